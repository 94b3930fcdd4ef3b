/*
 * Binds the act_register layout. A static table maps each view id to a slot in a 20-entry array
 * that mapBindings fills while walking the view tree, and the constructor hands those slots to
 * ActRegisterBinding as typed fields. The layout has no variables, so the only binding work
 * belongs to the included nav_country layout, tracked as local field 0. Invalidation, pending
 * checks, the lifecycle owner and executeBindings are all forwarded to that child binding. Dirty
 * bit 0x1 means the include changed; 0x2 means a full rebind was requested.
 */
package com.elvivia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.elvivia.R;

public class ActRegisterBindingImpl extends ActRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // drawerLayout at 0, layNavigation at 1 and the navigation binding at 2 are found by tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The include sits inside slot 1, its container, and its root lands in slot 2 as a
        // NavCountryBinding.
        sIncludes.setIncludes(1, 
            new String[] {"nav_country"},
            new int[] {2},
            new int[] {R.layout.nav_country});
        // Slot numbers must match the casts in the private constructor; for example, btnSubmit at
        // 3 is cast to AppCompatTextView as the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSubmit, 3);
        sViewsWithIds.put(R.id.chkTermsCondition, 4);
        sViewsWithIds.put(R.id.edtConfirmPassword, 5);
        sViewsWithIds.put(R.id.edtEmail, 6);
        sViewsWithIds.put(R.id.edtFatherName, 7);
        sViewsWithIds.put(R.id.edtFirstName, 8);
        sViewsWithIds.put(R.id.edtMobile, 9);
        sViewsWithIds.put(R.id.edtPassword, 10);
        sViewsWithIds.put(R.id.layCountryCode, 11);
        sViewsWithIds.put(R.id.spDate, 12);
        sViewsWithIds.put(R.id.spGender, 13);
        sViewsWithIds.put(R.id.spMonth, 14);
        sViewsWithIds.put(R.id.spYear, 15);
        sViewsWithIds.put(R.id.tvCountryCode, 16);
        sViewsWithIds.put(R.id.tvLogin, 17);
        sViewsWithIds.put(R.id.tvSurname, 18);
        sViewsWithIds.put(R.id.tvTermsCondition, 19);
    }

    public ActRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count, indexes 0 to 19 across the tagged views, the include and the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the observed child binding, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[3]
            , (AppCompatCheckBox) bindings[4]
            , (DrawerLayout) bindings[0]
            , (AppCompatEditText) bindings[5]
            , (AppCompatEditText) bindings[6]
            , (AppCompatEditText) bindings[7]
            , (AppCompatEditText) bindings[8]
            , (AppCompatEditText) bindings[9]
            , (AppCompatEditText) bindings[10]
            , (RelativeLayout) bindings[11]
            , (LinearLayout) bindings[1]
            , (NavCountryBinding) bindings[2]
            , (AppCompatSpinner) bindings[12]
            , (AppCompatSpinner) bindings[13]
            , (AppCompatSpinner) bindings[14]
            , (AppCompatSpinner) bindings[15]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[19]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.drawerLayout.setTag(null);
        this.layNavigation.setTag(null);
        // Registers the include as a child, so its pending bindings run from this binding's
        // executeBindings.
        setContainedBinding(this.navigation);
        // Ties the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 to mark a full rebind. The child is invalidated as well, because it
                // keeps its own dirty flags.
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
        // Pending work in the child counts as this binding's, so a rebind isn't skipped while only
        // the include is dirty.
        if (navigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, but every id is reported as accepted.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle.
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
        // Field id 0 is the catch-all for any change on the child; it sets dirty bit 0x1.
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
            // Flags are cleared under the lock before the child runs, so a change arriving during
            // execution sets a fresh flag for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(navigation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
