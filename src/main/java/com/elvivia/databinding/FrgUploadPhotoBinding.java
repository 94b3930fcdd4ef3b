/*
 * Holds typed references for the frg_upload_photo layout: nineteen final views set once by the
 * protected constructor, plus static factories that inflate the layout or bind an existing root.
 * The fields form three parallel groups, each a RoundedImageView with three AppCompatImageViews
 * and a ProgressBar, beside a ScrollView, a ViewPager and two AppCompatTextViews. Every factory
 * reaches ViewDataBinding with R.layout.frg_upload_photo, which returns the binding class
 * registered for that layout id. The shorter overloads fill in DataBindingUtil's default
 * component.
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

public abstract class FrgUploadPhotoBinding extends ViewDataBinding  {
    /**
     * btnBack and btnNext are AppCompatTextViews, so click handling is attached to plain text
     * views here.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnNext;
    /**
     * The first group's image view; its Add, Remove and Star icons follow directly, while its
     * ProgressBar is declared further down with the other two.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivPhoto1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPhoto1Add;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPhoto1Remove;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPhoto1Star;
    /**
     * Second group, same shape as the first; the groups differ only in the digit in their names.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivPhoto2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPhoto2Add;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPhoto2Remove;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPhoto2Star;
    /**
     * Third group, again an image view followed by its three icons.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivPhoto3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPhoto3Add;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPhoto3Remove;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPhoto3Star;
    /**
     * Typed as ScrollView, unlike layMain in FrgTodayBirthdayBinding, which is a LinearLayout;
     * code that treats layMain as a LinearLayout will not compile against this class.
     */
    @NonNull
    public final android.widget.ScrollView layMain;
    /**
     * progressBar1 to progressBar3 pair with ivPhoto1 to ivPhoto3 by digit, and the constructor
     * takes them after layMain rather than beside their images.
     */
    @NonNull
    public final android.widget.ProgressBar progressBar1;
    @NonNull
    public final android.widget.ProgressBar progressBar2;
    @NonNull
    public final android.widget.ProgressBar progressBar3;
    /**
     * vpPager is the only ViewPager in this binding and the last constructor parameter.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpPager;
    /**
     * Parameters follow alphabetical field order, not layout order. Several share the
     * AppCompatImageView type, so two swapped arguments would still compile and silently bind the
     * wrong view.
     */
    protected FrgUploadPhotoBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , @NonNull androidx.appcompat.widget.AppCompatTextView btnBack
            , @NonNull androidx.appcompat.widget.AppCompatTextView btnNext
            , @NonNull com.makeramen.roundedimageview.RoundedImageView ivPhoto1
            , @NonNull androidx.appcompat.widget.AppCompatImageView ivPhoto1Add
            , @NonNull androidx.appcompat.widget.AppCompatImageView ivPhoto1Remove
            , @NonNull androidx.appcompat.widget.AppCompatImageView ivPhoto1Star
            , @NonNull com.makeramen.roundedimageview.RoundedImageView ivPhoto2
            , @NonNull androidx.appcompat.widget.AppCompatImageView ivPhoto2Add
            , @NonNull androidx.appcompat.widget.AppCompatImageView ivPhoto2Remove
            , @NonNull androidx.appcompat.widget.AppCompatImageView ivPhoto2Star
            , @NonNull com.makeramen.roundedimageview.RoundedImageView ivPhoto3
            , @NonNull androidx.appcompat.widget.AppCompatImageView ivPhoto3Add
            , @NonNull androidx.appcompat.widget.AppCompatImageView ivPhoto3Remove
            , @NonNull androidx.appcompat.widget.AppCompatImageView ivPhoto3Star
            , @NonNull android.widget.ScrollView layMain
            , @NonNull android.widget.ProgressBar progressBar1
            , @NonNull android.widget.ProgressBar progressBar2
            , @NonNull android.widget.ProgressBar progressBar3
            , @NonNull androidx.viewpager.widget.ViewPager vpPager
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.ivPhoto1 = ivPhoto1;
        this.ivPhoto1Add = ivPhoto1Add;
        this.ivPhoto1Remove = ivPhoto1Remove;
        this.ivPhoto1Star = ivPhoto1Star;
        this.ivPhoto2 = ivPhoto2;
        this.ivPhoto2Add = ivPhoto2Add;
        this.ivPhoto2Remove = ivPhoto2Remove;
        this.ivPhoto2Star = ivPhoto2Star;
        this.ivPhoto3 = ivPhoto3;
        this.ivPhoto3Add = ivPhoto3Add;
        this.ivPhoto3Remove = ivPhoto3Remove;
        this.ivPhoto3Star = ivPhoto3Star;
        this.layMain = layMain;
        this.progressBar1 = progressBar1;
        this.progressBar2 = progressBar2;
        this.progressBar3 = progressBar3;
        this.vpPager = vpPager;
    }
    // static factory methods
    @NonNull
    public static FrgUploadPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FrgUploadPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // parent supplies layout params, and the inflated root is added to it only when
        // attachToParent is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.frg_upload_photo, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static FrgUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FrgUploadPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and false attach: the root is returned detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.frg_upload_photo, null, false, bindingComponent);
    }
    @NonNull
    public static FrgUploadPhotoBinding bind(@NonNull View view) {
        // Delegates with DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FrgUploadPhotoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated frg_upload_photo; the binding for that layout id is
        // cast to this type.
        return (FrgUploadPhotoBinding)bind(bindingComponent, view, R.layout.frg_upload_photo);
    }
}
