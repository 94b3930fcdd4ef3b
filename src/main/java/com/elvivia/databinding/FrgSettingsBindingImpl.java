/*
 * Binds the views of the settings layout into the typed fields of FrgSettingsBinding. A static
 * table assigns six view ids to slots 1–6 of a seven-slot array, mapBindings fills that array from
 * the inflated tree, and the private constructor casts each slot into place. No view is ever
 * written, so the dirty-flag cycle is minimal: invalidateAll marks bit 0x1 and requests a rebind,
 * executeBindings only clears the flags, and hasPendingBindings reports whether that clearing has
 * happened yet.
 */
package com.elvivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvivia.R;

public class FrgSettingsBindingImpl extends FrgSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot where mapBindings stores the view with that id; slot 0 holds the
        // layout root, so numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnChangePassword, 1);
        sViewsWithIds.put(R.id.tgSmsNewProfile, 2);
        sViewsWithIds.put(R.id.tgSmsWatchList, 3);
        sViewsWithIds.put(R.id.tgSmsBirthday, 4);
        sViewsWithIds.put(R.id.tgPushNotification, 5);
        sViewsWithIds.put(R.id.tgMatchEmail, 6);
    }

    public FrgSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root in slot 0 plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FrgSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. Casts follow the static table, not
        // parameter order: tgMatchEmail was put at 6, so bindings[6] fills the first toggle
        // parameter.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ToggleButton) bindings[6]
            , (android.widget.ToggleButton) bindings[5]
            , (android.widget.ToggleButton) bindings[4]
            , (android.widget.ToggleButton) bindings[2]
            , (android.widget.ToggleButton) bindings[3]
            );
        // Clears the binding marker tag left on the root before setRootTag stores this binding on
        // the root view.
        this.layMain.setTag(null);
        setRootTag(root);
        // Called last so the first frame after construction finds bit 0x1 set and runs
        // executeBindings once.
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
        // Stores nothing and returns true for any id and value.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
