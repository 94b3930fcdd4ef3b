/*
 * Edits two personal references (name, surname, mobile, city, country code) on one tab of a parent
 * profile-editing fragment and saves them to the server. On start it reads cached country and
 * surname lists from shared preferences as JSON, fetches the member's BasicInfo record and fills
 * the form from its first entry. Country codes and surnames are picked from a list in the parent's
 * end-side drawer: each picker click installs a fresh adapter on the parent's shared RecyclerView
 * and toggles the drawer, and the parent's search box filters whichever adapter is installed. Save
 * and Next validate the eight fields, check the network and post the form. Surname ids travel in
 * the surname views' tags, and country codes sit in their text views behind a leading "+".
 */
package com.elvivia.fragment.profile;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvivia.R;
import com.elvivia.adapter.CityDrawerAdapter;
import com.elvivia.adapter.CountryAdapter;
import com.elvivia.adapter.SurnameAdapter;
import com.elvivia.customview.ProgressHUD;
import com.elvivia.databinding.FrgReferenceInfoBinding;
import com.elvivia.fragment.BaseFragment;
import com.elvivia.fragment.UpdateProfileFragment;
import com.elvivia.listener.RecycleItemClickListener;
import com.elvivia.model.CountryModel;
import com.elvivia.model.SurnameModel;
import com.elvivia.model.profile.BasicInfoModel;
import com.elvivia.retrofit.RestClient;
import com.elvivia.utility.Utility;

import java.lang.reflect.Type;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reference Info screen
 */
public class ReferenceInfoFragment extends BaseFragment {

    /**
     * Binding for this tab's layout, set in onCreateView and read by every handler, so each
     * handler assumes the view has already been created.
     */
    private FrgReferenceInfoBinding mBinding;
    /**
     * Holds the country adapter most recently installed in the drawer; both country-code pickers
     * overwrite it, and their item clicks read codes from it.
     */
    private CountryAdapter mCountryAdapter;
    /**
     * Holds the surname adapter most recently installed in the drawer; each surname picker click
     * replaces it with a new instance.
     */
    private SurnameAdapter mSurnameAdapter;
    /**
     * Parent that owns the drawer, the search box and the tab navigation; the cast in
     * onActivityCreated means this fragment must be hosted inside an UpdateProfileFragment.
     */
    private UpdateProfileFragment mParentFragment;
    /**
     * Progress dialog for the request in flight; each request assigns a new one and its callbacks
     * dismiss it.
     */
    private ProgressHUD mProgressHUD;
    /**
     * Parsed from the "country_list" preference in initView; it feeds the country adapters and
     * supplies the default code in bindUserData.
     */
    private ArrayList<CountryModel> mCountryList;
    /**
     * Parsed from the "surname_list" preference in initView; it feeds both surname adapters.
     */
    private ArrayList<SurnameModel> mSurnameList;
    /**
     * Kept so onDestroyView can remove the exact watcher instance that onActivityCreated attached
     * to the parent's search box.
     */
    private TextWatcher mSearchWatcher;

