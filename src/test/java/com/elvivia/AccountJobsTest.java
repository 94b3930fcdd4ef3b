/*
 * Drives the sign-in side of the app through Robolectric screens: the splash and start chooser,
 * login by mobile or email with its OTP dialogs, re-entry with a saved session, registration, and
 * password reset by email or mobile. Each test launches an activity, types into its data-binding
 * fields, clicks, then polls with waitFor until the next dialog binding or started activity
 * appears, because server answers come back later. Results are checked in three places: the views
 * and alert text, the stored preferences (user_model, user_password and the list keys), and the
 * backend store's members and outbox. Tests that search or pick from the country and surname lists
 * call loadLists first, except the one checking that the forms still work without them.
 */
package com.elvivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elvivia.activity.DashboardActivity;
import com.elvivia.activity.DirectoryActivity;
import com.elvivia.activity.ForgotPasswordActivity;
import com.elvivia.activity.HomeActivity;
import com.elvivia.activity.LoginActivity;
import com.elvivia.activity.RegisterActivity;
import com.elvivia.activity.SplashActivity;
import com.elvivia.activity.TermsConditionActivity;
import com.elvivia.databinding.ActForgotPasswordBinding;
import com.elvivia.databinding.ActLoginBinding;
import com.elvivia.databinding.ActRegisterBinding;
import com.elvivia.databinding.DlgNewPasswordBinding;
import com.elvivia.databinding.DlgSendOtpBinding;
import com.elvivia.databinding.DlgVerifyOtpBinding;

import stubs.backend.Store;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Start, sign-in, registration and password reset. */
public class AccountJobsTest extends ScreenTestBase {

    @Test
    public void splashStoresTheListsAndOpensTheStartChooser() {
        // next takes the activity the splash started and expects it to be the start chooser,
        // DashboardActivity.
        DashboardActivity start = next(launch(SplashActivity.class), DashboardActivity.class);
        // Every key here, including "1", must hold text starting with "[", so the splash wrote a
        // JSON array under each key instead of leaving it empty.
        for (String key : new String[]{"country_list", "surname_list", "city_list", "marital_status_list", "native_place_list",
                "visa_status_list", "education_category_list", "education_medium_list", "occupation_type_list", "search_education_list", "1"}) {
            assertTrue(key, prefs().getString(key).startsWith("["));
        }
        // contains rather than equals lets the check pass whatever surrounds the version number on
        // the label.
        assertTrue(((android.widget.TextView) start.findViewById(R.id.tvVersion)).getText().toString().contains("3.5"));
    }

    @Test
    public void startChooserOpensTheDirectory() {
        DashboardActivity start = launch(DashboardActivity.class);
        click(start.findViewById(R.id.ivGotoDirectory));
        next(start, DirectoryActivity.class);
    }

    @Test
    public void logInByMobileWithCountryPickerAndOtp() {
        // The country picker searches the stored country list, so that list has to be in
        // preferences before the screen opens.
        loadLists();
        LoginActivity login = launch(LoginActivity.class);
        ActLoginBinding b = binding(login);
        click(b.layCountryCode);
        b.navigation.edtSearch.setText("states");
        // Typing "states" filters the picker, and the poll waits until the filter leaves exactly
        // one row, so that row 0 is the country being picked.
        waitFor(() -> b.navigation.rvRecycleList.getAdapter().getItemCount() == 1);
        click(row(b.navigation.rvRecycleList, 0).findViewById(R.id.layMain));
        assertEquals("+1", b.tvCountryCode.getText().toString());
        // submitLogin fills in the mobile number and password and returns the send-OTP dialog that
        // opens next.
        DlgSendOtpBinding send = submitLogin(b, "4155550104", "Password@104");
        // btnSendOTP1 sends the code to the login number; otpResendGoesToTheNumberChosen shows
        // that btnSendOTP2 sends it to parentMobile.
        click(send.btnSendOTP1);
        waitFor(() -> dialogBinding() instanceof DlgVerifyOtpBinding);
        DlgVerifyOtpBinding verify = dialogBinding();
        click(verify.btnResendOtp);
        // settle lets the resend finish, so loginOtp read next is the code issued last and the one
        // the server accepts.
        settle();
        verify.edtOTP.setText(store().member(104).loginOtp);
        click(verify.btnVerifyOtp);
        next(login, HomeActivity.class);
        // After verification the member's JSON is saved as user_model, and the typed password is
        // saved unchanged as user_password.
        assertTrue(prefs().getString("user_model").contains("\"MemberID\":\"104\""));
        assertEquals("Password@104", prefs().getString("user_password"));
    }

