/*
 * Base binding for the save-data dialog layout, exposing the btnSave text view and the etName edit
 * text as final fields, each assigned once from the subclass's constructor.
 */
package com.elvivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of dlg_save_data.
 */
public abstract class DlgSaveDataBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatEditText etName;

  protected DlgSaveDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnSave,
      AppCompatEditText etName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etName = etName;
  }
}
