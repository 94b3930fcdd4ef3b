/*
 * Locates the views of layout frg_basic_info and hands them to FrgBasicInfoBinding. There are no
 * variables or expressions to evaluate. The public constructor calls mapBindings with the id table
 * sViewsWithIds to fill a 33-slot array. The private constructor then casts each slot to its
 * widget type and passes it to the superclass in field order. mDirtyFlags is the only mutable
 * state: invalidateAll marks it and asks for a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package com.elvivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvivia.R;

public class FrgBasicInfoBindingImpl extends FrgBasicInfoBinding {

    /**
     * No included layouts, so mapBindings receives null for that table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed because it
        // holds the root ScrollView, which the superclass stores as layMain. For example,
        // R.id.btnNext maps to 32, and bindings[32] is the first view argument of the private
        // constructor, so that view becomes btnNext.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edtHobby, 1);
        sViewsWithIds.put(R.id.edtAboutYou, 2);
        sViewsWithIds.put(R.id.spMaritalStatus, 3);
        sViewsWithIds.put(R.id.layChildren, 4);
        sViewsWithIds.put(R.id.edtSonCount, 5);
        sViewsWithIds.put(R.id.laySonAge, 6);
        sViewsWithIds.put(R.id.edtSonAge1, 7);
        sViewsWithIds.put(R.id.edtSonAge2, 8);
        sViewsWithIds.put(R.id.edtSonAge3, 9);
        sViewsWithIds.put(R.id.edtSonAge4, 10);
        sViewsWithIds.put(R.id.edtDaughterCount, 11);
        sViewsWithIds.put(R.id.layDaughterAge, 12);
        sViewsWithIds.put(R.id.edtDaughterAge1, 13);
        sViewsWithIds.put(R.id.edtDaughterAge2, 14);
        sViewsWithIds.put(R.id.edtDaughterAge3, 15);
        sViewsWithIds.put(R.id.edtDaughterAge4, 16);
        sViewsWithIds.put(R.id.btnSaveChildrenDetail, 17);
        sViewsWithIds.put(R.id.tvNativePlace, 18);
        sViewsWithIds.put(R.id.edtMaternalName, 19);
        sViewsWithIds.put(R.id.tvMaternalSurname, 20);
        sViewsWithIds.put(R.id.rlOtherMaternalSurName, 21);
        sViewsWithIds.put(R.id.edtOtherMaternalSurName, 22);
        sViewsWithIds.put(R.id.tvMaternalPlace, 23);
        sViewsWithIds.put(R.id.tvWorkingPartner, 24);
        sViewsWithIds.put(R.id.tgWorkingPartner, 25);
        sViewsWithIds.put(R.id.tvNRIStatus, 26);
        sViewsWithIds.put(R.id.tgNRI, 27);
        sViewsWithIds.put(R.id.layNRI, 28);
        sViewsWithIds.put(R.id.tvCountry, 29);
        sViewsWithIds.put(R.id.spVisaStatus, 30);
        sViewsWithIds.put(R.id.btnSave, 31);
        sViewsWithIds.put(R.id.btnNext, 32);
    }

    /**
     * Starts with every bit set, so the binding reports pending work until the first
     * executeBindings. invalidateAll later narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public FrgBasicInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the slot count: the 32 ids listed in sViewsWithIds plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private FrgBasicInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass to track no observable fields, which is why onFieldChange has
        // nothing to handle. Each cast must match the widget class used in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.ScrollView) bindings[0]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[21]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[30]
                , (android.widget.ToggleButton) bindings[27]
                , (android.widget.ToggleButton) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                );

        // Clears the root's tag once mapBindings has read it. setRootTag can then store this
        // binding on the root so later lookups of the same view find it.
        this.layMain.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and schedules a rebind as the last construction step, after all
        // fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags locks this instance, so a mark from one thread
        // cannot interleave with the clear in executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and value without storing either, and returns true.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the superclass was built with zero local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags, because there are no expressions whose results would be
            // written to views.
            mDirtyFlags = 0;
        }
    }
}
