/*
 * Implements FrgEmployeeInfoBinding for a layout with 14 views that have ids and no data
 * variables. The static table assigns those ids slots 1 to 14, and mapBindings fills a 15-slot
 * array from the root. The private constructor casts the slots for the superclass, keeps the
 * unnamed root ScrollView from slot 0, tags it and requests a first pass. mDirtyFlags, guarded by
 * this, is the only changing state: invalidateAll sets it and executeBindings clears it.
 */
package com.elvivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvivia.R;

public class FrgEmployeeInfoBindingImpl extends FrgEmployeeInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Ids take slots 1 to 14; slot 0 is left for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spOccupation, 1);
        sViewsWithIds.put(R.id.layCompanyType, 2);
        sViewsWithIds.put(R.id.spCompanyType, 3);
        sViewsWithIds.put(R.id.layCompanyInfo, 4);
        sViewsWithIds.put(R.id.edtCompanyName, 5);
        sViewsWithIds.put(R.id.edtDesignation, 6);
        sViewsWithIds.put(R.id.edtCompanyAddress, 7);
        sViewsWithIds.put(R.id.edtJobLocation, 8);
        sViewsWithIds.put(R.id.edtAnnualIncome, 9);
        sViewsWithIds.put(R.id.edtOtherIncome, 10);
        sViewsWithIds.put(R.id.edtOtherIncomeDetails, 11);
        sViewsWithIds.put(R.id.btnBack, 12);
        sViewsWithIds.put(R.id.btnSave, 13);
        sViewsWithIds.put(R.id.btnNext, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootContainer;

    // all bindings start out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FrgEmployeeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 is the highest slot, 14, plus the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FrgEmployeeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not the slots: btnBack comes first from slot
        // 12, and spOccupation comes last from slot 1. Each cast has to match the layout's view
        // type.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
            );
        // The root ScrollView has no id in the table, so it is kept in this private field.
        this.rootContainer = (android.widget.ScrollView) bindings[0];
        // Clears the root's mapping tag; setRootTag then puts this binding on the root view.
        this.rootContainer.setTag(null);
        setRootTag(root);
        // Leaves a pass pending, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with bit 0, the only flag in use.
                mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored; the result is true for any variable id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to the superclass, there is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so the pass only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
}
