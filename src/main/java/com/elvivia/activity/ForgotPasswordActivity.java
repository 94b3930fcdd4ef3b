/*
 * Runs the forgot-password flow as a chain of server calls and dialogs. A contact request sends a
 * mobile number with its country code, or an email, and stores the digits of the reply as the user
 * id. An OTP dialog then checks the code against that id, and a new-password dialog changes the
 * password for the same id. The user id and progress HUD fields carry state between these steps,
 * so the calls must run in that order. A right-side drawer holds a searchable country list that
 * sets the code shown before the mobile field.
 */
package com.elvivia.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvivia.R;
import com.elvivia.adapter.CountryAdapter;
import com.elvivia.customview.ProgressHUD;
import com.elvivia.databinding.ActForgotPasswordBinding;
import com.elvivia.databinding.DlgNewPasswordBinding;
import com.elvivia.databinding.DlgVerifyOtpBinding;
import com.elvivia.listener.RecycleItemClickListener;
import com.elvivia.model.CountryModel;
import com.elvivia.retrofit.RestClient;
import com.elvivia.utility.SharedPrefs;
import com.elvivia.utility.Utility;

import java.lang.reflect.Type;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordActivity extends BaseActivity implements RecycleItemClickListener
{
    /**
     * The activity itself, kept as a field so the anonymous listeners and callbacks below can pass
     * it as both Context and listener.
     */
    private ForgotPasswordActivity mContext = ForgotPasswordActivity.this;
    private ActForgotPasswordBinding mBinding;
    private SharedPrefs mSharedPrefs;
    /**
     * Parsed from the saved country list in initView. It stays null when nothing is saved.
     */
    private ArrayList<CountryModel> mCountryModel;
    private Gson gson;
    /**
     * Stays null when no country list is saved, so the search watcher checks it before filtering.
     */
    private CountryAdapter mCountryAdapter;
    /**
     * Replaced by each request, and dismissed in that request's callbacks. Only one request's HUD
     * is tracked at a time.
     */
    private ProgressHUD mProgressHUD;
    /**
     * Set only from a successful contact response. The OTP check and the password change both send
     * it, so they depend on that response having arrived first.
     */
    private String mUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mContext, R.layout.act_forgot_password);
        mSharedPrefs = new SharedPrefs(mContext);
        gson = new Gson();

        mBinding.btnResetPassword.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (checkValidation())
                {
                    requestToForgot();
                }
            }
        });
        mBinding.layCountryCode.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                View view = mContext.getCurrentFocus();
                if (view != null)
                {
                    // Hides the keyboard before the country drawer opens, so the soft keyboard
                    // does not sit over the list.
                    hideKeyboard(view);
                }
                if (mBinding.drawerLayout.isDrawerOpen(GravityCompat.END))
                {
                    mBinding.drawerLayout.closeDrawer(GravityCompat.END);
                }
                else
                {
                    mBinding.drawerLayout.openDrawer(GravityCompat.END);
                }
            }
        });
        mBinding.navigation.edtSearch.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
                String text = charSequence.toString();
                if (mCountryAdapter != null)
                {
                    // Narrows the country list on every keystroke. An empty query is passed
                    // through too, and the adapter's filter decides what that shows.
                    mCountryAdapter.getFilter().filter(text);
                }
            }

            @Override
            public void afterTextChanged(Editable editable)
            {
            }
        });
        // With the drawer locked closed, swiping cannot open it. Only the country-code row and a
        // list selection open or close it, and closeDrawer still works while locked.
        mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        initView();
    }

    @Override
    public void onBackPressed()
    {
        // Back first closes an open country drawer. It leaves the screen only when the drawer is
        // already shut.
        if (mBinding.drawerLayout.isDrawerOpen(GravityCompat.END))
        {
            mBinding.drawerLayout.closeDrawer(GravityCompat.END);
        }
        else
        {
            backPress(mContext, false);
        }
    }

    private void initView()
    {
        String countryList = mSharedPrefs.getString("country_list");
        // If nothing is stored under "country_list", the screen keeps the code from the layout and
        // no adapter is built. If something is stored, the first parsed country becomes the
        // default code, shown with a leading "+" (for example "+44" for a code of 44).
        if (countryList.trim().length() > 0)
        {
            Type listType = new TypeToken<ArrayList<CountryModel>>() {}.getType();
            mCountryModel = gson.fromJson(countryList, listType);
            mBinding.tvCountryCode.setText("+" + mCountryModel.get(0).CountryTelephoneCode);
            mBinding.navigation.rvRecycleList.setLayoutManager(new LinearLayoutManager(mContext.getApplicationContext()));
            mBinding.navigation.rvRecycleList.setItemAnimator(new DefaultItemAnimator());
            // The activity is passed as the click listener, so a tapped row arrives in onItemClick
            // with its adapter position.
            mCountryAdapter = new CountryAdapter(mContext, mCountryModel, mContext);
            mBinding.navigation.rvRecycleList.setAdapter(mCountryAdapter);
        }
    }

    @Override
    public void onItemClick(View view, int position)
    {
        // Replaces the shown code with the adapter's code for that row. The request methods later
        // strip the first character of this text, so it is expected to start with a prefix such as
        // "+".
        mBinding.tvCountryCode.setText(mCountryAdapter.getSelectedCountryCode(position));
        if (mBinding.drawerLayout.isDrawerOpen(GravityCompat.END))
        {
            mBinding.drawerLayout.closeDrawer(GravityCompat.END);
        }
    }

    private boolean checkValidation()
    {
        // Both fields empty fails. Otherwise each filled field is checked on its own. A mobile of
        // "98765" has 5 digits and fails the 10-digit rule, while an empty mobile with a valid
        // email passes. The checks run in order and only the first failure is shown.
        if (mBinding.edtMobile.getText().toString().trim().length() <= 0 && mBinding.edtEmail.getText().toString().trim().length() <= 0)
        {
            mBinding.edtMobile.requestFocus();
            Utility.showAlert(mContext, getString(R.string.alert_email_mobile_enter));
            return false;
        }
        else if (mBinding.edtMobile.getText().toString().trim().length() != 0 && mBinding.edtMobile.getText().toString().trim().length() < 10)
        {
            mBinding.edtMobile.requestFocus();
            Utility.showAlert(mContext, getString(R.string.alert_10_digit_number));
            return false;
        }
        else if (mBinding.edtEmail.getText().toString().trim().length() != 0 && !Utility.isValidEmail(mBinding.edtEmail.getText().toString().trim()))
        {
            mBinding.edtEmail.requestFocus();
            Utility.showAlert(mContext, getString(R.string.alert_email_valid_enter));
            return false;
        }
        return true;
    }

    private void requestToForgot()
    {
        // Drops the first character of the shown code, for example "+91" becomes "91".
        String countryCode = mBinding.tvCountryCode.getText().toString().trim().substring(1);
        String mobile = mBinding.edtMobile.getText().toString().trim();
        String email = mBinding.edtEmail.getText().toString().trim();

        // If the mobile is blank, both the code and the mobile are sent empty, so only the email
        // identifies the account.
        if (mobile.trim().length() == 0)
        {
            countryCode = "";
            mobile = "";
        }

        mProgressHUD = ProgressHUD.show(mContext, false, null);
        new RestClient().getApiService().forgotPasswordUsingOtp(countryCode, mobile, email).enqueue(new Callback<String>()
        {
            @Override
            public void onResponse(Call<String> call, Response<String> response)
            {
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                if (response.isSuccessful())
                {
                    // A successful body containing "NotExist" means no account matched. Any other
                    // body is treated as carrying the user id.
                    if (!response.body().contains("NotExist"))
                    {
                        // keep only the digits of the response as the user id
                        mUserId = response.body().replaceAll("\\D+", "");
                        // For example, a body of "\"1234\"" leaves mUserId as "1234". That id is
                        // then used by the OTP and password steps opened from here.
                        openVerifyOtpDialog();
                    }
                    else
                    {
                        Utility.showAlert(mContext, getString(R.string.not_exist_mobile_alert));
                    }
                }
                else
                {
                    Utility.showAlert(mContext, getString(R.string.alert_server_not_responding));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t)
            {
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                System.out.println(t.getLocalizedMessage());
                Utility.showAlert(mContext, getString(R.string.alert_server_not_responding));
            }
        });
    }

    private void openVerifyOtpDialog()
    {
        Dialog mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DlgVerifyOtpBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dlg_verify_otp, null, false);
        mDialog.setContentView(dialogBinding.getRoot());
        // The dialog cannot be cancelled by back or an outside touch. The close icon and a
        // successful verification are the only ways the code below dismisses it.
        mDialog.setCancelable(false);

        dialogBinding.btnVerifyOtp.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The emptiness check uses the untrimmed text, so spaces alone pass it. The value
                // sent to the server is trimmed, however.
                if (dialogBinding.edtOTP.getText().toString().length() <= 0)
                {
                    Utility.showAlert(mContext, getString(R.string.enter_otp_alert));
                }
                else
                {
                    requestToVerifyOtp(dialogBinding.edtOTP.getText().toString().trim(), mDialog);
                }
            }
        });

        dialogBinding.btnResendOtp.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Sends the same contact request again to get a new OTP. mUserId is not updated by
                // this call.
                requestToResend();
            }
        });

        dialogBinding.ivClose.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mDialog.dismiss();
            }
        });

        mDialog.show();
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void requestToResend()
    {
        // Builds the same parameters as requestToForgot, including the empty code and mobile when
        // only an email was given.
        String countryCode = mBinding.tvCountryCode.getText().toString().trim().substring(1);
        String mobile = mBinding.edtMobile.getText().toString().trim();
        String email = mBinding.edtEmail.getText().toString().trim();

        if (mobile.trim().length() == 0)
        {
            countryCode = "";
            mobile = "";
        }

        mProgressHUD = ProgressHUD.show(mContext, false, null);
        new RestClient().getApiService().forgotPasswordUsingOtp(countryCode, mobile, email).enqueue(new Callback<String>()
        {
            @Override
            public void onResponse(Call<String> call, Response<String> response)
            {
                // A response of any status only dismisses the HUD here. Only a transport failure
                // shows an alert.
                mProgressHUD.dismissProgressDialog(mProgressHUD);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t)
            {
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                System.out.println(t.getLocalizedMessage());
                Utility.showAlert(mContext, getString(R.string.alert_server_not_responding));
            }
        });
    }

    private void requestToVerifyOtp(String otpText, Dialog mDialog)
    {
        mProgressHUD = ProgressHUD.show(mContext, false, null);
        new RestClient().getApiService().forgotVerifyOtp(mUserId, otpText).enqueue(new Callback<String>()
        {
            @Override
            public void onResponse(Call<String> call, Response<String> response)
            {
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                if (response.isSuccessful())
                {
                    // The server's "go" body (compared case-insensitively) means the OTP matched.
                    // The OTP dialog then closes and the new-password dialog opens for the same
                    // mUserId.
                    if (response.body().equalsIgnoreCase("go"))
                    {
                        mDialog.dismiss();
                        openChangePasswordDialog();
                    }
                    else
                    {
                        Utility.showAlert(mContext, getString(R.string.not_valid_otp));
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t)
            {
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                System.out.println(t.getLocalizedMessage());
                // A transport failure also closes the OTP dialog. The user must start again from
                // the contact request.
                mDialog.dismiss();
                Utility.showAlert(mContext, getString(R.string.alert_server_not_responding));
            }
        });
    }

    private void openChangePasswordDialog()
    {
        Dialog mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DlgNewPasswordBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dlg_new_password, null, false);
        mDialog.setContentView(dialogBinding.getRoot());
        // Not cancellable either, so the reset button is the only way forward from this dialog.
        mDialog.setCancelable(false);

        dialogBinding.btnResetPassword.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The trimmed new password is sent only after every rule in checkValidations
                // passes.
                if (checkValidations(dialogBinding))
                {
                    requestToChangePassword(dialogBinding.etNewPassword.getText().toString().trim(), mDialog);
                }
            }
        });

        mDialog.show();
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void requestToChangePassword(String newPassword, Dialog mDialog)
    {
        mProgressHUD = ProgressHUD.show(mContext, false, null);
        new RestClient().getApiService().changePassword(mUserId, newPassword).enqueue(new Callback<String>()
        {
            @Override
            public void onResponse(Call<String> call, Response<String> response)
            {
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                if (response.isSuccessful())
                {
                    mDialog.dismiss();
                    // The success dialog is tied to the activity, and its OK button leaves the
                    // screen.
                    showSuccessAlert(mContext, getResources().getString(R.string.password_change_success));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t)
            {
                // A failed call closes the password dialog as well as showing the server alert.
                mDialog.dismiss();
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                System.out.println(t.getLocalizedMessage());
                Utility.showAlert(mContext, getString(R.string.alert_server_not_responding));
            }
        });
    }

    private boolean checkValidations(DlgNewPasswordBinding dialogBinding)
    {
        // Checks run in a fixed order and stop at the first failure. A blank new password comes
        // first, then a blank confirmation, then a mismatch, then length. For example, "abc" typed
        // twice fails only the 8-character rule. Both fields are trimmed before every comparison,
        // and the match is case-sensitive.
        if (dialogBinding.etNewPassword.getText().toString().trim().equalsIgnoreCase(""))
        {
            Utility.showAlert(mContext, getResources().getString(R.string.enter_new_pass_msg));
            dialogBinding.etNewPassword.requestFocus();
            return false;
        }
        else if (dialogBinding.etConfirmPassword.getText().toString().trim().equalsIgnoreCase(""))
        {
            Utility.showAlert(mContext, getResources().getString(R.string.enter_confirm_password_msg));
            dialogBinding.etConfirmPassword.requestFocus();
            return false;
        }
        else if (!dialogBinding.etNewPassword.getText().toString().trim().equals(dialogBinding.etConfirmPassword.getText().toString().trim()))
        {
            Utility.showAlert(mContext, getResources().getString(R.string.password_confirm_password_same_msg));
            dialogBinding.etConfirmPassword.requestFocus();
            return false;
        }
        else if (dialogBinding.etNewPassword.getText().toString().trim().length() < 8)
        {
            Utility.showAlert(mContext, getResources().getString(R.string.password_must_be_8_char));
            dialogBinding.etNewPassword.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * The parameter shadows the field of the same name, so the dialog and backPress use the
     * context passed in.
     */
    public void showSuccessAlert(Context mContext, String successMsg)
    {
        Dialog mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dlg_alert);
        mDialog.setCancelable(false);

        AppCompatTextView tvMessage = mDialog.findViewById(R.id.tvMessage);
        tvMessage.setText(successMsg);

        AppCompatTextView btnOhk = mDialog.findViewById(R.id.btnOhk);
        btnOhk.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mDialog.dismiss();
                // Leaves the screen through the same backPress(..., false) call that a plain back
                // press uses.
                backPress(mContext, false);
            }
        });
        mDialog.show();
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


}
