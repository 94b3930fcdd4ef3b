/*
 * Shows the terms in a vertical RecyclerView filled by TermsConditionAdapter, and routes Back
 * through the base class's backPress helper.
 */
package com.elvivia.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvivia.R;
import com.elvivia.adapter.TermsConditionAdapter;
import com.elvivia.databinding.ActTermsBinding;

/**
 * The membership terms, opened from the registration form.
 */
public class TermsConditionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActTermsBinding binding = DataBindingUtil.setContentView(this, R.layout.act_terms);
        binding.rvTermsCondition.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTermsCondition.setAdapter(new TermsConditionAdapter(this));
    }

    @Override
    public void onBackPressed() {
        // Replaces the default finish with BaseActivity's backPress, passing false as its flag.
        backPress(this, false);
    }
}
