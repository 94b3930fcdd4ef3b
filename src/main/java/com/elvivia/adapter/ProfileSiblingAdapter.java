/*
 * Lists a profile's siblings, one row each with name and relation, marital status and education,
 * and hides the divider beneath the last row. The list is held by reference, so a caller that
 * changes it must notify the adapter.
 */
package com.elvivia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivia.R;
import com.elvivia.databinding.RowSiblingProfileBinding;
import com.elvivia.model.ProfileSiblingModel;

import java.util.ArrayList;

public class ProfileSiblingAdapter extends RecyclerView.Adapter<ProfileSiblingAdapter.ViewHolder> {
    private ArrayList<ProfileSiblingModel> mSiblingList;
    private Context mContext;

    public ProfileSiblingAdapter(Context mContext, ArrayList<ProfileSiblingModel> mSiblingList) {
        this.mContext = mContext;
        this.mSiblingList = mSiblingList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RowSiblingProfileBinding mBinding;

        public ViewHolder(View view, RowSiblingProfileBinding mBinding) {
            super(view);
            this.mBinding = mBinding;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowSiblingProfileBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.row_sibling_profile, parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProfileSiblingModel siblingModel = mSiblingList.get(position);
        // Example: SiblingName "Name", ElderYonger "Elder" and BrotherSister "Sister" give "Name
        // (Elder Sister)"; every field here is trimmed, so none may be null.
        holder.mBinding.tvSiblingName.setText(siblingModel.SiblingName.trim() + " (" + siblingModel.ElderYonger.trim() + " " + siblingModel.BrotherSister.trim() + ")");
        holder.mBinding.tvMaritalStatus.setText(siblingModel.MaritalStatusName.trim());
        holder.mBinding.tvEducation.setText(siblingModel.EducationName.trim());
        // The divider is set in both branches because a recycled row may have hidden it as the
        // last item; with 3 siblings only position 2 hides it.
        if (position == mSiblingList.size() - 1) {
            holder.mBinding.divider.setVisibility(View.GONE);
        } else {
            holder.mBinding.divider.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return mSiblingList.size();
    }
}
