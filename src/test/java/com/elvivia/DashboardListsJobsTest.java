/*
 * Checks the dashboard on HomeActivity and the lists its four cards open, against a backend store
 * that tests change before or during a run. Data is seeded either through the app's own Retrofit
 * service (profile views, watch-list entries) or by editing store records under the store's lock.
 * The home screen is then launched and polled until the counters fill. Each list test opens a
 * card, waits for the matching fragment, reads rows by view id, and follows a row into
 * ProfileActivity or goes back to the dashboard. Counts and row order come from the seeded
 * members' registration dates, birthdays, views and memberships.
 */
package com.elvivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvivia.activity.HomeActivity;
import com.elvivia.activity.ProfileActivity;
import com.elvivia.customview.CircleProgressBar;
import com.elvivia.fragment.DashboardFragment;
import com.elvivia.fragment.NotificationFragment;
import com.elvivia.fragment.RecentViewFragment;
import com.elvivia.fragment.TodayBirthdayFragment;
import com.elvivia.fragment.WatchListFragment;
import com.elvivia.retrofit.RestClient;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;

import stubs.backend.Store;

/** Dashboard counters and cards, profile viewers and recent profiles, today's birthdays. */
public class DashboardListsJobsTest extends ScreenTestBase {

    /**
     * Loads the lists, then signs in through homeOf. homeOf alone is used for a second member
     * after the lists are loaded, or when the lists are not needed.
     */
    private HomeActivity home(int member) throws Exception {
        loadLists();
        return homeOf(member);
    }

    /** Member's home screen, once the dashboard has its counters. */
    private HomeActivity homeOf(int member) throws Exception {
        signIn(member);
        HomeActivity home = launch(HomeActivity.class);
        // The counters arrive from the server after the fragment is shown, so the wait holds until
        // the recent count has text and completion has left 0%.
        waitFor(() -> shown(home) instanceof DashboardFragment && text(home, R.id.tvRecentViewCount).length() > 0
                && !text(home, R.id.tvProfileComplete).equals("0%"));
        return home;
    }

    /** The member viewer opens member owner's profile, as ProfileActivity asks the server. */
    private void view(int owner, int viewer) throws Exception {
        // execute runs the call on the test thread and waits for the answer, so the view is
        // recorded before any screen is launched.
        new RestClient().getApiService().getUserProfileData(String.valueOf(owner), String.valueOf(viewer)).execute();
    }

    @Test
    public void dashboardShowsTheCountersAndEachCardOpensItsList() throws Exception {
        view(101, 103);
        // Adds one watch-list entry through the same service, so the watch-list counter reads 1.
        new RestClient().getApiService().addToWatchList("101", "104", "101", "101").execute();
        synchronized (store()) {
            Store.Membership paid = new Store.Membership(); // test code only: 73 days left
            paid.memberId = 101;
            // The end date uses dd-MM-yyyy, the form the app reads, so 73 days from today shows as
            // 73 valid days.
            paid.toDate = LocalDate.now().plusDays(73).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
            store().memberships.add(paid);
        }
        HomeActivity home = home(101);
        // The single viewer comes from view(101, 103) above.
        assertEquals("1", text(home, R.id.tvProfileViewCount));
        assertEquals("1", text(home, R.id.tvMyWatchListCount));
        assertEquals("1", text(home, R.id.tvTodayBirthdayListCount)); // Priya
        assertEquals("2", text(home, R.id.tvRecentViewCount)); // Priya and Kiran joined this month
        assertEquals("73", text(home, R.id.tvProfileValidDays));
        assertEquals("64%", text(home, R.id.tvProfileComplete));
        CircleProgressBar percent = home.findViewById(R.id.pbProfilePercentage), days = home.findViewById(R.id.pbRemainDays);
        // The progress rings are polled instead of being asserted at once, because they may be set
        // later than the text.
        waitFor(() -> percent.getProgress() == 64f && days.getProgress() == 73f);

        // The three arrays run in parallel: card i must show list type i with title i. The viewer
        // card and the recent card both use RecentViewFragment and differ only by title.
        int[] cards = {R.id.layProfileViewer, R.id.layMyWatchList, R.id.layTodayBirthdayList, R.id.layRecentView};
        Class<?>[] lists = {RecentViewFragment.class, WatchListFragment.class, TodayBirthdayFragment.class, RecentViewFragment.class};
        String[] titles = {text(R.string.your_profile_viewer), text(R.string.my_watch_list), text(R.string.today_birthday),
                text(R.string.recent_profiles)};
        for (int i = 0; i < cards.length; i++) {
            click(home.findViewById(cards[i]));
            final Class<?> list = lists[i];
            final String title = titles[i];
            waitFor(() -> list.isInstance(shown(home)) && text(home, R.id.tvTitle).equals(title));
            // Back returns to the dashboard and restores its title before the next card is tried.
            home.onBackPressed();
            waitFor(() -> shown(home) instanceof DashboardFragment);
            assertEquals(text(R.string.dashboard), text(home, R.id.tvTitle));
        }
    }

