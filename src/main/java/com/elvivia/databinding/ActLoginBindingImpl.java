/*
 * Binds the login screen's view tree to typed fields and passes refreshes into the included
 * country-picker binding. Static tables tell mapBindings where each view lands in a fifteen-slot
 * array. The constructor casts those slots into the parent's fields, registers the nested binding
 * and marks everything dirty. A bit mask records pending work: invalidateAll and nested change
 * notices set bits, hasPendingBindings reads them, and executeBindings clears them before running
 * the nested binding's pass.
 */
package com.elvivia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.elvivia.R;

public class ActLoginBindingImpl extends ActLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 the navigation container, both found by tag. The
        // nav_country include inside slot 1 fills slot 2, and slots 3 to 14 come from the id table
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"nav_country"},
            new int[] {2},
            new int[] {R.layout.nav_country});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMobile, 3);
        sViewsWithIds.put(R.id.ivEmail, 4);
        sViewsWithIds.put(R.id.layMobile, 5);
        sViewsWithIds.put(R.id.layCountryCode, 6);
        sViewsWithIds.put(R.id.tvCountryCode, 7);
        sViewsWithIds.put(R.id.edtMobile, 8);
        sViewsWithIds.put(R.id.layEmail, 9);
        sViewsWithIds.put(R.id.edtEmail, 10);
        sViewsWithIds.put(R.id.edtPassword, 11);
        sViewsWithIds.put(R.id.btnLogin, 12);
        sViewsWithIds.put(R.id.tvForgotPassword, 13);
        sViewsWithIds.put(R.id.tvRegister, 14);
    }

    public ActLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 15 must match the tables above, or later indexes would fall outside
        // the mapped array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so btnLogin comes from slot
        // 12, then drawerLayout from slot 0 and edtEmail from slot 10.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[12]
            , (DrawerLayout) bindings[0]
            , (AppCompatEditText) bindings[10]
            , (AppCompatEditText) bindings[8]
            , (AppCompatEditText) bindings[11]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (RelativeLayout) bindings[6]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (NavCountryBinding) bindings[2]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[14]
            );
        // Only the two views found by tag have tags to clear; views found by id keep theirs.
        this.drawerLayout.setTag(null);
        this.layNavigation.setTag(null);
        setContainedBinding(this.navigation);
        setRootTag(root);
        // Called after the fields are assigned, because it reaches the nested binding through the
        // navigation field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Trace of the mask: it starts as all ones, this assignment leaves 0x2, a nested
                // change makes it 0x3, and executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
        }
        navigation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask is checked under the same lock that guards its writes, so a concurrent flag
            // set is never missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id and value are ignored and true is returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the nested binding on the same lifecycle as this one.
        navigation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavigation((NavCountryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavigation(NavCountryBinding Navigation, int fieldId) {
        // Field id 0 is the nested binding's all-fields notice. Returning true asks the base class
        // to schedule a rebind.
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
            // Cleared before the nested pass, so a change raised during that pass marks new work
            // instead of being wiped.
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
