/*
 * Base type for a notification row: a close icon, the row container, and description and name text
 * views, held as final non-null fields set in the constructor.
 */
package com.elvivia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of row_notification.
 */
public abstract class RowNotificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Four views in alphabetical order; the Impl passes slot 1, the root, slot 2 and slot 3 in that
   * sequence.
   */
  protected RowNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose,
      LinearLayout layMain,
      AppCompatTextView tvDescription,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layMain = layMain;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }
}
