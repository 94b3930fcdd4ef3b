/*
 * Base binding for the photo viewer layout. It exposes the ViewPager vpPhoto as a final field,
 * which ZoomPhotoActivity fills with its pager adapter.
 */
package com.elvivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of act_view_photo.
 */
public abstract class ActViewPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager vpPhoto;

  protected ActViewPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager vpPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpPhoto = vpPhoto;
  }
}
