/*
 * Builds the concrete binding for the health-information form. A static table gives 17 view ids
 * slots 1 to 17, mapBindings collects them with the root ScrollView in slot 0, and the constructor
 * hands each slot to the matching parent field. No variables or observed fields exist, so a single
 * dirty-flag word drives the rebind cycle. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.elvivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvivia.R;

public class FrgHealthInfoBindingImpl extends FrgHealthInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spHeight, 1);
        sViewsWithIds.put(R.id.spWeight, 2);
        sViewsWithIds.put(R.id.spBodyType, 3);
        sViewsWithIds.put(R.id.spComplexion, 4);
        sViewsWithIds.put(R.id.spBloodGroup, 5);
        sViewsWithIds.put(R.id.tgDonateBlood, 6);
        sViewsWithIds.put(R.id.spSmoke, 7);
        sViewsWithIds.put(R.id.spDrink, 8);
        sViewsWithIds.put(R.id.spDiet, 9);
        sViewsWithIds.put(R.id.edtOtherHabbit, 10);
        sViewsWithIds.put(R.id.tgSpects, 11);
        sViewsWithIds.put(R.id.tgPhysicalChallenge, 12);
        sViewsWithIds.put(R.id.layPhysicalChallenge, 13);
        sViewsWithIds.put(R.id.edtPhysicalChallengeName, 14);
        sViewsWithIds.put(R.id.btnBack, 15);
        sViewsWithIds.put(R.id.btnSave, 16);
        sViewsWithIds.put(R.id.btnNext, 17);
    }

    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FrgHealthInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FrgHealthInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the parent's, not slot order: btnBack, slot 15, comes first, and
        // spHeight sits in slot 1 but is the twelfth view argument.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[8]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            , (android.widget.ToggleButton) bindings[6]
            , (android.widget.ToggleButton) bindings[12]
            , (android.widget.ToggleButton) bindings[11]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag before setRootTag stores this binding there, so lookups on the
        // root find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true whatever id or value it is given.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock pairs with invalidateAll's write, so hasPendingBindings returns
        // false after this pass until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
