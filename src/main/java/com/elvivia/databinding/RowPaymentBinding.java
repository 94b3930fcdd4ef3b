/*
 * Base type for a payment list row holding six text views (bank, branch, submission date, document
 * number, payment mode and status), each a final non-null field set once in the constructor.
 */
package com.elvivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of row_payment.
 */
public abstract class RowPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvBankName;

  @NonNull
  public final AppCompatTextView tvBranchName;

  @NonNull
  public final AppCompatTextView tvDateOfSubmission;

  @NonNull
  public final AppCompatTextView tvDocumentNo;

  @NonNull
  public final AppCompatTextView tvPaymentMode;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Parameters follow the same alphabetical order as the Impl's slots 1 to 6, so inserting a view
   * shifts every later argument.
   */
  protected RowPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvBankName,
      AppCompatTextView tvBranchName,
      AppCompatTextView tvDateOfSubmission,
      AppCompatTextView tvDocumentNo,
      AppCompatTextView tvPaymentMode,
      AppCompatTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBankName = tvBankName;
    this.tvBranchName = tvBranchName;
    this.tvDateOfSubmission = tvDateOfSubmission;
    this.tvDocumentNo = tvDocumentNo;
    this.tvPaymentMode = tvPaymentMode;
    this.tvStatus = tvStatus;
  }
}
