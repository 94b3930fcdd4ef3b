/*
 * Lists saved search criteria by name, each row offering two actions through one listener: tapping
 * the delete icon calls onRemoveItemClick and tapping the row calls onItemClick, both with the
 * row's position. The adapter removes nothing itself; the list is held by reference and the
 * listener decides what each action does, then must notify the adapter of any change.
 */
package com.elvivia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivia.R;
import com.elvivia.databinding.RowSearchBinding;
import com.elvivia.listener.RecycleWatchListItemClickListener;
import com.elvivia.model.SaveSearchModel;

import java.util.ArrayList;

public class SaveSearchListAdapter extends RecyclerView.Adapter<SaveSearchListAdapter.ViewHolder> {
    private ArrayList<SaveSearchModel> mSaveSearchList;
    private Context mContext;
    private RecycleWatchListItemClickListener mListener;

    public SaveSearchListAdapter(Context mContext, ArrayList<SaveSearchModel> mSaveSearchList, RecycleWatchListItemClickListener mListener) {
        this.mContext = mContext;
        this.mSaveSearchList = mSaveSearchList;
        this.mListener = mListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RowSearchBinding mBinding;

        public ViewHolder(View view, RowSearchBinding mBinding) {
            super(view);
            this.mBinding = mBinding;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowSearchBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.row_search, parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        SaveSearchModel searchModel = mSaveSearchList.get(position);
        // SearchCriteriaName is trimmed, so it must be non-null.
        holder.mBinding.tvName.setText(searchModel.SearchCriteriaName.trim());

        // The captured position is the bind-time one, so after the listener removes an item the
        // adapter must be notified for the remaining rows to get their new positions.
        holder.mBinding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onRemoveItemClick(view, position);
            }
        });

        // The row tap goes to a separate callback, so the listener can tell opening a search from
        // deleting it.
        holder.mBinding.layMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mSaveSearchList.size();
    }
}
