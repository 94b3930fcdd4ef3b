/*
 * Edits the family section of a member profile: the mother's and grandfather's names, both
 * parents' occupations and a list of siblings. onActivityCreated wires the buttons and calls
 * initView, which fills the spinners from JSON cached in shared preferences and then calls
 * requestToGetUserSibling. That request always goes on to requestToGetUserProfile, which binds the
 * form and closes the progress dialog the sibling request opened. siblingId and
 * mEditedSiblingModel are shared between the edit handler, the category listener and
 * insertSiblingInfo. Zero means the sibling form adds a record, and a positive value means it
 * updates that record. A successful sibling save or delete changes the list shown in
 * rvSiblingDetail.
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
import com.elvivia.adapter.SiblingAdapter;
import com.elvivia.customview.ProgressHUD;
import com.elvivia.databinding.FrgFamilyInfoBinding;
import com.elvivia.fragment.BaseFragment;
import com.elvivia.fragment.UpdateProfileFragment;
import com.elvivia.listener.SiblingItemClickListener;
import com.elvivia.model.EducationCategoryModel;
import com.elvivia.model.EducationModel;
import com.elvivia.model.OccupationModel;
import com.elvivia.model.ProfileSiblingModel;
import com.elvivia.model.profile.FamilyInfoModel;
import com.elvivia.retrofit.RestClient;
import com.elvivia.utility.Utility;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shown as a tab inside an UpdateProfileFragment, because onActivityCreated casts
 * getParentFragment to that type and uses it to switch tabs.
 */
public class FamilyInfoFragment extends BaseFragment {
	private FrgFamilyInfoBinding mBinding;
	private ProgressHUD mProgressHUD;
	private UpdateProfileFragment mParentFragment;
	private ArrayList<String> fatherOccupationList, motherOccupationList;
	private ArrayList<EducationCategoryModel> educationCategoryList;
	private ArrayList<EducationModel> educationList;
	private SiblingAdapter mSiblingAdapter;
	/**
	 * The sibling row last opened for editing, which the category listener reads to preselect that
	 * sibling's education. It is not cleared when Add is pressed, so code that reads it must check
	 * that siblingId is above 0.
	 */
	private ProfileSiblingModel mEditedSiblingModel;
	/**
	 * The same list instance is handed to SiblingAdapter, so it is changed in place and then the
	 * adapter is set again or notified.
	 */
	private ArrayList<ProfileSiblingModel> siblingList = new ArrayList<>();

