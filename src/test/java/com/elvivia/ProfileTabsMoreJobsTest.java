/*
 * Tests Update Profile tabs six to ten by tapping the tab strip of an editor opened from
 * HomeActivity's menu. editor() signs in and opens the editor through onItemClick(null, 3). tab()
 * then scrolls the strip, taps a tab and waits until the wanted fragment class is shown with
 * busy() false, returning its binding. Most tests save, visit another tab and come back so the tab
 * is rebuilt, then open ProfileActivity through ownProfile() to check the saved values. store()
 * reaches the stub backend, which is read or changed under its lock.
 */
package com.elvivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivia.activity.HomeActivity;
import com.elvivia.activity.ProfileActivity;
import com.elvivia.databinding.ActProfileBinding;
import com.elvivia.databinding.FrgExpectedInfoBinding;
import com.elvivia.databinding.FrgPropertyInfoBinding;
import com.elvivia.databinding.FrgReferenceInfoBinding;
import com.elvivia.databinding.FrgUploadPhotoBinding;
import com.elvivia.databinding.FrgVerificationBinding;
import com.elvivia.fragment.DashboardFragment;
import com.elvivia.fragment.PaymentFragment;
import com.elvivia.fragment.UpdateProfileFragment;
import com.elvivia.fragment.profile.ExpectedInfoFragment;
import com.elvivia.fragment.profile.PropertyInfoFragment;
import com.elvivia.fragment.profile.ReferenceInfoFragment;
import com.elvivia.fragment.profile.UploadPhotoFragment;
import com.elvivia.fragment.profile.VerificationFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubs.backend.Store;

/** Profile tabs 6-10 through the tab strip: property, expectations, references, photos, verification. */
public class ProfileTabsMoreJobsTest extends ScreenTestBase {

    /**
     * Set by editor(), which every test calls before any other helper.
     */
    private HomeActivity home;

    private Fragment shown() {
        return home.getFragmentManager().findFragmentById(R.id.layContainer);
    }

    private Fragment child() {
        // Needs shown() to be non-null. The waits below check shown() first, and && stops before
        // this runs on an empty container.
        return shown().getChildFragmentManager().findFragmentById(R.id.layProfileContainer);
    }

    /** Signs member in and opens the profile editor from the menu. */
    private void editor(int member) throws Exception {
        loadLists();
        signIn(member);
        home = launch(HomeActivity.class);
        // Waits until HomeActivity has a fragment in place and busy() reports false.
        waitFor(() -> shown() != null && !busy());
        // Menu position 3 opens the profile editor, as the next wait expects.
        home.onItemClick(null, 3);
        waitFor(() -> shown() instanceof UpdateProfileFragment && child() != null && !busy());
    }

    /** Taps tab position on the strip and waits until the tab has loaded. */
    private <T extends ViewDataBinding> T tab(int position, Class<? extends Fragment> type) {
        RecyclerView strip = ((UpdateProfileFragment) shown()).mBinding.rvTabMenu;
        // Scrolls first so that row() can find a laid-out row for tabs further along the strip.
        strip.scrollToPosition(position);
        click(row(strip, position).findViewById(R.id.layMain));
        // Returning early could hand back the previous tab's binding, or a form still loading.
        waitFor(() -> type.isInstance(child()) && child().getView() != null && !busy());
        return DataBindingUtil.getBinding(child().getView());
    }

    private ActProfileBinding ownProfile() {
        ProfileActivity profile = launch(ProfileActivity.class);
        // The binding is taken from the first child of the content view, since ProfileActivity is
        // launched without direct access to its binding.
        ActProfileBinding b = DataBindingUtil.getBinding(((android.view.ViewGroup) profile.findViewById(android.R.id.content)).getChildAt(0));
        waitFor(() -> b.layMain.getVisibility() == View.VISIBLE);
        return b;
    }

    private static String text(TextView v) {
        return v.getText().toString();
    }

