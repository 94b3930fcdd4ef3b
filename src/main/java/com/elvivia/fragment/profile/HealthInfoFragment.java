/*
 * Loads the member's health details, shows them in spinners, toggles and text fields, and saves
 * edits back, acting as one tab inside UpdateProfileFragment. onActivityCreated fills the weight
 * spinner, wires the buttons and the physical-challenge toggle, then starts the profile request,
 * whose response reaches bindUserData. Save and Next run checkValidation, check the network, and
 * then call updateHealthInfo, which turns the widgets into request values; the position it is
 * given picks what happens after a successful response. The load and the save share mProgressHUD,
 * and every callback path dismisses it.
 */
package com.elvivia.fragment.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvivia.R;
import com.elvivia.customview.ProgressHUD;
import com.elvivia.databinding.FrgHealthInfoBinding;
import com.elvivia.fragment.BaseFragment;
import com.elvivia.fragment.UpdateProfileFragment;
import com.elvivia.model.profile.HealthInfoModel;
import com.elvivia.retrofit.RestClient;
import com.elvivia.utility.Utility;

import java.lang.reflect.Type;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HealthInfoFragment extends BaseFragment {

    private FrgHealthInfoBinding mBinding;

    /**
     * Holds the labels "35" through "150", so a weight's index is its value minus 35. The same
     * list backs the spinner and the reverse lookup in bindUserData.
     */
    private ArrayList<String> mWeightList;
    /**
     * Replaced by each load or save request; every response and failure path dismisses whichever
     * HUD was shown last.
     */
    private ProgressHUD mProgressHUD;
    private UpdateProfileFragment mParentFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.frg_health_info, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Assumes this fragment is hosted as a child of UpdateProfileFragment; Back and the Next
        // follow-up call the tab navigation through this reference.
        mParentFragment = (UpdateProfileFragment) getParentFragment();

        mWeightList = new ArrayList<>();
        // Builds 116 entries: index 0 is "35" and index 115 is "150".
        for (int i = 35; i <= 150; i++) {
            mWeightList.add(String.valueOf(i));
        }
        ArrayAdapter arrayAdapter =
                new ArrayAdapter(mContext, android.R.layout.simple_spinner_item, mWeightList);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBinding.spWeight.setAdapter(arrayAdapter);

        // Save and Next differ only in the position passed: 0 ends with a saved alert and 1 moves
        // to the next tab.
        mBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkValidation()) {
                    if (Utility.checkNetwork(mContext)) {
                        updateHealthInfo(0);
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
                        updateHealthInfo(1);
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

        // Shows the name field only while the toggle is on; checkValidation also checks the name
        // only in that state.
        mBinding.tgPhysicalChallenge.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mBinding.layPhysicalChallenge.setVisibility(View.VISIBLE);
                } else {
                    mBinding.layPhysicalChallenge.setVisibility(View.GONE);
                }
            }
        });
        // Runs after the adapter is set, because bindUserData selects weight entries by their
        // index in mWeightList.
        requestToGetUserProfile();
    }

    private void requestToGetUserProfile() {
        mProgressHUD = ProgressHUD.show(mContext, false, null);

        // Requests only the "HealthInfo" section for the member given by the inherited user model.
        Call<String> call = new RestClient().getApiService().getProfileData(mUserModel.MemberID,
                "HealthInfo");
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    // Only a body starting with "[" is parsed as a JSON array; any other body, an
                    // error status or an empty list just dismisses the HUD and leaves the form at
                    // its defaults.
                    if (response.body() != null && response.body().startsWith("[")) {
                        Type listType = new TypeToken<ArrayList<HealthInfoModel>>() {
                        }.getType();
                        ArrayList<HealthInfoModel> lst = new Gson().fromJson(response.body(), listType);

                        if (lst.size() > 0) {
                            // Only the first record is bound, and bindUserData dismisses the HUD
                            // itself.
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
                // A failed load is printed and the HUD dismissed without an alert, unlike a failed
                // save.
                System.out.println(t.getLocalizedMessage());
                mProgressHUD.dismissProgressDialog(mProgressHUD);
            }
        });
    }

    private void bindUserData(HealthInfoModel healthInfoItem) {
        String height = "";

        // A stored height such as "5.07" splits into "5" and "07", and parseInt drops the leading
        // zero, giving 5 feet and 7 inches for the display string.
        if (healthInfoItem.Height != null && healthInfoItem.Height.contains(".")) {
            String feetInches[] = healthInfoItem.Height.split("[.]");
            height = mContext.getString(R.string.display_height_inch, feetInches[0],
                    String.valueOf(Integer.parseInt(feetInches[1])));
        } else {
            // A height with no dot is treated as whole feet with 0 inches.
            height = mContext.getString(R.string.display_height_inch, healthInfoItem.Height, "0");
        }
        String heightArray[] = mContext.getResources().getStringArray(R.array.height_min);
        for (int i = 0; i < heightArray.length; i++) {
            // The formatted height plus a trailing "." must equal an entry of height_min, ignoring
            // case and outer spaces; if nothing matches, the height spinner keeps its current
            // selection.
            if (heightArray[i].trim().equalsIgnoreCase(height.trim() + ".")) {
                mBinding.spHeight.setSelection(i);
                break;
            }
        }
        if (healthInfoItem.OtherHabbit != null) {
            mBinding.edtOtherHabbit.setText(healthInfoItem.OtherHabbit);
        }
        if (healthInfoItem.Weight != null) {
            // The server's weight string must match a label exactly, e.g. "70" is found at index
            // 35.
            mBinding.spWeight.setSelection(mWeightList.indexOf(healthInfoItem.Weight));
        }

        // Stored IDs count from 1 and spinner positions from 0, the reverse of the +1 applied in
        // updateHealthInfo.
        mBinding.spBodyType.setSelection(healthInfoItem.BodyTypeID - 1);
        mBinding.spComplexion.setSelection(healthInfoItem.ComplexionID - 1);
        mBinding.spBloodGroup.setSelection(healthInfoItem.BloodGroupID - 1);
        mBinding.spSmoke.setSelection(healthInfoItem.SmokeID - 1);
        mBinding.spDrink.setSelection(healthInfoItem.DrinkID - 1);
        mBinding.spDiet.setSelection(healthInfoItem.DietID - 1);
        if (healthInfoItem.Spects != null) {
            mBinding.tgSpects.setChecked(healthInfoItem.Spects.equalsIgnoreCase(mContext.getString(R.string._true)));
        }
        if (healthInfoItem.PhysicalChallengeName != null) {
            // A name of three or more characters counts as present, the same minimum
            // checkValidation enforces.
            if (healthInfoItem.PhysicalChallengeName.length() > 2) {
                mBinding.edtPhysicalChallengeName.setText(healthInfoItem.PhysicalChallengeName);
                mBinding.tgPhysicalChallenge.setChecked(true);
            } else {
                mBinding.tgPhysicalChallenge.setChecked(false);
            }
        }
        if (healthInfoItem.WillingToDonateBlood != null) {
            mBinding.tgDonateBlood.setChecked(
                    healthInfoItem.WillingToDonateBlood.equalsIgnoreCase(mContext.getString(R.string._true)));
        }
        mProgressHUD.dismissProgressDialog(mProgressHUD);
    }

    private boolean checkValidation() {
        // Position 0 of body type or complexion counts as not chosen and shows a general alert. A
        // short physical-challenge name instead gets an inline error and focus.
        if (mBinding.spBodyType.getSelectedItemPosition() == 0) {
            Utility.showAlert(mContext, getString(R.string.validation_mandatory_fields));
            return false;
        }
        if (mBinding.spComplexion.getSelectedItemPosition() == 0) {
            Utility.showAlert(mContext, getString(R.string.validation_mandatory_fields));
            return false;
        }
        if (mBinding.tgPhysicalChallenge.isChecked() &&
                mBinding.edtPhysicalChallengeName.getText().toString().trim().length() < 3) {
            mBinding.edtPhysicalChallengeName.setError(getString(R.string.validation_physical_challenge));
            mBinding.edtPhysicalChallengeName.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * position selects what happens after the server accepts the save: 0 shows the saved alert, 1
     * moves to the next tab, and -1 moves to the previous one.
     */
    private void updateHealthInfo(final int position) {
        String memberId = mUserModel.MemberID;
        int userId = mUserModel.UserID;

        String height = (String) mBinding.spHeight.getSelectedItem();
        // Splitting on "Ft." separates feet from inches; an entry shaped like "5Ft.7in." would
        // give "5" and "7in.", which the next two lines reduce to 5 and 7.
        String[] heightArray = height.split("Ft[.]");

        int foot = Integer.parseInt(heightArray[0].replace("Ft", ""));
        int inch = Integer.parseInt(heightArray[1].replace("in.", "").replace(" ", ""));

        // Height is sent as feet.inches with two-digit inches
        double actualHeight;

        // Pads the inches to two digits so that 5 ft 7 in becomes 5.07 and 5 ft 11 in becomes
        // 5.11; without the pad, 1 inch and 10 inches would both produce 5.1.
        if (inch < 10) {
            actualHeight = Double.parseDouble(foot + ".0" + inch);
        } else {
            actualHeight = Double.parseDouble(foot + "." + inch);
        }
        double weight = Double.parseDouble((String) mBinding.spWeight.getSelectedItem());

        // Positions become 1-based IDs, so the first entry is sent as ID 1.
        int bodyTypeId = mBinding.spBodyType.getSelectedItemPosition() + 1;
        int complexionId = mBinding.spComplexion.getSelectedItemPosition() + 1;
        int bloodGroupId = mBinding.spBloodGroup.getSelectedItemPosition() + 1;

        String willingDonateBlood = mBinding.tgDonateBlood.isChecked() ? getString(R.string._true) : getString(R.string._false);
        String spects = mBinding.tgSpects.isChecked() ? getString(R.string._true) : getString(R.string._false);

        int dietId = mBinding.spDiet.getSelectedItemPosition() + 1;
        int smokeId = mBinding.spSmoke.getSelectedItemPosition() + 1;

        int drinkId = mBinding.spDrink.getSelectedItemPosition() + 1;

        String otherHabbit = mBinding.edtOtherHabbit.getText().toString().trim();
        // Stays empty while the toggle is off, so text left in the hidden field is not sent.
        String physicalName = "";
        if (mBinding.tgPhysicalChallenge.isChecked()) {
            physicalName = mBinding.edtPhysicalChallengeName.getText().toString().trim();
        }

        mProgressHUD = ProgressHUD.show(mContext, false, null);

        Call<String> call = new RestClient().getApiService().updateHealthInfo(memberId, userId,
                actualHeight, weight, bodyTypeId, complexionId, bloodGroupId, willingDonateBlood,
                spects, dietId, smokeId, drinkId, otherHabbit, physicalName);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // The HUD is dismissed before any follow-up, so an alert or tab change never
                // appears under it.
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
                System.out.println(t.getLocalizedMessage());
                // Network failures show the same alert as a non-success status.
                Utility.showAlert(mContext, mContext.getString(R.string.alert_server_not_responding));
            }
        });
    }
}
