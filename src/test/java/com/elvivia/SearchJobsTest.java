/*
 * Drives the search screen of HomeActivity against the backend whose Store each test edits. Each
 * test seeds or changes members under the store lock, then opens the search fragment through
 * openSearch, or by hand when the server must be down first. It fills the form through the
 * binding's spinners, toggles and picker drawers, runs or saves the search, and reads result names
 * off the laid-out RecyclerView rows. openSearch must run first because it sets the home field
 * that search(), the back presses and the menu calls use.
 */
package com.elvivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvivia.activity.HomeActivity;
import com.elvivia.activity.ProfileActivity;
import com.elvivia.databinding.FrgSearchBinding;
import com.elvivia.fragment.SearchFragment;
import com.elvivia.retrofit.RestClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubs.backend.BackendServer;
import stubs.backend.Store;

/** SearchFragment: basic, advanced and id/name search, paging, saved searches. */
public class SearchJobsTest extends ScreenTestBase {
    /**
     * Null until openSearch or aSearchIsSavedAfterTheSavedListFailedToLoad launches the activity;
     * search() dereferences it, so it must not be called before then.
     */
    private HomeActivity home;

    /** Signs in 101, opens the search screen from the header icon and waits for its first view. */
    private FrgSearchBinding openSearch() throws Exception {
        // Member 101 is the searcher, and the SearchMember handler in Api skips the searcher's own
        // record, so 101 never appears in any result list below.
        loadLists();
        signIn(101);
        home = launch(HomeActivity.class);
        settle();
        click(home.findViewById(R.id.ivSearch));
        // search() is called again on each poll because the fragment may not be in layContainer
        // yet when the click returns. Waiting for layMain to become visible, and not only for the
        // fragment, hands callers a form that is already shown.
        waitFor(() -> search() != null && search().mBinding.layMain.getVisibility() == View.VISIBLE);
        return search().mBinding;
    }

    private SearchFragment search() {
        // Uses the platform android.app fragment manager. Whatever occupies layContainer is
        // returned only when it is a SearchFragment, so this gives null while another screen is
        // shown.
        android.app.Fragment f = home.getFragmentManager().findFragmentById(R.id.layContainer);
        return f instanceof SearchFragment ? (SearchFragment) f : null;
    }

