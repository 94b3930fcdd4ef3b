/*
 * Lists the members the current user is watching, fetched as a JSON string through Retrofit and
 * parsed with Gson. requestToGetWatchList fills mWatchListModel and hands it to a new adapter via
 * initRecycleView, whose callbacks either open a member profile or call requestToRemoveWatchList
 * with the row position. Adapter rows and removal both index the same mWatchListModel list.
 * Returning from a profile and swipe-to-refresh both reload the list, and an empty state replaces
 * the list on no network, failure or an unexpected body.
 */
package com.elvivia.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvivia.R;
import com.elvivia.activity.ProfileActivity;
import com.elvivia.adapter.WatchListAdapter;
import com.elvivia.customview.ProgressHUD;
import com.elvivia.databinding.FrgWatchListBinding;
import com.elvivia.listener.RecycleWatchListItemClickListener;
import com.elvivia.model.WatchListModel;
import com.elvivia.retrofit.RestClient;
import com.elvivia.utility.Utility;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WatchListFragment extends BaseFragment {

    private FrgWatchListBinding mBinding;
    private ArrayList<WatchListModel> mWatchListModel;
    private WatchListAdapter mWatchAdapter;
    /**
     * Request code for the profile screen; onActivityResult reloads without checking it.
     */
    private int REQUEST_CODE = 1001;
    private ProgressHUD mProgressHUD;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.frg_watch_list, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setTitle(getString(R.string.my_watch_list));

        if (Utility.checkNetwork(mContext)) {
            requestToGetWatchList();
        } else {
            Utility.showAlert(mContext, getString(R.string.alert_no_connection));
            mBinding.tvNoData.setVisibility(View.VISIBLE);
            mBinding.rvWatchList.setVisibility(View.GONE);
        }

        mBinding.swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once; the ProgressHUD shown by the request
                // indicates loading instead.
                mBinding.swipeContainer.setRefreshing(false);
                if (Utility.checkNetwork(mContext)) {
                    requestToGetWatchList();
                } else {
                    Utility.showAlert(mContext, getString(R.string.alert_no_connection));
                    mBinding.tvNoData.setVisibility(View.VISIBLE);
                    mBinding.rvWatchList.setVisibility(View.GONE);
                }
            }
        });
    }

    private void requestToGetWatchList() {
        mProgressHUD = ProgressHUD.show(mContext, false, null);
        RestClient mRestClient = new RestClient();
        // The member ID of the logged-in user is passed as both arguments.
        mRestClient.getApiService().getWatchList(mUserModel.MemberID, mUserModel.MemberID).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                mProgressHUD.dismissProgressDialog(mProgressHUD);

                if (response.isSuccessful()) {
                    // Only a body starting with "[" is parsed as a list; any other body, including
                    // null, shows the empty state.
                    if (response.body() != null && response.body().startsWith("[")) {
                        Type listType = new TypeToken<ArrayList<WatchListModel>>() {
                        }.getType();
                        mWatchListModel = new Gson().fromJson(response.body(), listType);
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
        // Reverses in place before the adapter sees the list, so row positions match the indexes
        // used by the click and remove callbacks.
        Collections.reverse(mWatchListModel);
        mBinding.rvWatchList.setLayoutManager(new LinearLayoutManager(mContext.getApplicationContext()));
        mBinding.rvWatchList.setItemAnimator(new DefaultItemAnimator());

        mWatchAdapter = new WatchListAdapter(mContext, mWatchListModel, new RecycleWatchListItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent mIntent = new Intent(mContext, ProfileActivity.class);
                // The watched member's ID is passed to the profile screen under the "memberId"
                // key.
                mIntent.putExtra("memberId", mWatchListModel.get(position).WatchMemberID);
                startActivityForResult(mIntent, REQUEST_CODE);
            }

            @Override
            public void onRemoveItemClick(View v, int position) {
                requestToRemoveWatchList(position);
            }
        });
        mBinding.rvWatchList.setAdapter(mWatchAdapter);
    }

    private void requestToRemoveWatchList(final int position) {

        mProgressHUD = ProgressHUD.show(mContext, false, null);
        RestClient mRestClient = new RestClient();
        // The row position is captured and reused in the callback to delete the same entry locally
        // after the server confirms.
        mRestClient.getApiService().removeFromWatchList(mUserModel.MemberID, mWatchListModel.get(position).WatchMemberID).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                // The local list is changed only when the response is successful and its body
                // starts with "["; any other reply leaves the rows as they were.
                if (response.isSuccessful() && response.body() != null && response.body().startsWith("[")) {
                    mWatchListModel.remove(position);
                    mWatchAdapter.notifyDataSetChanged();

                    // Once the last entry is removed, the empty state replaces the list.
                    if (mWatchListModel.size() == 0) {
                        mBinding.tvNoData.setVisibility(View.VISIBLE);
                        mBinding.rvWatchList.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                // On failure the list is left unchanged, so the row stays visible.
                System.out.println(t.getLocalizedMessage());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after any return from the profile screen, whatever requestCode or resultCode, so
        // changes made there show up.
        requestToGetWatchList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calling equalsIgnoreCase on the literal keeps this false rather than throwing when
        // "bundle" is missing; only then is the title restored to the dashboard.
        if (getArguments() != null && "DASHBOARD".equalsIgnoreCase(getArguments().getString("bundle"))) {
            setTitle(getString(R.string.dashboard));
        }
    }

}
