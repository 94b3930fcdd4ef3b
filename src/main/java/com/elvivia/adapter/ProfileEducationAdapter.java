/*
 * Lists a profile's education entries, each row showing degree, specialization and category on one
 * line plus institute, year, medium and a part-time yes or no. The label beside the year switches
 * between joining and completion depending on whether the person is still studying, and the
 * divider under a row is hidden only for the last item.
 */
package com.elvivia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivia.R;
import com.elvivia.databinding.RowEducationProfileBinding;
import com.elvivia.model.ProfileEducationModel;

import java.util.ArrayList;

public class ProfileEducationAdapter extends RecyclerView.Adapter<ProfileEducationAdapter.ViewHolder> {
    private ArrayList<ProfileEducationModel> mEducationList;
    private Context mContext;

    public ProfileEducationAdapter(Context mContext, ArrayList<ProfileEducationModel> mEducationList) {
        this.mContext = mContext;
        this.mEducationList = mEducationList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RowEducationProfileBinding mBinding;

        public ViewHolder(View view, RowEducationProfileBinding mBinding) {
            super(view);
            this.mBinding = mBinding;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowEducationProfileBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.row_education_profile, parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProfileEducationModel educationModel = mEducationList.get(position);
        // Example: EducationName "B.Sc", Specialization "Physics" and CategoryName "Science" give
        // "B.Sc - Physics (Science)"; every string field read in this method is trimmed, so each
        // must be non-null.
        holder.mBinding.tvEducation.setText(educationModel.EducationName.trim() + " - " + educationModel.Specialization.trim() + " (" + educationModel.CategoryName.trim() + ")");
        holder.mBinding.tvSchoolName.setText(educationModel.InstituteName.trim());
        holder.mBinding.tvCompletionYear.setText(educationModel.YearOfCompletion.trim());
        holder.mBinding.tvEducationMedium.setText(educationModel.MediumName.trim());
        // CurrentlyStudy is a text flag: "True" in any letter case marks the year as a joining
        // year, and any other value labels it a completion year.
        if (educationModel.CurrentlyStudy.equalsIgnoreCase("True")) {
            holder.mBinding.tvCompletionYearLabel.setText(mContext.getString(R.string.year_of_joining));
        } else {
            holder.mBinding.tvCompletionYearLabel.setText(mContext.getString(R.string.year_of_completion));
        }
        // isPartTime is a boolean, shown through the yes and no string resources.
        if (educationModel.isPartTime) {
            holder.mBinding.tvIsPartTime.setText(mContext.getString(R.string.yes));
        } else {
            holder.mBinding.tvIsPartTime.setText(mContext.getString(R.string.no));
        }
        // Both branches set the divider because rows are recycled: a row that hid its divider as
        // the last item may be rebound to a middle one. With 4 items only position 3 hides it.
        if (position == mEducationList.size() - 1) {
            holder.mBinding.divider.setVisibility(View.GONE);
        } else {
            holder.mBinding.divider.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return mEducationList.size();
    }
}