    @Test
    public void propertyInfoIsSavedByNextAndShowsAgainInTheTabAndTheProfile() throws Exception {
        editor(101);
        FrgPropertyInfoBinding b = tab(6, PropertyInfoFragment.class);
        b.edtFamilyProperty.setText("Two flats in Ahmedabad");
        b.edtFamilyIncome.setText("25 lakh a year");
        // Next saves and moves on to expectations with no alert. Reopening the tab is what proves
        // the save.
        click(b.btnNext);
        waitFor(() -> child() instanceof ExpectedInfoFragment);
        FrgPropertyInfoBinding again = tab(6, PropertyInfoFragment.class);
        assertEquals("Two flats in Ahmedabad", text(again.edtFamilyProperty));
        assertEquals("25 lakh a year", text(again.edtFamilyIncome));
        ActProfileBinding p = ownProfile();
        assertEquals("Two flats in Ahmedabad", text(p.tvPropertyInfo));
        assertEquals("25 lakh a year", text(p.tvFamilyIncome));
    }

    private void saveDesired(FrgExpectedInfoBinding b, int category, int education, String specialization) {
        b.spEducationCategory.setSelection(category);
        // The education list fills only after a category is chosen. The wait for more than one
        // item lets the wanted position exist.
        waitFor(() -> b.spEducation.getAdapter().getCount() > 1);
        b.spEducation.setSelection(education);
        b.edtSpecialization.setText(specialization);
        click(b.btnSaveDetails);
        waitFor(() -> !busy());
    }

    @Test
    public void desiredEducationsAreAddedEditedDeletedAndOtherExpectationsSaved() throws Exception {
        editor(101);
        FrgExpectedInfoBinding b = tab(7, ExpectedInfoFragment.class);
        click(b.btnAddExpected);
        saveDesired(b, 2, 1, "Finance");                  // Bachelor's Degree: B.Com.
        click(b.btnAddExpected);
        saveDesired(b, 3, 0, "Any");                      // Master's Degree: first entry
        // Newest entries come first: the Master's entry sits at row 0 and the B.Com. entry at row
        // 1.
        assertEquals("B.Com.", rowText(b.rvExpectedEducation, 1, R.id.tvName));   // newest first
        click(row(b.rvExpectedEducation, 1).findViewById(R.id.ivEdit));
        // Editing loads category 2 and education 1; both are waited for before education is
        // changed.
        waitFor(() -> b.spEducationCategory.getSelectedItemPosition() == 2 && b.spEducation.getSelectedItemPosition() == 1);
        b.spEducation.setSelection(0);                    // B.E.
        b.edtSpecialization.setText("Computers");
        click(b.btnSaveDetails);
        waitFor(() -> !busy() && rowText(b.rvExpectedEducation, 1, R.id.tvName).equals("B.E."));
        // Deletes the Master's entry at row 0, leaving the edited B.E.
        click(row(b.rvExpectedEducation, 0).findViewById(R.id.ivDelete));
        assertEquals(text(R.string.delete_conformation_text), alertText());
        confirm();
        waitFor(() -> b.rvExpectedEducation.getAdapter().getItemCount() == 1);
        b.edtOtherExpectedInfo.setText("Family-oriented, settled in Gujarat");
        click(b.btnSave);
        assertEquals(text(R.string.you_data_save_success), alertText());
        confirm();

        // Visiting tab 8 and then tab 7 rebuilds the expectations tab, so the values that follow
        // come from the saved data.
        tab(8, ReferenceInfoFragment.class);
        FrgExpectedInfoBinding again = tab(7, ExpectedInfoFragment.class);
        assertEquals("Family-oriented, settled in Gujarat", text(again.edtOtherExpectedInfo));
        assertEquals(1, again.rvExpectedEducation.getAdapter().getItemCount());
        assertEquals("B.E.", rowText(again.rvExpectedEducation, 0, R.id.tvName));
        assertEquals("Bachelor's Degree\nComputers", rowText(again.rvExpectedEducation, 0, R.id.tvDescription));
        ActProfileBinding p = ownProfile();
        assertEquals("Family-oriented, settled in Gujarat", text(p.tvOtherExpected));
        assertEquals(1, p.rvDesiredInformation.getAdapter().getItemCount());
        assertEquals("B.E.", rowText(p.rvDesiredInformation, 0, R.id.tvExpectedEducation));
    }

    /** Opens a drawer picker, types search (if any) and taps the row showing name. */
    private void pick(View opener, String search, String name) {
        click(opener);
        UpdateProfileFragment editor = (UpdateProfileFragment) shown();
        if (search != null) editor.mBinding.navigation.edtSearch.setText(search);
        RecyclerView list = editor.mBinding.navigation.rvRecycleList;
        // A one-slot array carries the match out of the lambda, which can only capture effectively
        // final locals.
        final View[] hit = new View[1];
        waitFor(() -> {
            row(list, 0);
            // Only attached rows are scanned, and tvName must equal name exactly. A later match
            // overwrites an earlier one.
            for (int i = 0; i < list.getChildCount(); i++) {
                if (text(list.getChildAt(i).findViewById(R.id.tvName)).equals(name)) hit[0] = list.getChildAt(i).findViewById(R.id.layMain);
            }
            return hit[0] != null;
        });
        click(hit[0]);
    }

