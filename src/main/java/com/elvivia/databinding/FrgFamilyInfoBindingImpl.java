/*
 * Builds the concrete binding for the family-information form. A static table gives each of 17
 * view ids a slot, mapBindings collects those views plus the root into an 18-slot array, and the
 * constructor passes them to the parent's fields. The root in slot 0 goes to the parent as layMain
 * rather than into a private field. With no variables or observed fields, a single dirty-flag word
 * is the only state: invalidateAll sets it, hasPendingBindings reports it and executeBindings
 * clears it.
 */
package com.elvivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvivia.R;

public class FrgFamilyInfoBindingImpl extends FrgFamilyInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spFatherOccupation, 1);
        sViewsWithIds.put(R.id.edtMotherName, 2);
        sViewsWithIds.put(R.id.spMotherOccupation, 3);
        sViewsWithIds.put(R.id.edtGrandFatherName, 4);
        sViewsWithIds.put(R.id.rvSiblingDetail, 5);
        sViewsWithIds.put(R.id.btnAddSibling, 6);
        sViewsWithIds.put(R.id.laySibling, 7);
        sViewsWithIds.put(R.id.edtSiblingName, 8);
        sViewsWithIds.put(R.id.spRelationAgeStatus, 9);
        sViewsWithIds.put(R.id.spRelationType, 10);
        sViewsWithIds.put(R.id.spSiblingMaritalStatus, 11);
        sViewsWithIds.put(R.id.spEducationCategory, 12);
        sViewsWithIds.put(R.id.spEducation, 13);
        sViewsWithIds.put(R.id.btnSaveDetails, 14);
        sViewsWithIds.put(R.id.btnBack, 15);
        sViewsWithIds.put(R.id.btnSave, 16);
        sViewsWithIds.put(R.id.btnNext, 17);
    }

    public FrgFamilyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root in slot 0 and the 17 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FrgFamilyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; for example
        // btnAddSibling is slot 6 and comes first, while layMain is slot 0, the root.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[13]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[12]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
            );
        // layMain is the root here, so this clears the root's tag before setRootTag records the
        // binding on it.
        this.layMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the binding as needing a pass; requestRebind then schedules
                // executeBindings, which clears the word again.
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
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 1, because
     * field initializers run after super returns and before the rest of the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
