/*
 * Shows profile section tabs as cells each one third of the screen wide, with a green icon for the
 * active tab and a blue one for the rest. A tap makes the tapped tab the only active one, redraws
 * all rows and then reports the index to the listener. Active state is stored in the
 * ProfileTabModel objects of the caller's list, so the caller sees the change as well.
 */
package com.elvivia.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivia.R;
import com.elvivia.databinding.RowProfileTabBinding;
import com.elvivia.listener.RecycleItemClickListener;
import com.elvivia.model.ProfileTabModel;

import java.util.ArrayList;

public class ProfileTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<ProfileTabModel> mTabList;
    private Context mContext;
    private RecycleItemClickListener mItemClickListener;
    /**
     * Fixed once in the constructor; every row created afterwards gets this width.
     */
    private int rowWidth = 0;

    public ProfileTabAdapter(Context mContext, ArrayList<ProfileTabModel> mTabList, RecycleItemClickListener mItemClickListener) {
        this.mContext = mContext;
        this.mTabList = mTabList;
        this.mItemClickListener = mItemClickListener;

        // mContext must be an Activity, since it is cast to one to reach the window manager; any
        // other Context throws ClassCastException here.
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Integer division gives each cell a third of the display width: 1080 px gives 360, and
        // 1081 also gives 360, the remainder being dropped.
        rowWidth = metrics.widthPixels / 3;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RowProfileTabBinding mBinding;

        public ViewHolder(View view, RowProfileTabBinding mBinding) {
            super(view);
            this.mBinding = mBinding;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowProfileTabBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.row_profile_tab, parent, false);
        // The width is overridden on layMain's layout params at creation, so each new cell takes
        // rowWidth whatever the layout file declares.
        ViewGroup.LayoutParams lp = binding.layMain.getLayoutParams();
        lp.width = rowWidth;
        binding.layMain.setLayoutParams(lp);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever returns this ViewHolder type.
        ViewHolder mHolder = (ViewHolder) holder;
        mHolder.mBinding.tvName.setText(mTabList.get(position).getName());

        // isActive picks the icon: green for the selected tab, blue otherwise.
        if (mTabList.get(position).isActive) {
            mHolder.mBinding.ivIcon.setImageResource(mTabList.get(position).getGreenIcon());
        } else {
            mHolder.mBinding.ivIcon.setImageResource(mTabList.get(position).getBlueIcon());
        }
        mHolder.mBinding.layMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing every tab first keeps at most one tab active, even if the list started
                // with several set.
                for (int i = 0; i < mTabList.size(); i++) {
                    mTabList.get(i).setActive(false);
                }
                mTabList.get(position).setActive(true);
                // Rebinds every row so the previously active tab gets its blue icon back, not just
                // the tapped one.
                notifyDataSetChanged();
                // Called after the state change, so the listener already finds only this tab
                // active.
                mItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mTabList.size();
    }

}
