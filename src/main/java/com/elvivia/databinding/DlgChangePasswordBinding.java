/*
 * Base binding for the change-password dialog layout. It exposes the two text-view buttons and the
 * old, new and confirm password fields as final fields. The subclass passes the views in
 * constructor parameter order, which is alphabetical by id and must match its casts.
 */
package com.elvivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of dlg_change_password.
 */
public abstract class DlgChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnChange;

  @NonNull
  public final AppCompatEditText etConfirmPassword;

  @NonNull
  public final AppCompatEditText etNewPassword;

  @NonNull
  public final AppCompatEditText etOldPassword;

  /**
   * Parameters arrive in field order. Swapping two parameters of the same type would still compile
   * but wire the wrong view.
   */
  protected DlgChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCancel,
      AppCompatTextView btnChange,
      AppCompatEditText etConfirmPassword,
      AppCompatEditText etNewPassword,
      AppCompatEditText etOldPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnChange = btnChange;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
  }
}
