/*
 * Edits the basic part of a member's profile: marital status, native and maternal places, maternal
 * name and surname, two yes/no flags, country and visa status, and children's counts and ages.
 * onActivityCreated wires every listener and then calls initView, which loads the lookup lists
 * from shared preferences, fills the spinners and starts the basic-info request; that request's
 * callback starts the children request, and one progress HUD spans both. The place, surname and
 * country pickers all reuse the parent fragment's end drawer and its search box, and each stores
 * the chosen record's id in the tag of the text view it fills. updateBasicProfile later reads
 * those tags back to build the save request.
 */
package com.elvivia.fragment.profile;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvivia.R;
import com.elvivia.adapter.CountryAdapter;
import com.elvivia.adapter.NativePlaceDrawerAdapter;
import com.elvivia.adapter.SurnameAdapter;
import com.elvivia.customview.ProgressHUD;
import com.elvivia.databinding.FrgBasicInfoBinding;
import com.elvivia.fragment.BaseFragment;
import com.elvivia.fragment.UpdateProfileFragment;
import com.elvivia.listener.RecycleItemClickListener;
import com.elvivia.model.CountryModel;
import com.elvivia.model.MaritalStatusModel;
import com.elvivia.model.NativePlaceModel;
import com.elvivia.model.ProfileChildModel;
import com.elvivia.model.SurnameModel;
import com.elvivia.model.VisaStatusModel;
import com.elvivia.model.profile.BasicInfoModel;
import com.elvivia.retrofit.RestClient;
import com.elvivia.utility.Utility;

import java.lang.reflect.Type;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A tab hosted inside UpdateProfileFragment that reads and writes the parent's public binding
 * (drawer layout, drawer list and search box) directly, so it only works while that parent and its
 * drawer views exist.
 */
public class BasicInfoFragment extends BaseFragment {

    /**
     * Inflated in onCreateView and used by every listener and network callback below to reach this
     * tab's views.
     */
    private FrgBasicInfoBinding mBinding;

    /**
     * Set in onActivityCreated by casting getParentFragment(); the cast throws if this fragment is
     * hosted by any other parent type.
     */
    private UpdateProfileFragment mParentFragment;
    /**
     * One HUD field shared by every request: each request that shows a HUD overwrites it, and each
     * callback dismisses whatever instance the field holds when it runs.
     */
    private ProgressHUD mProgressHUD;

    /**
     * Built in the same order as the marital status spinner items, so a spinner position is also
     * an index into this list (used by updateBasicProfile and bindUserData).
     */
    private ArrayList<MaritalStatusModel> mMaritalStatusList;
    /**
     * One list backs both the native place and maternal place pickers; each picker builds its own
     * adapter from it.
     */
    private ArrayList<NativePlaceModel> mPlaceList;
    /**
     * After initView, index 0 holds a placeholder entry with id 0 whose name is the
     * R.string.select text; all later entries come from stored JSON.
     */
    private ArrayList<SurnameModel> mSurnameList;
    /**
     * Same order as the visa spinner items, so the selected position indexes this list directly.
     */
    private ArrayList<VisaStatusModel> mVisaStatusList;
    private ArrayList<CountryModel> mCountryList;

    /**
     * Replaced every time a place picker opens; the item click callbacks read ids through this
     * field, so they always query the adapter that was installed last.
     */
    private NativePlaceDrawerAdapter mPlaceAdapter;
    private SurnameAdapter mSurnameAdapter;
    private CountryAdapter mCountryAdapter;
    /**
     * Kept so onDestroyView can remove this exact instance from the parent's search box.
     */
    private TextWatcher mSearchWatcher;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.frg_basic_info, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run before any listener below, since every picker and the search watcher go through
        // the parent's binding.
        mParentFragment = (UpdateProfileFragment) getParentFragment();

