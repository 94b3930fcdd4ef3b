/*
 * Hosts the signed-in user's screens as fragments, chosen from a side menu by position. The user
 * is read from saved preferences at start, and a server check decides whether the profile is
 * verified. Until it is verified, only a few menu positions open directly. The others trigger a
 * fresh check, and on success the same position is opened again, now through the verified switch.
 * Back presses close layers in a fixed order: back stack, menu drawer, the drawers and back stack
 * inside the profile and search fragments, then the activity itself.
 */
package com.elvivia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvivia.R;
import com.elvivia.adapter.MenuAdapter;
import com.elvivia.databinding.ActHomeBinding;
import com.elvivia.fragment.DashboardFragment;
import com.elvivia.fragment.FeedbackFragment;
import com.elvivia.fragment.NotificationFragment;
import com.elvivia.fragment.PaymentFragment;
import com.elvivia.fragment.SearchFragment;
import com.elvivia.fragment.SettingsFragment;
import com.elvivia.fragment.UpdateProfileFragment;
import com.elvivia.fragment.WatchListFragment;
import com.elvivia.fragment.profile.UploadPhotoFragment;
import com.elvivia.listener.RecycleItemClickListener;
import com.elvivia.model.UserModel;
import com.elvivia.retrofit.RestClient;
import com.elvivia.utility.SharedPrefs;
import com.elvivia.utility.Utility;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * HomeActivity is used as container of Fragments
 */

public class HomeActivity extends BaseActivity implements RecycleItemClickListener
{

