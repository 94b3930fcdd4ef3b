/*
 * Binds the dashboard layout's views for FrgDashboardBinding, with no data variables and no
 * observed fields. The static table gives each view with an id a slot, and the public constructor
 * has mapBindings fill a 13-slot array from the root view. The private constructor casts those
 * slots to their view types, hands them to the superclass, keeps slot 0 as the root container,
 * tags the root and schedules a first pass. mDirtyFlags, guarded by this, is the only mutable
 * state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.elvivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvivia.R;

public class FrgDashboardBindingImpl extends FrgDashboardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // 12 ids take slots 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layProfileViewer, 1);
        sViewsWithIds.put(R.id.tvProfileViewCount, 2);
        sViewsWithIds.put(R.id.layMyWatchList, 3);
        sViewsWithIds.put(R.id.tvMyWatchListCount, 4);
        sViewsWithIds.put(R.id.layTodayBirthdayList, 5);
        sViewsWithIds.put(R.id.tvTodayBirthdayListCount, 6);
        sViewsWithIds.put(R.id.layRecentView, 7);
        sViewsWithIds.put(R.id.tvRecentViewCount, 8);
        sViewsWithIds.put(R.id.tvProfileValidDays, 9);
        sViewsWithIds.put(R.id.pbRemainDays, 10);
        sViewsWithIds.put(R.id.tvProfileComplete, 11);
        sViewsWithIds.put(R.id.pbProfilePercentage, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootContainer;

    // all bindings start out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FrgDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 is the highest slot, 12, plus the root's slot 0; a smaller count leaves no
        // room for the higher slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FrgDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass constructor's parameter order, not slot order: the first view
        // is slot 3 (layMyWatchList), the second is slot 1 (layProfileViewer). Each cast has to
        // match the view's type in the layout. The 0 says no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.elvivia.customview.CircleProgressBar) bindings[12]
            , (com.elvivia.customview.CircleProgressBar) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // The root RelativeLayout has no id in the table, so it is held here rather than as a
        // superclass field.
        this.rootContainer = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapping read on the root, then setRootTag stores this binding on the
        // root view so later lookups from that view find it.
        this.rootContainer.setTag(null);
        setRootTag(root);
        // Leaves a pass pending, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value; only bit 0 is used, and any nonzero value
                // means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so scheduling never happens while holding this.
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
            // No variable is stored; true comes back for any id and value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a pass only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