    /**
     * Inflates through data binding and keeps the binding; listeners are wired later in
     * onActivityCreated, once the parent fragment can be reached.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.frg_reference_info, container, false);
        return mBinding.getRoot();
    }

    /**
     * Wires the buttons and pickers, attaches the search watcher to the parent's search box, and
     * only then loads data through initView.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The cast ties this tab to UpdateProfileFragment, whose binding exposes the drawer, the
        // shared list and the search box used below.
        mParentFragment = (UpdateProfileFragment) getParentFragment();

        // Save validates first, then checks the network; mode 0 makes the update callback show a
        // success alert and stay on this tab.
        mBinding.btnSave.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (checkValidation()) {
                    if (Utility.checkNetwork(mContext)) {
                        updateReferenceInfo(0);
                    } else {
                        Utility.showAlert(mContext, getString(R.string.alert_no_connection));
                    }
                }
            }
        });

        // Next runs the same checks but passes mode 1, so a successful update moves the parent to
        // its next tab instead of showing an alert.
        mBinding.btnNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (checkValidation()) {
                    if (Utility.checkNetwork(mContext)) {
                        updateReferenceInfo(1);
                    } else {
                        Utility.showAlert(mContext, getString(R.string.alert_no_connection));
                    }
                }
            }
        });

        // Back sends nothing; it only moves the parent to the previous tab, so edits made here are
        // not posted.
        mBinding.btnBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mParentFragment.showPreviousTab();
            }
        });

        // The drawer list is shared, so the watcher inspects whichever adapter is installed at the
        // moment of typing rather than holding its own reference.
        mParentFragment.mBinding.navigation.edtSearch.addTextChangedListener(mSearchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A CityDrawerAdapter, when it is the installed adapter, is filtered by the typed
                // text.
                if (mParentFragment.mBinding.navigation.rvRecycleList.getAdapter() != null &&
                        mParentFragment.mBinding.navigation.rvRecycleList.getAdapter() instanceof CityDrawerAdapter) {
                    CityDrawerAdapter cityDrawerAdapter = (CityDrawerAdapter) mParentFragment.mBinding.navigation.rvRecycleList.getAdapter();
                    cityDrawerAdapter.getFilter().filter(s);
                }

                // Country lists are filtered the same way; a SurnameAdapter matches neither test,
                // so typing does not narrow the surname list.
                if (mParentFragment.mBinding.navigation.rvRecycleList.getAdapter() != null &&
                        mParentFragment.mBinding.navigation.rvRecycleList.getAdapter() instanceof CountryAdapter) {
                    CountryAdapter countryAdapter =
                            (CountryAdapter) mParentFragment.mBinding.navigation.rvRecycleList.getAdapter();
                    countryAdapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Country picker for the first reference. Clearing the search text fires the watcher with
        // an empty query, which resets the filter of the adapter still installed before it is
        // replaced.
        mBinding.layRefCountryCode1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                mParentFragment.mBinding.navigation.edtSearch.setText("");
                View view = mContext.getCurrentFocus();
                if (view != null) {
                    hideKeyboard(view);
                }

                // The shared list gets a new layout manager and animator on every open, whatever
                // adapter it last held.
                mParentFragment.mBinding.navigation.rvRecycleList.setLayoutManager(new LinearLayoutManager(mContext.getApplicationContext()));
                mParentFragment.mBinding.navigation.rvRecycleList.setItemAnimator(new DefaultItemAnimator());

                // A new adapter is built on each open so its click listener writes to this
                // picker's text view; the field is overwritten so that listener reads codes from
                // this same instance.
                mCountryAdapter = new CountryAdapter(mContext, mCountryList, new
                        RecycleItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {

                                // The code is written only while a CountryAdapter is installed,
                                // and it is read from mCountryAdapter, the instance built by the
                                // latest picker click.
                                if (mParentFragment.mBinding.navigation.rvRecycleList.getAdapter() != null &&
                                        mParentFragment.mBinding.navigation.rvRecycleList.getAdapter() instanceof CountryAdapter) {
                                    mBinding.tvRefCountryCode1.setText(mCountryAdapter.getSelectedCountryCode(position));
                                }

                                // After a pick the drawer is closed only if it is still open.
                                if (mParentFragment.mBinding.layDrawer.isDrawerOpen(GravityCompat.END))
                                    mParentFragment.mBinding.layDrawer.closeDrawer(GravityCompat.END);

                                // Clearing the search box re-runs the watcher with an empty query,
                                // so the country list is unfiltered the next time a picker opens.
                                mParentFragment.mBinding.navigation.edtSearch.setText("");
                                /*hide keyboard*/
                                view = mContext.getCurrentFocus();
                                if (view != null) {
                                    hideKeyboard(view);
                                }
                            }
                        });
                // The toggle lets the same label open and close the drawer: tapping while it is
                // open closes it and leaves the newly installed adapter in place.
                mParentFragment.mBinding.navigation.rvRecycleList.setAdapter(mCountryAdapter);
                if (mParentFragment.mBinding.layDrawer.isDrawerOpen(GravityCompat.END)) {
                    mParentFragment.mBinding.layDrawer.closeDrawer(GravityCompat.END);
                } else {
                    mParentFragment.mBinding.layDrawer.openDrawer(GravityCompat.END);
                }
            }
        });

        // Same flow as the first country picker, but the chosen code goes into the second
        // reference's view.
        mBinding.layRefCountryCode2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                mParentFragment.mBinding.navigation.edtSearch.setText("");
                View view = mContext.getCurrentFocus();
                if (view != null) {
                    hideKeyboard(view);
                }

                mParentFragment.mBinding.navigation.rvRecycleList.setLayoutManager(new LinearLayoutManager(mContext.getApplicationContext()));
                mParentFragment.mBinding.navigation.rvRecycleList.setItemAnimator(new DefaultItemAnimator());

                // This adapter replaces the one built by the first picker, so mCountryAdapter
                // always matches whichever country picker was opened last.
                mCountryAdapter = new CountryAdapter(mContext, mCountryList, new
                        RecycleItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {

                                if (mParentFragment.mBinding.navigation.rvRecycleList.getAdapter() != null &&
                                        mParentFragment.mBinding.navigation.rvRecycleList.getAdapter() instanceof CountryAdapter) {
                                    mBinding.tvRefCountryCode2.setText(mCountryAdapter.getSelectedCountryCode(position));
                                }

                                if (mParentFragment.mBinding.layDrawer.isDrawerOpen(GravityCompat.END))
                                    mParentFragment.mBinding.layDrawer.closeDrawer(GravityCompat.END);

                                mParentFragment.mBinding.navigation.edtSearch.setText("");
                                /*hide keyboard*/
                                view = mContext.getCurrentFocus();
                                if (view != null) {
                                    hideKeyboard(view);
                                }
                            }
                        });
                mParentFragment.mBinding.navigation.rvRecycleList.setAdapter(mCountryAdapter);
                if (mParentFragment.mBinding.layDrawer.isDrawerOpen(GravityCompat.END)) {
                    mParentFragment.mBinding.layDrawer.closeDrawer(GravityCompat.END);
                } else {
                    mParentFragment.mBinding.layDrawer.openDrawer(GravityCompat.END);
                }
            }
        });

        // Surname picker for the first reference; it installs a SurnameAdapter over the cached
        // surname list and toggles the drawer the same way.
        mBinding.tvRefSurname1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                mParentFragment.mBinding.navigation.edtSearch.setText("");
                View view = mContext.getCurrentFocus();
                if (view != null) {
                    hideKeyboard(view);
                }

                mParentFragment.mBinding.navigation.rvRecycleList.setLayoutManager(new LinearLayoutManager(mContext.getApplicationContext()));
                mParentFragment.mBinding.navigation.rvRecycleList.setItemAnimator(new DefaultItemAnimator());

                // Built anew on each open so its listener writes to tvRefSurname1; the search
                // watcher never filters it, so the full cached list is always shown.
                mSurnameAdapter = new SurnameAdapter(mContext, mSurnameList, new
                        RecycleItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {

                                // Text and tag are set together, so checkValidation, which reads
                                // only the text, and updateReferenceInfo, which reads only the
                                // tag, see the same choice.
                                if (mParentFragment.mBinding.navigation.rvRecycleList.getAdapter() != null &&
                                        mParentFragment.mBinding.navigation.rvRecycleList.getAdapter() instanceof SurnameAdapter) {
                                    mBinding.tvRefSurname1.setText(mSurnameAdapter.
                                            getSelectedSurname(position));
                                    // The tag holds the picked surname id that updateReferenceInfo
                                    // sends.
                                    mBinding.tvRefSurname1.setTag(mSurnameAdapter.
                                            getSelectedSurnameId(position));
                                }

                                if (mParentFragment.mBinding.layDrawer.isDrawerOpen(GravityCompat.END))
                                    mParentFragment.mBinding.layDrawer.closeDrawer(GravityCompat.END);

                                mParentFragment.mBinding.navigation.edtSearch.setText("");
                                /*hide keyboard*/
                                view = mContext.getCurrentFocus();
                                if (view != null) {
                                    hideKeyboard(view);
                                }
                            }
                        });
                mParentFragment.mBinding.navigation.rvRecycleList.setAdapter(mSurnameAdapter);
                if (mParentFragment.mBinding.layDrawer.isDrawerOpen(GravityCompat.END)) {
                    mParentFragment.mBinding.layDrawer.closeDrawer(GravityCompat.END);
                } else {
                    mParentFragment.mBinding.layDrawer.openDrawer(GravityCompat.END);
                }
            }
        });

        // Same surname flow for the second reference, storing the name and id on tvRefSurname2.
        mBinding.tvRefSurname2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                mParentFragment.mBinding.navigation.edtSearch.setText("");
                View view = mContext.getCurrentFocus();
                if (view != null) {
                    hideKeyboard(view);
                }

                mParentFragment.mBinding.navigation.rvRecycleList.setLayoutManager(new LinearLayoutManager(mContext.getApplicationContext()));
                mParentFragment.mBinding.navigation.rvRecycleList.setItemAnimator(new DefaultItemAnimator());

                mSurnameAdapter = new SurnameAdapter(mContext, mSurnameList, new
                        RecycleItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {

                                if (mParentFragment.mBinding.navigation.rvRecycleList.getAdapter() != null &&
                                        mParentFragment.mBinding.navigation.rvRecycleList.getAdapter() instanceof SurnameAdapter) {
                                    // The displayed name and the id sent to the server come from
                                    // the same adapter position.
                                    mBinding.tvRefSurname2.setText(mSurnameAdapter.
                                            getSelectedSurname(position));
                                    mBinding.tvRefSurname2.setTag(mSurnameAdapter.getSelectedSurnameId(position));
                                }

                                if (mParentFragment.mBinding.layDrawer.isDrawerOpen(GravityCompat.END))
                                    mParentFragment.mBinding.layDrawer.closeDrawer(GravityCompat.END);

                                mParentFragment.mBinding.navigation.edtSearch.setText("");
                                /*hide keyboard*/
                                view = mContext.getCurrentFocus();
                                if (view != null) {
                                    hideKeyboard(view);
                                }
                            }
                        });
                mParentFragment.mBinding.navigation.rvRecycleList.setAdapter(mSurnameAdapter);
                if (mParentFragment.mBinding.layDrawer.isDrawerOpen(GravityCompat.END)) {
                    mParentFragment.mBinding.layDrawer.closeDrawer(GravityCompat.END);
                } else {
                    mParentFragment.mBinding.layDrawer.openDrawer(GravityCompat.END);
                }
            }
        });

        initView();
    }

    /**
     * Removing the watcher stops a watcher from a destroyed view, which still points at that old
     * binding, from filtering the parent's lists.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The watcher is added to the parent's search box on every onActivityCreated.
        mParentFragment.mBinding.navigation.edtSearch.removeTextChangedListener(mSearchWatcher);
    }

    /**
     * Init views
     */
    private void initView() {

        // Gson needs the TypeToken subclass to keep the generic element type; without it the list
        // would hold untyped maps rather than CountryModel objects.
        Type countryListType = new TypeToken<ArrayList<CountryModel>>() {
        }.getType();
        // Both cached lists are parsed once per view creation and shared by every picker opened
        // afterwards.
        mCountryList = new Gson().fromJson(mSharedPrefs.getString("country_list"), countryListType);

        Type surnameListType = new TypeToken<ArrayList<SurnameModel>>() {
        }.getType();
        mSurnameList = new Gson().fromJson(mSharedPrefs.getString("surname_list"), surnameListType);

        // The lists are parsed before the request starts, so bindUserData can fall back to the
        // first cached country code.
        requestToGetBasicInfo();
    }

    /**
     * Get Basic Information
     */
    private void requestToGetBasicInfo() {

        // Every callback path below dismisses this dialog, either directly or through
        // bindUserData.
        mProgressHUD = ProgressHUD.show(mContext, false, null);
        RestClient restClient = new RestClient();
        // Requests the "BasicInfo" section of the member's profile; the body arrives as a raw
        // string and is parsed by hand below.
        restClient.getApiService().getProfileData(mUserModel.MemberID,
                "BasicInfo").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                if (response.isSuccessful()) {

                    // Only a body starting with "[" is parsed as a JSON array; any other body,
                    // including null, just closes the dialog and leaves the form blank.
                    if (response.body() != null && response.body().startsWith("[")) {
                        Type userInfoType = new TypeToken<ArrayList<BasicInfoModel>>() {
                        }.getType();
                        ArrayList<BasicInfoModel> infoList = new Gson().fromJson(response.
                                body(), userInfoType);
                        // Only the first record is bound. bindUserData dismisses the progress
                        // dialog, so this branch does not unless the list is empty.
                        if (infoList.size() > 0) {
                            bindUserData(infoList.get(0));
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
                // A failed request is only printed to standard output and the dialog closed; the
                // form stays empty and no alert is shown.
                System.out.println(t.getLocalizedMessage());
                mProgressHUD.dismissProgressDialog(mProgressHUD);
            }
        });
    }

    /**
     * Bind user basic information to the screen
     *
     * @param model {@link BasicInfoModel}
     */
    private void bindUserData(BasicInfoModel model) {

        // Text fields are filled straight from the server record; a null value leaves its field
        // empty.
        mBinding.edtRefName1.setText(model.Ref1Name);
        mBinding.edtRefName2.setText(model.Ref2Name);
        mBinding.edtRefCity1.setText(model.Ref1CityName);
        mBinding.edtRefCity2.setText(model.Ref2CityName);
        mBinding.edtRefMobile1.setText(model.Ref1MobNo);
        mBinding.edtRefMobile2.setText(model.Ref2MobNo);

        // Codes are shown with a leading "+", e.g. a stored "44" appears as "+44", which
        // updateReferenceInfo later strips back to "44".
        if (model.Ref1CountryCode != null) {
            mBinding.tvRefCountryCode1.setText("+" + model.Ref1CountryCode);
        } else {
            // With no stored code, the first country in the cached list is shown. The "+" is still
            // added so the substring in updateReferenceInfo strips the right character.
            mBinding.tvRefCountryCode1.setText("+" + mCountryList.get(0).CountryTelephoneCode);
        }

        if (model.Ref2CountryCode != null) {
            mBinding.tvRefCountryCode2.setText("+" + model.Ref2CountryCode);
        } else {
            mBinding.tvRefCountryCode2.setText("+" + mCountryList.get(0).CountryTelephoneCode);
        }

        // The surname id goes in the tag and the name in the text, so updateReferenceInfo can send
        // the id while the user sees the name.
        mBinding.tvRefSurname1.setText(model.Ref1Surname);
        mBinding.tvRefSurname1.setTag(model.Ref1SurnameID);

        mBinding.tvRefSurname2.setText(model.Ref2Surname);
        mBinding.tvRefSurname2.setTag(model.Ref2SurnameID);
        // This is the dismissal for a successful load, run only after every field has been set.
        mProgressHUD.dismissProgressDialog(mProgressHUD);
    }

    /**
     * Validation
     */
    private boolean checkValidation() {

        // Checks run for reference 1 and then reference 2 and stop at the first failure, so one
        // error appears per tap. Text fields get an inline error and focus; the surname labels,
        // filled only by pickers, get an alert instead.
        if (mBinding.edtRefName1.getText().toString().trim().length() == 0) {
            mBinding.edtRefName1.setError(getString(R.string.validation_mandatory_fields));
            mBinding.edtRefName1.requestFocus();
            return false;
        } else if (mBinding.tvRefSurname1.getText().toString().trim().length() == 0) {
            Utility.showAlert(mContext, getString(R.string.validation_mandatory_fields));
            return false;
        } else if (mBinding.edtRefMobile1.getText().toString().trim().length() <= 9) {
            mBinding.edtRefMobile1.setError(getString(R.string.validation_mandatory_fields));
            mBinding.edtRefMobile1.requestFocus();
            return false;
        } else if (mBinding.edtRefCity1.getText().toString().trim().length() == 0) {
            mBinding.edtRefCity1.setError(getString(R.string.validation_mandatory_fields));
            mBinding.edtRefCity1.requestFocus();
            return false;
        } else if (mBinding.edtRefName2.getText().toString().trim().length() == 0) {
            mBinding.edtRefName2.setError(getString(R.string.validation_mandatory_fields));
            mBinding.edtRefName2.requestFocus();
            return false;
        } else if (mBinding.tvRefSurname2.getText().toString().trim().length() == 0) {
            Utility.showAlert(mContext, getString(R.string.validation_mandatory_fields));
            return false;
        } else if (mBinding.edtRefMobile2.getText().toString().trim().length() <= 9) {
            mBinding.edtRefMobile2.setError(getString(R.string.validation_mandatory_fields));
            mBinding.edtRefMobile2.requestFocus();
            return false;
        } else if (mBinding.edtRefCity2.getText().toString().trim().length() == 0) {
            mBinding.edtRefCity2.setError(getString(R.string.validation_mandatory_fields));
            mBinding.edtRefCity2.requestFocus();
            return false;
        }
        // Reaching here means all eight fields passed; mobiles need at least ten characters after
        // trimming, so "9876543210" passes while "987654321" fails the <= 9 test, and inner spaces
        // count.
        return true;
    }

    /**
     * Update reference information
     */
    private void updateReferenceInfo(final int position) {

        // Values are read from the views at tap time, after checkValidation has passed.
        String memberId = mUserModel.MemberID;
        String referenceName1 = mBinding.edtRefName1.getText().toString().trim();
        String referenceName2 = mBinding.edtRefName2.getText().toString().trim();
        // The tags hold the surname ids set by bindUserData or by a picker; the cast unboxes them
        // to int.
        int referenceSurnameId1 = (int) mBinding.tvRefSurname1.getTag();
        int referenceSurnameId2 = (int) mBinding.tvRefSurname2.getTag();
        String referenceMobileNo1 = mBinding.edtRefMobile1.getText().toString().trim();
        String referenceMobileNo2 = mBinding.edtRefMobile2.getText().toString().trim();
        String refCity1 = mBinding.edtRefCity1.getText().toString().trim();
        String refCity2 = mBinding.edtRefCity2.getText().toString().trim();
        // substring(1) drops the "+" added when the code was displayed, so "+44" is sent as "44".
        String refCountryCode1 = mBinding.tvRefCountryCode1.getText().toString().trim().substring(1);
        String refCountryCode2 = mBinding.tvRefCountryCode2.getText().toString().trim().substring(1);

        // A new dialog replaces the reference in mProgressHUD; the callbacks below dismiss this
        // one.
        mProgressHUD = ProgressHUD.show(mContext, false, null);
        RestClient restClient = new RestClient();
        // Arguments follow the API method's parameter order: member id, both names, both surname
        // ids, both mobiles, both cities, both country codes.
        restClient.getApiService().updateReferenceInfo(memberId, referenceName1,
                referenceName2, referenceSurnameId1, referenceSurnameId2,
                referenceMobileNo1, referenceMobileNo2, refCity1, refCity2,
                refCountryCode1, refCountryCode2).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                // Dismissed before the response is checked, so a non-successful response also
                // closes the dialog but then shows nothing and stays on this tab.
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                if (response.isSuccessful()) {
                    // The mode comes from the button: 0 (Save) shows a confirmation and stays
                    // here, 1 (Next) calls the parent's showNextTab.
                    if (position == 0) {
                        Utility.showAlert(mContext, mContext.getString(R.string.you_data_save_success));
                    } else if (position == 1) {
                        mParentFragment.showNextTab();
                    } else if (position == -1) {
                        mParentFragment.showPreviousTab();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A failed save closes the progress dialog and shows the server alert. The tab
                // does not change.
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                System.out.println(t.getLocalizedMessage());
                Utility.showAlert(mContext, mContext.getString(R.string.alert_server_not_responding));
            }
        });
    }
}
