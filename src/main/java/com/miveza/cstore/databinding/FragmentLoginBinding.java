/*
 * Abstract login-screen binding that holds the account and password EditTexts and the bindable
 * callback object; the click handler reads that object's fragment, and subclasses store it through
 * setLoginData.
 */
package com.miveza.cstore.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.miveza.cstore.ui.mine.LoginFragment;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText accountInput;

  @NonNull
  public final EditText passwordInput;

  @Bindable
  public LoginFragment.LoginFragmentCallback mLoginData;

  public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText accountInput, EditText passwordInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInput = accountInput;
    this.passwordInput = passwordInput;
  }

  public abstract void setLoginData(@Nullable LoginFragment.LoginFragmentCallback loginData);
}
