/*
 * Declares typed, final references to each view of the frg_family_info layout, along with the
 * static entry points that produce them. The inflate overloads inflate that layout, while bind
 * attaches to a view already inflated from it, and both paths end in a concrete subclass that
 * fills the fields through the protected constructor. Overloads without a component argument
 * forward the library's default binding component, so every path ends in inflateInternal or the
 * library's bind. The class adds no state or logic beyond these references.
 */
package com.elvivia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

  abstract public class FrgFamilyInfoBinding extends ViewDataBinding {
  @NonNull
      public final androidx.appcompat.widget.AppCompatTextView btnAddSibling;
  @NonNull
      public final androidx.appcompat.widget.AppCompatTextView btnBack;
  @NonNull
      public final androidx.appcompat.widget.AppCompatTextView btnNext;
  @NonNull
      public final androidx.appcompat.widget.AppCompatTextView btnSave;
  @NonNull
      public final androidx.appcompat.widget.AppCompatTextView btnSaveDetails;
  @NonNull
      public final androidx.appcompat.widget.AppCompatEditText edtGrandFatherName;
  @NonNull
      public final androidx.appcompat.widget.AppCompatEditText edtMotherName;
  @NonNull
      public final androidx.appcompat.widget.AppCompatEditText edtSiblingName;
  /**
   * The layout's scrolling root; the subclass passes the root view itself here, so this field is
   * that root.
   */
  @NonNull
      public final androidx.core.widget.NestedScrollView layMain;
  @NonNull
      public final android.widget.LinearLayout laySibling;
  @NonNull
      public final androidx.recyclerview.widget.RecyclerView rvSiblingDetail;
  @NonNull
      public final androidx.appcompat.widget.AppCompatSpinner spEducation;
  @NonNull
      public final androidx.appcompat.widget.AppCompatSpinner spEducationCategory;
  @NonNull
      public final androidx.appcompat.widget.AppCompatSpinner spFatherOccupation;
  @NonNull
      public final androidx.appcompat.widget.AppCompatSpinner spMotherOccupation;
  @NonNull
      public final androidx.appcompat.widget.AppCompatSpinner spRelationAgeStatus;
  @NonNull
      public final androidx.appcompat.widget.AppCompatSpinner spRelationType;
  @NonNull
      public final androidx.appcompat.widget.AppCompatSpinner spSiblingMaritalStatus;

  @Nullable
    public static FrgFamilyInfoBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
        @Nullable
        @Deprecated
        public static FrgFamilyInfoBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // inflateInternal inflates R.layout.frg_family_info and returns the binding typed as
            // this class; component may be null.
            return androidx.databinding.ViewDataBinding.<FrgFamilyInfoBinding>inflateInternal(inflater, com.elvivia.R.layout.frg_family_info, root, attachToRoot, component);
        }
  @NonNull
    public static FrgFamilyInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
        
        @NonNull
            @Deprecated
        public static FrgFamilyInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
            return androidx.databinding.ViewDataBinding.<FrgFamilyInfoBinding>inflateInternal(inflater, com.elvivia.R.layout.frg_family_info, null, false, component);
        }
  @NonNull
      public static FrgFamilyInfoBinding bind (@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }
        @NonNull
        @Deprecated
        public static FrgFamilyInfoBinding bind (@NonNull android.view.View view, @Nullable Object component) {
            // The library's bind returns a general binding, so this cast holds only when the view
            // came from frg_family_info.
            return (FrgFamilyInfoBinding)bind(component, view, com.elvivia.R.layout.frg_family_info);
        }
    /**
     * Takes the root, the count of observed local fields, and each view in alphabetical field
     * order. Subclasses must pass views in exactly this order, since any parameter of a given view
     * type would accept any view of that type, for example the seven spinners.
     */
    protected FrgFamilyInfoBinding(@Nullable Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        ,@NonNull androidx.appcompat.widget.AppCompatTextView btnAddSibling
        ,@NonNull androidx.appcompat.widget.AppCompatTextView btnBack
        ,@NonNull androidx.appcompat.widget.AppCompatTextView btnNext
        ,@NonNull androidx.appcompat.widget.AppCompatTextView btnSave
        ,@NonNull androidx.appcompat.widget.AppCompatTextView btnSaveDetails
        ,@NonNull androidx.appcompat.widget.AppCompatEditText edtGrandFatherName
        ,@NonNull androidx.appcompat.widget.AppCompatEditText edtMotherName
        ,@NonNull androidx.appcompat.widget.AppCompatEditText edtSiblingName
        ,@NonNull androidx.core.widget.NestedScrollView layMain
        ,@NonNull android.widget.LinearLayout laySibling
        ,@NonNull androidx.recyclerview.widget.RecyclerView rvSiblingDetail
        ,@NonNull androidx.appcompat.widget.AppCompatSpinner spEducation
        ,@NonNull androidx.appcompat.widget.AppCompatSpinner spEducationCategory
        ,@NonNull androidx.appcompat.widget.AppCompatSpinner spFatherOccupation
        ,@NonNull androidx.appcompat.widget.AppCompatSpinner spMotherOccupation
        ,@NonNull androidx.appcompat.widget.AppCompatSpinner spRelationAgeStatus
        ,@NonNull androidx.appcompat.widget.AppCompatSpinner spRelationType
        ,@NonNull androidx.appcompat.widget.AppCompatSpinner spSiblingMaritalStatus
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnAddSibling = btnAddSibling;
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.btnSave = btnSave;
        this.btnSaveDetails = btnSaveDetails;
        this.edtGrandFatherName = edtGrandFatherName;
        this.edtMotherName = edtMotherName;
        this.edtSiblingName = edtSiblingName;
        this.layMain = layMain;
        this.laySibling = laySibling;
        this.rvSiblingDetail = rvSiblingDetail;
        this.spEducation = spEducation;
        this.spEducationCategory = spEducationCategory;
        this.spFatherOccupation = spFatherOccupation;
        this.spMotherOccupation = spMotherOccupation;
        this.spRelationAgeStatus = spRelationAgeStatus;
        this.spRelationType = spRelationType;
        this.spSiblingMaritalStatus = spSiblingMaritalStatus;
    }
    }
