/*
 * Base type for a menu list row: the icon, the row container and the label, exposed as final
 * non-null fields set once in the constructor.
 */
package com.elvivia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of row_menu.
 */
public abstract class RowMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * layMain is the second parameter; the Impl fills it with the row root from slot 0, not with a
   * view found by id.
   */
  protected RowMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon,
      LinearLayout layMain,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layMain = layMain;
    this.tvName = tvName;
  }
}
