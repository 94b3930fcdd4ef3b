/*
 * Base type for the zoom photo page layout, exposing one image view as a final non-null field.
 */
package com.elvivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of row_photo_pager_zoom.
 */
public abstract class RowPhotoPagerZoomBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPhoto;

  /**
   * Takes only ivPhoto; the Impl supplies it from slot 1.
   */
  protected RowPhotoPagerZoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
  }
}
