/*
 * Loads the current member's notifications from the server as a JSON array and shows them in a
 * RecyclerView in the reverse of the received order. The user can open one in a dialog, delete
 * one, or delete all through HomeActivity's clear button. requestToGetNotificationList is the
 * single reload path: it runs on start, on swipe-to-refresh, in onActivityResult and after
 * clear-all, and it replaces mNotificationList before initRecycleView rebuilds the adapter. The
 * fragment sets HomeActivity's title, search and clear-button state and its clear listener, and
 * resets them in onDestroy.
 */
package com.elvivia.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvivia.R;
import com.elvivia.activity.HomeActivity;
import com.elvivia.adapter.NotificationListAdapter;
import com.elvivia.customview.ProgressHUD;
import com.elvivia.databinding.DlgNotificationAlertBinding;
import com.elvivia.databinding.FrgNotificationBinding;
import com.elvivia.listener.RecycleWatchListItemClickListener;
import com.elvivia.model.NotificationModel;
import com.elvivia.retrofit.RestClient;
import com.elvivia.utility.Utility;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 * Show SMS list.
 * User can remove a sms from the list
 * User can see full detail of sms by single click on list
 * User can remove all sms by clear button in toolbar
 */


public class NotificationFragment extends BaseFragment {

    private FrgNotificationBinding mBinding;
    /**
     * One overlay reference is shared by loading and clear-all. Clear-all's overlay is dismissed
     * before the reload shows a new one.
     */
    private ProgressHUD mProgressHUD;

    /**
     * Holds the last loaded list, reversed in place by initRecycleView. Adapter positions, the
     * detail dialog, single deletes and clear-all all index into this same list.
     */
    private ArrayList<NotificationModel> mNotificationList;

    /**
     * Kept so a single delete can notify it after removing the row from mNotificationList.
     */
    private NotificationListAdapter listAdapter;

