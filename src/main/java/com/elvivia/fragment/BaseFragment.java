/*
 * Shared base for the app's screens. onCreate caches the host activity, a SharedPrefs wrapper and
 * the first user record from HomeActivity. The helpers then use what was cached to set the header
 * title, hide the keyboard and run fragment transactions in the layContainer view. onCreate must
 * run before setTitle or hideKeyboard, because both read mContext.
 */
package com.elvivia.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.elvivia.R;
import com.elvivia.activity.HomeActivity;
import com.elvivia.model.UserModel;
import com.elvivia.utility.SharedPrefs;

public class BaseFragment extends Fragment {
    /*--------    Constant    --------*/
    private final String Tag = "Tag";

    /*--------    Other    --------*/
    protected Activity mContext;
    /**
     * Built from the host activity in onCreate.
     */
    protected SharedPrefs mSharedPrefs;
    protected UserModel mUserModel;


    /*--------    Override Method    --------*/

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        mSharedPrefs = new SharedPrefs(mContext);
        // The host must be a HomeActivity whose mUserModel list holds at least one entry.
        // Otherwise this line throws a ClassCastException or an IndexOutOfBoundsException.
        mUserModel = ((HomeActivity)mContext).mUserModel.get(0);
    }


    /*--------    Other Method    --------*/
    public void replaceFragment(Fragment fragment, boolean addFragmentToBackStack, String Tag)
    {
        // add keeps the fragments already in layContainer and puts the new one over them. Popping
        // the back stack removes only the added fragment.
        FragmentTransaction ft = getFragmentManager().beginTransaction();

        if (addFragmentToBackStack)
        {
            // The entry is named by the Tag parameter, not the Tag field. When
            // addFragmentToBackStack is false, Back cannot undo this transaction.
            ft.addToBackStack(Tag);
        }
        ft.add(R.id.layContainer, (fragment));
        ft.commit();
    }


    public void replaceFragmentWithRefresh(Fragment fragment, boolean addFragmentToBackStack, String Tag) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();

        if (addFragmentToBackStack) {
            ft.addToBackStack(Tag);
        }
        // replace first removes every fragment currently in layContainer and then adds the new
        // one.
        ft.replace(R.id.layContainer, fragment);
        ft.commit();
    }

    public void printValue(String msg) {
        // Logs at debug level under the fixed tag "Tag".
        Log.d(Tag, msg);
    }


    /**
     * Only works while the host is a HomeActivity.
     */
    public void setTitle(String title) {
        ((HomeActivity) mContext).setHeaderTitle(title);
    }

    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Uses the window token of the given view, so v must belong to the window whose keyboard
        // should close.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
