/*
 * Base binding for the splash layout. It exposes no view fields and only passes the component,
 * root and field count up to ViewDataBinding.
 */
package com.elvivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of act_splash.
 */
public abstract class ActSplashBinding extends ViewDataBinding {
  protected ActSplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
