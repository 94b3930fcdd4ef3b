/*
 * Base type for a photo pager page, exposing the photo image view and a progress bar as final
 * non-null fields assigned once.
 */
package com.elvivia.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of row_photo_pager.
 */
public abstract class RowPhotoPagerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The root RelativeLayout is not a parameter; the Impl keeps it separately.
   */
  protected RowPhotoPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPhoto,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.progressBar = progressBar;
  }
}
