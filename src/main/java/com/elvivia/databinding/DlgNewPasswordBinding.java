/*
 * Base binding for the new-password dialog layout, exposing the reset button and the new and
 * confirm password fields as final fields.
 */
package com.elvivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of dlg_new_password.
 */
public abstract class DlgNewPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnResetPassword;

  @NonNull
  public final AppCompatEditText etConfirmPassword;

  @NonNull
  public final AppCompatEditText etNewPassword;

  /**
   * Parameter order must match the subclass's casts. Both edit texts share one type, so a swap
   * would still compile.
   */
  protected DlgNewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnResetPassword,
      AppCompatEditText etConfirmPassword,
      AppCompatEditText etNewPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResetPassword = btnResetPassword;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
  }
}
