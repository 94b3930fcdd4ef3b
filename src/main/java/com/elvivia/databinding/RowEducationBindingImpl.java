/*
 * Concrete row_education binding that resolves five views, stores itself on the root, and runs an
 * empty bind cycle. The constructor's mapBindings call walks the view tree once into a five-slot
 * array, and the parent stores the views as final fields. invalidateAll then sets the dirty flag
 * and asks for a rebind. executeBindings resets the flag, so hasPendingBindings turns false
 * without any view being changed.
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

public class RowEducationBindingImpl extends RowEducationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 through 4, and the root takes slot 0, for the 5 slots used below.
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.ivEdit, 2);
        sViewsWithIds.put(R.id.ivDelete, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
    }

    public RowEducationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowEducationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order differs from the slot order: ivDelete is slot 3, ivEdit is slot 2,
        // tvDescription is slot 4, and tvName is slot 1.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            );
        // Replaces the root's layout tag with this binding so a repeat bind on the root finds the
        // same instance.
        this.layMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value means work is pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the variable and its id, and always answers true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the same lock that invalidateAll and hasPendingBindings use.
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones start value lasts only until the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
