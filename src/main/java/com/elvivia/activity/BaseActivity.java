/*
 * Base for the app's screens: it drops the window title on creation and gives subclasses helpers
 * to start activities, show snackbars, hide the keyboard, swap fragments and handle Back. Helpers
 * that animate cast the given context to Activity, so callers must pass an Activity. Extras travel
 * as one nested Bundle under the key "bundle".
 */
package com.elvivia.activity;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.snackbar.Snackbar;
import com.elvivia.R;
import com.elvivia.utility.Utility;

public class BaseActivity extends Activity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must run before a subclass calls setContentView, because Android rejects window feature
        // requests once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void startNewActivity(Context context, Class cls) {
        startActivity(new Intent(context, cls));
        ((Activity) context).overridePendingTransition(R.anim.center_to_left, R.anim.right_to_center);
    }

    public void startNewForResultActivity(Context context, Class cls) {
        // The result returns to onActivityResult with request code 4001.
        startActivityForResult(new Intent(context, cls), 4001);
    }

    public void startPreviousActivity(Context context, Class cls) {
        startActivity(new Intent(context, cls));
        ((Activity) context).overridePendingTransition(R.anim.center_to_right, R.anim.left_to_center);
    }

    /**
     * Unlike the two-argument overload, no slide animation is set, and a null bundle adds no
     * extra.
     */
    public void startNewActivity(Context context, Class cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        startActivity(intent);
    }

    public void startPreviousActivity(Context context, Class cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        startActivity(intent);
    }

    public void showSnackBar(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    public void hideKeyboard(View view) {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void changeFragment(Fragment fragment) {
        FragmentManager fragmentManager = getFragmentManager();
        // Popping with a null name and INCLUSIVE clears the whole back stack, and the replace
        // below is not added to it, so no fragment history survives.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragmentManager.beginTransaction().replace(R.id.layContainer, fragment, fragment.getClass().getName()).commit();
    }

    /**
     * With confirmExit the exit dialog decides what happens; otherwise the activity closes with
     * the reverse slide.
     */
    public void backPress(Context context, boolean confirmExit) {
        if (confirmExit) {
            Utility.showExitAlert(context);
        } else {
            ((Activity) context).finish();
            ((Activity) context).overridePendingTransition(R.anim.center_to_right, R.anim.left_to_center);
        }
    }
}
