/*
 * Gives a fragment typed, final references to the views of the frg_search layout. The layout is a
 * drawer-rooted screen with basic and advanced criteria panels of spinners, toggles and text
 * fields, a saved-search list and a swipe-refreshable result list. The navigation field is itself
 * a binding, NavSearchBinding, for a nested layout, so callers reach its views through it rather
 * than directly. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.frg_search, and every bind overload ends in the base bind with the same id. The
 * subclass supplies all views through the protected constructor, and overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.elvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvivia.R;

public abstract class FrgSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnSaveSearch;

  @NonNull
  public final AppCompatTextView btnSaveSearch1;

  @NonNull
  public final AppCompatTextView btnSearchProfile;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final AppCompatEditText edtSkyId;

  @NonNull
  public final LinearLayout layAdvance;

  @NonNull
  public final LinearLayout layBasic;

  @NonNull
  public final LinearLayout layCountry;

  /**
   * Root view of the layout; the subclass fills it from slot 0 of the mapped views.
   */
  @NonNull
  public final DrawerLayout layDrawer;

  @NonNull
  public final LinearLayout layMain;

  /**
   * Container that holds the nested navigation layout.
   */
  @NonNull
  public final LinearLayout layNavigation;

  @NonNull
  public final RelativeLayout laySaveSearch;

  @NonNull
  public final ScrollView laySearch;

  @NonNull
  public final RelativeLayout laySearchResult;

  /**
   * Child binding, not a view. Its views belong to the nested layout, and its pending state is
   * checked and executed together with this binding.
   */
  @NonNull
  public final NavSearchBinding navigation;

  @NonNull
  public final RecyclerView rvSavedSearch;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final AppCompatSpinner spAgeMax;

  @NonNull
  public final AppCompatSpinner spAgeMin;

  @NonNull
  public final AppCompatSpinner spHeightMax;

  @NonNull
  public final AppCompatSpinner spHeightMin;

  @NonNull
  public final AppCompatSpinner spMaritalStatus;

  @NonNull
  public final AppCompatSpinner spOccupation;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ToggleButton tgNRI;

  @NonNull
  public final ToggleButton tgPhysicalChallenge;

  @NonNull
  public final AppCompatTextView tvAdvanceSearch;

  @NonNull
  public final AppCompatTextView tvBasicSearch;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvCountry;

  @NonNull
  public final AppCompatTextView tvEducation;

  @NonNull
  public final AppCompatTextView tvNRIStatus;

  @NonNull
  public final AppCompatTextView tvPhysicalStatus;

  @NonNull
  public final AppCompatTextView tvSaveSearch;

  @NonNull
  public final AppCompatTextView tvSaveSearchEmptyMessage;

  @NonNull
  public final AppCompatTextView tvSearchEmptyMessage;

  /**
   * Parameter order is the contract with the subclass. Many neighbours share a type, such as six
   * AppCompatSpinner and two ToggleButton parameters, so a swap compiles yet binds the wrong view.
   */
  protected FrgSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnSaveSearch, AppCompatTextView btnSaveSearch1,
      AppCompatTextView btnSearchProfile, AppCompatEditText edtName, AppCompatEditText edtSkyId,
      LinearLayout layAdvance, LinearLayout layBasic, LinearLayout layCountry,
      DrawerLayout layDrawer, LinearLayout layMain, LinearLayout layNavigation,
      RelativeLayout laySaveSearch, ScrollView laySearch, RelativeLayout laySearchResult,
      NavSearchBinding navigation, RecyclerView rvSavedSearch, RecyclerView rvSearchResult,
      AppCompatSpinner spAgeMax, AppCompatSpinner spAgeMin, AppCompatSpinner spHeightMax,
      AppCompatSpinner spHeightMin, AppCompatSpinner spMaritalStatus,
      AppCompatSpinner spOccupation, SwipeRefreshLayout swipeContainer, ToggleButton tgNRI,
      ToggleButton tgPhysicalChallenge, AppCompatTextView tvAdvanceSearch,
      AppCompatTextView tvBasicSearch, AppCompatTextView tvCity, AppCompatTextView tvCountry,
      AppCompatTextView tvEducation, AppCompatTextView tvNRIStatus,
      AppCompatTextView tvPhysicalStatus, AppCompatTextView tvSaveSearch,
      AppCompatTextView tvSaveSearchEmptyMessage, AppCompatTextView tvSearchEmptyMessage) {
    // Must come first; _localFieldCount is how many observable fields the base tracks, which the
    // subclass sets to 1 for the nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveSearch = btnSaveSearch;
    this.btnSaveSearch1 = btnSaveSearch1;
    this.btnSearchProfile = btnSearchProfile;
    this.edtName = edtName;
    this.edtSkyId = edtSkyId;
    this.layAdvance = layAdvance;
    this.layBasic = layBasic;
    this.layCountry = layCountry;
    this.layDrawer = layDrawer;
    this.layMain = layMain;
    this.layNavigation = layNavigation;
    this.laySaveSearch = laySaveSearch;
    this.laySearch = laySearch;
    this.laySearchResult = laySearchResult;
    this.navigation = navigation;
    this.rvSavedSearch = rvSavedSearch;
    this.rvSearchResult = rvSearchResult;
    this.spAgeMax = spAgeMax;
    this.spAgeMin = spAgeMin;
    this.spHeightMax = spHeightMax;
    this.spHeightMin = spHeightMin;
    this.spMaritalStatus = spMaritalStatus;
    this.spOccupation = spOccupation;
    this.swipeContainer = swipeContainer;
    this.tgNRI = tgNRI;
    this.tgPhysicalChallenge = tgPhysicalChallenge;
    this.tvAdvanceSearch = tvAdvanceSearch;
    this.tvBasicSearch = tvBasicSearch;
    this.tvCity = tvCity;
    this.tvCountry = tvCountry;
    this.tvEducation = tvEducation;
    this.tvNRIStatus = tvNRIStatus;
    this.tvPhysicalStatus = tvPhysicalStatus;
    this.tvSaveSearch = tvSaveSearch;
    this.tvSaveSearchEmptyMessage = tvSaveSearchEmptyMessage;
    this.tvSearchEmptyMessage = tvSearchEmptyMessage;
  }

  /**
   * When attachToRoot is true the layout is added to root; when false, root only supplies layout
   * parameters for the new view.
   */
  @NonNull
  public static FrgSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates frg_search and returns the binding for it, typed through the type argument.
    return ViewDataBinding.<FrgSearchBinding>inflateInternal(inflater, R.layout.frg_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no container layout parameters until the caller
   * attaches it.
   */
  @NonNull
  public static FrgSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgSearchBinding>inflateInternal(inflater, R.layout.frg_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from frg_search instead of inflating a new one.
   */
  public static FrgSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast narrows it to this type.
    return (FrgSearchBinding)bind(component, view, R.layout.frg_search);
  }
}
