/*
 * Exposes the delete icon, main LinearLayout and name text of one search row as typed, non-null,
 * final fields. The constructor stores the views it receives after handing the binding component,
 * root and local field count to ViewDataBinding.
 */
package com.elvivia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of row_search.
 */
public abstract class RowSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final AppCompatTextView tvName;

  protected RowSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDelete,
      LinearLayout layMain,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.layMain = layMain;
    this.tvName = tvName;
  }
}
