/*
 * Concrete row_education_profile binding that maps eight views in one tree walk, stores itself on
 * the root, and runs a dirty-flag cycle with nothing to bind. The constructor builds an eight-slot
 * array through mapBindings, reorders the entries into the parent's parameter order, then calls
 * invalidateAll to set the flag and request a rebind. executeBindings only clears the flag, so the
 * text views show what the layout or the caller put in them.
 */
package com.elvivia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivia.R;

public class RowEducationProfileBindingImpl extends RowEducationProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seven ids fill slots 1 to 7 in the order they are added here; slot 0 belongs to the
        // root, giving 8 slots.
        sViewsWithIds.put(R.id.tvEducation, 1);
        sViewsWithIds.put(R.id.tvSchoolName, 2);
        sViewsWithIds.put(R.id.tvCompletionYearLabel, 3);
        sViewsWithIds.put(R.id.tvCompletionYear, 4);
        sViewsWithIds.put(R.id.tvEducationMedium, 5);
        sViewsWithIds.put(R.id.tvIsPartTime, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }

    public RowEducationProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowEducationProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, divider is slot 7 but goes in first, and tvSchoolName is slot 2 but goes in
        // last. Every cast must match the type of the view at that slot.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[7]
            , (LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[2]
            );
        // The layout tag on the root is dropped, and setRootTag stores this binding so a later
        // bind on the root returns it.
        this.layMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for all pending work, since no variable has its own flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the lock so a write from invalidateAll or executeBindings on
            // another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing anything, and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable can call this with a
        // real change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind ends here, with the flags cleared and no views touched.
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit is set until the constructor's invalidateAll stores 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
