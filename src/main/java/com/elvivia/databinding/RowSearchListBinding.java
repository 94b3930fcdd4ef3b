/*
 * Exposes the photo, main LinearLayout, description, name and tvSkpId text views of one
 * search-result row as typed, non-null, final fields. The constructor stores the five views after
 * ViewDataBinding takes the binding component, root and local field count.
 */
package com.elvivia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of row_search_list.
 */
public abstract class RowSearchListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSkpId;

  /**
   * Callers must pass the views in this order: photo, root layout, then the three texts.
   */
  protected RowSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPhoto,
      LinearLayout layMain,
      AppCompatTextView tvDescription,
      AppCompatTextView tvName,
      AppCompatTextView tvSkpId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.layMain = layMain;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvSkpId = tvSkpId;
  }
}
