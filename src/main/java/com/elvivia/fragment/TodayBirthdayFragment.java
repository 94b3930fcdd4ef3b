/*
 * Fetches today's birthday list for the signed-in member and shows it in a RecyclerView, reloading
 * on swipe-to-refresh when the network is available. A successful response that starts with "[" is
 * cut before the "PGCNT" marker, parsed as JSON into mBirthdayListModel, reversed, and given to a
 * new adapter along with the user model. Other responses leave the current list unchanged; network
 * failures show a server alert.
 */
package com.elvivia.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvivia.R;
import com.elvivia.adapter.TodayBirthdayAdapter;
import com.elvivia.customview.ProgressHUD;
import com.elvivia.databinding.FrgTodayBirthdayBinding;
import com.elvivia.model.TodayBirthdayModel;
import com.elvivia.retrofit.RestClient;
import com.elvivia.utility.Utility;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TodayBirthdayFragment extends BaseFragment {

    private FrgTodayBirthdayBinding mBinding;
    private ProgressHUD mProgressHUD;
    /**
     * Replaced on each successful load and reversed in place before it is handed to the adapter.
     */
    private ArrayList<TodayBirthdayModel> mBirthdayListModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.frg_today_birthday, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setTitle(getString(R.string.today_birthday));

        if (Utility.checkNetwork(mContext)) {
            requestToGetTodayBirthdayList();
        } else {
            Utility.showAlert(mContext, getString(R.string.alert_no_connection));
        }

        mBinding.swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is cleared at once because the progress HUD shows loading
                // instead.
                mBinding.swipeContainer.setRefreshing(false);

                if (Utility.checkNetwork(mContext)) {
                    requestToGetTodayBirthdayList();
                } else {
                    Utility.showAlert(mContext, getString(R.string.alert_no_connection));
                }
            }
        });
    }

    private void requestToGetTodayBirthdayList() {

        mProgressHUD = ProgressHUD.show(mContext, false, null);

        RestClient restClient = new RestClient();
        Call<String> getTodayBirthdayRequest = restClient.getApiService().getTodayBirthdayList(mUserModel.MemberID);
        getTodayBirthdayRequest.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                mProgressHUD.dismissProgressDialog(mProgressHUD);

                // Anything other than a successful body starting with "[" does nothing, so the
                // list shown before stays on screen and no message appears.
                if (response.isSuccessful() && response.body() != null && response.body().startsWith("[")) {
                    Type listType = new TypeToken<ArrayList<TodayBirthdayModel>>() {
                    }.getType();

                    // Only the text before the "PGCNT" marker is parsed as JSON; for a body
                    // "[{...}]PGCNT3" the parsed part is "[{...}]".
                    mBirthdayListModel = new Gson().fromJson(response.body().substring(0, response.body().indexOf("PGCNT")), listType);
                    initRecycleView();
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

    private void initRecycleView() {
        // Shows the parsed order reversed, so a response [A, B, C] is listed as C, B, A.
        Collections.reverse(mBirthdayListModel);

        mBinding.rvBirthdayList.setLayoutManager(new LinearLayoutManager(mContext.getApplicationContext()));
        mBinding.rvBirthdayList.setItemAnimator(new DefaultItemAnimator());

        // A fresh adapter and layout manager are set on every load rather than updating the
        // existing adapter.
        TodayBirthdayAdapter todayBirthdayAdapter = new TodayBirthdayAdapter(mContext, mBirthdayListModel, mUserModel);
        mBinding.rvBirthdayList.setAdapter(todayBirthdayAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Puts the dashboard title back when this screen is destroyed.
        setTitle(getString(R.string.dashboard));
    }
}
