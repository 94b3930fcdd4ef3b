/*
 * Pages through a user's photos in a ViewPager, building one inflated row per page and loading
 * that entry's newImagePath into it with Glide while a progress bar shows. Tapping a page opens
 * ZoomPhotoActivity with the paths of the whole list and the tapped index, so the list is read
 * both when pages are built and when one is tapped. Each page's root view serves as its own key
 * object, which ties instantiateItem, isViewFromObject and destroyItem together.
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
import com.elvivia.databinding.RowImagePagerBinding;
import com.elvivia.model.profile.UserPhotoModel;

import java.util.ArrayList;

public class PhotoPagerAdapter extends PagerAdapter {

    /**
     * Held by reference, not copied, so getCount reflects the caller's list and any change to it
     * has to be followed by notifyDataSetChanged on the pager.
     */
    private ArrayList<UserPhotoModel> mImageList;
    private Context mContext;

    public PhotoPagerAdapter(Context mContext, ArrayList<UserPhotoModel> mImageList) {
        this.mContext = mContext;
        this.mImageList = mImageList;
    }

    @Override
    public int getCount() {
        return mImageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem hands back the page's root view as the key, so a view matches a key only
        // when they are the same view.
        return view.equals(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast holds because every key made by instantiateItem is a View; removing it drops
        // the page the pager no longer keeps alive.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final RowImagePagerBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.row_image_pager, container, false);

        // A null entry or a null path skips loading entirely and hides the spinner, leaving that
        // page's image view empty.
        if (mImageList.get(position) != null && mImageList.get(position).newImagePath != null) {
            mBinding.progressBar.setVisibility(View.VISIBLE);
            // Both callbacks hide the spinner, so it clears on success and on failure alike;
            // returning false lets Glide carry on and set the result on ivPhoto itself.
            Glide.with(mContext)
                    .load(mImageList.get(position).newImagePath)
                    .listener(new RequestListener<Drawable>() {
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
        } else {
            mBinding.progressBar.setVisibility(View.GONE);
        }

        mBinding.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(mContext, ZoomPhotoActivity.class);
                ArrayList<String> arrayList = new ArrayList<>();
                // Every entry's path is sent, so the zoom screen can page through all photos,
                // starting at this page's position. A null entry sends a null path, which the zoom
                // screen shows as an empty page.
                for (UserPhotoModel photoModel : mImageList) {
                    arrayList.add(photoModel != null ? photoModel.newImagePath : null);
                }
                mIntent.putStringArrayListExtra("bundle", arrayList);
                mIntent.putExtra("position", position);
                mContext.startActivity(mIntent);
            }
        });

        // The same root view is added to the container and returned as the key, which the two
        // methods above rely on.
        container.addView(mBinding.getRoot(), 0);
        return mBinding.getRoot();
    }
}
