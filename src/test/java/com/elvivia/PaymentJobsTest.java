/*
 * Checks PaymentFragment and its offline form for members whose memberships are written straight
 * into the store before the screen opens. payment(home) swaps the fragment in, waits until layMain
 * is visible and returns its data binding, so each call shows the store as it stands at that
 * moment. paidUntil builds a one-year paid record ending on a given day, and the tests move that
 * end around today. A membership ending 31 days away is still due for payment, while one ending 32
 * days away is current. Only a current membership shows its paid details and refuses new payments.
 * The online path is followed into the gateway web view, whose result page is fetched by hand and
 * passed back to it.
 */
package com.elvivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.elvivia.activity.HomeActivity;
import com.elvivia.databinding.FrgOfflinePaymentBinding;
import com.elvivia.databinding.FrgPaymentBinding;
import com.elvivia.fragment.PaymentFragment;
import com.elvivia.fragment.PaymentOfflineFragment;
import com.elvivia.payumoney.CCAvenueWebViewActivity;
import com.elvivia.retrofit.RestClient;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.Store;

/** The payment screen: membership status, offline report, online payment and the 30-day rule. */
public class PaymentJobsTest extends ScreenTestBase {

    /** Opens the payment screen as menu item 6 does and waits until it has loaded. */
    private FrgPaymentBinding payment(HomeActivity home) {
        // A fresh fragment is swapped in as the drawer item would, so every call loads again from
        // the store; the wait ends once layMain turns visible.
        Fragment screen = new PaymentFragment();
        home.changeFragment(screen);
        waitFor(() -> screen.getView() != null && screen.getView().findViewById(R.id.layMain).getVisibility() == View.VISIBLE);
        return DataBindingUtil.getBinding(screen.getView());
    }

    /** Test code only: a paid membership ending on day toDate. */
    private void paidUntil(int member, LocalDate toDate) {
        Store.Membership ms = new Store.Membership();
        ms.id = store().nextId();
        ms.memberId = member;
        // 1551 for member 104 and 751 otherwise match the fees the two members' screens show.
        ms.amount = member == 104 ? 1551 : 751;
        ms.validMonths = 12;
        // paidOn and fromDate fall one year before toDate, matching validMonths 12: a record
        // ending 200 days from now starts 200 days from now minus a year.
        ms.paidOn = dmy(toDate.minusYears(1));
        ms.fromDate = dmy(toDate.minusYears(1));
        ms.toDate = dmy(toDate);
        // The reference is TXN followed by the store id, which the paid screen shows as the
        // document number.
        ms.reference = "TXN" + ms.id;
        store().memberships.add(ms);
    }

    private static String dmy(LocalDate date) {
        // Formats as dd-MM-yyyy, the form both the store and the screens use.
        return date.format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
    }

    @Test
    public void unpaidShowsFeeAndHistoryPaidShowsTheCurrentPayment() throws Exception {
        HomeActivity home = signedInHome(104);
        // A membership that ended ten days ago is history only: the fee shows, the current-payment
        // box is hidden, and one approved row lists it.
        paidUntil(104, LocalDate.now().minusDays(10));
        FrgPaymentBinding b = payment(home);
        assertEquals("Membership fee: Rs. 1551", b.tvFee.getText().toString());
        assertEquals(View.GONE, b.layPaymentInfo.getVisibility());
        assertEquals(1, b.rvPastPayment.getAdapter().getItemCount());
        assertEquals("Online Using CCAvenue", rowText(b.rvPastPayment, 0, R.id.tvBankName));
        assertEquals("Approved", rowText(b.rvPastPayment, 0, R.id.tvStatus));

        // A second record ending 200 days out makes the member current, and payment() is called
        // again so the screen reloads.
        paidUntil(104, LocalDate.now().plusDays(200));
        FrgPaymentBinding paid = payment(home);
        assertEquals(View.VISIBLE, paid.layPaymentInfo.getVisibility());
        assertEquals(View.GONE, paid.tvFee.getVisibility());
        assertEquals(dmy(LocalDate.now().plusDays(200)), paid.tvValidTill.getText().toString());
        assertEquals(dmy(LocalDate.now().plusDays(200).minusYears(1)), paid.tvValidFrom.getText().toString());
        assertEquals("1551", paid.tvAmountPaid.getText().toString());
        assertEquals("12 Months", paid.tvValidity.getText().toString());
        assertTrue(paid.tvDocumentNo.getText().toString().startsWith("TXN"));
        click(paid.btnOfflinePayment);
        // Offline payment is refused while the membership is current.
        assertEquals(text(R.string.account_not_expired), alertText());
    }

