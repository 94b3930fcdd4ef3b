package com.elvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivia.R;

/**
 * Binding for act_dashboard that exposes its three views with ids. The layout declares no
 * variables.
 */
public abstract class ActDashboardBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivGotoDirectory;

    @NonNull
    public final AppCompatImageView ivGotoMatrimony;

    @NonNull
    public final AppCompatTextView tvVersion;

    /**
     * _localFieldCount is the number of observed fields; the implementation passes 0.
     */
    protected ActDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,AppCompatImageView ivGotoDirectory,AppCompatImageView ivGotoMatrimony,AppCompatTextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGotoDirectory = ivGotoDirectory;
        this.ivGotoMatrimony = ivGotoMatrimony;
        this.tvVersion = tvVersion;

    }

    @NonNull
    public static ActDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        // Uses the app-wide default component. Every inflate overload ends in inflateInternal with
        // R.layout.act_dashboard.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     *
     * type DataBindingComponent because DataBindingComponent is not available in
     *
     * Layout Libraries.
     *
     * Use DataBindingUtil#setDefaultComponent to set the default binding component if
     *
     * you don't want to pass it every time.
     */

    @NonNull
    @Deprecated
    public static ActDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater rules: when true, the layout is added to root.
        return inflateInternal(inflater, R.layout.act_dashboard, root, attachToRoot, component);
    }

    @NonNull
    public static ActDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     *
     * type DataBindingComponent because DataBindingComponent is not available in
     *
     * Layout Libraries.
     *
     * Use DataBindingUtil#setDefaultComponent to set the default binding component if
     *
     * you don't want to pass it every time.
     */

    @NonNull
    @Deprecated
    public static ActDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root is never attached and gets no parent layout params.
        return inflateInternal(inflater, R.layout.act_dashboard, null, false, component);
    }

    @NonNull
    public static ActDashboardBinding bind(@NonNull View view) {
        // view must be the root of an inflated act_dashboard, because the result is cast to this
        // type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     *
     * type DataBindingComponent because DataBindingComponent is not available in
     *
     * Layout Libraries.
     *
     * Use DataBindingUtil#setDefaultComponent to set the default binding component if
     *
     * you don't want to pass it every time.
     */

    @NonNull
    @Deprecated
    public static ActDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets bind pick the matching implementation for this view.
        return (ActDashboardBinding)bind(component, view, R.layout.act_dashboard);
    }

}
