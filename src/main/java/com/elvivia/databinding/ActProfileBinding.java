/*
 * Holds direct, typed references to the views of the act_profile layout, so callers reach them
 * through fields rather than by looking each one up. A binding comes from one of the static
 * inflate methods, which build the view tree from R.layout.act_profile. It can also come from
 * bind, which wraps a view tree that already exists. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one explicitly. The
 * protected constructor only stores views that a subclass has already located, and every field is
 * final, so the set of views is fixed once construction ends.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elvivia.R;

import me.relex.circleindicator.CircleIndicator;

/**
 * Abstract, so a concrete subclass decides how each view is found. Callers depend only on the
 * public final fields and the static factory methods below.
 */
public abstract class ActProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView divider;

  /**
   * No pages, adapter or link to vpProfilePhoto are set up in this class. Any wiring between the
   * indicator and the pager is done by the code holding the binding.
   */
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final LinearLayout layBack;

  @NonNull
  public final LinearLayout layChildren;

  @NonNull
  public final LinearLayout layDaughter;

  @NonNull
  public final LinearLayout layEditProfile;

  @NonNull
  public final LinearLayout layEducation;

  @NonNull
  public final LinearLayout layHobby;

  /**
   * In the shown subclass this field is filled from binding slot 0, the root of the layout. It is
   * therefore the view that getRoot returns.
   */
  @NonNull
  public final NestedScrollView layMain;

  @NonNull
  public final LinearLayout layMySelf;

  @NonNull
  public final LinearLayout layNRI;

  @NonNull
  public final LinearLayout layOtherHabbit;

  @NonNull
  public final LinearLayout layPhysicalChallenge;

  @NonNull
  public final LinearLayout laySibling;

  @NonNull
  public final LinearLayout laySon;

  @NonNull
  public final LinearLayout layWatchList;

  /**
   * None of the three RecyclerViews gets an adapter or layout manager here. The code using this
   * binding has to attach them.
   */
  @NonNull
  public final RecyclerView rvDesiredInformation;

  @NonNull
  public final RecyclerView rvEducationInformation;

  @NonNull
  public final RecyclerView rvSiblingInformation;

  @NonNull
  public final AppCompatTextView tvAnnualIncome;

  @NonNull
  public final AppCompatTextView tvBirthDate;

  @NonNull
  public final AppCompatTextView tvBloodGroup;

  @NonNull
  public final AppCompatTextView tvBodyType;

  @NonNull
  public final AppCompatTextView tvCompanyAddress;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final AppCompatTextView tvComplexion;

  @NonNull
  public final AppCompatTextView tvContactNumber;

  @NonNull
  public final AppCompatTextView tvCurrentAddress;

  @NonNull
  public final AppCompatTextView tvDaughterAge;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDesignation;

  @NonNull
  public final AppCompatTextView tvDiet;

  @NonNull
  public final AppCompatTextView tvDrink;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvFamilyIncome;

  @NonNull
  public final AppCompatTextView tvFatherName;

  /**
   * This is a separate view from tvFatherName, with its own id and slot. The two must not be
   * confused when filling in text.
   */
  @NonNull
  public final AppCompatTextView tvFatherName1;

  @NonNull
  public final AppCompatTextView tvGrandFatherName;

  @NonNull
  public final AppCompatTextView tvHeight;

  @NonNull
  public final AppCompatTextView tvHobby;

  @NonNull
  public final AppCompatTextView tvJobLocation;

  @NonNull
  public final AppCompatTextView tvMaritalStatus;

  @NonNull
  public final AppCompatTextView tvMaternalName;

  @NonNull
  public final AppCompatTextView tvMaternalPlace;

  @NonNull
  public final AppCompatTextView tvMotherName;

  @NonNull
  public final AppCompatTextView tvMySelf;

  @NonNull
  public final AppCompatTextView tvNRI;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNativePlace;

  @NonNull
  public final AppCompatTextView tvNoOfDaughter;

  @NonNull
  public final AppCompatTextView tvNoOfSon;

  @NonNull
  public final AppCompatTextView tvOccupation;

  @NonNull
  public final AppCompatTextView tvOtherExpected;

  @NonNull
  public final AppCompatTextView tvOtherHabbit;

  @NonNull
  public final AppCompatTextView tvOtherIncome;

  @NonNull
  public final AppCompatTextView tvParentsContactNumber;

  @NonNull
  public final AppCompatTextView tvPhysicalChallenge;

  @NonNull
  public final AppCompatTextView tvPreferWorkingPartner;

  @NonNull
  public final AppCompatTextView tvPropertyInfo;

  @NonNull
  public final AppCompatTextView tvReference1;

  @NonNull
  public final AppCompatTextView tvReference2;

  @NonNull
  public final AppCompatTextView tvSkyId;

  @NonNull
  public final AppCompatTextView tvSmoke;

  @NonNull
  public final AppCompatTextView tvSonAge;

  @NonNull
  public final AppCompatTextView tvSpects;

  @NonNull
  public final AppCompatTextView tvWeight;

  /**
   * The only ViewPager in the binding. In the subclass its slot is 1, the first id-carrying view
   * in the layout's table.
   */
  @NonNull
  public final ViewPager vpProfilePhoto;

  /**
   * Parameters follow the alphabetical order of the fields. Many neighbouring parameters share the
   * type AppCompatTextView, so a subclass that passes two of them in swapped order still compiles.
   * The argument order has to match this list exactly.
   */
  protected ActProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView divider, CircleIndicator indicator, AppCompatImageView ivStar,
      LinearLayout layBack, LinearLayout layChildren, LinearLayout layDaughter,
      LinearLayout layEditProfile, LinearLayout layEducation, LinearLayout layHobby,
      NestedScrollView layMain, LinearLayout layMySelf, LinearLayout layNRI,
      LinearLayout layOtherHabbit, LinearLayout layPhysicalChallenge, LinearLayout laySibling,
      LinearLayout laySon, LinearLayout layWatchList, RecyclerView rvDesiredInformation,
      RecyclerView rvEducationInformation, RecyclerView rvSiblingInformation,
      AppCompatTextView tvAnnualIncome, AppCompatTextView tvBirthDate,
      AppCompatTextView tvBloodGroup, AppCompatTextView tvBodyType,
      AppCompatTextView tvCompanyAddress, AppCompatTextView tvCompanyName,
      AppCompatTextView tvComplexion, AppCompatTextView tvContactNumber,
      AppCompatTextView tvCurrentAddress, AppCompatTextView tvDaughterAge,
      AppCompatTextView tvDescription, AppCompatTextView tvDesignation, AppCompatTextView tvDiet,
      AppCompatTextView tvDrink, AppCompatTextView tvEmail, AppCompatTextView tvFamilyIncome,
      AppCompatTextView tvFatherName, AppCompatTextView tvFatherName1,
      AppCompatTextView tvGrandFatherName, AppCompatTextView tvHeight, AppCompatTextView tvHobby,
      AppCompatTextView tvJobLocation, AppCompatTextView tvMaritalStatus,
      AppCompatTextView tvMaternalName, AppCompatTextView tvMaternalPlace,
      AppCompatTextView tvMotherName, AppCompatTextView tvMySelf, AppCompatTextView tvNRI,
      AppCompatTextView tvName, AppCompatTextView tvNativePlace, AppCompatTextView tvNoOfDaughter,
      AppCompatTextView tvNoOfSon, AppCompatTextView tvOccupation, AppCompatTextView tvOtherExpected,
      AppCompatTextView tvOtherHabbit, AppCompatTextView tvOtherIncome,
      AppCompatTextView tvParentsContactNumber, AppCompatTextView tvPhysicalChallenge,
      AppCompatTextView tvPreferWorkingPartner, AppCompatTextView tvPropertyInfo,
      AppCompatTextView tvReference1, AppCompatTextView tvReference2, AppCompatTextView tvSkyId,
      AppCompatTextView tvSmoke, AppCompatTextView tvSonAge, AppCompatTextView tvSpects,
      AppCompatTextView tvWeight, ViewPager vpProfilePhoto) {
    // Must run first. ViewDataBinding records the component, the root view and the number of
    // observed local fields, which is zero in the shown subclass.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies the reference as given. The annotations document that callers may
    // rely on non-null values, but no check is made here.
    this.divider = divider;
    this.indicator = indicator;
    this.ivStar = ivStar;
    this.layBack = layBack;
    this.layChildren = layChildren;
    this.layDaughter = layDaughter;
    this.layEditProfile = layEditProfile;
    this.layEducation = layEducation;
    this.layHobby = layHobby;
    this.layMain = layMain;
    this.layMySelf = layMySelf;
    this.layNRI = layNRI;
    this.layOtherHabbit = layOtherHabbit;
    this.layPhysicalChallenge = layPhysicalChallenge;
    this.laySibling = laySibling;
    this.laySon = laySon;
    this.layWatchList = layWatchList;
    this.rvDesiredInformation = rvDesiredInformation;
    this.rvEducationInformation = rvEducationInformation;
    this.rvSiblingInformation = rvSiblingInformation;
    this.tvAnnualIncome = tvAnnualIncome;
    this.tvBirthDate = tvBirthDate;
    this.tvBloodGroup = tvBloodGroup;
    this.tvBodyType = tvBodyType;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyName = tvCompanyName;
    this.tvComplexion = tvComplexion;
    this.tvContactNumber = tvContactNumber;
    this.tvCurrentAddress = tvCurrentAddress;
    this.tvDaughterAge = tvDaughterAge;
    this.tvDescription = tvDescription;
    this.tvDesignation = tvDesignation;
    this.tvDiet = tvDiet;
    this.tvDrink = tvDrink;
    this.tvEmail = tvEmail;
    this.tvFamilyIncome = tvFamilyIncome;
    this.tvFatherName = tvFatherName;
    this.tvFatherName1 = tvFatherName1;
    this.tvGrandFatherName = tvGrandFatherName;
    this.tvHeight = tvHeight;
    this.tvHobby = tvHobby;
    this.tvJobLocation = tvJobLocation;
    this.tvMaritalStatus = tvMaritalStatus;
    this.tvMaternalName = tvMaternalName;
    this.tvMaternalPlace = tvMaternalPlace;
    this.tvMotherName = tvMotherName;
    this.tvMySelf = tvMySelf;
    this.tvNRI = tvNRI;
    this.tvName = tvName;
    this.tvNativePlace = tvNativePlace;
    this.tvNoOfDaughter = tvNoOfDaughter;
    this.tvNoOfSon = tvNoOfSon;
    this.tvOccupation = tvOccupation;
    this.tvOtherExpected = tvOtherExpected;
    this.tvOtherHabbit = tvOtherHabbit;
    this.tvOtherIncome = tvOtherIncome;
    this.tvParentsContactNumber = tvParentsContactNumber;
    this.tvPhysicalChallenge = tvPhysicalChallenge;
    this.tvPreferWorkingPartner = tvPreferWorkingPartner;
    this.tvPropertyInfo = tvPropertyInfo;
    this.tvReference1 = tvReference1;
    this.tvReference2 = tvReference2;
    this.tvSkyId = tvSkyId;
    this.tvSmoke = tvSmoke;
    this.tvSonAge = tvSonAge;
    this.tvSpects = tvSpects;
    this.tvWeight = tvWeight;
    this.vpProfilePhoto = vpProfilePhoto;
  }

  /**
   * Inflates into root and attaches when attachToRoot is true; otherwise root only supplies layout
   * params, following LayoutInflater's rules. The default component is filled in before
   * forwarding.
   */
  @NonNull
  public static ActProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding is built. The type argument only types the
    // returned object as ActProfileBinding.
    return ViewDataBinding.<ActProfileBinding>inflateInternal(inflater, R.layout.act_profile, root, attachToRoot, component);
  }

  /**
   * The shortest form: no parent, no attaching, and the default component.
   */
  @NonNull
  public static ActProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view is created detached and without parent layout
    // params. The caller must add binding.getRoot() to a container itself.
    return ViewDataBinding.<ActProfileBinding>inflateInternal(inflater, R.layout.act_profile, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from act_profile instead of inflating a new one, using the
   * default component.
   */
  @NonNull
  public static ActProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id. The result is cast, which
    // assumes the view came from act_profile.
    return (ActProfileBinding)bind(component, view, R.layout.act_profile);
  }
}
