/*
 * Static helpers for the screens: message and confirmation dialogs, logout and exit confirmations,
 * a network check, email and blank-text checks, and date formatting and parsing. Each dialog is
 * built by createDialog, given click listeners on its buttons, then shown by showDialog. The
 * logout and exit prompts reuse showAlertWithButton and only supply what runs on yes.
 */
package com.elvivia.utility;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;

import com.elvivia.R;
import com.elvivia.activity.LoginActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utility {

    /** A message with an OK button. */
    public static void showAlert(Context context, String message) {
        // Passing null means pressing OK only closes the dialog.
        showAlert(context, message, null);
    }

    /** A message with an OK button; onOk runs when it is pressed. */
    public static void showAlert(Context context, String message, final View.OnClickListener onOk) {
        final Dialog dialog = createDialog(context, R.layout.dlg_alert, message);
        dialog.findViewById(R.id.btnOhk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before onOk runs, so the callback can open another
                // dialog.
                dialog.dismiss();
                if (onOk != null) {
                    onOk.onClick(v);
                }
            }
        });
        showDialog(dialog);
    }

    /** Asks to confirm; onConfirm runs on the positive button only. */
    public static void showAlertWithButton(Context context, String message, final View.OnClickListener onConfirm) {
        final Dialog dialog = createDialog(context, R.layout.dlg_alert_botton, message);
        AppCompatTextView btnOhk = dialog.findViewById(R.id.btnOhk);
        btnOhk.setText(context.getString(R.string.yes));
        btnOhk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // onConfirm must not be null: it is called without a check.
                onConfirm.onClick(v);
            }
        });
        AppCompatTextView btnCancel = dialog.findViewById(R.id.btnCancel);
        btnCancel.setText(context.getString(R.string.no));
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No is the only other way out and just closes, since the dialog is not
                // cancelable.
                dialog.dismiss();
            }
        });
        showDialog(dialog);
    }

    /** Confirms, then forgets the saved session and returns to the login screen. */
    public static void showLogoutAlert(final Context context) {
        showAlertWithButton(context, context.getString(R.string.logout_confirmation), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPrefs sharedPrefs = new SharedPrefs(context);
                // Both session keys are overwritten with empty text, the same value getString
                // returns for a key never saved.
                sharedPrefs.putString("user_model", "");
                sharedPrefs.putString("user_password", "");
                // The context must be an Activity: it is cast so every activity in the task is
                // finished, leaving only the login screen.
                context.startActivity(new Intent(context, LoginActivity.class));
                ((Activity) context).finishAffinity();
            }
        });
    }

    /** Confirms, then closes the screen. */
    public static void showExitAlert(final Context context) {
        // Here too the context must be an Activity; pressing yes finishes it.
        showAlertWithButton(context, context.getString(R.string.exit_confirmation), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) context).finish();
            }
        });
    }

    public static boolean checkNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or no active network both give false.
        NetworkInfo networkInfo = manager == null ? null : manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static boolean isValidEmail(String email) {
        // Null gives false rather than an exception.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** True when the text is null or blank. */
    public static boolean checkStringEmpty(String s) {
        // Text of only spaces counts as empty because it is trimmed first.
        return s == null || s.trim().isEmpty();
    }

    public static String getFormattedDate(Date date, String outputPattern) {
        // English symbols keep month and day names the same whatever the device locale.
        return new SimpleDateFormat(outputPattern, Locale.ENGLISH).format(date);
    }

    /** Reads a date written in pattern; null when it doesn't match. */
    public static Date getFormattedDate(String date, String pattern) {
        try {
            // SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of
            // failing, and parse reads from the start of the text.
            return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Rewrites a date from inputPattern to outputPattern; "" when it doesn't match. */
    public static String getFormattedDate(String date, String outputPattern, String inputPattern) {
        Date parsed = getFormattedDate(date, inputPattern);
        // Text that fails the input pattern yields an empty string instead of throwing.
        return parsed == null ? "" : getFormattedDate(parsed, outputPattern);
    }

    private static Dialog createDialog(Context context, int layout, String message) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        // Not cancelable, so back or an outside tap does not close it; only its buttons do.
        dialog.setCancelable(false);
        // Each dialog layout used here must contain tvMessage.
        AppCompatTextView tvMessage = dialog.findViewById(R.id.tvMessage);
        tvMessage.setText(message);
        return dialog;
    }

    private static void showDialog(Dialog dialog) {
        dialog.show();
        // The width is set after show so the dialog spans the screen instead of keeping its
        // default window size.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
