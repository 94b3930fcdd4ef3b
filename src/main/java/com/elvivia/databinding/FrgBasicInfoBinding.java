/*
 * Gives typed access to the views of layout frg_basic_info. Each public final field holds one view
 * and is filled once by the protected constructor. A subclass that has already located the views
 * calls that constructor. Callers get an instance from the static inflate overloads, which inflate
 * the layout and wrap it, or from bind, which wraps a root view that is already inflated. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one, so every path ends in a ViewDataBinding helper keyed by
 * R.layout.frg_basic_info. Because the fields are final, a view reference read once stays the same
 * for the life of the binding.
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

import com.elvivia.R;

public abstract class FrgBasicInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatTextView btnSaveChildrenDetail;

  @NonNull
  public final AppCompatEditText edtAboutYou;

  /**
   * edtDaughterAge1 to edtDaughterAge4, like edtSonAge1 to edtSonAge4 below, are four separate
   * fields with no array over them, so code that walks them has to name each one.
   */
  @NonNull
  public final AppCompatEditText edtDaughterAge1;

  @NonNull
  public final AppCompatEditText edtDaughterAge2;

  @NonNull
  public final AppCompatEditText edtDaughterAge3;

  @NonNull
  public final AppCompatEditText edtDaughterAge4;

  @NonNull
  public final AppCompatEditText edtDaughterCount;

  @NonNull
  public final AppCompatEditText edtHobby;

  @NonNull
  public final AppCompatEditText edtMaternalName;

  @NonNull
  public final AppCompatEditText edtOtherMaternalSurName;

  @NonNull
  public final AppCompatEditText edtSonAge1;

  @NonNull
  public final AppCompatEditText edtSonAge2;

  @NonNull
  public final AppCompatEditText edtSonAge3;

  @NonNull
  public final AppCompatEditText edtSonAge4;

  @NonNull
  public final AppCompatEditText edtSonCount;

  @NonNull
  public final LinearLayout layChildren;

  @NonNull
  public final LinearLayout layDaughterAge;

  /**
   * In FrgBasicInfoBindingImpl this ScrollView is bindings[0], the root of the layout, not one of
   * the ids in the id table.
   */
  @NonNull
  public final ScrollView layMain;

  @NonNull
  public final LinearLayout layNRI;

  @NonNull
  public final LinearLayout laySonAge;

  @NonNull
  public final RelativeLayout rlOtherMaternalSurName;

  @NonNull
  public final AppCompatSpinner spMaritalStatus;

  @NonNull
  public final AppCompatSpinner spVisaStatus;

  @NonNull
  public final ToggleButton tgNRI;

  @NonNull
  public final ToggleButton tgWorkingPartner;

  @NonNull
  public final AppCompatTextView tvCountry;

  @NonNull
  public final AppCompatTextView tvMaternalPlace;

  @NonNull
  public final AppCompatTextView tvMaternalSurname;

  @NonNull
  public final AppCompatTextView tvNRIStatus;

  @NonNull
  public final AppCompatTextView tvNativePlace;

  @NonNull
  public final AppCompatTextView tvWorkingPartner;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * binding tracks. The view arguments arrive in the same order as the fields, and each is stored
   * unchanged in the field of the same name.
   */
  protected FrgBasicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnNext, AppCompatTextView btnSave, AppCompatTextView btnSaveChildrenDetail,
      AppCompatEditText edtAboutYou, AppCompatEditText edtDaughterAge1,
      AppCompatEditText edtDaughterAge2, AppCompatEditText edtDaughterAge3,
      AppCompatEditText edtDaughterAge4, AppCompatEditText edtDaughterCount,
      AppCompatEditText edtHobby, AppCompatEditText edtMaternalName,
      AppCompatEditText edtOtherMaternalSurName, AppCompatEditText edtSonAge1,
      AppCompatEditText edtSonAge2, AppCompatEditText edtSonAge3, AppCompatEditText edtSonAge4,
      AppCompatEditText edtSonCount, LinearLayout layChildren, LinearLayout layDaughterAge,
      ScrollView layMain, LinearLayout layNRI, LinearLayout laySonAge,
      RelativeLayout rlOtherMaternalSurName, AppCompatSpinner spMaritalStatus,
      AppCompatSpinner spVisaStatus, ToggleButton tgNRI, ToggleButton tgWorkingPartner,
      AppCompatTextView tvCountry, AppCompatTextView tvMaternalPlace,
      AppCompatTextView tvMaternalSurname, AppCompatTextView tvNRIStatus,
      AppCompatTextView tvNativePlace, AppCompatTextView tvWorkingPartner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnSave = btnSave;
    this.btnSaveChildrenDetail = btnSaveChildrenDetail;
    this.edtAboutYou = edtAboutYou;
    this.edtDaughterAge1 = edtDaughterAge1;
    this.edtDaughterAge2 = edtDaughterAge2;
    this.edtDaughterAge3 = edtDaughterAge3;
    this.edtDaughterAge4 = edtDaughterAge4;
    this.edtDaughterCount = edtDaughterCount;
    this.edtHobby = edtHobby;
    this.edtMaternalName = edtMaternalName;
    this.edtOtherMaternalSurName = edtOtherMaternalSurName;
    this.edtSonAge1 = edtSonAge1;
    this.edtSonAge2 = edtSonAge2;
    this.edtSonAge3 = edtSonAge3;
    this.edtSonAge4 = edtSonAge4;
    this.edtSonCount = edtSonCount;
    this.layChildren = layChildren;
    this.layDaughterAge = layDaughterAge;
    this.layMain = layMain;
    this.layNRI = layNRI;
    this.laySonAge = laySonAge;
    this.rlOtherMaternalSurName = rlOtherMaternalSurName;
    this.spMaritalStatus = spMaritalStatus;
    this.spVisaStatus = spVisaStatus;
    this.tgNRI = tgNRI;
    this.tgWorkingPartner = tgWorkingPartner;
    this.tvCountry = tvCountry;
    this.tvMaternalPlace = tvMaternalPlace;
    this.tvMaternalSurname = tvMaternalSurname;
    this.tvNRIStatus = tvNRIStatus;
    this.tvNativePlace = tvNativePlace;
    this.tvWorkingPartner = tvWorkingPartner;
  }

  /**
   * attachToRoot follows LayoutInflater rules: true adds the inflated tree to root, while false
   * uses root only for layout parameters. Uses the default component.
   */
  @NonNull
  public static FrgBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id and the caller's component to ViewDataBinding.inflateInternal, which
   * inflates R.layout.frg_basic_info and returns the binding for the new tree. The annotation
   * allows a null component.
   */
  @NonNull
  @Deprecated
  public static FrgBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgBasicInfoBinding>inflateInternal(inflater, R.layout.frg_basic_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. The two-argument overload it delegates to passes a null root and
   * attachToRoot false, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FrgBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgBasicInfoBinding>inflateInternal(inflater, R.layout.frg_basic_info, null, false, component);
  }

  /**
   * The view should be the root of an inflated frg_basic_info layout. Delegates with the default
   * component.
   */
  public static FrgBasicInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgBasicInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for the view belongs to frg_basic_info.
    return (FrgBasicInfoBinding)bind(component, view, R.layout.frg_basic_info);
  }
}
