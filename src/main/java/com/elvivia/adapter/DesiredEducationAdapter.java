/*
 * Shows the user's desired-education entries as row_education rows, each with a name, a two-line
 * description, and edit and delete icons. The list is used as passed, with no filtering. Both
 * icons hand the row position to a SiblingItemClickListener through its edit and delete callbacks,
 * leaving any change to the entries to that listener.
 */
package com.elvivia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivia.R;
import com.elvivia.databinding.RowEducationBinding;
import com.elvivia.listener.SiblingItemClickListener;
import com.elvivia.model.profile.DesiredEducationInfoModel;

import java.util.ArrayList;

public class DesiredEducationAdapter extends RecyclerView.Adapter<DesiredEducationAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<DesiredEducationInfoModel> mEducationList;
    private SiblingItemClickListener mListener;

    public DesiredEducationAdapter(Context context, ArrayList<DesiredEducationInfoModel> educationArrayList, SiblingItemClickListener itemClickListener) {
        mContext = context;
        // Only the reference is stored, so the caller's later changes to this list show up once
        // the adapter is notified.
        mEducationList = educationArrayList;
        mListener = itemClickListener;
    }

    @Override
    public DesiredEducationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowEducationBinding rowEducationBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.row_education, parent, false);
        return new DesiredEducationAdapter.ViewHolder(rowEducationBinding.getRoot(), rowEducationBinding);
    }

    @Override
    public void onBindViewHolder(DesiredEducationAdapter.ViewHolder holder, final int position) {
        DesiredEducationInfoModel educationModel = mEducationList.get(position);

        holder.mBinding.tvName.setText(educationModel.DesiredEducationName);

        // The category and the specialization go on separate lines, so "Engineering" and
        // "Computer" show as two lines in the description.
        String description = educationModel.CategoryName + "\n" + educationModel.DesiredSpecialization;
        holder.mBinding.tvDescription.setText(description);
        holder.mBinding.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is fixed when the row is bound, so it matches mEducationList only
                // while rows are rebound after each list change.
                mListener.onSiblingEditClick(v, position);
            }
        });

        holder.mBinding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting is left to the listener, and this adapter never removes items itself.
                mListener.onSiblingDeleteClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mEducationList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RowEducationBinding mBinding;

        public ViewHolder(View v, RowEducationBinding binding) {
            super(v);
            this.mBinding = binding;
        }
    }
}
