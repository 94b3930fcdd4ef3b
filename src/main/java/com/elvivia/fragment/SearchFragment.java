/*
 * Runs a member-search screen with basic, advanced and saved-search tabs and a paged result list,
 * all in one layout whose sections displaySearchView shows or hides. initView reads the marital
 * status, education, city and country pick lists from shared preferences as JSON. Education, city
 * and country are chosen in a right-side drawer; its list adapter is swapped for each field, and
 * one search box filters whichever adapter is attached. Before a request, fillSearchVariable (or a
 * saved-search click) copies the criteria into instance fields, and searchProfile, loadMoreProfile
 * and saveSearch all send those same fields. The fragment stores itself on HomeActivity while
 * alive and hides the activity's search control until it is destroyed.
 */
package com.elvivia.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvivia.R;
import com.elvivia.activity.HomeActivity;
import com.elvivia.activity.ProfileActivity;
import com.elvivia.adapter.SaveSearchListAdapter;
import com.elvivia.adapter.SearchCityAdapter;
import com.elvivia.adapter.SearchCountryAdapter;
import com.elvivia.adapter.SearchEducationAdapter;
import com.elvivia.adapter.SearchListAdapter;
import com.elvivia.customview.ProgressHUD;
import com.elvivia.databinding.DlgSaveDataBinding;
import com.elvivia.databinding.FrgSearchBinding;
import com.elvivia.listener.RecycleItemClickWithPaginationListener;
import com.elvivia.listener.RecycleWatchListItemClickListener;
import com.elvivia.model.CityModel;
import com.elvivia.model.CountryModel;
import com.elvivia.model.EducationModel;
import com.elvivia.model.MaritalStatusModel;
import com.elvivia.model.SaveSearchModel;
import com.elvivia.model.SearchModel;
import com.elvivia.retrofit.RestClient;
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
 * The String and boolean query fields below are state shared by searchProfile, loadMoreProfile and
 * saveSearch. They must be filled by fillSearchVariable or by a saved-search click before any of
 * those requests is sent.
 */
public class SearchFragment extends BaseFragment {
    /**
     * Every view access goes through this binding, so onCreateView must set it before
     * onActivityCreated wires the listeners.
     */
    public FrgSearchBinding mBinding;
    /**
     * Holds the last tab shown: 1, 2 or 3. The result view (4) is never stored here, so
     * popBackStack always returns to the tab a search was started from.
     */
    private int lastState;
    /**
     * Each request stores its own progress indicator in this field before it is sent, and the
     * request's callback dismisses it.
     */
    private ProgressHUD mProgressHUD;
    /**
     * Built by initView in the same order as the marital spinner's entries, so a spinner position
     * is used directly as an index into this list.
     */
    private ArrayList<MaritalStatusModel> mMaritalStatusList;
    /**
     * Each model's isChecked flag carries the drawer selection. btnDone reads it to build the
     * shown names, and fillSearchVariable reads it to build the ID string.
     */
    private ArrayList<EducationModel> mEducationList;
    private ArrayList<CountryModel> mCountryList;

    /**
     * Same selection mechanism as mEducationList: a checked city is one whose isChecked flag is
     * set.
     */
    private ArrayList<CityModel> mCityList;
    /**
     * Stays null until getSaveSearch's callback sets it, which is why displaySearchView checks for
     * null. saveSearch and removeSaveSearch change it in place and then notify mSaveSearchAdapter.
     */
    private ArrayList<SaveSearchModel> mSaveSearchList;
    private SaveSearchListAdapter mSaveSearchAdapter;
    /**
     * The page number sent to the server, counted from 1. initRecycleView treats 1 as "replace the
     * list" and any other value as "append".
     */
    private int mCurrentPage = 1;
    /**
     * Values are sent to the server exactly as held. An empty string is sent as-is, while some
     * fields fall back to "0" or "1" in fillSearchVariable.
     */
    private String educationID = "", memberName = "", maritalstatusID = "", cityID = "", minAge = "", maxAge = "", memberID = "", minHeight = "", maxHeight = "", clientID = "", employmentTypeId = "";
    private boolean physicalChallenge, isNri;
    private String countryID = "";
    private ArrayList<SearchModel> mSearchList;
    private SearchListAdapter mSearchListAdapter;
    /**
     * Cleared when a page comes back with fewer than 10 rows or comes back empty. After that, the
     * adapter's loadMoreData callback requests nothing more until the next fresh search sets it to
     * true again.
     */
    private boolean mLoadMoreData = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned root view
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.frg_search, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((HomeActivity) mContext).mSearchFragment = this;
        setTitle(getString(R.string.search));

