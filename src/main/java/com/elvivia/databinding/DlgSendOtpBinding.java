/*
 * Declares the send-OTP dialog's views as public final fields that callers read directly: two text
 * buttons, two mobile-number text views and three LinearLayouts. A concrete subclass finds the
 * views and passes them up through the protected constructor.
 */
package com.elvivia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of dlg_send_otp.
 */
public abstract class DlgSendOtpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnSendOTP1;

  @NonNull
  public final AppCompatTextView btnSendOTP2;

  @NonNull
  public final LinearLayout layCandidate;

  @NonNull
  public final LinearLayout layParent;

  @NonNull
  public final LinearLayout laySeparater;

  @NonNull
  public final AppCompatTextView tvMobileNumber1;

  @NonNull
  public final AppCompatTextView tvMobileNumber2;

  /**
   * Hands the binding component, root and observed-field count to ViewDataBinding first, as Java
   * requires, then stores each view; the fields are final, so this is the only place they can be
   * set.
   */
  protected DlgSendOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnSendOTP1,
      AppCompatTextView btnSendOTP2,
      LinearLayout layCandidate,
      LinearLayout layParent,
      LinearLayout laySeparater,
      AppCompatTextView tvMobileNumber1,
      AppCompatTextView tvMobileNumber2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendOTP1 = btnSendOTP1;
    this.btnSendOTP2 = btnSendOTP2;
    this.layCandidate = layCandidate;
    this.layParent = layParent;
    this.laySeparater = laySeparater;
    this.tvMobileNumber1 = tvMobileNumber1;
    this.tvMobileNumber2 = tvMobileNumber2;
  }
}
