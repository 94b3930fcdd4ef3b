/*
 * Holds the six views of the row_watch_list layout (two images, three texts and the root
 * LinearLayout) as public final fields and offers static ways to get a binding for it. Each
 * inflate or bind overload without a component fills in DataBindingUtil's default component and
 * forwards to its deprecated twin. That twin passes R.layout.row_watch_list to the library, which
 * builds the concrete binding and supplies the views through the protected constructor.
 */
package com.elvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivia.R;

public abstract class RowWatchListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivFavourite;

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
   * Parameters are ordered by field name, not by position in the layout. The concrete binding must
   * pass its array slots in this order.
   */
  protected RowWatchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivFavourite, AppCompatImageView ivPhoto, LinearLayout layMain,
      AppCompatTextView tvDescription, AppCompatTextView tvName, AppCompatTextView tvSkpId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFavourite = ivFavourite;
    this.ivPhoto = ivPhoto;
    this.layMain = layMain;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvSkpId = tvSkpId;
  }

  @NonNull
  public static RowWatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned view is not
    // added to it. This is the usual form for list rows.
    return ViewDataBinding.<RowWatchListBinding>inflateInternal(inflater, R.layout.row_watch_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowWatchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row root gets no parent layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowWatchListBinding>inflateInternal(inflater, R.layout.row_watch_list, null, false, component);
  }

  @NonNull
  public static RowWatchListBinding bind(@NonNull View view) {
    // Use on a view that was inflated from row_watch_list but not yet bound.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWatchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_watch_list layout for this cast to hold.
    return (RowWatchListBinding)bind(component, view, R.layout.row_watch_list);
  }
}
