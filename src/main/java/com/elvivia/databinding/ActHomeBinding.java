/*
 * Declares typed handles for each view in the act_home layout, including the nested menu binding,
 * and offers the ways to obtain one. The inflate overloads create the layout and its binding
 * together, while bind attaches to a view that was already inflated. The overloads without a
 * component argument pass DataBindingUtil's default component and delegate to the deprecated
 * forms. A concrete subclass fills the final fields by passing views to the protected constructor.
 */
package com.elvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.elvivia.R;

public abstract class ActHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final FrameLayout layContainer;

  @NonNull
  public final LinearLayout layNavigation;

  @NonNull
  public final DrawerLayout menuDrawer;

  /**
   * Unlike the other fields, this holds a nested binding object rather than a view.
   */
  @NonNull
  public final NavMenuBinding navigation;

  @NonNull
  public final AppCompatTextView tvClearAll;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observed slots the subclass keeps. The views
   * arrive already located and cast, and are stored unchanged.
   */
  protected ActHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivMenu, AppCompatImageView ivSearch, FrameLayout layContainer,
      LinearLayout layNavigation, DrawerLayout menuDrawer, NavMenuBinding navigation,
      AppCompatTextView tvClearAll, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenu = ivMenu;
    this.ivSearch = ivSearch;
    this.layContainer = layContainer;
    this.layNavigation = layNavigation;
    this.menuDrawer = menuDrawer;
    this.navigation = navigation;
    this.tvClearAll = tvClearAll;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths with a parent end here. The layout id selects act_home, and when
    // attachToRoot is false the parent only supplies layout parameters.
    return ViewDataBinding.<ActHomeBinding>inflateInternal(inflater, R.layout.act_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so no container supplies layout parameters and nothing is attached.
    return ViewDataBinding.<ActHomeBinding>inflateInternal(inflater, R.layout.act_home, null, false, component);
  }

  @NonNull
  public static ActHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding registered for act_home over the existing hierarchy, then narrows it to
    // this type.
    return (ActHomeBinding)bind(component, view, R.layout.act_home);
  }
}
