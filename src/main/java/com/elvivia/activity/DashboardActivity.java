/*
 * Start screen that shows the app version with today's date and routes to two areas. The directory
 * button opens DirectoryActivity directly. The matrimony button tries a silent login when a stored
 * user record exists and otherwise opens LoginActivity. The silent login reads the saved JSON user
 * array and password from SharedPrefs and calls the login API through Retrofit. On success it
 * stores the fresh response and opens HomeActivity, closing the screens behind it.
 */
package com.elvivia.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvivia.BuildConfig;
import com.elvivia.R;
import com.elvivia.customview.ProgressHUD;
import com.elvivia.databinding.ActDashboardBinding;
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

public class DashboardActivity extends BaseActivity {
    /**
     * Lets anonymous listeners and callbacks reach the activity, since inside them this means the
     * inner object.
     */
    private DashboardActivity mContext = this;
    private ActDashboardBinding mBinding;
    private SharedPrefs mSharedPrefs;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mBinding = DataBindingUtil.setContentView(mContext, R.layout.act_dashboard);

        Calendar calendar = Calendar.getInstance();
        mSharedPrefs = new SharedPrefs(mContext);

        mBinding.tvVersion.setText(getString(R.string.version_build_txt, BuildConfig.VERSION_NAME, Utility.getFormattedDate(calendar.getTime(), "dd-MM-yy")));

        mBinding.ivGotoMatrimony.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A non-empty user_model comes from an earlier successful login; a failed silent
                // login resets it to empty.
                if (mSharedPrefs.getString("user_model").length() > 0) {
                    requestToLogin();
                } else {
                    startNewActivity(mContext, LoginActivity.class);
                }
            }
        });

        mBinding.ivGotoDirectory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNewActivity(mContext, DirectoryActivity.class);
            }
        });
    }

    private void requestToLogin() {
        // The anonymous TypeToken subclass keeps the generic type, so Gson builds UserModel
        // objects rather than raw maps.
        Type type = new TypeToken<ArrayList<UserModel>>() {
        }.getType();

        ArrayList<UserModel> userDataArray = new Gson().fromJson(mSharedPrefs.getString("user_model"), type);
        // Only the first record is used, so the stored array must hold at least one.
        String countryCode = userDataArray.get(0).CanMobNoCountryCode;
        String username = userDataArray.get(0).CandidateMobileNo;
        String password = mSharedPrefs.getString("user_password");
        String emailId = userDataArray.get(0).EmailID;
        // The country code is sent only with a non-blank mobile number; for example, a mobile of "
        // " sends the code "".
        String loginCountryCode = username.trim().length() == 0 ? "" : countryCode;

        final ProgressHUD mProgressHUD = ProgressHUD.show(mContext, false, null);
        RestClient restClient = new RestClient();
        restClient.getApiService().userLogin(username, password, emailId, loginCountryCode).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                // The server reports errors inside a successful reply as a JSON array whose first
                // object has Msg, so success needs both checks.
                if (response.isSuccessful() && !response.body().contains("Msg")) {
                    mSharedPrefs.putString("user_model", response.body());
                    startNewActivity(mContext, HomeActivity.class);
                    // Closes the activities below this one in the task with the same affinity, so
                    // Back from Home cannot reach this screen.
                    mContext.finishAffinity();
                } else if (!response.isSuccessful()) {
                    Utility.showAlert(mContext, getString(R.string.alert_server_not_responding));
                } else {
                    try {
                        JSONArray jsonArray = new JSONArray(response.body());
                        String msg = jsonArray.getJSONObject(0).getString("Msg");
                        Utility.showAlert(mContext, msg);
                        // Clearing both values makes the next matrimony tap open LoginActivity
                        // instead of retrying.
                        mSharedPrefs.putString("user_model", "");
                        mSharedPrefs.putString("user_password", "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Error bodies that cannot be parsed leave the stored credentials in
                        // place.
                        Utility.showAlert(mContext, getString(R.string.alert_server_not_responding));
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                System.out.println(t.getLocalizedMessage());
                Utility.showAlert(mContext, getString(R.string.alert_server_not_responding));
            }
        });
    }
}
