/*
 * Declares the view references for the education-info layout and the static entry points that
 * inflate that layout or attach to a view already inflated from it. Each inflate or bind overload
 * without a component argument fills in DataBindingUtil's default component and forwards to the
 * deprecated overload that takes one. That overload calls into ViewDataBinding with
 * R.layout.frg_education_info. The returned object sets the 16 final view fields once, through the
 * protected constructor, and they stay fixed for its lifetime.
 */
package com.elvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvivia.R;

/**
 * Abstract: callers get instances only from inflate or bind, which return a subclass already wired
 * to this layout's views.
 */
@SuppressWarnings("unchecked")
public abstract class FrgEducationInfoBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnAddSibling;
    /**
     * Each public field holds one view with an id in the layout, typed as that view's class so
     * callers can use it without casting.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnNext;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnSaveDetails;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtSchoolName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtSpecialization;
    @NonNull
    public final android.widget.LinearLayout layEducation;
    @NonNull
    public final androidx.core.widget.NestedScrollView layMain;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSiblingDetail;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spCompletionYear;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spCurrentStudy;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spEducation;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spEducationCategory;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spEducationMedium;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spPartTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCompletionYear;

    /**
     * Views arrive in the same order as the field declarations, which is alphabetical by name.
     * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
     * tracks.
     */
    protected FrgEducationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView btnAddSibling
        , androidx.appcompat.widget.AppCompatTextView btnBack
        , androidx.appcompat.widget.AppCompatTextView btnNext
        , androidx.appcompat.widget.AppCompatTextView btnSaveDetails
        , androidx.appcompat.widget.AppCompatEditText edtSchoolName
        , androidx.appcompat.widget.AppCompatEditText edtSpecialization
        , android.widget.LinearLayout layEducation
        , androidx.core.widget.NestedScrollView layMain
        , androidx.recyclerview.widget.RecyclerView rvSiblingDetail
        , androidx.appcompat.widget.AppCompatSpinner spCompletionYear
        , androidx.appcompat.widget.AppCompatSpinner spCurrentStudy
        , androidx.appcompat.widget.AppCompatSpinner spEducation
        , androidx.appcompat.widget.AppCompatSpinner spEducationCategory
        , androidx.appcompat.widget.AppCompatSpinner spEducationMedium
        , androidx.appcompat.widget.AppCompatSpinner spPartTime
        , androidx.appcompat.widget.AppCompatTextView tvCompletionYear
        ) {
        // The superclass is set up first; each view argument is then stored unchanged in its
        // matching final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddSibling = btnAddSibling;
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.btnSaveDetails = btnSaveDetails;
        this.edtSchoolName = edtSchoolName;
        this.edtSpecialization = edtSpecialization;
        this.layEducation = layEducation;
        this.layMain = layMain;
        this.rvSiblingDetail = rvSiblingDetail;
        this.spCompletionYear = spCompletionYear;
        this.spCurrentStudy = spCurrentStudy;
        this.spEducation = spEducation;
        this.spEducationCategory = spEducationCategory;
        this.spEducationMedium = spEducationMedium;
        this.spPartTime = spPartTime;
        this.tvCompletionYear = tvCompletionYear;
    }

    @NonNull
    public static FrgEducationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgEducationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id ties this type to frg_education_info. The component argument may be null.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.frg_education_info, root, attachToRoot, component);
    }
    @NonNull
    public static FrgEducationInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgEducationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form, with a null parent and attachToRoot false.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.frg_education_info, null, false, component);
    }
    @NonNull
    public static FrgEducationInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgEducationInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed on this layout id, and the result is cast to this type.
        return (FrgEducationInfoBinding)bind(component, view, R.layout.frg_education_info);
    }
}
