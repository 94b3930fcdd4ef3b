/*
 * Concrete binding for row_desired_partner that resolves its views in one tree walk and keeps an
 * unused-by-views dirty flag. The constructor gets a three-slot array from mapBindings, passes the
 * views on to the parent, moves the root tag to this binding, then calls invalidateAll. Later,
 * executeBindings clears the flag without touching any view, so callers set the text views'
 * contents themselves.
 */
package com.elvivia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivia.R;

public class RowDesiredPartnerBindingImpl extends RowDesiredPartnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 and 2. Slot 0 is the root, giving the 3 slots requested below.
        sViewsWithIds.put(R.id.tvExpectedEducation, 1);
        sViewsWithIds.put(R.id.tvSpecialization, 2);
    }

    public RowDesiredPartnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowDesiredPartnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array's slot order happens to match the parent's parameter order here: root, then
        // expected education, then specialization.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        // The layout's own root tag is removed, and setRootTag puts this binding in its place so
        // bind can return it for the same view.
        this.layMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag under the lock. requestRebind runs outside the lock, so
                // scheduling never holds this monitor.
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
        // No variable is stored; every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view value changes.
            mDirtyFlags = 0;
        }
    }

    /**
     * Initially every bit is set; invalidateAll in the constructor leaves only bit 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
