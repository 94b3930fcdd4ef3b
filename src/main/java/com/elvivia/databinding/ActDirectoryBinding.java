package com.elvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivia.R;

/**
 * Binding for act_directory that exposes only ivGotoDirectory. The layout declares no variables.
 */
public abstract class ActDirectoryBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivGotoDirectory;

    protected ActDirectoryBinding(Object _bindingComponent, View _root, int _localFieldCount,AppCompatImageView ivGotoDirectory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGotoDirectory = ivGotoDirectory;

    }

    @NonNull
    public static ActDirectoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        // Uses the app-wide default component. All inflate paths reach inflateInternal with
        // R.layout.act_directory.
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
    public static ActDirectoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.act_directory, root, attachToRoot, component);
    }

    @NonNull
    public static ActDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ActDirectoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root is left unattached.
        return inflateInternal(inflater, R.layout.act_directory, null, false, component);
    }

    @NonNull
    public static ActDirectoryBinding bind(@NonNull View view) {
        // view must be the root of an inflated act_directory, because the result is cast to this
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
    public static ActDirectoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActDirectoryBinding)bind(component, view, R.layout.act_directory);
    }

}
