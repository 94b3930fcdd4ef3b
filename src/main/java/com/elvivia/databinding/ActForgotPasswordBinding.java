package com.elvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.elvivia.R;

/**
 * Binding for act_forgot_password. It holds the email and mobile inputs, the country-code row, the
 * drawer and the reset button.
 */
public abstract class ActForgotPasswordBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView btnResetPassword;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final AppCompatEditText edtEmail;

    @NonNull
    public final AppCompatEditText edtMobile;

    @NonNull
    public final RelativeLayout layCountryCode;

    @NonNull
    public final LinearLayout layNavigation;

    /**
     * Binding for the included nav_country layout, which sits inside the drawer and is reached
     * through this field.
     */
    @NonNull
    public final NavCountryBinding navigation;

    @NonNull
    public final AppCompatTextView tvCountryCode;

    /**
     * Arguments arrive in alphabetical field order, and the implementation must pass the views in
     * that same order.
     */
    protected ActForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,AppCompatTextView btnResetPassword,DrawerLayout drawerLayout,AppCompatEditText edtEmail,AppCompatEditText edtMobile,RelativeLayout layCountryCode,LinearLayout layNavigation,NavCountryBinding navigation,AppCompatTextView tvCountryCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnResetPassword = btnResetPassword;
        this.drawerLayout = drawerLayout;
        this.edtEmail = edtEmail;
        this.edtMobile = edtMobile;
        this.layCountryCode = layCountryCode;
        this.layNavigation = layNavigation;
        this.navigation = navigation;
        this.tvCountryCode = tvCountryCode;

    }

    @NonNull
    public static ActForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        // Uses the app-wide default component. Every overload inflates
        // R.layout.act_forgot_password.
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
    public static ActForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root.
        return inflateInternal(inflater, R.layout.act_forgot_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ActForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root is not attached.
        return inflateInternal(inflater, R.layout.act_forgot_password, null, false, component);
    }

    @NonNull
    public static ActForgotPasswordBinding bind(@NonNull View view) {
        // view must be the root of an inflated act_forgot_password, because the result is cast to
        // this type.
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
    public static ActForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which implementation to create for this view.
        return (ActForgotPasswordBinding)bind(component, view, R.layout.act_forgot_password);
    }

}
