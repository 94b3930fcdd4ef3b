/*
 * Lists countries for picking, showing each country's CountryNameAsCode text in a row_country row
 * and reporting clicks by position. It holds a full list and a searched list, and the filter
 * narrows the searched list. The position-based getters read the searched list, so they match what
 * is on screen. getSelectedCountryCode turns the picked row's telephone code into a dialling
 * prefix, while getCountryName and getCountryId return the row's name and numeric id.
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
import com.elvivia.model.CountryModel;

import java.util.ArrayList;

public class CountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * mOriginalList is never changed and feeds every search. mSearchList is what the rows and
     * getters use. Both begin as the constructor's list object.
     */
    private ArrayList<CountryModel> mOriginalList, mSearchList;
    private Context mContext;
    private RecycleItemClickListener mItemClickListener;

    public CountryAdapter(Context context, ArrayList<CountryModel> countryModelArrayList, RecycleItemClickListener itemClickListener) {
        this.mContext = context;
        this.mOriginalList = countryModelArrayList;
        this.mSearchList = countryModelArrayList;
        mItemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowCountryBinding rowCountryBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.row_country, parent, false);
        return new ViewHolder(rowCountryBinding.getRoot(), rowCountryBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CountryModel model = mSearchList.get(position);
        // The row shows CountryNameAsCode, but the filter below matches CountryName, so a query is
        // checked against the plain name rather than the displayed text.
        viewHolder.mBinding.tvName.setText(model.CountryNameAsCode);
        viewHolder.mBinding.layMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The position is fixed at bind time and refers to mSearchList.
               mItemClickListener.onItemClick(v,position);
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
                ArrayList<CountryModel> filterList;
                // An empty query puts the original list object back instead of a copy.
                if (charString.isEmpty()) {
                    filterList = mOriginalList;
                } else {
                    filterList = new ArrayList<>();
                    for (CountryModel model : mOriginalList) {
                        // This is a case-insensitive substring test with both sides trimmed, so
                        // "ind" matches "India".
                        if (model.CountryName.trim().toLowerCase().contains(charString.trim().toLowerCase())) {
                            filterList.add(model);
                        }
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filterList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Android calls this on the UI thread with the list built off the UI thread.
                // Replacing the list and then notifying makes every row rebind.
                mSearchList = (ArrayList<CountryModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Prefixes the telephone code with a plus, so a code of 91 yields "+91".
     */
    public String getSelectedCountryCode(int pos) {
        return "+" + mSearchList.get(pos).CountryTelephoneCode;
    }

    public String getCountryName(int pos) {
        return mSearchList.get(pos).CountryName;
    }

    /**
     * pos is a position in the searched list, such as the one passed to onItemClick.
     */
    public int getCountryId(int pos) {
        return mSearchList.get(pos).CountryID;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RowCountryBinding mBinding;

        public ViewHolder(View v, RowCountryBinding binding) {
            super(v);
            this.mBinding = binding;
        }
    }
}
