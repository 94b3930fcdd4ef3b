/*
 * Gives typed access to the views of layout frg_dashboard through public final fields set once by
 * the protected constructor. Two of these views are CircleProgressBar views from
 * com.elvivia.customview. Instances come from the inflate overloads, which inflate the layout and
 * wrap it, or from bind, which wraps an existing root view. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() on to the ones that take one.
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
import com.elvivia.customview.CircleProgressBar;

public abstract class FrgDashboardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layMyWatchList;

  @NonNull
  public final LinearLayout layProfileViewer;

  @NonNull
  public final LinearLayout layRecentView;

  @NonNull
  public final LinearLayout layTodayBirthdayList;

  @NonNull
  public final CircleProgressBar pbProfilePercentage;

  @NonNull
  public final CircleProgressBar pbRemainDays;

  @NonNull
  public final AppCompatTextView tvMyWatchListCount;

  @NonNull
  public final AppCompatTextView tvProfileComplete;

  @NonNull
  public final AppCompatTextView tvProfileValidDays;

  @NonNull
  public final AppCompatTextView tvProfileViewCount;

  @NonNull
  public final AppCompatTextView tvRecentViewCount;

  @NonNull
  public final AppCompatTextView tvTodayBirthdayListCount;

  /**
   * Stores each view argument unchanged in the field of the same name. _localFieldCount is handed
   * to ViewDataBinding as the count of observable fields to track.
   */
  protected FrgDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layMyWatchList, LinearLayout layProfileViewer, LinearLayout layRecentView,
      LinearLayout layTodayBirthdayList, CircleProgressBar pbProfilePercentage,
      CircleProgressBar pbRemainDays, AppCompatTextView tvMyWatchListCount,
      AppCompatTextView tvProfileComplete, AppCompatTextView tvProfileValidDays,
      AppCompatTextView tvProfileViewCount, AppCompatTextView tvRecentViewCount,
      AppCompatTextView tvTodayBirthdayListCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layMyWatchList = layMyWatchList;
    this.layProfileViewer = layProfileViewer;
    this.layRecentView = layRecentView;
    this.layTodayBirthdayList = layTodayBirthdayList;
    this.pbProfilePercentage = pbProfilePercentage;
    this.pbRemainDays = pbRemainDays;
    this.tvMyWatchListCount = tvMyWatchListCount;
    this.tvProfileComplete = tvProfileComplete;
    this.tvProfileValidDays = tvProfileValidDays;
    this.tvProfileViewCount = tvProfileViewCount;
    this.tvRecentViewCount = tvRecentViewCount;
    this.tvTodayBirthdayListCount = tvTodayBirthdayListCount;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FrgDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates R.layout.frg_dashboard and returns the binding for
    // it. The annotation allows a null component.
    return ViewDataBinding.<FrgDashboardBinding>inflateInternal(inflater, R.layout.frg_dashboard, root, attachToRoot, component);
  }

  /**
   * No parent: the two-argument overload passes a null root and attachToRoot false, so the caller
   * must attach getRoot() itself.
   */
  @NonNull
  public static FrgDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgDashboardBinding>inflateInternal(inflater, R.layout.frg_dashboard, null, false, component);
  }

  /**
   * The view should be the root of an inflated frg_dashboard layout. Delegates with the default
   * component.
   */
  public static FrgDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for the view belongs to frg_dashboard.
    return (FrgDashboardBinding)bind(component, view, R.layout.frg_dashboard);
  }
}
