/*
 * Shows the directory layout; Back simply finishes, without the slide animation that
 * BaseActivity.backPress applies.
 */
package com.elvivia.activity;

import android.os.Bundle;

import com.elvivia.R;

public class DirectoryActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.act_directory);
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
