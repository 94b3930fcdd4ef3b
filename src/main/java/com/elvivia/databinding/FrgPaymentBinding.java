/*
 * Exposes the payment screen's thirteen views as public final fields. These are two payment
 * buttons, three LinearLayouts, a RecyclerView and seven text views for amount, document number,
 * fee, date and validity. A concrete subclass supplies them through the protected constructor in
 * the declared order. The subclass's id-to-slot order differs from this order, so the two must be
 * matched by name, not by position.
 */
package com.elvivia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of frg_payment.
 */
public abstract class FrgPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnOfflinePayment;

  @NonNull
  public final AppCompatTextView btnOnlinePayment;

  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final LinearLayout layPaymentInfo;

  @NonNull
  public final LinearLayout layPaymentStatus;

  @NonNull
  public final RecyclerView rvPastPayment;

  @NonNull
  public final AppCompatTextView tvAmountPaid;

  @NonNull
  public final AppCompatTextView tvDocumentNo;

  /**
   * Declared ninth, between tvDocumentNo and tvPaymentDate, so it is the ninth view argument of
   * the constructor even though the subclass maps its id last.
   */
  @NonNull
  public final AppCompatTextView tvFee;

  @NonNull
  public final AppCompatTextView tvPaymentDate;

  @NonNull
  public final AppCompatTextView tvValidFrom;

  @NonNull
  public final AppCompatTextView tvValidTill;

  @NonNull
  public final AppCompatTextView tvValidity;

  /**
   * Takes the views in field order and stores each one after the super call; callers pass thirteen
   * casts whose types must line up position by position.
   */
  protected FrgPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnOfflinePayment,
      AppCompatTextView btnOnlinePayment,
      LinearLayout layMain,
      LinearLayout layPaymentInfo,
      LinearLayout layPaymentStatus,
      RecyclerView rvPastPayment,
      AppCompatTextView tvAmountPaid,
      AppCompatTextView tvDocumentNo,
      AppCompatTextView tvFee,
      AppCompatTextView tvPaymentDate,
      AppCompatTextView tvValidFrom,
      AppCompatTextView tvValidTill,
      AppCompatTextView tvValidity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOfflinePayment = btnOfflinePayment;
    this.btnOnlinePayment = btnOnlinePayment;
    this.layMain = layMain;
    this.layPaymentInfo = layPaymentInfo;
    this.layPaymentStatus = layPaymentStatus;
    this.rvPastPayment = rvPastPayment;
    this.tvAmountPaid = tvAmountPaid;
    this.tvDocumentNo = tvDocumentNo;
    this.tvFee = tvFee;
    this.tvPaymentDate = tvPaymentDate;
    this.tvValidFrom = tvValidFrom;
    this.tvValidTill = tvValidTill;
    this.tvValidity = tvValidity;
  }
}