    @Test
    public void editingADesiredEducationOfTheCategoryLeftInTheFormShowsItsOwnEducation() throws Exception {
        realSpinnerSelection();
        editor(101);
        FrgExpectedInfoBinding b = tab(7, ExpectedInfoFragment.class);
        click(b.btnAddExpected);
        saveDesired(b, 2, 0, "Any");                  // B.E.
        click(b.btnAddExpected);
        // Both saves use category 2, so the hidden form keeps Bachelor's Degree. Editing the older
        // B.E. row must still select B.E.
        saveDesired(b, 2, 1, "Any");                  // B.Com.: the hidden form keeps Bachelor's Degree
        click(row(b.rvExpectedEducation, 1).findViewById(R.id.ivEdit));
        settle();
        assertEquals("B.E.", String.valueOf(b.spEducation.getSelectedItem()));
    }

    @Test
    public void referencesAreSavedAndShowAgainInTheTabAndTheProfile() throws Exception {
        editor(101);
        FrgReferenceInfoBinding b = tab(8, ReferenceInfoFragment.class);
        // Country code 1 starts at +91 before anything is picked.
        assertEquals("+91", text(b.tvRefCountryCode1));
        b.edtRefName1.setText("Hemant");
        pick(b.tvRefSurname1, null, "Shah");
        b.edtRefMobile1.setText("9825012345");
        b.edtRefCity1.setText("Vadodara");
        b.edtRefName2.setText("Nilesh");
        pick(b.tvRefSurname2, null, "Desai");
        // The search "states" narrows the list until the United States (+1) row can be found.
        pick(b.layRefCountryCode2, "states", "United States (+1)");
        b.edtRefMobile2.setText("4085550199");
        b.edtRefCity2.setText("San Jose");
        click(b.btnSave);
        assertEquals(text(R.string.you_data_save_success), alertText());
        confirm();

        tab(9, UploadPhotoFragment.class);
        FrgReferenceInfoBinding again = tab(8, ReferenceInfoFragment.class);
        // The reopened values are joined into one string and checked with a single assertion.
        assertEquals("Hemant Shah 9825012345 Desai +1 San Jose", String.join(" ", text(again.edtRefName1),
                text(again.tvRefSurname1), text(again.edtRefMobile1), text(again.tvRefSurname2), text(again.tvRefCountryCode2), text(again.edtRefCity2)));
        ActProfileBinding p = ownProfile();
        // Profile format: name, surname, city in brackets, then country code in parentheses and
        // the mobile.
        assertEquals("Hemant Shah [Vadodara] (+91) 9825012345", text(p.tvReference1));
        assertEquals("Nilesh Desai [San Jose] (+1) 4085550199", text(p.tvReference2));
    }

    /** Taps an empty slot and answers the chooser with a JPEG file the test wrote. */
    private void upload(View slot, int color) throws Exception {
        click(slot);
        // Tapping an empty slot starts a chooser for a result. The test answers it in place of a
        // real picker.
        Intent chooser = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // A 64x48 bitmap filled with one colour is written as a JPEG at quality 90. The colour is
        // in the file name, so the two uploads use different files.
        Bitmap image = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        image.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick" + color + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(home).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitFor(() -> !busy());
    }

