/*
 * Shows the member's dashboard. After the activity is created, it sets the title and the progress
 * maxima, then asks the server for the current member's dashboard. Once the request succeeds or
 * fails, it fills four counts, two progress bars and the completion text from the first parsed
 * record. The same step then wires four tiles, and each tile checks the network and its count
 * before opening a list fragment on top of this one. The tiles have no click listener until the
 * request finishes, because initView is the only place where listeners are attached.
 */
package com.elvivia.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvivia.R;
import com.elvivia.customview.ProgressHUD;
import com.elvivia.databinding.FrgDashboardBinding;
import com.elvivia.model.DashboardModel;
import com.elvivia.retrofit.RestClient;
import com.elvivia.utility.Utility;

import java.lang.reflect.Type;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardFragment extends BaseFragment {
    /*--------    Other    --------*/
    private FrgDashboardBinding mBinding;
    /**
     * Created for each request by ProgressHUD.show and dismissed in both callbacks.
     */
    private ProgressHUD mProgressHUD;
    /**
     * Parsed server answer, of which only the first element is read. It stays null until a body
     * starting with "[" arrives.
     */
    private ArrayList<DashboardModel> mDashboardModel;



    /*--------    Override Method    --------*/

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false, the container only provides layout parameters, and the fragment
        // manager adds the returned root.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.frg_dashboard, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setTitle(getString(R.string.dashboard));
        // Completion is scaled out of 100 and remaining days out of 365, so a RaminDays of "120"
        // fills about a third of its bar.
        mBinding.pbProfilePercentage.setMax(100);
        mBinding.pbRemainDays.setMax(365);
        // Runs after the maxima are set, so the progress values from the response land on the
        // right scales.
        requestToGetDashboard();
    }


    /*--------    Request to server on our server    --------*/

    private void requestToGetDashboard() {
        mProgressHUD = ProgressHUD.show(mContext, false, null);
        // Requests the answer as a raw string keyed by the member id cached in BaseFragment. Gson
        // parsing happens below rather than in the client.
        Call<String> dashboard = new RestClient().getApiService().getMobileDashboard(mUserModel.MemberID);

        // enqueue runs the call in the background. On Android, Retrofit delivers these callbacks
        // on the main thread, which lets them touch views.
        dashboard.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                // Only a body starting with "[" is parsed. Any other answer leaves mDashboardModel
                // as it was, says the server did not answer and shows the screen without counts.
                if (response.isSuccessful() && response.body() != null && response.body().startsWith("[")) {
                    // The anonymous TypeToken subclass keeps the generic list type, so Gson builds
                    // DashboardModel items.
                    Type type = new TypeToken<ArrayList<DashboardModel>>() {
                    }.getType();
                    mDashboardModel = new Gson().fromJson(response.body(), type);
                    initView();
                } else {
                    Utility.showAlert(mContext, mContext.getString(R.string.alert_server_not_responding));
                    // initView still runs after the alert, so the tiles get their listeners even
                    // without data.
                    initView();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                // A failed call only logs its message and shows no alert.
                System.out.println(t.getLocalizedMessage());
                initView();
            }
        });
    }

    /**
     * Called once per request, from whichever callback fires. It fills views from element 0 and
     * attaches the four tile listeners.
     */
    private void initView() {

        if (mDashboardModel != null && mDashboardModel.size() > 0) {
            mBinding.tvProfileViewCount.setText(mDashboardModel.get(0).ProfileView);
            mBinding.tvMyWatchListCount.setText(mDashboardModel.get(0).Watchlisted);
            mBinding.tvTodayBirthdayListCount.setText(mDashboardModel.get(0).TodayBirthday);
            mBinding.tvRecentViewCount.setText(mDashboardModel.get(0).LastAddedProfile);
            mBinding.tvProfileValidDays.setText(mDashboardModel.get(0).RaminDays);
            // Appends the sign string to the raw text, so "80" is shown as 80 followed by that
            // sign.
            mBinding.tvProfileComplete.setText(mDashboardModel.get(0).ProfilePercentge + mContext.getString(R.string.sign_percentage));
            // Both bar values are parsed from trimmed strings, so " 80 " becomes 80.0f. Text that
            // is not a number throws NumberFormatException here, after the text fields above are
            // already set.
            mBinding.pbProfilePercentage.setProgressWithAnimation(Float.parseFloat(mDashboardModel.get(0).ProfilePercentge.trim()));
            mBinding.pbRemainDays.setProgressWithAnimation(Float.parseFloat(mDashboardModel.get(0).RaminDays.trim()));
        } else {
            // Without data, only the completion text is set. Counts and bars keep what the layout
            // shows.
            mBinding.tvProfileComplete.setText("0" + mContext.getString(R.string.sign_percentage));
        }


        mBinding.layProfileViewer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utility.checkNetwork(mContext)) {
                    // A count of exactly "0", ignoring surrounding spaces, shows an alert instead
                    // of opening an empty list. Without counts the list is opened and loads itself.
                    if (mDashboardModel == null || mDashboardModel.isEmpty() || !mDashboardModel.get(0).ProfileView.trim().equalsIgnoreCase("0")) {
                        RecentViewFragment recentViewFragment = new RecentViewFragment();
                        Bundle bundle = new Bundle();
                        // RecentViewFragment serves two lists. "title" sets its heading, and
                        // "bundle" picks the list, here "ProfileView".
                        bundle.putString("title", getString(R.string.your_profile_viewer));
                        bundle.putString("bundle", "ProfileView");
                        recentViewFragment.setArguments(bundle);
                        // Added on top of this fragment under this class name, so Back returns to
                        // the dashboard.
                        replaceFragment(recentViewFragment, true, getClass().getName());
                    } else {
                        Utility.showAlert(mContext, getString(R.string.alert_profile_not_view));
                    }
                } else {
                    Utility.showAlert(mContext, getString(R.string.alert_no_connection));
                }
            }
        });

        mBinding.layMyWatchList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utility.checkNetwork(mContext)) {
                    // Same rule as the viewer tile, tested against the Watchlisted count.
                    if (mDashboardModel == null || mDashboardModel.isEmpty() || !mDashboardModel.get(0).Watchlisted.trim().equalsIgnoreCase("0")) {
                        WatchListFragment watchListFragment = new WatchListFragment();
                        Bundle bundle = new Bundle();
                        // WatchListFragment receives "DASHBOARD" under the same "bundle" key that
                        // the recent-view tiles use.
                        bundle.putString("bundle", "DASHBOARD");
                        watchListFragment.setArguments(bundle);
                        replaceFragment(watchListFragment, true, getClass().getName());
                    } else {
                        Utility.showAlert(mContext, getString(R.string.alert_profile_not_add_watchlist));
                    }
                } else {
                    Utility.showAlert(mContext, getString(R.string.alert_no_connection));
                }
            }
        });

        mBinding.layTodayBirthdayList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utility.checkNetwork(mContext)) {
                    // Checked against the TodayBirthday count. The fragment opens with no
                    // arguments.
                    if (mDashboardModel == null || mDashboardModel.isEmpty() || !mDashboardModel.get(0).TodayBirthday.trim().equalsIgnoreCase("0")) {
                        TodayBirthdayFragment todayBirthdayFragment = new TodayBirthdayFragment();
                        replaceFragment(todayBirthdayFragment, true, getClass().getName());
                    } else {
                        Utility.showAlert(mContext, getString(R.string.alert_today_no_birthday));
                    }
                } else {
                    Utility.showAlert(mContext, getString(R.string.alert_no_connection));
                }
            }
        });

        mBinding.layRecentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utility.checkNetwork(mContext)) {
                    if (mDashboardModel == null || mDashboardModel.isEmpty() || !mDashboardModel.get(0).LastAddedProfile.trim().equalsIgnoreCase("0")) {
                        RecentViewFragment recentViewFragment = new RecentViewFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("title", getString(R.string.recent_profiles));
                        // Same fragment as the viewer tile, but "ProfileAddedInLast30days" selects
                        // the other list, gated by LastAddedProfile.
                        bundle.putString("bundle", "ProfileAddedInLast30days");
                        recentViewFragment.setArguments(bundle);
                        replaceFragment(recentViewFragment, true, getClass().getName());
                    } else {
                        Utility.showAlert(mContext, getString(R.string.alert_profile_not_recent_view));
                    }
                } else {
                    Utility.showAlert(mContext, getString(R.string.alert_no_connection));
                }
            }
        });
    }

    /**
     * Runs only when a transaction calls hide or show on this fragment. Opening lists through
     * replaceFragment adds on top and does neither.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Utility.showAlert(mContext, "asdsa");
    }
}
