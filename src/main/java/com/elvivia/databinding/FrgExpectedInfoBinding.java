/*
 * Declares the view references for the expected-info layout and the static entry points that
 * inflate it or wrap a view already inflated from it. Overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * ViewDataBinding with R.layout.frg_expected_info. The 11 final view fields are set once, from the
 * views handed to the protected constructor.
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
 * Abstract: inflate and bind return a subclass wired to this layout's views.
 */
@SuppressWarnings("unchecked")
public abstract class FrgExpectedInfoBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnAddExpected;
    /**
     * Public fields give typed access to the layout's views that have ids, so no casting is
     * needed.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnNext;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnSave;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnSaveDetails;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtOtherExpectedInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtSpecialization;
    @NonNull
    public final android.widget.LinearLayout layExpectedEducation;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvExpectedEducation;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spEducation;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spEducationCategory;

    /**
     * Parameters come in the field declaration order, which is alphabetical by name.
     * _localFieldCount is forwarded to ViewDataBinding as the number of observed fields.
     */
    protected FrgExpectedInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView btnAddExpected
        , androidx.appcompat.widget.AppCompatTextView btnBack
        , androidx.appcompat.widget.AppCompatTextView btnNext
        , androidx.appcompat.widget.AppCompatTextView btnSave
        , androidx.appcompat.widget.AppCompatTextView btnSaveDetails
        , androidx.appcompat.widget.AppCompatEditText edtOtherExpectedInfo
        , androidx.appcompat.widget.AppCompatEditText edtSpecialization
        , android.widget.LinearLayout layExpectedEducation
        , androidx.recyclerview.widget.RecyclerView rvExpectedEducation
        , androidx.appcompat.widget.AppCompatSpinner spEducation
        , androidx.appcompat.widget.AppCompatSpinner spEducationCategory
        ) {
        // The superclass is set up before the 11 view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddExpected = btnAddExpected;
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.btnSave = btnSave;
        this.btnSaveDetails = btnSaveDetails;
        this.edtOtherExpectedInfo = edtOtherExpectedInfo;
        this.edtSpecialization = edtSpecialization;
        this.layExpectedEducation = layExpectedEducation;
        this.rvExpectedEducation = rvExpectedEducation;
        this.spEducation = spEducation;
        this.spEducationCategory = spEducationCategory;
    }

    @NonNull
    public static FrgExpectedInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgExpectedInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation always goes through frg_expected_info, so the result's views come from that
        // layout. The component may be null.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.frg_expected_info, root, attachToRoot, component);
    }
    @NonNull
    public static FrgExpectedInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgExpectedInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as inflating with a null parent and attachToRoot false.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.frg_expected_info, null, false, component);
    }
    @NonNull
    public static FrgExpectedInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgExpectedInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding by this layout id and casts it to this type.
        return (FrgExpectedInfoBinding)bind(component, view, R.layout.frg_expected_info);
    }
}
