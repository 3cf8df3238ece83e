/*
 * Declares the splash screen binding, which only keeps three views, an ad image, a toolbar and a
 * time text, passed once by a subclass constructor; it has no bindable variables.
 */
package com.miveza.cstore.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView adImage;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView timeText;
    public ActivitySplashLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView adImage
            , Toolbar toolbar
            , TextView timeText
            ) {
        // The concrete binding passes 0 as the local field count because it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.adImage = adImage;
        this.toolbar = toolbar;
        this.timeText = timeText;
    }
}
