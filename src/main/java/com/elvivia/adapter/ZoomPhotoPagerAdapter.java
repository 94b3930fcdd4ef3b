/*
 * Pages through a list of image URLs in a ViewPager, one Glide-loaded photo per page.
 * instantiateItem inflates a page, adds it to the container and returns the page root as its key.
 * isViewFromObject compares against that key and destroyItem removes it.
 */
package com.elvivia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.elvivia.R;
import com.elvivia.databinding.RowPhotoPagerZoomBinding;

import java.util.ArrayList;

public class ZoomPhotoPagerAdapter extends PagerAdapter
{
    private Context mContext;
    private ArrayList<String> mImageList;

    public ZoomPhotoPagerAdapter(Context mContext, ArrayList<String> mImageList)
    {
        this.mContext = mContext;
        this.mImageList = mImageList;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object)
    {
        // The key is the page root returned by instantiateItem, so it can be removed directly as a
        // view.
        container.removeView((View) object);
    }

    @Override
    public int getCount()
    {
        return mImageList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position)
    {
        RowPhotoPagerZoomBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.row_photo_pager_zoom,
                container, false);

        // A null entry still gets a page, just with no image loaded.
        if (mImageList.get(position) != null && mImageList.get(position) != null)
            Glide.with(mContext).load(mImageList.get(position)).into(mBinding.ivPhoto);

        mBinding.ivPhoto.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
            }
        });
        // The page was inflated without attaching, so it is attached here before being returned.
        container.addView(mBinding.getRoot(), 0);
        return mBinding.getRoot();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object)
    {
        // Equality holds because the key is the view itself.
        return view.equals(object);
    }
}
