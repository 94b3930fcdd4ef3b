/*
 * Lets the member view, add, edit and delete education entries on one tab of the profile editor.
 * initView fills the spinners from JSON lists kept in shared preferences, then
 * requestToGetEducationData fetches the member's saved entries and bindUserData shows them in a
 * RecyclerView whose edit callback loads an entry back into the form. Saving validates the form,
 * and insertEducationInfo then sends an insert or an update, chosen by educationInfoId, and on
 * success fetches the list again. One progress HUD field is shared by every request and is
 * dismissed by whichever callback ends the chain. The Back and Next buttons hand tab navigation to
 * the parent fragment.
 */
package com.elvivia.fragment.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvivia.R;
import com.elvivia.adapter.EducationAdapter;
import com.elvivia.customview.ProgressHUD;
import com.elvivia.databinding.FrgEducationInfoBinding;
import com.elvivia.fragment.BaseFragment;
import com.elvivia.fragment.UpdateProfileFragment;
import com.elvivia.listener.SiblingItemClickListener;
import com.elvivia.model.EducationCategoryModel;
import com.elvivia.model.EducationMediumModel;
import com.elvivia.model.EducationModel;
import com.elvivia.model.profile.EducationInfoModel;
import com.elvivia.retrofit.RestClient;
import com.elvivia.utility.Utility;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EducationInfoFragment extends BaseFragment {

    private FrgEducationInfoBinding mBinding;
    private UpdateProfileFragment mParentFragment;
    private ProgressHUD mProgressHUD;

    /**
     * 0 means the form will create a new entry; a positive value is the EducationInfoID of the
     * entry being edited, and insertEducationInfo picks the update call whenever it is above zero.
     */
    private int educationInfoId = 0;
    private ArrayList<EducationInfoModel> mEducationInfoList;
    private EducationAdapter mEducationAdapter;
    /**
     * Entry last opened for editing; the category listener reads it to preselect the saved
     * education once that category's education list is loaded.
     */
    private EducationInfoModel mEditedEducationModel;
    private ArrayList<EducationCategoryModel> educationCategoryList;
    /**
     * Education options for the chosen category, replaced on each category change; its indices
     * match the education spinner positions directly, because that spinner gets no leading
     * "Select" entry once a category is chosen.
     */
    private ArrayList<EducationModel> educationList;
    private ArrayList<EducationMediumModel> educationMediumList;
    /**
     * Year strings behind the completion-year spinner, kept so an edited entry's year can be found
     * again with indexOf.
     */
    private ArrayList<String> mYearOfCompletionList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mBinding holds every view that the handlers and methods below read or change.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.frg_education_info, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Tab navigation is delegated to the parent, so this fragment has to be hosted inside
        // UpdateProfileFragment for the cast to succeed.
        mParentFragment = (UpdateProfileFragment) getParentFragment();

        mBinding.btnAddSibling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Resetting the id makes the next save an insert rather than an update of an entry
                // opened for editing earlier.
                educationInfoId = 0;

                mBinding.layEducation.setVisibility(View.VISIBLE);
                mBinding.btnAddSibling.setVisibility(View.GONE);

                // Position 0 on the category spinner makes its listener replace the education
                // spinner's items with a single "Select".
                mBinding.spEducationCategory.setSelection(0);
                mBinding.spEducation.setSelection(0);
                mBinding.spCurrentStudy.setSelection(0);
                mBinding.spCompletionYear.setSelection(0);
                mBinding.spEducationMedium.setSelection(0);
                mBinding.spPartTime.setSelection(0);

                mBinding.edtSpecialization.setText("");
                mBinding.edtSchoolName.setText("");
            }
        });

        mBinding.btnSaveDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkValidation()) {
                    if (Utility.checkNetwork(mContext)) {
                        insertEducationInfo();
                        // The form is hidden right after the request is queued, before any
                        // response arrives; the list itself is refreshed only when the save
                        // succeeds.
                        mBinding.layEducation.setVisibility(View.GONE);
                        mBinding.btnAddSibling.setVisibility(View.VISIBLE);
                    } else {
                        Utility.showAlert(mContext, getString(R.string.alert_no_connection));
                    }
                }
            }
        });

        mBinding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mParentFragment.showNextTab();
            }
        });

        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mParentFragment.showPreviousTab();
            }
        });

        initView();
    }

    private void initView() {

        // The category list is read from the JSON stored under "education_category_list" in shared
        // preferences, so that key must already be filled when this tab opens.
        Type listType = new TypeToken<ArrayList<EducationCategoryModel>>() {
        }.getType();
        educationCategoryList = new Gson().fromJson(mSharedPrefs.getString("education_category_list"), listType);

        final ArrayList<String> educationCategoryNameList = new ArrayList<>();
        for (EducationCategoryModel model : educationCategoryList) {
            educationCategoryNameList.add(model.CategoryName);
        }

        // The placeholder at index 0 shifts every category by one, so spinner position p maps to
        // educationCategoryList index p - 1.
        educationCategoryNameList.add(0, "Select");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, educationCategoryNameList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBinding.spEducationCategory.setAdapter(dataAdapter);

        mBinding.spEducationCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                if (position > 0) {
                    // Education list for the chosen category is stored under its category id
                    Type educationType = new TypeToken<ArrayList<EducationModel>>() {
                    }.getType();
                    // For example, spinner position 3 reads educationCategoryList.get(2), and that
                    // entry's CategoryID, turned into a string, is the key passed to mSharedPrefs.
                    educationList = new Gson().fromJson(mSharedPrefs.getString(String.valueOf(educationCategoryList.get(position - 1).CategoryID)), educationType);

                    final ArrayList<String> educationNameList = new ArrayList<>();
                    for (EducationModel model : educationList) {
                        educationNameList.add(model.EducationName);
                    }

                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, educationNameList);
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    mBinding.spEducation.setAdapter(dataAdapter);

                    // Only while editing: each option's string EducationID is parsed to int and
                    // compared with the edited entry's EducationID, and the first match is
                    // selected.
                    if (educationInfoId > 0 && mEditedEducationModel != null) {
                        for (int i = 0; i < educationList.size(); i++) {
                            if (mEditedEducationModel.EducationID == Integer.parseInt(educationList.get(i).EducationID)) {
                                mBinding.spEducation.setSelection(i);
                                break;
                            }
                        }
                    }

                } else {
                    // With no category chosen, the education spinner offers only the "Select"
                    // item.
                    ArrayList<String> educationNameList = new ArrayList<>();
                    educationNameList.add(0, "Select");

                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, educationNameList);
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    mBinding.spEducation.setAdapter(dataAdapter);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The form starts with no category chosen, so the listener above leaves only "Select" in
        // the education spinner.
        mBinding.spEducationCategory.setSelection(0);

        mBinding.spCurrentStudy.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Position 0 means not currently studying, so the year is labelled as the year of
                // completion; any other position relabels it as the year of joining.
                // insertEducationInfo uses the same mapping for isCurrentlyStudy.
                if (position == 0) {
                    mBinding.tvCompletionYear.setText(getString(R.string.year_of_completion));
                } else {
                    mBinding.tvCompletionYear.setText(getString(R.string.year_of_joining));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);

        // Years from the member's birth year up to the current year
        mYearOfCompletionList = new ArrayList<>();
        // The year part of the member's DateofBirth is the first year offered, and the loop adds
        // one string per year up to the current year. A birth year 20 years back gives 21 entries,
        // and index 20, the current year, is preselected below.
        int startYear = Integer.parseInt(Utility.getFormattedDate(mUserModel.DateofBirth, "yyyy", "dd MMM yy"));
        while (startYear <= currentYear) {
            mYearOfCompletionList.add(String.valueOf(startYear));
            startYear++;
        }

        dataAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, mYearOfCompletionList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBinding.spCompletionYear.setAdapter(dataAdapter);
        mBinding.spCompletionYear.setSelection(mYearOfCompletionList.size() - 1);

        Type mediumListType = new TypeToken<ArrayList<EducationMediumModel>>() {
        }.getType();
        // Medium names get no placeholder entry, so a spinner position and its educationMediumList
        // index are the same.
        educationMediumList = new Gson().fromJson(mSharedPrefs.getString("education_medium_list"), mediumListType);

        final ArrayList<String> educationMediumNameList = new ArrayList<>();
        for (EducationMediumModel model : educationMediumList) {
            educationMediumNameList.add(model.MediumName);
        }

        ArrayAdapter<String> mediumAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, educationMediumNameList);
        mediumAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBinding.spEducationMedium.setAdapter(mediumAdapter);

        requestToGetEducationData(true);
    }

    /**
     * Fetches the member's saved entries as a JSON string. When showProgressDialog is false no new
     * HUD is shown, and the HUD already held in mProgressHUD, such as the one opened by
     * insertEducationInfo, stays up until bindUserData dismisses it.
     */
    private void requestToGetEducationData(boolean showProgressDialog) {

        if (showProgressDialog) {
            mProgressHUD = ProgressHUD.show(mContext, false, null);
        }

        RestClient restClient = new RestClient();
        restClient.getApiService().getProfileData(mUserModel.MemberID, "EduInfo")
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.isSuccessful()) {
                            // Only a body that begins with "[" is parsed as a list of entries. Any
                            // other body, or an unsuccessful response, just dismisses the HUD and
                            // leaves the list on screen unchanged.
                            if (response.body() != null && response.body().startsWith("[")) {
                                Type listType = new TypeToken<ArrayList<EducationInfoModel>>() {
                                }.getType();
                                mEducationInfoList = new Gson().fromJson(response.body(), listType);

                                bindUserData();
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
                        Utility.showAlert(mContext, mContext.getString(R.string.alert_server_not_responding));
                    }
                });
    }

    /**
     * Builds a new adapter over mEducationInfoList on each call, so after a save the RecyclerView
     * shows the list fetched again. The main layout is made visible and the HUD dismissed even
     * when the list is null.
     */
    private void bindUserData() {

        if (mEducationInfoList != null) {
            mBinding.rvSiblingDetail.setLayoutManager(new LinearLayoutManager(mContext.getApplicationContext()));
            mBinding.rvSiblingDetail.setItemAnimator(new DefaultItemAnimator());
            mEducationAdapter = new EducationAdapter(mContext, mEducationInfoList, new SiblingItemClickListener() {
                @Override
                public void onSiblingEditClick(View view, int position) {
                    mBinding.layEducation.setVisibility(View.VISIBLE);
                    mBinding.btnAddSibling.setVisibility(View.GONE);

                    // Held so that the category listener can later select this entry's education
                    // once the matching list is loaded.
                    mEditedEducationModel = mEducationInfoList.get(position);

                    educationInfoId = mEditedEducationModel.EducationInfoID;
                    mBinding.edtSchoolName.setText(mEditedEducationModel.InstituteName);
                    mBinding.edtSpecialization.setText(mEditedEducationModel.Specialization);
                    // CurrentlyStudy arrives as a string: "false", in any case, maps to position 0
                    // and anything else to position 1, the same order used when saving.
                    mBinding.spCurrentStudy.setSelection(mEditedEducationModel.CurrentlyStudy.equalsIgnoreCase("false") ? 0 : 1);
                    mBinding.spPartTime.setSelection(mEditedEducationModel.isPartTime ? 1 : 0);
                    mBinding.spCompletionYear.setSelection(mYearOfCompletionList.indexOf(String.valueOf(mEditedEducationModel.YearOfCompletion)));

                    // The medium spinner has no placeholder, so the matching list index is
                    // selected as it is.
                    for (int i = 0; i < educationMediumList.size(); i++) {
                        if (mEditedEducationModel.MediumID == educationMediumList.get(i).MediumID) {
                            mBinding.spEducationMedium.setSelection(i);
                            break;
                        }
                    }

                    // Category spinner has a leading "Select" entry, hence the offset
                    for (int i = 0; i < educationCategoryList.size(); i++) {
                        if (mEditedEducationModel.CategoryID == educationCategoryList.get(i).CategoryID) {
                            mBinding.spEducationCategory.setSelection(i + 1);
                            // The spinner calls its listener only when its selection changes, so
                            // the listener is called here too, to preselect the saved education.
                            mBinding.spEducationCategory.getOnItemSelectedListener().onItemSelected(mBinding.spEducationCategory, null, i + 1, i + 1);
                            break;
                        }
                    }
                }

                @Override
                public void onSiblingDeleteClick(View view, final int position) {
                    // The delete request is sent only after the user confirms in the alert.
                    Utility.showAlertWithButton(mContext, getString(R.string.delete_conformation_text), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            deleteEducationInfo(position);
                        }
                    });
                }
            });
            mBinding.rvSiblingDetail.setAdapter(mEducationAdapter);
        }

        mBinding.layMain.setVisibility(View.VISIBLE);
        mProgressHUD.dismissProgressDialog(mProgressHUD);
    }

    /**
     * Sends a delete for the entry at position, identified by its EducationInfoID together with
     * the member id. On success the entry is removed from the local list and the adapter redraws
     * without fetching from the server again; on failure the list stays as it is.
     */
    private void deleteEducationInfo(final int position) {

        int deletedEducationInfoId = mEducationInfoList.get(position).EducationInfoID;
        String memberId = mUserModel.MemberID;

        mProgressHUD = ProgressHUD.show(mContext, false, null);
        RestClient restClient = new RestClient();
        restClient.getApiService().deleteEducationDetail(memberId, deletedEducationInfoId)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        mProgressHUD.dismissProgressDialog(mProgressHUD);
                        if (response.isSuccessful()) {
                            // position was captured when delete was tapped, so the entry removed
                            // is the one the user confirmed.
                            mEducationInfoList.remove(position);
                            mEducationAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        mProgressHUD.dismissProgressDialog(mProgressHUD);
                        System.out.println(t.getLocalizedMessage());
                    }
                });
    }

    /**
     * Checks the form in order and stops at the first failure. Most failures show an alert; an
     * empty institute name instead gets an inline error and focus. Returns true only when every
     * check passes.
     */
    private boolean checkValidation() {
        if (mBinding.spEducationCategory.getSelectedItemPosition() == 0) {
            Utility.showAlert(mContext, getString(R.string.validation_mandatory_fields));
            return false;
        }

        if (mBinding.spEducationCategory.getSelectedItemPosition() == 0 && mBinding.spEducation.getSelectedItemPosition() == 0) {
            Utility.showAlert(mContext, getString(R.string.validation_mandatory_fields));
            return false;
        }

        // Whitespace alone counts as empty, because the text is trimmed before its length is
        // checked.
        if (mBinding.edtSchoolName.getText().toString().trim().length() == 0) {
            mBinding.edtSchoolName.setError(getString(R.string.validation_mandatory_fields));
            mBinding.edtSchoolName.requestFocus();
            return false;
        }

        if (mBinding.spCompletionYear.getSelectedItemPosition() == 0) {
            Utility.showAlert(mContext, getString(R.string.validation_mandatory_fields));
            return false;
        }

        if (mBinding.spEducationMedium.getSelectedItemPosition() == 0) {
            Utility.showAlert(mContext, getString(R.string.validation_mandatory_fields));
            return false;
        }

        return true;
    }

    /**
     * Collects the form values and sends them as an update when educationInfoId is above zero,
     * otherwise as a new entry. The HUD opened here is not dismissed on success; it stays up
     * through requestToGetEducationData(false), which fetches the list again.
     */
    private void insertEducationInfo() {
        String memberId = mUserModel.MemberID;
        int userId = mUserModel.UserID;
        // The education spinner position indexes educationList directly, since the list for a
        // chosen category has no placeholder; the string EducationID is parsed to int for the
        // request.
        int educationId = Integer.parseInt(educationList.get(mBinding.spEducation.getSelectedItemPosition()).EducationID);
        String specialization = mBinding.edtSpecialization.getText().toString().trim();
        String instituteName = mBinding.edtSchoolName.getText().toString().trim();
        // The selected item is one of the year strings from mYearOfCompletionList, so it parses
        // back to that year number.
        int yearOfCompletion = Integer.parseInt(String.valueOf(mBinding.spCompletionYear.getSelectedItem()));

        // Position 0 of each of these spinners means false, and any other position means true.
        boolean isPartTime = mBinding.spPartTime.getSelectedItemPosition() == 0 ? false : true;
        boolean isCurrentlyStudy = mBinding.spCurrentStudy.getSelectedItemPosition() == 0 ? false : true;
        // Medium spinner positions match educationMediumList indices one to one, so the selected
        // position gives the MediumID directly.
        int mediumId = educationMediumList.get(mBinding.spEducationMedium.getSelectedItemPosition()).MediumID;

        mProgressHUD = ProgressHUD.show(mContext, false, null);

        RestClient restClient = new RestClient();
        Call<String> call;
        if (educationInfoId > 0) {
            call = restClient.getApiService().updateEducationDetail(
                    String.valueOf(educationInfoId),
                    memberId,
                    userId,
                    educationId,
                    specialization,
                    instituteName,
                    yearOfCompletion,
                    mediumId,
                    isPartTime,
                    isCurrentlyStudy);
        } else {
            call = restClient.getApiService().insertEducationDetail(
                    memberId,
                    userId,
                    educationId,
                    specialization,
                    instituteName,
                    yearOfCompletion,
                    mediumId,
                    isPartTime,
                    isCurrentlyStudy);
        }

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    // Fetches the list again without showing a second HUD; bindUserData closes the
                    // one opened above.
                    requestToGetEducationData(false);
                } else {
                    mProgressHUD.dismissProgressDialog(mProgressHUD);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A failed request leaves the form hidden and the list unchanged; only an alert
                // reports the failure.
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                System.out.println(t.getLocalizedMessage());
                Utility.showAlert(mContext, mContext.getString(R.string.alert_server_not_responding));
            }
        });
    }
}
