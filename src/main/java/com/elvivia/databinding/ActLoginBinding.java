/*
 * Declares typed handles for each view in the act_login layout, including the nested
 * country-picker binding, and provides the factory methods that create or attach one. The inflate
 * overloads inflate act_login and build its binding in one step, while bind wraps a view that
 * already exists. The non-deprecated overloads only add DataBindingUtil's default component before
 * delegating. A concrete subclass supplies all fifteen values through the protected constructor,
 * and the fields are final, so they are fixed from then on.
 */
package com.elvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.elvivia.R;

public abstract class ActLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnLogin;

  /**
   * Root of act_login; the subclass fills it from slot 0 of its mapped array.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtMobile;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final AppCompatImageView ivEmail;

  @NonNull
  public final AppCompatImageView ivMobile;

  @NonNull
  public final RelativeLayout layCountryCode;

  @NonNull
  public final LinearLayout layEmail;

  @NonNull
  public final LinearLayout layMobile;

  @NonNull
  public final LinearLayout layNavigation;

  /**
   * A nested binding object rather than a view; the subclass observes it as local field 0.
   */
  @NonNull
  public final NavCountryBinding navigation;

  @NonNull
  public final AppCompatTextView tvCountryCode;

  @NonNull
  public final AppCompatTextView tvForgotPassword;

  @NonNull
  public final AppCompatTextView tvRegister;

  /**
   * Takes fourteen views and one nested binding in alphabetical name order, matching the field
   * declarations rather than the slot numbers the subclass uses.
   */
  protected ActLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnLogin, DrawerLayout drawerLayout, AppCompatEditText edtEmail,
      AppCompatEditText edtMobile, AppCompatEditText edtPassword, AppCompatImageView ivEmail,
      AppCompatImageView ivMobile, RelativeLayout layCountryCode, LinearLayout layEmail,
      LinearLayout layMobile, LinearLayout layNavigation, NavCountryBinding navigation,
      AppCompatTextView tvCountryCode, AppCompatTextView tvForgotPassword,
      AppCompatTextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.drawerLayout = drawerLayout;
    this.edtEmail = edtEmail;
    this.edtMobile = edtMobile;
    this.edtPassword = edtPassword;
    this.ivEmail = ivEmail;
    this.ivMobile = ivMobile;
    this.layCountryCode = layCountryCode;
    this.layEmail = layEmail;
    this.layMobile = layMobile;
    this.layNavigation = layNavigation;
    this.navigation = navigation;
    this.tvCountryCode = tvCountryCode;
    this.tvForgotPassword = tvForgotPassword;
    this.tvRegister = tvRegister;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form: supplies the default component and defers to the deprecated overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only lends layout parameters; with true the new view is
    // added to it.
    return ViewDataBinding.<ActLoginBinding>inflateInternal(inflater, R.layout.act_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ActLoginBinding>inflateInternal(inflater, R.layout.act_login, null, false, component);
  }

  @NonNull
  public static ActLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding registered for act_login over the existing view and narrows it to this
    // type.
    return (ActLoginBinding)bind(component, view, R.layout.act_login);
  }
}
