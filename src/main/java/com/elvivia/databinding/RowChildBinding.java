/*
 * Typed holder for the views of the row_child layout, with static factories that either inflate
 * that layout or wrap a view already inflated from it. Each factory without a component argument
 * fetches DataBindingUtil's default component and passes it to the matching overload, which does
 * the work through ViewDataBinding. The concrete subclass fills the five final view fields once in
 * the constructor, so callers read them directly as soon as a factory returns.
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

public abstract class RowChildBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvSon;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores views that the subclass has already resolved. The local field count tells
   * ViewDataBinding how many observable fields this binding watches.
   */
  protected RowChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDelete, LinearLayout layMain, AppCompatTextView tvAge,
      AppCompatTextView tvSon, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.layMain = layMain;
    this.tvAge = tvAge;
    this.tvSon = tvSon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowChildBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowChildBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates row_child against parent and wraps the result. With attachToParent false, the
    // parent only supplies layout parameters, and the caller adds the returned root itself.
    return ViewDataBinding.<RowChildBinding>inflateInternal(inflater, R.layout.row_child, parent, attachToParent, component);
  }

  @NonNull
  public static RowChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root's layout parameters from the XML are
    // not applied until the view is added to some parent.
    return ViewDataBinding.<RowChildBinding>inflateInternal(inflater, R.layout.row_child, null, false, component);
  }

  public static RowChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated. The layout id lets ViewDataBinding choose the
    // row_child binding, and the cast assumes the view came from that layout.
    return (RowChildBinding)bind(component, view, R.layout.row_child);
  }
}
