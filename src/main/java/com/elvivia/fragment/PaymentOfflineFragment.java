/*
 * Lets a member record an offline membership payment. It shows the amount for the member's NRI
 * status, collects a document number, submission date, branch and payment mode, and posts them.
 * checkIsNRI runs first and reveals the main layout once the profile call ends, whatever the
 * outcome. Submit runs checkValidation, then a network check, then requestToUpdatePaymentInfo,
 * which returns to the previous screen on success.
 */
package com.elvivia.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvivia.R;
import com.elvivia.customview.ProgressHUD;
import com.elvivia.databinding.FrgOfflinePaymentBinding;
import com.elvivia.model.ProfileModel;
import com.elvivia.retrofit.RestClient;
import com.elvivia.utility.Utility;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentOfflineFragment extends BaseFragment {

    private FrgOfflinePaymentBinding mBinding;
    /**
     * Shared by the profile load and the submit call; each assigns a new dialog before its
     * request.
     */
    private ProgressHUD mProgressHUD;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.frg_offline_payment, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(getString(R.string.offline_payment));
        // Loads the profile before the form is usable; layMain is revealed only from its
        // callbacks.
        checkIsNRI();

        // Captured once and never updated, so the picker always opens on today's date, not the
        // last chosen one.
        final Calendar mCalendar = Calendar.getInstance();
        // Defaults the submission date to today, so the length check in checkValidation passes
        // without opening the picker.
        mBinding.tvDateOfSubmission.setText(Utility.getFormattedDate(mCalendar.getTime(), "dd-MM-yyyy"));

        mBinding.layDateOfSubmission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, hence the +1: day 5 with month index 2
                        // gives "05-03-" followed by the year, matching the dd-MM-yyyy default.
                        String formattedDate = String.format("%02d", dayOfMonth) + "-" + String.format("%02d", (month + 1)) + "-" + year;
                        mBinding.tvDateOfSubmission.setText(formattedDate);
                    }
                }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        mBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs before the connectivity check, so field errors appear even when
                // offline.
                if (checkValidation()) {
                    if (Utility.checkNetwork(mContext)) {
                        requestToUpdatePaymentInfo();
                    } else {
                        Utility.showAlert(mContext, getString(R.string.alert_no_connection));
                    }
                }
            }
        });
    }

    /**
     * Checks fields in form order and stops at the first failure, marking that field with an error
     * and focusing it; empty or whitespace-only input fails.
     */
    private boolean checkValidation() {
        if (mBinding.etDocumentNo.getText().toString().trim().length() <= 0) {
            mBinding.etDocumentNo.setError(getString(R.string.validation_mandatory_fields));
            mBinding.etDocumentNo.requestFocus();
            return false;
        }

        // A complete date in dd-MM-yyyy form has 10 characters
        if (mBinding.tvDateOfSubmission.getText().toString().trim().length() < 10) {
            mBinding.tvDateOfSubmission.setError(getString(R.string.validation_mandatory_fields));
            mBinding.tvDateOfSubmission.requestFocus();
            return false;
        }

        if (mBinding.etBranchName.getText().toString().trim().length() <= 0) {
            mBinding.etBranchName.setError(getString(R.string.validation_mandatory_fields));
            mBinding.etBranchName.requestFocus();
            return false;
        }
        return true;
    }

    private void requestToUpdatePaymentInfo() {
        String documentNo = mBinding.etDocumentNo.getText().toString().trim();
        String branchName = mBinding.etBranchName.getText().toString().trim();
        // Spinner positions start at 0 while the sent value starts at 1, so the first option sends
        // "1".
        String paymentMode = String.valueOf(mBinding.spPaymentMode.getSelectedItemPosition() + 1);
        String dateOfSubmission = mBinding.tvDateOfSubmission.getText().toString().trim();

        mProgressHUD = ProgressHUD.show(mContext, false, null);
        new RestClient().getApiService().updatePaymentInfo(mUserModel.MemberID, documentNo, paymentMode,
                dateOfSubmission, branchName).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                mProgressHUD.dismissProgressDialog(mProgressHUD);

                // On success the back press leaves this form; an unsuccessful response only
                // dismisses the dialog, with no message.
                if (response.isSuccessful()) {
                    mContext.onBackPressed();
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Puts the payment title back when this form's view is destroyed.
        setTitle(getString(R.string.payment));
    }

    /**
     * Fetches the member's profile, passing MemberID for both arguments, and sets the displayed
     * amount from its IsNRI value.
     */
    private void checkIsNRI() {
        mProgressHUD = ProgressHUD.show(mContext, false, null);
        new RestClient().getApiService().getUserProfileData(mUserModel.MemberID, mUserModel.MemberID).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().startsWith("[")) {
                            Type listType = new TypeToken<ArrayList<ProfileModel>>() {
                            }.getType();
                            ArrayList<ProfileModel> person = new Gson().fromJson(response.body(), listType);
                            if (person.size() > 0) {
                                ProfileModel profileModel = person.get(0);

                                // IsNRI is compared without regard to case; null or any value
                                // other than Yes shows 751. With no profile entry or a body that
                                // isn't an array, the amount text is left as laid out.
                                if (profileModel.IsNRI != null && profileModel.IsNRI.equalsIgnoreCase("Yes")) {
                                    mBinding.tvAmount.setText(": 1551");
                                } else {
                                    mBinding.tvAmount.setText(": 751");
                                }
                            }
                        }
                    }
                }
                // Revealed after any response, successful or not, so the form does not stay
                // hidden.
                mBinding.layMain.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                System.out.println(t.getLocalizedMessage());
                mBinding.layMain.setVisibility(View.VISIBLE);
            }
        });
    }
}