    @Test
    public void reportAnOfflinePaymentThenItAwaitsApproval() throws Exception {
        HomeActivity home = signedInHome(101);
        FrgPaymentBinding b = payment(home);
        click(b.btnOfflinePayment);
        // The offline form replaces the payment screen in the same layContainer.
        waitFor(() -> home.getFragmentManager().findFragmentById(R.id.layContainer) instanceof PaymentOfflineFragment);
        Fragment form = home.getFragmentManager().findFragmentById(R.id.layContainer);
        FrgOfflinePaymentBinding o = DataBindingUtil.getBinding(form.getView());
        waitFor(() -> o.layMain.getVisibility() == View.VISIBLE);
        // The amount is shown with a leading colon and the member's fee.
        assertEquals(": 751", o.tvAmount.getText().toString());

        o.etDocumentNo.setText("DD-4471");
        click(o.btnSubmit);
        // Submitting with only a document number flags the branch field, and nothing reaches the
        // store.
        assertEquals(text(R.string.validation_mandatory_fields), o.etBranchName.getError().toString());
        assertTrue(store().offlinePayments.isEmpty());

        click(o.layDateOfSubmission);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0, so month index 0 shows as 01 in the field.
        picker.updateDate(2026, 0, 5);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("05-01-2026", o.tvDateOfSubmission.getText().toString());
        o.etBranchName.setText("State Bank, Anand");
        // Spinner position 1 appears in the row as Demand Draft.
        o.spPaymentMode.setSelection(1);
        click(o.btnSubmit);

        // A successful submit brings back the payment screen. There the new report is the first
        // row, marked Pending, with every field that was typed.
        waitFor(() -> home.getFragmentManager().findFragmentById(R.id.layContainer) instanceof PaymentFragment);
        Fragment back = home.getFragmentManager().findFragmentById(R.id.layContainer);
        waitFor(() -> back.getView() != null && back.getView().findViewById(R.id.layPaymentStatus).getVisibility() == View.VISIBLE);
        FrgPaymentBinding after = DataBindingUtil.getBinding(back.getView());
        assertEquals("Pending", rowText(after.rvPastPayment, 0, R.id.tvStatus));
        assertEquals("Demand Draft", rowText(after.rvPastPayment, 0, R.id.tvPaymentMode));
        assertEquals("05-01-2026", rowText(after.rvPastPayment, 0, R.id.tvDateOfSubmission));
        assertEquals("DD-4471", rowText(after.rvPastPayment, 0, R.id.tvDocumentNo));
        assertEquals("State Bank, Anand", rowText(after.rvPastPayment, 0, R.id.tvBranchName));
        click(after.btnOnlinePayment);
        // While a report is pending, online payment is refused until an administrator verifies it.
        assertEquals(text(R.string.wait_admin_verify), alertText());
    }

    @Test
    public void anOfflineReportThatCannotBeSentSaysSo() throws Exception {
        HomeActivity home = signedInHome(101);
        click(payment(home).btnOfflinePayment);
        waitFor(() -> home.getFragmentManager().findFragmentById(R.id.layContainer) instanceof PaymentOfflineFragment);
        Fragment form = home.getFragmentManager().findFragmentById(R.id.layContainer);
        FrgOfflinePaymentBinding o = DataBindingUtil.getBinding(form.getView());
        waitFor(() -> o.layMain.getVisibility() == View.VISIBLE);
        o.etDocumentNo.setText("DD-4471");
        o.etBranchName.setText("State Bank, Anand");
        // With the server stopped, submit fails with the not-responding alert, and the form keeps
        // what was typed.
        server.stop();
        click(o.btnSubmit);
        assertEquals(text(R.string.alert_server_not_responding), alertText());
        assertEquals("DD-4471", o.etDocumentNo.getText().toString());
    }

