/*
 * Shows and edits a member's employment details inside a tabbed profile screen hosted by
 * UpdateProfileFragment. Once the activity is created, it wires the occupation spinner and the
 * Save, Next and Back buttons, then fetches the stored record for this member under the "EmpInfo"
 * section and copies the first entry into the form. Spinner positions are turned into server IDs,
 * and back again, through two fixed lists built in the constructor, so each list's order must
 * match its spinner's entries. Save and Next validate the form, check the network and post every
 * field, and the tab number passed along decides what a successful reply does. Both requests share
 * one progress dialog field, and each of their callback paths dismisses it.
 */
package com.elvivia.fragment.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvivia.R;
import com.elvivia.customview.ProgressHUD;
import com.elvivia.databinding.FrgEmployeeInfoBinding;
import com.elvivia.fragment.BaseFragment;
import com.elvivia.fragment.UpdateProfileFragment;
import com.elvivia.model.EmployeeModel;
import com.elvivia.retrofit.RestClient;
import com.elvivia.utility.Utility;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmployeeInfoFragment extends BaseFragment {

    private FrgEmployeeInfoBinding mBinding;
    /**
     * Spinner position i sends mArrayOccupationId.get(i). Positions 6 and 7 send IDs 9 and 10, so
     * no position yields ID 7 or 8.
     */
    private List<Integer> mArrayOccupationId;
    /**
     * Company types map one-to-one with an offset: position 0 sends ID 1 and position 6 sends ID
     * 7.
     */
    private List<Integer> mArrayCompanyTypeId;
    private ProgressHUD mProgressHUD;
    private UpdateProfileFragment mParentFragment;

    public EmployeeInfoFragment() {
        mArrayCompanyTypeId = Arrays.asList(1, 2, 3, 4, 5, 6, 7);
        mArrayOccupationId = Arrays.asList(1, 2, 3, 4, 5, 6, 9, 10);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.frg_employee_info, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires this fragment to be hosted by UpdateProfileFragment, whose showNextTab
        // and showPreviousTab drive tab navigation.
        mParentFragment = (UpdateProfileFragment) getParentFragment();
        mBinding.spOccupation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 1 hides only the company-type section. Positions 4 and above hide both
                // company sections. Positions 0, 2 and 3 show both.
                if (position == 1) {
                    mBinding.layCompanyType.setVisibility(View.GONE);
                    mBinding.layCompanyInfo.setVisibility(View.VISIBLE);
                } else if (position >= 4) {
                    mBinding.layCompanyType.setVisibility(View.GONE);
                    mBinding.layCompanyInfo.setVisibility(View.GONE);
                } else {
                    mBinding.layCompanyType.setVisibility(View.VISIBLE);
                    mBinding.layCompanyInfo.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        mBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save passes 0, so a successful update shows a confirmation and stays on this
                // tab.
                if (checkValidation()) {
                    if (Utility.checkNetwork(mContext)) {
                        updateEmployeeInfo(0);
                    } else {
                        Utility.showAlert(mContext, getString(R.string.alert_no_connection));
                    }
                }
            }
        });

        mBinding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkValidation()) {
                    if (Utility.checkNetwork(mContext)) {
                        // Next passes 1, so a successful update moves the parent to the next tab.
                        updateEmployeeInfo(1);
                    } else {
                        Utility.showAlert(mContext, getString(R.string.alert_no_connection));
                    }
                }
            }
        });

        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back neither validates nor saves, so unsaved edits on this tab are not sent.
                mParentFragment.showPreviousTab();
            }
        });

        // The fetch runs every time this callback runs, so any text the user typed is replaced by
        // the server's copy once the reply arrives.
        requestToGetUserProfile();
    }

    private void requestToGetUserProfile() {
        mProgressHUD = ProgressHUD.show(mContext, false, null);
        // "EmpInfo" selects which part of the profile the server returns for this member.
        Call<String> resultCall = new RestClient().getApiService().getProfileData(mUserModel.MemberID, "EmpInfo");
        resultCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    // Only a body starting with "[" is parsed as a JSON array of EmployeeModel.
                    // Any other successful body closes the dialog without an alert.
                    if (response.body() != null && response.body().startsWith("[")) {
                        Type type = new TypeToken<ArrayList<EmployeeModel>>() {
                        }.getType();
                        ArrayList<EmployeeModel> employeeList = new Gson().fromJson(response.body(), type);
                        if (employeeList != null && !employeeList.isEmpty()) {
                            // Only the first record is used, and bindUserData dismisses the dialog
                            // itself once the form is filled.
                            bindUserData(employeeList.get(0));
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
                // The error goes to standard output before the dialog closes and the user sees a
                // generic server alert.
                System.out.println(t.getLocalizedMessage());
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                Utility.showAlert(mContext, mContext.getString(R.string.alert_server_not_responding));
            }
        });

    }

    private void bindUserData(EmployeeModel employeeModel) {
        // Text fields are written only when the server value is non-null, so a null leaves the
        // field's current text in place.
        if (employeeModel.CompanyName != null) {
            mBinding.edtCompanyName.setText(employeeModel.CompanyName);
        }

        if (employeeModel.DesignationName != null) {
            mBinding.edtDesignation.setText(employeeModel.DesignationName);
        }

        if (employeeModel.CompanyAddress != null) {
            mBinding.edtCompanyAddress.setText(employeeModel.CompanyAddress);
        }

        if (employeeModel.JobLocation != null) {
            mBinding.edtJobLocation.setText(employeeModel.JobLocation);
        }

        // Both income values are written unconditionally, so the server's numbers always replace
        // the field contents.
        mBinding.edtAnnualIncome.setText(String.valueOf(employeeModel.AnnualIncome));
        mBinding.edtOtherIncome.setText(String.valueOf(employeeModel.OtherIncome));

        if (employeeModel.OtherIncomeDetails != null) {
            mBinding.edtOtherIncomeDetails.setText(employeeModel.OtherIncomeDetails);
        }

        // indexOf returns -1 for an ID missing from the list, for example an EmploymentTypeID of
        // 7. A real change of selection fires the listener set earlier, which then adjusts the
        // company sections.
        mBinding.spOccupation.setSelection(mArrayOccupationId.indexOf(employeeModel.EmploymentTypeID));
        mBinding.spCompanyType.setSelection(mArrayCompanyTypeId.indexOf(employeeModel.CompanyTypeID));
        // The dialog closes only after every field is set, so the user cannot edit a half-filled
        // form.
        mProgressHUD.dismissProgressDialog(mProgressHUD);
    }

    /**
     * Checks run in order and stop at the first failure. Position 0 is rejected with an alert.
     * Positions 1 to 3 need company name, designation, address and job location. Annual income is
     * always required, while other income and its details may stay blank. For example, position 4
     * with an empty company name passes if annual income is filled.
     */
    private boolean checkValidation() {
        if (mBinding.spOccupation.getSelectedItemPosition() == 0) {
            Utility.showAlert(mContext, getString(R.string.validation_mandatory_fields));
            return false;
        } else if (mBinding.spOccupation.getSelectedItemPosition() < 4 && mBinding.edtCompanyName.getText().toString().trim().length() == 0) {
            mBinding.edtCompanyName.setError(getString(R.string.validation_mandatory_fields));
            mBinding.edtCompanyName.requestFocus();
            return false;
        } else if (mBinding.spOccupation.getSelectedItemPosition() < 4 && mBinding.edtDesignation.getText().toString().trim().length() == 0) {
            mBinding.edtDesignation.setError(getString(R.string.validation_mandatory_fields));
            mBinding.edtDesignation.requestFocus();
            return false;
        } else if (mBinding.spOccupation.getSelectedItemPosition() < 4 && mBinding.edtCompanyAddress.getText().toString().trim().length() == 0) {
            mBinding.edtCompanyAddress.setError(getString(R.string.validation_mandatory_fields));
            mBinding.edtCompanyAddress.requestFocus();
            return false;
        } else if (mBinding.spOccupation.getSelectedItemPosition() < 4 && mBinding.edtJobLocation.getText().toString().trim().length() == 0) {
            mBinding.edtJobLocation.setError(getString(R.string.validation_mandatory_fields));
            mBinding.edtJobLocation.requestFocus();
            return false;
        } else if (mBinding.edtAnnualIncome.getText().toString().trim().length() == 0) {
            mBinding.edtAnnualIncome.setError(getString(R.string.validation_mandatory_fields));
            mBinding.edtAnnualIncome.requestFocus();
            return false;
        }


        return true;
    }

    private void updateEmployeeInfo(final int tabPosition) {
        String memberId = mUserModel.MemberID;
        // The selected position indexes the fixed list, so position 2 sends occupation ID 3 and
        // position 7 sends ID 10.
        int occupationId = mArrayOccupationId.get(mBinding.spOccupation.getSelectedItemPosition());
        // Company type is read and sent even when its section is hidden for the chosen occupation.
        int companyTypeId = mArrayCompanyTypeId.get(mBinding.spCompanyType.getSelectedItemPosition());
        String companyName = mBinding.edtCompanyName.getText().toString().trim();
        String designation = mBinding.edtDesignation.getText().toString().trim();
        String companyAddress = mBinding.edtCompanyAddress.getText().toString().trim();
        String jobLocation = mBinding.edtJobLocation.getText().toString().trim();
        // checkValidation has already rejected an empty annual income before this method runs.
        double annualIncome = Double.parseDouble(mBinding.edtAnnualIncome.getText().toString().trim());
        // A blank other-income field is replaced by "0", so it is sent as 0.0.
        double otherIncome = Double.parseDouble(mBinding.edtOtherIncome.getText().toString().trim().length() == 0 ? "0" : mBinding.edtOtherIncome.getText().toString().trim());
        String otherIncomeDetails = mBinding.edtOtherIncomeDetails.getText().toString().trim();

        // This replaces the shared dialog field, so this request's callbacks dismiss the dialog
        // shown here.
        mProgressHUD = ProgressHUD.show(mContext, false, null);
        Call<String> resultCall = new RestClient().getApiService().updateEmployeementInfo(memberId, occupationId, companyTypeId, companyName, designation,
                companyAddress, jobLocation, annualIncome, otherIncome, otherIncomeDetails);
        resultCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Any response dismisses the dialog; only a successful one runs the tab action.
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                if (!response.isSuccessful()) {
                    Utility.showAlert(mContext, mContext.getString(R.string.alert_server_not_responding));
                } else if (tabPosition == 0) {
                    Utility.showAlert(mContext, getString(R.string.you_data_save_success));
                } else if (tabPosition == 1) {
                    mParentFragment.showNextTab();
                } else if (tabPosition == -1) {
                    mParentFragment.showPreviousTab();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                System.out.println(t.getLocalizedMessage());
                // A network failure alerts the user and leaves the tab unchanged, so the same
                // button can be pressed again.
                Utility.showAlert(mContext, mContext.getString(R.string.alert_server_not_responding));
            }
        });

    }
}
