/*
 * A searchable drawer list of native places, each shown as "Village (Taluka-District)" in a
 * menu_search row with the mark icon hidden. It keeps a full list and a filtered list, and the
 * filter matches the query against the village name only. Rows, clicks and getNativePlaceId all
 * index the filtered list. On click, the formatted label is put on the clicked view's tag before
 * the listener runs, so the listener can read the display text from the view along with the
 * position.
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
import com.elvivia.model.NativePlaceModel;

import java.util.ArrayList;

public class NativePlaceDrawerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private Context mContext;
    /**
     * mOriginalList is the fixed source for searches, and mFilterList is what is displayed. They
     * are the same object at construction and after an empty query.
     */
    private ArrayList<NativePlaceModel> mOriginalList, mFilterList;
    private RecycleItemClickListener mListener;

    public NativePlaceDrawerAdapter(Context context, ArrayList<NativePlaceModel> nativePlaceList, RecycleItemClickListener mItemClickListener) {
        this.mContext = context;
        this.mOriginalList = nativePlaceList;
        this.mFilterList = nativePlaceList;
        this.mListener = mItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MenuSearchBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.menu_search, parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        NativePlaceModel nativePlaceModel = mFilterList.get(position);

        // Each part is trimmed before joining, so "Alpha ", " Beta" and "Gamma" show as "Alpha
        // (Beta-Gamma)".
        viewHolder.mBinding.tvName.setText(nativePlaceModel.VillageName.trim() + " (" + nativePlaceModel.TalukaName.trim() + "-" + nativePlaceModel.DistrictName.trim() + ")");
        // The mark icon of the shared row layout is not used for native places.
        viewHolder.mBinding.ivMark.setVisibility(View.GONE);
        viewHolder.mBinding.layMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is looked up again from mFilterList when the click happens, using the
                // position bound earlier.
                NativePlaceModel nativePlaceModel = mFilterList.get(position);
                // The tag is set before onItemClick so the listener can read the same label text
                // from v.
                v.setTag(nativePlaceModel.VillageName.trim() + " (" + nativePlaceModel.TalukaName.trim() + "-" + nativePlaceModel.DistrictName.trim() + ")");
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
                ArrayList<NativePlaceModel> filterList;
                // An empty query restores the original list object itself.
                if (charString.isEmpty()) {
                    filterList = mOriginalList;
                } else {
                    filterList = new ArrayList<>();
                    for (NativePlaceModel item : mOriginalList) {
                        // Only VillageName is searched, so typing a taluka or district name finds
                        // nothing unless it also appears in a village name. The match is a
                        // trimmed, lowercased substring test.
                        if (item.VillageName.trim().toLowerCase().contains(charString.trim().toLowerCase())) {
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
                // This runs on the UI thread after filtering. The swap and the notify make every
                // row rebind against the new list.
                mFilterList = (ArrayList<NativePlaceModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }


    /**
     * pos is a position in the filtered list, as reported through onItemClick.
     */
    public int getNativePlaceId(int pos) {
        return mFilterList.get(pos).VillageID;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public MenuSearchBinding mBinding;

        public ViewHolder(View v, MenuSearchBinding binding) {
            super(v);
            this.mBinding = binding;
        }
    }
}
