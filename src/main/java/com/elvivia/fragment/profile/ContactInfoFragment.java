/*
 * Edits a member's contact details as one tab of the parent profile editor. onActivityCreated
 * wires the buttons and pickers, then initView loads cached city and country lists from shared
 * preferences and requests the saved contact data to fill the form. City and parent country code
 * are picked from a searchable list in the parent's end drawer, and the parent's search box
 * filters whichever adapter is currently attached there. Save and Next follow one chain:
 * updateInfo, then checkValidation, then a network check, then checkFatherNumberDuplicate, then
 * updateContactInfo. mProgressHUD is shown when a request starts and dismissed by whichever
 * callback branch ends that chain.
 */
package com.elvivia.fragment.profile;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvivia.R;
import com.elvivia.adapter.CityDrawerAdapter;
import com.elvivia.adapter.CountryAdapter;
import com.elvivia.customview.ProgressHUD;
import com.elvivia.databinding.FrgContactInfoBinding;
import com.elvivia.fragment.BaseFragment;
import com.elvivia.fragment.UpdateProfileFragment;
import com.elvivia.listener.RecycleItemClickListener;
import com.elvivia.model.CityModel;
import com.elvivia.model.CountryModel;
import com.elvivia.model.profile.ContactInfoModel;
import com.elvivia.retrofit.RestClient;
import com.elvivia.utility.Utility;

