/*
 * Builds the payment screen binding. mapBindings fills a fourteen-slot array from the ScrollView
 * root, and the private constructor casts slots 1 to 13 into the superclass fields. Slot order and
 * argument order differ in one place, tvFee. Rebinding only sets and clears one dirty flag under
 * the instance lock; no text or list data is written here.
 */
package com.elvivia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivia.R;

public class FrgPaymentBindingImpl extends FrgPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnOfflinePayment, 1);
        sViewsWithIds.put(R.id.btnOnlinePayment, 2);
        sViewsWithIds.put(R.id.layMain, 3);
        sViewsWithIds.put(R.id.layPaymentInfo, 4);
        sViewsWithIds.put(R.id.layPaymentStatus, 5);
        sViewsWithIds.put(R.id.rvPastPayment, 6);
        sViewsWithIds.put(R.id.tvAmountPaid, 7);
        sViewsWithIds.put(R.id.tvDocumentNo, 8);
        sViewsWithIds.put(R.id.tvPaymentDate, 9);
        sViewsWithIds.put(R.id.tvValidFrom, 10);
        sViewsWithIds.put(R.id.tvValidTill, 11);
        sViewsWithIds.put(R.id.tvValidity, 12);
        // tvFee is registered last and takes slot 13, although the superclass expects it as the
        // ninth argument.
        sViewsWithIds.put(R.id.tvFee, 13);
    }

    @NonNull
    private final ScrollView mboundView0;

    public FrgPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: root at 0 plus thirteen ids, the highest being 13 for tvFee.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FrgPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked order: the arguments run bindings[1] to bindings[8], then bindings[13] for tvFee,
        // then bindings[9] to bindings[12] for tvPaymentDate, tvValidFrom, tvValidTill and
        // tvValidity. Passing bindings[9] ninth instead would put tvPaymentDate into tvFee.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[12]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the initial rebind after the fields and root tag are in place, so the scheduled
        // pass sees a fully built binding.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id while storing nothing; no flag is set, so no rebind follows.
        return true;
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
}
