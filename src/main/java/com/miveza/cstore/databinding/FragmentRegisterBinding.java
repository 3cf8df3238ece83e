/*
 * Abstract registration-screen binding that holds the account, password and confirmation EditTexts
 * passed in by a subclass, plus a bindable callback object that the subclass stores through
 * setRegisterData.
 */
package com.miveza.cstore.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.miveza.cstore.ui.mine.RegisterFragment;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText accountInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText confirmInput;

  @Bindable
  public RegisterFragment.RegisterFragmentCallback mRegisterData;

  public FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText accountInput, EditText passwordInput, EditText confirmInput) {
    // The three EditTexts are assigned in the order they arrive. All three share one type, so
    // swapped arguments in a subclass call would go unnoticed by the compiler.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInput = accountInput;
    this.passwordInput = passwordInput;
    this.confirmInput = confirmInput;
  }

  public abstract void setRegisterData(@Nullable RegisterFragment.RegisterFragmentCallback registerData);
}
