/*
 * Downloads ten lookup lists in parallel through the Retrofit API, stores each response body in
 * SharedPrefs under a fixed key, and then opens DashboardActivity. All callbacks share a
 * pending-request counter and a failure flag. load increments the counter before enqueuing, and
 * every response or failure decrements it in onLoaded. The screen therefore moves on only after
 * the last request has finished, including the per-category education requests added mid-flight.
 * If any request failed, an alert offers a retry that restarts the whole batch.
 */
package com.elvivia.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvivia.R;
import com.elvivia.model.EducationCategoryModel;
import com.elvivia.retrofit.RestClient;
import com.elvivia.retrofit.RetrofitApi;
import com.elvivia.utility.SharedPrefs;
import com.elvivia.utility.Utility;

import java.lang.reflect.Type;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher: downloads the lookup lists that the other screens read from SharedPrefs, then
 * opens the start chooser.
 */
public class SplashActivity extends BaseActivity {
    private SplashActivity mContext = this;
    private SharedPrefs mSharedPrefs;
    private RetrofitApi mApi;
    /**
     * Number of requests enqueued but not yet answered; it reaches zero only when every enqueued
     * call has called back.
     */
    private int mPending;
    /**
     * Set by any unsuccessful or failed call in the current batch, and reset by loadLists so a
     * retry starts clean.
     */
    private boolean mFailed;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DataBindingUtil.setContentView(mContext, R.layout.act_splash);
        mSharedPrefs = new SharedPrefs(mContext);
        loadLists();
    }

    private void loadLists() {
        mApi = new RestClient().getApiService();
        // Resetting here lets the retry button call loadLists again without carrying counts or
        // failures over from the earlier batch.
        mPending = 0;
        mFailed = false;
        load(mApi.getCountryList(), "country_list");
        load(mApi.getSurnameList(), "surname_list");
        load(mApi.getCityList(), "city_list");
        load(mApi.getMaritalStatus(), "marital_status_list");
        load(mApi.getNativePlace(), "native_place_list");
        load(mApi.getVisaStatus(), "visa_status_list");
        load(mApi.getEducationMedium(), "education_medium_list");
        load(mApi.getOccupationType(), "occupation_type_list");
        load(mApi.getEducationForSearchCriteria(), "search_education_list");
        load(mApi.getEducationCategory(), "education_category_list");
    }

    /** Stores the body under key; each education category's list is stored under its id. */
    private void load(Call<String> call, final String key) {
        // Counted before enqueue, so the total can't drop to zero while this call is still
        // outstanding.
        mPending++;
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    mSharedPrefs.putString(key, response.body());
                    // The category list also starts one more request per category. Those requests
                    // are counted before onLoaded below decrements for this call, so the counter
                    // stays above zero until they finish.
                    if (key.equals("education_category_list")) {
                        loadEducations(response.body());
                    }
                } else {
                    // A non-2xx response or an empty body counts as a failure, but the remaining
                    // calls still run to completion before the alert appears.
                    mFailed = true;
                }
                onLoaded();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                mFailed = true;
                onLoaded();
            }
        });
    }

    private void loadEducations(String categories) {
        Type type = new TypeToken<ArrayList<EducationCategoryModel>>() {
        }.getType();
        ArrayList<EducationCategoryModel> categoryList = new Gson().fromJson(categories, type);
        // Each category adds one pending request; an empty category list adds none and leaves the
        // count unchanged.
        for (EducationCategoryModel category : categoryList) {
            load(mApi.getEducationByCategory(category.CategoryID), String.valueOf(category.CategoryID));
        }
    }

    private void onLoaded() {
        // Pre-decrement: with three calls outstanding, the first two callbacks return here and
        // only the last one goes on.
        if (--mPending > 0) {
            return;
        }
        if (mFailed) {
            // The retry reloads every list, including those that already succeeded.
            Utility.showAlert(mContext, getString(R.string.alert_no_connection), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadLists();
                }
            });
        } else {
            startNewActivity(mContext, DashboardActivity.class);
            // finish removes the splash from the back stack, so Back from the dashboard doesn't
            // return here.
            finish();
        }
    }
}
