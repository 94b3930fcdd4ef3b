/*
 * Base binding for the notification alert dialog, exposing the btnOhk button and the message and
 * title text views as final fields. All three share one type, so only constructor order tells them
 * apart.
 */
package com.elvivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of dlg_notification_alert.
 */
public abstract class DlgNotificationAlertBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnOhk;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected DlgNotificationAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnOhk,
      AppCompatTextView tvMessage,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOhk = btnOhk;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }
}