        // Save sends tab index 0, so a successful update only shows a confirmation and stays on
        // this tab.
        mBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation runs before the network check, so the user sees a form error first
                // even when offline.
                if (checkValidation()) {
                    if (Utility.checkNetwork(mContext)) {
                        updateBasicProfile(0);
                    } else {
                        Utility.showAlert(mContext, getString(R.string.alert_no_connection));
                    }
                }
            }
        });

        // Next sends tab index 1, so the parent moves to the following tab only after the server
        // accepts the update.
        mBinding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkValidation()) {
                    if (Utility.checkNetwork(mContext)) {
                        updateBasicProfile(1);
                    } else {
                        Utility.showAlert(mContext, getString(R.string.alert_no_connection));
                    }
                }
            }
        });

        // Only changes the label; the value sent to the server is read from isChecked in
        // updateBasicProfile.
        mBinding.tgWorkingPartner.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b)
                    mBinding.tvWorkingPartner.setText(getString(R.string.yes));
                else
                    mBinding.tvWorkingPartner.setText(getString(R.string.no));
            }
        });

        // Hiding the section when unchecked matches checkValidation, which demands a country and
        // visa status only while this toggle is on.
        mBinding.tgNRI.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mBinding.tvNRIStatus.setText(getString(R.string.yes));
                    mBinding.layNRI.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvNRIStatus.setText(getString(R.string.no));
                    mBinding.layNRI.setVisibility(View.GONE);
                }
            }
        });

        // One search box in the parent's drawer serves every picker on this screen. The query goes
        // to whichever adapter is currently installed, so each picker adapter must expose a
        // filter. The box outlives this tab's view, so the watcher is removed in onDestroyView.
        mParentFragment.mBinding.navigation.edtSearch.addTextChangedListener(mSearchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only one branch can match, because the drawer list holds one adapter at a time,
                // so the query filters whichever picker is open.
                if (mParentFragment.mBinding.navigation.rvRecycleList.getAdapter() != null &&
                        mParentFragment.mBinding.navigation.rvRecycleList.getAdapter() instanceof NativePlaceDrawerAdapter) {
                    ((NativePlaceDrawerAdapter) mParentFragment.mBinding.navigation.rvRecycleList.getAdapter()).getFilter().filter(charSequence);
                }
                if (mParentFragment.mBinding.navigation.rvRecycleList.getAdapter() != null &&
                        mParentFragment.mBinding.navigation.rvRecycleList.getAdapter() instanceof SurnameAdapter) {
                    ((SurnameAdapter) mParentFragment.mBinding.navigation.rvRecycleList.getAdapter()).getFilter().filter(charSequence);
                }
                if (mParentFragment.mBinding.navigation.rvRecycleList.getAdapter() != null &&
                        mParentFragment.mBinding.navigation.rvRecycleList.getAdapter() instanceof CountryAdapter) {
                    ((CountryAdapter) mParentFragment.mBinding.navigation.rvRecycleList.getAdapter()).getFilter().filter(charSequence);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Clearing the search text while the previous adapter is still installed makes the watcher
        // filter that old adapter; the new adapter is then built from the full mPlaceList.
        mBinding.tvNativePlace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mParentFragment.mBinding.navigation.edtSearch.setText("");
                View v = mContext.getCurrentFocus();
                if (v != null)
                    hideKeyboard(v);
                // A new layout manager and animator are set on each open because every picker
                // shares this one RecyclerView.
                mParentFragment.mBinding.navigation.rvRecycleList.setLayoutManager
                        (new LinearLayoutManager(mContext.getApplicationContext()));
                mParentFragment.mBinding.navigation.rvRecycleList.setItemAnimator(new DefaultItemAnimator());
                mPlaceAdapter = new NativePlaceDrawerAdapter(mContext, mPlaceList, new RecycleItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull View view, int position) {
                        // Guards that the drawer still shows a place adapter before taking the id
                        // from mPlaceAdapter at this position.
                        if (mParentFragment.mBinding.navigation.rvRecycleList.getAdapter() != null &&
                                mParentFragment.mBinding.navigation.rvRecycleList.getAdapter() instanceof NativePlaceDrawerAdapter) {
                            // The clicked row's own tag supplies the display text, while the id
                            // for the server goes into this view's tag and is later cast to int by
                            // updateBasicProfile.
                            mBinding.tvNativePlace.setText((String) view.getTag());
                            mBinding.tvNativePlace.setTag(mPlaceAdapter.getNativePlaceId(position));
                        }
                        // The drawer is closed, the search box emptied and the keyboard hidden
                        // after every pick, so the next picker starts in a clean state.
                        if (mParentFragment.mBinding.layDrawer.isDrawerOpen(GravityCompat.END)) {
                            mParentFragment.mBinding.layDrawer.closeDrawer(GravityCompat.END);
                        }
                        mParentFragment.mBinding.navigation.edtSearch.setText("");
                        View v = mContext.getCurrentFocus();
                        if (v != null)
                            hideKeyboard(v);
                    }
                });
                mParentFragment.mBinding.navigation.rvRecycleList.setAdapter(mPlaceAdapter);
                // Tapping the field while the drawer is already open closes it instead of
                // reopening it.
                if (mParentFragment.mBinding.layDrawer.isDrawerOpen(GravityCompat.END)) {
                    mParentFragment.mBinding.layDrawer.closeDrawer(GravityCompat.END);
                } else {
                    mParentFragment.mBinding.layDrawer.openDrawer(GravityCompat.END);
                }
            }
        });

        // Same flow as the native place picker, writing into the maternal place field instead; it
        // also reassigns mPlaceAdapter, so the two pickers never hold separate adapters at the
        // same time.
        mBinding.tvMaternalPlace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mParentFragment.mBinding.navigation.edtSearch.setText("");
                View v = mContext.getCurrentFocus();
                if (v != null)
                    hideKeyboard(v);
                mParentFragment.mBinding.navigation.rvRecycleList.setLayoutManager
                        (new LinearLayoutManager(mContext.getApplicationContext()));
                mParentFragment.mBinding.navigation.rvRecycleList.setItemAnimator(new DefaultItemAnimator());
                mPlaceAdapter = new NativePlaceDrawerAdapter(mContext, mPlaceList, new RecycleItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull View view, int position) {
                        if (mParentFragment.mBinding.navigation.rvRecycleList.getAdapter() != null &&
                                mParentFragment.mBinding.navigation.rvRecycleList.getAdapter() instanceof NativePlaceDrawerAdapter) {
                            mBinding.tvMaternalPlace.setText((String) view.getTag());
                            // The id stored here is cast to int without a null check in
                            // updateBasicProfile, so this tag must be set before saving.
                            mBinding.tvMaternalPlace.setTag(mPlaceAdapter.getNativePlaceId(position));
                        }
                        if (mParentFragment.mBinding.layDrawer.isDrawerOpen(GravityCompat.END)) {
                            mParentFragment.mBinding.layDrawer.closeDrawer(GravityCompat.END);
                        }
                        mParentFragment.mBinding.navigation.edtSearch.setText("");
                        View v = mContext.getCurrentFocus();
                        if (v != null)
                            hideKeyboard(v);
                    }
                });
                mParentFragment.mBinding.navigation.rvRecycleList.setAdapter(mPlaceAdapter);
                if (mParentFragment.mBinding.layDrawer.isDrawerOpen(GravityCompat.END)) {
                    mParentFragment.mBinding.layDrawer.closeDrawer(GravityCompat.END);
                } else {
                    mParentFragment.mBinding.layDrawer.openDrawer(GravityCompat.END);
                }
            }
        });

        // Surname picker; unlike the place pickers it reads both text and id from the adapter, and
        // it can return the placeholder row as well.
        mBinding.tvMaternalSurname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mParentFragment.mBinding.navigation.edtSearch.setText("");
                View v = mContext.getCurrentFocus();
                if (v != null)
                    hideKeyboard(v);
                mParentFragment.mBinding.navigation.rvRecycleList.setLayoutManager
                        (new LinearLayoutManager(mContext.getApplicationContext()));
                mParentFragment.mBinding.navigation.rvRecycleList.setItemAnimator(new DefaultItemAnimator());
                mSurnameAdapter = new SurnameAdapter(mContext, mSurnameList, new RecycleItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull View view, int position) {
                        if (mParentFragment.mBinding.navigation.rvRecycleList.getAdapter() != null &&
                                mParentFragment.mBinding.navigation.rvRecycleList.getAdapter() instanceof SurnameAdapter) {
                            // Picking the placeholder sets the text to the R.string.select string
                            // and the tag to 0.
                            mBinding.tvMaternalSurname.setText(mSurnameAdapter.getSelectedSurname(position));
                            mBinding.tvMaternalSurname.setTag(mSurnameAdapter.getSelectedSurnameId(position));
                        }
                        if (mParentFragment.mBinding.layDrawer.isDrawerOpen(GravityCompat.END)) {
                            mParentFragment.mBinding.layDrawer.closeDrawer(GravityCompat.END);
                        }
                        mParentFragment.mBinding.navigation.edtSearch.setText("");
                        View v = mContext.getCurrentFocus();
                        if (v != null)
                            hideKeyboard(v);
                        // The placeholder text means no listed surname was chosen, so the
                        // free-text field is shown; updateBasicProfile sends that typed surname
                        // only when the tag is 0.
                        if (mBinding.tvMaternalSurname.getText().toString().equalsIgnoreCase(getString(R.string.select))) {
                            mBinding.rlOtherMaternalSurName.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.rlOtherMaternalSurName.setVisibility(View.GONE);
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

        // Country picker for the NRI section; the chosen CountryID goes into the tag, and
        // checkValidation rejects a missing tag while NRI is on.
        mBinding.tvCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mParentFragment.mBinding.navigation.edtSearch.setText("");
                View v = mContext.getCurrentFocus();
                if (v != null)
                    hideKeyboard(v);
                mParentFragment.mBinding.navigation.rvRecycleList.setLayoutManager
                        (new LinearLayoutManager(mContext.getApplicationContext()));
                mParentFragment.mBinding.navigation.rvRecycleList.setItemAnimator(new DefaultItemAnimator());
                mCountryAdapter = new CountryAdapter(mContext, mCountryList, new RecycleItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull View view, int position) {
                        if (mParentFragment.mBinding.navigation.rvRecycleList.getAdapter() != null &&
                                mParentFragment.mBinding.navigation.rvRecycleList.getAdapter() instanceof CountryAdapter) {
                            mBinding.tvCountry.setText(mCountryAdapter.getCountryName(position));
                            mBinding.tvCountry.setTag(mCountryAdapter.getCountryId(position));
                        }
                        if (mParentFragment.mBinding.layDrawer.isDrawerOpen(GravityCompat.END)) {
                            mParentFragment.mBinding.layDrawer.closeDrawer(GravityCompat.END);
                        }
                        mParentFragment.mBinding.navigation.edtSearch.setText("");
                        View v = mContext.getCurrentFocus();
                        if (v != null)
                            hideKeyboard(v);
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

        // Spinner positions 2, 3 and 4 reveal the children section; any other position hides it.
        // Positions follow the order of mMaritalStatusList.
        mBinding.spMaritalStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Hiding the section does not clear the child fields, and they are sent only
                // through their own save button.
                if (i == 2 || i == 3 || i == 4) {
                    mBinding.layChildren.setVisibility(View.VISIBLE);
                } else {
                    mBinding.layChildren.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Saves children separately from the main profile. Each count's ages are joined with
        // commas in field order, for example a son count of 3 with ages 5, 8 and 12 gives
        // "5,8,12".
        mBinding.btnSaveChildrenDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkChildValidation()) {
                    // Counts default to "0" and ages to empty when a count field is left blank.
                    String sonCount = "0";
                    String daughterCount = "0";
                    String sonAges = "";
                    String daughterAges = "";
                    if (mBinding.edtSonCount.getText().length() > 0) {
                        sonCount = mBinding.edtSonCount.getText().toString();
                        // parseInt assumes the count field holds only digits. A count above 4
                        // matches none of these branches, so, for example, "5" is sent as the
                        // count with an empty age string.
                        if (Integer.parseInt(mBinding.edtSonCount.getText().toString()) == 4) {
                            sonAges = mBinding.edtSonAge1.getText().toString().trim() + "," +
                                    mBinding.edtSonAge2.getText().toString().trim() + "," +
                                    mBinding.edtSonAge3.getText().toString().trim() + "," +
                                    mBinding.edtSonAge4.getText().toString().trim();
                        } else if (Integer.parseInt(mBinding.edtSonCount.getText().toString()) == 3) {
                            sonAges = mBinding.edtSonAge1.getText().toString().trim() + "," +
                                    mBinding.edtSonAge2.getText().toString().trim() + "," +
                                    mBinding.edtSonAge3.getText().toString().trim();
                        } else if (Integer.parseInt(mBinding.edtSonCount.getText().toString()) == 2) {
                            sonAges = mBinding.edtSonAge1.getText().toString().trim() + "," +
                                    mBinding.edtSonAge2.getText().toString().trim();
                        } else if (Integer.parseInt(mBinding.edtSonCount.getText().toString()) <= 1) {
                            sonAges = mBinding.edtSonAge1.getText().toString().trim();
                        }
                    }
                    if (mBinding.edtDaughterCount.getText().length() > 0) {
                        daughterCount = mBinding.edtDaughterCount.getText().toString();
                        if (Integer.parseInt(mBinding.edtDaughterCount.getText().toString()) == 4) {
                            daughterAges = mBinding.edtDaughterAge1.getText().toString().trim() + "," +
                                    mBinding.edtDaughterAge2.getText().toString().trim() + "," +
                                    mBinding.edtDaughterAge3.getText().toString().trim() + "," +
                                    mBinding.edtDaughterAge4.getText().toString().trim();
                        } else if (Integer.parseInt(mBinding.edtDaughterCount.getText().toString()) == 3) {
                            daughterAges = mBinding.edtDaughterAge1.getText().toString().trim() + "," +
                                    mBinding.edtDaughterAge2.getText().toString().trim() + "," +
                                    mBinding.edtDaughterAge3.getText().toString().trim();
                        } else if (Integer.parseInt(mBinding.edtDaughterCount.getText().toString()) == 2) {
                            daughterAges = mBinding.edtDaughterAge1.getText().toString().trim() + "," +
                                    mBinding.edtDaughterAge2.getText().toString().trim();
                        } else if (Integer.parseInt(mBinding.edtDaughterCount.getText().toString()) <= 1) {
                            daughterAges = mBinding.edtDaughterAge1.getText().toString().trim();
                        }
                    }
                    // Counts and ages go out as strings, exactly as entered.
                    requestToAddChildInfo(sonCount, daughterCount, sonAges, daughterAges);
                }
            }
        });

        // Shows as many son age fields as the typed count. Unused fields go INVISIBLE rather than
        // GONE, so they keep their place in the row.
        mBinding.edtSonCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // i2 is the number of characters just inserted. Any pure deletion takes the else
                // branch, which hides and clears all ages, even when a digit remains (deleting the
                // 2 from "12" leaves "1").
                if (i2 > 0) {
                    mBinding.laySonAge.setVisibility(View.VISIBLE);
                    // The whole text is parsed, so "12" reaches the >= 4 branch and shows all four
                    // fields, while "0" falls to the final else and hides the row.
                    if (Integer.parseInt(charSequence.toString()) == 1) {
                        mBinding.edtSonAge1.setVisibility(View.VISIBLE);
                        mBinding.edtSonAge2.setVisibility(View.INVISIBLE);
                        mBinding.edtSonAge3.setVisibility(View.INVISIBLE);
                        mBinding.edtSonAge4.setVisibility(View.INVISIBLE);
                    } else if (Integer.parseInt(charSequence.toString()) == 2) {
                        mBinding.edtSonAge1.setVisibility(View.VISIBLE);
                        mBinding.edtSonAge2.setVisibility(View.VISIBLE);
                        mBinding.edtSonAge3.setVisibility(View.INVISIBLE);
                        mBinding.edtSonAge4.setVisibility(View.INVISIBLE);
                    } else if (Integer.parseInt(charSequence.toString()) == 3) {
                        mBinding.edtSonAge1.setVisibility(View.VISIBLE);
                        mBinding.edtSonAge2.setVisibility(View.VISIBLE);
                        mBinding.edtSonAge3.setVisibility(View.VISIBLE);
                        mBinding.edtSonAge4.setVisibility(View.INVISIBLE);
                    } else if (Integer.parseInt(charSequence.toString()) >= 4) {
                        mBinding.edtSonAge1.setVisibility(View.VISIBLE);
                        mBinding.edtSonAge2.setVisibility(View.VISIBLE);
                        mBinding.edtSonAge3.setVisibility(View.VISIBLE);
                        mBinding.edtSonAge4.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.laySonAge.setVisibility(View.GONE);
                    }
                } else {
                    mBinding.laySonAge.setVisibility(View.GONE);
                    // Clearing the ages here means stale ages are not sent after the count is
                    // erased.
                    mBinding.edtSonAge1.setText("");
                    mBinding.edtSonAge2.setText("");
                    mBinding.edtSonAge3.setText("");
                    mBinding.edtSonAge4.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Mirror of the son count watcher for daughters, with the same visibility and clearing
        // rules.
        mBinding.edtDaughterCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // As with sons, only insertions update visibility, and deletions clear all
                // daughter ages.
                if (i2 > 0) {
                    mBinding.layDaughterAge.setVisibility(View.VISIBLE);
                    if (Integer.parseInt(charSequence.toString()) == 1) {
                        mBinding.edtDaughterAge1.setVisibility(View.VISIBLE);
                        mBinding.edtDaughterAge2.setVisibility(View.INVISIBLE);
                        mBinding.edtDaughterAge3.setVisibility(View.INVISIBLE);
                        mBinding.edtDaughterAge4.setVisibility(View.INVISIBLE);
                    } else if (Integer.parseInt(charSequence.toString()) == 2) {
                        mBinding.edtDaughterAge1.setVisibility(View.VISIBLE);
                        mBinding.edtDaughterAge2.setVisibility(View.VISIBLE);
                        mBinding.edtDaughterAge3.setVisibility(View.INVISIBLE);
                        mBinding.edtDaughterAge4.setVisibility(View.INVISIBLE);
                    } else if (Integer.parseInt(charSequence.toString()) == 3) {
                        mBinding.edtDaughterAge1.setVisibility(View.VISIBLE);
                        mBinding.edtDaughterAge2.setVisibility(View.VISIBLE);
                        mBinding.edtDaughterAge3.setVisibility(View.VISIBLE);
                        mBinding.edtDaughterAge4.setVisibility(View.INVISIBLE);
                    } else if (Integer.parseInt(charSequence.toString()) >= 4) {
                        mBinding.edtDaughterAge1.setVisibility(View.VISIBLE);
                        mBinding.edtDaughterAge2.setVisibility(View.VISIBLE);
                        mBinding.edtDaughterAge3.setVisibility(View.VISIBLE);
                        mBinding.edtDaughterAge4.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.layDaughterAge.setVisibility(View.GONE);
                    }
                } else {
                    mBinding.layDaughterAge.setVisibility(View.GONE);
                    mBinding.edtDaughterAge1.setText("");
                    mBinding.edtDaughterAge2.setText("");
                    mBinding.edtDaughterAge3.setText("");
                    mBinding.edtDaughterAge4.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Runs after all listeners are attached, so views filled by initView and its callbacks
        // already trigger those listeners.
        initView();
    }

    /**
     * The parent's search box stays alive after this tab's view is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the stored instance; a keystroke after this would otherwise reach a watcher that
        // touches this tab's destroyed binding.
        mParentFragment.mBinding.navigation.edtSearch.removeTextChangedListener(mSearchWatcher);
    }

    /**
     * Requires at least one non-empty count. Ages are not checked, so a count with blank age
     * fields still passes.
     */
    private boolean checkChildValidation() {
        if (mBinding.edtSonCount.getText().length() > 0 ||
                mBinding.edtDaughterCount.getText().length() > 0) {
            return true;
        } else {
            Utility.showAlert(mContext, getString(R.string.please_enter_child_details));
            return false;
        }
    }

    /**
     * Each list is read from a JSON string in shared preferences under its own key and parsed with
     * Gson. The spinner item lists are built in the same order, so positions and list indexes stay
     * aligned.
     */
    private void initView() {
        Type maritalStatusType = new TypeToken<ArrayList<MaritalStatusModel>>() {
        }.getType();
        mMaritalStatusList = new Gson().fromJson(mSharedPrefs.getString("marital_status_list"), maritalStatusType);
        ArrayList<String> mStringMaritalStatus = new ArrayList<>();
        for (MaritalStatusModel model : mMaritalStatusList) {
            mStringMaritalStatus.add(model.MaritalStatusName);
        }
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                mContext, android.R.layout.simple_spinner_item, mStringMaritalStatus);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBinding.spMaritalStatus.setAdapter(spinnerArrayAdapter);

        Type nativePlaceType = new TypeToken<ArrayList<NativePlaceModel>>() {
        }.getType();
        mPlaceList = new Gson().fromJson(mSharedPrefs.getString("native_place_list"), nativePlaceType);

        Type surnameType = new TypeToken<ArrayList<SurnameModel>>() {
        }.getType();
        mSurnameList = new Gson().fromJson(mSharedPrefs.getString("surname_list"), surnameType);
        // The placeholder takes index 0, which shifts every stored surname one position in the
        // picker.
        SurnameModel surnameModel = new SurnameModel();
        surnameModel.SurnameID = 0;
        surnameModel.SurnameName = getString(R.string.select);
        mSurnameList.add(0, surnameModel);

        Type visaStatusType = new TypeToken<ArrayList<VisaStatusModel>>() {
        }.getType();
        mVisaStatusList = new Gson().fromJson(mSharedPrefs.getString("visa_status_list"), visaStatusType);
        ArrayList<String> mStringVisaStatus = new ArrayList<>();
        for (VisaStatusModel model : mVisaStatusList) {
            mStringVisaStatus.add(model.VisaStatusName);
        }
        ArrayAdapter<String> spinnerVisaArrayAdapter = new ArrayAdapter<String>(
                mContext, android.R.layout.simple_spinner_item, mStringVisaStatus);
        spinnerVisaArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBinding.spVisaStatus.setAdapter(spinnerVisaArrayAdapter);

        // Only the country list is loaded here; its adapter is built when the country picker
        // opens.
        Type countryType = new TypeToken<ArrayList<CountryModel>>() {
        }.getType();
        mCountryList = new Gson().fromJson(mSharedPrefs.getString("country_list"), countryType);

        // Called last because bindUserData looks values up in every list loaded above.
        requestToGetBasicInfo();
    }

    /**
     * Checks run in order and stop at the first failure, so at most one message is shown at a
     * time.
     */
    private boolean checkValidation() {
        // Position 0 of the marital status spinner counts as no choice.
        if (mBinding.spMaritalStatus.getSelectedItemPosition() == 0) {
            Utility.showAlert(mContext, getString(R.string.validation_marital_status));
            return false;
        } else if (mBinding.tvNativePlace.getText().toString().trim().length() == 0) {
            Utility.showAlert(mContext, getString(R.string.validation_native_place));
            return false;
        } else if (mBinding.edtMaternalName.getText().toString().trim().length() <= 2) {
            mBinding.edtMaternalName.setError(getString(R.string.validation_maternal_name_3char));
            mBinding.edtMaternalName.requestFocus();
            return false;
        } else if (mBinding.tvMaternalSurname.getText().toString().trim().equalsIgnoreCase(getString(R.string.select)) &&
                mBinding.edtOtherMaternalSurName.getText().toString().trim().length() == 0) {
            Utility.showAlert(mContext, getString(R.string.validation_maternal_surname));
            return false;
        } else if (mBinding.tvMaternalPlace.getText().toString().trim().length() == 0) {
            Utility.showAlert(mContext, getString(R.string.validation_maternal_place));
            return false;
        } else if (mBinding.tgNRI.isChecked() &&
                (mBinding.tvCountry.getText().toString().trim().length() == 0 || mBinding.tvCountry.getTag() == null)) {
            Utility.showAlert(mContext, getString(R.string.validation_nri_country));
            return false;
        } else if (mBinding.tgNRI.isChecked() && mBinding.spVisaStatus.getSelectedItemPosition() == 0) {
            Utility.showAlert(mContext, getString(R.string.validation_visa_status));
            return false;
        } else {
            return true;
        }
    }

    /**
     * tabIndex picks what happens after a successful update: 0 shows a confirmation, 1 moves to
     * the next tab and -1 to the previous one. Ids come from the picker tags and from the lists at
     * the selected spinner positions.
     */
    private void updateBasicProfile(final int tabIndex) {
        String strMemberId = mUserModel.MemberID;
        // MaritalStatusID is held as a string in the model and parsed to int for the request.
        int maritalstatusId = Integer.parseInt(mMaritalStatusList.get(mBinding.spMaritalStatus.getSelectedItemPosition()).MaritalStatusID);
        // The tag must hold an Integer; it is unboxed here, so a missing tag throws.
        int nativePlaceId = (int) mBinding.tvNativePlace.getTag();
        String maternalName = mBinding.edtMaternalName.getText().toString().trim();
        // Stays 0 when no surname tag is set, which also routes the save through the free-text
        // surname below.
        int matSurId = 0;
        if (mBinding.tvMaternalSurname.getTag() != null) {
            matSurId = (int) mBinding.tvMaternalSurname.getTag();
        }
        int matNativeId = (int) mBinding.tvMaternalPlace.getTag();
        String aboutYourself = mBinding.edtAboutYou.getText().toString().trim();
        String hobby = mBinding.edtHobby.getText().toString().trim();
        boolean isWorkingPartner = mBinding.tgWorkingPartner.isChecked();
        boolean isNri = mBinding.tgNRI.isChecked();
        // Country and visa default to 0 and are filled only for NRI members, so a non-NRI save
        // sends zeros.
        int countryId = 0;
        int visaStatus = 0;
        if (isNri) {
            countryId = (int) mBinding.tvCountry.getTag();
            visaStatus = mVisaStatusList.get(mBinding.spVisaStatus.getSelectedItemPosition()).VisaStatusID;
        }
        // The free-text surname is sent only when the id is 0; otherwise an empty string goes out.
        String matSurName = "";
        if (matSurId == 0) {
            matSurName = mBinding.edtOtherMaternalSurName.getText().toString();
        }

        // The HUD is shown before the call and dismissed in both callbacks.
        mProgressHUD = ProgressHUD.show(mContext, false, null);
        Call<String> call = new RestClient().getApiService().updateBasicProfile(strMemberId, visaStatus, maritalstatusId,
                nativePlaceId, maternalName, matSurId, matNativeId, aboutYourself, hobby, isWorkingPartner,
                isNri, matSurName, countryId);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                // A response outside the HTTP 2xx range just closes the HUD, with no message and
                // no tab change.
                if (response.isSuccessful()) {
                    if (tabIndex == 0) {
                        Utility.showAlert(mContext, getString(R.string.you_data_save_success));
                    } else if (tabIndex == 1) {
                        mParentFragment.showNextTab();
                    } else if (tabIndex == -1) {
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
     * Loads the saved basic profile, then chains to the children request. The HUD shown here is
     * dismissed only by the children callback or by this request's failure.
     */
    private void requestToGetBasicInfo() {
        mProgressHUD = ProgressHUD.show(mContext, false, null);
        Call<String> call = new RestClient().getApiService().getProfileData(mUserModel.MemberID, "BasicInfo");
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    // The body is parsed only when it looks like a JSON array. Only its first
                    // element, if any, is bound to the form.
                    if (response.body() != null && response.body().startsWith("[")) {
                        Type listType = new TypeToken<ArrayList<BasicInfoModel>>() {
                        }.getType();
                        Gson gson = new Gson();
                        ArrayList<BasicInfoModel> basicInfoList = gson.fromJson(response.body(), listType);
                        if (!basicInfoList.isEmpty()) {
                            bindUserData(basicInfoList.get(0));
                        }
                    }
                }
                // Called for every response, successful or not, so the children data loads and the
                // HUD closes even when no basic info was bound.
                requestToGetUserChildInfo();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                System.out.println(t.getLocalizedMessage());
                // On failure the chain stops here, and the children data is never requested.
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                Utility.showAlert(mContext, mContext.getString(R.string.alert_server_not_responding));
            }
        });
    }

    /**
     * Shows no HUD of its own; it relies on the one still open from requestToGetBasicInfo.
     */
    private void requestToGetUserChildInfo() {
        Call<String> call = new RestClient().getApiService().getChildrenInfo(mUserModel.MemberID);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    // As with basic info, the body is parsed only when it starts like a JSON
                    // array.
                    if (response.body() != null && response.body().startsWith("[")) {
                        Type listType = new TypeToken<ArrayList<ProfileChildModel>>() {
                        }.getType();
                        Gson gson = new Gson();
                        ArrayList<ProfileChildModel> childList = gson.fromJson(response.body(), listType);
                        // Only the first record is used, and an empty array gives null, which
                        // leaves the child fields untouched.
                        ProfileChildModel childModel = childList.isEmpty() ? null : childList.get(0);
                        // Setting the count text first fires the son count watcher, which makes
                        // the age fields visible before they are filled.
                        if (childModel != null && Integer.parseInt(childModel.NoofSon) > 0) {
                            mBinding.edtSonCount.setText(childModel.NoofSon);
                            // SonAge must hold at least NoofSon comma-separated entries. For
                            // example, a count of "3" with "4,7,10" fills the first three fields
                            // with 4, 7 and 10.
                            String[] ageList = childModel.SonAge.split(",");
                            // A count above 4 matches none of these branches, so the count is
                            // shown but no age is filled.
                            if (Integer.parseInt(childModel.NoofSon) == 4) {
                                mBinding.edtSonAge1.setText(ageList[0]);
                                mBinding.edtSonAge2.setText(ageList[1]);
                                mBinding.edtSonAge3.setText(ageList[2]);
                                mBinding.edtSonAge4.setText(ageList[3]);
                            } else if (Integer.parseInt(childModel.NoofSon) == 3) {
                                mBinding.edtSonAge1.setText(ageList[0]);
                                mBinding.edtSonAge2.setText(ageList[1]);
                                mBinding.edtSonAge3.setText(ageList[2]);
                            } else if (Integer.parseInt(childModel.NoofSon) == 2) {
                                mBinding.edtSonAge1.setText(ageList[0]);
                                mBinding.edtSonAge2.setText(ageList[1]);
                            } else if (Integer.parseInt(childModel.NoofSon) <= 1) {
                                mBinding.edtSonAge1.setText(ageList[0]);
                            }
                        }
                        // Same handling for daughters: the count goes in first, then DaughterAge
                        // is split on commas into as many fields as the count.
                        if (childModel != null && Integer.parseInt(childModel.NoofDaughter) > 0) {
                            mBinding.edtDaughterCount.setText(childModel.NoofDaughter);
                            String[] ageList = childModel.DaughterAge.split(",");
                            if (Integer.parseInt(childModel.NoofDaughter) == 4) {
                                mBinding.edtDaughterAge1.setText(ageList[0]);
                                mBinding.edtDaughterAge2.setText(ageList[1]);
                                mBinding.edtDaughterAge3.setText(ageList[2]);
                                mBinding.edtDaughterAge4.setText(ageList[3]);
                            } else if (Integer.parseInt(childModel.NoofDaughter) == 3) {
                                mBinding.edtDaughterAge1.setText(ageList[0]);
                                mBinding.edtDaughterAge2.setText(ageList[1]);
                                mBinding.edtDaughterAge3.setText(ageList[2]);
                            } else if (Integer.parseInt(childModel.NoofDaughter) == 2) {
                                mBinding.edtDaughterAge1.setText(ageList[0]);
                                mBinding.edtDaughterAge2.setText(ageList[1]);
                            } else if (Integer.parseInt(childModel.NoofDaughter) <= 1) {
                                mBinding.edtDaughterAge1.setText(ageList[0]);
                            }
                        }
                    } else {
                        mProgressHUD.dismissProgressDialog(mProgressHUD);
                    }
                }
                // Runs for every response, including unsuccessful ones, so the shared HUD always
                // closes here.
                mProgressHUD.dismissProgressDialog(mProgressHUD);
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
     * Unlike the two loading requests, this one shows and dismisses its own HUD.
     */
    private void requestToAddChildInfo(String sonCount, String daughterCount,
                                       String sonAge, String daughterAge) {
        mProgressHUD = ProgressHUD.show(mContext, false, null);
        Call<String> call = new RestClient().getApiService().addChildrenInfo(mUserModel.MemberID, sonCount,
                daughterCount, sonAge, daughterAge);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    // Only a successful response shows a confirmation; an unsuccessful one closes
                    // the HUD silently.
                    Utility.showAlert(mContext, getString(R.string.child_info_added));
                    mProgressHUD.dismissProgressDialog(mProgressHUD);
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
     * Fills the form from the server record by matching its values against the lookup lists, so a
     * value missing from the lists leaves that field's tag unset.
     */
    private void bindUserData(@NonNull BasicInfoModel basicInfoModel) {
        mBinding.edtAboutYou.setText(basicInfoModel.AboutYourself);
        mBinding.edtHobby.setText(basicInfoModel.Hobby);
        // Marital status is matched by id string, ignoring case, and the loop stops at the first
        // match.
        for (int i = 0; i < mMaritalStatusList.size(); i++) {
            if (mMaritalStatusList.get(i).MaritalStatusID.equalsIgnoreCase(basicInfoModel.MaritalStatusID)) {
                mBinding.spMaritalStatus.setSelection(i);
                break;
            }
        }
        // Places are matched by building the same "Village (Taluka, District)" label from both
        // sides, for example "A (B, C)", and comparing it ignoring case. With no break, the last
        // matching entry wins.
        for (int i = 0; i < mPlaceList.size(); i++) {
            NativePlaceModel nativePlaceModel = mPlaceList.get(i);
            String strNativePlace = nativePlaceModel.VillageName + " (" + nativePlaceModel.TalukaName +
                    ", " + nativePlaceModel.DistrictName + ")";
            String strUserNativePlace = basicInfoModel.NativePlaceName + " (" + basicInfoModel.NativeTaluka +
                    ", " + basicInfoModel.NativeDistrict + ")";
            if (strNativePlace.equalsIgnoreCase(strUserNativePlace)) {
                mBinding.tvNativePlace.setText(strNativePlace);
                mBinding.tvNativePlace.setTag(nativePlaceModel.VillageID);
            }
        }
        mBinding.edtMaternalName.setText(basicInfoModel.MaternalName);
        // The server's surname text is shown even if it matches no list entry; in that case the
        // tag stays unset.
        mBinding.tvMaternalSurname.setText(basicInfoModel.MaternitySurname);
        boolean isSurnameFound = false;
        for (int i = 0; i < mSurnameList.size(); i++) {
            SurnameModel surnameModel = mSurnameList.get(i);
            // The placeholder row is skipped so the R.string.select text can never count as a
            // match.
            if (!surnameModel.SurnameName.equalsIgnoreCase(mContext.getString(R.string.select))) {
                if (surnameModel.SurnameName.equalsIgnoreCase(basicInfoModel.MaternitySurname)) {
                    mBinding.tvMaternalSurname.setTag(surnameModel.SurnameID);
                    isSurnameFound = true;
                }
            }
        }
        // When no listed surname matches, the server's free-text surname is shown in the "other"
        // field.
        if (!isSurnameFound) {
            mBinding.edtOtherMaternalSurName.setText(basicInfoModel.OtherMaternitySurname);
            mBinding.rlOtherMaternalSurName.setVisibility(View.VISIBLE);
        } else {
            mBinding.rlOtherMaternalSurName.setVisibility(View.GONE);
        }

        // Same label matching as for the native place, using the maternal place fields from the
        // server.
        for (int i = 0; i < mPlaceList.size(); i++) {
            NativePlaceModel nativePlaceModel = mPlaceList.get(i);
            String strNativePlace = nativePlaceModel.VillageName + " (" + nativePlaceModel.TalukaName +
                    ", " + nativePlaceModel.DistrictName + ")";
            String strUserNativePlace = basicInfoModel.MatNativePlace + " (" + basicInfoModel.MatNativeTaluka +
                    ", " + basicInfoModel.MatNativeDistrict + ")";
            if (strNativePlace.equalsIgnoreCase(strUserNativePlace)) {
                mBinding.tvMaternalPlace.setText(strNativePlace);
                mBinding.tvMaternalPlace.setTag(nativePlaceModel.VillageID);
            }
        }
        // Only a true value changes the toggle, so false leaves it at its current state. Checking
        // it also fires the toggle listener, which sets the same label.
        if (basicInfoModel.PreferredWorkingPartner) {
            mBinding.tgWorkingPartner.setChecked(basicInfoModel.PreferredWorkingPartner);
            mBinding.tvWorkingPartner.setText
                    (basicInfoModel.PreferredWorkingPartner ? getString(R.string.yes) : getString(R.string.no));
        }
        // Checking the NRI toggle fires its listener, which shows the country and visa section
        // before it is filled.
        if (basicInfoModel.IsNRI) {
            mBinding.tgNRI.setChecked(basicInfoModel.IsNRI);
            mBinding.tvNRIStatus.setText(basicInfoModel.IsNRI ? getString(R.string.yes) : getString(R.string.no));
            mBinding.tvCountry.setText(basicInfoModel.CountryName);
            // The country tag is found by matching names ignoring case; with no match the tag
            // stays unset and checkValidation blocks saving while NRI is on.
            for (int i = 0; i < mCountryList.size(); i++) {
                CountryModel countryModel = mCountryList.get(i);
                if (countryModel.CountryName.equalsIgnoreCase(basicInfoModel.CountryName)) {
                    mBinding.tvCountry.setTag(countryModel.CountryID);
                }
            }
            // The visa spinner is set by name, and the last match wins because the loop does not
            // break.
            for (int i = 0; i < mVisaStatusList.size(); i++) {
                if (mVisaStatusList.get(i).VisaStatusName.equalsIgnoreCase(basicInfoModel.VisaStatusName)) {
                    mBinding.spVisaStatus.setSelection(i);
                }
            }
        }
    }
}
