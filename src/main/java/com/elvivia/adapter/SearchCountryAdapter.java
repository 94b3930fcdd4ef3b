/*
 * Backs a searchable list of countries in a RecyclerView where each row can be ticked. The
 * constructor stores one list as both the full list and the shown list. getFilter builds a Filter
 * whose results replace the shown list and redraw the rows. Each row shows the country name and a
 * check icon taken from the model's isChecked flag, and a tap flips that flag. Filtered lists hold
 * the same CountryModel objects as the full list, so a country ticked during a search stays ticked
 * once the search is cleared.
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
import com.elvivia.model.CountryModel;

import java.util.ArrayList;

public class SearchCountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private Context mContext;
    /**
     * mOriginalList is what searches run against; mFilterList is what rows are drawn from, and it
     * can be the very same list object.
     */
    private ArrayList<CountryModel> mFilterList,mOriginalList;

    public SearchCountryAdapter(Context mContext, ArrayList<CountryModel> mList) {
        this.mContext = mContext;
        this.mOriginalList = mList;
        this.mFilterList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MenuSearchBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.menu_search,parent,false);
        return new ViewHolder(mBinding.getRoot(), mBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder myViewHolder= (ViewHolder) holder;
        myViewHolder.mBinding.tvName.setText(mFilterList.get(position).CountryName);
        // Both branches set the icon because a recycled holder still shows the image of the row it
        // held before.
        if (mFilterList.get(position).isChecked) {
            myViewHolder.mBinding.ivMark.setImageResource(R.drawable.ic_check_right);
        }else {
            myViewHolder.mBinding.ivMark.setImageResource(R.drawable.ic_un_check_right);
        }
        myViewHolder.mBinding.layMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the flag on the model and swaps the icon in place, with no notify call, so
                // only this row's view changes.
                if (mFilterList.get(position).isChecked) {
                    mFilterList.get(position).isChecked = false;
                    myViewHolder.mBinding.ivMark.setImageResource(R.drawable.ic_un_check_right);
                }else {
                    mFilterList.get(position).isChecked = true;
                    myViewHolder.mBinding.ivMark.setImageResource(R.drawable.ic_check_right);
                }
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
                ArrayList<CountryModel> filteredList;
                // An empty query returns the full list object itself, so once a search is cleared
                // both fields point at it again. A query of only spaces is not empty: it trims to
                // nothing, every name contains the empty string, and a new list holding every
                // country comes back.
                if (charString.isEmpty()) {
                    filteredList = mOriginalList;
                } else {
                    filteredList = new ArrayList<>();
                    for (CountryModel model : mOriginalList) {
                        // Both sides are trimmed and lowercased before the substring test, so
                        // typing " AN" matches a name such as "Canada".
                        if (model.CountryName.trim().toLowerCase().contains(charString.trim().toLowerCase())) {
                            filteredList.add(model);
                        }
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The Filter calls this on the main thread after performFiltering, so the swap and
                // redraw happen where the views live.
                mFilterList = (ArrayList<CountryModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public MenuSearchBinding mBinding;

        public ViewHolder(View itemView, MenuSearchBinding mBinding) {
            super(itemView);
            this.mBinding = mBinding;
        }
    }
}
