/*
 * Shows a member's payment screen: either the current paid period, or the fee and a list of past
 * online and offline payments when payment is due or awaiting verification. checkPaymentAvailable
 * starts a chain of network calls. An "Available" answer leads to getPaymentInfo. Any other
 * answer, or a period within 30 days of its end, leads to getMemberShipFees and then
 * requestToGetPaymentInfo. The outcome is kept in isNotPaymentAvailable, which the two buttons
 * read to choose between the offline form, the web payment or an alert. One progress dialog is
 * shown at the start of the chain and dismissed by the callback that ends it, and a successful web
 * payment reruns the chain.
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvivia.R;
import com.elvivia.adapter.OfflinePaymentAdapter;
import com.elvivia.customview.ProgressHUD;
import com.elvivia.databinding.FrgPaymentBinding;
import com.elvivia.model.MemberFeesModel;
import com.elvivia.model.OfflinePaymentModel;
import com.elvivia.model.OnlinePaymentModel;
import com.elvivia.model.PaymentCheckModel;
import com.elvivia.model.PaymentInfoModel;
import com.elvivia.payumoney.CCAvenueWebViewActivity;
import com.elvivia.retrofit.RestClient;
import com.elvivia.utility.Utility;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Relies on mUserModel, mContext and setTitle from BaseFragment; all loading begins in
 * onActivityCreated.
 */
public class PaymentFragment extends BaseFragment {

    private FrgPaymentBinding mBinding;

    /**
     * Fee text shown in tvFee; it keeps this default unless getMemberShipFees parses a fee list
     * and replaces it with the first entry's Price.
     */
    private String amount = "751";

    /**
     * Request code that matches the web payment started by startPayuMoneyFlow to its result in
     * onActivityResult.
     */
    private int PAYU_REQUEST_CODE = 10023;
    /**
     * First entry of the fee list; only its Price is read here.
     */
    private MemberFeesModel memberFeesModel;
    /**
     * Single dialog shared by the chained calls: created in checkPaymentAvailable and dismissed by
     * whichever callback finishes the chain, so each new check replaces the reference.
     */
    private ProgressHUD mProgressHUD;
    /**
     * Payment state: 0 when the server reports Available and the period is more than 30 days from
     * its end, 1 when the server reports Awaiting, 2 when payment is due. It is 0 until
     * checkPaymentAvailable answers, so before then both buttons show the not-expired alert.
     */
    private int isNotPaymentAvailable;
    /**
     * Merged list backing the past-payments RecyclerView, online entries first; rebuilt by each
     * successful requestToGetPaymentInfo that finds any payment.
     */
    private ArrayList<OfflinePaymentModel> mOfflinePaymentModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned root
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.frg_payment, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(getString(R.string.payment));
        // Kept hidden until a network callback decides which section to show.
        mBinding.layMain.setVisibility(View.GONE);

