/*
 * Exposes the verify-OTP dialog's four views as public final references: two text buttons, the
 * edtOTP input and the ivClose icon. All four are set only through the protected constructor that
 * a concrete subclass calls.
 */
package com.elvivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of dlg_verify_otp.
 */
public abstract class DlgVerifyOtpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnResendOtp;

  @NonNull
  public final AppCompatTextView btnVerifyOtp;

  @NonNull
  public final AppCompatEditText edtOTP;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * The super call runs before the fields are assigned; after that the four references are fixed
   * for the binding's life.
   */
  protected DlgVerifyOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnResendOtp,
      AppCompatTextView btnVerifyOtp,
      AppCompatEditText edtOTP,
      AppCompatImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResendOtp = btnResendOtp;
    this.btnVerifyOtp = btnVerifyOtp;
    this.edtOTP = edtOTP;
    this.ivClose = ivClose;
  }
}
