/*
 * Holds the three views of the row_desired_partner layout: the root LinearLayout and the expected
 * education and specialization text views. Static factories inflate that layout or wrap an
 * existing view from it. Each overload without a component fetches DataBindingUtil's default
 * component and delegates to its component-taking counterpart, where ViewDataBinding maps the
 * layout id to the concrete binding. The view fields are final and set once, so a binding always
 * refers to the views it was built with.
 */
package com.elvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivia.R;

public abstract class RowDesiredPartnerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final AppCompatTextView tvExpectedEducation;

  @NonNull
  public final AppCompatTextView tvSpecialization;

  /**
   * The subclass passes the views it resolved by id; this constructor only stores them after
   * ViewDataBinding is initialised.
   */
  protected RowDesiredPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layMain, AppCompatTextView tvExpectedEducation,
      AppCompatTextView tvSpecialization) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layMain = layMain;
    this.tvExpectedEducation = tvExpectedEducation;
    this.tvSpecialization = tvSpecialization;
  }

  @NonNull
  public static RowDesiredPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDesiredPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates row_desired_partner and returns its binding. With attachToParent false, the root is
    // measured for parent but not added to it.
    return ViewDataBinding.<RowDesiredPartnerBinding>inflateInternal(inflater, R.layout.row_desired_partner, parent, attachToParent, component);
  }

  @NonNull
  public static RowDesiredPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDesiredPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent-derived layout parameters apply to the root.
    return ViewDataBinding.<RowDesiredPartnerBinding>inflateInternal(inflater, R.layout.row_desired_partner, null, false, component);
  }

  public static RowDesiredPartnerBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless a default has been set through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDesiredPartnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from row_desired_partner. The cast holds only for
    // views of that layout.
    return (RowDesiredPartnerBinding)bind(component, view, R.layout.row_desired_partner);
  }
}
