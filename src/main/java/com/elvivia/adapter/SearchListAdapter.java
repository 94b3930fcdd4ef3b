/*
 * Shows search results as rows with a name, client id, photo and a short profile summary, and asks
 * for more results as the user nears the end. Taps go to the listener with the row's position. The
 * same listener gets loadMoreData with the next page number. currentPage starts at 1, taken as the
 * page already loaded, and rises by one with each request. New results only appear if they are
 * added to the list object passed to the constructor, since that is the only list the adapter
 * reads.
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
import com.elvivia.databinding.RowSearchListBinding;
import com.elvivia.listener.RecycleItemClickWithPaginationListener;
import com.elvivia.model.SearchModel;

import java.util.ArrayList;

public class SearchListAdapter extends RecyclerView.Adapter<SearchListAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<SearchModel> mSearchList;
    private int currentPage;
    // The list size when the last page was asked for, so a rebind of the trigger row before the
    // next page arrives does not ask again.
    private int requestedAtSize;
    private RecycleItemClickWithPaginationListener recycleItemClickListener;

    public SearchListAdapter(Context mContext, ArrayList<SearchModel> mSearchList, RecycleItemClickWithPaginationListener recycleItemClickListener) {
        this.mContext = mContext;
        this.mSearchList = mSearchList;
        this.recycleItemClickListener = recycleItemClickListener;
        this.currentPage = 1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowSearchListBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.row_search_list,parent,false);
        return new ViewHolder(mBinding.getRoot(), mBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        SearchModel model = mSearchList.get(position);
        // First name and surname are trimmed separately and joined by a single space.
        holder.mBinding.tvName.setText(model.FirstName.trim() + " " + model.SurnameName.trim());
        holder.mBinding.tvSkpId.setText(model.ClientID);
        // The photo path is appended to the backend base address.
        Glide.with(mContext)
                .load(com.elvivia.retrofit.RestClient.BASE_URL + model.PhotoPath)
                .into(holder.mBinding.ivPhoto);
        // The summary is built as "age, height, weight" on one line, then the city and the
        // education name each on a line of their own.
        String desc = "";
        if (String.valueOf(model.Age) != null) {
            desc = mContext.getString(R.string.display_Age, String.valueOf(model.Age)) + ", ";
        }
        if (String.valueOf(model.Height) != null) {
            // The text form of Height is split at its dot into feet and inches: "5.7" gives feet
            // "5" and inch "7" for the display_height_inch string.
            String strHeight = String.valueOf(model.Height);
            String feet = strHeight.substring(0, strHeight.indexOf("."));
            String inch = strHeight.substring(strHeight.indexOf(".") + 1, strHeight.length());
            desc = desc + mContext.getString(R.string.display_height_inch, feet, inch) + ", ";
        }

        if (String.valueOf(model.Weight) != null) {
            desc = desc + mContext.getString(R.string.watchlist_kg_text, String.valueOf(model.Weight)) + "\n";
        }
        // The city line is left out when CityName is null.
        if (model.CityName != null) {
            desc = desc + model.CityName + "\n";
        }
        if (model.EducationName != null && !model.EducationName.isEmpty()) {
            String strEdu = model.EducationName;
            // The last character of the education name, the comma the server puts after each
            // name, is dropped before display.
            strEdu = strEdu.substring(0, strEdu.length() - 1);
            desc = desc + strEdu;
        }
        holder.mBinding.tvDescription.setText(desc);
        holder.mBinding.layMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position this row was bound at; the listener maps it back to the
                // list.
                recycleItemClickListener.onItemClick(view, position);
            }
        });
        /**
         * code for app pagination
         */
        if (position == (mSearchList.size() - 4) && requestedAtSize != mSearchList.size()) {
            // Reached when the row four from the end is bound. With 20 rows, binding position 16
            // stores 20 and asks for page 2. No further request is made until the list has grown
            // and its new fourth-from-last row is bound. A list shorter than four rows never
            // reaches here.
            requestedAtSize = mSearchList.size();
            currentPage++;
            recycleItemClickListener.loadMoreData(currentPage);
        }
    }

    @Override
    public int getItemCount() {
        return mSearchList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RowSearchListBinding mBinding;

        public ViewHolder(View itemView, RowSearchListBinding mBinding) {
            super(itemView);
            this.mBinding = mBinding;
        }
    }
}
