/*
 * Holds typed references for the frg_verification layout: fourteen final views set once by the
 * protected constructor, and static factories that inflate the layout or bind an existing root.
 * The views are eight AppCompatTextViews, one AppCompatEditText, two AppCompatImageViews, a
 * ScrollView and two LinearLayouts. Each factory passes R.layout.frg_verification to
 * ViewDataBinding, which returns the binding class registered for that id. Overloads without a
 * component use DataBindingUtil's default.
 */
package com.elvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivia.R;

public abstract class FrgVerificationBinding extends ViewDataBinding  {
    /**
     * The five btn fields are AppCompatTextViews, not Button subclasses, so casts to Button would
     * fail.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnNext;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnResend;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnResendSMS;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnVerifyMobile;
    /**
     * edtOTP is the only editable view in this binding, so user input is read through this field.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtOTP;
    /**
     * This class only holds references and sets no view state; any choice between the two image
     * views or the two LinearLayouts is made by code that uses it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivMessageNotVerified;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivMessageVerified;
    /**
     * Typed as ScrollView, like layMain in FrgUploadPhotoBinding, unlike the LinearLayout layMain
     * in FrgTodayBirthdayBinding.
     */
    @NonNull
    public final android.widget.ScrollView layMain;
    @NonNull
    public final android.widget.LinearLayout layNotVerifyMobile;
    @NonNull
    public final android.widget.LinearLayout layVerifyMobile;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEmailText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEmailText2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEmailTextVerified;
    /**
     * Fourteen positional parameters, eight of them AppCompatTextView; swapping two of those still
     * compiles and binds the wrong view, so keep the alphabetical order.
     */
    protected FrgVerificationBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , @NonNull androidx.appcompat.widget.AppCompatTextView btnBack
            , @NonNull androidx.appcompat.widget.AppCompatTextView btnNext
            , @NonNull androidx.appcompat.widget.AppCompatTextView btnResend
            , @NonNull androidx.appcompat.widget.AppCompatTextView btnResendSMS
            , @NonNull androidx.appcompat.widget.AppCompatTextView btnVerifyMobile
            , @NonNull androidx.appcompat.widget.AppCompatEditText edtOTP
            , @NonNull androidx.appcompat.widget.AppCompatImageView ivMessageNotVerified
            , @NonNull androidx.appcompat.widget.AppCompatImageView ivMessageVerified
            , @NonNull android.widget.ScrollView layMain
            , @NonNull android.widget.LinearLayout layNotVerifyMobile
            , @NonNull android.widget.LinearLayout layVerifyMobile
            , @NonNull androidx.appcompat.widget.AppCompatTextView tvEmailText
            , @NonNull androidx.appcompat.widget.AppCompatTextView tvEmailText2
            , @NonNull androidx.appcompat.widget.AppCompatTextView tvEmailTextVerified
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.btnResend = btnResend;
        this.btnResendSMS = btnResendSMS;
        this.btnVerifyMobile = btnVerifyMobile;
        this.edtOTP = edtOTP;
        this.ivMessageNotVerified = ivMessageNotVerified;
        this.ivMessageVerified = ivMessageVerified;
        this.layMain = layMain;
        this.layNotVerifyMobile = layNotVerifyMobile;
        this.layVerifyMobile = layVerifyMobile;
        this.tvEmailText = tvEmailText;
        this.tvEmailText2 = tvEmailText2;
        this.tvEmailTextVerified = tvEmailTextVerified;
    }
    // static factory methods
    @NonNull
    public static FrgVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FrgVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // parent supplies layout params, and the inflated root is added to it only when
        // attachToParent is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.frg_verification, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static FrgVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FrgVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and false attach: the root is returned detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.frg_verification, null, false, bindingComponent);
    }
    @NonNull
    public static FrgVerificationBinding bind(@NonNull View view) {
        // Delegates with DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FrgVerificationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated frg_verification; the binding for that layout id is
        // cast to this type.
        return (FrgVerificationBinding)bind(bindingComponent, view, R.layout.frg_verification);
    }
}
