/*
 * Tests the settings screen's notification toggles and password change, and the feedback form,
 * each on a HomeActivity signed in as a seeded member. open() swaps a fragment in as its menu
 * entry does and returns the data binding of its view once that view exists; settings() also waits
 * for layMain, so the preferences have arrived. Assertions read the member records and the outbox
 * in the backend Store, so they check what the server stored, not only what the screen shows.
 */
package com.elvivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivia.activity.HomeActivity;
import com.elvivia.activity.LoginActivity;
import com.elvivia.databinding.DlgChangePasswordBinding;
import com.elvivia.databinding.FrgFeedbackBinding;
import com.elvivia.databinding.FrgSettingsBinding;
import com.elvivia.fragment.FeedbackFragment;
import com.elvivia.fragment.SettingsFragment;

import org.junit.Test;

import stubs.backend.Store;

/** Settings (SMS / e-mail preferences, change password) and feedback. */
public class SettingsFeedbackJobsTest extends ScreenTestBase {

    /** Opens a screen as its menu item does. */
    private <T extends ViewDataBinding> T open(HomeActivity home, Fragment screen) {
        // getBinding returns the binding attached to the root view, so this works only for
        // fragments whose layout uses data binding; otherwise it gives null.
        home.changeFragment(screen);
        waitFor(() -> screen.getView() != null);
        return DataBindingUtil.getBinding(screen.getView());
    }

    private FrgSettingsBinding settings(HomeActivity home) {
        FrgSettingsBinding b = open(home, new SettingsFragment());
        // Waiting for layMain means the toggles already hold the values loaded from the server
        // before the test reads or clicks them.
        waitFor(() -> b.layMain.getVisibility() == View.VISIBLE);
        return b;
    }

    /**
     * All three fields are filled before btnChange, so each case reaches the screen's checks with
     * complete input. The dialog binding is returned so the caller can cancel it afterwards.
     */
    private DlgChangePasswordBinding changePassword(FrgSettingsBinding settings, String old, String fresh, String confirm) {
        click(settings.btnChangePassword);
        DlgChangePasswordBinding d = dialogBinding();
        d.etOldPassword.setText(old);
        d.etNewPassword.setText(fresh);
        d.etConfirmPassword.setText(confirm);
        click(d.btnChange);
        return d;
    }

    @Test
    public void preferencesLoadAndEachToggleIsSaved() throws Exception {
        HomeActivity home = signedInHome(101);
        Store.Member ravi = store().member(101);
        // Two flags are turned off before the screen opens, so GetSettings reports a mix of on and
        // off for the first asserts.
        ravi.birthdaySms = false;
        ravi.matchMakingEmail = false;
        FrgSettingsBinding b = settings(home);
        assertTrue(b.tgSmsNewProfile.isChecked());
        assertTrue(b.tgSmsWatchList.isChecked());
        assertFalse(b.tgSmsBirthday.isChecked());
        assertFalse(b.tgMatchEmail.isChecked());

        click(b.tgSmsNewProfile);
        // Each toggle click sends one ChangeSMSEmailPreference request. The wait polls the stored
        // flag rather than the switch, which has already flipped locally.
        waitFor(() -> !ravi.newProfileSms);
        click(b.tgSmsWatchList);
        waitFor(() -> !ravi.watchListSms);
        click(b.tgSmsBirthday);
        waitFor(() -> ravi.birthdaySms);
        click(b.tgMatchEmail);
        waitFor(() -> ravi.matchMakingEmail);
        click(b.tgPushNotification);
        waitFor(() -> !ravi.notification);

        // Opening the screen a second time reloads the settings, so these checked states come from
        // the flags the server stored.
        FrgSettingsBinding again = settings(home);
        assertFalse(again.tgSmsNewProfile.isChecked());
        assertTrue(again.tgSmsBirthday.isChecked());
    }

