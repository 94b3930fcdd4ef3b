/*
 * Shows a profile's desired-education entries in a RecyclerView, one row per list item with the
 * expected education name and its specialization. The list is held by reference, so the count and
 * each bind read its current contents, and a caller that changes it must notify the adapter.
 */
package com.elvivia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivia.R;
import com.elvivia.databinding.RowDesiredPartnerBinding;
import com.elvivia.model.ProfileDesiredEducationModel;

import java.util.ArrayList;

public class ProfileDesiredEducationAdapter extends RecyclerView.Adapter<ProfileDesiredEducationAdapter.ViewHolder> {
    private ArrayList<ProfileDesiredEducationModel> mDesiredEducationList;
    private Context mContext;

    public ProfileDesiredEducationAdapter(Context mContext, ArrayList<ProfileDesiredEducationModel> mDesiredEducationList) {
        this.mContext = mContext;
        this.mDesiredEducationList = mDesiredEducationList;
    }

    /**
     * Keeps the generated binding so binding a row sets its text views directly without looking
     * them up.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public RowDesiredPartnerBinding mBinding;

        public ViewHolder(View view, RowDesiredPartnerBinding mBinding) {
            super(view);
            this.mBinding = mBinding;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToParent false, because RecyclerView attaches the row itself.
        RowDesiredPartnerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.row_desired_partner, parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProfileDesiredEducationModel educationModel = mDesiredEducationList.get(position);
        // Both fields are trimmed before display, e.g. " MBA " shows as "MBA", so neither may be
        // null.
        holder.mBinding.tvExpectedEducation.setText(educationModel.DesiredEducationName.trim());
        holder.mBinding.tvSpecialization.setText(educationModel.DesiredSpecialization.trim());
    }

    @Override
    public int getItemCount() {
        return mDesiredEducationList.size();
    }
}
