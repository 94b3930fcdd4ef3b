/*
 * Loads the member's family property and income text, shows them in two fields, and saves edits
 * back, acting as one tab inside UpdateProfileFragment. onActivityCreated wires Save, Next and
 * Back and then starts the profile request, whose first record reaches bindUserData. Save and Next
 * both pass checkValidation and a network check before updatePropertyInfo sends the two trimmed
 * fields. The load and the save share one progress HUD, and every response and failure path
 * dismisses it.
 */
package com.elvivia.fragment.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvivia.R;
import com.elvivia.customview.ProgressHUD;
import com.elvivia.databinding.FrgPropertyInfoBinding;
import com.elvivia.fragment.BaseFragment;
import com.elvivia.fragment.UpdateProfileFragment;
import com.elvivia.model.ProfileModel;
import com.elvivia.retrofit.RestClient;
import com.elvivia.utility.Utility;

import java.lang.reflect.Type;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PropertyInfoFragment extends BaseFragment {

    private FrgPropertyInfoBinding mBinding;
    /**
     * Replaced by each load or save request; every callback path dismisses the latest one.
     */
    private ProgressHUD mProgressHUD;
    private UpdateProfileFragment mParentFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.frg_property_info, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Assumes hosting as a child of UpdateProfileFragment; Back and the Next follow-up call
        // its tab navigation.
        mParentFragment = (UpdateProfileFragment) getParentFragment();

        // Save and Next differ only in the position passed: 0 ends with a saved alert and 1 moves
        // to the next tab.
        mBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkValidation()) {
                    if (Utility.checkNetwork(mContext)) {
                        updatePropertyInfo(0);
                    } else {
                        Utility.showAlert(mContext, getString(R.string.alert_no_connection));
                    }
                }
            }
        });

        mBinding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkValidation()) {
                    if (Utility.checkNetwork(mContext)) {
                        updatePropertyInfo(1);
                    } else {
                        Utility.showAlert(mContext, getString(R.string.alert_no_connection));
                    }
                }
            }
        });

        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mParentFragment.showPreviousTab();
            }
        });

        // Runs last, after all listeners are in place.
        requestToGetUserProfile();
    }

    private void requestToGetUserProfile() {
        mProgressHUD = ProgressHUD.show(mContext, false, null);

        // Passes the member ID for both arguments and reads the whole profile record rather than a
        // single section.
        Call<String> call = new RestClient().getApiService().getUserProfileData(mUserModel.MemberID, mUserModel.MemberID);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    // Only a body starting with "[" is parsed; an error status, another body or an
                    // empty list just dismisses the HUD and leaves the fields blank.
                    if (response.body() != null && response.body().startsWith("[")) {
                        Type listType = new TypeToken<ArrayList<ProfileModel>>() {
                        }.getType();
                        ArrayList<ProfileModel> lst = new Gson().fromJson(response.body(), listType);

                        if (lst.size() > 0) {
                            bindUserData(lst.get(0));
                        } else {
                            mProgressHUD.dismissProgressDialog(mProgressHUD);
                        }
                    } else {
                        mProgressHUD.dismissProgressDialog(mProgressHUD);
                    }
                } else {
                    mProgressHUD.dismissProgressDialog(mProgressHUD);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                System.out.println(t.getLocalizedMessage());
                mProgressHUD.dismissProgressDialog(mProgressHUD);
            }
        });
    }

    /**
     * Fills both fields from the first profile record, then ends the load's HUD.
     */
    private void bindUserData(ProfileModel profileModel) {
        mBinding.edtFamilyProperty.setText(profileModel.PropertyInformation);
        mBinding.edtFamilyIncome.setText(profileModel.FamilyIncome);
        mProgressHUD.dismissProgressDialog(mProgressHUD);
    }

    private boolean checkValidation() {
        // Empty property text gets its own message; text of 1 to 9 characters after trimming gets
        // the length message, so "Two acres" (9 characters) fails and ten characters pass. Income
        // is not checked.
        if (mBinding.edtFamilyProperty.getText().toString().trim().length() == 0) {
            mBinding.edtFamilyProperty.setError(getString(R.string.validation_property_info));
            mBinding.edtFamilyProperty.requestFocus();
            return false;
        }
        if (mBinding.edtFamilyProperty.getText().toString().trim().length() < 10) {
            mBinding.edtFamilyProperty.setError(getString(R.string.validation_property_info_length_10));
            mBinding.edtFamilyProperty.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * position decides the follow-up once the server accepts the save: 0 shows the saved alert, 1
     * opens the next tab, and -1 opens the previous one.
     */
    private void updatePropertyInfo(final int position) {
        String memberId = mUserModel.MemberID;
        // Both values are trimmed before sending, and income may be sent empty.
        String propertyInfo = mBinding.edtFamilyProperty.getText().toString().trim();
        String familyIncome = mBinding.edtFamilyIncome.getText().toString().trim();

        mProgressHUD = ProgressHUD.show(mContext, false, null);

        Call<String> call = new RestClient().getApiService().updatePropertyProfile(memberId,
                propertyInfo, familyIncome);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Dismissed before branching, so the alert or tab change appears without the HUD
                // on top.
                mProgressHUD.dismissProgressDialog(mProgressHUD);

                if (!response.isSuccessful()) {
                    Utility.showAlert(mContext, mContext.getString(R.string.alert_server_not_responding));
                } else if (position == 0) {
                    Utility.showAlert(mContext, mContext.getString(R.string.you_data_save_success));
                } else if (position == 1) {
                    mParentFragment.showNextTab();
                } else if (position == -1) {
                    mParentFragment.showPreviousTab();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                // A failed save is printed and shown with the same alert as a non-success status.
                System.out.println(t.getLocalizedMessage());
                Utility.showAlert(mContext, mContext.getString(R.string.alert_server_not_responding));
            }
        });
    }
}
