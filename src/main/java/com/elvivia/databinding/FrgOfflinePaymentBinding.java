/*
 * Declares the offline payment form's views as public final fields: a submit button, two text
 * inputs, a payment-mode spinner, amount and date text views, and two LinearLayouts. A concrete
 * subclass locates the views and passes all eight in a fixed order through the protected
 * constructor. Nothing in this class sets a view's content.
 */
package com.elvivia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of frg_offline_payment.
 */
public abstract class FrgOfflinePaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final AppCompatEditText etBranchName;

  @NonNull
  public final AppCompatEditText etDocumentNo;

  @NonNull
  public final LinearLayout layDateOfSubmission;

  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final AppCompatSpinner spPaymentMode;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvDateOfSubmission;

  /**
   * Argument order must match the field list, since the subclass passes casts positionally and two
   * same-typed arguments in swapped places would compile but reference the wrong views.
   */
  protected FrgOfflinePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnSubmit,
      AppCompatEditText etBranchName,
      AppCompatEditText etDocumentNo,
      LinearLayout layDateOfSubmission,
      LinearLayout layMain,
      AppCompatSpinner spPaymentMode,
      AppCompatTextView tvAmount,
      AppCompatTextView tvDateOfSubmission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etBranchName = etBranchName;
    this.etDocumentNo = etDocumentNo;
    this.layDateOfSubmission = layDateOfSubmission;
    this.layMain = layMain;
    this.spPaymentMode = spPaymentMode;
    this.tvAmount = tvAmount;
    this.tvDateOfSubmission = tvDateOfSubmission;
  }
}
