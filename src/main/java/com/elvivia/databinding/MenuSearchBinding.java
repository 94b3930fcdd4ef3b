/*
 * Base type that holds the three views of a search menu row as final, non-null fields, filled once
 * by the subclass constructor from its mapped views.
 */
package com.elvivia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of menu_search.
 */
public abstract class MenuSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivMark;

  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the Impl passes 0 because nothing is
   * observed.
   */
  protected MenuSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivMark,
      LinearLayout layMain,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMark = ivMark;
    this.layMain = layMain;
    this.tvName = tvName;
  }
}
