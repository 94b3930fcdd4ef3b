/*
 * Builds the update-profile binding and ties it to the nested nav_search binding. Static tables
 * tell mapBindings that slot 1 (layNavigation) holds an include whose binding lands in slot 2, and
 * that three id-mapped views take slots 3–5; the root DrawerLayout is slot 0. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on navigation, and the
 * child's changes reach this binding through onFieldChange. Bit 0x2 marks a full invalidation and
 * bit 0x1 a change in navigation.
 */
package com.elvivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvivia.BR;
import com.elvivia.R;

public class FrgUpdateProfileBindingImpl extends FrgUpdateProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 6 matches the array size later passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Inside the view at slot 1, the include tagged nav_search is inflated from
        // R.layout.nav_search and its binding is stored at slot 2, which the constructor casts to
        // NavSearchBinding.
        sIncludes.setIncludes(1, 
            new String[] {"nav_search"},
            new int[] {2},
            new int[] {R.layout.nav_search});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layMain, 3);
        sViewsWithIds.put(R.id.rvTabMenu, 4);
        sViewsWithIds.put(R.id.layProfileContainer, 5);
    }

    public FrgUpdateProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FrgUpdateProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for navigation, the id onFieldChange switches on.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (com.elvivia.databinding.NavSearchBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.layDrawer.setTag(null);
        this.layNavigation.setTag(null);
        // Registers navigation as a contained binding, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.navigation);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; 0x1 stays reserved for navigation changes.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated first so the rebind requested next also refreshes it.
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
        // A clean parent still reports pending work while the child has some.
        if (navigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child uses the same lifecycle owner as this binding.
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
    private boolean onChangeNavigation(com.elvivia.databinding.NavSearchBinding NavigationObj, int fieldId) {
        switch (fieldId) {
            // Any change to the whole child marks bit 0x1 and returns true, which asks for a
            // rebind; other field ids return false.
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
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the child's pending bindings run; nothing in this layout's
        // own views is written.
        executeBindingsOn(navigation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navigation
        flag 1 (0x2L): null
    flag mapping end*/
}
