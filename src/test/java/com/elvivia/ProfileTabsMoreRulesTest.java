/*
 * Checks what profile tabs 6 to 10 refuse or ignore when a field is left empty or a pick is
 * cancelled. Each test may first change the backend store, then calls tab(), which loads the
 * lookup lists, signs a member in, opens the profile editor from the menu and switches its inner
 * container to the tab at that position. The tests press buttons and compare field errors or alert
 * messages with string resources. They then read the store back to show that nothing was written.
 * tab() sets home, so child() and the assertions that use it only work after tab() has run.
 */
package com.elvivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivia.activity.HomeActivity;
import com.elvivia.databinding.FrgExpectedInfoBinding;
import com.elvivia.databinding.FrgPropertyInfoBinding;
import com.elvivia.databinding.FrgReferenceInfoBinding;
import com.elvivia.databinding.FrgUploadPhotoBinding;
import com.elvivia.databinding.FrgVerificationBinding;
import com.elvivia.fragment.UpdateProfileFragment;
import com.elvivia.fragment.profile.ExpectedInfoFragment;
import com.elvivia.fragment.profile.PropertyInfoFragment;
import com.elvivia.fragment.profile.ReferenceInfoFragment;
import com.elvivia.fragment.profile.UploadPhotoFragment;
import com.elvivia.fragment.profile.VerificationFragment;
import com.elvivia.retrofit.RestClient;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.Store;

/** The checks, refusals and error paths of profile tabs 6-10, each met once with an empty field. */
public class ProfileTabsMoreRulesTest extends ScreenTestBase {

    /**
     * Set by tab(); child() and the permission and result checks read it.
     */
    private HomeActivity home;

    /**
     * Looks inside UpdateProfileFragment's own container; instanceof is false for null, so this
     * returns null while the editor has not appeared, and waitFor can poll it safely.
     */
    private Fragment child() {
        Fragment editor = home.getFragmentManager().findFragmentById(R.id.layContainer);
        return editor instanceof UpdateProfileFragment ? editor.getChildFragmentManager().findFragmentById(R.id.layProfileContainer) : null;
    }

    /** Member's profile editor, opened from the menu, on tab position once it has loaded. */
    private <T extends ViewDataBinding> T tab(int member, int position, Class<? extends Fragment> type) throws Exception {
        // The splash screen must run first so the lookup lists exist before the editor fills its
        // pickers.
        loadLists();
        signIn(member);
        home = launch(HomeActivity.class);
        // Waits for the first home screen and for no ProgressHUD, so the menu tap is not lost
        // behind a pending request.
        waitFor(() -> home.getFragmentManager().findFragmentById(R.id.layContainer) != null && !busy());
        // Menu row 3 opens UpdateProfileFragment, which the next wait checks through child().
        home.onItemClick(null, 3);
        waitFor(() -> child() != null && !busy());
        ((UpdateProfileFragment) home.getFragmentManager().findFragmentById(R.id.layContainer)).viewFragmentAsPerTab(position, 2);
        // getBinding needs the tab's view to be inflated, and busy() must be false so the tab's
        // load request has come back and filled the fields.
        waitFor(() -> type.isInstance(child()) && child().getView() != null && !busy());
        // The generic return type is unchecked: the caller's binding type must match the tab's
        // layout, or the assignment throws ClassCastException.
        return DataBindingUtil.getBinding(child().getView());
    }

    private Store.Member member(int id) {
        synchronized (store()) {
            return store().member(id);
        }
    }

    /**
     * Returns null rather than throwing when no error is set, so an assertion can tell a missing
     * error from a wrong message.
     */
    private static String error(EditText field) {
        return field.getError() == null ? null : field.getError().toString();
    }

    @Test
    public void propertyIsRequiredAndNeedsTenCharacters() throws Exception {
        FrgPropertyInfoBinding b = tab(101, 6, PropertyInfoFragment.class);
        click(b.btnSave);
        assertEquals(text(R.string.validation_property_info), error(b.edtFamilyProperty));
        // The text is ten characters long but only four once trimmed, and the length error is
        // still expected, so the surrounding blanks are not counted.
        b.edtFamilyProperty.setText("  Flat    ");
        click(b.btnNext);
        assertEquals(text(R.string.validation_property_info_length_10), error(b.edtFamilyProperty));
        // Lets any request that was sent anyway come back before the test checks that the tab did
        // not move on and the store is still empty.
        settle();
        assertTrue(child() instanceof PropertyInfoFragment);
        assertEquals("", member(101).propertyInfo);
    }

    @Test
    public void desiredEducationNeedsACategoryAndOtherExpectationsMayBeEmpty() throws Exception {
        synchronized (store()) {
            // A stored value is set first, to show that the tab loads it into the field.
            store().member(101).otherExpected = "Someone kind";
        }
        FrgExpectedInfoBinding b = tab(101, 7, ExpectedInfoFragment.class);
        assertEquals("Someone kind", b.edtOtherExpectedInfo.getText().toString());
        click(b.btnAddExpected);
        b.edtSpecialization.setText("Finance");
        // Only the specialization is filled, so the category is missing and Save Details is
        // refused with an alert.
        click(b.btnSaveDetails);
        assertEquals(text(R.string.validation_mandatory_fields), alertText());
        confirm();
        // The add form stays open after the alert, so what was typed is not thrown away.
        assertEquals(View.VISIBLE, b.layExpectedEducation.getVisibility());
        // An empty "other expectations" field is accepted; the store then holds "" and no desired
        // education.
        b.edtOtherExpectedInfo.setText("");
        click(b.btnSave);
        assertEquals(text(R.string.you_data_save_success), alertText());
        synchronized (store()) {
            assertTrue(store().desiredEducations.isEmpty());
            assertEquals("", store().member(101).otherExpected);
        }
    }

