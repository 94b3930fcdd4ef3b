/*
 * Drives the profile step that shows whether the member's email and mobile are verified, lets the
 * member resend codes and enter a mobile OTP, and puts a payment check in front of moving on. Once
 * the host activity exists, onActivityCreated wires the buttons and fetches the status, and its
 * callback hands the first record to initView, which toggles the verified and not-verified views
 * and reveals layMain. Every request goes through RestClient with the inherited
 * mUserModel.MemberID, shows a ProgressHUD kept in mProgressHUD, and dismisses it in its callback.
 * Navigation goes through the parent UpdateProfileFragment, or through mContext cast to
 * HomeActivity.
 */
package com.elvivia.fragment.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvivia.R;
import com.elvivia.activity.HomeActivity;
import com.elvivia.customview.ProgressHUD;
import com.elvivia.databinding.FrgVerificationBinding;
import com.elvivia.fragment.BaseFragment;
import com.elvivia.fragment.UpdateProfileFragment;
import com.elvivia.model.PaymentCheckModel;
import com.elvivia.model.profile.VerifyInfoModel;
import com.elvivia.retrofit.RestClient;
import com.elvivia.utility.Utility;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Must be hosted as a child of UpdateProfileFragment, because getParentFragment is cast to that
 * type without a check.
 */
