/*
 * Gives typed access to the views of layout frg_contact_info through public final fields, each set
 * once by the protected constructor. The static inflate overloads inflate that layout and wrap it,
 * and bind wraps a root view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take one, so every path reaches a
 * ViewDataBinding helper keyed by R.layout.frg_contact_info.
 */
package com.elvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivia.R;

public abstract class FrgContactInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatEditText edtCandidateMobile;

  @NonNull
  public final AppCompatEditText edtCurrentAddress;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtFatherMobile;

  @NonNull
  public final AppCompatEditText edtPincode;

  @NonNull
  public final RelativeLayout layCandidateCountryCode;

  @NonNull
  public final RelativeLayout layFatherCountryCode;

  /**
   * The root ScrollView; FrgContactInfoBindingImpl passes bindings[0] for it.
   */
  @NonNull
  public final ScrollView layMain;

  @NonNull
  public final AppCompatTextView tvCandidateCountryCode;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvFatherCountryCode;

  /**
   * View arguments come in field order and are stored unchanged. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields to track.
   */
  protected FrgContactInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnBack, AppCompatTextView btnNext, AppCompatTextView btnSave,
      AppCompatEditText edtCandidateMobile, AppCompatEditText edtCurrentAddress,
      AppCompatEditText edtEmail, AppCompatEditText edtFatherMobile, AppCompatEditText edtPincode,
      RelativeLayout layCandidateCountryCode, RelativeLayout layFatherCountryCode,
      ScrollView layMain, AppCompatTextView tvCandidateCountryCode, AppCompatTextView tvCity,
      AppCompatTextView tvFatherCountryCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnSave = btnSave;
    this.edtCandidateMobile = edtCandidateMobile;
    this.edtCurrentAddress = edtCurrentAddress;
    this.edtEmail = edtEmail;
    this.edtFatherMobile = edtFatherMobile;
    this.edtPincode = edtPincode;
    this.layCandidateCountryCode = layCandidateCountryCode;
    this.layFatherCountryCode = layFatherCountryCode;
    this.layMain = layMain;
    this.tvCandidateCountryCode = tvCandidateCountryCode;
    this.tvCity = tvCity;
    this.tvFatherCountryCode = tvFatherCountryCode;
  }

  /**
   * attachToRoot follows LayoutInflater rules: true adds the new tree to root, while false uses
   * root only for layout parameters.
   */
  @NonNull
  public static FrgContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates R.layout.frg_contact_info with the given component,
    // which may be null, and returns the binding for the new tree.
    return ViewDataBinding.<FrgContactInfoBinding>inflateInternal(inflater, R.layout.frg_contact_info, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the caller adds getRoot() to its
   * container.
   */
  @NonNull
  public static FrgContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgContactInfoBinding>inflateInternal(inflater, R.layout.frg_contact_info, null, false, component);
  }

  /**
   * The view should be the root of an inflated frg_contact_info layout. Delegates with the default
   * component.
   */
  public static FrgContactInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgContactInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for the view belongs to this layout.
    return (FrgContactInfoBinding)bind(component, view, R.layout.frg_contact_info);
  }
}
