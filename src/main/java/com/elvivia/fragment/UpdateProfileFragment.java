/*
 * Shows a multi-section profile editor: a horizontal tab strip chooses which section fragment is
 * swapped into a child container. setProfileTabData builds the tab list and opens the first
 * section, viewFragmentAsPerTab swaps the child fragment and scrolls the strip, and
 * showNextTab/showPreviousTab move one step from the current tab. tabPosition is the shared state
 * tying these together and must be updated only after the scroll decision. The fragment registers
 * itself on HomeActivity while alive and unregisters in onDestroy.
 */
package com.elvivia.fragment;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvivia.R;
import com.elvivia.activity.HomeActivity;
import com.elvivia.adapter.ProfileTabAdapter;
import com.elvivia.databinding.FrgUpdateProfileBinding;
import com.elvivia.fragment.profile.BasicInfoFragment;
import com.elvivia.fragment.profile.ContactInfoFragment;
import com.elvivia.fragment.profile.EducationInfoFragment;
import com.elvivia.fragment.profile.EmployeeInfoFragment;
import com.elvivia.fragment.profile.ExpectedInfoFragment;
import com.elvivia.fragment.profile.FamilyInfoFragment;
import com.elvivia.fragment.profile.HealthInfoFragment;
import com.elvivia.fragment.profile.PropertyInfoFragment;
import com.elvivia.fragment.profile.ReferenceInfoFragment;
import com.elvivia.fragment.profile.UploadPhotoFragment;
import com.elvivia.fragment.profile.VerificationFragment;
import com.elvivia.listener.RecycleItemClickListener;
import com.elvivia.model.ProfileTabModel;

import java.util.ArrayList;

public class UpdateProfileFragment extends BaseFragment {