    /**
     * NotificationFragment Empty Constructor
     */
    public NotificationFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.frg_notification, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The title and search visibility are applied 300 ms later on the main thread rather than
        // at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setTitle(getString(R.string.notification));
                ((HomeActivity) mContext).setSearchVisibility(View.INVISIBLE);
            }
        }, 300);


        ((HomeActivity) mContext).setClearButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The overlay stays up across the whole chain of deletes and is dismissed only
                // when removeAllNotification ends.
                mProgressHUD = ProgressHUD.show(mContext, false, null);
                removeAllNotification(0);

            }
        });

        //request to get notification list
        if (Utility.checkNetwork(mContext)) {
            requestToGetNotificationList();
        } else {
            Utility.showAlert(mContext, getString(R.string.alert_no_connection));
            mBinding.tvNoData.setVisibility(View.VISIBLE);
            mBinding.rvNotificationList.setVisibility(View.GONE);
        }


        //swipe to refresh notification list
        mBinding.swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once. The progress overlay from
                // requestToGetNotificationList shows the load instead.
                mBinding.swipeContainer.setRefreshing(false);
                if (Utility.checkNetwork(mContext)) {
                    requestToGetNotificationList();
                } else {
                    Utility.showAlert(mContext, getString(R.string.alert_no_connection));
                    mBinding.tvNoData.setVisibility(View.VISIBLE);
                    mBinding.rvNotificationList.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Deletes notifications one at a time, starting the next call only after the previous one
     * answers. Any HTTP response, successful or not, advances to index + 1, while a transport
     * failure stops the chain. Either way the overlay is dismissed and the list reloaded, so the
     * screen shows what the server still holds. Example: with 3 items, calls go out for index 0, 1
     * and 2; then index 3 equals size and the final branch reloads.
     */
    private void removeAllNotification(final int index) {
        if (index < mNotificationList.size()) {
            Call<String> call = new RestClient().getApiService().removeNotification(String.valueOf(mNotificationList.get(index).SMSID));
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    removeAllNotification(index + 1);
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    mProgressHUD.dismissProgressDialog(mProgressHUD);
                    requestToGetNotificationList();
                }
            });
        } else {
            mProgressHUD.dismissProgressDialog(mProgressHUD);
            requestToGetNotificationList();
        }
    }

    private void requestToGetNotificationList() {

        mProgressHUD = ProgressHUD.show(mContext, false, null);
        Call<String> call = new RestClient().getApiService().getNotification(mUserModel.MemberID);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                if (response.isSuccessful()) {
                    String jsonInString = response.body();
                    // Only a body starting with "[" is parsed as a notification array. A null body
                    // or any other text is treated as no data and hides the clear button.
                    if (jsonInString != null && jsonInString.startsWith("[")) {
                        Type listType = new TypeToken<ArrayList<NotificationModel>>() {
                        }.getType();
                        // A freshly parsed list replaces the old one, so earlier local removals
                        // give way to the server's current state.
                        mNotificationList = new Gson().fromJson(jsonInString, listType);

                        ((HomeActivity) mContext).setClearButtonVisibility(View.VISIBLE);

                        mBinding.rvNotificationList.setVisibility(View.VISIBLE);
                        mBinding.tvNoData.setVisibility(View.GONE);

                        initRecycleView();
                    } else {
                        mBinding.tvNoData.setVisibility(View.VISIBLE);
                        mBinding.rvNotificationList.setVisibility(View.GONE);
                        ((HomeActivity) mContext).setClearButtonVisibility(View.GONE);
                    }

                } else {
                    mBinding.tvNoData.setVisibility(View.VISIBLE);
                    mBinding.rvNotificationList.setVisibility(View.GONE);
                    ((HomeActivity) mContext).setClearButtonVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                System.out.println(t.getLocalizedMessage());
                mBinding.tvNoData.setVisibility(View.VISIBLE);
                mBinding.rvNotificationList.setVisibility(View.GONE);
                ((HomeActivity) mContext).setClearButtonVisibility(View.GONE);
            }
        });
    }


    /**
     * this method is used to initialize recycleview of the notification list
     */
    private void initRecycleView() {


        // Reversal happens in place on each newly parsed list, so the order is flipped exactly
        // once per load.
        Collections.reverse(mNotificationList);

        mBinding.rvNotificationList.setLayoutManager(new LinearLayoutManager(mContext.getApplicationContext()));
        mBinding.rvNotificationList.setItemAnimator(new DefaultItemAnimator());
        // Both click callbacks receive the adapter position, which indexes the reversed
        // mNotificationList directly.
        listAdapter = new NotificationListAdapter(mContext, mNotificationList, new RecycleWatchListItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                final Dialog mDialog = new Dialog(mContext);
                mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                DlgNotificationAlertBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dlg_notification_alert, null, false);
                mDialog.setContentView(dialogBinding.getRoot());

                dialogBinding.tvTitle.setText(mNotificationList.get(position).SMSType);
                dialogBinding.tvMessage.setText(mNotificationList.get(position).MSG);

                dialogBinding.btnOhk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                });
                mDialog.show();
                // The window size is set after show(), widening the dialog to full width with its
                // height fitting the content.
                Window window = mDialog.getWindow();
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            }

            @Override
            public void onRemoveItemClick(View v, final int position) {
                // Deletion runs only after the user confirms in the alert.
                Utility.showAlertWithButton(mContext, getString(R.string.delete_conformation_text), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The id is read before the row is removed, because after remove(position)
                        // the same index points at the next item. The row is removed locally
                        // without waiting for the server's reply.
                        requestToRemoveNotificationList(String.valueOf(mNotificationList.get(position).SMSID));
                        mNotificationList.remove(position);
                        listAdapter.notifyDataSetChanged();
                        // When the last row goes, the empty state replaces the list and the clear
                        // button is hidden.
                        if (mNotificationList.size() == 0) {
                            mBinding.tvNoData.setVisibility(View.VISIBLE);
                            mBinding.rvNotificationList.setVisibility(View.GONE);
                            ((HomeActivity) mContext).setClearButtonVisibility(View.GONE);
                        }
                    }
                });

            }
        });
        mBinding.rvNotificationList.setAdapter(listAdapter);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result returned to this fragment triggers a full reload, whatever the request or
        // result code.
        requestToGetNotificationList();
    }

    /**
     * Sends a single delete request for the given id. The caller has already removed the row
     * locally, and nothing is done with the reply.
     */
    private void requestToRemoveNotificationList(String smsId) {

        Call<String> call = new RestClient().getApiService().removeNotification(smsId);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });

    }

    @Override
    public void onDestroy() {
        // Clears the listener registered in onActivityCreated and resets search and clear-button
        // visibility, so the activity's toolbar no longer calls into this fragment.
        super.onDestroy();
        ((HomeActivity) mContext).setClearButtonClickListener(null);
        ((HomeActivity) mContext).setSearchVisibility(View.VISIBLE);
        ((HomeActivity) mContext).setClearButtonVisibility(View.GONE);
    }
}