    @Test
    public void everyReferenceFieldIsRequiredInScreenOrder() throws Exception {
        FrgReferenceInfoBinding b = tab(101, 8, ReferenceInfoFragment.class);
        // Fields and values are in screen order; the surnames are TextViews filled by a picker, so
        // they report a missing value with an alert, while the EditTexts show an inline error.
        TextView[] fields = {b.edtRefName1, b.tvRefSurname1, b.edtRefMobile1, b.edtRefCity1,
                b.edtRefName2, b.tvRefSurname2, b.edtRefMobile2, b.edtRefCity2};
        String[] values = {"Hemant", "Shah", "9825012345", "Vadodara", "Nilesh", "Desai", "9825054321", "Surat"};
        // Everything is filled first, so each later press is missing exactly one field.
        for (int i = 0; i < fields.length; i++) fields[i].setText(values[i]);
        for (int i = 0; i < fields.length; i++) {
            TextView field = fields[i];
            field.setText("");
            click(b.btnSave);
            if (field instanceof EditText) {
                assertEquals(text(R.string.validation_mandatory_fields), error((EditText) field));
                ((EditText) field).setError(null);
            } else {
                assertEquals(text(R.string.validation_mandatory_fields), alertText());
                confirm();
            }
            // Puts the value back before the next field is blanked; for example, at i = 1 only
            // tvRefSurname1 is empty, and an alert is expected.
            field.setText(values[i]);
        }
        settle();
        assertEquals("", member(101).ref1Name);
    }

    @Test
    public void photoSlotsAskForPermissionKeepTheLastPhotoAndIgnoreACancelledPick() throws Exception {
        synchronized (store()) {
            // A single default photo for member 101 makes slot 1 the last photo.
            Store.Photo only = new Store.Photo();
            only.memberId = 101;
            only.isDefault = true;
            store().photos.add(only);
        }
        FrgUploadPhotoBinding b = tab(101, 9, UploadPhotoFragment.class);
        // Removing the only photo is refused.
        click(b.ivPhoto1Remove);
        assertEquals(text(R.string.not_remove_all_photo), alertText());
        confirm();
        click(b.ivPhoto1);                                 // a filled slot opens nothing
        assertNull(shadowOf(home).getLastRequestedPermission());

        click(b.ivPhoto2);                                 // no permission yet: asked for, no chooser
        // Robolectric records a permission request as an activity started with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(home).getNextStartedActivityForResult().intent.getAction());
        String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
        // Joining the two names checks their order as well: camera first, then storage.
        assertEquals(Manifest.permission.CAMERA + Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[0] + asked[1]);
        // The permission is granted in the shadow application before the result is delivered with
        // the fragment's request code, so the fragment's own permission check passes when it opens
        // the chooser.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        home.onRequestPermissionsResult(UploadPhotoFragment.PERMISSION_FOR_CAMERA, asked,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent chooser = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // A cancelled pick arrives with no data; the store keeps one photo and slot 2 still shows
        // its add icon.
        shadowOf(home).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        settle();
        synchronized (store()) {
            assertEquals(1, store().photos.size());
        }
        assertEquals(View.VISIBLE, b.ivPhoto2Add.getVisibility());
    }

    @Test
    public void mobileCodeIsRequiredAndCheckedAndNextNeedsAPaidMembership() throws Exception {
        FrgVerificationBinding b = tab(105, 10, VerificationFragment.class);
        assertEquals(text(R.string.enter_otp), alertText());    // the SMS sent on load
        confirm();
        click(b.btnVerifyMobile);
        assertEquals(text(R.string.enter_otp), alertText());
        confirm();
        // Chooses whichever of the two codes differs from the stored one, so the code entered is
        // always wrong.
        b.edtOTP.setText(member(105).mobileCode.equals("1111") ? "2222" : "1111");
        click(b.btnVerifyMobile);
        waitFor(() -> !busy());
        assertEquals(View.VISIBLE, b.layNotVerifyMobile.getVisibility());
        assertFalse(member(105).mobileVerified);

        synchronized (store()) {                           // an offline payment awaiting approval is not paid
            Store.OfflinePayment pending = new Store.OfflinePayment();
            pending.memberId = 105;
            store().offlinePayments.add(pending);
        }
        click(b.btnNext);
        assertEquals(text(R.string.alert_payment_page), alertText());
        // Closed without pressing its button.
        latestDialog().dismiss();
        // Changes the address only for this test, because ScreenTestBase sets BASE_URL again
        // before each test.
        RestClient.BASE_URL = "http://127.0.0.1:1/";       // nothing listens there
        click(b.btnNext);
        assertEquals(text(R.string.alert_server_not_responding), alertText());
    }
}