    public FrgUpdateProfileBinding mBinding;
    /**
     * Index of the section currently shown; -1 means none yet, so the first call to
     * viewFragmentAsPerTab always passes its "position changed" check.
     */
    public int tabPosition = -1;
    private ArrayList<ProfileTabModel> mTabList;
    /**
     * Scroll modes for viewFragmentAsPerTab: NEXT and PREVIOUS reveal the neighbour on that side,
     * SCROLLTOPOSITION picks the side from the direction of travel, NONE leaves the strip where it
     * is.
     */
    private int NEXT = 0, PREVIOUS = 1, NONE = -1, SCROLLTOPOSITION = 2;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.frg_update_profile, container, false);
        // The drawer is locked closed so it cannot be swiped open on this screen.
        mBinding.layDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mBinding.navigation.btnDone.setVisibility(View.GONE);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ((HomeActivity) mContext).mUpdateProfileFragment = this;
        ((HomeActivity) mContext).setSearchVisibility(View.INVISIBLE);

        // The tab list must exist before the adapter below is built from it; this call also shows
        // the first section.
        setProfileTabData();
        mBinding.rvTabMenu.setLayoutManager(new LinearLayoutManager(mContext.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvTabMenu.setItemAnimator(new DefaultItemAnimator());

        ProfileTabAdapter profileTabAdapter = new ProfileTabAdapter(mContext, mTabList, new RecycleItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                viewFragmentAsPerTab(position, SCROLLTOPOSITION);
            }
        });
        mBinding.rvTabMenu.setAdapter(profileTabAdapter);
    }

    private void setProfileTabData() {
        String[] tabString = getResources().getStringArray(R.array.profile_tab_array);
        // Icon arrays are indexed in step with the string array, so the string array must not have
        // more than 11 entries or the loop below reads past their end.
        int[] blueIcon = {R.drawable.basic_icon_blue, R.drawable.contact_icon_blue, R.drawable.family_icon_blue, R.drawable.edu_icon_blue, R.drawable.health_icon_blue, R.drawable.emp_icon_blue, R.drawable.property_icon_blue, R.drawable.edu_icon_blue, R.drawable.reference_icon_blue, R.drawable.camera_icon_blue, R.drawable.verification_icon_blue};
        int[] greenIcon = {R.drawable.basic_icon_green, R.drawable.contact_icon_green, R.drawable.family_icon_green, R.drawable.edu_icon_green, R.drawable.health_icon_green, R.drawable.emp_icon_green, R.drawable.property_icon_green, R.drawable.edu_icon_green, R.drawable.reference_icon_green, R.drawable.camera_icon_green, R.drawable.verification_icon_green};

        mTabList = new ArrayList<>();
        for (int i = 0; i < tabString.length; i++) {
            ProfileTabModel profileTabModel = new ProfileTabModel(tabString[i], greenIcon[i], blueIcon[i], false);
            mTabList.add(profileTabModel);
        }

        // A true "data" argument opens tab 9 (the UploadPhotoFragment case) after 100 ms instead
        // of tab 0; otherwise the first tab is marked active and shown with no scrolling.
        if (getArguments() != null && getArguments().getBoolean("data")) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mTabList.get(9).setActive(true);
                    viewFragmentAsPerTab(9, SCROLLTOPOSITION);
                }
            }, 100);
        } else {
            mTabList.get(0).setActive(true);
            viewFragmentAsPerTab(0, NONE);
        }
    }

    public void viewFragmentAsPerTab(int position, int scrollTo) {
        // Re-selecting the shown tab does nothing, so the section is not recreated and loses no
        // state.
        if (tabPosition != position) {
            setTitle(mTabList.get(position).name);

            switch (position) {
                case 0:
                    replaceFragment(new BasicInfoFragment());
                    break;
                case 1:
                    replaceFragment(new ContactInfoFragment());
                    break;
                case 2:
                    replaceFragment(new FamilyInfoFragment());
                    break;

                case 3:
                    replaceFragment(new EducationInfoFragment());
                    break;
                case 4:
                    replaceFragment(new HealthInfoFragment());
                    break;
                case 5:
                    replaceFragment(new EmployeeInfoFragment());
                    break;
                case 6:
                    replaceFragment(new PropertyInfoFragment());
                    break;
                case 7:
                    replaceFragment(new ExpectedInfoFragment());
                    break;
                case 8:
                    replaceFragment(new ReferenceInfoFragment());
                    break;
                case 9:
                    replaceFragment(new UploadPhotoFragment());
                    break;
                case 10:
                    replaceFragment(new VerificationFragment());
                    break;
            }

            // Scrolling is skipped for the first and last tabs, where no neighbour exists on the
            // far side.
            if (scrollTo == PREVIOUS) {
                if (position > 0 && position < mTabList.size() - 1) {
                    scrollRecycleView(position - 1);
                }
            } else if (scrollTo == NEXT) {
                if (position > 0 && position < mTabList.size() - 1) {
                    scrollRecycleView(position + 1);
                }
            } else if (scrollTo == SCROLLTOPOSITION) {
                if (position > 0 && position < mTabList.size() - 1) {
                    // tabPosition still holds the old tab here. Example: moving from 2 to 6
                    // scrolls to 7, moving from 6 to 2 scrolls to 1; from the initial -1 to 9 it
                    // scrolls to 10.
                    if (tabPosition < position) {
                        scrollRecycleView(position + 1);
                    } else {
                        scrollRecycleView(position - 1);
                    }
                }
            }
            // Must stay after the scroll logic, which compares against the previous value.
            tabPosition = position;
        }
    }

    private void scrollRecycleView(int position) {
        // The scroll runs 200 ms later on the thread that created the Handler, not immediately.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.rvTabMenu.scrollToPosition(position);
            }
        }, 200);
    }

    public void replaceFragment(Fragment fragment) {
        // The child fragment manager keeps section fragments inside this fragment's
        // layProfileContainer rather than the activity's back stack.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(R.id.layProfileContainer, fragment);
        ft.commit();
    }

    @Override
    public void onDestroy() {
        // Reverses the registration and search hiding done in onActivityCreated.
        super.onDestroy();
        ((HomeActivity) mContext).mUpdateProfileFragment = null;
        ((HomeActivity) mContext).setSearchVisibility(View.VISIBLE);
    }

    public void showNextTab() {
        // Only one tab is marked active; the adapter is refreshed afterwards so the strip redraws
        // with the new flags.
        for (int i = 0; i < mTabList.size(); i++) {
            mTabList.get(i).isActive = false;
        }

        // Requires a current tab before the last one; otherwise get throws
        // IndexOutOfBoundsException.
        mTabList.get(tabPosition + 1).isActive = true;
        viewFragmentAsPerTab(tabPosition + 1, NEXT);
        mBinding.rvTabMenu.getAdapter().notifyDataSetChanged();
    }

    public void showPreviousTab() {
        for (int i = 0; i < mTabList.size(); i++) {
            mTabList.get(i).isActive = false;
        }

        // Requires a current tab after the first; at tab 0 or with no tab shown this index is
        // negative and get throws.
        mTabList.get(tabPosition - 1).isActive = true;
        viewFragmentAsPerTab(tabPosition - 1, PREVIOUS);
        mBinding.rvTabMenu.getAdapter().notifyDataSetChanged();
    }
}
