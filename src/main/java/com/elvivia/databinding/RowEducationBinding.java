/*
 * Typed holder for the row_education layout: a root LinearLayout, name and description text views,
 * and edit and delete image views. Static factories inflate row_education or wrap an already
 * inflated view. Overloads without a component use DataBindingUtil's default and forward to the
 * component-taking overloads, where ViewDataBinding inflates the layout and selects the concrete
 * binding. All five view fields are final and set in the constructor, so callers can attach click
 * listeners to the image views right after a factory returns.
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

public abstract class RowEducationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * The parameters arrive in alphabetical field order: delete, edit, root, description, name. The
   * subclass must pass views in exactly that order.
   */
  protected RowEducationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDelete, AppCompatImageView ivEdit, LinearLayout layMain,
      AppCompatTextView tvDescription, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.layMain = layMain;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @NonNull
  public static RowEducationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowEducationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates row_education against parent. When attachToParent is false, parent only contributes
    // layout parameters.
    return ViewDataBinding.<RowEducationBinding>inflateInternal(inflater, R.layout.row_education, parent, attachToParent, component);
  }

  @NonNull
  public static RowEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parentless form leaves the root's XML layout parameters unapplied until it is added to a
    // container.
    return ViewDataBinding.<RowEducationBinding>inflateInternal(inflater, R.layout.row_education, null, false, component);
  }

  public static RowEducationBinding bind(@NonNull View view) {
    // Delegates with the default component to the bind overload that takes one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowEducationBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view built from row_education. The cast fails for a view from
    // another layout.
    return (RowEducationBinding)bind(component, view, R.layout.row_education);
  }
}
