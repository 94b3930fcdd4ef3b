/*
 * Covers the watch list, notifications and the profile screen against the backend Store. Some
 * setup calls the API directly through RestClient, so watch and notification records exist before
 * any screen opens; other setup edits Store fields under its lock. home() signs in and waits for
 * the dashboard counts, and profileOf() opens ProfileActivity with the same intent extra the lists
 * send. watches() and unread() read the store, so the tests check what the server recorded as well
 * as what the icons show.
 */
package com.elvivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elvivia.activity.HomeActivity;
import com.elvivia.activity.ProfileActivity;
import com.elvivia.activity.ZoomPhotoActivity;
import com.elvivia.fragment.DashboardFragment;
import com.elvivia.fragment.NotificationFragment;
import com.elvivia.fragment.UpdateProfileFragment;
import com.elvivia.fragment.WatchListFragment;
import com.elvivia.retrofit.RestClient;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.Store;

/** Watch list, notifications and the profile screen. */
public class WatchNotificationProfileJobsTest extends ScreenTestBase {

    private HomeActivity home(int member) throws Exception {
        loadLists();
        signIn(member);
        HomeActivity home = launch(HomeActivity.class);
        // The dashboard is ready when DashboardFragment is shown and tvRecentViewCount has text,
        // meaning its counts have arrived. Later menu calls therefore start from a loaded home
        // screen.
        waitFor(() -> shown(home) instanceof DashboardFragment && text(home, R.id.tvRecentViewCount).length() > 0);
        return home;
    }

    /** Another member's profile, opened as the lists open it. */
    private ProfileActivity profileOf(int member) {
        // The member id is passed as a String extra under "memberId", the form the watch-list test
        // later reads back from the intent that a row click produces.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class).putExtra("memberId", String.valueOf(member));
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        // layMain turns visible only after the profile has loaded, which
        // aProfileThatCannotBeLoadedIsReported relies on when it expects GONE.
        waitFor(() -> profile.findViewById(R.id.layMain).getVisibility() == View.VISIBLE);
        return profile;
    }

    private static int starOf(ProfileActivity profile) {
        // Compares stars by the drawable resource id Robolectric recorded, which requires the
        // ImageView's drawable to have been set from a resource.
        return shadowOf(((ImageView) profile.findViewById(R.id.ivStar)).getDrawable()).getCreatedFromResId();
    }

    private boolean watches(int member, int watched) {
        // Reads the store under its lock so that a watch the server thread is adding or removing
        // is not seen half-changed.
        synchronized (store()) {
            for (Store.Watch w : store().watches) {
                if (w.memberId == member && w.watchedId == watched) {
                    return true;
                }
            }
            return false;
        }
    }

    private void cancel() {
        // Presses btnCancel on the newest dialog, which is the negative button of the delete
        // confirmation.
        click(latestDialog().findViewById(R.id.btnCancel));
    }

    @Test
    public void starOnAProfileAddsToAndRemovesFromTheWatchList() throws Exception {
        loadLists();
        // Member 101 opens 103's profile directly, without going through the home activity.
        signIn(101);
        ProfileActivity profile = profileOf(103);
        assertEquals(R.drawable.ic_star_yellow_unfill, starOf(profile));
        // The first tap adds to the watch list without asking. The filled star is awaited because
        // it changes only after the request.
        click(profile.findViewById(R.id.layWatchList));
        waitFor(() -> starOf(profile) == R.drawable.ic_star_yellow_fill);
        assertTrue(watches(101, 103));

        click(profile.findViewById(R.id.layWatchList));
        // Removing asks for confirmation, unlike adding.
        assertEquals(text(R.string.delete_conformation_text), alertText());
        cancel();
        settle();
        // Cancelling leaves both the icon and the stored watch unchanged.
        assertEquals(R.drawable.ic_star_yellow_fill, starOf(profile));
        assertTrue(watches(101, 103));
        click(profile.findViewById(R.id.layWatchList));
        confirm();
        waitFor(() -> starOf(profile) == R.drawable.ic_star_yellow_unfill);
        assertFalse(watches(101, 103));
        // A freshly built profile of 103 also shows the unfilled star, so the icon comes from the
        // server's isWatchListedTF and not from state held by the first activity.
        assertEquals(R.drawable.ic_star_yellow_unfill, starOf(profileOf(103)));
    }