    @Test
    public void cardsWithNothingToListSayItIsEmpty() throws Exception {
        synchronized (store()) {
            for (Store.Member m : store().members.values()) {
                // Dating every registration far back empties the recently joined list, and moving
                // member 102's birthday empties today's birthdays. No views or watch-list entries
                // are seeded, so all four cards have nothing to list.
                m.registeredOn = "2000-01-01";
            }
            store().member(102).dob = "1999-01-01";
        }
        HomeActivity home = home(101);
        int[] cards = {R.id.layProfileViewer, R.id.layMyWatchList, R.id.layTodayBirthdayList, R.id.layRecentView};
        int[] messages = {R.string.alert_profile_not_view, R.string.alert_profile_not_add_watchlist, R.string.alert_today_no_birthday,
                R.string.alert_profile_not_recent_view};
        for (int i = 0; i < cards.length; i++) {
            click(home.findViewById(cards[i]));
            // Each empty card shows its own message instead of opening a list, and after the alert
            // is confirmed the dashboard stays in place.
            assertEquals(text(messages[i]), alertText());
            confirm();
            assertTrue(shown(home) instanceof DashboardFragment);
        }
    }

    @Test
    public void aCardStillOpensItsListWhenTheDashboardFailedToLoad() throws Exception {
        HomeActivity home = homeOf(101);
        server.stop();
        // The first load succeeded; this reload fails with the server stopped, yet the card tapped
        // next must still open its list.
        home.onItemClick(null, 0); // Dashboard again, now without an answer
        waitFor(() -> !busy());                       // the failed answer has come back
        click(home.findViewById(R.id.layProfileViewer));
        waitFor(() -> shown(home) instanceof RecentViewFragment);
    }

    @Test
    public void profileViewersListRefreshesAndOpensAViewer() throws Exception {
        view(101, 104);
        HomeActivity home = home(101);
        click(home.findViewById(R.id.layProfileViewer));
        waitFor(() -> shown(home) instanceof RecentViewFragment);
        // Both the viewer list and the recent list use the rvWatchList id.
        RecyclerView list = shown(home).getView().findViewById(R.id.rvWatchList);
        waitFor(() -> rows(list) == 1);
        assertEquals("Amit Mehta", rowText(list, 0, R.id.tvName));
        assertEquals("EV104", rowText(list, 0, R.id.tvSkpId));

        view(101, 102); // a new viewer comes in while the list is open: pull to refresh
        // refresh calls the listener as a finished pull would, and the list fetches again. The
        // newest viewer comes first, so member 104 moves down to row 1.
        refresh(shown(home).getView().findViewById(R.id.swipeContainer));
        waitFor(() -> rows(list) == 2);
        assertEquals("Priya Shah", rowText(list, 0, R.id.tvName)); // latest first

        // Row 1 is now member 104, and its profile opens with that member's name.
        click(row(list, 1).findViewById(R.id.layMain));
        ProfileActivity profile = next(home, ProfileActivity.class);
        waitFor(() -> text(profile, R.id.tvName).equals("Amit Mehta"));
    }

