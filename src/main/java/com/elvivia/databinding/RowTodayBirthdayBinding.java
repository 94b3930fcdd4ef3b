/*
 * Holds the four views of the row_today_birthday layout as public final fields and offers static
 * ways to get a binding for it. Each inflate or bind overload without a component fills in
 * DataBindingUtil's default component and forwards to its deprecated twin. That twin passes
 * R.layout.row_today_birthday to the library, which builds the concrete binding and supplies the
 * views through the protected constructor.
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

public abstract class RowTodayBirthdayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final LinearLayout laySend;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSkpId;

  /**
   * Views arrive already found in the inflated layout. The local field count goes to
   * ViewDataBinding unchanged.
   */
  protected RowTodayBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layMain, LinearLayout laySend, AppCompatTextView tvName,
      AppCompatTextView tvSkpId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layMain = layMain;
    this.laySend = laySend;
    this.tvName = tvName;
    this.tvSkpId = tvSkpId;
  }

  @NonNull
  public static RowTodayBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTodayBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned view is not
    // added to it.
    return ViewDataBinding.<RowTodayBirthdayBinding>inflateInternal(inflater, R.layout.row_today_birthday, root, attachToRoot, component);
  }

  @NonNull
  public static RowTodayBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTodayBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row root gets no parent layout parameters until something adds it
    // to a container.
    return ViewDataBinding.<RowTodayBirthdayBinding>inflateInternal(inflater, R.layout.row_today_birthday, null, false, component);
  }

  @NonNull
  public static RowTodayBirthdayBinding bind(@NonNull View view) {
    // Use on a view that was inflated from row_today_birthday but not yet bound.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTodayBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_today_birthday layout for this cast to hold.
    return (RowTodayBirthdayBinding)bind(component, view, R.layout.row_today_birthday);
  }
}
