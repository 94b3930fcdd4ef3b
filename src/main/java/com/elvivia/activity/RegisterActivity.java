/*
 * Registration screen that collects name, father name, surname, mobile number with country code,
 * email, password, gender and birth date, validates them, and sends a registration request. When
 * the reply carries a member id, it logs in with the same credentials and opens the home screen.
 * Country codes and surnames come from JSON lists cached in shared preferences. One right-side
 * drawer, with a search box and a shared RecyclerView, serves both pickers, and isSurnameFilter
 * records which list it holds so search text and item clicks reach the matching adapter. Login
 * runs only from a successful registration reply, and the progress dialog shown before registering
 * is dismissed by whichever callback ends that chain.
 */
package com.elvivia.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvivia.R;
import com.elvivia.adapter.CountryAdapter;
import com.elvivia.adapter.SurnameAdapter;
import com.elvivia.customview.ProgressHUD;
import com.elvivia.databinding.ActRegisterBinding;
import com.elvivia.listener.RecycleItemClickListener;
import com.elvivia.model.CountryModel;
import com.elvivia.model.SurnameModel;
import com.elvivia.model.UserModel;
import com.elvivia.retrofit.RestClient;
import com.elvivia.utility.SharedPrefs;
import com.elvivia.utility.Utility;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterActivity extends BaseActivity implements RecycleItemClickListener {

    /**
     * The activity itself, used as the Android context and as the RecycleItemClickListener handed
     * to both adapters, so list picks arrive in onItemClick.
     */
    private RegisterActivity mContext = RegisterActivity.this;
    private ActRegisterBinding mBinding;
    private ProgressHUD mProgressHUD;
    private SharedPrefs mSharedPrefs;
    private Gson gson;
    private ArrayList<CountryModel> mCountryModel;
    private ArrayList<SurnameModel> mSurnameModel;
    /**
     * False while the drawer shows countries and true while it shows surnames; each picker sets it
     * just before opening the drawer, and the search watcher and onItemClick read it.
     */
    private boolean isSurnameFilter = false;
    private CountryAdapter mCountryAdapter;
    private SurnameAdapter mSurnameAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        {
            // The binding must exist before any listener is attached, since every view below is
            // reached through it.
            mBinding = DataBindingUtil.setContentView(mContext, R.layout.act_register);
            mSharedPrefs = new SharedPrefs(mContext);
            gson = new Gson();
            // Tapping the country field toggles the drawer; opening it builds a new adapter over
            // the cached country list each time, so filtering from an earlier opening does not
            // carry over.
            mBinding.layCountryCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    View view = mContext.getCurrentFocus();
                    if (view != null) {
                        hideKeyboard(view);
                    }

                    if (mBinding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                        mBinding.drawerLayout.closeDrawer(GravityCompat.END);
                    } else {
                        isSurnameFilter = false;
                        mBinding.navigation.rvRecycleList.setLayoutManager(new LinearLayoutManager(mContext.getApplicationContext()));
                        mBinding.navigation.rvRecycleList.setItemAnimator(new DefaultItemAnimator());
                        // The activity is passed twice, once as context and once as the listener
                        // that receives item clicks.
                        mCountryAdapter = new CountryAdapter(mContext, mCountryModel, mContext);
                        mBinding.navigation.rvRecycleList.setAdapter(mCountryAdapter);

                        mBinding.drawerLayout.openDrawer(GravityCompat.END);
                    }
                }
            });

            // Mirrors the country picker but switches the shared list to surnames and sets surname
            // mode.
            mBinding.tvSurname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    View view = mContext.getCurrentFocus();
                    if (view != null) {
                        hideKeyboard(view);
                    }

                    if (mBinding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                        mBinding.drawerLayout.closeDrawer(GravityCompat.END);
                    } else {
                        isSurnameFilter = true;
                        mBinding.navigation.rvRecycleList.setLayoutManager(new LinearLayoutManager(mContext.getApplicationContext()));
                        mBinding.navigation.rvRecycleList.setItemAnimator(new DefaultItemAnimator());
                        mSurnameAdapter = new SurnameAdapter(mContext, mSurnameModel, mContext);
                        mBinding.navigation.rvRecycleList.setAdapter(mSurnameAdapter);

                        mBinding.drawerLayout.openDrawer(GravityCompat.END);
                    }
                }
            });

            mBinding.tvLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            // Search text is filtered by whichever adapter the drawer was last opened with, so
            // that adapter has to have been built by one of the pickers first.
            mBinding.navigation.edtSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (isSurnameFilter) {
                        mSurnameAdapter.getFilter().filter(s);
                    } else {
                        mCountryAdapter.getFilter().filter(s);
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            mBinding.tvTermsCondition.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startNewActivity(mContext, TermsConditionActivity.class);
                }
            });

            mBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkValidation()) {
                        requestToRegister();
                    }
                }
            });
            // Locked closed, the drawer cannot be opened by swiping; the pickers still open it
            // from code, and onBackPressed and onItemClick close it.
            mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

            initView();
            setDatePicker();

        }
    }

    /**
     * Restores the cached country and surname lists; a value that is empty after trimming means no
     * cache, and that list is left unset.
     */
    private void initView() {

        String country_list = mSharedPrefs.getString("country_list");
        if (country_list.trim().length() > 0) {
            Type type = new TypeToken<ArrayList<CountryModel>>() {
            }.getType();
            mCountryModel = gson.fromJson(country_list, type);
            // The first country becomes the default code with a "+" prefix, for example code 91
            // shows "+91"; requestToRegister later drops that first character.
            mBinding.tvCountryCode.setText("+" + mCountryModel.get(0).CountryTelephoneCode);
        }

        String surname_list = mSharedPrefs.getString("surname_list");
        if (surname_list.trim().length() > 0) {
            Type type = new TypeToken<ArrayList<SurnameModel>>() {
            }.getType();
            mSurnameModel = gson.fromJson(surname_list, type);
        }
    }


    /**
     * Back first closes an open drawer and only leaves the screen when the drawer is already
     * closed.
     */
    @Override
    public void onBackPressed() {
        if (mBinding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            mBinding.drawerLayout.closeDrawer(GravityCompat.END);
        } else {
            backPress(mContext, false);
        }
    }


    /**
     * Reads the chosen value through the adapter that isSurnameFilter says is showing, then closes
     * the drawer and clears the search.
     */
    @Override
    public void onItemClick(View view, int position) {

        if (isSurnameFilter) {
            mBinding.tvSurname.setText(mSurnameAdapter.getSelectedSurname(position));
            // The surname id is kept as the view tag, and requestToRegister casts it to int, so a
            // surname has to be picked from this list before submitting.
            mBinding.tvSurname.setTag(mSurnameAdapter.getSelectedSurnameId(position));

            if (mBinding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                mBinding.drawerLayout.closeDrawer(GravityCompat.END);
            }

        } else {

            // The text is stored as returned; requestToRegister strips its first character, as it
            // does for the "+" that initView adds.
            mBinding.tvCountryCode.setText(mCountryAdapter.getSelectedCountryCode(position));

            if (mBinding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                mBinding.drawerLayout.closeDrawer(GravityCompat.END);
            }
        }

        // Clearing the box fires onTextChanged, so the current adapter is filtered with an empty
        // string.
        mBinding.navigation.edtSearch.setText("");

        View view1 = mContext.getCurrentFocus();
        if (view1 != null) {
            hideKeyboard(view1);
        }
    }


    /**
     * Year list runs from 1952 up to the current year minus 21. minCal keeps today's month, day
     * and time with the year set to 1952, and maxCal is now minus 20 years. The loop stops once
     * minCal is no longer strictly before maxCal; minCal is created after maxCal, so it is never
     * earlier within the same year. In 2025 this gives 1952 through 2004.
     */
    private void setDatePicker() {
        java.util.Calendar maxCal = Calendar.getInstance();
        java.util.Calendar minCal = Calendar.getInstance();
        maxCal.add(Calendar.YEAR, (20 * -1));
        minCal.set(Calendar.YEAR, 1952);

        final ArrayList<String> yearList = new ArrayList<>();
        while (minCal.before(maxCal)) {
            yearList.add(String.valueOf(minCal.get(Calendar.YEAR)));
            minCal.add(Calendar.YEAR, 1);
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, yearList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBinding.spYear.setAdapter(adapter);

        // The default year is 25 years back, for example 2000 in 2025, which always lies inside
        // the list built above.
        maxCal.add(Calendar.YEAR, -5);
        mBinding.spYear.setSelection(yearList.indexOf(String.valueOf(maxCal.get(Calendar.YEAR))));
        // Month spinner items are parsed as numbers elsewhere and reduced by one, so position 0
        // stands for month 1; here the current month index picks the matching item.
        mBinding.spMonth.setSelection(Calendar.getInstance().get(Calendar.MONTH));
        // The first day list uses the current month and the default year; the listeners below
        // rebuild it from the spinners' own values.
        setDatePickerDayValue(maxCal.get(Calendar.MONTH), maxCal.get(Calendar.YEAR));

        mBinding.spMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected month text is parsed and reduced by one to give Calendar's
                // zero-based month, and the year is parsed from the year spinner.
                setDatePickerDayValue(Integer.parseInt(String.valueOf(mBinding.spMonth.getSelectedItem())) - 1, Integer.parseInt(String.valueOf(mBinding.spYear.getSelectedItem())));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mBinding.spYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                setDatePickerDayValue(Integer.parseInt(String.valueOf(mBinding.spMonth.getSelectedItem())) - 1, Integer.parseInt(String.valueOf(mBinding.spYear.getSelectedItem())));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Rebuilds the day spinner for one month while keeping the previously chosen day when the new
     * month has it. Month is zero-based. The loop starts on the 1st and adds a day at a time until
     * the month changes, giving 28 to 31 entries; for example month 1 with year 2000 yields 1 to
     * 29.
     */
    private void setDatePickerDayValue(int month, int year) {
        String value = (String) mBinding.spDate.getSelectedItem();

        final Calendar c1 = Calendar.getInstance();
        // All three fields are set before the first get, so the calendar resolves them together
        // and today's day number cannot push the date into the next month.
        c1.set(Calendar.MONTH, month);
        c1.set(Calendar.YEAR, year);
        c1.set(Calendar.DAY_OF_MONTH, 1);

        final ArrayList<String> dateList = new ArrayList<>();
        while (month == c1.get(Calendar.MONTH)) {

            dateList.add(String.valueOf(c1.get(Calendar.DAY_OF_MONTH)));
            c1.add(Calendar.DATE, 1);
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, dateList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBinding.spDate.setAdapter(adapter);
        // The old selection is matched by its text, so picking 15 and then changing month keeps
        // 15.
        mBinding.spDate.setSelection(dateList.indexOf(value));
    }

    /**
     * Checks the fields in screen order and stops at the first failure. Text fields get an inline
     * error and focus, while the terms checkbox and the age check show an alert instead. All text
     * is compared after trimming.
     */
    private boolean checkValidation() {

        if (mBinding.edtFirstName.getText().toString().trim().length() <= 0) {
            mBinding.edtFirstName.setError(getString(R.string.alert_required));
            mBinding.edtFirstName.requestFocus();
            return false;
        }

        if (mBinding.edtFatherName.getText().toString().trim().length() <= 0) {
            mBinding.edtFatherName.setError(getString(R.string.alert_required));
            mBinding.edtFatherName.requestFocus();
            return false;
        }

        if (mBinding.tvSurname.getText().toString().trim().length() <= 0) {
            mBinding.tvSurname.setError(getString(R.string.alert_required));
            mBinding.tvSurname.requestFocus();
            return false;
        }

        if (mBinding.edtMobile.getText().toString().trim().length() <= 0) {
            mBinding.edtMobile.setError(getString(R.string.alert_required));
            mBinding.edtMobile.requestFocus();
            return false;
        }

        // Only the length is checked, for example "98765" fails here, while an empty field has
        // already been caught above with the required message.
        if (mBinding.edtMobile.getText().toString().trim().length() < 10) {
            mBinding.edtMobile.setError(getString(R.string.alert_10_digit_number));
            mBinding.edtMobile.requestFocus();
            return false;
        }

        if (mBinding.edtEmail.getText().toString().trim().length() <= 0) {
            mBinding.edtEmail.setError(getString(R.string.alert_required));
            mBinding.edtEmail.requestFocus();
            return false;
        }

        if (!Utility.isValidEmail(mBinding.edtEmail.getText().toString().trim())) {
            mBinding.edtEmail.setError(getString(R.string.alert_email_valid_enter));
            mBinding.edtEmail.requestFocus();
            return false;
        }

        if (!Utility.isValidEmail(mBinding.edtEmail.getText().toString().trim())) {
            mBinding.edtEmail.setError(getString(R.string.alert_email_valid_enter));
            mBinding.edtEmail.requestFocus();
            return false;
        }

        if (mBinding.edtPassword.getText().toString().trim().length() <= 0) {
            mBinding.edtPassword.setError(getString(R.string.alert_required));
            mBinding.edtPassword.requestFocus();
            return false;
        }

        if (mBinding.edtConfirmPassword.getText().toString().trim().length() <= 0) {
            mBinding.edtConfirmPassword.setError(getString(R.string.alert_required));
            mBinding.edtConfirmPassword.requestFocus();
            return false;
        }

        // Only the password's length is checked; the confirmation then has to equal it after
        // trimming.
        if (mBinding.edtPassword.getText().toString().trim().length() < 8) {
            mBinding.edtPassword.setError(getString(R.string.password_must_be_8_char));
            mBinding.edtPassword.requestFocus();
            return false;
        }

        if (!mBinding.edtPassword.getText().toString().trim().equals(mBinding.edtConfirmPassword.getText().toString().trim())) {
            mBinding.edtConfirmPassword.setError(getString(R.string.password_confirm_password_same_msg));
            mBinding.edtConfirmPassword.requestFocus();
            return false;
        }

        if (!mBinding.chkTermsCondition.isChecked()) {
            Utility.showAlert(mContext, getString(R.string.check_terms_condition));
            return false;
        }

        // Runs last, after every field has passed, and reads the three birth-date spinners.
        if (!check21YearBirthValidation()) {
            Utility.showAlert(mContext, getString(R.string.check_birthday_21));
            return false;
        }

        return true;
    }

    /**
     * Age in whole years from the spinner date. It subtracts the birth year from this year, then
     * subtracts one more when today's day of year comes before the birthday's. For example, on 10
     * March 2025 with a birthday of 15 March 2004, the difference 21 drops to 20 because day 69 is
     * before day 74, so the check fails.
     */
    private boolean check21YearBirthValidation() {
        Calendar cal = Calendar.getInstance();
        final Calendar birthday_cal = Calendar.getInstance();
        birthday_cal.set(Integer.parseInt((String) mBinding.spYear.getSelectedItem()),
                Integer.parseInt((String) mBinding.spMonth.getSelectedItem()) - 1,
                Integer.parseInt((String) mBinding.spDate.getSelectedItem()));

        int years = cal.get(Calendar.YEAR) - birthday_cal.get(Calendar.YEAR);

        if (cal.get(Calendar.DAY_OF_YEAR) < birthday_cal.get(Calendar.DAY_OF_YEAR)) {
            --years;
        }

        return years >= 21;
    }

    /**
     * Gathers the form values and sends the registration request.
     */
    private void requestToRegister() {
        String firstName = mBinding.edtFirstName.getText().toString().trim();
        String fatherName = mBinding.edtFatherName.getText().toString().trim();
        int surnameId = (int) mBinding.tvSurname.getTag();
        String gender = (String) mBinding.spGender.getSelectedItem();
        // The day is padded to two digits, and the month and year are appended as their spinner
        // text joined with "-", so day 5 of year 2000 starts "05-" and ends "-2000".
        String dob = String.format("%02d", Integer.parseInt((String) mBinding.spDate.getSelectedItem())) + "-" + mBinding.spMonth.getSelectedItem() + "-" + mBinding.spYear.getSelectedItem();
        // Drops the leading "+" shown in the country code field.
        String countryCode = mBinding.tvCountryCode.getText().toString().trim().substring(1);
        String mobileNo = mBinding.edtMobile.getText().toString().trim();
        String password = mBinding.edtPassword.getText().toString().trim();
        String email = mBinding.edtEmail.getText().toString().trim();

        // The dialog shown here stays up through login on the success path; every other branch
        // below dismisses it itself.
        mProgressHUD = ProgressHUD.show(mContext, false, null);
        RestClient restClient = new RestClient();
        Call<String> responseBodyCall = restClient.getApiService().registerUser(
                firstName, fatherName, surnameId, gender, mobileNo, email, password, countryCode, dob);

        responseBodyCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                if (!response.isSuccessful()) {
                    mProgressHUD.dismissProgressDialog(mProgressHUD);
                    Utility.showAlert(mContext, getString(R.string.alert_server_not_responding));
                    return;
                }
                try {
                    // The body is read as a JSON array whose first object has MemberID on success
                    // or Msg otherwise; a body that fails to parse is shown raw in the alert.
                    JSONArray jsonArray = new JSONArray(response.body());
                    if (jsonArray.getJSONObject(0).has("MemberID")) {
                        // The dialog is left showing, and requestToLogin's callbacks dismiss it.
                        requestToLogin(countryCode, mobileNo, password);

                    } else {
                        Utility.showAlert(mContext, jsonArray.getJSONObject(0).getString("Msg"));
                        mProgressHUD.dismissProgressDialog(mProgressHUD);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Utility.showAlert(mContext, response.body());
                    mProgressHUD.dismissProgressDialog(mProgressHUD);
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                // The failure message is printed to standard output before the user sees a generic
                // alert.
                System.out.println(t.getLocalizedMessage());
                Utility.showAlert(mContext, getString(R.string.alert_server_not_responding));
            }
        });

    }

    /**
     * Logs in with the same country code, mobile number and password used to register, passing an
     * empty string as the third argument. Success means an HTTP success whose body does not
     * contain the text "Msg". The body is then parsed as a UserModel list and saved as JSON under
     * user_model, and the password is saved under user_password.
     */
    private void requestToLogin(String countryCode, String mobileNo, String password) {
        RestClient restClient = new RestClient();
        Call<String> responseBodyCall = restClient.getApiService().userLogin(
                mobileNo, password, "", countryCode);
        responseBodyCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                // Dismissed first, since this callback ends the register-and-login chain whatever
                // the outcome.
                mProgressHUD.dismissProgressDialog(mProgressHUD);

                if (response.isSuccessful() && !response.body().contains("Msg")) {
                    Type type = new TypeToken<ArrayList<UserModel>>() {
                    }.getType();
                    ArrayList<UserModel> userModels = new Gson().fromJson(response.body(), type);

                    mSharedPrefs.putString("user_model", new Gson().toJson(userModels));
                    mSharedPrefs.putString("user_password", mBinding.edtPassword.getText().toString().trim());
                    startNewActivity(mContext, HomeActivity.class);
                    // finishAffinity closes this screen and the ones below it in the task, so back
                    // from the home screen does not return to registration.
                    mContext.finishAffinity();
                } else {
                    Utility.showAlert(mContext, getString(R.string.alert_server_not_responding));
                }

            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {

                mProgressHUD.dismissProgressDialog(mProgressHUD);
                System.out.println(t.getLocalizedMessage());
                Utility.showAlert(mContext, getString(R.string.alert_server_not_responding));
            }
        });
    }
}