	/**
	 * Zero sends the sibling form to insertSibling. A positive SiblingInfoID sends it to
	 * updateSiblingDetail.
	 */
	private int siblingId = 0;
	// Marital status IDs, indexed by sibling marital status spinner position
	int[] mSiblingMaritalStatusId = {1, 7, 2, 3, 4, 5, 6};


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Every other method reaches its views through this binding, so it must be inflated before
		// onActivityCreated runs.
		mBinding = DataBindingUtil.inflate(inflater, R.layout.frg_family_info, container, false);
		return (mBinding.getRoot());
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mParentFragment = (UpdateProfileFragment) getParentFragment();
		mBinding.btnAddSibling.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reset so that Add starts a new record rather than updating the sibling that was
				// last edited.
				siblingId = 0;
				mBinding.laySibling.setVisibility(View.VISIBLE);
				mBinding.btnAddSibling.setVisibility(View.GONE);
			}
		});
		mBinding.btnSaveDetails.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (checkSiblingValidation()) {
					if (Utility.checkNetwork(mContext)) {
						// insertSiblingInfo reads the name and spinner values at call time, before
						// the resets below clear them, so this order is required. Only the network
						// request itself runs later.
						insertSiblingInfo();
						mBinding.laySibling.setVisibility(View.GONE);
						mBinding.edtSiblingName.setText("");
						mBinding.spEducation.setSelection(0);
						// Going back to the placeholder category fires the listener whenever the
						// selection changes, which swaps the education spinner back to a single
						// "Select" entry.
						mBinding.spEducationCategory.setSelection(0);
						mBinding.spRelationAgeStatus.setSelection(0);
						mBinding.spSiblingMaritalStatus.setSelection(0);
						mBinding.spRelationType.setSelection(0);
						mBinding.btnAddSibling.setVisibility(View.VISIBLE);
					} else {
						Utility.showAlert(mContext, getString(R.string.alert_no_connection));
					}
				}
			}
		});


		mBinding.btnSave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (checkValidation()) {
					if (Utility.checkNetwork(mContext)) {
						// Passing 0 keeps the user on this tab and shows a success alert once the
						// server answers.
						updateFamilyInfo(0);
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
						// Passing 1 moves to the next tab, but only after a successful response.
						updateFamilyInfo(1);
					} else {
						Utility.showAlert(mContext, getString(R.string.alert_no_connection));
					}
				}
			}
		});

		mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Goes back without saving the edited fields.
				mParentFragment.showPreviousTab();
			}
		});

		initView();
	}

	private void initView() {
		// bindUserData finds a father's occupation by its index in this list, so it relies on the
		// spinner's entries being in the same order as R.array.father_occupation.
		fatherOccupationList = new ArrayList<>();
		String[] tempArray = getResources().getStringArray(R.array.father_occupation);
		for (int i = 0; i < tempArray.length; i++) {
			fatherOccupationList.add(tempArray[i]);
		}

		motherOccupationList = new ArrayList<>();
		tempArray = getResources().getStringArray(R.array.mother_occupation);
		for (int i = 0; i < tempArray.length; i++) {
			motherOccupationList.add(tempArray[i]);
		}

		ArrayAdapter dataAdapter;

		Type listType = new TypeToken<ArrayList<EducationCategoryModel>>() {
		}.getType();
		// The category list is cached as JSON under "education_category_list". Each category's
		// education list is cached under that category's ID.
		educationCategoryList = new Gson().fromJson(mSharedPrefs.getString("education_category_list"), listType);

		List<String> list = new ArrayList<>();
		for (EducationCategoryModel model : educationCategoryList) {
			list.add(model.CategoryName);
		}
		// The placeholder shifts every category by one. Spinner position p maps to
		// educationCategoryList index p - 1, so position 3 reads the category at index 2.
		list.add(0, "Select");
		dataAdapter = new ArrayAdapter(mContext, android.R.layout.simple_spinner_item, list);
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		mBinding.spEducationCategory.setAdapter(dataAdapter);
		mBinding.spEducationCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				if (position > 0) {
					// Education list of each category is cached under its category ID
					Type listType = new TypeToken<ArrayList<EducationModel>>() {
					}.getType();
					educationList = new Gson().fromJson(mSharedPrefs.getString(String.valueOf(educationCategoryList.get(position - 1).CategoryID)), listType);
					List<String> list = new ArrayList<>();
					for (EducationModel model : educationList) {
						list.add(model.EducationName);
					}
					ArrayAdapter dataAdapter = new ArrayAdapter(mContext, android.R.layout.simple_spinner_item, list);
					dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					mBinding.spEducation.setAdapter(dataAdapter);

					// Only while editing is the sibling's education preselected. EducationID on
					// EducationModel is a string, so it is parsed before it is compared with the
					// sibling's int ID.
					if (siblingId > 0) {
						if (mEditedSiblingModel != null) {
							for (int index = 0; index < educationList.size(); index++) {
								if (mEditedSiblingModel.EducationID == Integer.parseInt(educationList.get(index).EducationID)) {
									mBinding.spEducation.setSelection(index);
									break;
								}
							}
						}
					}
				} else {
					// Gives the education spinner one placeholder entry, so no entries from the
					// previous category remain.
					List<String> list = new ArrayList<>();
					list.add(0, "Select");
					ArrayAdapter dataAdapter = new ArrayAdapter(mContext, android.R.layout.simple_spinner_item, list);
					dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					mBinding.spEducation.setAdapter(dataAdapter);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		mBinding.rvSiblingDetail.setLayoutManager(new LinearLayoutManager(mContext.getApplicationContext()));
		mBinding.rvSiblingDetail.setItemAnimator(new DefaultItemAnimator());
		// The adapter reports the row position for both callbacks, and that position indexes
		// siblingList directly.
		mSiblingAdapter = new SiblingAdapter(mContext, siblingList, new SiblingItemClickListener() {
			@Override
			public void onSiblingEditClick(View view, int position) {
				mBinding.laySibling.setVisibility(View.VISIBLE);
				mBinding.btnAddSibling.setVisibility(View.GONE);
				mEditedSiblingModel = siblingList.get(position);
				siblingId = mEditedSiblingModel.SiblingInfoID;
				mBinding.edtSiblingName.setText(mEditedSiblingModel.SiblingName);
				// Any value other than "Younger" selects position 1, so "Elder" gives 1 and
				// "Younger" gives 2. Relation type works the same way: "Sister" gives 2 and
				// anything else gives 1.
				mBinding.spRelationAgeStatus.setSelection(mEditedSiblingModel.ElderYonger.equalsIgnoreCase("Younger") ? 2 : 1);
				mBinding.spRelationType.setSelection(mEditedSiblingModel.BrotherSister.equalsIgnoreCase("Sister") ? 2 : 1);

				// A reverse lookup in mSiblingMaritalStatusId: MaritalStatusID 7 is found at index
				// 1, so position 1 is selected. An ID that is not in the array leaves the spinner
				// unchanged.
				for (int index = 0; index < mSiblingMaritalStatusId.length; index++) {
					if (mEditedSiblingModel.MaritalStatusID == mSiblingMaritalStatusId[index]) {
						mBinding.spSiblingMaritalStatus.setSelection(index);
						break;
					}
				}

				for (int index = 0; index < educationCategoryList.size(); index++) {
					if (mEditedSiblingModel.CategoryID == educationCategoryList.get(index).CategoryID) {
						// Add 1 to skip the "Select" entry at position 0. The listener above
						// restores the education; the spinner calls it only when its selection
						// changes, so it is called here too.
						mBinding.spEducationCategory.setSelection(index + 1);
						mBinding.spEducationCategory.getOnItemSelectedListener().onItemSelected(mBinding.spEducationCategory, null, index + 1, index + 1);
						break;
					}
				}
			}

			@Override
			public void onSiblingDeleteClick(View view, final int position) {
				Utility.showAlertWithButton(mContext, getString(R.string.delete_conformation_text),
					new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							deleteSiblingInfo(position);
						}
					});
			}
		});

		// Starts with the placeholder category, then begins the network loads.
		mBinding.spEducationCategory.setSelection(0);
		requestToGetUserSibling();
	}

	/**
	 * Opens the progress dialog and loads the member's siblings. On success and on failure alike
	 * it then calls requestToGetUserProfile, which is responsible for dismissing this dialog.
	 */
	private void requestToGetUserSibling() {
		mProgressHUD = ProgressHUD.show(mContext, false, null);
		Call<String> call = new RestClient().getApiService().getSiblingDetail(mUserModel.MemberID);
		call.enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				if (response.isSuccessful()) {
					// Only a body that starts like a JSON array is parsed. Any other body leaves
					// siblingList as it was.
					if (response.body() != null && response.body().startsWith("[")) {
						Type listType = new TypeToken<ArrayList<ProfileSiblingModel>>() {
						}.getType();
						ArrayList<ProfileSiblingModel> list = new Gson().fromJson(response.body(), listType);
						if (list != null) {
							siblingList.clear();
							siblingList.addAll(list);
							// Setting the adapter again attaches it on the first load and redraws
							// all rows on later loads.
							mBinding.rvSiblingDetail.setAdapter(mSiblingAdapter);
						}
					}
				}
				// Runs even when the sibling response was not successful, so the profile form
				// still loads.
				requestToGetUserProfile();
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				System.out.println(t.getLocalizedMessage());
				requestToGetUserProfile();
			}
		});
	}

	private void requestToGetUserProfile() {
		// Uses the progress dialog stored by requestToGetUserSibling rather than opening its own.
		Call<String> call = new RestClient().getApiService().getProfileData(mUserModel.MemberID, "FamilyInfo");
		call.enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				if (response.isSuccessful()) {
					if (response.body() != null && response.body().startsWith("[")) {
						Type listType = new TypeToken<ArrayList<FamilyInfoModel>>() {
						}.getType();
						ArrayList<FamilyInfoModel> list = new Gson().fromJson(response.body(), listType);
						// Only the first element of the array is bound; an empty array binds an
						// empty form.
						bindUserData(list.isEmpty() ? new FamilyInfoModel() : list.get(0));
					} else {
						// A body that is not an array closes the dialog, but layMain stays hidden
						// because bindUserData is never reached.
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
	 * Fills the parent fields from the first profile record. Occupations are stored by name, and
	 * the lists built in initView turn each name into a spinner position.
	 */
	private void bindUserData(FamilyInfoModel familyInfoModel) {
		mBinding.edtMotherName.setText(familyInfoModel.MotherName);
		mBinding.edtGrandFatherName.setText(familyInfoModel.GrandFatherName);

		if (familyInfoModel.EmploymentTypeNameFather != null &&
			familyInfoModel.EmploymentTypeNameFather.length() > 0) {
			mBinding.spFatherOccupation.setSelection(fatherOccupationList.indexOf(familyInfoModel.EmploymentTypeNameFather));
		}

		if (familyInfoModel.EmploymentTypeNameMother != null &&
			familyInfoModel.EmploymentTypeNameMother.length() > 0) {
			mBinding.spMotherOccupation.setSelection(motherOccupationList.indexOf(familyInfoModel.EmploymentTypeNameMother));
		}

		// The form is revealed only here, after data is bound, so failed loads leave it hidden.
		mBinding.layMain.setVisibility(View.VISIBLE);
		mProgressHUD.dismissProgressDialog(mProgressHUD);
	}

	/**
	 * Checks the mother's name and then the grandfather's name. The first empty field gets an
	 * error and focus, and the check stops there.
	 */
	private boolean checkValidation() {
		if (mBinding.edtMotherName.getText().toString().trim().length() == 0) {
			mBinding.edtMotherName.setError(getString(R.string.validation_mother_name));
			mBinding.edtMotherName.requestFocus();
			return (false);
		} else if (mBinding.edtGrandFatherName.getText().toString().trim().length() == 0) {
			mBinding.edtGrandFatherName.setError(getString(R.string.validation_grand_father_name));
			mBinding.edtGrandFatherName.requestFocus();
			return (false);
		}
		return (true);
	}

	// position: 0 shows a success alert, 1 moves to the next tab, -1 to the previous tab
	private void updateFamilyInfo(final int position) {

		Type listType = new TypeToken<ArrayList<OccupationModel>>() {
		}.getType();
		// Spinners show occupation names while the server expects IDs. This cached list under
		// "occupation_type_list" maps each name to its ID.
		ArrayList<OccupationModel> list = new Gson().fromJson(mSharedPrefs.getString("occupation_type_list"), listType);
		String memberID = mUserModel.MemberID;
		int fatherOccupationId = getOccupationId((String) mBinding.spFatherOccupation.getSelectedItem(), list);
		int motherOccupationId = getOccupationId((String) mBinding.spMotherOccupation.getSelectedItem(), list);
		String motherName = mBinding.edtMotherName.getText().toString().trim();
		String grandFatherName = mBinding.edtGrandFatherName.getText().toString().trim();
		// The dialog opens only after every form value has been read, and it is closed in both
		// callbacks.
		mProgressHUD = ProgressHUD.show(mContext, false, null);
		Call<String> call = new RestClient().getApiService().updateFamilyProfile(memberID, fatherOccupationId, motherOccupationId,
			motherName, grandFatherName);
		call.enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				// A response that is not successful closes the dialog without any message and
				// leaves the tab unchanged.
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

	/**
	 * A linear scan that ignores case, where the first match wins. A name found nowhere in the
	 * list returns 0, and that 0 is sent as the occupation ID.
	 */
	private int getOccupationId(String occupationName, ArrayList<OccupationModel> list) {
		for (int index = 0; index < list.size(); index++) {
			// A null name never matches, so it yields 0.
			if (list.get(index).EmploymentTypeName.equalsIgnoreCase(occupationName)) {
				return list.get(index).EmploymentTypeID;
			}
		}
		return 0;
	}

	/**
	 * Position 0 of each spinner here is the placeholder. The name and the four spinners are
	 * checked in order, and the first failure stops the check. The education spinner itself is not
	 * checked.
	 */
	private boolean checkSiblingValidation() {
		if (mBinding.edtSiblingName.getText().toString().trim().length() == 0) {
			mBinding.edtSiblingName.setError(getString(R.string.validation_correct_data_sibling));
			mBinding.edtSiblingName.requestFocus();
			return (false);
		} else if (mBinding.spRelationAgeStatus.getSelectedItemPosition() == 0) {
			Utility.showAlert(mContext, getString(R.string.validation_correct_data_sibling));
			return (false);
		} else if (mBinding.spRelationType.getSelectedItemPosition() == 0) {
			Utility.showAlert(mContext, getString(R.string.validation_correct_data_sibling));
			return (false);
		} else if (mBinding.spSiblingMaritalStatus.getSelectedItemPosition() == 0) {
			Utility.showAlert(mContext, getString(R.string.validation_correct_data_sibling));
			return (false);
		} else if (mBinding.spEducationCategory.getSelectedItemPosition() == 0) {
			Utility.showAlert(mContext, getString(R.string.validation_correct_data_sibling));
			return (false);
		}
		return (true);
	}

	private void insertSiblingInfo() {
		String memberID = mUserModel.MemberID;
		int userId = mUserModel.UserID;
		String siblingName = mBinding.edtSiblingName.getText().toString().trim();
		// Age status and relation type are sent as the selected spinner text, such as "Younger" or
		// "Sister", rather than as IDs.
		String elderYounger = (String) mBinding.spRelationAgeStatus.getSelectedItem();
		String brotherSister = (String) mBinding.spRelationType.getSelectedItem();
		// Maps spinner position to a marital status ID, so position 1 sends 7 and position 2 sends
		// 2.
		int maritalStatus = mSiblingMaritalStatusId[mBinding.spSiblingMaritalStatus.getSelectedItemPosition()];
		// Once a category is chosen, the education spinner has no placeholder, so its position
		// indexes educationList directly.
		int educationId = Integer.parseInt(educationList.get(mBinding.spEducation.getSelectedItemPosition()).EducationID);


		mProgressHUD = ProgressHUD.show(mContext, false, null);
		Call<String> call;
		// insertSibling also receives siblingId, which is 0 on this branch.
		if (siblingId > 0) {
			call = new RestClient().getApiService().updateSiblingDetail(memberID, userId, siblingId, siblingName,
				maritalStatus, elderYounger, educationId, brotherSister);
		} else {
			call = new RestClient().getApiService().insertSibling(memberID, userId, siblingId, siblingName,
				maritalStatus, elderYounger, educationId, brotherSister);
		}
		call.enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				mProgressHUD.dismissProgressDialog(mProgressHUD);
				if (response.isSuccessful()) {
					// Reloads the siblings and then the profile. requestToGetUserSibling opens a
					// fresh dialog, and the profile reload rebinds the parent fields from the
					// server.
					requestToGetUserSibling();
				} else {
					Utility.showAlert(mContext, mContext.getString(R.string.alert_server_not_responding));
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

	private void deleteSiblingInfo(final int position) {
		// The ID is captured before the request so the response handler can compare it with
		// siblingId. The position is used again after the response to remove the row.
		final int siblingInfoId = siblingList.get(position).SiblingInfoID;
		String memberID = mUserModel.MemberID;
		mProgressHUD = ProgressHUD.show(mContext, false, null);
		Call<String> call = new RestClient().getApiService().deleteSiblingDetail(memberID, siblingInfoId);
		call.enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				mProgressHUD.dismissProgressDialog(mProgressHUD);
				if (response.isSuccessful()) {
					// Clearing siblingId when the row being edited is deleted keeps a later save
					// from updating the deleted row.
					if (siblingId == siblingInfoId) {
						siblingId = 0;
					}
					// Removes by the position captured when the delete was clicked.
					siblingList.remove(position);
					mSiblingAdapter.notifyDataSetChanged();
				}
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				mProgressHUD.dismissProgressDialog(mProgressHUD);
				// A failed delete closes the dialog without an alert and leaves the row in the
				// list.
				System.out.println(t.getLocalizedMessage());
			}
		});
	}
}