        mBinding.btnOfflinePayment.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offline submission is allowed while the state is Awaiting (1) or due (2); a
                // current membership (0) gets the not-expired alert instead.
                if (isNotPaymentAvailable == 1 || isNotPaymentAvailable == 2) {
                    replaceFragmentWithRefresh(new PaymentOfflineFragment(), true, getClass().getName());
                }else {
                    Utility.showAlert(mContext, getString(R.string.account_not_expired));
                }
            }
        }));

        mBinding.btnOnlinePayment.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Online payment needs state 2; in state 1 the member is told to wait for the
                // admin instead.
                if (isNotPaymentAvailable == 2) {
                    startPayuMoneyFlow();
                } else if (isNotPaymentAvailable == 1) {
                    Utility.showAlert(mContext, getString(R.string.wait_admin_verify));
                } else {
                    Utility.showAlert(mContext, getString(R.string.account_not_expired));
                }
            }
        }));

        // Starts the chain that sets isNotPaymentAvailable and finally reveals layMain.
        checkPaymentAvailable();
    }

    /**
     * Fetches all past payments and ends the chain started by checkPaymentAvailable, so every
     * callback dismisses the dialog. The body must be a JSON array whose element 0 holds an
     * OnlinePayments array and element 1 an OfflinePayments array; bad JSON, a missing key or a
     * short array lands in the catch, which shows the server alert and still reveals layMain.
     */
    private void requestToGetPaymentInfo() {
        // The fee read by getMemberShipFees (or the default) is shown while a payment is due or awaited.
        mBinding.tvFee.setText(getString(R.string.membership_fee, amount));
        mBinding.tvFee.setVisibility(View.VISIBLE);
        new RestClient().getApiService().getMemberAllPaymentDetails(mUserModel.MemberID).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                if (response.isSuccessful()) {
                    try {
                        JSONArray array = new JSONArray(response.body());

                        String json1 = array.getJSONObject(0).getJSONArray("OnlinePayments").toString();
                        Type listType = new TypeToken<ArrayList<OnlinePaymentModel>>() {
                        }.getType();
                        ArrayList<OnlinePaymentModel> onlinePayment = new Gson().fromJson(json1, listType);

                        String json2 = array.getJSONObject(1).getJSONArray("OfflinePayments").toString();
                        Type listType1 = new TypeToken<ArrayList<OfflinePaymentModel>>() {
                        }.getType();
                        ArrayList<OfflinePaymentModel> offlinePayment = new Gson().fromJson(json2, listType1);

                        // When both lists are empty the visibility of the info and status sections
                        // is left unchanged and only the fee and layMain are revealed.
                        if (onlinePayment.size() > 0 || offlinePayment.size() > 0) {
                            mOfflinePaymentModel = new ArrayList<>();

                            // Online payments are shown in the same list as offline ones
                            for (int i = 0; i < onlinePayment.size(); i++) {
                                OfflinePaymentModel offlinePaymentModel = new OfflinePaymentModel();
                                // Online rows reuse the offline row fields: the transaction ID
                                // fills the cheque number column and the branch shows a dash.
                                offlinePaymentModel.BankName = "Online Using CCAvenue";
                                offlinePaymentModel.BranchOfSubmission = "--";
                                offlinePaymentModel.ChequeNo = String.valueOf(onlinePayment.get(i).PaymentTransactionID);
                                offlinePaymentModel.ModeOfPayment = onlinePayment.get(i).PaymentTypeName;
                                offlinePaymentModel.StatusName = onlinePayment.get(i).StatusName;
                                offlinePaymentModel.DateOfSubmission = onlinePayment.get(i).Paymenton;
                                mOfflinePaymentModel.add(offlinePaymentModel);
                            }
                            // Offline entries follow all online ones, each group in the order the
                            // server sent it.
                            mOfflinePaymentModel.addAll(offlinePayment);

                            // The current-period section is hidden so only the fee and payment
                            // history show.
                            mBinding.layPaymentInfo.setVisibility(View.GONE);
                            mBinding.layPaymentStatus.setVisibility(View.VISIBLE);
                            initRecycleView();
                        }

                        mBinding.layMain.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utility.showAlert(mContext, mContext.getString(R.string.alert_server_not_responding));
                        mBinding.layMain.setVisibility(View.VISIBLE);
                    }
                } else {
                    Utility.showAlert(mContext, mContext.getString(R.string.alert_server_not_responding));
                    mBinding.layMain.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                mBinding.layMain.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Builds a new adapter over mOfflinePaymentModel on every call, replacing any earlier one, so
     * the list must be filled before this runs.
     */
    private void initRecycleView() {
        mBinding.rvPastPayment.setLayoutManager(new LinearLayoutManager(mContext.getApplicationContext()));
        mBinding.rvPastPayment.setItemAnimator(new DefaultItemAnimator());

        OfflinePaymentAdapter mAdapter = new OfflinePaymentAdapter(mContext, mOfflinePaymentModel);
        mBinding.rvPastPayment.setAdapter(mAdapter);
    }

    /**
     * Opens the payment web page for this member; the activity's result returns to
     * onActivityResult under PAYU_REQUEST_CODE.
     */
    private void startPayuMoneyFlow() {
        String url = RestClient.BASE_URL + "Payment/PaymentMobile.aspx?userID=" + mUserModel.MemberID;
        Intent intent = new Intent(mContext, CCAvenueWebViewActivity.class);
        intent.putExtra("REQUEST_URL", url);
        startActivityForResult(intent, PAYU_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED; a cancelled payment is reported as
        // failed, and data is read only on the OK path.
        if (resultCode == -1 && requestCode == PAYU_REQUEST_CODE) {
            String message = data.getStringExtra("bundle");
            // The result holds a JSON object inside other text
            String json = message.substring(message.indexOf("{"), message.indexOf("}") + 1);
            JSONObject jObject;
            try {
                jObject = new JSONObject(json);

                // Status is compared without regard to case; the success alert reruns
                // checkPaymentAvailable when dismissed, so the screen picks up the new state.
                if (jObject.getString("order_status").equalsIgnoreCase("Success")) {
                    Utility.showAlert(mContext, getString(R.string.verify_payment_msg), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            checkPaymentAvailable();
                        }
                    });
                } else if (jObject.getString("order_status").equalsIgnoreCase("Aborted")) {
                    Utility.showAlert(mContext, getString(R.string.payment_failed));
                } else if (jObject.getString("order_status").equalsIgnoreCase("Failure")) {
                    Utility.showAlert(mContext, getString(R.string.payment_failed));
                } else {
                    String msg = getString(R.string.please_contact_admin, jObject.getString("order_id"), mUserModel.MemberID);
                    Utility.showAlert(mContext, msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (resultCode == 0 && requestCode == PAYU_REQUEST_CODE) {
            Utility.showAlert(mContext, getString(R.string.payment_failed));
        }
    }

    /**
     * Loads the fee and then calls requestToGetPaymentInfo in every case: success, a NODATA body,
     * a parse error, an unsuccessful response and a network failure. The chain therefore always
     * continues, and the dialog is dismissed there.
     */
    private void getMemberShipFees() {
        new RestClient().getApiService().getMemberShipFees(mUserModel.MemberID).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    if (!response.body().equalsIgnoreCase("NODATA")) {
                        try {
                            Type listType = new TypeToken<ArrayList<MemberFeesModel>>() {
                            }.getType();
                            ArrayList<MemberFeesModel> memberFees = new Gson().fromJson(response.body(), listType);

                            // Only the first fee entry is used; an empty list throws here, and the
                            // catch leaves amount unchanged.
                            memberFeesModel = memberFees.get(0);
                            amount = String.valueOf(memberFeesModel.Price);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                requestToGetPaymentInfo();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                System.out.println(t.getLocalizedMessage());

                requestToGetPaymentInfo();
            }
        });
    }

    /**
     * Asks the server whether a payment is possible and branches on the first entry's
     * PaymentDetail. The dialog created here is dismissed later by getPaymentInfo or
     * requestToGetPaymentInfo, or here on an unsuccessful response or a network failure.
     */
    private void checkPaymentAvailable() {
        mProgressHUD = ProgressHUD.show(mContext, false, null);
        new RestClient().getApiService().isPaymentAvailibility(mUserModel.MemberID).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().startsWith("[")) {
                            Type listType = new TypeToken<ArrayList<PaymentCheckModel>>() {
                            }.getType();
                            ArrayList<PaymentCheckModel> paymentCheck = new Gson().fromJson(response.body(), listType);
                            PaymentCheckModel paymentCheckModel = paymentCheck.get(0);

                            // Comparisons ignore case: Available sets 0 and loads the paid period,
                            // Awaiting sets 1, and any other text sets 2; both of the latter go on
                            // to load the fee.
                            if (paymentCheckModel.PaymentDetail.equalsIgnoreCase("Available")) {
                                isNotPaymentAvailable = 0;
                                getPaymentInfo();
                            } else if (paymentCheckModel.PaymentDetail.equalsIgnoreCase("Awaiting")) {
                                isNotPaymentAvailable = 1;
                                getMemberShipFees();
                            } else {
                                isNotPaymentAvailable = 2;
                                getMemberShipFees();
                            }
                        }
                    }
                } else {
                    Utility.showAlert(mContext, getString(R.string.alert_server_not_responding));
                    mProgressHUD.dismissProgressDialog(mProgressHUD);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Utility.showAlert(mContext, getString(R.string.alert_server_not_responding));
                mProgressHUD.dismissProgressDialog(mProgressHUD);
            }
        });
    }

    /**
     * Loads the current paid period. Its first entry is shown in the info section, or, when within
     * 30 days of its end, it sets state 2 and the chain continues through getMemberShipFees.
     */
    private void getPaymentInfo() {
        new RestClient().getApiService().getMemberPaymentDetails(mUserModel.MemberID).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                mProgressHUD.dismissProgressDialog(mProgressHUD);

                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().startsWith("[")) {
                            Type listType = new TypeToken<ArrayList<PaymentInfoModel>>() {
                            }.getType();
                            ArrayList<PaymentInfoModel> paymentInfo = new Gson().fromJson(response.body(), listType);

                            // E.g. a Todate 45 days ahead gives 45 and shows the period, while one
                            // 20 days ahead or already past gives state 2 and the fee screen.
                            if (checkPaymentExpireOrNot(paymentInfo.get(0))) {
                                isNotPaymentAvailable = 2;
                                getMemberShipFees();
                            } else {
                                // Shows the info section and hides the history list while the
                                // membership is current.
                                mBinding.layPaymentInfo.setVisibility(View.VISIBLE);
                                mBinding.layMain.setVisibility(View.VISIBLE);
                                mBinding.layPaymentStatus.setVisibility(View.GONE);

                                mBinding.tvPaymentDate.setText(paymentInfo.get(0).Paymenton);
                                mBinding.tvValidFrom.setText(paymentInfo.get(0).Fromdate);
                                mBinding.tvValidTill.setText(paymentInfo.get(0).Todate);
                                mBinding.tvDocumentNo.setText(paymentInfo.get(0).ChequeNo);
                                mBinding.tvAmountPaid.setText(String.valueOf(paymentInfo.get(0).Amount));
                                mBinding.tvValidity.setText(paymentInfo.get(0).ValidMonth);
                            }
                        }
                    }
                } else {
                    Utility.showAlert(mContext, getString(R.string.alert_server_not_responding));
                    mProgressHUD.dismissProgressDialog(mProgressHUD);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Utility.showAlert(mContext, getString(R.string.alert_server_not_responding));
                mProgressHUD.dismissProgressDialog(mProgressHUD);
            }
        });
    }

    // Membership counts as due once 30 days or fewer remain before its end date
    private boolean checkPaymentExpireOrNot(PaymentInfoModel paymentInfo) {
        boolean isPaymentExpire = false;
        // Todate must be in dd-MM-yyyy form to be parsed.
        Date endDate = Utility.getFormattedDate(paymentInfo.Todate, "dd-MM-yyyy");
        Date currentDate = Calendar.getInstance().getTime();
        long difference = endDate.getTime() - currentDate.getTime();
        // The long division by 86,400,000 ms truncates toward zero before the float conversion. 30
        // days and 20 hours gives 30, which counts as due, while 31 days gives 31, which does not.
        // A past end date gives a negative count, which is also due.
        float daysBetween = (difference / (1000 * 60 * 60 * 24));
        if (daysBetween <= 30) {
            isPaymentExpire = true;
        }
        return isPaymentExpire;
    }
}