    @Test
    public void aProfileThatCannotBeLoadedIsReported() throws Exception {
        signIn(101);
        RestClient.BASE_URL = "http://127.0.0.1:1/";       // nothing listens there
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class).putExtra("memberId", "103");
        // setup() starts the load. With nothing listening on that address the request fails, so
        // the alert appears and layMain stays GONE.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        assertEquals(text(R.string.alert_server_not_responding), alertText());
        assertEquals(View.GONE, profile.findViewById(R.id.layMain).getVisibility());
    }

    @Test
    public void watchListShowsMembersOpensOneAndRemovesAfterConfirmation() throws Exception {
        // Watches are created straight through the API before sign-in, 103 first and 104 second,
        // so 104 is the more recent one.
        new RestClient().getApiService().addToWatchList("101", "103", "101", "101").execute();
        new RestClient().getApiService().addToWatchList("101", "104", "101", "101").execute();
        HomeActivity home = home(101);
        // Menu entry 5 opens WatchListFragment; the wait also needs both rows bound.
        menu(home, 5);
        waitFor(() -> shown(home) instanceof WatchListFragment && shown(home).getView() != null
                && rows(shown(home).getView().findViewById(R.id.rvWatchList)) == 2);
        RecyclerView list = shown(home).getView().findViewById(R.id.rvWatchList);
        assertEquals("Amit Mehta", rowText(list, 0, R.id.tvName)); // latest first
        assertEquals("EV104", rowText(list, 0, R.id.tvSkpId));
        assertEquals("Neha Desai", rowText(list, 1, R.id.tvName));

        click(row(list, 1).findViewById(R.id.layMain));
        // next() picks up the ProfileActivity started by the row click, and its intent carries the
        // watched member's id as a String.
        ProfileActivity profile = next(home, ProfileActivity.class);
        assertEquals("103", profile.getIntent().getStringExtra("memberId"));
        waitFor(() -> text(profile, R.id.tvName).equals("Neha Desai") && starOf(profile) == R.drawable.ic_star_yellow_fill);
        click(profile.findViewById(R.id.layWatchList)); // unstarred on her profile: gone from the list on return
        confirm();
        waitFor(() -> !watches(101, 103));
        profile.onBackPressed();
        // Robolectric does not hand a finished activity's result back by itself, so it is
        // delivered to home by hand. The wait that follows shows the list reloading without Neha.
        shadowOf(home).receiveResult(profile.getIntent(), shadowOf(profile).getResultCode(), shadowOf(profile).getResultIntent());
        waitFor(() -> rows(list) == 1);
        assertEquals("Amit Mehta", rowText(list, 0, R.id.tvName));

        // ivFavourite on a row removes from the watch list, but only after the confirmation.
        click(row(list, 0).findViewById(R.id.ivFavourite));
        assertEquals(text(R.string.delete_conformation_text), alertText());
        cancel();
        settle();
        assertEquals(1, rows(list));
        assertTrue(watches(101, 104));
        click(row(list, 0).findViewById(R.id.ivFavourite));
        confirm();
        // When the list is empty the watch-list handler answers NO_DATA instead of an array, and
        // the screen then shows tvNoData.
        waitFor(() -> shown(home).getView().findViewById(R.id.tvNoData).getVisibility() == View.VISIBLE);
        assertFalse(watches(101, 104));
    }

    @Test
    public void notificationsListReadDeleteOneAndClearAll() throws Exception {
        // Three notifications for 101 are created in this order: a watch from 104, a birthday wish
        // from 103, then a watch from 102. Each handler adds the notification through
        // Store.notify.
        new RestClient().getApiService().addToWatchList("104", "101", "104", "104").execute();
        new RestClient().getApiService().sendBirthdayWish("Neha Desai", "103", "101").execute();
        new RestClient().getApiService().addToWatchList("102", "101", "102", "102").execute();
        HomeActivity home = home(101);
        menu(home, 1);
        waitFor(() -> shown(home) instanceof NotificationFragment && shown(home).getView() != null
                && rows(shown(home).getView().findViewById(R.id.rvNotificationList)) == 3);
        RecyclerView list = shown(home).getView().findViewById(R.id.rvNotificationList);
        assertEquals("Watch List", rowText(list, 0, R.id.tvName)); // latest first
        // The watch-list notification text starts with the watcher's full name and client id, as
        // the AddToWatchList handler writes it.
        assertTrue(rowText(list, 0, R.id.tvDescription).startsWith("Priya Shah (EV102)"));
        assertEquals("Birthday Wish", rowText(list, 1, R.id.tvName));
        // tvClearAll lives in the home activity's header, not in the fragment, and is shown while
        // notifications exist.
        assertEquals(View.VISIBLE, home.findViewById(R.id.tvClearAll).getVisibility());

        click(row(list, 1).findViewById(R.id.layMain));
        // Tapping a row shows its full message in an alert, titled with the notification type.
        assertEquals("Neha Desai (EV103) wishes you a very happy birthday!", alertText());
        assertEquals("Birthday Wish", ((TextView) latestDialog().findViewById(R.id.tvTitle)).getText().toString());
        confirm();
        // Confirming closes the alert without removing the notification.
        assertFalse(latestDialog().isShowing());

        click(row(list, 1).findViewById(R.id.ivClose));
        assertEquals(text(R.string.delete_conformation_text), alertText());
        cancel();
        assertEquals(3, rows(list));
        click(row(list, 1).findViewById(R.id.ivClose));
        confirm();
        // The row leaves the list as soon as the delete is confirmed, before the server is asked.
        // The server side is checked separately through unread().
        assertEquals(2, rows(list));
        assertEquals("Watch List", rowText(list, 1, R.id.tvName));
        // The removal handler only flags the notification as removed, which unread() counts as
        // gone.
        waitFor(() -> unread(101) == 2);

        click(home.findViewById(R.id.tvClearAll));
        waitFor(() -> unread(101) == 0 && shown(home).getView().findViewById(R.id.tvNoData).getVisibility() == View.VISIBLE);
        // Once everything is cleared, tvClearAll is hidden again.
        assertEquals(View.GONE, home.findViewById(R.id.tvClearAll).getVisibility());
    }

    private int unread(int member) {
        // Counts the member's notifications that are not flagged as removed. Removed entries stay
        // in the store, so this flag is the only trace of a deletion.
        int n = 0;
        synchronized (store()) {
            for (Store.Notification x : store().notifications) {
                n += x.memberId == member && !x.removed ? 1 : 0;
            }
        }
        return n;
    }

    @Test
    public void memberProfileShowsEverySectionAndZoomsAPhoto() throws Exception {
        // The first upload becomes the profile photo because the member had none (count == 0 in
        // the upload handler). Two uploads stay under the handler's limit of three.
        uploadPhoto(101);
        uploadPhoto(101);
        synchronized (store()) {
            Store.Member ravi = store().member(101);
            ravi.ref1Name = "Mohan";
            // Surname id 3 shows as text in tvReference1, because the profile handler sends the
            // surname name under Ref1SurnameID.
            ravi.ref1SurnameId = 3;
            ravi.ref1City = "Surat";
            ravi.ref1Mobile = "9800011111";
            ravi.propertyInfo = "Flat in Ahmedabad";
            Store.Sibling brother = new Store.Sibling();
            brother.id = store().nextId();
            brother.memberId = 101;
            brother.name = "Rohan";
            brother.elderYounger = "Younger";
            brother.gender = "Brother";
            brother.maritalStatusId = 7;
            brother.educationId = 2;
            store().siblings.add(brother);
            Store.DesiredEducation wish = new Store.DesiredEducation();
            wish.id = store().nextId();
            wish.memberId = 101;
            wish.educationId = 4;
            wish.specialization = "Accounts";
            store().desiredEducations.add(wish);
        }
        loadLists();
        signIn(104);
        // Viewed by 104, so this is someone else's profile and layEditProfile stays GONE. Opening
        // it also records a view of 101 by 104.
        ProfileActivity profile = profileOf(101);
        assertEquals("Ravi Patel", text(profile, R.id.tvName));
        assertEquals("ID: EV101", text(profile, R.id.tvSkyId));
        assertTrue(text(profile, R.id.tvDescription).contains("5Ft. 9in, 72 kg"));
        assertEquals("Unmarried", text(profile, R.id.tvMaritalStatus));
        assertEquals("Bardoli (Surat)", text(profile, R.id.tvNativePlace));
        assertEquals("(+91) 9876500101", text(profile, R.id.tvContactNumber));
        // With no parent mobile stored, the profile handler sends an empty country code too, so
        // the field stays fully empty.
        assertEquals("", text(profile, R.id.tvParentsContactNumber)); // none given
        assertEquals("Mohan Desai [Surat] (+91) 9800011111", text(profile, R.id.tvReference1));
        assertEquals("Sunita Patel (Housewife)", text(profile, R.id.tvMotherName));
        assertEquals("Flat in Ahmedabad", text(profile, R.id.tvPropertyInfo));
        assertEquals("Infotech Solutions", text(profile, R.id.tvCompanyName));
        RecyclerView education = profile.findViewById(R.id.rvEducationInformation);
        assertEquals("B.E. - Computer Engineering (Bachelor's Degree)", rowText(education, 0, R.id.tvEducation));
        assertEquals("Rohan (Younger Brother)", rowText(profile.findViewById(R.id.rvSiblingInformation), 0, R.id.tvSiblingName));
        assertEquals("B.Com.", rowText(profile.findViewById(R.id.rvDesiredInformation), 0, R.id.tvExpectedEducation));
        assertEquals(View.GONE, profile.findViewById(R.id.layEditProfile).getVisibility());

        ViewPager pager = profile.findViewById(R.id.vpProfilePhoto);
        // Two uploaded photos give two pager pages and two indicator children.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, ((ViewGroup) profile.findViewById(R.id.indicator)).getChildCount());
        // Clicking the first page's photo starts ZoomPhotoActivity with the photo URLs under
        // "bundle" and the tapped index under "position".
        click(pager.getChildAt(0).findViewById(R.id.ivPhoto));
        ZoomPhotoActivity zoom = next(profile, ZoomPhotoActivity.class);
        ViewPager photos = zoom.findViewById(R.id.vpPhoto);
        assertEquals(2, photos.getAdapter().getCount());
        assertEquals(zoom.getIntent().getIntExtra("position", -1), photos.getCurrentItem());
        // Each URL is the request base plus the stored path "Photos/", member id, "_" and photo
        // id, as the upload and GetPhoto handlers build it.
        assertTrue(zoom.getIntent().getStringArrayListExtra("bundle").get(0).startsWith(server.baseUrl() + "Photos/101_"));
    }

    @Test
    public void ownProfileOffersTheEditLinkWhichOpensTheProfileTabs() throws Exception {
        HomeActivity home = home(101);
        // Menu entry 2 opens the signed-in member's own profile in a new ProfileActivity.
        menu(home, 2);
        ProfileActivity profile = next(home, ProfileActivity.class);
        waitFor(() -> text(profile, R.id.tvName).equals("Ravi Patel"));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.layEditProfile).getVisibility());
        // On one's own profile the edit link is shown and the watch-list star is hidden.
        assertEquals(View.GONE, profile.findViewById(R.id.layWatchList).getVisibility());
        click(profile.findViewById(R.id.layEditProfile));
        // The edit link finishes the profile with a result. Handing that result to home makes it
        // show UpdateProfileFragment.
        assertTrue(profile.isFinishing());
        shadowOf(home).receiveResult(profile.getIntent(), shadowOf(profile).getResultCode(), shadowOf(profile).getResultIntent());
        waitFor(() -> shown(home) instanceof UpdateProfileFragment);
    }

    /** A photo as the photo tab uploads it: a small JPEG, Base64 with line breaks. */
    private void uploadPhoto(int member) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // The upload handler detects PNG by the first bytes, and this JPEG does not start with
        // them, so it is stored with a .jpg path and image/jpeg type.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        String body = new RestClient().getApiService()
                .uploadMemberPhoto(member, "photo.jpg", Base64.encodeToString(jpeg.toByteArray(), Base64.DEFAULT)).execute().body();
        // The body is used as the assertion message, so a refused upload prints what the server
        // sent.
        assertTrue(body, body.startsWith("["));
    }
}