import java.lang.reflect.Type;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactInfoFragment extends BaseFragment {

    /**
     * Inflated in onCreateView; every listener and bind step reads the form through it.
     */
    private FrgContactInfoBinding mBinding;
    /**
     * Reassigned on each request, so a callback always dismisses the most recently shown
     * indicator.
     */
    private ProgressHUD mProgressHUD;
    /**
     * Taken from getParentFragment() by a cast, so this fragment must be hosted inside
     * UpdateProfileFragment; its binding supplies the drawer, the search box and the shared list.
     */
    private UpdateProfileFragment mParentFragment;

    /**
     * Filled from the cached "city_list" JSON in initView; bindUserData matches names against it
     * and the city drawer displays it.
     */
    private ArrayList<CityModel> mCityList;
    /**
     * Rebuilt on every tap of the city label; the item-click handler reads the chosen name and id
     * back from this instance.
     */
    private CityDrawerAdapter mCityAdapter;

    private CountryAdapter mCountryAdapter;
    /**
     * Filled from the cached "country_list" JSON; its first entry is the fallback dial code in
     * bindUserData.
     */
    private ArrayList<CountryModel> mCountryList;
    /**
     * Kept in a field so onDestroyView can detach the same instance from the parent's search box.
     */
    private TextWatcher mSearchWatcher;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.frg_contact_info, container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // mParentFragment is assigned before any listener is set, because every handler below
        // dereferences it, and initView runs last so the lists exist before data is bound.
        super.onActivityCreated(savedInstanceState);

        mParentFragment = (UpdateProfileFragment) getParentFragment();

        mBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status 0 makes updateContactInfo show a saved alert and stay on this tab.
                updateInfo(0);
            }
        });

        mBinding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status 1 makes updateContactInfo move to the next tab after a successful save.
                updateInfo(1);
            }
        });

        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes back without validating or saving the form.
                mParentFragment.showPreviousTab();
            }
        });

        // The search box belongs to the parent and outlives this tab's view, so the watcher is
        // removed again in onDestroyView.
        mParentFragment.mBinding.navigation.edtSearch.addTextChangedListener(mSearchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

                // Only one of these two branches applies, because the drawer holds either the city
                // or the country adapter at a time.
                if (mParentFragment.mBinding.navigation.rvRecycleList.getAdapter() != null && mParentFragment.mBinding.navigation.rvRecycleList.getAdapter() instanceof CityDrawerAdapter) {
                    ((CityDrawerAdapter) mParentFragment.mBinding.navigation.rvRecycleList.getAdapter()).getFilter().filter(cs);
                }

                if (mParentFragment.mBinding.navigation.rvRecycleList.getAdapter() != null && mParentFragment.mBinding.navigation.rvRecycleList.getAdapter() instanceof CountryAdapter) {
                    ((CountryAdapter) mParentFragment.mBinding.navigation.rvRecycleList.getAdapter()).getFilter().filter(cs);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Opens the city list in the parent's drawer. The search text is cleared first so the old
        // filter does not carry over into the new list, and a second tap closes the drawer
        // instead.
        mBinding.tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mParentFragment.mBinding.navigation.edtSearch.setText("");

                View focusedView = mContext.getCurrentFocus();
                if (focusedView != null) {
                    hideKeyboard(focusedView);
                }

                // The layout manager and animator are set again on every open, because the country
                // picker reuses the same RecyclerView.
                mParentFragment.mBinding.navigation.rvRecycleList.setLayoutManager(new LinearLayoutManager(mContext.getApplicationContext()));
                mParentFragment.mBinding.navigation.rvRecycleList.setItemAnimator(new DefaultItemAnimator());

                mCityAdapter = new CityDrawerAdapter(mContext, mCityList, new RecycleItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                        // Writes the pick only while the drawer still shows a city adapter. The
                        // tag carries the city id, which updateContactInfo later casts to String
                        // and parses as an int.
                        if (mParentFragment.mBinding.navigation.rvRecycleList.getAdapter() != null && mParentFragment.mBinding.navigation.rvRecycleList.getAdapter() instanceof CityDrawerAdapter) {
                            mBinding.tvCity.setText(mCityAdapter.getCityName(position));
                            mBinding.tvCity.setTag(mCityAdapter.getCityId(position));
                        }

                        // After a pick the drawer closes, the search box is emptied and the
                        // keyboard is hidden, leaving the drawer clean for the next picker.
                        if (mParentFragment.mBinding.layDrawer.isDrawerOpen(Gravity.END)) {
                            mParentFragment.mBinding.layDrawer.closeDrawer(Gravity.END);
                        }

                        mParentFragment.mBinding.navigation.edtSearch.setText("");

                        View focusedView = mContext.getCurrentFocus();
                        if (focusedView != null) {
                            hideKeyboard(focusedView);
                        }
                    }
                });

                mParentFragment.mBinding.navigation.rvRecycleList.setAdapter(mCityAdapter);

                if (mParentFragment.mBinding.layDrawer.isDrawerOpen(Gravity.END)) {
                    mParentFragment.mBinding.layDrawer.closeDrawer(Gravity.END);
                } else {
                    mParentFragment.mBinding.layDrawer.openDrawer(Gravity.END);
                }
            }
        });

        // Same drawer flow as the city picker, but a pick only changes the parent's dial-code
        // label text and sets no tag.
        mBinding.layFatherCountryCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mParentFragment.mBinding.navigation.edtSearch.setText("");
                View focusedView = mContext.getCurrentFocus();
                if (focusedView != null) {
                    hideKeyboard(focusedView);
                }

                mParentFragment.mBinding.navigation.rvRecycleList.setLayoutManager(new LinearLayoutManager(mContext.getApplicationContext()));
                mParentFragment.mBinding.navigation.rvRecycleList.setItemAnimator(new DefaultItemAnimator());

                mCountryAdapter = new CountryAdapter(mContext, mCountryList, new RecycleItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (mParentFragment.mBinding.navigation.rvRecycleList.getAdapter() != null && mParentFragment.mBinding.navigation.rvRecycleList.getAdapter() instanceof CountryAdapter) {
                            // updateContactInfo and checkFatherNumberDuplicate drop the first
                            // character of this label, so the text written here must keep a
                            // one-character prefix.
                            mBinding.tvFatherCountryCode.setText(mCountryAdapter.getSelectedCountryCode(position));
                        }

                        if (mParentFragment.mBinding.layDrawer.isDrawerOpen(Gravity.END)) {
                            mParentFragment.mBinding.layDrawer.closeDrawer(Gravity.END);
                        }

                        mParentFragment.mBinding.navigation.edtSearch.setText("");

                        View focusedView = mContext.getCurrentFocus();
                        if (focusedView != null) {
                            hideKeyboard(focusedView);
                        }
                    }
                });

                mParentFragment.mBinding.navigation.rvRecycleList.setAdapter(mCountryAdapter);

                if (mParentFragment.mBinding.layDrawer.isDrawerOpen(Gravity.END)) {
                    mParentFragment.mBinding.layDrawer.closeDrawer(Gravity.END);
                } else {
                    mParentFragment.mBinding.layDrawer.openDrawer(Gravity.END);
                }
            }
        });

        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, the parent's search box would keep calling a watcher bound to this tab's
        // destroyed views.
        mParentFragment.mBinding.navigation.edtSearch.removeTextChangedListener(mSearchWatcher);
    }

    private void initView() {

        // Gson needs a TypeToken to keep the element type of a generic list at runtime.
        Type type = new TypeToken<ArrayList<CityModel>>() {
        }.getType();
        mCityList = new Gson().fromJson(mSharedPrefs.getString("city_list"), type);

        Type countryListType = new TypeToken<ArrayList<CountryModel>>() {
        }.getType();
        mCountryList = new Gson().fromJson(mSharedPrefs.getString("country_list"), countryListType);

        // Sent only after both lists are parsed, because bindUserData reads mCityList and
        // mCountryList.
        requestToGetContactData();
    }

    private void requestToGetContactData() {

        // Stays up until bindUserData finishes or one of the other callback branches dismisses it.
        mProgressHUD = ProgressHUD.show(mContext, false, null);

        // The "ContactInfo" argument selects which profile section the server returns for this
        // member.
        new RestClient().getApiService().getProfileData(mUserModel.MemberID, "ContactInfo").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    // Only a JSON array body is parsed, and only its first entry is used; an empty
                    // array leaves the form as it is.
                    if (response.body() != null && response.body().startsWith("[")) {
                        Type collectionType = new TypeToken<ArrayList<ContactInfoModel>>() {
                        }.getType();
                        ArrayList<ContactInfoModel> contactList = (new Gson()).fromJson(response.body(), collectionType);
                        if (!contactList.isEmpty()) {
                            // bindUserData dismisses the indicator itself after filling the form.
                            bindUserData(contactList.get(0));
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
                // A network failure leaves the form empty and only shows a server-not-responding
                // alert.
                System.out.println(t.getLocalizedMessage());
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                Utility.showAlert(mContext, mContext.getString(R.string.alert_server_not_responding));
            }
        });
    }

    /**
     * Copies the server record into the form. The city is matched by name, ignoring case; if
     * several entries match, the last one wins, and if none match, the label and tag keep their
     * previous values.
     */
    private void bindUserData(ContactInfoModel contactInfoModel) {

        mBinding.edtCurrentAddress.setText(contactInfoModel.Address);
        mBinding.edtPincode.setText(contactInfoModel.Pincode);
        mBinding.edtEmail.setText(contactInfoModel.EmailID);
        mBinding.edtFatherMobile.setText(contactInfoModel.ParentMobileNo);
        mBinding.edtCandidateMobile.setText(contactInfoModel.CandidateMobileNo);

        for (int i = 0; i < mCityList.size(); i++) {
            CityModel cityModel = mCityList.get(i);
            String CityName = cityModel.CityName;
            // Matching by name rather than by id is needed because the record only carries the
            // city name, ContactPlace.
            if (CityName.equalsIgnoreCase(contactInfoModel.ContactPlace)) {
                mBinding.tvCity.setText(CityName);
                mBinding.tvCity.setTag(cityModel.CityID);
            }
        }

        // A null dial code falls back to the first cached country; for example, a first entry with
        // CountryTelephoneCode "44" shows "+44".
        if (contactInfoModel.ParMobNoCountryCode != null) {
            mBinding.tvFatherCountryCode.setText("+" + contactInfoModel.ParMobNoCountryCode);
        } else {
            mBinding.tvFatherCountryCode.setText("+" + mCountryList.get(0).CountryTelephoneCode);
        }

        if (contactInfoModel.CanMobNoCountryCode != null) {
            mBinding.tvCandidateCountryCode.setText("+" + contactInfoModel.CanMobNoCountryCode);
        } else {
            mBinding.tvCandidateCountryCode.setText("+" + mCountryList.get(0).CountryTelephoneCode);
        }
        // Dismissed only after all fields are set, so the form is not editable while it is still
        // half-filled.
        mProgressHUD.dismissProgressDialog(mProgressHUD);
    }

    /**
     * Runs the checks in order and stops at the first failure, showing an error on that field or
     * an alert. Address and both mobile numbers need at least 10 trimmed characters, since a
     * length of 9 or less fails. The city label must be non-empty. The email may be blank but must
     * be valid if given. The two numbers must differ.
     */
    private boolean checkValidation() {

        if (mBinding.edtCurrentAddress.getText().toString().trim().length() <= 9) {
            mBinding.edtCurrentAddress.setError(getString(R.string.validation_current_address_10char));
            mBinding.edtCurrentAddress.requestFocus();
            return false;
        } else if (mBinding.tvCity.getText().toString().trim().length() == 0) {
            Utility.showAlert(mContext, getString(R.string.validation_city));
            return false;
        } else if (mBinding.edtFatherMobile.getText().toString().trim().length() <= 9) {
            mBinding.edtFatherMobile.setError(getString(R.string.validation_parent_mobile));
            mBinding.edtFatherMobile.requestFocus();
            return false;
        } else if (mBinding.edtCandidateMobile.getText().toString().trim().length() <= 9) {
            mBinding.edtCandidateMobile.setError(getString(R.string.validation_candidate_mobile));
            mBinding.edtCandidateMobile.requestFocus();
            return false;
        } else if (!mBinding.edtEmail.getText().toString().trim().isEmpty() && !Utility.isValidEmail(mBinding.edtEmail.getText().toString().trim())) {
            mBinding.edtEmail.setError(getString(R.string.alert_email_valid_enter));
            mBinding.edtEmail.requestFocus();
            return false;
        } else if (mBinding.edtFatherMobile.getText().toString().trim().equalsIgnoreCase(mBinding.edtCandidateMobile.getText().toString().trim())) {
            mBinding.edtFatherMobile.setError(getString(R.string.validation_parent_mobile1));
            mBinding.edtFatherMobile.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * A failed validation shows nothing further here, because checkValidation has already reported
     * the problem.
     */
    private void updateInfo(int status) {
        if (checkValidation()) {
            if (Utility.checkNetwork(mContext)) {
                checkFatherNumberDuplicate(status);
            } else {
                Utility.showAlert(mContext, getString(R.string.alert_no_connection));
            }
        }
    }

    /**
     * Reads the validated form and posts it. The indicator was opened by
     * checkFatherNumberDuplicate, so it is dismissed here first in both callbacks. An unsuccessful
     * response only dismisses it, with no alert.
     */
    private void updateContactInfo(final int status) {

        String MemberID = mUserModel.MemberID;
        String Address = mBinding.edtCurrentAddress.getText().toString().trim();
        // Throws if the tag is null or is not a numeric String, so a city must have been set by
        // bindUserData or by the drawer pick.
        int CityID = Integer.parseInt((String) mBinding.tvCity.getTag());
        String Pincode = mBinding.edtPincode.getText().toString().trim();
        // Drops the first character, the "+" that bindUserData prepends, so the label must be
        // non-empty and carry a one-character prefix before the code; the same rule holds for the
        // candidate code below and in checkFatherNumberDuplicate.
        String ParentCountryCode = mBinding.tvFatherCountryCode.getText().toString().trim().substring(1);
        String FatherMobileNo = mBinding.edtFatherMobile.getText().toString().trim();
        String EmailID = mBinding.edtEmail.getText().toString().trim();
        String CandidateCountryCode = mBinding.tvCandidateCountryCode.getText().toString().trim().substring(1);
        String CandidateMobileNo = mBinding.edtCandidateMobile.getText().toString().trim();

        new RestClient().getApiService().updateContactProfile(MemberID, Address, CityID, Pincode, ParentCountryCode, FatherMobileNo, EmailID, CandidateCountryCode, CandidateMobileNo).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                mProgressHUD.dismissProgressDialog(mProgressHUD);

                if (response.isSuccessful()) {

                    // Status selects the follow-up: 0 shows a saved alert, 1 moves forward, -1
                    // moves back.
                    if (status == 0) {
                        Utility.showAlert(mContext, getString(R.string.you_data_save_success));
                    } else if (status == 1) {
                        mParentFragment.showNextTab();
                    } else if (status == -1) {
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
     * Asks the server whether the parent's number is free for this member. Only a body that reads
     * "Available" after trimming, in any case, goes on to the save, and the indicator stays up
     * through that save. Any other body or an unsuccessful response shows the number-in-use alert.
     */
    private void checkFatherNumberDuplicate(final int status) {

        String mobileCountryCode = mBinding.tvFatherCountryCode.getText().toString().trim().substring(1);
        String mobileNumber = mBinding.edtFatherMobile.getText().toString().trim();

        mProgressHUD = ProgressHUD.show(mContext, false, null);

        new RestClient().getApiService().isCheckDuplicateMobile(mUserModel.MemberID, mobileNumber, mobileCountryCode).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().trim().equalsIgnoreCase("Available")) {
                        updateContactInfo(status);
                    } else {
                        mProgressHUD.dismissProgressDialog(mProgressHUD);
                        Utility.showAlert(mContext, getString(R.string.alert_number_use));
                    }
                } else {
                    mProgressHUD.dismissProgressDialog(mProgressHUD);
                    Utility.showAlert(mContext, getString(R.string.alert_number_use));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A transport failure is reported as the server not responding, not as a duplicate
                // number.
                System.out.println(t.getLocalizedMessage());
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                Utility.showAlert(mContext, mContext.getString(R.string.alert_server_not_responding));
            }
        });
    }
}