public class VerificationFragment extends BaseFragment {
    /**
     * Set in onCreateView, and every listener and callback below reads its views through it.
     */
    private FrgVerificationBinding mBinding;
    /**
     * Holds the HUD of the most recently started request, and each callback dismisses whatever
     * this field holds when it runs.
     */
    private ProgressHUD mProgressHUD;
    /**
     * Receives the Back navigation, and is null until onActivityCreated runs.
     */
    private UpdateProfileFragment mParentFragment;
    private boolean isVerified = true;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.frg_verification, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast throws ClassCastException if the parent is another type, while a null parent
        // only fails later, when Back is tapped.
        mParentFragment = (UpdateProfileFragment) getParentFragment();
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mParentFragment.showPreviousTab();
            }
        });
        // Next does not advance the tab itself; the payment check reply decides where the member
        // goes.
        mBinding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPaymentAvailable();
            }
        });
        mBinding.btnResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resendVerification("Email");
            }
        });
        mBinding.btnVerifyMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed before both the length test and the call, so "  1234 " sends
                // "1234", and input of only spaces shows the enter_otp alert with no request.
                if(mBinding.edtOTP.getText().toString().trim().length()>0)
                verifyMobile(mBinding.edtOTP.getText().toString().trim());
                else
                    Utility.showAlert(mContext,getString(R.string.enter_otp));

            }
        });
        mBinding.btnResendSMS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resendVerification("Mobile");
            }
        });
        // Runs after all listeners are attached, so the screen is fully wired before the status
        // reply reaches initView.
        requestToGetVerificationStatus();
    }

    /**
     * channel goes to the server unchanged, and the callback only compares it with "Mobile", so
     * any other value, such as "Email", gets the email-sent message.
     */
    private void resendVerification(String channel) {
        mProgressHUD = ProgressHUD.show(mContext, false, null);
        RestClient mRestClient = new RestClient();
        mRestClient.getApiService().sentVerification(mUserModel.MemberID, channel).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A non-success reply only closes the HUD and shows no message.
                if (response.isSuccessful()){
                    Utility.showAlert(mContext, mContext.getString(channel.equals("Mobile")
                            ? R.string.enter_otp : R.string.verification_email_sent));
                    mProgressHUD.dismissProgressDialog(mProgressHUD);
                }else {
                    mProgressHUD.dismissProgressDialog(mProgressHUD);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A network failure is only printed to standard output, and the user sees no
                // alert.
                System.out.println(t.getLocalizedMessage());
                mProgressHUD.dismissProgressDialog(mProgressHUD);
            }
        });
    }

    private void verifyMobile(String otp) {
        mProgressHUD = ProgressHUD.show(mContext, false, null);
        RestClient mRestClient = new RestClient();
        // Sends the member ID and the trimmed code, and the reply is a JSON array whose first
        // object carries the result under Column1.
        mRestClient.getApiService().verifyMobileByCode(mUserModel.MemberID, otp).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // The HUD is closed before the body is examined, so every reply, including a
                // non-success one that shows nothing, ends with it dismissed.
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                if (response.isSuccessful()){

                    try {
                        JSONArray mJsonArray=new JSONArray(response.body());
                        JSONObject mJsonObject=mJsonArray.getJSONObject(0);
                        String mStatus=mJsonObject.getString("Column1");
                        // The match ignores case, so "verified" or "VERIFIED" switch to the
                        // verified layout, and any other text restores the not-verified layout.
                        if (mStatus.equalsIgnoreCase("Verified")){

                            mBinding. layVerifyMobile.setVisibility(View.VISIBLE);
                            mBinding.layNotVerifyMobile.setVisibility(View.GONE);
                        }else {
                            mBinding.layNotVerifyMobile.setVisibility(View.VISIBLE);
                            mBinding. layVerifyMobile.setVisibility(View.GONE);
                        }

                    } catch (JSONException e) {
                        // A body that is not a JSON array, an empty array, or a first object
                        // without Column1 all land here and are reported as a server problem.
                        e.printStackTrace();
                        Utility.showAlert(mContext, mContext.getString(R.string.alert_server_not_responding));
                    }
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                System.out.println( t.getLocalizedMessage());
                mProgressHUD.dismissProgressDialog(mProgressHUD);
            }
        });
    }

    private void requestToGetVerificationStatus() {
        mProgressHUD = ProgressHUD.show(mContext, false, null);
        RestClient mRestClient = new RestClient();
        // The reply is a JSON array of VerifyInfoModel records, which Gson parses below.
        mRestClient.getApiService().getEmailMobileVerified(mUserModel.MemberID).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                if (response.isSuccessful()) {
                    // A null body, or one that does not start with "[", is ignored and leaves the
                    // views as the layout inflated them.
                    if (response.body() != null && response.body().startsWith("[")) {
                        // The TypeToken keeps the generic element type, so Gson builds
                        // VerifyInfoModel objects rather than plain maps.
                        Type objectType = new TypeToken<ArrayList<VerifyInfoModel>>() {
                        }.getType();
                        Gson mGson = new Gson();
                        // Only the first element is used. An empty array skips initView.
                        ArrayList<VerifyInfoModel> mArrData = mGson.fromJson(response.body(), objectType);
                        if (mArrData.size() > 0) {
                            initView(mArrData.get(0));
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                System.out.println( t.getLocalizedMessage());
                mProgressHUD.dismissProgressDialog(mProgressHUD);
            }
        });
    }

    /**
     * Each branch sets both views of a pair, so calling this again with new flags never leaves
     * both states visible.
     */
    private void initView(VerifyInfoModel model){

        if (model.isMobileVerified){
            mBinding. layVerifyMobile.setVisibility(View.VISIBLE);
            mBinding.layNotVerifyMobile.setVisibility(View.GONE);
        }else {
            mBinding.layNotVerifyMobile.setVisibility(View.VISIBLE);
            mBinding. layVerifyMobile.setVisibility(View.GONE);
            // An unverified mobile triggers a resend at once, so opening the screen sends an SMS
            // request and shows the enter_otp alert without any tap.
            resendVerification("Mobile");
        }


        if (model.isEmailVerified){
            mBinding.tvEmailTextVerified.setVisibility(View.VISIBLE);
            mBinding.ivMessageVerified.setVisibility(View.VISIBLE);
            mBinding.ivMessageNotVerified.setVisibility(View.GONE);
            mBinding.tvEmailText.setVisibility(View.GONE);
            mBinding.tvEmailText2.setVisibility(View.GONE);
            mBinding.btnResend.setVisibility(View.GONE);
        }else {
            mBinding.tvEmailTextVerified.setVisibility(View.GONE);
            mBinding.ivMessageVerified.setVisibility(View.GONE);
            mBinding.ivMessageNotVerified.setVisibility(View.VISIBLE);
            mBinding.tvEmailText.setVisibility(View.VISIBLE);
            mBinding.tvEmailText2.setVisibility(View.VISIBLE);
            mBinding.btnResend.setVisibility(View.VISIBLE);
        }
        // layMain is made visible only here, that is, only after a successful status reply with at
        // least one record.
        mBinding.layMain.setVisibility(View.VISIBLE);
    }

    private void checkPaymentAvailable() {
        mProgressHUD = ProgressHUD.show(mContext, false, null);
        RestClient restClient = new RestClient();
        // Asks the server whether a payment is recorded for this member.
        restClient.getApiService().isPaymentAvailibility(mUserModel.MemberID)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        mProgressHUD.dismissProgressDialog(mProgressHUD);
                        if (response.isSuccessful()) {
                            if (response.body() != null && response.body().startsWith("[")) {
                                Type objectType = new TypeToken<ArrayList<PaymentCheckModel>>() {
                                }.getType();
                                Gson mGson = new Gson();
                                ArrayList<PaymentCheckModel> mArrData = mGson.fromJson(response.body(), objectType);
                                PaymentCheckModel mModel = mArrData.get(0);

                                // Only the text "Available", in any case, goes on to
                                // HomeActivity.onItemClick with position 0, and any other
                                // PaymentDetail shows the payment alert.
                                if (mModel.PaymentDetail.equalsIgnoreCase("Available")) {
                                    ((HomeActivity) mContext).onItemClick(null, 0);
                                } else {
                                    showPaymentPageAlert();
                                }
                            } else {
                                // A reply that is not a JSON array is treated like an unavailable
                                // payment rather than as an error.
                                showPaymentPageAlert();
                            }
                        } else {
                            // Only an HTTP failure here, and a network failure in onFailure, show
                            // the server alert.
                            Utility.showAlert(mContext, mContext.getString(R.string.alert_server_not_responding));
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        mProgressHUD.dismissProgressDialog(mProgressHUD);
                        Utility.showAlert(mContext, mContext.getString(R.string.alert_server_not_responding));
                    }
                });
    }

    /**
     * The alert's click handler sends the member to HomeActivity.onItemClick with position 6.
     */
    private void showPaymentPageAlert() {
        Utility.showAlert(mContext, mContext.getString(R.string.alert_payment_page), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HomeActivity) mContext).onItemClick(null, 6);
            }
        });
    }
}
