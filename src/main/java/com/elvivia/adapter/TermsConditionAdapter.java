/*
 * Shows each entry of the terms_condition string array as a plain text row, with no clicks and no
 * changes after construction.
 */
package com.elvivia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivia.R;
import com.elvivia.databinding.RowTermsBinding;

public class TermsConditionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private String [] termsList;

    public TermsConditionAdapter(Context mContext) {
        this.mContext = mContext;
        // The array is read once here, so the row count is fixed for the adapter's life and
        // follows the resource configuration in effect at creation, such as the language.
        termsList = mContext.getResources().getStringArray(R.array.terms_condition);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowTermsBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.row_terms,parent,false);
        return new ViewHolder(mBinding.getRoot(), mBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        // The position indexes the array directly; getItemCount returns the array length, which
        // keeps every position in range.
        mHolder.mBinding.tvName.setText(termsList[position]);
    }

    @Override
    public int getItemCount() {
        return termsList.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RowTermsBinding mBinding;
        public ViewHolder(View itemView, RowTermsBinding mBinding) {
            super(itemView);
            this.mBinding = mBinding;
        }
    }
}
