/*
 * Shows the user's watch list, one row per member with photo, client ID and a summary built from
 * profile fields. Taps are handed to the RecycleWatchListItemClickListener with the row position.
 * A tap on the row goes straight to onItemClick, while a tap on the favourite icon first shows a
 * confirmation and only its button calls onRemoveItemClick. The adapter never changes the list
 * itself; removing an entry is left to the listener.
 */
package com.elvivia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elvivia.R;
import com.elvivia.databinding.RowWatchListBinding;
import com.elvivia.listener.RecycleWatchListItemClickListener;
import com.elvivia.model.WatchListModel;
import com.elvivia.utility.Utility;

import java.util.ArrayList;

public class WatchListAdapter extends RecyclerView.Adapter<WatchListAdapter.ViewHolder>
{

    private Context mContext;
    /**
     * The caller's list instance, so getItemCount and binding read whatever the caller has changed
     * once it notifies.
     */
    private ArrayList<WatchListModel> mWatchList;
    private RecycleWatchListItemClickListener recycleItemClickListener;

    public WatchListAdapter(Context mContext, ArrayList<WatchListModel> watchList, RecycleWatchListItemClickListener recycleItemClickListener)
    {
        this.mContext = mContext;
        mWatchList = watchList;
        this.recycleItemClickListener = recycleItemClickListener;
    }

    @NonNull
    @Override
    public WatchListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        RowWatchListBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.row_watch_list, parent, false);
        return new WatchListAdapter.ViewHolder(mBinding.getRoot(), mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull WatchListAdapter.ViewHolder holder, int position)
    {
        WatchListModel wl = mWatchList.get(position);
        // Both name parts are trimmed and joined by one space, so each must be non-null.
        holder.mBinding.tvName.setText(wl.FirstName.trim() + " " + wl.SurnameName.trim());
        holder.mBinding.tvSkpId.setText(wl.ClientID);

        // PhotoPath is appended unchanged to the backend base URL.
        Glide.with(mContext).load(com.elvivia.retrofit.RestClient.BASE_URL + wl.PhotoPath).into(holder.mBinding.ivPhoto);

        // Fields that are present add their part in order: Age and Height each end with ", ",
        // Weight ends a line, CityName gets its own line, then EducationName without its last
        // character (the comma the server puts after each name). Null fields, and an empty
        // EducationName, add nothing, separator included.
        String description = "";
        if (wl.Age != null)
            description += mContext.getString(R.string.display_Age, wl.Age) + ", ";
        if (wl.Height != null)
        {
            // Height must contain a dot between feet and inches: "5.7" gives feet "5" and inch
            // "7", and "6.11" gives "6" and "11".
            String feet = wl.Height.substring(0, wl.Height.indexOf("."));
            String inch = wl.Height.substring(wl.Height.indexOf(".") + 1, wl.Height.length());
            description += mContext.getString(R.string.display_height_inch, feet, inch) + ", ";
        }
        if (wl.Weight != null)
            description += mContext.getString(R.string.watchlist_kg_text, wl.Weight) + "\n";
        if (wl.CityName != null)
            description += wl.CityName + "\n";
        // The last character is dropped, so "BSc," becomes "BSc" and a one-character value becomes
        // empty.
        if (wl.EducationName != null && !wl.EducationName.isEmpty())
            description += wl.EducationName.substring(0, wl.EducationName.length() - 1);

        holder.mBinding.tvDescription.setText(description);


        holder.mBinding.ivFavourite.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The icon tap alone changes nothing; removal is reported only from the
                // confirmation's button listener.
                Utility.showAlertWithButton(mContext, mContext.getString(R.string.delete_conformation_text), new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        // The position is the one captured at bind time, and the view passed is
                        // the one the dialog's listener received, not the row.
                        recycleItemClickListener.onRemoveItemClick(view, position);
                    }
                });
            }
        });

        holder.mBinding.layMain.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Passes the tapped row view and its bind-time position.
                recycleItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return mWatchList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        public RowWatchListBinding mBinding;

        public ViewHolder(View view, RowWatchListBinding mBinding)
        {
            super(view);
            this.mBinding = mBinding;
        }
    }
}
