/*
 * Drives the first six Update Profile tabs of a signed-in member through the screens. Each test
 * opens a tab with tab() and edits its fields. It saves through saved(), which checks the success
 * alert, then reopens the same tab with tab() to read the stored values back. Last, it launches
 * ProfileActivity through profile() to check how those values are shown there. tab() signs in and
 * launches HomeActivity only on its first call, so later calls reuse that session. loaded()
 * follows each step that starts a load, so assertions never read a form whose progress dialog is
 * still up.
 */
package com.elvivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.Fragment;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivia.activity.HomeActivity;
import com.elvivia.activity.ProfileActivity;
import com.elvivia.customview.ProgressHUD;
import com.elvivia.databinding.FrgBasicInfoBinding;
import com.elvivia.databinding.FrgContactInfoBinding;
import com.elvivia.databinding.FrgEducationInfoBinding;
import com.elvivia.databinding.FrgEmployeeInfoBinding;
import com.elvivia.databinding.FrgFamilyInfoBinding;
import com.elvivia.databinding.FrgHealthInfoBinding;
import com.elvivia.fragment.UpdateProfileFragment;
import com.elvivia.fragment.profile.BasicInfoFragment;
import com.elvivia.fragment.profile.EducationInfoFragment;
import com.elvivia.fragment.profile.HealthInfoFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The first six profile tabs, each saved, opened anew and seen in the member's profile. */
public class ProfileTabsJobsTest extends ScreenTestBase {
    /**
     * Set by the first tab() call and reused afterwards. JUnit builds a new instance for each
     * test, so each test signs in exactly once.
     */
    private HomeActivity home;