    @Test
    public void recentlyAddedProfilesListOpensAProfileAndReloadsOnReturn() throws Exception {
        HomeActivity home = home(101);
        click(home.findViewById(R.id.layRecentView));
        waitFor(() -> shown(home) instanceof RecentViewFragment);
        RecyclerView list = shown(home).getView().findViewById(R.id.rvWatchList);
        waitFor(() -> rows(list) == 2);
        assertEquals("Kiran Joshi", rowText(list, 0, R.id.tvName)); // joined 3 days ago
        assertEquals("Priya Shah", rowText(list, 1, R.id.tvName));
        click(row(list, 1).findViewById(R.id.layMain));
        ProfileActivity profile = next(home, ProfileActivity.class);
        // The row passes the member id to ProfileActivity as a String extra.
        assertEquals("102", profile.getIntent().getStringExtra("memberId"));
        waitFor(() -> text(profile, R.id.tvName).equals("Priya Shah"));

        synchronized (store()) {
            // The store is changed under its lock while the profile is open, giving member 103
            // today's registration date.
            store().member(103).registeredOn = LocalDate.now().toString(); // Neha joins meanwhile
        }
        profile.onBackPressed();
        // Robolectric does not deliver activity results by itself, so the profile's result code
        // and intent are handed to home directly; the list reloads on that result.
        shadowOf(home).receiveResult(profile.getIntent(), shadowOf(profile).getResultCode(), shadowOf(profile).getResultIntent());
        waitFor(() -> rows(list) == 3);
        // Three rows now, with the member who joined today at the top.
        assertEquals("Neha Desai", rowText(list, 0, R.id.tvName));
    }

    @Test
    public void sendingABirthdayWishReachesTheRecipientsNotifications() throws Exception {
        HomeActivity home = home(101);
        click(home.findViewById(R.id.layTodayBirthdayList));
        waitFor(() -> shown(home) instanceof TodayBirthdayFragment);
        RecyclerView list = shown(home).getView().findViewById(R.id.rvBirthdayList);
        waitFor(() -> rows(list) == 1);
        assertEquals("Priya Shah", rowText(list, 0, R.id.tvName));
        assertEquals("EV102", rowText(list, 0, R.id.tvSkpId));

        // The send button asks for confirmation first; once confirmed, the wished member's row is
        // removed from the list.
        click(row(list, 0).findViewById(R.id.laySend));
        assertEquals(text(R.string.birthday_wish_conformation), alertText());
        confirm();
        assertEquals(0, rows(list));

        HomeActivity priya = homeOf(102);
        // The notification screen is opened directly with changeFragment instead of through the
        // drawer.
        priya.changeFragment(new NotificationFragment());
        // The poll also checks that the view exists, because the fragment can be shown before its
        // view is created.
        waitFor(() -> shown(priya) instanceof NotificationFragment && shown(priya).getView() != null
                && rows(shown(priya).getView().findViewById(R.id.rvNotificationList)) == 1);
        RecyclerView inbox = shown(priya).getView().findViewById(R.id.rvNotificationList);
        assertEquals("Birthday Wish", rowText(inbox, 0, R.id.tvName));
        // The notification names the sender and the sender's member code.
        assertTrue(rowText(inbox, 0, R.id.tvDescription).startsWith("Ravi Patel (EV101) wishes you"));
    }

    /** A pull on the list, as the user's swipe ends: the layout's refresh listener runs. */
    private void refresh(SwipeRefreshLayout swipe) throws Exception {
        // SwipeRefreshLayout keeps its listener in a private field, so the field is read by
        // reflection and called with no touch gesture at all.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }
}
