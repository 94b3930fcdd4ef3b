/*
 * Binds the home screen's view tree to typed fields and passes refreshes into the included
 * navigation-menu binding. Static tables place each view in an eight-slot array, which the
 * constructor hands to the parent. The constructor then registers the nested binding and schedules
 * a first pass. A bit mask records pending work: invalidateAll and onFieldChange set it,
 * hasPendingBindings reads it, and executeBindings clears it before running the nested binding.
 */
package com.elvivia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.elvivia.R;

public class ActHomeBindingImpl extends ActHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the DrawerLayout root and slot 1 the navigation LinearLayout, both located by
        // tag. The nav_menu include inside slot 1 fills slot 2, and the id table assigns slots 3
        // to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"nav_menu"},
            new int[] {2},
            new int[] {R.layout.nav_menu});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMenu, 3);
        sViewsWithIds.put(R.id.ivSearch, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvClearAll, 6);
        sViewsWithIds.put(R.id.layContainer, 7);
    }

    public ActHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are cast in the parent's parameter order, for example ivMenu from 3, ivSearch from 4
     * and layContainer from 7.
     */
    private ActHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (FrameLayout) bindings[7]
            , (LinearLayout) bindings[1]
            , (DrawerLayout) bindings[0]
            , (NavMenuBinding) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            );
        // These views are absent from the id table, so they were found by their binding tags,
        // which are cleared once mapped.
        this.layNavigation.setTag(null);
        this.menuDrawer.setTag(null);
        setContainedBinding(this.navigation);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Runs last, after the fields are set, so the scheduled pass never sees an unset nested
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        navigation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested menu binding counts as well, because this binding's pass is
        // what runs it.
        if (navigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is reported as accepted and the value is ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding follows the same lifecycle as this one.
        navigation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavigation((NavMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavigation(NavMenuBinding Navigation, int fieldId) {
        // Only field id 0, the all-fields notice, sets bit 0x1. Any other id leaves the mask alone
        // and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(navigation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navigation
        flag 1 (0x2L): null
    flag mapping end*/
}
