/*
 * Typed access to the row_image_pager layout: a RelativeLayout root holding an ImageView for a
 * photo and a ProgressBar. Static factories either inflate row_image_pager or wrap a view already
 * built from it. Overloads without a component take DataBindingUtil's default component and
 * forward to the component-taking overloads, where ViewDataBinding does the inflation and selects
 * the concrete binding.
 */
package com.elvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivia.R;

public abstract class RowImagePagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Receives the photo view, root, and progress bar already resolved, in that order. It stores
   * them after ViewDataBinding has been set up with the local field count.
   */
  protected RowImagePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto, RelativeLayout layMain, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.layMain = layMain;
    this.progressBar = progressBar;
  }

  @NonNull
  public static RowImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates row_image_pager with parent as the layout-parameter source. With attachToParent
    // false, the caller is responsible for adding the root.
    return ViewDataBinding.<RowImagePagerBinding>inflateInternal(inflater, R.layout.row_image_pager, parent, attachToParent, component);
  }

  @NonNull
  public static RowImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation, so the RelativeLayout root keeps no XML layout parameters until it is
    // placed in a container.
    return ViewDataBinding.<RowImagePagerBinding>inflateInternal(inflater, R.layout.row_image_pager, null, false, component);
  }

  public static RowImagePagerBinding bind(@NonNull View view) {
    // Passes the default component through to the bind overload that takes one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowImagePagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding tied to a row_image_pager view. The cast fails if the view came from
    // another layout.
    return (RowImagePagerBinding)bind(component, view, R.layout.row_image_pager);
  }
}
