/*
 * Binds the forgot-password screen's view tree to typed fields and passes refreshes into the
 * included country-picker binding. The static tables tell mapBindings where each view lands in an
 * eight-slot array. The constructor hands those slots to the parent, registers the nested binding
 * and marks everything dirty. A bit mask tracks pending work: invalidateAll and onFieldChange set
 * bits, hasPendingBindings reads them, and executeBindings clears them before running the nested
 * binding.
 */
package com.elvivia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.elvivia.R;

public class ActForgotPasswordBindingImpl extends ActForgotPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 hold the root and the navigation container, which are not in the id table
        // and so are found by tag. The include inside slot 1 puts the nav_country binding into
        // slot 2, and slots 3 to 7 come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"nav_country"},
            new int[] {2},
            new int[] {R.layout.nav_country});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layCountryCode, 3);
        sViewsWithIds.put(R.id.tvCountryCode, 4);
        sViewsWithIds.put(R.id.edtMobile, 5);
        sViewsWithIds.put(R.id.edtEmail, 6);
        sViewsWithIds.put(R.id.btnResetPassword, 7);
    }

    public ActForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor, because its array supplies every
        // view handed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, with the nested binding as field 0.
        // Arguments follow the parent's parameter order rather than slot order, so slot 7
        // (btnResetPassword) comes first and slot 0 second.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[7]
            , (DrawerLayout) bindings[0]
            , (AppCompatEditText) bindings[6]
            , (AppCompatEditText) bindings[5]
            , (RelativeLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (NavCountryBinding) bindings[2]
            , (AppCompatTextView) bindings[4]
            );
        this.drawerLayout.setTag(null);
        this.layNavigation.setTag(null);
        // Registers the included binding as local field 0, so its change notices reach
        // onFieldChange.
        setContainedBinding(this.navigation);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the catch-all flag. Assigning it replaces the initial all-ones mask,
                // so only that bit stays set until a nested change ORs in 0x1, giving 0x3.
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
        if (navigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
            // The mask is cleared under the lock before the nested pass runs, so a change that
            // arrives during that pass sets a fresh bit instead of being lost.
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
