/*
 * Shows the member's notification settings as five toggles and sends each toggle change to the
 * server, and also offers a dialog for changing the password. The settings are fetched first; only
 * after that response or failure are the toggle listeners attached and the layout made visible, so
 * applying the loaded values does not send update requests. Each change calls the update endpoint
 * with one setting key and its new value. The password flow validates the dialog fields against
 * each other and against the password kept in shared preferences, sends only the new password, and
 * stores it locally on success.
 */
package com.elvivia.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvivia.R;
import com.elvivia.customview.ProgressHUD;
import com.elvivia.databinding.DlgChangePasswordBinding;
import com.elvivia.databinding.FrgSettingsBinding;
import com.elvivia.model.SettingModel;
import com.elvivia.retrofit.RestClient;
import com.elvivia.utility.Utility;

import java.lang.reflect.Type;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingsFragment extends BaseFragment {

    private FrgSettingsBinding mBinding;
    /**
     * Setting names sent to the update endpoint; each toggle maps to exactly one of these keys.
     */
    private final String NEW_PROFILE = "NewProfile";
    private final String WATCH_LIST = "WatchList";
    private final String BIRTHDAY = "BirthDay";
    private final String MATCH_MAKING_EMAIL = "MatchMaking";
    private final String NOTIFICATION = "Notification";
    private ProgressHUD mProgressHUD;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.frg_settings, container, false);
        // Hidden until initToggleListener runs, so the toggles cannot be used before the loaded
        // values are applied.
        mBinding.layMain.setVisibility(View.GONE);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setTitle(getString(R.string.settings));

        mBinding.btnChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChangePasswordDialog();
            }
        });

        if (Utility.checkNetwork(mContext)) {
            requestToGetSetting();
        } else {
            Utility.showAlert(mContext, getString(R.string.alert_no_connection));
        }
    }

    private void requestToGetSetting() {

        mProgressHUD = ProgressHUD.show(mContext, false, null);

        RestClient restClient = new RestClient();
        Call<String> getSettingRequest = restClient.getApiService().getSettings(mUserModel.MemberID);
        getSettingRequest.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                mProgressHUD.dismissProgressDialog(mProgressHUD);

                if (response.isSuccessful()) {

                    // A "NO_DATA" body turns every toggle off; any other successful body is parsed
                    // as a JSON array and only its first element is used.
                    if (!response.body().equalsIgnoreCase("NO_DATA")) {
                        Type listType = new TypeToken<ArrayList<SettingModel>>() {
                        }.getType();

                        ArrayList<SettingModel> settingModel = new Gson().fromJson(response.body(), listType);

                        mBinding.tgSmsNewProfile.setChecked(settingModel.get(0).NewProMessage);
                        mBinding.tgSmsWatchList.setChecked(settingModel.get(0).WatchlistSMS);
                        mBinding.tgSmsBirthday.setChecked(settingModel.get(0).BirthdaySMS);
                        mBinding.tgPushNotification.setChecked(settingModel.get(0).Notification);
                        mBinding.tgMatchEmail.setChecked(settingModel.get(0).MatchMakingEmail);
                    } else {
                        mBinding.tgSmsNewProfile.setChecked(false);
                        mBinding.tgSmsWatchList.setChecked(false);
                        mBinding.tgSmsBirthday.setChecked(false);
                        mBinding.tgPushNotification.setChecked(false);
                        mBinding.tgMatchEmail.setChecked(false);
                    }
                }

                // Listeners are attached after the setChecked calls above, so loading values does
                // not trigger updates; this runs on an HTTP error too, leaving the toggles at
                // their layout defaults.
                initToggleListener();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

                mProgressHUD.dismissProgressDialog(mProgressHUD);
                System.out.println(t.getLocalizedMessage());

                // On a network failure the toggles keep their layout defaults but still become
                // active and visible.
                initToggleListener();
            }
        });
    }

    private void initToggleListener() {
        mBinding.tgSmsNewProfile.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                requestToUpdateSetting(NEW_PROFILE, isChecked);
            }
        });

        mBinding.tgSmsWatchList.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                requestToUpdateSetting(WATCH_LIST, isChecked);
            }
        });

        mBinding.tgSmsBirthday.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                requestToUpdateSetting(BIRTHDAY, isChecked);
            }
        });

        mBinding.tgMatchEmail.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                requestToUpdateSetting(MATCH_MAKING_EMAIL, isChecked);
            }
        });

        mBinding.tgPushNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                requestToUpdateSetting(NOTIFICATION, isChecked);
            }
        });

        // Showing the layout here is the final step of loading, reached from both the response and
        // failure paths.
        mBinding.layMain.setVisibility(View.VISIBLE);
    }

    /**
     * Sends one key and its new value for a single toggle change; a successful reply is only
     * logged, and on failure an alert is shown but the toggle is not switched back.
     */
    private void requestToUpdateSetting(String key, boolean value) {

        mProgressHUD = ProgressHUD.show(mContext, false, null);

        RestClient restClient = new RestClient();
        Call<String> updateSettingRequest = restClient.getApiService().updateSettings(mUserModel.MemberID, key, value);
        updateSettingRequest.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                mProgressHUD.dismissProgressDialog(mProgressHUD);
                // Logs the raw reply body; the outcome is not shown to the user.
                printValue("Update Setting: " + response.body());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

                mProgressHUD.dismissProgressDialog(mProgressHUD);
                System.out.println(t.getLocalizedMessage());
                Utility.showAlert(mContext, mContext.getString(R.string.alert_server_not_responding));
            }
        });
    }

    private void openChangePasswordDialog() {

        // A new dialog and binding are built on each button press, so fields always start empty.
        final Dialog mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        final DlgChangePasswordBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dlg_change_password, null, false);
        mDialog.setContentView(dialogBinding.getRoot());
        dialogBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        dialogBinding.btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When validation fails the dialog stays open with the alert shown; only valid
                // input sends the trimmed new password.
                if (checkValidations(dialogBinding)) {
                    requestToChangePassword(dialogBinding.etNewPassword.getText().toString().trim(), mDialog);
                }
            }
        });

        mDialog.show();
        // Stretches the dialog window to full width with height fitted to its content after it is
        // shown.
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Runs the checks in order and stops at the first failure, showing its alert and moving focus.
     * Example: old "abc", new "abc", confirm "abc" passes the empty and match checks, then fails
     * at the old-equals-new check. All fields are trimmed before comparing.
     */
    private boolean checkValidations(DlgChangePasswordBinding dialogBinding) {

        // Locally stored password, used only by the last check below to confirm the old password.
        String savedPassword = mSharedPrefs.getString("user_password");

        if (dialogBinding.etOldPassword.getText().toString().trim().equalsIgnoreCase("")) {
            Utility.showAlert(mContext, getResources().getString(R.string.enter_old_pass_msg));
            dialogBinding.etOldPassword.requestFocus();
            return false;
        }

        if (dialogBinding.etNewPassword.getText().toString().trim().equalsIgnoreCase("")) {
            Utility.showAlert(mContext, getResources().getString(R.string.enter_new_pass_msg));
            dialogBinding.etNewPassword.requestFocus();
            return false;
        }

        if (dialogBinding.etConfirmPassword.getText().toString().trim().equalsIgnoreCase("")) {
            Utility.showAlert(mContext, getResources().getString(R.string.enter_confirm_password_msg));
            dialogBinding.etConfirmPassword.requestFocus();
            return false;
        }

        // New and confirm must match exactly, case included, after trimming.
        if (!dialogBinding.etNewPassword.getText().toString().trim().equals(dialogBinding.etConfirmPassword.getText().toString().trim())) {
            Utility.showAlert(mContext, getResources().getString(R.string.password_confirm_password_same_msg));
            dialogBinding.etConfirmPassword.requestFocus();
            return false;
        }

        if (dialogBinding.etOldPassword.getText().toString().trim().equals(dialogBinding.etNewPassword.getText().toString().trim())) {
            Utility.showAlert(mContext, getResources().getString(R.string.old_password_new_password_same_msg));
            dialogBinding.etNewPassword.requestFocus();
            return false;
        }

        // The old password is verified only against the stored value; the change request below
        // carries the member id and the new password only.
        if (!dialogBinding.etOldPassword.getText().toString().trim().equals(savedPassword.trim())) {
            Utility.showAlert(mContext, getResources().getString(R.string.old_password_not_match_msg));
            dialogBinding.etNewPassword.requestFocus();
            return false;
        }

        return true;
    }

    private void requestToChangePassword(final String newPassword, final Dialog mDialog) {

        mProgressHUD = ProgressHUD.show(mContext, false, null);

        RestClient restClient = new RestClient();
        Call<String> getChangePasswordRequest = restClient.getApiService().changePassword(mUserModel.MemberID, newPassword);
        getChangePasswordRequest.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                mProgressHUD.dismissProgressDialog(mProgressHUD);

                if (response.isSuccessful()) {
                    // The dialog closes only on success, so after an HTTP error the user can retry
                    // with the same input.
                    mDialog.dismiss();
                    Utility.showAlert(mContext, getResources().getString(R.string.password_change_success));

                    // Keeps the stored password in step with the server so the next change
                    // validates against the new one.
                    mSharedPrefs.putString("user_password", newPassword);
                } else {
                    Utility.showAlert(mContext, mContext.getString(R.string.alert_server_not_responding));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

                // On a network failure the dialog is closed, so the user has to reopen it and
                // re-enter all fields.
                mDialog.dismiss();
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                System.out.println(t.getLocalizedMessage());
                Utility.showAlert(mContext, mContext.getString(R.string.alert_server_not_responding));
            }
        });
    }
}
