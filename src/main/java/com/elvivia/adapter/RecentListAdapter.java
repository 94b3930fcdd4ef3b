/*
 * Lists recently viewed profiles, each row with name, client id, a photo from the backend and a
 * description built from whichever of age, height, weight, native place and education are present.
 * Tapping a row passes its bind-time position to the listener. The list is held by reference, so a
 * caller that changes it must notify the adapter.
 */
package com.elvivia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elvivia.R;
import com.elvivia.databinding.RowWatchListBinding;
import com.elvivia.listener.RecycleItemClickListener;
import com.elvivia.model.RecentProfileModel;

import java.util.ArrayList;

public class RecentListAdapter extends RecyclerView.Adapter<RecentListAdapter.ViewHolder> {
    private ArrayList<RecentProfileModel> mRecentList;
    private Context mContext;
    private RecycleItemClickListener recycleItemClickListener;

    public RecentListAdapter(Context mContext, ArrayList<RecentProfileModel> mRecentList, RecycleItemClickListener recycleItemClickListener) {
        this.mContext = mContext;
        this.mRecentList = mRecentList;
        this.recycleItemClickListener = recycleItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RowWatchListBinding mBinding;

        public ViewHolder(View view, RowWatchListBinding mBinding) {
            super(view);
            this.mBinding = mBinding;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowWatchListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.row_watch_list, parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        RecentProfileModel recentProfileModel = mRecentList.get(position);

        // FullName is trimmed and so must be non-null; ClientID is shown as it is.
        holder.mBinding.tvName.setText(recentProfileModel.FullName.trim());
        holder.mBinding.tvSkpId.setText(recentProfileModel.ClientID);

        // PhotoPath is a relative path and is appended to the backend base URL.
        Glide.with(mContext)
                .load(com.elvivia.retrofit.RestClient.BASE_URL + recentProfileModel.PhotoPath)
                .into(holder.mBinding.ivPhoto);

        // The description starts empty and each present field appends its text plus a separator:
        // age and height end in ", ", weight and native place in a line break, and education adds
        // none. Example: Age 28 and Height "5.8" with nothing else give the age text, ", ", the
        // height text and ", ", the trailing comma kept.
        String description = "";
        if (recentProfileModel.Age != null) {
            description = mContext.getString(R.string.display_Age, recentProfileModel.Age) + ", ";
        }
        if (recentProfileModel.Height != null) {
            // Height is split at its first dot: "5.11" gives feet "5" and inches "11" as the two
            // arguments of the height string. The value must contain a dot, because indexOf then
            // returns -1 and substring(0, -1) throws.
            String heightFt = recentProfileModel.Height.substring(0, recentProfileModel.Height.indexOf("."));
            String heightInch = recentProfileModel.Height.substring(recentProfileModel.Height.indexOf(".") + 1, recentProfileModel.Height.length());
            description += mContext.getString(R.string.display_height_inch, heightFt, heightInch) + ", ";
        }
        if (recentProfileModel.Weight != null) {
            description += mContext.getString(R.string.watchlist_kg_text, recentProfileModel.Weight) + "\n";
        }
        if (recentProfileModel.NativePlace != null) {
            description += recentProfileModel.NativePlace + "\n";
        }
        // The emptiness check is needed because substring(0, length - 1) on an empty string
        // throws.
        if (recentProfileModel.EducationName != null && !recentProfileModel.EducationName.isEmpty()) {
            // The final character of the education name, the comma the server puts after each
            // name, is dropped, e.g. "B.Com.,MBA," shows as "B.Com.,MBA".
            description += recentProfileModel.EducationName.substring(0, recentProfileModel.EducationName.length() - 1);
        }

        holder.mBinding.tvDescription.setText(description);

        // isInWatchListed is trimmed, so it must be non-null, and any letter case of "True" picks
        // the filled star.
        if (recentProfileModel.isInWatchListed.trim().equalsIgnoreCase("True")) {
            holder.mBinding.ivFavourite.setImageResource(R.drawable.ic_star_yellow_fill);
        } else {
            holder.mBinding.ivFavourite.setImageResource(R.drawable.ic_star_yellow_unfill);
        }

        holder.mBinding.ivFavourite.setVisibility(View.GONE);

        // position is the one captured at bind time; the row is rebound with a new value when the
        // adapter is notified.
        holder.mBinding.layMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recycleItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mRecentList.size();
    }
}
