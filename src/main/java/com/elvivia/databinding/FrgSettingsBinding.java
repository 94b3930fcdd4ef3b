/*
 * Gives a fragment typed, final references to the views of the frg_settings layout: a
 * change-password text view, the main LinearLayout and five ToggleButton switches. Inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.frg_settings, and bind overloads
 * end in the base bind with that id. A subclass supplies the views through the protected
 * constructor, and overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.elvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivia.R;

public abstract class FrgSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnChangePassword;

  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final ToggleButton tgMatchEmail;

  @NonNull
  public final ToggleButton tgPushNotification;

  @NonNull
  public final ToggleButton tgSmsBirthday;

  @NonNull
  public final ToggleButton tgSmsNewProfile;

  @NonNull
  public final ToggleButton tgSmsWatchList;

  /**
   * The five ToggleButton parameters share a type, so swapping two still compiles but binds each
   * field to the other switch.
   */
  protected FrgSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnChangePassword, LinearLayout layMain, ToggleButton tgMatchEmail,
      ToggleButton tgPushNotification, ToggleButton tgSmsBirthday, ToggleButton tgSmsNewProfile,
      ToggleButton tgSmsWatchList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePassword = btnChangePassword;
    this.layMain = layMain;
    this.tgMatchEmail = tgMatchEmail;
    this.tgPushNotification = tgPushNotification;
    this.tgSmsBirthday = tgSmsBirthday;
    this.tgSmsNewProfile = tgSmsNewProfile;
    this.tgSmsWatchList = tgSmsWatchList;
  }

  /**
   * When attachToRoot is true the layout is added to root; when false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FrgSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgSettingsBinding>inflateInternal(inflater, R.layout.frg_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FrgSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container.
   */
  @NonNull
  @Deprecated
  public static FrgSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgSettingsBinding>inflateInternal(inflater, R.layout.frg_settings, null, false, component);
  }

  /**
   * Wraps a view already inflated from frg_settings instead of inflating a new one.
   */
  public static FrgSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgSettingsBinding)bind(component, view, R.layout.frg_settings);
  }
}
