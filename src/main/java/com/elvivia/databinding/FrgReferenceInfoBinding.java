/*
 * Gives a fragment typed, final references to the views of the frg_reference_info layout. These
 * are two numbered sets of name, mobile and city edit fields with surname and country-code labels,
 * the two country-code containers, and back, next and save text views. Each inflate overload
 * reaches ViewDataBinding.inflateInternal with that layout id, and each bind overload reaches the
 * base bind with it. A concrete subclass built from the inflated views then fills every field
 * through the protected constructor. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.elvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivia.R;

public abstract class FrgReferenceInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatEditText edtRefCity1;

  @NonNull
  public final AppCompatEditText edtRefCity2;

  @NonNull
  public final AppCompatEditText edtRefMobile1;

  @NonNull
  public final AppCompatEditText edtRefMobile2;

  @NonNull
  public final AppCompatEditText edtRefName1;

  @NonNull
  public final AppCompatEditText edtRefName2;

  @NonNull
  public final RelativeLayout layRefCountryCode1;

  @NonNull
  public final RelativeLayout layRefCountryCode2;

  @NonNull
  public final AppCompatTextView tvRefCountryCode1;

  @NonNull
  public final AppCompatTextView tvRefCountryCode2;

  @NonNull
  public final AppCompatTextView tvRefSurname1;

  @NonNull
  public final AppCompatTextView tvRefSurname2;

  /**
   * Takes the views the subclass has already looked up. The order of these parameters is the
   * contract the subclass must match: many of them share a type, so swapping two still compiles
   * but puts each view in the wrong field.
   */
  protected FrgReferenceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnBack, AppCompatTextView btnNext, AppCompatTextView btnSave,
      AppCompatEditText edtRefCity1, AppCompatEditText edtRefCity2,
      AppCompatEditText edtRefMobile1, AppCompatEditText edtRefMobile2,
      AppCompatEditText edtRefName1, AppCompatEditText edtRefName2,
      RelativeLayout layRefCountryCode1, RelativeLayout layRefCountryCode2,
      AppCompatTextView tvRefCountryCode1, AppCompatTextView tvRefCountryCode2,
      AppCompatTextView tvRefSurname1, AppCompatTextView tvRefSurname2) {
    // Must run first; the base stores the component and root and tracks _localFieldCount
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnSave = btnSave;
    this.edtRefCity1 = edtRefCity1;
    this.edtRefCity2 = edtRefCity2;
    this.edtRefMobile1 = edtRefMobile1;
    this.edtRefMobile2 = edtRefMobile2;
    this.edtRefName1 = edtRefName1;
    this.edtRefName2 = edtRefName2;
    this.layRefCountryCode1 = layRefCountryCode1;
    this.layRefCountryCode2 = layRefCountryCode2;
    this.tvRefCountryCode1 = tvRefCountryCode1;
    this.tvRefCountryCode2 = tvRefCountryCode2;
    this.tvRefSurname1 = tvRefSurname1;
    this.tvRefSurname2 = tvRefSurname2;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; when false, root only supplies
   * layout parameters for the new view.
   */
  @NonNull
  public static FrgReferenceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgReferenceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgReferenceInfoBinding>inflateInternal(inflater, R.layout.frg_reference_info, root, attachToRoot, component);
  }

  @NonNull
  public static FrgReferenceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout parameters from a container until the
    // caller adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgReferenceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgReferenceInfoBinding>inflateInternal(inflater, R.layout.frg_reference_info, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from frg_reference_info rather than inflating a new
   * one.
   */
  public static FrgReferenceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgReferenceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgReferenceInfoBinding)bind(component, view, R.layout.frg_reference_info);
  }
}
