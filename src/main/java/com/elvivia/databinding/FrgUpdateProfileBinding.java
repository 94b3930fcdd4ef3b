/*
 * Holds typed references for the frg_update_profile layout: a DrawerLayout, two LinearLayouts, a
 * FrameLayout, a RecyclerView and a nested NavSearchBinding for an included layout. All are final
 * and set once by the protected constructor. Static factories inflate the layout or bind an
 * existing root, each reaching ViewDataBinding with R.layout.frg_update_profile; the shorter
 * overloads supply DataBindingUtil's default component. Because navigation is itself a binding,
 * code using this class reaches the included layout's views through navigation's own fields rather
 * than through a plain View field.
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

public abstract class FrgUpdateProfileBinding extends ViewDataBinding  {
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout layDrawer;
    @NonNull
    public final android.widget.LinearLayout layMain;
    @NonNull
    public final android.widget.LinearLayout layNavigation;
    @NonNull
    public final android.widget.FrameLayout layProfileContainer;
    /**
     * This is a child binding, not a View; FrgUpdateProfileBindingImpl forwards invalidation,
     * pending checks, lifecycle owner and execution to it.
     */
    @NonNull
    public final com.elvivia.databinding.NavSearchBinding navigation;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTabMenu;
    /**
     * FrgUpdateProfileBindingImpl passes 1 as _localFieldCount, reserving local field 0 for
     * watching navigation.
     */
    protected FrgUpdateProfileBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , @NonNull androidx.drawerlayout.widget.DrawerLayout layDrawer
            , @NonNull android.widget.LinearLayout layMain
            , @NonNull android.widget.LinearLayout layNavigation
            , @NonNull android.widget.FrameLayout layProfileContainer
            , @NonNull com.elvivia.databinding.NavSearchBinding navigation
            , @NonNull androidx.recyclerview.widget.RecyclerView rvTabMenu
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layDrawer = layDrawer;
        this.layMain = layMain;
        this.layNavigation = layNavigation;
        this.layProfileContainer = layProfileContainer;
        this.navigation = navigation;
        this.rvTabMenu = rvTabMenu;
    }
    // static factory methods
    @NonNull
    public static FrgUpdateProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FrgUpdateProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // parent supplies layout params, and the inflated root is added to it only when
        // attachToParent is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.frg_update_profile, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static FrgUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FrgUpdateProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and false attach: the root is returned detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.frg_update_profile, null, false, bindingComponent);
    }
    @NonNull
    public static FrgUpdateProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FrgUpdateProfileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated frg_update_profile; the binding for that layout id
        // is cast to this type.
        return (FrgUpdateProfileBinding)bind(bindingComponent, view, R.layout.frg_update_profile);
    }
}
