/*
 * Typed access to the two views of the row_country layout: the root LinearLayout and the name text
 * view. Static factories either inflate row_country or wrap a view already built from it.
 * Overloads without a component resolve DataBindingUtil's default component and delegate to the
 * overloads that take one.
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

public abstract class RowCountryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Keeps the views passed in by the subclass. The local field count is handed to ViewDataBinding
   * unchanged.
   */
  protected RowCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layMain, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layMain = layMain;
    this.tvName = tvName;
  }

  @NonNull
  public static RowCountryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowCountryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates row_country with parent as the layout-parameter source. The root is attached to
    // parent only when attachToParent is true.
    return ViewDataBinding.<RowCountryBinding>inflateInternal(inflater, R.layout.row_country, parent, attachToParent, component);
  }

  @NonNull
  public static RowCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout parameters stay unapplied until the caller adds
    // the view somewhere.
    return ViewDataBinding.<RowCountryBinding>inflateInternal(inflater, R.layout.row_country, null, false, component);
  }

  public static RowCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view from row_country. A view from another layout would fail the cast
    // or the layout lookup.
    return (RowCountryBinding)bind(component, view, R.layout.row_country);
  }
}
