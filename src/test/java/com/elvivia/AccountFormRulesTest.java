/*
 * Robolectric tests that walk the login, registration and password-reset forms one mistake at a
 * time. Each step leaves one field wrong, presses submit and checks the error shown, either on the
 * field itself or in an alert. Because each step fixes the previous field first, the assertions
 * pin the order in which each form checks its fields. Alerts are dismissed with confirm before the
 * next press.
 */
package com.elvivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.elvivia.activity.ForgotPasswordActivity;
import com.elvivia.activity.LoginActivity;
import com.elvivia.activity.RegisterActivity;
import com.elvivia.databinding.ActForgotPasswordBinding;
import com.elvivia.databinding.ActLoginBinding;
import com.elvivia.databinding.ActRegisterBinding;
import com.elvivia.databinding.DlgVerifyOtpBinding;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The checks of the login, registration and password-reset forms, each once. */
public class AccountFormRulesTest extends ScreenTestBase {

    @Before
    public void lists() {
        // Runs before every test; the registration test picks a surname from a list.
        loadLists();
    }

    private String error(TextView field) {
        // Returns the error as a String, or null when none is set, so it compares equal to the
        // resource text.
        return field.getError() == null ? null : field.getError().toString();
    }

    @Test
    public void loginFormChecksEachField() {
        ActLoginBinding b = binding(launch(LoginActivity.class));
        click(b.btnLogin);
        assertEquals(text(R.string.alert_fill_mobile), error(b.edtMobile));
        b.edtMobile.setText("98765");
        click(b.btnLogin);
        // Five digits are too few for a mobile number.
        assertEquals(text(R.string.alert_10_digit_number), error(b.edtMobile));
        b.edtMobile.setText("9876500101");
        click(b.btnLogin);
        assertEquals(text(R.string.alert_enter_password), error(b.edtPassword));

        // After this click the email field is the one checked, as the next assertions show.
        click(b.ivEmail);
        click(b.btnLogin);
        assertEquals(text(R.string.alert_fill_email), error(b.edtEmail));
        b.edtEmail.setText("ravi.patel@");
        click(b.btnLogin);
        assertEquals(text(R.string.alert_email_valid_enter), error(b.edtEmail));
        // Every failure here is a field error, so no dialog was opened.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void loginOtpIsRefusedWhenEmptyOrWrong() {
        LoginActivity login = launch(LoginActivity.class);
        ActLoginBinding b = binding(login);
        click(submitLogin(b, "9876500101", "Password@101").btnSendOTP1);
        // The code dialog appears asynchronously, so the test waits for it.
        waitFor(() -> dialogBinding() instanceof DlgVerifyOtpBinding);
        DlgVerifyOtpBinding verify = dialogBinding();
        click(verify.btnVerifyOtp);
        assertEquals(text(R.string.enter_otp_alert), alertText());
        confirm();
        verify.edtOTP.setText("1");
        // A one-digit code is wrong; the test waits for whatever alert replaces the empty-code
        // one.
        click(verify.btnVerifyOtp);
        waitFor(() -> !text(R.string.enter_otp_alert).equals(alertText()));
        // A refused code leaves no signed-in member saved.
        assertEquals("", prefs().getString("user_model"));
    }

    @Test
    public void registerFormChecksEachFieldTermsAndAge() {
        RegisterActivity register = launch(RegisterActivity.class);
        ActRegisterBinding b = binding(register);
        click(b.btnSubmit);
        assertEquals(text(R.string.alert_required), error(b.edtFirstName));
        b.edtFirstName.setText("Asha");
        click(b.btnSubmit);
        assertEquals(text(R.string.alert_required), error(b.edtFatherName));
        b.edtFatherName.setText("Vinod");
        click(b.btnSubmit);
        assertEquals(text(R.string.alert_required), error(b.tvSurname));
        click(b.tvSurname);
        // Picks the first surname in the list so the form moves on to the mobile field.
        click(row(b.navigation.rvRecycleList, 0).findViewById(R.id.layMain));
        click(b.btnSubmit);
        assertEquals(text(R.string.alert_required), error(b.edtMobile));
        b.edtMobile.setText("98765");
        click(b.btnSubmit);
        assertEquals(text(R.string.alert_10_digit_number), error(b.edtMobile));
        b.edtMobile.setText("9876501234");
        click(b.btnSubmit);
        assertEquals(text(R.string.alert_required), error(b.edtEmail));
        b.edtEmail.setText("asha@");
        click(b.btnSubmit);
        assertEquals(text(R.string.alert_email_valid_enter), error(b.edtEmail));
        b.edtEmail.setText("asha@example.com");
        click(b.btnSubmit);
        assertEquals(text(R.string.alert_required), error(b.edtPassword));
        b.edtPassword.setText("short");
        click(b.btnSubmit);
        // Confirmation is required before the password length is checked, so "short" passes until
        // both are filled.
        assertEquals(text(R.string.alert_required), error(b.edtConfirmPassword));
        b.edtConfirmPassword.setText("short");
        click(b.btnSubmit);
        // "short" has 5 characters, under the 8 the form requires.
        assertEquals(text(R.string.password_must_be_8_char), error(b.edtPassword));
        b.edtPassword.setText("Secret@123");
        click(b.btnSubmit);
        // A valid password that no longer matches the confirmation "short" gives the mismatch
        // error.
        assertEquals(text(R.string.password_confirm_password_same_msg), error(b.edtConfirmPassword));
        b.edtConfirmPassword.setText("Secret@123");
        click(b.btnSubmit);
        // Terms are checked only after every field passes, and through an alert.
        assertEquals(text(R.string.check_terms_condition), alertText());
        confirm();
        b.chkTermsCondition.setChecked(true);
        // Born 21 years ago tomorrow: still 20 today.
        java.util.Calendar birthday = java.util.Calendar.getInstance();
        birthday.add(java.util.Calendar.DATE, 1);
        // Tomorrow's day and month, 21 years back: the 21st birthday has not come yet, so the age
        // is 20.
        birthday.add(java.util.Calendar.YEAR, -21);
        // The year is found by its text in the spinner's adapter.
        b.spYear.setSelection(((android.widget.ArrayAdapter<String>) b.spYear.getAdapter()).getPosition(String.valueOf(birthday.get(java.util.Calendar.YEAR))));
        // Calendar.MONTH is 0-based and is used directly as the position.
        b.spMonth.setSelection(birthday.get(java.util.Calendar.MONTH));
        settle();
        // Days count from 1 and positions from 0, hence the minus 1.
        b.spDate.setSelection(birthday.get(java.util.Calendar.DAY_OF_MONTH) - 1);
        click(b.btnSubmit);
        assertEquals(text(R.string.check_birthday_21), alertText());
    }

    @Test
    public void forgotPasswordFormChecksItsFields() {
        ActForgotPasswordBinding b = binding(launch(ForgotPasswordActivity.class));
        click(b.btnResetPassword);
        assertEquals(text(R.string.alert_email_mobile_enter), alertText());
        confirm();
        b.edtMobile.setText("98765");
        click(b.btnResetPassword);
        assertEquals(text(R.string.alert_10_digit_number), alertText());
        confirm();
        // The mobile is cleared so the email is checked next.
        b.edtMobile.setText("");
        b.edtEmail.setText("neha@");
        click(b.btnResetPassword);
        assertEquals(text(R.string.alert_email_valid_enter), alertText());
        confirm();
        b.edtEmail.setText("nobody@example.com");
        click(b.btnResetPassword);
        // A well-formed email that the backend does not know gets the not-existing alert.
        assertEquals(text(R.string.not_exist_mobile_alert), alertText());
    }
}
