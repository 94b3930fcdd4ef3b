/*
 * Checks the validation of the first six profile tabs (positions 0 to 5) for member 105. tab()
 * waits until HomeActivity shows UpdateProfileFragment without a menu tap, switches its inner
 * container to the tab at that position, and waits until no ProgressHUD is showing and the tab has
 * a view. Each test fills fields one at a time in the order the checks run, so each press reaches
 * the next check. The helpers assert that the press was refused, either by an alert that is then
 * closed or by an error set on a field. The tests end by reading the member from the store to show
 * that nothing was saved.
 */
package com.elvivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivia.activity.HomeActivity;
import com.elvivia.customview.ProgressHUD;
import com.elvivia.databinding.FrgBasicInfoBinding;
import com.elvivia.databinding.FrgContactInfoBinding;
import com.elvivia.databinding.FrgEducationInfoBinding;
import com.elvivia.databinding.FrgEmployeeInfoBinding;
import com.elvivia.databinding.FrgFamilyInfoBinding;
import com.elvivia.databinding.FrgHealthInfoBinding;
import com.elvivia.fragment.UpdateProfileFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.Store;

/** The checks of the first six profile tabs, each once with an empty field (member 105); nothing is saved. */
public class ProfileTabsRulesTest extends ScreenTestBase {
    /**
     * Set by tab(); pickFirst uses its navigation drawer list.
     */
    private UpdateProfileFragment parent;

