/*
 * Fills the side menu from the R.array.menu string array. Each entry is paired with the drawable
 * at the same index in iconList, and clicks are passed by position to a RecycleItemClickListener.
 * The row count comes from the string array alone, so the two arrays must stay aligned in order
 * and length.
 */
package com.elvivia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivia.R;
import com.elvivia.databinding.RowMenuBinding;
import com.elvivia.listener.RecycleItemClickListener;

public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private RecycleItemClickListener mItemClickListener;
    /**
     * The labels are read from resources once, in the constructor.
     */
    private String[] menuList;
    /**
     * Icons are listed by menu position. There are ten entries, so the menu array must have at
     * most ten items, or binding a later row throws ArrayIndexOutOfBoundsException.
     */
    private int[] iconList={R.drawable.dashboard_icon,
            R.drawable.notification,
            R.drawable.dash_user_icon_1,
            R.drawable.dash_update_profile,
            R.drawable.dash_search_icon,
            R.drawable.dash_watch_list_icon,
            R.drawable.dash_payment_icon,
            R.drawable.dash_settings_icon,
            R.drawable.dash_feedback_icon,R.drawable.dash_logout_con};

    public MenuAdapter(Context mContext, RecycleItemClickListener mItemClickListener) {
        this.mContext = mContext;
        this.mItemClickListener = mItemClickListener;
        // The strings follow the context's resources, such as its locale, at the time the adapter
        // is created.
        menuList = mContext.getResources().getStringArray(R.array.menu);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowMenuBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.row_menu, parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The same position indexes both arrays, so entry n's label always gets icon n.
        viewHolder.mBinding.ivIcon.setImageResource(iconList[position]);
        viewHolder.mBinding.tvName.setText(menuList[position]);
        viewHolder.mBinding.layMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the position is reported, so the listener has to interpret it in the same
                // order as the two arrays.
                mItemClickListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return menuList.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RowMenuBinding mBinding;

        public ViewHolder(View v, RowMenuBinding binding) {
            super(v);
            this.mBinding = binding;
        }
    }
}
