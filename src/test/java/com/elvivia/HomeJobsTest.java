/*
 * Checks HomeActivity after signIn: which fragment opens first for verified and unverified
 * members, what each drawer position opens, the header photo shortcut, logout, and the
 * confirmation on back. menu(home, i) picks drawer position i, and shown(home) reports the
 * fragment in the container; that fragment is polled because it changes only after the server
 * answers. Position 2 starts ProfileActivity instead of showing a fragment, and position 9 logs
 * out.
 */
package com.elvivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.elvivia.activity.HomeActivity;
import com.elvivia.activity.LoginActivity;
import com.elvivia.activity.ProfileActivity;
import com.elvivia.fragment.DashboardFragment;
import com.elvivia.fragment.FeedbackFragment;
import com.elvivia.fragment.NotificationFragment;
import com.elvivia.fragment.PaymentFragment;
import com.elvivia.fragment.SearchFragment;
import com.elvivia.fragment.SettingsFragment;
import com.elvivia.fragment.UpdateProfileFragment;
import com.elvivia.fragment.WatchListFragment;
import com.elvivia.fragment.profile.UploadPhotoFragment;
import com.elvivia.retrofit.RestClient;

import org.junit.Test;

/** HomeActivity: the verification gate, the drawer menu, the header photo, logout and back. */
public class HomeJobsTest extends ScreenTestBase {

    private HomeActivity home(int member) throws Exception {
        loadLists();
        signIn(member);
        return launch(HomeActivity.class);
    }

    @Test
    public void verifiedMemberStartsOnTheDashboardAndEveryMenuItemOpens() throws Exception {
        HomeActivity home = home(101);
        waitFor(() -> shown(home) instanceof DashboardFragment);
        // Index i is the drawer position. null marks position 2, which starts an activity, so that
        // one is checked through the next started intent.
        Class<?>[] screens = {DashboardFragment.class, NotificationFragment.class, null, UpdateProfileFragment.class,
                SearchFragment.class, WatchListFragment.class, PaymentFragment.class, SettingsFragment.class, FeedbackFragment.class};
        for (int i = 0; i < screens.length; i++) {
            menu(home, i);
            if (screens[i] == null) {
                assertEquals(ProfileActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            } else {
                final Class<?> expected = screens[i];
                waitFor(() -> expected.isInstance(shown(home)));
            }
        }
    }

    @Test
    public void unverifiedMemberStartsOnTheProfileTabsAndGatedItemsAreRefused() throws Exception {
        // Member 105 is unverified, so home opens on the profile tabs instead of the dashboard.
        HomeActivity home = home(105);
        waitFor(() -> shown(home) instanceof UpdateProfileFragment);
        // Position 1 is refused with the verify-profile alert, and the current fragment stays in
        // place.
        menu(home, 1);
        assertEquals(text(R.string.verify_profile_first), alertText());
        confirm();
        assertTrue(shown(home) instanceof UpdateProfileFragment);
        // Position 8, feedback, stays open to unverified members.
        menu(home, 8);
        waitFor(() -> shown(home) instanceof FeedbackFragment);
    }

    @Test
    public void aFailedVerificationCallIsReported() throws Exception {
        signIn(101);
        RestClient.BASE_URL = "http://127.0.0.1:1/";       // nothing listens there
        launch(HomeActivity.class);
        // The verification call made on launch fails, and the alert reports that the server did
        // not respond.
        assertEquals(text(R.string.alert_server_not_responding), alertText());
    }

    @Test
    public void headerPhotoOpensThePhotoTab() throws Exception {
        HomeActivity home = home(101);
        waitFor(() -> shown(home) instanceof DashboardFragment);
        assertEquals("Ravi Patel", ((TextView) home.findViewById(R.id.tvUserName)).getText().toString());
        click(home.findViewById(R.id.ivProfileImage));
        // The photo tab lives in UpdateProfileFragment's child container, so both the fragment and
        // its child are checked.
        waitFor(() -> shown(home) instanceof UpdateProfileFragment
                && shown(home).getChildFragmentManager().findFragmentById(R.id.layProfileContainer) instanceof UploadPhotoFragment);
    }

    @Test
    public void logoutAsksThenClearsTheSessionAndReturnsToLogin() throws Exception {
        HomeActivity home = home(101);
        waitFor(() -> shown(home) instanceof DashboardFragment);
        menu(home, 9);
        assertEquals(text(R.string.logout_confirmation), alertText());
        confirm();
        next(home, LoginActivity.class);
        // Logout empties both session keys, so nothing is left for the start chooser to reuse.
        assertEquals("", prefs().getString("user_model"));
        assertEquals("", prefs().getString("user_password"));
    }

    @Test
    public void backAsksBeforeLeaving() throws Exception {
        HomeActivity home = home(101);
        waitFor(() -> shown(home) instanceof DashboardFragment);
        home.onBackPressed();
        assertEquals(text(R.string.exit_confirmation), alertText());
        // Cancel closes the dialog and leaves the activity running; a second back followed by
        // confirm finishes it.
        click(latestDialogButton(R.id.btnCancel));
        assertFalse(home.isFinishing());
        home.onBackPressed();
        confirm();
        assertTrue(home.isFinishing());
    }

    private android.view.View latestDialogButton(int id) {
        return latestDialog().findViewById(id);
    }
}