    @Test
    public void otpResendGoesToTheNumberChosen() {
        // The backend reads this store while the app runs, so the member record is changed under
        // the store's own lock.
        synchronized (store()) {
            store().member(101).parentMobile = "9876522222";
        }
        LoginActivity login = launch(LoginActivity.class);
        ActLoginBinding b = binding(login);
        click(submitLogin(b, "9876500101", "Password@101").btnSendOTP2);
        waitFor(() -> dialogBinding() instanceof DlgVerifyOtpBinding);
        // The outbox size before the resend is the index the new message lands at: with 2 messages
        // already sent, the resend is get(2).
        int sent = store().outbox.size();
        click(((DlgVerifyOtpBinding) dialogBinding()).btnResendOtp);
        waitFor(() -> store().outbox.size() > sent);
        // The resend goes to parentMobile, the number chosen with btnSendOTP2, not to the login
        // number.
        assertTrue(store().outbox.get(sent).contains("9876522222"));
    }

    @Test
    public void countrySearchWithoutStoredListsKeepsTheFormsUp() {
        // No loadLists here: searching the country picker with nothing stored must not break the
        // login screen.
        LoginActivity login = launch(LoginActivity.class);
        click(((ActLoginBinding) binding(login)).layCountryCode);
        ((ActLoginBinding) binding(login)).navigation.edtSearch.setText("ind");
        ForgotPasswordActivity forgot = launch(ForgotPasswordActivity.class);
        ActForgotPasswordBinding b = binding(forgot);
        click(b.layCountryCode);
        b.navigation.edtSearch.setText("ind");
        settle();
        // The forgot-password form keeps its default code, +91, when the search finds nothing to
        // pick.
        assertEquals("+91", b.tvCountryCode.getText().toString());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        loadLists();
        LoginActivity login = launch(LoginActivity.class);
        ActLoginBinding b = binding(login);
        // ivEmail switches the form to email login, and the alert shows the server's own message
        // word for word.
        click(b.ivEmail);
        b.edtEmail.setText("ravi.patel@example.com");
        b.edtPassword.setText("nope");
        click(b.btnLogin);
        assertEquals("Invalid password.", alertText());
    }

    @Test
    public void startChooserReEntersWithTheSavedSession() throws Exception {
        // signIn saves a session, and the Matrimony tile uses it to reach HomeActivity without
        // showing the login form.
        signIn(101);
        DashboardActivity start = launch(DashboardActivity.class);
        click(start.findViewById(R.id.ivGotoMatrimony));
        next(start, HomeActivity.class);
        assertTrue(prefs().getString("user_model").contains("\"MemberID\":\"101\""));
    }

    @Test
    public void aRefusedSessionIsClearedAndItsMessageShown() throws Exception {
        signIn(101);
        // Changing the stored password makes the saved credentials wrong, so the tile's login
        // attempt is refused.
        store().member(101).password = "Changed@101";
        DashboardActivity start = launch(DashboardActivity.class);
        click(start.findViewById(R.id.ivGotoMatrimony));
        assertEquals("Invalid password.", alertText());
        // A refused session clears both keys, so the next start goes through the login form again.
        assertEquals("", prefs().getString("user_model"));
        assertEquals("", prefs().getString("user_password"));
    }

