/*
 * Binds the views of an expected-education form to typed fields. A static table assigns each view
 * id a slot, mapBindings fills a 12-slot array from the root, and the constructor passes those
 * slots to the parent class in its parameter order. The binding holds no variables and no observed
 * fields, so its only state is a dirty-flag word. invalidateAll sets that word and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.elvivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvivia.R;

public class FrgExpectedInfoBindingImpl extends FrgExpectedInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvExpectedEducation, 1);
        sViewsWithIds.put(R.id.btnAddExpected, 2);
        sViewsWithIds.put(R.id.layExpectedEducation, 3);
        sViewsWithIds.put(R.id.spEducationCategory, 4);
        sViewsWithIds.put(R.id.spEducation, 5);
        sViewsWithIds.put(R.id.edtSpecialization, 6);
        sViewsWithIds.put(R.id.btnSaveDetails, 7);
        sViewsWithIds.put(R.id.edtOtherExpectedInfo, 8);
        sViewsWithIds.put(R.id.btnBack, 9);
        sViewsWithIds.put(R.id.btnSave, 10);
        sViewsWithIds.put(R.id.btnNext, 11);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FrgExpectedInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is the 11 mapped views plus the root in slot 0; a slot number at or above
        // it would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FrgExpectedInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent constructor's parameter order, not in slot order: slot 2
        // (btnAddExpected) comes first and slot 1 (rvExpectedEducation) comes ninth, so reordering
        // either list pairs views with the wrong fields or casts. The local field count of 0 means
        // nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
