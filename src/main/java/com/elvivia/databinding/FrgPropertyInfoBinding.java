/*
 * Declares the property info form's views as public final fields: back, next and save text buttons
 * plus two text inputs, edtFamilyIncome and edtFamilyProperty. A concrete subclass passes them
 * through the protected constructor.
 */
package com.elvivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of frg_property_info.
 */
public abstract class FrgPropertyInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatEditText edtFamilyIncome;

  @NonNull
  public final AppCompatEditText edtFamilyProperty;

  /**
   * Calls ViewDataBinding's constructor first, then fixes the five references for the binding's
   * life; argument order must match the subclass's casts.
   */
  protected FrgPropertyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnBack,
      AppCompatTextView btnNext,
      AppCompatTextView btnSave,
      AppCompatEditText edtFamilyIncome,
      AppCompatEditText edtFamilyProperty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnSave = btnSave;
    this.edtFamilyIncome = edtFamilyIncome;
    this.edtFamilyProperty = edtFamilyProperty;
  }
}