    /** Names shown by the rows of a list (tvName of each row). */
    private List<String> names(RecyclerView list) {
        // A RecyclerView that has not been measured and laid out has no child rows. Fixing it at
        // 1000 x 20000 px binds every row that fits in that height, so rows beyond 20000 px would
        // not be counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tvName)).getText().toString());
        }
        return names;
    }

    /**
     * names() is called here only for its layout side effect. The match on tvName is exact and
     * case-sensitive, and the AssertionError reports the names that were shown.
     */
    private View row(RecyclerView list, String name) {
        names(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.tvName)).getText().toString().equals(name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(name + " not in " + names(list));
    }

    /** Opens a picker drawer, ticks the named entries and presses Done. */
    private void tick(FrgSearchBinding b, View picker, String... entries) {
        // Every picker reuses the one drawer list b.navigation.rvRecycleList, so entries are found
        // by display text. Clicking each row's layMain ticks it, and btnDone closes the drawer;
        // the asserts on tvEducation and tvCountry show the ticked names being written into the
        // picker.
        click(picker);
        for (String entry : entries) {
            click(row(b.navigation.rvRecycleList, entry).findViewById(R.id.layMain));
        }
        click(b.navigation.btnDone);
    }

    private void runSearch(FrgSearchBinding b) {
        // Waits only for laySearchResult to turn visible, not for its rows to arrive. The
        // validation test therefore clicks the button directly, because this wait would not end
        // when the search is refused.
        click(b.btnSearchProfile);
        waitFor(() -> b.laySearchResult.getVisibility() == View.VISIBLE);
    }

    private List<String> results(FrgSearchBinding b) {
        return names(b.rvSearchResult);
    }

    @Test
    public void basicSearchListsMembersOfTheChosenStatusAgesHeightsAndEducations() throws Exception {
        FrgSearchBinding b = openSearch();
        assertEquals(View.VISIBLE, b.layBasic.getVisibility());
        b.spMaritalStatus.setSelection(1); // Unmarried
        b.spAgeMax.setSelection(27); // 28
        b.spHeightMin.setSelection(15); // 5Ft. 3in.
        tick(b, b.tvEducation, "B.Com.");
        assertEquals("B.Com.", b.tvEducation.getText().toString());
        runSearch(b);
        // The handler's matches() needs the member's marital status in the sent list, an age
        // within MaxAge, a height not below the minimum, and an Education row whose id is in
        // EducationID; Priya is the only one left after these filters.
        assertEquals(Arrays.asList("Priya Shah"), results(b));
    }

    @Test
    public void advancedSearchAddsCitiesOccupationNriCountriesAndPhysicalChallenge() throws Exception {
        // Store fields are changed under the Store's monitor, the same lock the server holds while
        // it answers a call, so a request never sees a half-edited member.
        synchronized (store()) {
            Store.Member neha = store().member(103);
            neha.nri = true;
            neha.countryId = 3; // United Kingdom
            neha.physicalChallenge = "Hearing aid";
        }
        FrgSearchBinding b = openSearch();
        click(b.tvAdvanceSearch);
        b.spMaritalStatus.setSelection(1); // Unmarried
        // Two ticked cities are sent as a comma list in CityID, and inCsv accepts a member who is
        // in either of them.
        tick(b, b.tvCity, "Surat", "Mumbai");
        b.spOccupation.setSelection(2); // Government Job
        click(b.tgPhysicalChallenge);
        click(b.tgNRI);
        // Turning NRI on is what makes the country picker appear; the country filter in matches()
        // is applied only when IsNri is true.
        assertEquals(View.VISIBLE, b.layCountry.getVisibility());
        tick(b, b.layCountry, "United Kingdom");
        assertEquals("United Kingdom", b.tvCountry.getText().toString());
        runSearch(b);
        // The edits above give Neha the NRI flag, country 3 and a physical-challenge text of at
        // least three characters, which is the length matches() requires once that toggle is on.
        assertEquals(Arrays.asList("Neha Desai"), results(b));
    }

    @Test
    public void findsAMemberByIdOrByName() throws Exception {
        FrgSearchBinding b = openSearch();
        click(b.tvAdvanceSearch);
        // When ClientID or MemberName is sent, the handler skips matches() entirely, so the
        // marital status and every other form value are ignored. The id is compared
        // case-insensitively.
        b.edtSkyId.setText("EV104");
        runSearch(b);
        assertEquals(Arrays.asList("Amit Mehta"), results(b));
        // Back leaves the result view for the form. The id is then cleared so that the next
        // request is a name-only search.
        home.onBackPressed();
        b.edtSkyId.setText("");
        // A lower-case query still matches because the handler lower-cases both the query and
        // "first father surname". Each word of the query must appear as a substring of that text.
        b.edtName.setText("priya");
        runSearch(b);
        assertEquals(Arrays.asList("Priya Shah"), results(b));
    }

    @Test
    public void scrollingLoadsTheNextPageAndARowOpensItsProfile() throws Exception {
        synchronized (store()) {
            // Adds 22 members with marital status 7 and a registration date well in the past. Each
            // gets an id from nextMemberId and a client id built from it, as register() does.
            for (int i = 0; i < 22; i++) {
                Store.Member m = new Store.Member();
                m.id = store().nextMemberId();
                m.clientId = "EV" + m.id;
                m.firstName = "Member" + i;
                m.surnameId = 1;
                m.dob = "1995-01-01";
                m.maritalStatusId = 7;
                m.registeredOn = "2024-01-01";
                store().members.put(m.id, m);
            }
        }
        FrgSearchBinding b = openSearch();
        b.spMaritalStatus.setSelection(1);
        runSearch(b);
        RecyclerView list = b.rvSearchResult;
        // Pages hold 10; the screen shows row 6 at once, so page 2 follows; page 3 needs a scroll.
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        settle();
        // Checked again after settle to show that no third page was fetched without a scroll.
        assertEquals(20, list.getAdapter().getItemCount());
        // Scrolling to row 19 reaches the end of page 2 and loads page 3. The handler's default
        // page size of 10 puts indexes 20 to 24 on that page, so a total of 25 means three members
        // matched before the 22 were added.
        list.scrollToPosition(19);
        waitFor(() -> list.getAdapter().getItemCount() == 25);
        assertTrue(results(b).contains("Kiran Joshi"));
        click(row(list, "Neha Desai").findViewById(R.id.layMain));
        // The row click calls startActivity on home. The Robolectric shadow records that intent
        // instead of launching anything, so the test builds ProfileActivity from it.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), started.getComponent().getClassName());
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, started).setup().get();
        // The name only appears once the profile has loaded, using the member id that the row put
        // into the intent.
        waitFor(() -> ((TextView) profile.findViewById(R.id.tvName)).getText().toString().startsWith("Neha"));
    }

    @Test
    public void savedSearchesAreSavedListedRunAndDeleted() throws Exception {
        synchronized (store()) {
            Store.Member neha = store().member(103);
            neha.maritalStatusId = 2; // Divorced, like Amit, but living in the United Kingdom
            neha.nri = true;
            neha.countryId = 3;
        }
        FrgSearchBinding b = openSearch();
        assertEquals(View.VISIBLE, b.laySearch.getVisibility()); // nothing saved yet: the form
        click(b.tvAdvanceSearch);
        b.spMaritalStatus.setSelection(2); // Divorced
        click(b.tgNRI);
        // Neha is now also Divorced and NRI but placed in country 3, so this country filter is the
        // only thing that leaves her out. That lets the later run show that the saved country was
        // applied.
        tick(b, b.layCountry, "United States");
        click(b.btnSaveSearch);
        // btnSaveSearch opens a dialog asking for the search name, and latestDialog picks it up.
        Dialog name = latestDialog();
        ((TextView) name.findViewById(R.id.etName)).setText("Divorced in US");
        click(name.findViewById(R.id.btnSave));
        // After a successful save the screen switches from the form to the saved list.
        waitFor(() -> b.laySaveSearch.getVisibility() == View.VISIBLE);
        assertEquals(Arrays.asList("Divorced in US"), names(b.rvSavedSearch));

        // Opened again, the screen starts on the saved list; a saved search runs with its own
        // criteria, whatever was searched before.
        home.onItemClick(null, 4);
        // The menu item puts a new SearchFragment in place, so the condition compares against the
        // old binding b to detect the new instance. The new fragment opens on laySaveSearch
        // because a saved search now exists.
        waitFor(() -> search() != null && search().mBinding != b && search().mBinding.laySaveSearch.getVisibility() == View.VISIBLE);
        FrgSearchBinding again = search().mBinding;
        assertEquals(Arrays.asList("Divorced in US"), names(again.rvSavedSearch));
        click(again.tvAdvanceSearch);
        again.edtName.setText("priya");
        runSearch(again);
        home.onBackPressed();
        click(again.tvSaveSearch);
        // Clicking a saved row's layMain runs that search straight away, with no button press.
        click(row(again.rvSavedSearch, "Divorced in US").findViewById(R.id.layMain));
        waitFor(() -> again.laySearchResult.getVisibility() == View.VISIBLE);
        // The stored criteria (CRITERIA in Api) have no member-name key, so the "priya" typed
        // earlier cannot take part. Only the saved marital status and country decide, giving Amit.
        assertEquals(Arrays.asList("Amit Mehta"), results(again));

        home.onBackPressed();
        click(row(again.rvSavedSearch, "Divorced in US").findViewById(R.id.ivDelete));
        assertEquals(text(R.string.delete_conformation_text), alertText());
        // Cancelling the confirmation keeps the row, as the next assert checks.
        click(latestDialog().findViewById(R.id.btnCancel));
        assertEquals(Arrays.asList("Divorced in US"), names(again.rvSavedSearch));
        click(row(again.rvSavedSearch, "Divorced in US").findViewById(R.id.ivDelete));
        confirm();
        waitFor(() -> again.tvSaveSearchEmptyMessage.getVisibility() == View.VISIBLE);
        synchronized (store()) {
            // Checks the store itself, so the delete request must have reached the
            // DeleteSearchCriteria handler and not only emptied the list on screen.
            assertTrue(store().searches.isEmpty());
        }
    }

    @Test
    public void aSearchIsSavedAfterTheSavedListFailedToLoad() throws Exception {
        loadLists();
        signIn(101);
        home = launch(HomeActivity.class);
        settle();
        // Stopping the server before the icon click makes the fragment's first load of saved
        // searches fail.
        server.stop();
        click(home.findViewById(R.id.ivSearch));
        waitFor(() -> search() != null && search().mBinding.layMain.getVisibility() == View.VISIBLE);
        server = BackendServer.start(0); // the server is back when the member saves
        // The app's requests are built on RestClient.BASE_URL, so it is pointed at the restarted
        // server before the save is sent.
        RestClient.BASE_URL = server.baseUrl();
        FrgSearchBinding b = search().mBinding;
        b.spMaritalStatus.setSelection(1);
        click(b.btnSaveSearch);
        Dialog name = latestDialog();
        ((TextView) name.findViewById(R.id.etName)).setText("Unmarried");
        click(name.findViewById(R.id.btnSave));
        waitFor(() -> b.laySaveSearch.getVisibility() == View.VISIBLE);
        // The save is accepted and listed even though the list load at start-up had failed.
        assertEquals(Arrays.asList("Unmarried"), names(b.rvSavedSearch));
    }

    @Test
    public void searchNeedsAMaritalStatusAndSaysWhenNothingMatches() throws Exception {
        FrgSearchBinding b = openSearch();
        // With no marital status chosen, both search and save are refused with the same alert.
        // laySearchResult then stays GONE.
        click(b.btnSearchProfile);
        assertEquals(text(R.string.validation_marital_status), alertText());
        confirm();
        click(b.btnSaveSearch);
        assertEquals(text(R.string.validation_marital_status), alertText());
        confirm();
        assertEquals(View.GONE, b.laySearchResult.getVisibility());

        // The chosen status matches no member, so the result view opens but is empty.
        b.spMaritalStatus.setSelection(6); // Annulled: nobody
        runSearch(b);
        assertEquals(View.VISIBLE, b.tvSearchEmptyMessage.getVisibility());
        // btnSaveSearch1 stays GONE when there are no results.
        assertEquals(View.GONE, b.btnSaveSearch1.getVisibility());
    }

    @Test
    public void saveNeedsANameAndIsRefusedForAnIdOrNameSearch() throws Exception {
        FrgSearchBinding b = openSearch();
        b.spMaritalStatus.setSelection(1);
        click(b.btnSaveSearch);
        Dialog name = latestDialog();
        // Pressing btnSave with the name field empty shows save_search_name_empty, and the dialog
        // stays open, as the isShowing check proves.
        click(name.findViewById(R.id.btnSave));
        assertEquals(text(R.string.save_search_name_empty), alertText());
        confirm();
        assertTrue(name.isShowing());
        // Dismissed by hand so that the next latestDialog lookup cannot find this dialog.
        name.dismiss();

        click(b.tvAdvanceSearch);
        // A name search is refused for saving with search_validation_name_text, even though a
        // marital status is set.
        b.edtName.setText("Amit");
        click(b.btnSaveSearch);
        assertEquals(text(R.string.search_validation_name_text), alertText());
        confirm();
        settle();
        synchronized (store()) {
            // After settle the store still has no saved search, so neither refusal sent
            // InsertSearchCriteria.
            assertTrue(store().searches.isEmpty());
        }
    }
}
