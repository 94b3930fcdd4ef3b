/*
 * Holds typed references to three views of the frg_today_birthday layout (a LinearLayout, a
 * RecyclerView and a SwipeRefreshLayout), plus static factories that inflate that layout or bind
 * an already inflated root. Every factory ends in a ViewDataBinding call keyed by
 * R.layout.frg_today_birthday, which picks the concrete binding class. The overloads without a
 * component fill in DataBindingUtil's default one. The protected constructor is the only place the
 * final view fields are set, so a subclass must pass views already cast from the layout.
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

public abstract class FrgTodayBirthdayBinding extends ViewDataBinding  {
    @NonNull
    public final android.widget.LinearLayout layMain;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBirthdayList;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;
    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will watch;
     * the three views are stored exactly as given.
     */
    protected FrgTodayBirthdayBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , @NonNull android.widget.LinearLayout layMain
            , @NonNull androidx.recyclerview.widget.RecyclerView rvBirthdayList
            , @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layMain = layMain;
        this.rvBirthdayList = rvBirthdayList;
        this.swipeContainer = swipeContainer;
    }
    // static factory methods
    @NonNull
    public static FrgTodayBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the process-wide default component, giving the same result as calling the
        // four-argument form with that default.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FrgTodayBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // parent supplies layout params, and the inflated root is added to it only when
        // attachToParent is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.frg_today_birthday, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static FrgTodayBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FrgTodayBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false attach, so the root stays detached and gets no layout
        // params from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.frg_today_birthday, null, false, bindingComponent);
    }
    @NonNull
    public static FrgTodayBirthdayBinding bind(@NonNull View view) {
        // Same as the two-argument bind with DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FrgTodayBirthdayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated frg_today_birthday; the binding found for that
        // layout id is cast to this type.
        return (FrgTodayBirthdayBinding)bind(bindingComponent, view, R.layout.frg_today_birthday);
    }
}
