/*
 * Exposes the divider image and the education, marital status and sibling name texts of one
 * sibling profile row as typed, non-null, final fields. The root layout has no field, and the
 * constructor stores the views after ViewDataBinding takes the component, root and field count.
 */
package com.elvivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of row_sibling_profile.
 */
public abstract class RowSiblingProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView divider;

  @NonNull
  public final AppCompatTextView tvEducation;

  @NonNull
  public final AppCompatTextView tvMaritalStatus;

  @NonNull
  public final AppCompatTextView tvSiblingName;

  protected RowSiblingProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView divider,
      AppCompatTextView tvEducation,
      AppCompatTextView tvMaritalStatus,
      AppCompatTextView tvSiblingName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvEducation = tvEducation;
    this.tvMaritalStatus = tvMaritalStatus;
    this.tvSiblingName = tvSiblingName;
  }
}
