/*
 * Concrete binding for frg_search that maps its views once and coordinates one nested binding,
 * navigation, for the included nav_search layout. Static tables tell mapBindings which slot each
 * view and the include occupy. The private constructor hands the 36 mapped slots to the
 * superclass, then registers navigation as a contained binding. Two dirty bits are kept: bit 1 for
 * a full refresh and bit 0, set when navigation reports any change. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to navigation, so the
 * child stays in step with this binding.
 */
package com.elvivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvivia.BR;
import com.elvivia.R;

public class FrgSearchBindingImpl extends FrgSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 36 slots. Slot 1, the container layNavigation, holds one include tagged
        // nav_search, whose binding is placed in slot 2 and inflated from R.layout.nav_search.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(1, 
            new String[] {"nav_search"},
            new int[] {2},
            new int[] {com.elvivia.R.layout.nav_search});
        // Slots 3 to 35 go to id'd views; 0, 1 and 2 are left to the root, the include container
        // and the include binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layMain, 3);
        sViewsWithIds.put(R.id.tvBasicSearch, 4);
        sViewsWithIds.put(R.id.tvAdvanceSearch, 5);
        sViewsWithIds.put(R.id.tvSaveSearch, 6);
        sViewsWithIds.put(R.id.laySearch, 7);
        sViewsWithIds.put(R.id.layBasic, 8);
        sViewsWithIds.put(R.id.spMaritalStatus, 9);
        sViewsWithIds.put(R.id.spAgeMin, 10);
        sViewsWithIds.put(R.id.spAgeMax, 11);
        sViewsWithIds.put(R.id.spHeightMin, 12);
        sViewsWithIds.put(R.id.spHeightMax, 13);
        sViewsWithIds.put(R.id.tvEducation, 14);
        sViewsWithIds.put(R.id.layAdvance, 15);
        sViewsWithIds.put(R.id.tvCity, 16);
        sViewsWithIds.put(R.id.spOccupation, 17);
        sViewsWithIds.put(R.id.tvPhysicalStatus, 18);
        sViewsWithIds.put(R.id.tgPhysicalChallenge, 19);
        sViewsWithIds.put(R.id.tvNRIStatus, 20);
        sViewsWithIds.put(R.id.tgNRI, 21);
        sViewsWithIds.put(R.id.layCountry, 22);
        sViewsWithIds.put(R.id.tvCountry, 23);
        sViewsWithIds.put(R.id.edtSkyId, 24);
        sViewsWithIds.put(R.id.edtName, 25);
        sViewsWithIds.put(R.id.btnSearchProfile, 26);
        sViewsWithIds.put(R.id.btnSaveSearch, 27);
        sViewsWithIds.put(R.id.laySaveSearch, 28);
        sViewsWithIds.put(R.id.tvSaveSearchEmptyMessage, 29);
        sViewsWithIds.put(R.id.rvSavedSearch, 30);
        sViewsWithIds.put(R.id.laySearchResult, 31);
        sViewsWithIds.put(R.id.swipeContainer, 32);
        sViewsWithIds.put(R.id.tvSearchEmptyMessage, 33);
        sViewsWithIds.put(R.id.rvSearchResult, 34);
        sViewsWithIds.put(R.id.btnSaveSearch1, 35);
    }

    public FrgSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 = root slot 0, include container slot 1, include binding slot 2 and the 33 table
        // entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FrgSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: local field 0 is the navigation binding. Here bindings[0] is cast to
        // DrawerLayout as layDrawer and bindings[2] to NavSearchBinding as navigation.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[25]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.RelativeLayout) bindings[31]
            , (com.elvivia.databinding.NavSearchBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[13]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[12]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[32]
            , (android.widget.ToggleButton) bindings[21]
            , (android.widget.ToggleButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            );
        // The root and the include container are not in the id table; their tags are cleared here,
        // and setRootTag then records this binding on the root.
        this.layDrawer.setTag(null);
        this.layNavigation.setTag(null);
        // Registers navigation as local field 0, so a change in it arrives through onFieldChange
        // with localFieldId 0.
        setContainedBinding(this.navigation);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full refresh; bit 0 (0x1) is reserved for changes reported
                // by navigation.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too means the scheduled pass also refreshes the nested layout.
        navigation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no flags of its own, a dirty child keeps this binding pending.
        if (navigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the call returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding observes with the same owner.
        navigation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavigation((com.elvivia.databinding.NavSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavigation(com.elvivia.databinding.NavSearchBinding Navigation, int fieldId) {
        switch (fieldId) {
            // Only BR._all sets bit 0 and reports a change; any other fieldId from navigation
            // returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock first, then navigation's pending bindings run
            // outside it.
            mDirtyFlags = 0;
        }
        executeBindingsOn(navigation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navigation
        flag 1 (0x2L): null
    flag mapping end*/
}
