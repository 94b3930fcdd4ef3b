/*
 * Concrete binding for act_profile that locates every id-carrying view in one pass and hands them
 * all to the abstract parent. The static table sViewsWithIds gives each view id a slot number.
 * mapBindings walks the root view and fills a 68-element array by those slots. The private
 * constructor then casts each slot to its view type and passes it on in the parent's parameter
 * order. No variables or observed fields are handled, so the binding lifecycle reduces to one
 * dirty flag. Construction sets the flag and requests a rebind, executeBindings clears it, and
 * each method touches it inside synchronized(this).
 */
package com.elvivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvivia.R;

public class ActProfileBindingImpl extends ActProfileBinding {

    /**
     * Null tells mapBindings there are no included layouts to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slot indices into the bindings array. The slots run from 1
     * to 67; slot 0 is not in the table and holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.vpProfilePhoto maps to 1, so the view with that id lands in bindings[1].
        // It is then passed as the last constructor argument, the ViewPager.
        sViewsWithIds.put(R.id.vpProfilePhoto, 1);
        sViewsWithIds.put(R.id.layBack, 2);
        sViewsWithIds.put(R.id.tvSkyId, 3);
        sViewsWithIds.put(R.id.layEditProfile, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvDescription, 6);
        sViewsWithIds.put(R.id.indicator, 7);
        sViewsWithIds.put(R.id.layWatchList, 8);
        sViewsWithIds.put(R.id.ivStar, 9);
        sViewsWithIds.put(R.id.tvBirthDate, 10);
        sViewsWithIds.put(R.id.tvMaritalStatus, 11);
        sViewsWithIds.put(R.id.tvFatherName, 12);
        sViewsWithIds.put(R.id.tvNativePlace, 13);
        sViewsWithIds.put(R.id.tvMaternalName, 14);
        sViewsWithIds.put(R.id.tvMaternalPlace, 15);
        sViewsWithIds.put(R.id.layMySelf, 16);
        sViewsWithIds.put(R.id.tvMySelf, 17);
        sViewsWithIds.put(R.id.layHobby, 18);
        sViewsWithIds.put(R.id.tvHobby, 19);
        sViewsWithIds.put(R.id.tvPreferWorkingPartner, 20);
        sViewsWithIds.put(R.id.layNRI, 21);
        sViewsWithIds.put(R.id.tvNRI, 22);
        sViewsWithIds.put(R.id.layEducation, 23);
        sViewsWithIds.put(R.id.rvEducationInformation, 24);
        sViewsWithIds.put(R.id.tvContactNumber, 25);
        sViewsWithIds.put(R.id.tvParentsContactNumber, 26);
        sViewsWithIds.put(R.id.tvEmail, 27);
        sViewsWithIds.put(R.id.tvCurrentAddress, 28);
        sViewsWithIds.put(R.id.tvReference1, 29);
        sViewsWithIds.put(R.id.tvReference2, 30);
        sViewsWithIds.put(R.id.tvHeight, 31);
        sViewsWithIds.put(R.id.tvWeight, 32);
        sViewsWithIds.put(R.id.tvBodyType, 33);
        sViewsWithIds.put(R.id.tvComplexion, 34);
        sViewsWithIds.put(R.id.tvDiet, 35);
        sViewsWithIds.put(R.id.tvBloodGroup, 36);
        sViewsWithIds.put(R.id.tvSmoke, 37);
        sViewsWithIds.put(R.id.tvDrink, 38);
        sViewsWithIds.put(R.id.tvSpects, 39);
        sViewsWithIds.put(R.id.layPhysicalChallenge, 40);
        sViewsWithIds.put(R.id.tvPhysicalChallenge, 41);
        sViewsWithIds.put(R.id.layOtherHabbit, 42);
        sViewsWithIds.put(R.id.tvOtherHabbit, 43);
        sViewsWithIds.put(R.id.tvGrandFatherName, 44);
        sViewsWithIds.put(R.id.tvFatherName1, 45);
        sViewsWithIds.put(R.id.tvMotherName, 46);
        sViewsWithIds.put(R.id.tvPropertyInfo, 47);
        sViewsWithIds.put(R.id.tvFamilyIncome, 48);
        sViewsWithIds.put(R.id.layChildren, 49);
        sViewsWithIds.put(R.id.laySon, 50);
        sViewsWithIds.put(R.id.tvNoOfSon, 51);
        sViewsWithIds.put(R.id.tvSonAge, 52);
        sViewsWithIds.put(R.id.divider, 53);
        sViewsWithIds.put(R.id.layDaughter, 54);
        sViewsWithIds.put(R.id.tvNoOfDaughter, 55);
        sViewsWithIds.put(R.id.tvDaughterAge, 56);
        sViewsWithIds.put(R.id.laySibling, 57);
        sViewsWithIds.put(R.id.rvSiblingInformation, 58);
        sViewsWithIds.put(R.id.tvOccupation, 59);
        sViewsWithIds.put(R.id.tvCompanyName, 60);
        sViewsWithIds.put(R.id.tvDesignation, 61);
        sViewsWithIds.put(R.id.tvCompanyAddress, 62);
        sViewsWithIds.put(R.id.tvJobLocation, 63);
        sViewsWithIds.put(R.id.tvAnnualIncome, 64);
        sViewsWithIds.put(R.id.tvOtherIncome, 65);
        sViewsWithIds.put(R.id.rvDesiredInformation, 66);
        // The highest slot is 67, which is why the array size given to mapBindings is 68. Adding a
        // view to this table means raising that count and extending the constructor call.
        sViewsWithIds.put(R.id.tvOtherExpected, 67);
    }

    /**
     * A count of 68 covers indices 0 through 67. The filled array goes straight to the private
     * constructor, so the view tree is walked once per binding.
     */
    public ActProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[i] is cast to the type its slot holds and placed in the parent's parameter
     * order, which differs from slot order. For example, slot 3 (tvSkyId) is passed right after
     * slot 30 (tvReference2). A slot given to the wrong parameter fails the cast only if the view
     * types differ.
     */
    private ActProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
            , (me.relex.circleindicator.CircleIndicator) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[66]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[67]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        // Resets layMain's view tag to null once all views have been mapped.
        this.layMain.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for the same view
        // can find this instance.
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings. Until that pass runs,
        // hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Assigns 1 rather than OR-ing in a bit, since bit 0 is the only flag this binding uses.
     * requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until executeBindings runs. It is also true before the constructor's
     * invalidateAll, because the field starts with all bits set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores both arguments and reports true for every variableId; nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false, because no observable fields are registered, so no field change can call for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate. The pass only clears the dirty flag under the same
     * lock, so hasPendingBindings turns false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
