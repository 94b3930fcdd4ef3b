/*
 * Presents a feedback form prefilled with the user's name, mobile number and email from
 * mUserModel, and sends it to the server when the submit button passes validation. checkValidation
 * runs first. Only when it returns true does requestToSendFeedback read the fields, show a
 * progress overlay and post them through the Retrofit service. The server's reply text is shown in
 * an alert. Any HTTP error or transport failure shows the same server-not-responding alert.
 */
package com.elvivia.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elvivia.R;
import com.elvivia.customview.ProgressHUD;
import com.elvivia.databinding.FrgFeedbackBinding;
import com.elvivia.retrofit.RestClient;
import com.elvivia.utility.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
  this fragment to send feedback to skp Family
 */
public class FeedbackFragment extends BaseFragment {


    /**
     * Progress overlay shown while the feedback call is in flight. It is created in
     * requestToSendFeedback and dismissed in both callbacks.
     */
    private ProgressHUD mProgressHUD;
    private FrgFeedbackBinding mBinding;

    /**
     * FeedbackFragment Empty Constructor
     */
    public FeedbackFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.frg_feedback, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setTitle(getString(R.string.feedback));

        // These three fields start from the stored user profile but stay editable, so what is sent
        // is whatever the fields hold at submit time.
        mBinding.etName.setText(mUserModel.NameSurname);
        mBinding.etContactNo.setText(mUserModel.CandidateMobileNo);
        mBinding.edtEmail.setText(mUserModel.EmailID);

        mBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (checkValidation()) {
                    requestToSendFeedback();
                }
            }
        });
    }


    /**
     * Check feedback form validation.
     *
     * @return the boolean
     */
    private boolean checkValidation() {

        // Checks run in a fixed order and stop at the first failure, so only one field shows an
        // error and takes focus at a time. All four required fields are checked for emptiness
        // after trimming, then the email format, then the description length.
        if (mBinding.etName.getText().toString().trim().equalsIgnoreCase("")) {
            mBinding.etName.setError(getString(R.string.feedback_name_required));
            mBinding.etName.requestFocus();
            return false;
        } else if (mBinding.etContactNo.getText().toString().trim().equalsIgnoreCase("")) {
            mBinding.etContactNo.setError(getString(R.string.feedback_contact_required));
            mBinding.etContactNo.requestFocus();
            return false;
        } else if (mBinding.edtEmail.getText().toString().trim().equalsIgnoreCase("")) {
            mBinding.edtEmail.setError(getString(R.string.feedback_email_required));
            mBinding.edtEmail.requestFocus();
            return false;
        } else if (mBinding.etDescription.getText().toString().trim().equalsIgnoreCase("")) {
            mBinding.etDescription.setError(getString(R.string.feedback_description_required));
            mBinding.etDescription.requestFocus();
            return false;
        } else if (!Utility.isValidEmail(mBinding.edtEmail.getText().toString().trim())) {
            mBinding.edtEmail.setError(getString(R.string.alert_email_valid_enter));
            mBinding.edtEmail.requestFocus();
            return false;
        } else if (mBinding.etDescription.getText().toString().trim().length() < 20) {
            mBinding.etDescription.setError(getString(R.string.feedback_20char_description_required));
            mBinding.etDescription.requestFocus();
            return false;
        }


        return true;
    }


    /* this method is used to call feedback webservice*/
    private void requestToSendFeedback() {

        String name = mBinding.etName.getText().toString().trim();
        String contact = mBinding.etContactNo.getText().toString().trim();
        String email = mBinding.edtEmail.getText().toString().trim();
        // The subject comes from the spinner's selected item cast to String, so the spinner's
        // adapter must supply String items.
        String subject = (String) mBinding.spSubject.getSelectedItem();
        String description = mBinding.etDescription.getText().toString().trim();

        mProgressHUD = ProgressHUD.show(mContext, false, null);

        Call<String> call = new RestClient().getApiService().sendFeedbackEmail(name, contact, email, subject, description);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // The overlay is dismissed before branching, so it closes on every outcome of a
                // completed response.
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                if (response.isSuccessful()) {
                    Utility.showAlert(mContext, response.body());
                    // The description is cleared once it is sent. Name, contact and email stay
                    // filled for the next message.
                    mBinding.etDescription.setText("");
                } else {
                    // A non-successful HTTP status shows the same alert as a network failure in
                    // onFailure.
                    Utility.showAlert(mContext, mContext.getString(R.string.alert_server_not_responding));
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


}
