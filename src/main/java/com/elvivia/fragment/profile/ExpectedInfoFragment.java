/*
 * Lets a member manage a list of desired education entries and a free-text "other expected info"
 * field, as one tab inside a parent UpdateProfileFragment. On start it wires the buttons, fills
 * the category spinner from JSON cached in shared preferences, then requests the saved entries and
 * the basic info in sequence; bindUserData ends that chain by building the list adapter and
 * dismissing the loader. desiredEducationId and mEditedDesiredEducationModel carry edit mode from
 * a list item's edit click to the category spinner listener and to the save request. Saving an
 * entry triggers the same fetch chain again, which refreshes the list.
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
import com.elvivia.adapter.DesiredEducationAdapter;
import com.elvivia.customview.ProgressHUD;
import com.elvivia.databinding.FrgExpectedInfoBinding;
import com.elvivia.fragment.BaseFragment;
import com.elvivia.fragment.UpdateProfileFragment;
import com.elvivia.listener.SiblingItemClickListener;
import com.elvivia.model.EducationCategoryModel;
import com.elvivia.model.EducationModel;
import com.elvivia.model.profile.BasicInfoModel;
import com.elvivia.model.profile.DesiredEducationInfoModel;
import com.elvivia.retrofit.RestClient;
import com.elvivia.utility.Utility;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExpectedInfoFragment extends BaseFragment {
    private FrgExpectedInfoBinding mBinding;
    private DesiredEducationAdapter mEducationAdapter;
    private UpdateProfileFragment mParentFragment;
    /**
     * Educations of the currently selected category; its indices match spEducation positions
     * directly, because that spinner's adapter has no leading "Select" entry while a category is
     * chosen.
     */
    private ArrayList<EducationModel> educationList;
    /**
     * Categories in cached order; spinner position p maps to index p - 1 here because of the
     * "Select" entry at position 0.
     */
    private ArrayList<EducationCategoryModel> educationCategoryList;
    /**
     * Entry whose edit button was last pressed; read by the category listener to preselect its
     * education.
     */
    private DesiredEducationInfoModel mEditedDesiredEducationModel;
    /**
     * 0 means the next save inserts a new entry; a positive value means it updates the entry with
     * that id.
     */
    private int desiredEducationId = 0;
    /**
     * Shared by reference with the adapter, so removals here followed by notifyDataSetChanged
     * update the list on screen.
     */
    private ArrayList<DesiredEducationInfoModel> desiredEducationList = new ArrayList<>();
    /**
     * Reassigned by every request that shows a loader; callbacks dismiss whichever instance is
     * current.
     */
    private ProgressHUD mProgressHUD;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.frg_expected_info, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The parent must be an UpdateProfileFragment, or this cast throws; tab navigation goes
        // through it.
        mParentFragment = (UpdateProfileFragment) getParentFragment();

        mBinding.btnAddExpected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears edit mode so a save after "add" inserts rather than overwriting the entry
                // last edited.
                desiredEducationId = 0;
                mBinding.btnAddExpected.setVisibility(View.GONE);
                mBinding.layExpectedEducation.setVisibility(View.VISIBLE);
                // Resetting the category also makes its listener put the education spinner back to
                // the single "Select" entry, when the selection actually changes.
                mBinding.spEducation.setSelection(0);
                mBinding.spEducationCategory.setSelection(0);
                mBinding.edtSpecialization.setText("");
            }
        });

        mBinding.btnSaveDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkValidation()) {
                    if (Utility.checkNetwork(mContext)) {
                        insertExpectedEducationInfo();
                        // The form is hidden as soon as the request is queued, whether or not the
                        // save later succeeds.
                        mBinding.layExpectedEducation.setVisibility(View.GONE);
                        mBinding.btnAddExpected.setVisibility(View.VISIBLE);
                    } else {
                        Utility.showAlert(mContext, getString(R.string.alert_no_connection));
                    }
                }
            }
        });

        mBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utility.checkNetwork(mContext)) {
                    // 0 means stay on this tab and show a success alert.
                    updateExpectedInfo(0);
                } else {
                    Utility.showAlert(mContext, getString(R.string.alert_no_connection));
                }
            }
        });

        mBinding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utility.checkNetwork(mContext)) {
                    // 1 means move to the next tab once the text is saved.
                    updateExpectedInfo(1);
                } else {
                    Utility.showAlert(mContext, getString(R.string.alert_no_connection));
                }
            }
        });

        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mParentFragment.showPreviousTab();
            }
        });
        // initView must run before the fetch, because the edit handlers built in bindUserData
        // search educationCategoryList.
        initView();
        requestToGetDesiredEducationData(true);
    }

    private void initView() {
        Type categoryType = new TypeToken<ArrayList<EducationCategoryModel>>() {
        }.getType();
        educationCategoryList = new Gson().fromJson(mSharedPrefs.getString("education_category_list"), categoryType);

        ArrayList<String> eduCatList = new ArrayList<>();
        for (EducationCategoryModel model : educationCategoryList) {
            eduCatList.add(model.CategoryName);
        }
        // Inserted after the loop, so category names start at position 1.
        eduCatList.add(0, "Select");
        ArrayAdapter<String> spCatAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, eduCatList);
        spCatAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBinding.spEducationCategory.setAdapter(spCatAdapter);
        mBinding.spEducationCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "Select" entry and has no educations of its own.
                if (position > 0) {
                    // Educations of a category are cached in preferences under its category id
                    Type educationType = new TypeToken<ArrayList<EducationModel>>() {
                    }.getType();
                    // For example, spinner position 3 reads the list cached under the id of
                    // educationCategoryList.get(2).
                    educationList = new Gson().fromJson(mSharedPrefs.getString(String.valueOf(educationCategoryList.get(position - 1).CategoryID)), educationType);

                    ArrayList<String> eduList = new ArrayList<>();
                    for (EducationModel model : educationList) {
                        eduList.add(model.EducationName);
                    }
                    ArrayAdapter<String> spAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, eduList);
                    spAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    mBinding.spEducation.setAdapter(spAdapter);

                    // Preselection happens only in edit mode; EducationModel holds its id as a
                    // string, so it is parsed before comparing with the entry's int id.
                    if (desiredEducationId > 0 && mEditedDesiredEducationModel != null) {
                        for (int index = 0; index < educationList.size(); index++) {
                            if (mEditedDesiredEducationModel.EducationID == Integer.parseInt(educationList.get(index).EducationID)) {
                                mBinding.spEducation.setSelection(index);
                                break;
                            }
                        }
                    }
                } else {
                    // A one-item placeholder keeps the spinner from being empty; educationList
                    // still holds the previous category's list.
                    ArrayList<String> eduList = new ArrayList<>();
                    eduList.add(0, "Select");
                    ArrayAdapter<String> spAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, eduList);
                    spAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    mBinding.spEducation.setAdapter(spAdapter);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mBinding.spEducationCategory.setSelection(0);
    }

    /**
     * isShowLoader is false when called after a save, because insertExpectedEducationInfo has
     * already shown a loader that this chain will dismiss.
     */
    private void requestToGetDesiredEducationData(boolean isShowLoader) {
        if (isShowLoader) {
            mProgressHUD = ProgressHUD.show(mContext, false, null);
        }
        Call<String> apiCall = new RestClient().getApiService().getProfileData(mUserModel.MemberID, "DesireEduInfo");
        apiCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Only a successful body that starts with "[" is parsed as a JSON array; otherwise
                // the current list is kept.
                if (response.isSuccessful() && response.body() != null && response.body().startsWith("[")) {
                    Type type = new TypeToken<ArrayList<DesiredEducationInfoModel>>() {
                    }.getType();
                    ArrayList<DesiredEducationInfoModel> desiredEducationInfoList = new Gson().fromJson(response.body(), type);
                    if (desiredEducationInfoList != null) {
                        desiredEducationList.clear();
                        desiredEducationList.addAll(desiredEducationInfoList);
                    }
                    // The list is shown in the reverse of the server's order.
                    Collections.reverse(desiredEducationList);
                }
                // Called on any response, even an unsuccessful one, so the chain still reaches a
                // point where the loader is dismissed.
                requestToGetBasicInfo();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                System.out.println(t.getLocalizedMessage());
                // On failure the chain stops here and basic info is not requested.
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                Utility.showAlert(mContext, mContext.getString(R.string.alert_server_not_responding));
            }
        });
    }

    private void requestToGetBasicInfo() {
        // Second step of the load chain; it runs only after the desired-education response has
        // arrived.
        Call<String> apiCall = new RestClient().getApiService().getProfileData(mUserModel.MemberID, "BasicInfo");
        apiCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().startsWith("[")) {
                        Type type = new TypeToken<ArrayList<BasicInfoModel>>() {
                        }.getType();
                        ArrayList<BasicInfoModel> basicInfoList = new Gson().fromJson(response.body(), type);
                        // Only the first record of the array is used to fill the form.
                        bindUserData(basicInfoList.get(0));
                    } else {
                        mProgressHUD.dismiss();
                    }
                } else {
                    mProgressHUD.dismiss();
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
     * Runs at the end of every load chain, so a fresh layout manager and adapter replace the
     * previous ones on each refresh.
     */
    private void bindUserData(BasicInfoModel basicInfoModel) {
        mBinding.edtOtherExpectedInfo.setText(basicInfoModel.OtherExpectedInfo);
        mBinding.rvExpectedEducation.setLayoutManager(new LinearLayoutManager(mContext.getApplicationContext()));
        mBinding.rvExpectedEducation.setItemAnimator(new DefaultItemAnimator());
        mEducationAdapter = new DesiredEducationAdapter(mContext, desiredEducationList, new SiblingItemClickListener() {
            @Override
            public void onSiblingEditClick(View view, final int position) {
                mBinding.btnAddExpected.setVisibility(View.GONE);
                mBinding.layExpectedEducation.setVisibility(View.VISIBLE);
                // The click position indexes desiredEducationList, the same list the adapter
                // shows.
                mEditedDesiredEducationModel = desiredEducationList.get(position);
                // A positive id switches the next save to an update of this entry.
                desiredEducationId = mEditedDesiredEducationModel.DesiredEducationID;
                mBinding.edtSpecialization.setText(mEditedDesiredEducationModel.DesiredSpecialization);

                // Spinner position is offset by one for the leading "Select" entry
                for (int index = 0; index < educationCategoryList.size(); index++) {
                    // Entries carry a category name rather than an index, so the category is found
                    // by a case-insensitive name match; with no match the spinner is left
                    // unchanged.
                    if (mEditedDesiredEducationModel.CategoryName.equalsIgnoreCase(educationCategoryList.get(index).CategoryName)) {
                        mBinding.spEducationCategory.setSelection(index + 1);
                        // The spinner calls its listener only when its selection changes, so the
                        // listener is called here too, to preselect the entry's education.
                        mBinding.spEducationCategory.getOnItemSelectedListener().onItemSelected(mBinding.spEducationCategory, null, index + 1, index + 1);
                        break;
                    }
                }
            }

            @Override
            public void onSiblingDeleteClick(View view, final int position) {
                // Deletion is requested only when the user confirms the alert.
                Utility.showAlertWithButton(mContext, getString(R.string.delete_conformation_text), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteEducationInfo(position);
                    }
                });
            }
        });
        mBinding.rvExpectedEducation.setAdapter(mEducationAdapter);

        // Dismisses whichever loader started this chain, either from the initial load or from
        // insertExpectedEducationInfo.
        mProgressHUD.dismissProgressDialog(mProgressHUD);
    }

    /**
     * position is a navigation code, not a list index: 0 alerts success, 1 moves to the next tab,
     * -1 moves to the previous tab.
     */
    private void updateExpectedInfo(final int position) {
        String memberId = mUserModel.MemberID;
        String otherExpectedInfo = mBinding.edtOtherExpectedInfo.getText().toString().trim();
        mProgressHUD = ProgressHUD.show(mContext, false, null);
        Call<String> apiCall = new RestClient().getApiService().updateOtherExpectedInfo(memberId, otherExpectedInfo);
        apiCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // The loader is dismissed before branching, so an unsuccessful response closes it
                // silently with no navigation.
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                if (response.isSuccessful()) {
                    if (position == 0) {
                        Utility.showAlert(mContext, getString(R.string.you_data_save_success));
                    } else if (position == 1) {
                        mParentFragment.showNextTab();
                    } else if (position == -1) {
                        mParentFragment.showPreviousTab();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                System.out.println(t.getLocalizedMessage());
                Utility.showAlert(mContext, mContext.getString(R.string.alert_server_not_responding));
            }
        });
    }

    private void deleteEducationInfo(final int position) {
        // The id is read before the request; the same position is then removed from the list once
        // the server reports success.
        int deleteId = desiredEducationList.get(position).DesiredEducationID;
        mProgressHUD = ProgressHUD.show(mContext, false, null);
        Call<String> apiCall = new RestClient().getApiService().deleteDesiredEducation(deleteId);
        apiCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                if (response.isSuccessful()) {
                    // The row is removed only on success, so a failed delete leaves the list
                    // unchanged.
                    desiredEducationList.remove(position);
                    mEducationAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                // A failed delete only logs; no alert is shown.
                System.out.println(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Only the category is checked; once a category is chosen, the education spinner selects its
     * first education by default.
     */
    private boolean checkValidation() {
        if (mBinding.spEducationCategory.getSelectedItemPosition() == 0) {
            Utility.showAlert(mContext, getString(R.string.validation_mandatory_fields));
            return false;
        }
        return true;
    }

    private void insertExpectedEducationInfo() {
        String memberId = mUserModel.MemberID;
        int userId = mUserModel.UserID;
        // The education spinner position indexes educationList directly; for example, position 2
        // sends educationList.get(2).EducationID.
        int educationId = Integer.parseInt(educationList.get(mBinding.spEducation.getSelectedItemPosition()).EducationID);
        String specialization = mBinding.edtSpecialization.getText().toString().trim();
        mProgressHUD = ProgressHUD.show(mContext, false, null);
        Call<String> apiCall;
        // Edit mode set by an item's edit click selects the update request; otherwise a new entry
        // is inserted.
        if (desiredEducationId > 0) {
            apiCall = new RestClient().getApiService().updateExpectedEducation(desiredEducationId, memberId, userId, educationId, specialization);
        } else {
            apiCall = new RestClient().getApiService().insertExpectedEducation(memberId, userId, educationId, specialization);
        }
        apiCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    // On success the list is fetched again without a new loader; the loader from
                    // this method stays up until bindUserData dismisses it.
                    requestToGetDesiredEducationData(false);
                } else {
                    // An unsuccessful response ends the chain here, so the loader must be closed.
                    mProgressHUD.dismissProgressDialog(mProgressHUD);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                System.out.println(t.getLocalizedMessage());
                Utility.showAlert(mContext, mContext.getString(R.string.alert_server_not_responding));
            }
        });
    }
}
