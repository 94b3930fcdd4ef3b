/*
 * Holds typed references to the views of the act_register layout. They come either from inflating
 * R.layout.act_register or from wrapping an already inflated tree with bind. A protected
 * constructor stores views that a concrete subclass has found. The factory overloads without a
 * component pass the default one to the deprecated overloads that name it. The field navigation
 * holds a NavCountryBinding instead of a view, so views inside it are reached through that object.
 * Reading input, filling spinners and handling clicks are all left to the code that uses this
 * binding.
 */
package com.elvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.elvivia.R;

public abstract class ActRegisterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final AppCompatCheckBox chkTermsCondition;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatEditText edtConfirmPassword;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtFatherName;

  @NonNull
  public final AppCompatEditText edtFirstName;

  @NonNull
  public final AppCompatEditText edtMobile;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final RelativeLayout layCountryCode;

  @NonNull
  public final LinearLayout layNavigation;

  /**
   * A nested binding object rather than a view. Its own fields are reached as navigation followed
   * by the field name.
   */
  @NonNull
  public final NavCountryBinding navigation;

  @NonNull
  public final AppCompatSpinner spDate;

  @NonNull
  public final AppCompatSpinner spGender;

  @NonNull
  public final AppCompatSpinner spMonth;

  @NonNull
  public final AppCompatSpinner spYear;

  @NonNull
  public final AppCompatTextView tvCountryCode;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvSurname;

  @NonNull
  public final AppCompatTextView tvTermsCondition;

  /**
   * Parameters follow the alphabetical order of the fields. Several neighbours share
   * AppCompatEditText or AppCompatSpinner, so swapped arguments would still compile; the order
   * must match this list.
   */
  protected ActRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnSubmit, AppCompatCheckBox chkTermsCondition, DrawerLayout drawerLayout,
      AppCompatEditText edtConfirmPassword, AppCompatEditText edtEmail,
      AppCompatEditText edtFatherName, AppCompatEditText edtFirstName, AppCompatEditText edtMobile,
      AppCompatEditText edtPassword, RelativeLayout layCountryCode, LinearLayout layNavigation,
      NavCountryBinding navigation, AppCompatSpinner spDate, AppCompatSpinner spGender,
      AppCompatSpinner spMonth, AppCompatSpinner spYear, AppCompatTextView tvCountryCode,
      AppCompatTextView tvLogin, AppCompatTextView tvSurname, AppCompatTextView tvTermsCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.chkTermsCondition = chkTermsCondition;
    this.drawerLayout = drawerLayout;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtEmail = edtEmail;
    this.edtFatherName = edtFatherName;
    this.edtFirstName = edtFirstName;
    this.edtMobile = edtMobile;
    this.edtPassword = edtPassword;
    this.layCountryCode = layCountryCode;
    this.layNavigation = layNavigation;
    this.navigation = navigation;
    this.spDate = spDate;
    this.spGender = spGender;
    this.spMonth = spMonth;
    this.spYear = spYear;
    this.tvCountryCode = tvCountryCode;
    this.tvLogin = tvLogin;
    this.tvSurname = tvSurname;
    this.tvTermsCondition = tvTermsCondition;
  }

  @NonNull
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding is built. The type argument only types the
    // result as ActRegisterBinding.
    return ViewDataBinding.<ActRegisterBinding>inflateInternal(inflater, R.layout.act_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is created detached. The caller adds
    // binding.getRoot() to a view hierarchy itself.
    return ViewDataBinding.<ActRegisterBinding>inflateInternal(inflater, R.layout.act_register, null, false, component);
  }

  @NonNull
  public static ActRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for act_register, which assumes the view passed in is the root of
    // that layout.
    return (ActRegisterBinding)bind(component, view, R.layout.act_register);
  }
}