    private boolean starred(ImageView star) {
        // Drawables are compared by ConstantState to tell the filled yellow star from the others.
        return star.getDrawable().getConstantState().equals(home.getDrawable(R.drawable.ic_star_yellow_fill).getConstantState());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photosAreUploadedMadeProfilePhotoAndDeleted() throws Exception {
        // Camera and storage permissions are granted before the first slot is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        editor(101);
        FrgUploadPhotoBinding b = tab(9, UploadPhotoFragment.class);
        assertEquals(View.VISIBLE, b.ivPhoto1Add.getVisibility());
        upload(b.ivPhoto1, Color.RED);
        // The first photo uploaded is starred without a tap.
        waitFor(() -> b.ivPhoto1Remove.getVisibility() == View.VISIBLE && starred(b.ivPhoto1Star));
        synchronized (store()) {
            byte[] sent = store().photos.get(0).bytes;                     // a JPEG reached the server
            // FF D8 is the JPEG start-of-image marker, so the bytes sent were a JPEG.
            assertTrue((sent[0] & 0xff) == 0xFF && (sent[1] & 0xff) == 0xD8);
        }
        upload(b.ivPhoto2, Color.BLUE);
        waitFor(() -> b.ivPhoto2Remove.getVisibility() == View.VISIBLE);
        click(b.ivPhoto2Star);
        // Starring photo 2 must unstar photo 1.
        waitFor(() -> starred(b.ivPhoto2Star) && !starred(b.ivPhoto1Star));
        click(b.ivPhoto1Remove);
        assertEquals(text(R.string.delete_conformation_text), alertText());
        confirm();
        // After photo 1 is deleted, the remaining photo shows in slot 1 with the star, and slot 2
        // offers Add again.
        waitFor(() -> b.ivPhoto2Add.getVisibility() == View.VISIBLE && starred(b.ivPhoto1Star));

        tab(8, ReferenceInfoFragment.class);
        FrgUploadPhotoBinding again = tab(9, UploadPhotoFragment.class);
        assertTrue(starred(again.ivPhoto1Star) && again.ivPhoto2Add.getVisibility() == View.VISIBLE);
        assertEquals(1, ownProfile().vpProfilePhoto.getAdapter().getCount());
    }

    @Test
    public void mobileIsVerifiedWithTheLoggedCodeThenNextGoesToPaymentOrDashboard() throws Exception {
        // Member 105 starts with an unverified mobile.
        editor(105);
        FrgVerificationBinding b = tab(10, VerificationFragment.class);
        assertTrue(b.layNotVerifyMobile.getVisibility() == View.VISIBLE && b.btnResend.getVisibility() == View.VISIBLE);
        // Loading this tab sends an SMS, which is announced by the enter_otp alert.
        assertEquals(text(R.string.enter_otp), alertText());   // the SMS sent on load
        confirm();
        click(b.btnResend);
        assertEquals(text(R.string.verification_email_sent), alertText());
        confirm();
        click(b.btnResendSMS);
        assertEquals(text(R.string.enter_otp), alertText());
        confirm();
        String mail, sms;
        synchronized (store()) {
            // After the two resends, the mail and the SMS are the last two outbox entries, in that
            // order.
            mail = store().outbox.get(store().outbox.size() - 2);
            sms = store().outbox.get(store().outbox.size() - 1);
        }
        assertTrue(mail.startsWith("[mail] to kiran.joshi@example.com") && sms.startsWith("[sms] to +91 9876500105"));
        // Keeps only the digits between "code is " and the closing period of the SMS.
        b.edtOTP.setText(sms.replaceAll(".*code is (\\d+)\\.$", "$1"));
        click(b.btnVerifyMobile);
        waitFor(() -> b.layVerifyMobile.getVisibility() == View.VISIBLE);

        tab(9, UploadPhotoFragment.class);
        FrgVerificationBinding again = tab(10, VerificationFragment.class);
        assertEquals(View.VISIBLE, again.layVerifyMobile.getVisibility());
        // With no membership yet, Next asks for payment and then opens PaymentFragment.
        click(again.btnNext);
        assertEquals(text(R.string.alert_payment_page), alertText());
        confirm();
        waitFor(() -> shown() instanceof PaymentFragment && !busy());

        synchronized (store()) {
            // Adds a membership for member 105 from today to twelve months ahead, in dd-MM-yyyy
            // form. After it, Next leads to the dashboard instead.
            Store.Membership paid = new Store.Membership();
            paid.memberId = 105;
            DateTimeFormatter dmy = DateTimeFormatter.ofPattern("dd-MM-yyyy");
            paid.paidOn = paid.fromDate = LocalDate.now().format(dmy);
            paid.toDate = LocalDate.now().plusMonths(12).format(dmy);
            store().memberships.add(paid);
        }
        // Reopens the editor from the menu, since the payment screen replaced it.
        home.onItemClick(null, 3);
        waitFor(() -> shown() instanceof UpdateProfileFragment && child() != null && !busy());
        // The type witness is needed because the generic return cannot be inferred inside a
        // chained call.
        click(this.<FrgVerificationBinding>tab(10, VerificationFragment.class).btnNext);
        waitFor(() -> shown() instanceof DashboardFragment);
    }
}
