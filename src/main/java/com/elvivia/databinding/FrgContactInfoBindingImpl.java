/*
 * Locates the views of layout frg_contact_info and passes them to FrgContactInfoBinding. It has no
 * variables, so its binding work reduces to tracking a dirty flag. mapBindings fills a 14-slot
 * array from sViewsWithIds, and the private constructor casts the slots in field order.
 * mDirtyFlags is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package com.elvivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvivia.R;

public class FrgContactInfoBindingImpl extends FrgContactInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 13 are listed here; slot 0 is the root ScrollView, stored as layMain. For
        // example, R.id.btnBack maps to 11, and bindings[11] is the first view argument of the
        // private constructor, so that view becomes btnBack.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edtCurrentAddress, 1);
        sViewsWithIds.put(R.id.tvCity, 2);
        sViewsWithIds.put(R.id.edtPincode, 3);
        sViewsWithIds.put(R.id.layFatherCountryCode, 4);
        sViewsWithIds.put(R.id.tvFatherCountryCode, 5);
        sViewsWithIds.put(R.id.edtFatherMobile, 6);
        sViewsWithIds.put(R.id.edtEmail, 7);
        sViewsWithIds.put(R.id.layCandidateCountryCode, 8);
        sViewsWithIds.put(R.id.tvCandidateCountryCode, 9);
        sViewsWithIds.put(R.id.edtCandidateMobile, 10);
        sViewsWithIds.put(R.id.btnBack, 11);
        sViewsWithIds.put(R.id.btnSave, 12);
        sViewsWithIds.put(R.id.btnNext, 13);
    }

    /**
     * Starts with all bits set, so a pending rebind is reported before the first executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;

    public FrgContactInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the 13 listed ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FrgContactInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked. Each cast must match the layout's widget class, or a
        // ClassCastException is thrown.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.ScrollView) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                );

        // Clears the tag that mapBindings read on the root, so setRootTag can store this binding
        // there.
        this.layMain.setTag(null);

        setRootTag(root);
        // Schedules the first rebind once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked on this instance, like every other access to mDirtyFlags.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id while storing nothing.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags only; no view is updated because no expressions exist.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