        // The activity's search control is hidden 300 ms later on the main thread, not at once.
        // onDestroy makes it visible again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ((HomeActivity) mContext).setSearchVisibility(View.INVISIBLE);
            }
        }, 300);

        // The layout's first displaySearchView call happens in this request's callback, which
        // opens tab 3 when saved searches come back and tab 1 otherwise.
        getSaveSearch();

        // The country row appears only while NRI is on. fillSearchVariable also collects country
        // IDs only when this toggle is checked.
        mBinding.tgNRI.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mBinding.tvNRIStatus.setText(getString(R.string.yes));
                    mBinding.layCountry.setVisibility(View.VISIBLE);

                } else {
                    mBinding.tvNRIStatus.setText(getString(R.string.no));
                    mBinding.layCountry.setVisibility(View.GONE);
                }
            }
        });
        mBinding.tgPhysicalChallenge.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mBinding.tvPhysicalStatus.setText(getString(R.string.yes));
                } else {
                    mBinding.tvPhysicalStatus.setText(getString(R.string.no));
                }
            }
        });

        // The three tab headers only switch sections. They leave the entered criteria and the
        // drawer selections untouched.
        mBinding.tvBasicSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                displaySearchView(1);
            }
        });
        mBinding.tvAdvanceSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                displaySearchView(2);
            }
        });
        mBinding.tvSaveSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                displaySearchView(3);
            }
        });

        // Clearing the search box first fires onTextChanged while the previous adapter is still
        // attached, which resets that adapter's filter. A fresh adapter is then built over
        // mCountryList, so selections survive on the model objects rather than in the adapter. The
        // same click closes the drawer if it is already open.
        mBinding.layCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.navigation.edtSearch.setText("");
                View mView = mContext.getCurrentFocus();
                if (mView != null) {
                    hideKeyboard(mView);
                }
                mBinding.navigation.rvRecycleList.setLayoutManager(new LinearLayoutManager(mContext.getApplicationContext()));
                mBinding.navigation.rvRecycleList.setItemAnimator(new DefaultItemAnimator());
                SearchCountryAdapter mSearchCountryAdapter = new SearchCountryAdapter(mContext, mCountryList);
                mBinding.navigation.rvRecycleList.setAdapter(mSearchCountryAdapter);
                if (mBinding.layDrawer.isDrawerOpen(GravityCompat.END))
                    mBinding.layDrawer.closeDrawer(GravityCompat.END);
                else
                    mBinding.layDrawer.openDrawer(GravityCompat.END);
            }
        });
        // Same sequence as the country row, but the drawer list is built over mEducationList.
        mBinding.tvEducation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.navigation.edtSearch.setText("");
                View mView = mContext.getCurrentFocus();
                if (mView != null) {
                    hideKeyboard(mView);
                }
                mBinding.navigation.rvRecycleList.setLayoutManager(new LinearLayoutManager(mContext.getApplicationContext()));
                mBinding.navigation.rvRecycleList.setItemAnimator(new DefaultItemAnimator());
                SearchEducationAdapter mSearchEducationAdapter = new SearchEducationAdapter(mContext, mEducationList);
                mBinding.navigation.rvRecycleList.setAdapter(mSearchEducationAdapter);
                if (mBinding.layDrawer.isDrawerOpen(GravityCompat.END))
                    mBinding.layDrawer.closeDrawer(GravityCompat.END);
                else
                    mBinding.layDrawer.openDrawer(GravityCompat.END);
            }
        });
        // Same sequence as the country row, but the drawer list is built over mCityList.
        mBinding.tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.navigation.edtSearch.setText("");
                View mView = mContext.getCurrentFocus();
                if (mView != null) {
                    hideKeyboard(mView);
                }
                mBinding.navigation.rvRecycleList.setLayoutManager(new LinearLayoutManager(mContext.getApplicationContext()));
                mBinding.navigation.rvRecycleList.setItemAnimator(new DefaultItemAnimator());
                SearchCityAdapter mSearchCityAdapter = new SearchCityAdapter(mContext, mCityList);
                mBinding.navigation.rvRecycleList.setAdapter(mSearchCityAdapter);
                if (mBinding.layDrawer.isDrawerOpen(GravityCompat.END))
                    mBinding.layDrawer.closeDrawer(GravityCompat.END);
                else
                    mBinding.layDrawer.openDrawer(GravityCompat.END);
            }
        });

        mBinding.navigation.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence query, int i, int i1, int i2) {
                // At most one of these three type checks matches, because the drawer holds a
                // single adapter. Before any picker has been opened the adapter is null and typing
                // filters nothing.
                if (mBinding.navigation.rvRecycleList.getAdapter() != null
                        && mBinding.navigation.rvRecycleList.getAdapter() instanceof SearchEducationAdapter) {
                    ((SearchEducationAdapter) mBinding.navigation.rvRecycleList.getAdapter()).getFilter().filter(query);
                }
                if (mBinding.navigation.rvRecycleList.getAdapter() != null
                        && mBinding.navigation.rvRecycleList.getAdapter() instanceof SearchCityAdapter) {
                    ((SearchCityAdapter) mBinding.navigation.rvRecycleList.getAdapter()).getFilter().filter(query);
                }
                if (mBinding.navigation.rvRecycleList.getAdapter() != null
                        && mBinding.navigation.rvRecycleList.getAdapter() instanceof SearchCountryAdapter) {
                    ((SearchCountryAdapter) mBinding.navigation.rvRecycleList.getAdapter()).getFilter().filter(query);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mBinding.navigation.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All three lists are scanned on every Done press, whichever picker is open, so
                // every summary field is refreshed from the current isChecked flags.
                String mEducationNames = "", mCityNames = "", mCountryNames = "";
                for (int i = 0; i < mEducationList.size(); i++) {
                    if (mEducationList.get(i).isChecked) mEducationNames += mEducationList.get(i).EducationName + ", ";
                }
                for (int i = 0; i < mCityList.size(); i++) {
                    if (mCityList.get(i).isChecked) mCityNames += mCityList.get(i).CityName + ", ";
                }
                for (int i = 0; i < mCountryList.size(); i++) {
                    if (mCountryList.get(i).isChecked) mCountryNames += mCountryList.get(i).CountryName + ", ";
                }
                // Removes the trailing two-character ", " separator. For example, "BSc, MSc, "
                // becomes "BSc, MSc". An empty string stays empty, and the picker field then shows
                // no text.
                mEducationNames = mEducationNames.length() > 0 ? mEducationNames.substring(0, mEducationNames.length() - 2) : mEducationNames;
                mCityNames = mCityNames.length() > 0 ? mCityNames.substring(0, mCityNames.length() - 2) : mCityNames;
                mCountryNames = mCountryNames.length() > 0 ? mCountryNames.substring(0, mCountryNames.length() - 2) : mCountryNames;
                mBinding.tvEducation.setText(mEducationNames.trim());
                mBinding.tvCity.setText(mCityNames.trim());
                mBinding.tvCountry.setText(mCountryNames.trim());
                View mView = mContext.getCurrentFocus();
                if (mView != null) {
                    hideKeyboard(mView);
                }
                // The drawer is closed only when it is open, so pressing Done on a closed drawer
                // changes only the summary text.
                if (mBinding.layDrawer.isDrawerOpen(GravityCompat.END))
                    mBinding.layDrawer.closeDrawer(GravityCompat.END);
            }
        });

        mBinding.btnSearchProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh search resets paging to page 1 and re-enables load-more. It shows the
                // results-screen save button, which searchProfile hides again when nothing comes
                // back. The form is snapshotted before the request is built.
                if (checkValidation()) {
                    mBinding.btnSaveSearch1.setVisibility(View.VISIBLE);
                    mCurrentPage = 1;
                    mLoadMoreData = true;
                    fillSearchVariable();
                    searchProfile();
                }
            }
        });

        mBinding.btnSaveSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A search can be saved only when both the edtSkyId and name fields are empty.
                // saveSearch sends no member name, and it re-reads the form through
                // fillSearchVariable.
                if (mBinding.edtSkyId.getText().toString().trim().length() == 0 && mBinding.edtName.getText().toString().trim().length() == 0) {
                    if (checkValidation()) {
                        openSearchNameDialog();
                    }
                } else {
                    Utility.showAlert(mContext, getString(R.string.search_validation_name_text));
                }
            }
        });
        // Behaves like btnSaveSearch but sits on the results screen. searchProfile shows or hides
        // it depending on whether the search returned rows.
        mBinding.btnSaveSearch1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBinding.edtSkyId.getText().toString().trim().length() == 0 && mBinding.edtName.getText().toString().trim().length() == 0) {
                    if (checkValidation()) {
                        openSearchNameDialog();
                    }
                } else {
                    Utility.showAlert(mContext, getString(R.string.search_validation_name_text));
                }
            }
        });
        mBinding.swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull-to-refresh spinner is stopped at once, and the ProgressHUD shows
                // progress instead. The rerun re-reads the form rather than any saved search that
                // was clicked.
                mBinding.swipeContainer.setRefreshing(false);
                if (checkValidation()) {
                    mBinding.btnSaveSearch1.setVisibility(View.VISIBLE);
                    mCurrentPage = 1;
                    mLoadMoreData = true;
                    fillSearchVariable();
                    searchProfile();
                }
            }
        });
        // Must run before any picker click, Done press or search, because all of them read the
        // lists that initView fills.
        initView();

        // The drawer cannot be swiped open and opens only through the openDrawer calls from the
        // picker rows.
        mBinding.layDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void onDestroy() {
        // Undoes both onActivityCreated registrations on HomeActivity: the stored fragment
        // reference and the hidden search control.
        super.onDestroy();
        ((HomeActivity) mContext).mSearchFragment = null;
        ((HomeActivity) mContext).setSearchVisibility(View.VISIBLE);
    }

    private void initView() {
        // Gson needs a TypeToken because the element type of a generic list is erased at runtime.
        Type mMaritalStatusType = new TypeToken<ArrayList<MaritalStatusModel>>() {
        }.getType();
        mMaritalStatusList = new Gson().fromJson(mSharedPrefs.getString("marital_status_list"), mMaritalStatusType);
        ArrayList<String> mMaritalStatusNames = new ArrayList<>();
        for (MaritalStatusModel maritalStatusModel : mMaritalStatusList) {
            mMaritalStatusNames.add(maritalStatusModel.MaritalStatusName);
        }

        // The spinner's entries are the marital status names in list order. Position 0 is treated
        // as "nothing chosen" by checkValidation.
        ArrayAdapter<String> aa = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item, mMaritalStatusNames);
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBinding.spMaritalStatus.setAdapter(aa);

        ArrayList<String> minAges = new ArrayList<>();
        ArrayList<String> maxAges = new ArrayList<>();
        // Produces the 35 ages 21 to 55. minAges is ascending, while maxAges is filled by
        // inserting at the front, so it is descending with 55 first. Each spinner's default first
        // item therefore gives the range 21–55.
        for (int i = 21; i < 56; i++) {
            minAges.add(String.valueOf(i));
            maxAges.add(0, String.valueOf(i));
        }

        ArrayAdapter<String> aaMinAge = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item, minAges);
        aaMinAge.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBinding.spAgeMin.setAdapter(aaMinAge);

        ArrayAdapter<String> aaMaxAge = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item, maxAges);
        aaMaxAge.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBinding.spAgeMax.setAdapter(aaMaxAge);


        Type mEducationType = new TypeToken<ArrayList<EducationModel>>() {
        }.getType();
        // The first stored education entry is dropped before the list is used. remove(0) throws
        // IndexOutOfBoundsException if the stored list is empty.
        mEducationList = new Gson().fromJson(mSharedPrefs.getString("search_education_list"), mEducationType);
        mEducationList.remove(0);

        Type mCityType = new TypeToken<ArrayList<CityModel>>() {
        }.getType();
        mCityList = new Gson().fromJson(mSharedPrefs.getString("city_list"), mCityType);

        Type mCountryType = new TypeToken<ArrayList<CountryModel>>() {
        }.getType();
        mCountryList = new Gson().fromJson(mSharedPrefs.getString("country_list"), mCountryType);
    }

    // 1 = basic search, 2 = advance search, 3 = saved searches, 4 = search result
    private void displaySearchView(int displayValue) {
        // State 4 hides the form and the saved list, shows the results, greys all three tabs and
        // leaves lastState unchanged. States 1 and 2 both show layBasic, and only 2 also shows
        // layAdvance. Any other value is treated as the saved tab. Because checkValidation and
        // fillSearchVariable test layAdvance's visibility, switching tabs changes how the next
        // search is built.
        if (mBinding.layMain.getVisibility() == View.GONE) {
            mBinding.layMain.setVisibility(View.VISIBLE);
        }
        if (displayValue == 4) {
            mBinding.laySaveSearch.setVisibility(View.GONE);
            mBinding.laySearch.setVisibility(View.GONE);
            mBinding.laySearchResult.setVisibility(View.VISIBLE);
            mBinding.tvBasicSearch.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dark_gray1));
            mBinding.tvAdvanceSearch.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dark_gray1));
            mBinding.tvSaveSearch.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dark_gray1));
        } else {
            if (displayValue == 1) {
                mBinding.layAdvance.setVisibility(View.GONE);
                mBinding.laySaveSearch.setVisibility(View.GONE);
                mBinding.layBasic.setVisibility(View.VISIBLE);
                mBinding.laySearch.setVisibility(View.VISIBLE);
                mBinding.laySearchResult.setVisibility(View.GONE);
                mBinding.tvBasicSearch.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue));
                mBinding.tvAdvanceSearch.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dark_gray1));
                mBinding.tvSaveSearch.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dark_gray1));
            } else if (displayValue == 2) {
                mBinding.layAdvance.setVisibility(View.VISIBLE);
                mBinding.laySaveSearch.setVisibility(View.GONE);
                mBinding.layBasic.setVisibility(View.VISIBLE);
                mBinding.laySearch.setVisibility(View.VISIBLE);
                mBinding.laySearchResult.setVisibility(View.GONE);
                mBinding.tvBasicSearch.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dark_gray1));
                mBinding.tvAdvanceSearch.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue));
                mBinding.tvSaveSearch.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dark_gray1));
            } else {
                mBinding.laySaveSearch.setVisibility(View.VISIBLE);
                mBinding.laySearch.setVisibility(View.GONE);
                mBinding.laySearchResult.setVisibility(View.GONE);
                mBinding.tvBasicSearch.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dark_gray1));
                mBinding.tvAdvanceSearch.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dark_gray1));
                mBinding.tvSaveSearch.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue));
                // Chooses between the saved-search list and its empty message from the current
                // list. If getSaveSearch has not returned yet, the list is null and the empty
                // message is shown.
                if (mSaveSearchList != null && mSaveSearchList.size() > 0) {
                    mBinding.rvSavedSearch.setVisibility(View.VISIBLE);
                    mBinding.tvSaveSearchEmptyMessage.setVisibility(View.GONE);
                } else {
                    mBinding.rvSavedSearch.setVisibility(View.GONE);
                    mBinding.tvSaveSearchEmptyMessage.setVisibility(View.VISIBLE);
                }
            }
            lastState = displayValue;
        }
    }

    /**
     * True only while the result list is showing. popBackStack then returns to the tab recorded in
     * lastState.
     */
    public boolean isBackStackAvailable() {
        if (mBinding.laySearchResult.getVisibility() == View.VISIBLE) return true;
        else return false;
    }

    public void popBackStack() {
        displaySearchView(lastState);
    }

    /**
     * Handles three cases. In advanced mode with no ID or name typed, it reads the full criteria
     * from the form. In advanced mode with an ID or name typed, it sends fixed values plus that
     * name and ID. On any other tab it reads marital status, age, height and education, and clears
     * or defaults the rest.
     */
    private void fillSearchVariable() {

        memberID = mUserModel.MemberID;
        if (mBinding.layAdvance.getVisibility() == View.VISIBLE) {
            if (mBinding.edtSkyId.getText().toString().trim().length() == 0 && mBinding.edtName.getText().toString().trim().length() == 0) {
                // The spinner position indexes mMaritalStatusList directly. This works only
                // because initView builds the spinner from that list in the same order.
                maritalstatusID = mMaritalStatusList.get(mBinding.spMaritalStatus.getSelectedItemPosition()).MaritalStatusID;
                minAge = (String) mBinding.spAgeMin.getSelectedItem();
                maxAge = (String) mBinding.spAgeMax.getSelectedItem();
                minHeight = (String) mBinding.spHeightMin.getSelectedItem();
                // Turns a height label into a decimal-style string. A label such as "5Ft. 6in."
                // becomes "5.6in." after the first replace and "5.6" after the second.
                minHeight = minHeight.replace("Ft. ", ".");
                minHeight = minHeight.replace("in.", "");

                maxHeight = (String) mBinding.spHeightMax.getSelectedItem();
                maxHeight = maxHeight.replace("Ft. ", ".");
                maxHeight = maxHeight.replace("in.", "");

                educationID = "";
                for (EducationModel educationModel : mEducationList) {
                    if (educationModel.isChecked) educationID += educationModel.EducationID + ",";
                }
                // Joins the checked IDs with commas and removes the final comma; for example, IDs
                // 3 and 7 give "3,7". With nothing checked, education stays "", whereas city falls
                // back to "0" and country to "1".
                educationID = educationID.length() > 0 ? educationID.substring(0, educationID.length() - 1) : educationID;

                memberName = "";
                clientID = "";
                cityID = "";
                for (CityModel cityModel : mCityList) {
                    if (cityModel.isChecked) cityID += cityModel.CityID + ",";
                }
                // When no city is checked, "0" is sent.
                cityID = cityID.length() > 0 ? cityID.substring(0, cityID.length() - 1) : "0";

                // Sends the spinner position plus one, so the first entry is sent as "1".
                employmentTypeId = String.valueOf(mBinding.spOccupation.getSelectedItemPosition() + 1);

                isNri = mBinding.tgNRI.isChecked();
                physicalChallenge = mBinding.tgPhysicalChallenge.isChecked();

                countryID = "";
                // Checked countries are ignored while NRI is off, and countryID then falls back to
                // "1" in the line below.
                if (isNri) {
                    for (CountryModel countryModel : mCountryList) {
                        if (countryModel.isChecked) countryID += countryModel.CountryID + ",";
                    }
                }
                countryID = countryID.length() > 0 ? countryID.substring(0, countryID.length() - 1) : "1";
            } else {
                // A search by name or edtSkyId ignores the advanced form. These fixed values match
                // the age spinners' 21–55 span and come with the typed name and ID.
                maritalstatusID = "1";
                minAge = "21";
                maxAge = "55";
                minHeight = "3.0";
                maxHeight = "7.5";
                educationID = "";
                memberName = mBinding.edtName.getText().toString().trim();
                clientID = mBinding.edtSkyId.getText().toString().trim();
                cityID = "0";
                employmentTypeId = "1";
                countryID = "1";
                isNri = false;
                physicalChallenge = false;
            }
        } else {
            // On the basic tab, city, country and client ID are sent empty, employment is sent as
            // "1", and both toggles are sent as false, whatever the advanced views hold.
            maritalstatusID = mMaritalStatusList.get(mBinding.spMaritalStatus.getSelectedItemPosition()).MaritalStatusID;
            minAge = (String) mBinding.spAgeMin.getSelectedItem();
            maxAge = (String) mBinding.spAgeMax.getSelectedItem();
            minHeight = (String) mBinding.spHeightMin.getSelectedItem();
            minHeight = minHeight.replace("Ft. ", ".");
            minHeight = minHeight.replace("in.", "");

            maxHeight = (String) mBinding.spHeightMax.getSelectedItem();
            maxHeight = maxHeight.replace("Ft. ", ".");
            maxHeight = maxHeight.replace("in.", "");
            educationID = "";
            for (EducationModel educationModel : mEducationList) {
                if (educationModel.isChecked) educationID += educationModel.EducationID + ",";
            }
            educationID = educationID.length() > 0 ? educationID.substring(0, educationID.length() - 1) : educationID;
            memberName = "";
            cityID = "";
            clientID = "";
            employmentTypeId = "1";
            countryID = "";
            isNri = false;
            physicalChallenge = false;
        }
    }

    /**
     * Sends page mCurrentPage with a page size of 10, the same size initRecycleView uses to detect
     * the last page. Whatever the outcome, the callback switches to the result view (state 4).
     */
    private void searchProfile() {
        final String mCurrentPageNumber = String.valueOf(mCurrentPage);
        final String mPageSize = "10";
        final String mOrderBy = "None";

        mProgressHUD = ProgressHUD.show(mContext, false, null);

        Call<String> call = new RestClient().getApiService().searchMember(memberID, maritalstatusID, minAge, maxAge, minHeight, maxHeight, educationID, cityID,
                employmentTypeId, physicalChallenge, isNri, countryID, clientID, memberName, mCurrentPageNumber, mPageSize, mOrderBy);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                // Any body that does not start with "[" is handled like an empty result. A null
                // body with a success status would throw here.
                if (response.isSuccessful() && response.body().startsWith("[")) {
                    String mResponse = response.body();
                    // Cuts the body just after the first "}]" to drop any trailing text. For
                    // example, [{"a":1}]xyz becomes [{"a":1}]. With no "}]", indexOf returns -1
                    // and the result is "[", whose length of 1 fails the check below.
                    mResponse = mResponse.substring(0, mResponse.indexOf("}]") + 2);
                    // A remaining length of 2 or less, such as "[]", counts as no results.
                    if (mResponse.trim().length() > 2) {
                        Type mSearchModelType = new TypeToken<ArrayList<SearchModel>>() {
                        }.getType();
                        ArrayList<SearchModel> searchList = new Gson().fromJson(mResponse, mSearchModelType);
                        // Because mCurrentPage was reset to 1 by the caller, this replaces the
                        // result list and builds a new adapter.
                        initRecycleView(searchList);

                        displaySearchView(4);
                        mBinding.tvSearchEmptyMessage.setVisibility(View.GONE);
                        mBinding.rvSearchResult.setVisibility(View.VISIBLE);
                    } else {
                        displaySearchView(4);
                        mBinding.tvSearchEmptyMessage.setVisibility(View.VISIBLE);
                        // The results-screen save button is hidden when nothing came back.
                        mBinding.btnSaveSearch1.setVisibility(View.GONE);
                        mBinding.rvSearchResult.setVisibility(View.GONE);
                    }
                } else {
                    displaySearchView(4);
                    mBinding.tvSearchEmptyMessage.setVisibility(View.VISIBLE);
                    mBinding.btnSaveSearch1.setVisibility(View.GONE);
                    mBinding.rvSearchResult.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A failure also shows the empty-result message. The error text is only printed.
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                System.out.println(t.getLocalizedMessage());

                displaySearchView(4);
                mBinding.tvSearchEmptyMessage.setVisibility(View.VISIBLE);
                mBinding.rvSearchResult.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sends the same request as searchProfile for the page the adapter asked for, without a
     * progress indicator or any view switch. A non-empty page is appended through initRecycleView.
     * An empty page stops further loading. A failure leaves mLoadMoreData set, so a later scroll
     * asks again.
     */
    private void loadMoreProfile() {
        final String mCurrentPageNumber = String.valueOf(mCurrentPage);
        final String mPageSize = "10";
        final String mOrderBy = "None";

        Call<String> call = new RestClient().getApiService().searchMember(memberID, maritalstatusID, minAge, maxAge, minHeight, maxHeight, educationID, cityID,
                employmentTypeId, physicalChallenge, isNri, countryID, clientID, memberName, mCurrentPageNumber, mPageSize, mOrderBy);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body().startsWith("[")) {
                    String mResponse = response.body();
                    mResponse = mResponse.substring(0, mResponse.indexOf("}]") + 2);
                    if (mResponse.trim().length() > 2) {
                        Type mSearchModelType = new TypeToken<ArrayList<SearchModel>>() {
                        }.getType();
                        ArrayList<SearchModel> searchList = new Gson().fromJson(mResponse, mSearchModelType);
                        initRecycleView(searchList);
                    } else {
                        mLoadMoreData = false;
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                System.out.println(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Marital spinner position 0 counts as no choice and blocks the search with an alert. In
     * advanced mode the check is skipped when an ID or name is typed, because fillSearchVariable
     * then ignores the spinner.
     */
    private boolean checkValidation() {
        if (mBinding.layAdvance.getVisibility() == View.VISIBLE) {
            if (mBinding.edtSkyId.getText().toString().trim().length() == 0 && mBinding.edtName.getText().toString().trim().length() == 0 && mBinding.spMaritalStatus.getSelectedItemPosition() == 0) {
                Utility.showAlert(mContext, mContext.getString(R.string.validation_marital_status));
                return false;
            }
        } else {
            if (mBinding.spMaritalStatus.getSelectedItemPosition() == 0) {
                Utility.showAlert(mContext, mContext.getString(R.string.validation_marital_status));
                return false;
            }
        }
        return true;
    }

    private void initRecycleView(ArrayList<SearchModel> searchList) {
        // A page shorter than the page size of 10 is the last one. For example, 23 results arrive
        // as 10, 10 and then 3 rows, and the third page stops further loading.
        if (searchList.size() < 10) {
            mLoadMoreData = false;
        }
        // On page 1 the list is replaced and a new adapter is built. On later pages rows are added
        // to the same list object the adapter holds, so notifyDataSetChanged is enough.
        if (mCurrentPage == 1) {
            mSearchList = searchList;
            mBinding.rvSearchResult.setLayoutManager(new LinearLayoutManager(mContext.getApplicationContext()));
            mBinding.rvSearchResult.setItemAnimator(new DefaultItemAnimator());
            mSearchListAdapter = new SearchListAdapter(mContext, mSearchList, new RecycleItemClickWithPaginationListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The clicked row's MemberID is passed to ProfileActivity as the "memberId"
                    // string extra.
                    Intent mActivityProfile = new Intent(mContext, ProfileActivity.class);
                    mActivityProfile.putExtra("memberId", String.valueOf(mSearchList.get(position).MemberID));
                    startActivity(mActivityProfile);
                }

                @Override
                public void loadMoreData(int page) {
                    // The adapter passes the page number it wants, and it is stored before
                    // loadMoreProfile reads mCurrentPage.
                    if (mLoadMoreData) {
                        mCurrentPage = page;
                        loadMoreProfile();
                    }
                }
            });
            mBinding.rvSearchResult.setAdapter(mSearchListAdapter);
        } else {
            mSearchList.addAll(searchList);
            mSearchListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Asks for a name for the saved search. An empty or blank name shows an alert and keeps the
     * dialog open. Only a non-blank, trimmed name triggers saveSearch and closes the dialog.
     */
    private void openSearchNameDialog() {
        final Dialog mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final DlgSaveDataBinding mDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dlg_save_data, null, false);
        mDialog.setContentView(mDialogBinding.getRoot());

        mDialogBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialogBinding.etName.getText().toString().trim().length() > 0) {
                    saveSearch(mDialogBinding.etName.getText().toString().trim());
                    mDialog.dismiss();
                } else {
                    Utility.showAlert(mContext, getString(R.string.save_search_name_empty));
                }
            }
        });
        mDialog.show();
        // The full-width layout is applied after show().
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Re-reads the form through fillSearchVariable, so the saved criteria are the form's current
     * values, not necessarily those of the last search run. The name entered in the dialog is sent
     * in the request, and the member-name field is not sent.
     */
    private void saveSearch(final String searchName) {
        fillSearchVariable();
        mProgressHUD = ProgressHUD.show(mContext, false, null);

        Call<String> call = new RestClient().getApiService().saveSearch(memberID, maritalstatusID, minAge, maxAge, minHeight, maxHeight, educationID, cityID,
                employmentTypeId, physicalChallenge, isNri, countryID, clientID, searchName);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                if (response.isSuccessful() && response.body().startsWith("[")) {
                    String searchCriteriaID = "";
                    try {
                        JSONArray mJSONArray = new JSONArray(response.body());
                        JSONObject mJSONObject = mJSONArray.getJSONObject(0);
                        // The new saved search's ID is read from the first array element's
                        // "Column1" value. If parsing fails, the ID stays "" and the entry is
                        // still added.
                        searchCriteriaID = mJSONObject.getString("Column1");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Stores the marital status ID in MaritalStatusName and the employment type ID
                    // in EmploymentTypeName. setSearchAdapter's click handler reads the same two
                    // fields back as IDs, so these must stay paired.
                    SaveSearchModel model = new SaveSearchModel();
                    model.PhysicalChallange = physicalChallenge;
                    model.isNRI = isNri;
                    model.EmploymentTypeName = employmentTypeId;
                    model.ClientID = clientID;
                    model.MaxHeight = maxHeight;
                    model.MinHeight = minHeight;
                    model.MemberID = memberID;
                    model.MaxAge = maxAge;
                    model.MinAge = minAge;
                    model.CityID = cityID;
                    model.CountryID = countryID;
                    model.MaritalStatusName = maritalstatusID;
                    model.EducationID = educationID;
                    model.SearchCriteriaID = searchCriteriaID;
                    model.SearchCriteriaName = searchName;
                    // The entry is appended locally without re-fetching the list. This needs
                    // mSaveSearchList and mSaveSearchAdapter, which getSaveSearch's callback has
                    // already set.
                    mSaveSearchList.add(model);
                    mSaveSearchAdapter.notifyDataSetChanged();
                    displaySearchView(3);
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
     * Loads the member's saved searches once, when the fragment starts. A response that does not
     * start with "[", or a failed call, leaves an empty list and opens tab 1. Either way an
     * adapter is attached, so later saves and removals have a list to change.
     */
    private void getSaveSearch() {
        mProgressHUD = ProgressHUD.show(mContext, false, null);
        Call<String> call = new RestClient().getApiService().getSaveSearchList(mUserModel.MemberID);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                if (response.isSuccessful() && response.body().startsWith("[")) {
                    Type mSaveSearchModelType = new TypeToken<ArrayList<SaveSearchModel>>() {
                    }.getType();
                    mSaveSearchList = new Gson().fromJson(response.body(), mSaveSearchModelType);
                    setSearchAdapter();
                    displaySearchView(3);
                } else {
                    mSaveSearchList = new ArrayList<>();
                    setSearchAdapter();
                    displaySearchView(1);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                System.out.println(t.getLocalizedMessage());
                mSaveSearchList = new ArrayList<>();
                setSearchAdapter();
                displaySearchView(1);
            }
        });
    }

    /**
     * Builds the saved-search list with two actions. Clicking an entry copies its stored criteria
     * into the query fields and runs page 1. The remove action asks for confirmation first.
     */
    private void setSearchAdapter() {
        mBinding.rvSavedSearch.setLayoutManager(new LinearLayoutManager(mContext.getApplicationContext()));
        mBinding.rvSavedSearch.setItemAnimator(new DefaultItemAnimator());
        mSaveSearchAdapter = new SaveSearchListAdapter(mContext, mSaveSearchList, new RecycleWatchListItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                educationID = mSaveSearchList.get(position).EducationID;
                // These two fields hold IDs, as written by saveSearch, even though their names say
                // otherwise.
                maritalstatusID = mSaveSearchList.get(position).MaritalStatusName;
                cityID = mSaveSearchList.get(position).CityID;
                minAge = mSaveSearchList.get(position).MinAge;
                maxAge = mSaveSearchList.get(position).MaxAge;
                // The member ID always comes from the logged-in user, never from the saved entry.
                memberID = mUserModel.MemberID;
                minHeight = mSaveSearchList.get(position).MinHeight;
                maxHeight = mSaveSearchList.get(position).MaxHeight;
                clientID = mSaveSearchList.get(position).ClientID;
                memberName = "";
                countryID = mSaveSearchList.get(position).CountryID;
                employmentTypeId = mSaveSearchList.get(position).EmploymentTypeName;
                isNri = mSaveSearchList.get(position).isNRI;
                physicalChallenge = mSaveSearchList.get(position).PhysicalChallange;

                // The results-screen save button is hidden, because this search is already saved.
                mBinding.btnSaveSearch1.setVisibility(View.GONE);
                mCurrentPage = 1;
                mLoadMoreData = true;
                searchProfile();
            }

            @Override
            public void onRemoveItemClick(View view, final int position) {
                Utility.showAlertWithButton(mContext, getString(R.string.delete_conformation_text), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position is the one captured when the remove button was pressed. It is
                        // passed on so that removeSaveSearch can delete that index from the list.
                        removeSaveSearch(mSaveSearchList.get(position).SearchCriteriaID, position);
                    }
                });
            }
        });
        mBinding.rvSavedSearch.setAdapter(mSaveSearchAdapter);
    }

    /**
     * Any successful HTTP response removes the entry at mSearchPosition from the local list,
     * whatever the body says. When the last entry goes, the list is swapped for the empty message.
     * A failure changes nothing locally.
     */
    private void removeSaveSearch(final String searchCriteriaID, final int mSearchPosition) {
        mProgressHUD = ProgressHUD.show(mContext, false, null);

        Call<String> call = new RestClient().getApiService().removeSaveSearch(searchCriteriaID);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                if (response.isSuccessful()) {
                    mSaveSearchList.remove(mSearchPosition);
                    mSaveSearchAdapter.notifyDataSetChanged();
                    if (mSaveSearchList.size() == 0) {
                        mBinding.rvSavedSearch.setVisibility(View.GONE);
                        mBinding.tvSaveSearchEmptyMessage.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                System.out.println(t.getLocalizedMessage());
            }
        });
    }
}
