/*
 * Backs a searchable, single-tap list of surnames in a RecyclerView. The constructor stores one
 * list as both the full list and the shown list. getFilter swaps the shown list for the matches of
 * a query. Taps report a position to the listener, and the owner resolves it through
 * getSelectedSurname and getSelectedSurnameId. Those read the shown list, so they stay in step
 * with the rows the user actually sees.
 */
package com.elvivia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivia.R;
import com.elvivia.databinding.RowCountryBinding;
import com.elvivia.listener.RecycleItemClickListener;
import com.elvivia.model.SurnameModel;

import java.util.ArrayList;

public class SurnameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private Context mContext;
    /**
     * The full list; searches always start from it.
     */
    private ArrayList<SurnameModel> mOriginalList;
    /**
     * The list rows are drawn from; after an empty query it is the same object as mOriginalList.
     */
    private ArrayList<SurnameModel> mSearchList;
    private RecycleItemClickListener mItemClickListener;

    public SurnameAdapter(Context mContext, ArrayList<SurnameModel> mList, RecycleItemClickListener mItemClickListener) {
        this.mContext = mContext;
        this.mOriginalList = mList;
        this.mSearchList = mList;
        this.mItemClickListener = mItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowCountryBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.row_country,parent,false);
        return new ViewHolder(mBinding.getRoot(), mBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        mHolder.mBinding.tvName.setText(mSearchList.get(position).SurnameName);
        mHolder.mBinding.layMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the bound position; the listener turns it into a surname through the
                // getters below.
                mItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mSearchList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                ArrayList<SurnameModel> filteredList;
                // An empty query returns the full list object itself, which restores every row.
                if (charString.isEmpty()) {
                    filteredList = mOriginalList;
                } else {
                    filteredList = new ArrayList<>();
                    for (SurnameModel surnameModel : mOriginalList) {
                        // Rows whose trimmed name equals the select string, ignoring case, are
                        // never matched by a search.
                        if (!surnameModel.SurnameName.trim().equalsIgnoreCase(mContext.getString(R.string.select))) {
                            // Both sides are trimmed and lowercased, so " OR" matches a name such
                            // as "Moris".
                            if (surnameModel.SurnameName.trim().toLowerCase().contains(charString.trim().toLowerCase())) {
                                filteredList.add(surnameModel);
                            }
                        }
                    }
                    // The first row of the full list is inserted at index 0 of every non-empty
                    // search result, so it stays on top whatever is typed, even when nothing else
                    // matches.
                    filteredList.add(0, mOriginalList.get(0));
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The Filter calls this on the main thread, so the swap and redraw happen where
                // the views live.
                mSearchList = (ArrayList<SurnameModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Reads the shown list, not the full one, so position 0 during a search is the row re-inserted
     * at the top.
     */
    public String getSelectedSurname(int position) {
        return mSearchList.get(position).SurnameName;
    }

    public int getSelectedSurnameId(int position) {
        return mSearchList.get(position).SurnameID;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RowCountryBinding mBinding;
        public ViewHolder(View itemView, RowCountryBinding mBinding) {
            super(itemView);
            this.mBinding = mBinding;
        }
    }
}
