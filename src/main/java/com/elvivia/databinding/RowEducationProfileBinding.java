/*
 * Typed holder for the eight views of the row_education_profile layout: a root LinearLayout, an
 * image view named divider, and six text views covering education, school name, completion year
 * with its label, medium, and part-time status. Static factories inflate that layout or wrap a
 * view already inflated from it. Factories without a component obtain DataBindingUtil's default
 * component and forward to the overloads that take one, and those call ViewDataBinding. The
 * constructor sets every final field once, so each field refers to the same view for the binding's
 * whole life.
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

public abstract class RowEducationProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView divider;

  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final AppCompatTextView tvCompletionYear;

  @NonNull
  public final AppCompatTextView tvCompletionYearLabel;

  @NonNull
  public final AppCompatTextView tvEducation;

  @NonNull
  public final AppCompatTextView tvEducationMedium;

  @NonNull
  public final AppCompatTextView tvIsPartTime;

  @NonNull
  public final AppCompatTextView tvSchoolName;

  /**
   * Views must arrive in the declared order: divider, root, completion year, its label, education,
   * medium, part-time, school name. Two adjacent parameters share a type, so a swap would still
   * compile and put views in the wrong fields.
   */
  protected RowEducationProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView divider, LinearLayout layMain, AppCompatTextView tvCompletionYear,
      AppCompatTextView tvCompletionYearLabel, AppCompatTextView tvEducation,
      AppCompatTextView tvEducationMedium, AppCompatTextView tvIsPartTime,
      AppCompatTextView tvSchoolName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.layMain = layMain;
    this.tvCompletionYear = tvCompletionYear;
    this.tvCompletionYearLabel = tvCompletionYearLabel;
    this.tvEducation = tvEducation;
    this.tvEducationMedium = tvEducationMedium;
    this.tvIsPartTime = tvIsPartTime;
    this.tvSchoolName = tvSchoolName;
  }

  @NonNull
  public static RowEducationProfileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowEducationProfileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates row_education_profile using parent for layout parameters. The root is added to
    // parent only if attachToParent is true.
    return ViewDataBinding.<RowEducationProfileBinding>inflateInternal(inflater, R.layout.row_education_profile, parent, attachToParent, component);
  }

  @NonNull
  public static RowEducationProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowEducationProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's XML layout parameters are not applied until the view joins a
    // container.
    return ViewDataBinding.<RowEducationProfileBinding>inflateInternal(inflater, R.layout.row_education_profile, null, false, component);
  }

  public static RowEducationProfileBinding bind(@NonNull View view) {
    // Fetches DataBindingUtil's default component before delegating to the component-taking bind
    // overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowEducationProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Recovers the binding for a view from row_education_profile. The cast assumes the view was
    // inflated from that layout id.
    return (RowEducationProfileBinding)bind(component, view, R.layout.row_education_profile);
  }
}
