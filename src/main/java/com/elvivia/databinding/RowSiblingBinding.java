/*
 * Exposes the delete and edit icons and the description and name texts of one sibling row as
 * typed, non-null, final fields. Unlike the other rows, its root layout has no field here.
 */
package com.elvivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of row_sibling.
 */
public abstract class RowSiblingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * The views arrive after the root and local field count, which go to ViewDataBinding first.
   */
  protected RowSiblingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDelete,
      AppCompatImageView ivEdit,
      AppCompatTextView tvDescription,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }
}
