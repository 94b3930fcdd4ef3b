/*
 * Declares the view references for the employee-info layout and the static calls that inflate it
 * or wrap an already inflated view. Overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads that take one. Those overloads call
 * ViewDataBinding with R.layout.frg_employee_info. The 14 final view fields are assigned once, in
 * the protected constructor, from views a subclass supplies.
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
 * Abstract: obtained only through inflate or bind, which return a subclass already tied to this
 * layout's views.
 */
@SuppressWarnings("unchecked")
public abstract class FrgEmployeeInfoBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnBack;
    /**
     * Each public field is a view with an id in the layout, typed to its view class.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnNext;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnSave;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtAnnualIncome;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtCompanyAddress;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtCompanyName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtDesignation;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtJobLocation;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtOtherIncome;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtOtherIncomeDetails;
    @NonNull
    public final android.widget.LinearLayout layCompanyInfo;
    @NonNull
    public final android.widget.LinearLayout layCompanyType;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spCompanyType;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spOccupation;

    /**
     * Parameters follow the field declaration order, alphabetical by name, and a subclass has to
     * supply views in that order. _localFieldCount is the number of observable fields passed on to
     * ViewDataBinding.
     */
    protected FrgEmployeeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView btnBack
        , androidx.appcompat.widget.AppCompatTextView btnNext
        , androidx.appcompat.widget.AppCompatTextView btnSave
        , androidx.appcompat.widget.AppCompatEditText edtAnnualIncome
        , androidx.appcompat.widget.AppCompatEditText edtCompanyAddress
        , androidx.appcompat.widget.AppCompatEditText edtCompanyName
        , androidx.appcompat.widget.AppCompatEditText edtDesignation
        , androidx.appcompat.widget.AppCompatEditText edtJobLocation
        , androidx.appcompat.widget.AppCompatEditText edtOtherIncome
        , androidx.appcompat.widget.AppCompatEditText edtOtherIncomeDetails
        , android.widget.LinearLayout layCompanyInfo
        , android.widget.LinearLayout layCompanyType
        , androidx.appcompat.widget.AppCompatSpinner spCompanyType
        , androidx.appcompat.widget.AppCompatSpinner spOccupation
        ) {
        // The superclass is initialised before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.btnSave = btnSave;
        this.edtAnnualIncome = edtAnnualIncome;
        this.edtCompanyAddress = edtCompanyAddress;
        this.edtCompanyName = edtCompanyName;
        this.edtDesignation = edtDesignation;
        this.edtJobLocation = edtJobLocation;
        this.edtOtherIncome = edtOtherIncome;
        this.edtOtherIncomeDetails = edtOtherIncomeDetails;
        this.layCompanyInfo = layCompanyInfo;
        this.layCompanyType = layCompanyType;
        this.spCompanyType = spCompanyType;
        this.spOccupation = spOccupation;
    }

    @NonNull
    public static FrgEmployeeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgEmployeeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the two-argument deprecated form, both using
        // frg_employee_info.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.frg_employee_info, root, attachToRoot, component);
    }
    @NonNull
    public static FrgEmployeeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgEmployeeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to inflating with a null parent and attachToRoot false.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.frg_employee_info, null, false, component);
    }
    @NonNull
    public static FrgEmployeeInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgEmployeeInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding by this layout id and casts the result to this type.
        return (FrgEmployeeInfoBinding)bind(component, view, R.layout.frg_employee_info);
    }
}
