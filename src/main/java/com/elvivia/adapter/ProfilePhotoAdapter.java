/*
 * Pages through profile photos in a ViewPager, each page loading its entry's newImagePath with
 * Glide under a progress bar. Tapping a page opens ZoomPhotoActivity with every photo path in list
 * order and the tapped index. Entries and their paths are used without null checks, so the list
 * must hold no null entries. The root view of each page is both the child added to the pager and
 * its key object.
 */
package com.elvivia.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.elvivia.R;
import com.elvivia.activity.ZoomPhotoActivity;
import com.elvivia.databinding.RowPhotoPagerBinding;
import com.elvivia.model.ProfilePhotoModel;

import java.util.ArrayList;

public class ProfilePhotoAdapter extends PagerAdapter {

    private ArrayList<ProfilePhotoModel> mImageList;
    private Context mContext;

    public ProfilePhotoAdapter(Context mContext, ArrayList<ProfilePhotoModel> mImageList) {
        this.mContext = mContext;
        this.mImageList = mImageList;
    }

    @Override
    public int getCount() {
        return mImageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page's root view, so identity of view and key
        // is the match.
        return view.equals(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Safe to cast since every key made here is a View; the pager calls this for pages it
        // drops.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final RowPhotoPagerBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.row_photo_pager, container, false);

        // The spinner shows before the request starts; the listener below hides it once Glide
        // either delivers or gives up.
        mBinding.progressBar.setVisibility(View.VISIBLE);
        Glide.with(mContext)
                .load(mImageList.get(position).newImagePath)
                .listener(new RequestListener<Drawable>() {
                    // Returning false from both callbacks leaves Glide to update ivPhoto as it
                    // normally would.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        mBinding.progressBar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        mBinding.progressBar.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(mBinding.ivPhoto);

        mBinding.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(mContext, ZoomPhotoActivity.class);
                ArrayList<String> arrayList = new ArrayList<>();
                // Paths are gathered in list order, so index i of the extra is page i and the
                // passed position points at the tapped photo.
                for (ProfilePhotoModel photoModel : mImageList) {
                    arrayList.add(photoModel.newImagePath);
                }
                mIntent.putStringArrayListExtra("bundle", arrayList);
                mIntent.putExtra("position", position);
                mContext.startActivity(mIntent);
            }
        });

        // Added to the container and returned as the key, which isViewFromObject and destroyItem
        // expect.
        container.addView(mBinding.getRoot(), 0);
        return mBinding.getRoot();
    }
}