    private HomeActivity mContext = HomeActivity.this;
    private ActHomeBinding mBinding;
    private SharedPrefs mSharedPrefs;
    /**
     * Parsed from "user_model" in preferences. Only element 0 is used, for the name, photo and
     * UserID.
     */
    public ArrayList<UserModel> mUserModel;
    /**
     * When non-null, onBackPressed uses its drawer to decide whether back should close that drawer
     * first.
     */
    public UpdateProfileFragment mUpdateProfileFragment = null;
    /**
     * Receives the permission results forwarded in onRequestPermissionsResult.
     */
    public UploadPhotoFragment uploadPhotoFragment = null;
    public SearchFragment mSearchFragment = null;
    /**
     * Starts false, so any gated menu tap asks the server until a check reports the profile as
     * verified. After that, every position goes straight to its screen.
     */
    private boolean isVerify = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mContext, R.layout.act_home);
        mSharedPrefs = new SharedPrefs(mContext);

        Type listType = new TypeToken<ArrayList<UserModel>>() {}.getType();
        Gson gson = new Gson();
        mUserModel = gson.fromJson(mSharedPrefs.getString("user_model"),listType);

        mBinding.navigation.tvUserName.setText(mUserModel.get(0).FirstName+" "+mUserModel.get(0).LastName);
        // The photo URL is the client's base URL followed by the stored relative path.
        Glide.with(mContext).load(RestClient.BASE_URL + mUserModel.get(0).PhotoPath).into(mBinding.navigation.ivProfileImage);

        mBinding.navigation.ivProfileImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mBinding.menuDrawer.isDrawerOpen(GravityCompat.START))
                {
                    mBinding.menuDrawer.closeDrawer(GravityCompat.START);
                }
                UpdateProfileFragment fragment = new UpdateProfileFragment();
                Bundle bundle = new Bundle();
                // Opens the profile editor with the "data" flag set. A plain menu pick at position
                // 3 passes no arguments.
                bundle.putBoolean("data", true);
                fragment.setArguments(bundle);
                changeFragment(fragment);
            }
        });

        mBinding.ivMenu.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mBinding.menuDrawer.isDrawerOpen(GravityCompat.START))
                {
                    mBinding.menuDrawer.closeDrawer(GravityCompat.START);
                }
                else
                {
                    mBinding.menuDrawer.openDrawer(GravityCompat.START);
                }
            }
        });

        mBinding.ivSearch.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The search icon goes through the same gate as menu position 4, so an unverified
                // user gets a server check rather than the search screen.
                onItemClick(null,4);
            }
        });
        initView();
    }

    private void initView()
    {
        mBinding.navigation.rvMenuList.setLayoutManager(new LinearLayoutManager(mContext.getApplicationContext()));
        mBinding.navigation.rvMenuList.setItemAnimator(new DefaultItemAnimator());
        mBinding.navigation.rvMenuList.setAdapter(new MenuAdapter(mContext, mContext));
        // Passing -1 marks the start-up check. A verified profile then opens the dashboard
        // (position 0), and an unverified one opens the profile editor (position 3).
        requestToCheckProfileVerified(-1);
    }

    @Override
    public void onBackPressed()
    {
        // Only the framework fragment manager's back stack is checked here. The search fragment's
        // own stack is handled further down, after the drawers.
        if (getFragmentManager().getBackStackEntryCount() > 0)
        {
            getFragmentManager().popBackStack();
        }
        else if (mBinding.menuDrawer.isDrawerOpen(GravityCompat.START))
        {
            mBinding.menuDrawer.closeDrawer(GravityCompat.START);
        }
        else if (mUpdateProfileFragment != null && mUpdateProfileFragment.mBinding.layDrawer.isDrawerOpen(GravityCompat.END))
        {
            mUpdateProfileFragment.mBinding.layDrawer.closeDrawer(GravityCompat.END);
        }
        else if (mSearchFragment != null && mSearchFragment.mBinding.layDrawer.isDrawerOpen(GravityCompat.END))
        {
            mSearchFragment.mBinding.layDrawer.closeDrawer(GravityCompat.END);
        }
        else if (mSearchFragment != null && mSearchFragment.isBackStackAvailable())
        {
            mSearchFragment.popBackStack();
        }
        else
        {
            // Reached only when no stack or drawer is left to close. The true flag differs from
            // the false used on the forgot-password screen.
            backPress(mContext, true);
        }
    }

    @Override
    public void onItemClick(View view, int position)
    {
        // Positions 0 to 9 map to the menu. Any other position does nothing in either branch,
        // apart from closing the drawer.
        if (isVerify)
        {
            switch (position)
            {
                case 0:
                    changeFragment(new DashboardFragment());
                    break;
                case 1:
                    changeFragment(new NotificationFragment());
                    break;
                case 2:
                    startNewForResultActivity(mContext, ProfileActivity.class);
                    break;
                case 3:
                    changeFragment(new UpdateProfileFragment());
                    break;
                case 4:
                    changeFragment(new SearchFragment());
                    break;
                case 5:
                    changeFragment(new WatchListFragment());
                    break;
                case 6:
                    changeFragment(new PaymentFragment());
                    break;
                case 7:
                    changeFragment(new SettingsFragment());
                    break;
                case 8:
                    changeFragment(new FeedbackFragment());
                    break;
                case 9:
                    Utility.showLogoutAlert(mContext);
                    break;
            }
        }
        else
        {
            // these items stay reachable without a verified profile
            if (position == 2 || position == 3
                    || position == 6 || position == 8
                    || position == 9)
            {
                switch (position)
                {
                    case 3:
                        changeFragment(new UpdateProfileFragment());
                        break;
                    case 2:
                        startNewForResultActivity(mContext, ProfileActivity.class);
                        break;
                    case 6:
                        changeFragment(new PaymentFragment());
                        break;
                    case 8:
                        changeFragment(new FeedbackFragment());
                        break;
                    case 9:
                        Utility.showLogoutAlert(mContext);
                        break;
                    default:
                        break;
                }
            }
            else
            {
                requestToCheckProfileVerified(position);
            }
        }
        // Runs right after the tap, even when the screen only opens later from the server
        // callback.
        if (mBinding.menuDrawer.isDrawerOpen(GravityCompat.START))
        {
            mBinding.menuDrawer.closeDrawer(GravityCompat.START);
        }
    }

    public void setHeaderTitle(String title)
    {
        mBinding.tvTitle.setText(title);
    }

    public void setSearchVisibility(int visibility)
    {
        mBinding.ivSearch.setVisibility(visibility);
        // tvSearch is looked up by id rather than through the binding, and it is toggled together
        // with the search icon.
        findViewById(R.id.tvSearch).setVisibility(visibility);
    }

    public void setClearButtonVisibility(int visibility)
    {
        mBinding.tvClearAll.setVisibility(visibility);
    }

    public void setClearButtonClickListener(View.OnClickListener listener)
    {
        mBinding.tvClearAll.setOnClickListener(listener);
    }

    /**
     * Given -1 it picks the start-up screen. Given a menu position it either replays that position
     * once verified, or alerts that the profile must be verified first.
     */
    private void requestToCheckProfileVerified(int selectedPosition)
    {
        new RestClient().getApiService().isVerifiedProfile(mUserModel.get(0).UserID).enqueue(new Callback<String>()
        {
            @Override
            public void onResponse(Call<String> call, Response<String> response)
            {
                if (response.isSuccessful())
                {
                    try
                    {
                        JSONArray jsonArray = new JSONArray(response.body());
                        // Reads "isVerified" from the first object of the JSON array body. A
                        // malformed body lands in the JSONException branch and shows the server
                        // alert.
                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        boolean isVerifiedProfile = jsonObject.getBoolean("isVerified");
                        if (isVerifiedProfile)
                        {
                            isVerify = true;
                            if (selectedPosition == -1)
                            {
                                onItemClick(null,0);
                            }
                            else
                            {
                                // isVerify is already true here, so this call takes the verified
                                // switch and cannot loop back into another request.
                                onItemClick(null,selectedPosition);
                            }
                        }
                        else
                        {
                            // isVerify is reset to false, so a profile found unverified again is
                            // gated on later taps.
                            isVerify = false;
                            if (selectedPosition == -1)
                            {
                                onItemClick(null,3);
                            }
                            else
                            {
                                Utility.showAlert(mContext, getString(R.string.verify_profile_first));
                            }
                        }

                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                        Utility.showAlert(mContext, getString(R.string.alert_server_not_responding));
                    }
                }
                else
                {
                    Utility.showAlert(mContext, getString(R.string.alert_server_not_responding));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                System.out.println(t.getLocalizedMessage());
                Utility.showAlert(mContext, getString(R.string.alert_server_not_responding));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 4001 with RESULT_OK is handled. If the result's "openEditProfile"
        // extra is true, the profile editor opens, and the extra defaults to false when absent.
        if (requestCode == 4001 && resultCode == RESULT_OK)
        {
            boolean openEditProfile = data.getBooleanExtra("openEditProfile",false);
            if (openEditProfile)
            {
                changeFragment(new UpdateProfileFragment());
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every permission result is passed on to the upload-photo fragment, whatever the request
        // code.
        uploadPhotoFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
