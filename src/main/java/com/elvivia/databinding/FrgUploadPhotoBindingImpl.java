/*
 * Builds the upload-photo binding from an inflated tree. The static table gives eighteen view ids
 * slots 1–18, and mapBindings fills a nineteen-slot array with the ScrollView root at slot 0. The
 * private constructor then casts the slots into the parent's alphabetical parameter list. No view
 * values are bound, so invalidateAll marks bit 0x1, executeBindings clears it, and
 * hasPendingBindings reports whether that has happened.
 */
package com.elvivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvivia.R;

public class FrgUploadPhotoBindingImpl extends FrgUploadPhotoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each group takes five consecutive slots in the order image, add, remove, progress bar,
        // star. For example, group 2 spans slots 7 to 11, with progressBar2 at 10 and ivPhoto2Star
        // at 11.
        sViewsWithIds.put(R.id.vpPager, 1);
        sViewsWithIds.put(R.id.ivPhoto1, 2);
        sViewsWithIds.put(R.id.ivPhoto1Add, 3);
        sViewsWithIds.put(R.id.ivPhoto1Remove, 4);
        sViewsWithIds.put(R.id.progressBar1, 5);
        sViewsWithIds.put(R.id.ivPhoto1Star, 6);
        sViewsWithIds.put(R.id.ivPhoto2, 7);
        sViewsWithIds.put(R.id.ivPhoto2Add, 8);
        sViewsWithIds.put(R.id.ivPhoto2Remove, 9);
        sViewsWithIds.put(R.id.progressBar2, 10);
        sViewsWithIds.put(R.id.ivPhoto2Star, 11);
        sViewsWithIds.put(R.id.ivPhoto3, 12);
        sViewsWithIds.put(R.id.ivPhoto3Add, 13);
        sViewsWithIds.put(R.id.ivPhoto3Remove, 14);
        sViewsWithIds.put(R.id.progressBar3, 15);
        sViewsWithIds.put(R.id.ivPhoto3Star, 16);
        // The two text views take the last slots, 17 and 18, after all three groups.
        sViewsWithIds.put(R.id.btnBack, 17);
        sViewsWithIds.put(R.id.btnNext, 18);
    }

    public FrgUploadPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root plus eighteen id-mapped views, enough to cover the highest slot, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FrgUploadPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace for group 1: ivPhoto1 comes from bindings[2], ivPhoto1Add from 3, ivPhoto1Remove
        // from 4 and ivPhoto1Star from 6. Slot 5, progressBar1, is cast later in the list, after
        // layMain at bindings[0].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        // layMain is slot 0, the root, so its layout tag is cleared before setRootTag stores this
        // binding there.
        this.layMain.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so the first frame after construction runs executeBindings once.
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
        // Always false: the constructor passed 0 observable fields, so there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, after which hasPendingBindings returns false.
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
