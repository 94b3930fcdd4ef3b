/*
 * Shows a searchable list of city names in a drawer, one menu_search row per city with the mark
 * icon hidden. The adapter keeps the full list and a visible list. getFilter narrows the visible
 * list by a case-insensitive substring match on the city name. Row positions, click callbacks and
 * getCityName/getCityId all index the visible list, so after a click the caller should read the
 * name or id through this adapter rather than its own list, because positions shift once a filter
 * is applied.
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
import com.elvivia.databinding.MenuSearchBinding;
import com.elvivia.listener.RecycleItemClickListener;
import com.elvivia.model.CityModel;

import java.util.ArrayList;

public class CityDrawerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private Context mContext;
    /**
     * mOriginalList is the unfiltered source and is only read. mFilterList is what is shown. Both
     * start as the same list object passed to the constructor, and an empty query makes them the
     * same object again.
     */
    private ArrayList<CityModel> mOriginalList, mFilterList;
    private RecycleItemClickListener mListener;

    public CityDrawerAdapter(Context context, ArrayList<CityModel> cityList, RecycleItemClickListener mItemClickListener) {
        this.mContext = context;
        this.mOriginalList = cityList;
        this.mFilterList = cityList;
        this.mListener = mItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        MenuSearchBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.menu_search, parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CityModel cityModel = mFilterList.get(position);

        viewHolder.mBinding.tvName.setText(cityModel.CityName);
        // City rows never show the mark icon of the shared menu_search row, so it is hidden on
        // every bind.
        viewHolder.mBinding.ivMark.setVisibility(View.GONE);
        viewHolder.mBinding.layMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when the row was bound, and it indexes
                // mFilterList.
                mListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFilterList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                ArrayList<CityModel> filterList;
                // An empty query restores the full list without copying it.
                if (charString.isEmpty()) {
                    filterList = mOriginalList;
                } else {
                    filterList = new ArrayList<>();
                    for (CityModel item : mOriginalList) {
                        // Both sides are trimmed and lowercased, so the query " PUN" matches a
                        // city named "Pune".
                        if (item.CityName.trim().toLowerCase().contains(charString.trim().toLowerCase())) {
                            filterList.add(item);
                        }
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filterList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Android runs this on the UI thread after performFiltering finishes on a worker
                // thread. Swapping the list and then notifying redraws every row.
                mFilterList = (ArrayList<CityModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public String getCityName(int pos){
        return mFilterList.get(pos).CityName;
    }

    public String getCityId(int pos){
        return mFilterList.get(pos).CityID;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public MenuSearchBinding mBinding;

        public ViewHolder(View v, MenuSearchBinding binding) {
            super(v);
            this.mBinding = binding;
        }
    }
}
