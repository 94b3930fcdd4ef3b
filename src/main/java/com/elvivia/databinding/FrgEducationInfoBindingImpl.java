/*
 * Implements FrgEducationInfoBinding for a layout with 15 views that have ids and no data
 * variables. The static table maps those ids to slots 1 to 15, and mapBindings fills a 16-slot
 * array from the root. The private constructor passes the slots, cast to view types, to the
 * superclass in its parameter order. The root NestedScrollView, layMain, is slot 0, so it is one
 * of the public fields rather than a separate private field. mDirtyFlags, guarded by this, is set
 * by invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package com.elvivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvivia.R;

public class FrgEducationInfoBindingImpl extends FrgEducationInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // A slot number here is the index each view is read back from below; for example, btnBack
        // is slot 14 and is passed as bindings[14].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvSiblingDetail, 1);
        sViewsWithIds.put(R.id.btnAddSibling, 2);
        sViewsWithIds.put(R.id.layEducation, 3);
        sViewsWithIds.put(R.id.spEducationCategory, 4);
        sViewsWithIds.put(R.id.spEducation, 5);
        sViewsWithIds.put(R.id.edtSpecialization, 6);
        sViewsWithIds.put(R.id.edtSchoolName, 7);
        sViewsWithIds.put(R.id.spCurrentStudy, 8);
        sViewsWithIds.put(R.id.tvCompletionYear, 9);
        sViewsWithIds.put(R.id.spCompletionYear, 10);
        sViewsWithIds.put(R.id.spEducationMedium, 11);
        sViewsWithIds.put(R.id.spPartTime, 12);
        sViewsWithIds.put(R.id.btnSaveDetails, 13);
        sViewsWithIds.put(R.id.btnBack, 14);
        sViewsWithIds.put(R.id.btnNext, 15);
    }

    // all bindings start out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FrgEducationInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 is the highest slot, 15, plus the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FrgEducationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: btnAddSibling from slot 2, then btnBack
        // from 14, btnNext from 15, and so on. Reordering only one side hands a view to the wrong
        // field or fails its cast.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[8]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // layMain is the root view, so its mapping tag is cleared here. setRootTag then stores
        // this binding on the root.
        this.layMain.setTag(null);
        setRootTag(root);
        // Leaves a first pass pending until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value; bit 0 alone marks a pass as pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, after the flag is set.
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
            // Nothing is stored; any id yields true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound; clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
