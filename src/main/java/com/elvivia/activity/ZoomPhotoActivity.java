package com.elvivia.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.elvivia.R;
import com.elvivia.adapter.ZoomPhotoPagerAdapter;
import com.elvivia.databinding.ActViewPhotoBinding;

/**
 * A member's photos full screen: extras "bundle" (the photo URLs) and "position" (the one to show).
 */
public class ZoomPhotoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActViewPhotoBinding binding = DataBindingUtil.setContentView(this, R.layout.act_view_photo);
        binding.vpPhoto.setAdapter(new ZoomPhotoPagerAdapter(this, getIntent().getStringArrayListExtra("bundle")));
        binding.vpPhoto.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}