    @Test
    public void changePasswordThenLogInWithTheNewOne() throws Exception {
        loadLists();
        HomeActivity home = signedInHome(103);
        // Password@103 is member 103's current password, and the new one is entered twice so the
        // confirmation matches.
        changePassword(settings(home), "Password@103", "Kesar@2026", "Kesar@2026");
        assertEquals(text(R.string.password_change_success), alertText());
        assertEquals("Kesar@2026", store().member(103).password);
        // Both the server record and the locally stored user_password hold the new value after the
        // change.
        assertEquals("Kesar@2026", prefs().getString("user_password"));

        LoginActivity login = launch(LoginActivity.class);
        // Logs in again with the new password against the same store.
        submitLogin(binding(login), "9876500103", "Kesar@2026");
    }

    @Test
    public void changePasswordChecks() throws Exception {
        HomeActivity home = signedInHome(101);
        FrgSettingsBinding b = settings(home);
        // Each row holds the old, new and confirm values and then the expected alert. The last
        // case can only be caught by the app, because the ChangePassword handler checks just that
        // the new password is not empty.
        String[][] cases = {
                {"", "Secret@2026", "Secret@2026", text(R.string.enter_old_pass_msg)},
                {"Password@101", "Secret@2026", "Secret@2027", text(R.string.password_confirm_password_same_msg)},
                {"Password@101", "Password@101", "Password@101", text(R.string.old_password_new_password_same_msg)},
                {"Wrong@101", "Secret@2026", "Secret@2026", text(R.string.old_password_not_match_msg)},
        };
        for (String[] c : cases) {
            DlgChangePasswordBinding d = changePassword(b, c[0], c[1], c[2]);
            assertEquals(c[3], alertText());
            confirm();
            // btnCancel closes the dialog, so the next loop iteration opens a fresh one.
            click(d.btnCancel);
        }
        settle();
        // The stored password is unchanged after settle, so none of the four cases sent a change
        // request.
        assertEquals("Password@101", store().member(101).password);
    }

    @Test
    public void sendFeedback() throws Exception {
        HomeActivity home = signedInHome(102);
        FrgFeedbackBinding f = open(home, new FeedbackFragment());
        // Name, e-mail and contact number are prefilled from the signed-in member 102.
        assertEquals("priya.shah@example.com", f.edtEmail.getText().toString());
        assertEquals("9876500102", f.etContactNo.getText().toString());
        // Position 3 of the subject spinner is sent as FeedBackType, which the mail text shows in
        // brackets as Payment.
        f.spSubject.setSelection(3);
        f.etDescription.setText("The payment page should list the bank branches.");
        click(f.btnSubmit);
        // The alert shows the feedback handler's plain-text reply word for word.
        assertEquals("Thank you for your feedback. We will get back to you soon.", alertText());
        assertEquals("", f.etDescription.getText().toString());
        // The newest outbox entry holds the text the feedback handler builds, "[type] from name
        // <email>, mobile: description", which the two contains() checks read.
        String mail = store().outbox.get(store().outbox.size() - 1);
        assertTrue(mail, mail.contains("[Payment] from " + f.etName.getText() + " <priya.shah@example.com>"));
        assertTrue(mail, mail.contains("9876500102: The payment page should list the bank branches."));
    }

    @Test
    public void feedbackChecks() throws Exception {
        HomeActivity home = signedInHome(102);
        FrgFeedbackBinding f = open(home, new FeedbackFragment());
        // The outbox size is recorded so the end of the test can show that no mail went out while
        // a field was invalid.
        int mails = store().outbox.size();
        // A name of a single space counts as missing, so the name is judged after trimming.
        f.etName.setText(" ");
        f.etDescription.setText("Too short");
        click(f.btnSubmit);
        // Errors appear one field at a time in the order name, e-mail, description. Each fix is
        // followed by a new submit so the next check is reached.
        assertEquals(text(R.string.feedback_name_required), f.etName.getError().toString());
        f.etName.setText("Priya Shah");
        f.edtEmail.setText("priya.shah@");
        click(f.btnSubmit);
        assertEquals(text(R.string.alert_email_valid_enter), f.edtEmail.getError().toString());
        f.edtEmail.setText("priya.shah@example.com");
        click(f.btnSubmit);
        // "Too short" has fewer than the 20 characters the description check needs.
        assertEquals(text(R.string.feedback_20char_description_required), f.etDescription.getError().toString());
        settle();
        assertEquals(mails, store().outbox.size());
    }
}
