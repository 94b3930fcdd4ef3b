/*
 * Builds the verification screen binding from thirteen id-mapped views plus the root. mapBindings
 * fills a fourteen-slot array. Unlike the other screens, the ScrollView root in slot 0 is not kept
 * privately but passed to the superclass as its layMain field. The constructor clears that view's
 * tag, attaches the binding to the root and requests a first rebind. Afterwards only one dirty
 * flag under the instance lock changes.
 */
package com.elvivia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivia.R;

public class FrgVerificationBindingImpl extends FrgVerificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run 1 to 13 in registration order; slot 0 is the root, which is not in this
        // table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.btnNext, 2);
        sViewsWithIds.put(R.id.btnResend, 3);
        sViewsWithIds.put(R.id.btnResendSMS, 4);
        sViewsWithIds.put(R.id.btnVerifyMobile, 5);
        sViewsWithIds.put(R.id.edtOTP, 6);
        sViewsWithIds.put(R.id.ivMessageNotVerified, 7);
        sViewsWithIds.put(R.id.ivMessageVerified, 8);
        sViewsWithIds.put(R.id.layNotVerifyMobile, 9);
        sViewsWithIds.put(R.id.layVerifyMobile, 10);
        sViewsWithIds.put(R.id.tvEmailText, 11);
        sViewsWithIds.put(R.id.tvEmailText2, 12);
        sViewsWithIds.put(R.id.tvEmailTextVerified, 13);
    }

    public FrgVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at 0 and thirteen ids at 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FrgVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root ScrollView, is the ninth argument, so layMain and the root are the
        // same object; bindings[9] and bindings[10] follow as the two LinearLayouts.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatEditText) bindings[6]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[8]
            , (ScrollView) bindings[0]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[13]
            );
        // Clears the tag on layMain, which is the root itself, since this class has no separate
        // root field.
        this.layMain.setTag(null);
        setRootTag(root);
        // Schedules the first rebind after the root tag is set; executeBindings will only reset
        // the flag.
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
        // Returns true for any id and keeps nothing, so variables never reach the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change report is declined.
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