    private <T extends ViewDataBinding> T tab(int position) throws Exception {
        loadLists();
        signIn(105);
        HomeActivity home = launch(HomeActivity.class);
        // For member 105 the editor is home's first screen, so no menu tap is made; if it were
        // not, this wait would time out.
        waitFor(() -> home.getFragmentManager().findFragmentById(R.id.layContainer) instanceof UpdateProfileFragment);
        parent = (UpdateProfileFragment) home.getFragmentManager().findFragmentById(R.id.layContainer);
        waitFor(() -> parent.getChildFragmentManager().findFragmentById(R.id.layProfileContainer) != null);
        parent.viewFragmentAsPerTab(position, 2);
        // Does the same check as busy(): it waits for every ProgressHUD to close so that the tab's
        // loaded data has arrived.
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof ProgressHUD && d.isShowing()) return false;
            }
            return parent.getChildFragmentManager().findFragmentById(R.id.layProfileContainer).getView() != null;
        });
        return DataBindingUtil.getBinding(parent.getChildFragmentManager().findFragmentById(R.id.layProfileContainer).getView());
    }

    /** Takes the first row of a drawer picker. */
    private void pickFirst(View opener) {
        click(opener);
        // Pickers open a drawer in the parent fragment, and row 0's layMain is the part that takes
        // the tap.
        click(row(parent.mBinding.navigation.rvRecycleList, 0).findViewById(R.id.layMain));
    }

    /** Presses button and expects an alert saying message. */
    private void refused(View button, int message) {
        click(button);
        assertEquals(text(message), alertText());
        // Closing the alert makes the next alertText() wait for a new dialog instead of reading
        // this one again.
        confirm();
    }

    /** Presses button and expects field to show message as its error. */
    private void refused(View button, TextView field, int message) {
        click(button);
        // String.valueOf turns a missing error into "null", so the assertion fails with a message
        // instead of a NullPointerException.
        assertEquals(text(message), String.valueOf(field.getError()));
    }

    private Store.Member kiran() {
        synchronized (store()) {
            return store().member(105);
        }
    }

    @Test
    public void basicInfo() throws Exception {
        FrgBasicInfoBinding b = tab(0);
        select(b.spMaritalStatus, 0);
        refused(b.btnSave, R.string.validation_marital_status);
        select(b.spMaritalStatus, 1);
        refused(b.btnSave, R.string.validation_native_place);
        pickFirst(b.tvNativePlace);
        refused(b.btnSave, b.edtMaternalName, R.string.validation_maternal_name_3char);
        b.edtMaternalName.setText("Ramesh");
        pickFirst(b.tvMaternalSurname); // "Select": the surname has to be typed
        assertEquals(View.VISIBLE, b.rlOtherMaternalSurName.getVisibility());
        refused(b.btnSave, R.string.validation_maternal_surname);
        b.edtOtherMaternalSurName.setText("Vora");
        refused(b.btnSave, R.string.validation_maternal_place);
        pickFirst(b.tvMaternalPlace);
        // Turning on NRI makes the country required; once a country is picked, Next needs the visa
        // status.
        click(b.tgNRI);
        refused(b.btnSave, R.string.validation_nri_country);
        pickFirst(b.tvCountry);
        refused(b.btnNext, R.string.validation_visa_status);

        // With marital status position 3 chosen, saving child details with nothing entered is
        // refused.
        select(b.spMaritalStatus, 3);
        refused(b.btnSaveChildrenDetail, R.string.please_enter_child_details);
        assertEquals(0, kiran().nativePlaceId);
        assertEquals(null, kiran().children);
    }

    @Test
    public void contactInfo() throws Exception {
        synchronized (store()) {
            // Clearing the city makes the city field start empty, so the city check can be
            // reached.
            store().member(105).cityId = 0;
        }
        FrgContactInfoBinding b = tab(1);
        assertEquals("", b.tvCity.getText().toString());
        refused(b.btnSave, b.edtCurrentAddress, R.string.validation_current_address_10char);
        b.edtCurrentAddress.setText("7 Lake Road, Kothrud");
        refused(b.btnSave, R.string.validation_city);
        pickFirst(b.tvCity);
        refused(b.btnSave, b.edtFatherMobile, R.string.validation_parent_mobile);
        b.edtFatherMobile.setText("9876500105");
        // Cleared so that the candidate mobile check is reached whatever the tab loaded.
        b.edtCandidateMobile.setText("");
        refused(b.btnSave, b.edtCandidateMobile, R.string.validation_candidate_mobile);
        b.edtCandidateMobile.setText("9876500105");
        b.edtEmail.setText("kiran@");
        refused(b.btnNext, b.edtEmail, R.string.alert_email_valid_enter);
        // With the email empty and both mobiles set to 9876500105, the father field gets the
        // second parent-mobile message.
        b.edtEmail.setText("");
        refused(b.btnSave, b.edtFatherMobile, R.string.validation_parent_mobile1);
        assertEquals("", kiran().address);
    }

    @Test
    public void familyInfo() throws Exception {
        FrgFamilyInfoBinding b = tab(2);
        refused(b.btnSave, b.edtMotherName, R.string.validation_mother_name);
        b.edtMotherName.setText("Asha");
        refused(b.btnNext, b.edtGrandFatherName, R.string.validation_grand_father_name);

        click(b.btnAddSibling);
        refused(b.btnSaveDetails, b.edtSiblingName, R.string.validation_correct_data_sibling);
        b.edtSiblingName.setText("Ravi");
        Spinner[] choices = {b.spRelationAgeStatus, b.spRelationType, b.spSiblingMaritalStatus, b.spEducationCategory};
        // Each pass presses Save Details with the current spinner still at position 0, then
        // selects position 1, so the next pass meets the next spinner in the list.
        for (Spinner unchosen : choices) {
            refused(b.btnSaveDetails, R.string.validation_correct_data_sibling);
            select(unchosen, 1);
        }
        assertEquals("", kiran().motherName);
        synchronized (store()) {
            assertTrue(store().siblings.isEmpty());
        }
    }

    @Test
    public void educationInfo() throws Exception {
        FrgEducationInfoBinding b = tab(3);
        // Member 105 starts with no education rows.
        assertEquals(0, b.rvSiblingDetail.getAdapter().getItemCount());
        click(b.btnAddSibling);
        refused(b.btnSaveDetails, R.string.validation_mandatory_fields);
        select(b.spEducationCategory, 1);
        refused(b.btnSaveDetails, b.edtSchoolName, R.string.validation_mandatory_fields);
        b.edtSchoolName.setText("City School");
        refused(b.btnSaveDetails, R.string.validation_mandatory_fields); // year 0 is the birth year
        // Chooses the last year, because position 0 fails the check.
        select(b.spCompletionYear, b.spCompletionYear.getCount() - 1);
        refused(b.btnSaveDetails, R.string.validation_mandatory_fields); // medium 0 is "Select Medium"
        synchronized (store()) {
            assertTrue(store().educations.stream().noneMatch(e -> e.memberId == 105));
        }
    }

    @Test
    public void educationEntryThatFailsToReachTheServerIsReported() throws Exception {
        FrgEducationInfoBinding b = tab(3);
        click(b.btnAddSibling);
        select(b.spEducationCategory, 1);
        b.edtSchoolName.setText("City School");
        select(b.spCompletionYear, b.spCompletionYear.getCount() - 1);
        select(b.spEducationMedium, 1);
        // All the entries are valid, so stopping the server leaves only the request itself to
        // fail.
        server.stop();
        click(b.btnSaveDetails);
        assertEquals(text(R.string.alert_server_not_responding), alertText());
    }

    @Test
    public void healthInfo() throws Exception {
        FrgHealthInfoBinding b = tab(4);
        refused(b.btnSave, R.string.validation_mandatory_fields);
        select(b.spBodyType, 1);
        refused(b.btnSave, R.string.validation_mandatory_fields);
        select(b.spComplexion, 1);
        // Turning on physical challenge makes its name required when Next is pressed.
        click(b.tgPhysicalChallenge);
        refused(b.btnNext, b.edtPhysicalChallengeName, R.string.validation_physical_challenge);
        assertEquals(0, kiran().bodyTypeId);
    }

    @Test
    public void employeeInfo() throws Exception {
        FrgEmployeeInfoBinding b = tab(5);
        refused(b.btnSave, R.string.validation_mandatory_fields);
        select(b.spOccupation, 1);
        TextView[] fields = {b.edtCompanyName, b.edtDesignation, b.edtCompanyAddress, b.edtJobLocation};
        // Each company field is refused in turn, then filled, so the next press reaches the next
        // field.
        for (TextView field : fields) {
            refused(b.btnSave, field, R.string.validation_mandatory_fields);
            field.setText("Filled in");
        }
        // Cleared so that the income check is reached whatever the tab loaded.
        b.edtAnnualIncome.setText("");
        refused(b.btnNext, b.edtAnnualIncome, R.string.validation_mandatory_fields);
        assertEquals(0, kiran().employmentTypeId);
    }

    @Test
    public void employeeInfoRefusedByTheServerIsNotShownAsSaved() throws Exception {
        FrgEmployeeInfoBinding b = tab(5);
        select(b.spOccupation, 4);                         // asks for no company details
        synchronized (store()) {
            store().members.remove(105);                   // the server now answers 404
        }
        click(b.btnSave);
        // A save the server refuses brings up the not-responding alert instead of a success
        // message.
        assertEquals(text(R.string.alert_server_not_responding), alertText());
    }
}