    @Test
    public void registerWithTermsThenEnterHome() {
        loadLists();
        RegisterActivity register = launch(RegisterActivity.class);
        ActRegisterBinding b = binding(register);
        click(b.tvTermsCondition);
        TermsConditionActivity terms = next(register, TermsConditionActivity.class);
        RecyclerView rules = terms.findViewById(R.id.rvTermsCondition);
        // The terms screen shows one row for each entry of the terms_condition array.
        assertEquals(terms.getResources().getStringArray(R.array.terms_condition).length, rules.getAdapter().getItemCount());
        // The register screen is still alive under the terms screen, so its fields can be filled
        // after that check.
        b.edtFirstName.setText("Asha");
        b.edtFatherName.setText("Vinod");
        click(b.tvSurname);
        // tvSurname opens the list drawer, and the second surname row is picked.
        click(row(b.navigation.rvRecycleList, 1).findViewById(R.id.layMain));
        // Spinner position 1 is saved as Female, as the store check below proves.
        b.spGender.setSelection(1);
        b.edtMobile.setText("9876501234");
        b.edtEmail.setText("asha@example.com");
        b.edtPassword.setText("Secret@123");
        b.edtConfirmPassword.setText("Secret@123");
        b.chkTermsCondition.setChecked(true);
        click(b.btnSubmit);
        next(register, HomeActivity.class);
        Store.Member asha = null;
        // The new member is found by email, because the store assigns its id; if none matches,
        // asha stays null and the test fails.
        for (Store.Member m : store().members.values()) if (m.email.equals("asha@example.com")) asha = m;
        assertEquals("Female", asha.gender);
        // A new registration leaves the mobile unverified.
        assertFalse(asha.mobileVerified);
        assertTrue(prefs().getString("user_model").contains("asha@example.com"));
    }

    @Test
    public void resetAForgottenPasswordByEmailThenLogInWithIt() {
        loadLists();
        ForgotPasswordActivity forgot = launch(ForgotPasswordActivity.class);
        ActForgotPasswordBinding b = binding(forgot);
        b.edtEmail.setText("neha.desai@example.com");
        click(b.btnResetPassword);
        // The dialog opens only after the server answers, so the poll also waits while no dialog
        // exists yet.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && dialogBinding() instanceof DlgVerifyOtpBinding);
        DlgVerifyOtpBinding verify = dialogBinding();
        // Member 103 owns this email, and its forgotOtp is the code the server sent for the reset.
        verify.edtOTP.setText(store().member(103).forgotOtp);
        click(verify.btnVerifyOtp);
        waitFor(() -> dialogBinding() instanceof DlgNewPasswordBinding);
        DlgNewPasswordBinding reset = dialogBinding();
        reset.etNewPassword.setText("Fresh@2026");
        reset.etConfirmPassword.setText("Fresh@2026");
        click(reset.btnResetPassword);
        assertEquals(text(R.string.password_change_success), alertText());
        confirm();
        // Confirming the success alert finishes the reset screen.
        assertTrue(forgot.isFinishing());

        LoginActivity login = launch(LoginActivity.class);
        // Logging in by the member's mobile with the new password shows that the store now holds
        // it.
        submitLogin(binding(login), "9876500103", "Fresh@2026");
    }

    @Test
    public void resetByMobileAsksForTheCodeSentToThatNumber() {
        loadLists();
        ForgotPasswordActivity forgot = launch(ForgotPasswordActivity.class);
        ActForgotPasswordBinding b = binding(forgot);
        b.edtMobile.setText("9876500101");
        click(b.btnResetPassword);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && dialogBinding() instanceof DlgVerifyOtpBinding);
        // The last outbox message is the code just sent, and it carries the mobile number that was
        // typed.
        assertTrue(store().outbox.get(store().outbox.size() - 1).contains("9876500101"));
        DlgVerifyOtpBinding verify = dialogBinding();
        verify.edtOTP.setText("0000000");
        click(verify.btnVerifyOtp);
        // This code is refused with the invalid-OTP alert, and no new-password dialog follows.
        assertEquals(text(R.string.not_valid_otp), alertText());
    }
}
