package com.elvivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivia.activity.HomeActivity;
import com.elvivia.customview.ProgressHUD;
import com.elvivia.databinding.ActLoginBinding;
import com.elvivia.databinding.DlgSendOtpBinding;
import com.elvivia.retrofit.RestClient;
import com.elvivia.utility.SharedPrefs;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendServer;
import stubs.backend.Store;

/**
 * Runs the app's screens against the backend stand-in, started in-process on a free port for
 * each test, with RestClient pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public abstract class ScreenTestBase {
    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(0);
        RestClient.BASE_URL = server.baseUrl();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /** Makes spinners act as on a device for this test: a listener hears changes only. */
    protected static void realSpinnerSelection() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    protected Store store() {
        return server.store();
    }

    protected SharedPrefs prefs() {
        return new SharedPrefs(RuntimeEnvironment.getApplication());
    }

    /**
     * Runs the main looper, where Retrofit delivers its answers, with its clock going on as real
     * time does, until the condition holds.
     */
    protected void waitFor(Callable<Boolean> condition) {
        try {
            for (int i = 0; i < 400; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                if (condition.call()) {
                    return;
                }
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("timed out");
    }

    /** Lets pending answers arrive when nothing visible is expected to change. */
    protected void settle() {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Waits for the screen that from opens next, checks its class and starts it. */
    protected <T extends Activity> T next(Activity from, Class<T> type) {
        final Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    protected void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The lookup lists, stored by the app's own splash screen. */
    protected void loadLists() {
        next(launch(com.elvivia.activity.SplashActivity.class), com.elvivia.activity.DashboardActivity.class);
    }

    /** Saves member id's session as the login screen does after its OTP check. */
    protected void signIn(int id) throws Exception {
        Store.Member member;
        synchronized (store()) {
            member = store().member(id);
        }
        String body = new RestClient().getApiService()
                .userLogin(member.mobile, member.password, "", member.countryCode).execute().body();
        prefs().putString("user_model", body);
        prefs().putString("user_password", member.password);
    }

    /** Signs member in and opens HomeActivity once it shows its first screen. */
    protected HomeActivity signedInHome(int member) throws Exception {
        signIn(member);
        HomeActivity home = launch(HomeActivity.class);
        waitFor(() -> shown(home) != null);
        settle();
        return home;
    }

    /** Fills in the login form, taps Login and waits for the dialog that offers to send the OTP. */
    protected DlgSendOtpBinding submitLogin(ActLoginBinding login, String mobile, String password) {
        login.edtMobile.setText(mobile);
        login.edtPassword.setText(password);
        click(login.btnLogin);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && dialogBinding() instanceof DlgSendOtpBinding);
        return dialogBinding();
    }

    protected Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return dialog;
    }

    /** Waits for an alert (Utility.showAlert and the like) and returns its message. */
    protected String alertText() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage) != null);
        return ((TextView) latestDialog().findViewById(R.id.tvMessage)).getText().toString();
    }

    /** Presses the positive (OK / Yes) button of the latest alert. */
    protected void confirm() {
        click(latestDialog().findViewById(R.id.btnOhk));
    }

    protected static <T extends ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The binding of the latest dialog's content (the OTP, password and other bound dialogs). */
    protected static <T extends ViewDataBinding> T dialogBinding() {
        return DataBindingUtil.getBinding(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The fragment HomeActivity shows. */
    protected static Fragment shown(Activity home) {
        return home.getFragmentManager().findFragmentById(R.id.layContainer);
    }

    /** Taps HomeActivity's drawer menu item at position and lets the screen it opens settle. */
    protected void menu(HomeActivity home, int position) {
        click(row(home.findViewById(R.id.rvMenuList), position).findViewById(R.id.layMain));
        settle();
    }

    /** Lays the list out at screen width and returns the row at position once it is there. */
    protected View row(RecyclerView list, int position) {
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1233, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1233, list.getMeasuredHeight());
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** The number of rows, or -1 before the list has an adapter. */
    protected static int rows(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        settle();
    }

    /** True while a ProgressHUD is up, i.e. a request is still out. */
    protected static boolean busy() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ProgressHUD && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    protected String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