    @Test
    public void payOnlineEndsUnpaidAndCancellingAsksFirst() throws Exception {
        HomeActivity home = signedInHome(101);
        FrgPaymentBinding b = payment(home);
        click(b.btnOnlinePayment);
        // The payment screen starts the gateway for a result, with a URL built from BASE_URL and
        // the member id.
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(CCAvenueWebViewActivity.class.getName(), started.intent.getComponent().getClassName());
        String url = started.intent.getStringExtra("REQUEST_URL");
        assertEquals(RestClient.BASE_URL + "Payment/PaymentMobile.aspx?userID=101", url);
        CCAvenueWebViewActivity gateway = Robolectric.buildActivity(CCAvenueWebViewActivity.class, started.intent).setup().get();
        WebView web = gateway.findViewById(R.id.webview);
        // The gateway loads that URL into its web view as soon as it is created.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // What the web view would do: follow the stand-in to its result page, then hand its HTML on.
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        // HttpURLConnection follows redirects, so getURL after reading returns the result page's
        // address. That address goes to onPageFinished, and the page's HTML reaches the HtmlViewer
        // bridge as it would from the page's script.
        String html = new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        shadowOf(web).getWebViewClient().onPageFinished(web, page.getURL().toString());
        ((CCAvenueWebViewActivity.MyJavaScriptInterface) shadowOf(web).getJavascriptInterface("HtmlViewer")).showHTML(html);
        assertTrue(gateway.isFinishing());
        // RESULT_OK only says that the gateway finished; after the result is delivered, the alert
        // shows the payment failed, and no membership is stored.
        assertEquals(Activity.RESULT_OK, shadowOf(gateway).getResultCode());
        shadowOf(home).receiveResult(started.intent, shadowOf(gateway).getResultCode(), shadowOf(gateway).getResultIntent());
        assertEquals(text(R.string.payment_failed), alertText());
        assertTrue(store().memberships.isEmpty());
        confirm();

        // A second gateway shows the back rule: cancel keeps it open, and confirming finishes it.
        CCAvenueWebViewActivity again = Robolectric.buildActivity(CCAvenueWebViewActivity.class, started.intent).setup().get();
        again.onBackPressed();
        assertEquals(text(R.string.cancel_transaction), alertText());
        click(latestDialog().findViewById(R.id.btnCancel));
        assertFalse(again.isFinishing());
        again.onBackPressed();
        confirm();
        assertTrue(again.isFinishing());
    }

    @Test
    public void membershipIsDueOnceThirtyDaysOrFewerRemain() throws Exception {
        HomeActivity home = signedInHome(101);
        // A membership ending 31 days from today is due: the fee shows, the row is approved, and
        // online payment starts the gateway.
        paidUntil(101, LocalDate.now().plusDays(31));
        FrgPaymentBinding due = payment(home);
        assertEquals(View.GONE, due.layPaymentInfo.getVisibility());
        assertEquals("Membership fee: Rs. 751", due.tvFee.getText().toString());
        assertEquals("Approved", rowText(due.rvPastPayment, 0, R.id.tvStatus));
        click(due.btnOnlinePayment);
        assertNotNull(shadowOf(home).getNextStartedActivityForResult());

        // Clearing the list first leaves only the 32-day record. That record is current, so its
        // end date shows and online payment is refused.
        store().memberships.clear();
        paidUntil(101, LocalDate.now().plusDays(32));
        FrgPaymentBinding current = payment(home);
        assertEquals(View.VISIBLE, current.layPaymentInfo.getVisibility());
        assertEquals(dmy(LocalDate.now().plusDays(32)), current.tvValidTill.getText().toString());
        click(current.btnOnlinePayment);
        assertEquals(text(R.string.account_not_expired), alertText());
    }
}
