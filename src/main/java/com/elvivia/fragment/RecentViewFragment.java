/*
 * Loads a list of recently viewed profiles for the type given in the fragment arguments and shows
 * it in a RecyclerView, or a no-data message when nothing usable comes back. onActivityCreated
 * sets the title and starts the first load, and the swipe-to-refresh gesture repeats that load.
 * Each successful response replaces mRecentListModel and rebuilds the adapter through
 * initRecycleView. Tapping a row opens ProfileActivity for result, and returning from it reloads
 * the list. The shared dataType field keeps every reload on the same list type.
 */
package com.elvivia.fragment;

import android.content.Intent;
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
import com.elvivia.activity.ProfileActivity;
import com.elvivia.adapter.RecentListAdapter;
import com.elvivia.customview.ProgressHUD;
import com.elvivia.databinding.FrgWatchListBinding;
import com.elvivia.listener.RecycleItemClickListener;
import com.elvivia.model.RecentProfileModel;
import com.elvivia.retrofit.RestClient;
import com.elvivia.utility.Utility;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecentViewFragment extends BaseFragment {

    private FrgWatchListBinding mBinding;
    private ProgressHUD mProgressHUD;
    private RecentListAdapter mRecentAdapter;
    /**
     * Replaced on each successful load and reversed in place by initRecycleView; the adapter holds
     * this same list, so click positions index it directly.
     */
    private ArrayList<RecentProfileModel> mRecentListModel;
    /**
     * Passed when opening a profile, but onActivityResult reloads without checking it.
     */
    private int REQUEST_CODE = 1002;
    /**
     * Set once from the arguments and reused by the first load, every pull-to-refresh and every
     * reload after a profile closes.
     */
    private String dataType = "", title = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.frg_watch_list, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Expects the fragment to be created with arguments carrying both the "title" and "bundle"
        // keys.
        title = getArguments().getString("title");
        dataType = getArguments().getString("bundle");

        setTitle(title);

        if (Utility.checkNetwork(mContext)) {
            requestToGetRecentProfile(dataType);
        } else {
            Utility.showAlert(mContext, getString(R.string.alert_no_connection));
            mBinding.tvNoData.setVisibility(View.VISIBLE);
            mBinding.rvWatchList.setVisibility(View.GONE);
        }

        mBinding.swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is cleared at once because the progress HUD shown by the
                // request signals loading instead.
                mBinding.swipeContainer.setRefreshing(false);

                if (Utility.checkNetwork(mContext)) {
                    requestToGetRecentProfile(dataType);
                } else {
                    Utility.showAlert(mContext, getString(R.string.alert_no_connection));
                    mBinding.tvNoData.setVisibility(View.VISIBLE);
                    mBinding.rvWatchList.setVisibility(View.GONE);
                }
            }
        });
    }

    private void requestToGetRecentProfile(String type) {

        mProgressHUD = ProgressHUD.show(mContext, false, null);

        RestClient restClient = new RestClient();
        Call<String> getRecentListRequest = restClient.getApiService().getMobileDashboardDetail(mUserModel.MemberID, type);
        getRecentListRequest.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                mProgressHUD.dismissProgressDialog(mProgressHUD);

                if (response.isSuccessful()) {
                    // Only a body starting with "[" is parsed as a JSON array of profiles; a null
                    // body, any other text or an HTTP error shows the no-data view instead.
                    if (response.body() != null && response.body().startsWith("[")) {
                        Type listType = new TypeToken<ArrayList<RecentProfileModel>>() {
                        }.getType();

                        mRecentListModel = new Gson().fromJson(response.body(), listType);
                        mBinding.rvWatchList.setVisibility(View.VISIBLE);
                        mBinding.tvNoData.setVisibility(View.GONE);

                        initRecycleView();
                    } else {
                        mBinding.tvNoData.setVisibility(View.VISIBLE);
                        mBinding.rvWatchList.setVisibility(View.GONE);
                    }
                } else {
                    mBinding.tvNoData.setVisibility(View.VISIBLE);
                    mBinding.rvWatchList.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

                mProgressHUD.dismissProgressDialog(mProgressHUD);
                System.out.println(t.getLocalizedMessage());

                mBinding.tvNoData.setVisibility(View.VISIBLE);
                mBinding.rvWatchList.setVisibility(View.GONE);
            }
        });
    }

    private void initRecycleView() {
        // Reverses the parsed order in place, so a response [A, B, C] is shown as C, B, A and
        // tapping position 0 opens C.
        Collections.reverse(mRecentListModel);

        mBinding.rvWatchList.setLayoutManager(new LinearLayoutManager(mContext.getApplicationContext()));
        mBinding.rvWatchList.setItemAnimator(new DefaultItemAnimator());

        mRecentAdapter = new RecentListAdapter(mContext, mRecentListModel, new RecycleItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                Intent intent = new Intent(mContext, ProfileActivity.class);
                intent.putExtra("memberId", mRecentListModel.get(pos).MemberID);
                // The member id comes from the reversed list, matching the row order the adapter
                // shows.
                startActivityForResult(intent, REQUEST_CODE);
            }
        });
        mBinding.rvWatchList.setAdapter(mRecentAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads after any return from the started activity, whatever the request or result code,
        // and without a network check.
        super.onActivityResult(requestCode, resultCode, data);

        // REFRESH PAGE
        requestToGetRecentProfile(dataType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Puts the dashboard title back when this screen is destroyed.
        setTitle(getString(R.string.dashboard));
    }
}