    /** Signs member in and opens Update Profile on the given tab, once its data has loaded. */
    private <T extends ViewDataBinding> T tab(int member, int position) throws Exception {
        // Only the first call loads lists, signs in and launches, so the member argument matters
        // only then. A second call with another member would still show the first member's data.
        if (home == null) {
            loadLists();
            signIn(member);
            home = launch(HomeActivity.class);
            // Waits until HomeActivity has put its first fragment into layContainer, so
            // changeFragment below replaces a settled screen.
            waitFor(() -> home.getFragmentManager().findFragmentById(R.id.layContainer) != null);
            loaded();
        }
        // A new UpdateProfileFragment on every call makes a reopened tab a fresh fragment rather
        // than the one just edited, which is what the "again" checks rely on.
        home.changeFragment(new UpdateProfileFragment());
        // The editor starts on BasicInfoFragment, so position 0 needs no tap on the strip.
        waitFor(() -> child() instanceof BasicInfoFragment);
        loaded();
        if (position > 0) {
            RecyclerView strip = parent().mBinding.rvTabMenu;
            // The strip is measured and laid out 20000 px wide so every tab gets a view holder.
            // Without that layout, findViewHolderForAdapterPosition returns null for positions off
            // screen and the click below fails.
            strip.measure(0, 0);
            strip.layout(0, 0, 20000, 300);
            click(strip.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.layMain));
            loaded();
        }
        // Returns the binding of whatever child is shown. The caller's type argument does the
        // cast, so a wrong position fails with a ClassCastException at the caller's assignment.
        return DataBindingUtil.getBinding(child().getView());
    }

    private UpdateProfileFragment parent() {
        return (UpdateProfileFragment) home.getFragmentManager().findFragmentById(R.id.layContainer);
    }

    private Fragment child() {
        // Yields null while layContainer is empty, so waitFor conditions can poll before the
        // editor is attached.
        return parent() == null ? null : parent().getChildFragmentManager().findFragmentById(R.id.layProfileContainer);
    }

    /** Waits until no progress dialog is up. */
    private void loaded() {
        // The isShowing check means a ProgressHUD that has already been dismissed does not keep
        // the wait going.
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof ProgressHUD && d.isShowing()) return false;
            }
            return true;
        });
    }

    private static String selected(Spinner spinner) {
        // String.valueOf turns an empty selection into "null", so a check fails on the value
        // instead of throwing.
        return String.valueOf(spinner.getSelectedItem());
    }

    private static String text(View view) {
        // The view must be a TextView or a subclass such as EditText.
        return String.valueOf(((TextView) view).getText());
    }

    /** Opens a picker of the tab's drawer, searches and takes the last of the rows left. */
    private void pick(View opener, String search, int rows) {
        // rows is the number of rows expected once the search applies; the last of them is tapped.
        // For example, in basicInfo "Trivedi" with 2 rows taps index 1.
        click(opener);
        parent().mBinding.navigation.edtSearch.setText(search);
        RecyclerView list = parent().mBinding.navigation.rvRecycleList;
        // Waiting for the exact count is what shows the filter has run. If the search matches a
        // different number of rows, the wait does not end.
        waitFor(() -> list.getAdapter().getItemCount() == rows);
        click(row(list, rows - 1).findViewById(R.id.layMain));
    }

    /**
     * The alert must carry the given string resource. confirm() dismisses it so the next tap is
     * not blocked.
     */
    private void saved(View button, int message) {
        click(button);
        assertEquals(text(message), alertText());
        confirm();
    }

    private ProfileActivity profile() {
        ProfileActivity profile = launch(ProfileActivity.class);
        // The test treats layMain turning visible as the profile having loaded.
        waitFor(() -> profile.findViewById(R.id.layMain).getVisibility() == View.VISIBLE);
        return profile;
    }

    @Test
    public void profileTabs() throws Exception {
        // Opens Education (position 3) to check that Next and Back move between tabs and that the
        // toolbar title follows.
        tab(101, 3);
        assertTrue(child() instanceof EducationInfoFragment);
        assertEquals("Education", text(home.findViewById(R.id.tvTitle)));
        click(((FrgEducationInfoBinding) DataBindingUtil.getBinding(child().getView())).btnNext);
        waitFor(() -> child() instanceof HealthInfoFragment);
        assertEquals("Health", text(home.findViewById(R.id.tvTitle)));
        // Health loads its own data before Back is pressed.
        loaded();
        click(((FrgHealthInfoBinding) DataBindingUtil.getBinding(child().getView())).btnBack);
        waitFor(() -> child() instanceof EducationInfoFragment);
    }

    @Test
    public void basicInfo() throws Exception {
        FrgBasicInfoBinding b = tab(101, 0);
        assertEquals("Unmarried", selected(b.spMaritalStatus));
        // Position 2 is read back later as "Divorced". It also shows the children section that the
        // second save uses.
        select(b.spMaritalStatus, 2);
        assertEquals(View.VISIBLE, b.layChildren.getVisibility());
        pick(b.tvNativePlace, "Sojitra", 1);
        b.edtMaternalName.setText("Ramesh");
        pick(b.tvMaternalSurname, "Trivedi", 2); // "Select" stays on top
        pick(b.tvMaternalPlace, "Vyara", 1);
        click(b.tgNRI);
        pick(b.tvCountry, "Canada", 1);
        select(b.spVisaStatus, 3);
        // Personal fields and children are saved by separate buttons with separate messages, so
        // the children are filled in only after the first save.
        saved(b.btnSave, R.string.you_data_save_success);
        b.edtSonCount.setText("2");
        b.edtSonAge1.setText("5");
        b.edtSonAge2.setText("8");
        b.edtDaughterCount.setText("1");
        b.edtDaughterAge1.setText("3");
        saved(b.btnSaveChildrenDetail, R.string.child_info_added);

        // Same member and same session: this reopens the tab to read back what was saved.
        FrgBasicInfoBinding again = tab(101, 0);
        assertEquals("Divorced", selected(again.spMaritalStatus));
        assertEquals("Sojitra (Petlad, Anand)", text(again.tvNativePlace));
        assertEquals("Ramesh", text(again.edtMaternalName));
        assertEquals("Trivedi", text(again.tvMaternalSurname));
        assertEquals("Vyara (Vyara, Tapi)", text(again.tvMaternalPlace));
        assertTrue(again.tgNRI.isChecked());
        assertEquals("Canada", text(again.tvCountry));
        assertEquals("Work Visa", selected(again.spVisaStatus));
        assertEquals("2", text(again.edtSonCount));
        assertEquals("3", text(again.edtDaughterAge1));

        ProfileActivity p = profile();
        assertEquals("Divorced", text(p.findViewById(R.id.tvMaritalStatus)));
        // The profile shows a shorter place text than the tab does, so both forms are asserted.
        assertEquals("Sojitra (Anand)", text(p.findViewById(R.id.tvNativePlace)));
        assertEquals("Ramesh Trivedi", text(p.findViewById(R.id.tvMaternalName)));
        assertEquals("Yes (Canada - Work Visa)", text(p.findViewById(R.id.tvNRI)));
        assertEquals("5,8", text(p.findViewById(R.id.tvSonAge)));
        assertEquals("3", text(p.findViewById(R.id.tvDaughterAge)));
    }

    @Test
    public void contactInfo() throws Exception {
        FrgContactInfoBinding b = tab(101, 1);
        assertEquals("Ahmedabad", text(b.tvCity));
        b.edtCurrentAddress.setText("45 Lake View Road, Ghod Dod");
        pick(b.tvCity, "Surat", 1);
        b.edtPincode.setText("395007");
        // This number already belongs to another member, so saving is refused with
        // alert_number_use.
        b.edtFatherMobile.setText("9876500102"); // Priya's number
        click(b.btnSave);
        assertEquals(text(R.string.alert_number_use), alertText());
        confirm();
        // Reads the stub backend directly, under its lock, to prove the refused number was not
        // stored.
        synchronized (store()) {
            assertEquals("", store().member(101).parentMobile);
        }
        // Searching "Kingdom" leaves one country code row; the reopened tab shows it as +44.
        pick(b.layFatherCountryCode, "Kingdom", 1);
        b.edtFatherMobile.setText("7700900123");
        saved(b.btnSave, R.string.you_data_save_success);

        FrgContactInfoBinding again = tab(101, 1);
        assertEquals("45 Lake View Road, Ghod Dod", text(again.edtCurrentAddress));
        assertEquals("Surat", text(again.tvCity));
        assertEquals("+44", text(again.tvFatherCountryCode));
        assertEquals("7700900123", text(again.edtFatherMobile));

        ProfileActivity p = profile();
        assertEquals("45 Lake View Road, Ghod Dod, Surat - 395007", text(p.findViewById(R.id.tvCurrentAddress)));
        assertEquals("(+44) 7700900123", text(p.findViewById(R.id.tvParentsContactNumber)));
    }

    /**
     * All numeric arguments are spinner positions, not values. The category is set just before the
     * education.
     */
    private void sibling(FrgFamilyInfoBinding b, String name, int age, int relation, int marital, int category, int education) {
        b.edtSiblingName.setText(name);
        select(b.spRelationAgeStatus, age);
        select(b.spRelationType, relation);
        select(b.spSiblingMaritalStatus, marital);
        select(b.spEducationCategory, category);
        select(b.spEducation, education);
    }

    @Test
    public void familyInfo() throws Exception {
        FrgFamilyInfoBinding b = tab(101, 2);
        assertEquals("Sunita", text(b.edtMotherName));
        assertEquals("Business", selected(b.spFatherOccupation));
        b.edtMotherName.setText("Savita");
        // Position 5 reads back as "Retired".
        select(b.spFatherOccupation, 5);
        select(b.spMotherOccupation, 4);
        saved(b.btnSave, R.string.you_data_save_success);

        click(b.btnAddSibling);
        sibling(b, "Anil", 1, 1, 1, 2, 1);
        click(b.btnSaveDetails);
        // The adapter is checked for null because the first saved sibling is what fills the list.
        waitFor(() -> b.rvSiblingDetail.getAdapter() != null && b.rvSiblingDetail.getAdapter().getItemCount() == 1);
        loaded();
        click(b.btnAddSibling);
        sibling(b, "Meera", 2, 2, 2, 1, 0);
        click(b.btnSaveDetails);
        waitFor(() -> b.rvSiblingDetail.getAdapter().getItemCount() == 2);
        loaded();

        // Editing row 0 must refill the form with that sibling's own category and education.
        // settle() runs before the spinners are read.
        click(row(b.rvSiblingDetail, 0).findViewById(R.id.ivEdit));
        assertEquals("Anil", text(b.edtSiblingName));
        settle();
        assertEquals("Bachelor's Degree", selected(b.spEducationCategory));
        assertEquals("B.Com.", selected(b.spEducation));
        b.edtSiblingName.setText("Anil Kumar");
        click(b.btnSaveDetails);
        // The edited sibling stays at row 0 under its new name instead of being added as a third
        // row.
        waitFor(() -> "Anil Kumar".equals(text(row(b.rvSiblingDetail, 0).findViewById(R.id.tvName))));
        loaded();
        // Deletes the second sibling, leaving the edited one.
        click(row(b.rvSiblingDetail, 1).findViewById(R.id.ivDelete));
        assertEquals(text(R.string.delete_conformation_text), alertText());
        confirm();
        waitFor(() -> b.rvSiblingDetail.getAdapter().getItemCount() == 1);

        FrgFamilyInfoBinding again = tab(101, 2);
        assertEquals("Savita", text(again.edtMotherName));
        assertEquals("Retired", selected(again.spFatherOccupation));
        assertEquals(1, again.rvSiblingDetail.getAdapter().getItemCount());
        // The row description stacks relation, marital status and education with its category, one
        // per line.
        assertEquals("Elder Brother\nUnmarried\nB.Com. (Bachelor's Degree)",
                text(row(again.rvSiblingDetail, 0).findViewById(R.id.tvDescription)));

        ProfileActivity p = profile();
        assertEquals("Savita Patel (Professional)", text(p.findViewById(R.id.tvMotherName)));
        assertEquals("Mahesh Patel (Retired)", text(p.findViewById(R.id.tvFatherName1)));
        assertEquals(1, ((RecyclerView) p.findViewById(R.id.rvSiblingInformation)).getAdapter().getItemCount());
    }

    @Test
    public void siblingOpenedAgainAfterASaveShowsItsOwnEducation() throws Exception {
        // Real spinner selection is switched on before the tab opens. After the save resets the
        // form, editing must still show the sibling's own B.Com.
        realSpinnerSelection();
        FrgFamilyInfoBinding b = tab(101, 2);
        click(b.btnAddSibling);
        sibling(b, "Anil", 1, 1, 1, 2, 1);
        click(b.btnSaveDetails);                          // the hidden form is reset to "Select"
        waitFor(() -> b.rvSiblingDetail.getAdapter() != null && b.rvSiblingDetail.getAdapter().getItemCount() == 1);
        loaded();
        click(row(b.rvSiblingDetail, 0).findViewById(R.id.ivEdit));
        settle();
        assertEquals("B.Com.", selected(b.spEducation));
    }

    @Test
    public void educationInfo() throws Exception {
        FrgEducationInfoBinding b = tab(101, 3);
        // Member 101 starts with one education, so the new entry becomes row 1.
        assertEquals(1, b.rvSiblingDetail.getAdapter().getItemCount());
        click(b.btnAddSibling);
        select(b.spEducationCategory, 3);
        select(b.spEducation, 1);
        b.edtSchoolName.setText("IIM Ahmedabad");
        b.edtSpecialization.setText("Finance");
        // The completion year is chosen by its value through the adapter instead of by a fixed
        // position.
        select(b.spCompletionYear, ((android.widget.ArrayAdapter<String>) b.spCompletionYear.getAdapter()).getPosition("2017"));
        select(b.spEducationMedium, 1);
        click(b.btnSaveDetails);
        waitFor(() -> b.rvSiblingDetail.getAdapter().getItemCount() == 2);
        loaded();

        // Opening row 1 must restore MBA and 2017 before the school name is changed.
        click(row(b.rvSiblingDetail, 1).findViewById(R.id.ivEdit));
        settle();
        assertEquals("MBA", selected(b.spEducation));
        assertEquals("2017", selected(b.spCompletionYear));
        b.edtSchoolName.setText("IIM Bangalore");
        click(b.btnSaveDetails);
        waitFor(() -> text(row(b.rvSiblingDetail, 1).findViewById(R.id.tvDescription)).contains("IIM Bangalore"));
        loaded();
        // Deletes the original entry, leaving only the edited MBA.
        click(row(b.rvSiblingDetail, 0).findViewById(R.id.ivDelete));
        confirm();
        waitFor(() -> b.rvSiblingDetail.getAdapter().getItemCount() == 1);

        FrgEducationInfoBinding again = tab(101, 3);
        assertEquals(1, again.rvSiblingDetail.getAdapter().getItemCount());
        // The tab joins education and specialization with a hyphen; the profile spaces them and
        // adds the category.
        assertEquals("MBA-Finance", text(row(again.rvSiblingDetail, 0).findViewById(R.id.tvName)));

        ProfileActivity p = profile();
        RecyclerView list = p.findViewById(R.id.rvEducationInformation);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("MBA - Finance (Master's Degree)", text(row(list, 0).findViewById(R.id.tvEducation)));
        assertEquals("IIM Bangalore", text(row(list, 0).findViewById(R.id.tvSchoolName)));
    }

    @Test
    public void educationOfTheCategoryLeftInTheFormShowsItsOwnEducationWhenOpened() throws Exception {
        realSpinnerSelection();
        // With real selection on, the saved B.Com. leaves Bachelor's Degree in the hidden form.
        // Opening the older B.E. entry must still show B.E.
        FrgEducationInfoBinding b = tab(101, 3);                // holds a B.E.
        click(b.btnAddSibling);
        select(b.spEducationCategory, 2);
        select(b.spEducation, 1);                           // B.Com.
        b.edtSchoolName.setText("HL College");
        // The last completion year is picked by position, getCount() - 1.
        select(b.spCompletionYear, b.spCompletionYear.getCount() - 1);
        select(b.spEducationMedium, 1);
        click(b.btnSaveDetails);
        waitFor(() -> b.rvSiblingDetail.getAdapter().getItemCount() == 2);
        loaded();
        click(row(b.rvSiblingDetail, 0).findViewById(R.id.ivEdit));
        settle();
        assertEquals("B.E.", selected(b.spEducation));
    }

    @Test
    public void healthInfo() throws Exception {
        FrgHealthInfoBinding b = tab(101, 4);
        assertEquals("5Ft. 9in.", selected(b.spHeight));
        assertEquals("72", selected(b.spWeight));
        // Position 22 of the height list reads back as "5Ft. 10in.".
        select(b.spHeight, 22); // 5Ft. 10in.
        // Weight positions are the weight minus 35; position 30 reads back as "65", matching 72 as
        // the loaded value.
        select(b.spWeight, 65 - 35);
        select(b.spBodyType, 3);
        select(b.spComplexion, 1);
        select(b.spBloodGroup, 7);
        select(b.spDiet, 4);
        select(b.spSmoke, 1);
        select(b.spDrink, 2);
        click(b.tgSpects);
        click(b.tgPhysicalChallenge);
        b.edtPhysicalChallengeName.setText("Hearing aid");
        b.edtOtherHabbit.setText("Yoga");
        saved(b.btnSave, R.string.you_data_save_success);

        FrgHealthInfoBinding again = tab(101, 4);
        assertEquals("5Ft. 10in.", selected(again.spHeight));
        assertEquals("65", selected(again.spWeight));
        assertEquals("O+", selected(again.spBloodGroup));
        assertTrue(again.tgSpects.isChecked());
        assertEquals("Hearing aid", text(again.edtPhysicalChallengeName));

        ProfileActivity p = profile();
        // The profile prints the height without the trailing dot that the spinner shows.
        assertEquals("5Ft. 10in", text(p.findViewById(R.id.tvHeight)));
        assertEquals("Athletic", text(p.findViewById(R.id.tvBodyType)));
        assertEquals("Hearing aid", text(p.findViewById(R.id.tvPhysicalChallenge)));
        assertEquals(text(R.string.yes), text(p.findViewById(R.id.tvSpects)));
    }

    @Test
    public void employeeInfo() throws Exception {
        FrgEmployeeInfoBinding b = tab(101, 5);
        assertEquals("Private Job", selected(b.spOccupation));
        assertEquals("900000", text(b.edtAnnualIncome));
        select(b.spOccupation, 2);
        select(b.spCompanyType, 3);
        b.edtCompanyName.setText("Gujarat Electricity Board");
        b.edtDesignation.setText("Engineer");
        b.edtCompanyAddress.setText("Race Course, Vadodara");
        b.edtJobLocation.setText("Vadodara");
        // The income is entered and compared as text, so 12000000 must come back unchanged in both
        // the tab and the profile.
        b.edtAnnualIncome.setText("12000000");
        b.edtOtherIncome.setText("50000");
        b.edtOtherIncomeDetails.setText("Rent");
        saved(b.btnSave, R.string.you_data_save_success);

        FrgEmployeeInfoBinding again = tab(101, 5);
        assertEquals("Government Job", selected(again.spOccupation));
        assertEquals("Government", selected(again.spCompanyType));
        assertEquals("Gujarat Electricity Board", text(again.edtCompanyName));
        assertEquals("12000000", text(again.edtAnnualIncome));

        ProfileActivity p = profile();
        assertEquals("Government Job", text(p.findViewById(R.id.tvOccupation)));
        assertEquals("12000000", text(p.findViewById(R.id.tvAnnualIncome)));
        assertEquals("50000", text(p.findViewById(R.id.tvOtherIncome)));
    }
}
