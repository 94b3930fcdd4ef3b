/*
 * Runs a two-step sign-in: the user types a mobile number, with a country code picked from a side
 * drawer, or an email, plus a password. The fields are checked locally and a login request is
 * sent. A reply without "Msg" is parsed as a user list, and its first entry supplies the candidate
 * and parent numbers offered in a send-OTP dialog. Sending an OTP opens a verify dialog, and a
 * "Varified" reply saves the user and password to SharedPrefs and opens the home screen. Every OTP
 * request reads UserID from mUserModel, so login must succeed first. Each request shows the
 * progress overlay in mProgressHUD and dismisses it in both callbacks.
 */
package com.elvivia.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvivia.R;
import com.elvivia.adapter.CountryAdapter;
import com.elvivia.customview.ProgressHUD;
import com.elvivia.databinding.ActLoginBinding;
import com.elvivia.databinding.DlgSendOtpBinding;
import com.elvivia.databinding.DlgVerifyOtpBinding;
import com.elvivia.listener.RecycleItemClickListener;
import com.elvivia.model.CountryModel;
import com.elvivia.model.UserModel;
import com.elvivia.retrofit.RestClient;
import com.elvivia.utility.SharedPrefs;
import com.elvivia.utility.Utility;

import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity implements RecycleItemClickListener {

    /**
     * Refers to this activity and serves as the Context passed to dialogs, adapters, alerts and
     * SharedPrefs, including from inside the network callbacks.
     */
    private LoginActivity mContext = this;
    private ActLoginBinding mBinding;
    private SharedPrefs mSharedPrefs;
    private CountryAdapter mCountryAdapter;
    /**
     * Starts in mobile mode, matching the default layout. The two icon listeners flip it, and
     * checkValidation uses it to choose which fields to check.
     */
    private boolean isMobileChecked = true;
    /**
     * Set only by a successful login reply. Later code reads only its first entry, for phone
     * numbers and UserID.
     */
    private ArrayList<UserModel> mUserModel;
    /**
     * Kept as a field so the verify button can read the OTP typed into the current dialog. Each
     * openVerifyOtpDialog call replaces it.
     */
    private DlgVerifyOtpBinding mVerifyOtpDialogBinding;
    /**
     * Reassigned by every request method. Each callback dismisses whichever overlay the field
     * holds at that moment.
     */
    private ProgressHUD mProgressHUD;
    /**
     * Stays null when no country list is saved, and mCountryAdapter then also stays null.
     */
    private ArrayList<CountryModel> mCountryModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mContext, R.layout.act_login);

        mSharedPrefs = new SharedPrefs(mContext);

        // Switches to mobile mode: swaps the icon images, shows the mobile layout, hides the email
        // one and focuses the number field.
        mBinding.ivMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isMobileChecked = true;
                mBinding.ivMobile.setImageResource(R.drawable.mobile_selected);
                mBinding.ivEmail.setImageResource(R.drawable.email_unselected);

                mBinding.layMobile.setVisibility(View.VISIBLE);
                mBinding.layEmail.setVisibility(View.GONE);

                mBinding.edtMobile.requestFocus();
            }
        });

        // The mirror of the mobile listener: switches to email mode and focuses the email field.
        mBinding.ivEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isMobileChecked = false;
                mBinding.ivMobile.setImageResource(R.drawable.mobile_unselected);
                mBinding.ivEmail.setImageResource(R.drawable.email_select);

                mBinding.layMobile.setVisibility(View.GONE);
                mBinding.layEmail.setVisibility(View.VISIBLE);

                mBinding.edtEmail.requestFocus();
            }
        });

        // The login request is sent only when checkValidation returns true. Otherwise the failing
        // field already shows its error.
        mBinding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkValidation()) {
                    requestToLogin();
                }
            }
        });

        mBinding.tvForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNewActivity(mContext, ForgotPasswordActivity.class);
            }
        });

        mBinding.tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNewActivity(mContext, RegisterActivity.class);
            }
        });

        // Hides the keyboard of any focused view, then toggles the country drawer on the end edge.
        mBinding.layCountryCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View view1 = mContext.getCurrentFocus();
                if (view1 != null) {
                    hideKeyboard(view1);
                }

                if (mBinding.drawerLayout.isDrawerOpen(Gravity.END)) {
                    mBinding.drawerLayout.closeDrawer(Gravity.END);
                } else {
                    mBinding.drawerLayout.openDrawer(Gravity.END);
                }
            }
        });

        // Filters the country list on every keystroke. The null check is needed because initView
        // creates the adapter only when a saved list exists.
        mBinding.navigation.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mCountryAdapter != null)
                    mCountryAdapter.getFilter().filter(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Locking the drawer closed stops swipe gestures, so it opens only through the
        // country-code click. The programmatic openDrawer call still works while the drawer is
        // locked.
        mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        initView();
    }

    private void initView() {

        // Reads the cached country list as JSON. A blank value skips all setup, leaving the
        // country code text and the drawer list as the layout defines them.
        String countryCode = mSharedPrefs.getString("country_list");
        if (countryCode.trim().length() > 0) {

            Type type = new TypeToken<ArrayList<CountryModel>>() {
            }.getType();
            mCountryModel = new Gson().fromJson(countryCode, type);

            // Shows the first country's code as the default prefix. For example, a first entry
            // with code 91 displays "+91". requestToLogin later removes the first character of
            // this text.
            mBinding.tvCountryCode.setText("+" + mCountryModel.get(0).CountryTelephoneCode);

            mBinding.navigation.rvRecycleList.setLayoutManager(new LinearLayoutManager(mContext.getApplicationContext()));
            mBinding.navigation.rvRecycleList.setItemAnimator(new DefaultItemAnimator());
            // Passing this as the listener makes drawer row taps arrive in onItemClick.
            mCountryAdapter = new CountryAdapter(mContext, mCountryModel, this);
            mBinding.navigation.rvRecycleList.setAdapter(mCountryAdapter);
        }

    }

    /**
     * Back first closes an open country drawer. Only when the drawer is closed does it go to
     * BaseActivity.backPress.
     */
    @Override
    public void onBackPressed() {
        if (mBinding.drawerLayout.isDrawerOpen(Gravity.END)) {
            mBinding.drawerLayout.closeDrawer(Gravity.END);
        } else {
            backPress(mContext, true);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Shows whatever the adapter returns for the tapped position as the new prefix, then
        // closes the drawer.
        mBinding.tvCountryCode.setText(mCountryAdapter.getSelectedCountryCode(position));
        if (mBinding.drawerLayout.isDrawerOpen(Gravity.END)) {
            mBinding.drawerLayout.closeDrawer(Gravity.END);
        }
        // Clearing the search text fires onTextChanged, which re-runs the adapter filter with an
        // empty query.
        mBinding.navigation.edtSearch.setText("");

        View view1 = mContext.getCurrentFocus();
        if (view1 != null) {
            hideKeyboard(view1);
        }
    }

    /**
     * Checks the fields of the active mode in order and stops at the first failure. That field
     * gets an error and focus, and the method returns false. In mobile mode, "98765" passes the
     * empty check but fails the length check, because fewer than 10 characters remain after
     * trimming. Only character count is tested, not whether the characters are digits.
     */
    private boolean checkValidation() {
        if (isMobileChecked) {
            if (mBinding.edtMobile.getText().toString().trim().length() <= 0) {
                mBinding.edtMobile.setError(getString(R.string.alert_fill_mobile));
                mBinding.edtMobile.requestFocus();
            } else if (mBinding.edtMobile.getText().toString().trim().length() < 10) {
                mBinding.edtMobile.setError(getString(R.string.alert_10_digit_number));
                mBinding.edtMobile.requestFocus();
            } else if (mBinding.edtPassword.getText().toString().trim().length() <= 0) {
                mBinding.edtPassword.setError(getString(R.string.alert_enter_password));
                mBinding.edtPassword.requestFocus();
            } else {
                return true;
            }
        } else {
            if (mBinding.edtEmail.getText().toString().trim().length() <= 0) {
                mBinding.edtEmail.setError(getString(R.string.alert_fill_email));
                mBinding.edtEmail.requestFocus();
            } else if (!Utility.isValidEmail(mBinding.edtEmail.getText().toString().trim())) {
                mBinding.edtEmail.setError(getString(R.string.alert_email_valid_enter));
                mBinding.edtEmail.requestFocus();
            } else if (mBinding.edtPassword.getText().toString().trim().length() <= 0) {
                mBinding.edtPassword.setError(getString(R.string.alert_enter_password));
                mBinding.edtPassword.requestFocus();
            } else {
                return true;
            }
        }
        return false;
    }

    private void requestToLogin() {

        // Drops the first character of the shown prefix, so "+91" becomes "91".
        String countryCode = mBinding.tvCountryCode.getText().toString().trim().substring(1);
        String mobileNo = mBinding.edtMobile.getText().toString().trim();
        String password = mBinding.edtPassword.getText().toString().trim();
        try {
            // URL-encodes the trimmed password as UTF-8; for example "a b&c" becomes "a+b%26c". If
            // encoding throws, the plain trimmed password from the previous line is sent.
            password = URLEncoder.encode(mBinding.edtPassword.getText().toString().trim(), "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        String email = mBinding.edtEmail.getText().toString().trim();
        // Mobile number, password, email and country code are sent whatever the mode. The code is
        // blanked when no number is typed, so an email login sends an empty country code.
        if (mobileNo.trim().length() == 0) {
            countryCode = "";
        }

        mProgressHUD = ProgressHUD.show(mContext, false, null);

        RestClient restClient = new RestClient();
        restClient.getApiService().userLogin(mobileNo, password, email, countryCode).enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                if (response.body() != null) {
                    // Success requires an HTTP success and a body with no "Msg" substring
                    // anywhere. Otherwise the body is read as a JSON array whose first object's
                    // "Msg" is shown. A body that does not parse shows the generic server alert
                    // instead.
                    if (response.isSuccessful() && !response.body().contains("Msg")) { // login successfull
                        Type type = new TypeToken<ArrayList<UserModel>>() {
                        }.getType();
                        mUserModel = new Gson().fromJson(response.body(), type);
                        // mUserModel is set just above, before the dialog that reads it opens.
                        openSendOtpDialog();
                    } else {
                        try {
                            JSONArray jsonArray = new JSONArray(response.body());
                            JSONObject jsonObject = jsonArray.getJSONObject(0);
                            Utility.showAlert(mContext, jsonObject.getString("Msg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Utility.showAlert(mContext, getString(R.string.alert_server_not_responding));
                        }
                    }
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

    /**
     * Offers up to two numbers from the first user entry. Each row is visible only when both its
     * country code and number are non-empty according to Utility.checkStringEmpty. The separator
     * shows only when both rows are visible.
     */
    private void openSendOtpDialog() {
        final Dialog mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DlgSendOtpBinding mDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dlg_send_otp, null, false);
        mDialog.setContentView(mDialogBinding.getRoot());

        if (!Utility.checkStringEmpty(mUserModel.get(0).CanMobNoCountryCode) && !Utility.checkStringEmpty(mUserModel.get(0).CandidateMobileNo)) {
            // Builds the label from the bracketed country code resource, a space, and the
            // candidate number.
            mDialogBinding.tvMobileNumber1.setText(getString(R.string.country_code_inside_breaket, mUserModel.get(0).CanMobNoCountryCode) + " " + mUserModel.get(0).CandidateMobileNo);
            mDialogBinding.layCandidate.setVisibility(View.VISIBLE);
        } else {
            mDialogBinding.layCandidate.setVisibility(View.GONE);
        }
        if (!Utility.checkStringEmpty(mUserModel.get(0).ParMobNoCountryCode) && !Utility.checkStringEmpty(mUserModel.get(0).ParentMobileNo)) {
            mDialogBinding.tvMobileNumber2.setText(getString(R.string.country_code_inside_breaket, mUserModel.get(0).ParMobNoCountryCode) + " " + mUserModel.get(0).ParentMobileNo);
            mDialogBinding.layParent.setVisibility(View.VISIBLE);
        } else {
            mDialogBinding.layParent.setVisibility(View.GONE);
        }

        if (mDialogBinding.layCandidate.getVisibility() == View.VISIBLE && mDialogBinding.layParent.getVisibility() == View.VISIBLE) {
            mDialogBinding.laySeparater.setVisibility(View.VISIBLE);
        } else {
            mDialogBinding.laySeparater.setVisibility(View.GONE);
        }

        mDialogBinding.btnSendOTP1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins "+", the country code and the number with no spaces, so "91" and
                // "9876543210" become "+919876543210".
                String mobileNo = "+" + mUserModel.get(0).CanMobNoCountryCode + mUserModel.get(0).CandidateMobileNo;
                requestToSendOtp(mobileNo, mDialog);
            }
        });

        mDialogBinding.btnSendOTP2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the parent number the same way as the candidate number.
                String mobileNo = "+" + mUserModel.get(0).ParMobNoCountryCode + mUserModel.get(0).ParentMobileNo;
                requestToSendOtp(mobileNo, mDialog);
            }
        });

        mDialog.show();
        // Set after show(), making the dialog span the full width with its height wrapping the
        // content.
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * On an HTTP success, closes the send dialog and opens the verify dialog for the same number.
     * Any other status closes only the overlay and leaves the send dialog open with no alert. A
     * network failure shows the generic alert.
     */
    private void requestToSendOtp(String mobileNo, final Dialog mDialog) {

        mProgressHUD = ProgressHUD.show(mContext, false, null);

        RestClient restClient = new RestClient();
        // The numeric UserID of the first user entry is sent as a string, together with the chosen
        // number.
        restClient.getApiService().sendOTP(mobileNo, String.valueOf(mUserModel.get(0).UserID)).enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                if (response.isSuccessful()) {
                    mDialog.dismiss();
                    openVerifyOtpDialog(mobileNo);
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

    /**
     * The dialog is not cancelable, so back presses and outside taps do not close it. It closes
     * only through ivClose or a "Varified" reply.
     */
    private void openVerifyOtpDialog(final String mobileNo) {
        final Dialog mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mVerifyOtpDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dlg_verify_otp, null, false);
        mDialog.setContentView(mVerifyOtpDialogBinding.getRoot());
        mDialog.setCancelable(false);

        mVerifyOtpDialogBinding.btnResendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resends to the number captured when this dialog was opened.
                requestToReSendOtp(mobileNo);
            }
        });

        mVerifyOtpDialogBinding.btnVerifyOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty check uses the untrimmed text, so an OTP of only spaces passes here
                // and is sent as an empty string.
                if (mVerifyOtpDialogBinding.edtOTP.getText().toString().length() <= 0) {
                    Utility.showAlert(mContext, getString(R.string.enter_otp_alert));
                } else {
                    requestToVerifyOtp(mVerifyOtpDialogBinding.edtOTP.getText().toString().trim(), mDialog);
                }
            }
        });

        mVerifyOtpDialogBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        mDialog.show();
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Calls the same sendOTP endpoint as requestToSendOtp. A reply only dismisses the overlay, and
     * the verify dialog stays open whatever the status.
     */
    private void requestToReSendOtp(String mobileNo) {
        mProgressHUD = ProgressHUD.show(mContext, false, null);

        RestClient restClient = new RestClient();
        restClient.getApiService().sendOTP(mobileNo, String.valueOf(mUserModel.get(0).UserID)).enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                mProgressHUD.dismissProgressDialog(mProgressHUD);
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                System.out.println(t.getLocalizedMessage());
                Utility.showAlert(mContext, getString(R.string.alert_server_not_responding));
            }
        });
    }

    private void requestToVerifyOtp(String otp, final Dialog mDialog) {

        mProgressHUD = ProgressHUD.show(mContext, false, null);

        RestClient restClient = new RestClient();
        // Sends the UserID and the OTP, with empty strings for the last two arguments.
        restClient.getApiService().verifyOtp(String.valueOf(mUserModel.get(0).UserID), otp, "", "").enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                if (response.isSuccessful()) {
                    try {
                        JSONArray jsonArray = new JSONArray(response.body());
                        JSONObject jsonObject = jsonArray.getJSONObject(0);

                        String status = jsonObject.getString("Msg");
                        // Compares the first object's "Msg" to the literal "Varified", ignoring
                        // case. Any other text is shown as an alert and the dialog stays open.
                        if (status.equalsIgnoreCase("Varified")) {
                            mDialog.dismiss();

                            // Saves the whole user list as JSON under "user_model". Also saves the
                            // trimmed password as typed, not the URL-encoded form, under
                            // "user_password".
                            mSharedPrefs.putString("user_model", new Gson().toJson(mUserModel));
                            mSharedPrefs.putString("user_password", mBinding.edtPassword.getText().toString().trim());

                            startNewActivity(mContext, HomeActivity.class);
                            // finishAffinity closes this activity and those below it in the task,
                            // so back from the home screen does not return to login.
                            mContext.finishAffinity();
                        } else {
                            Utility.showAlert(mContext, jsonObject.getString("Msg"));
                        }
                    } catch (JSONException e) {
                        // A reply that does not parse as the expected array is only printed. The
                        // overlay is already gone and the dialog stays open.
                        e.printStackTrace();
                    }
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
