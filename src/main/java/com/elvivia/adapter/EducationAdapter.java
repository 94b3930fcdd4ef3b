/*
 * Renders education entries as row_education rows. Each row has a combined name line, a multi-line
 * description built from the entry's fields and localized labels, and edit and delete icons. The
 * icons report the row position to a SiblingItemClickListener. There is no filtering, and
 * positions index the list given to the constructor.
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
import com.elvivia.model.profile.EducationInfoModel;

import java.util.ArrayList;

public class EducationAdapter extends RecyclerView.Adapter<EducationAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<EducationInfoModel> mEducationList;
    private SiblingItemClickListener mListener;

    public EducationAdapter(Context context, ArrayList<EducationInfoModel> educationArrayList, SiblingItemClickListener itemClickListener) {
        mContext = context;
        // The list is kept by reference, so edits the caller makes appear after the adapter is
        // notified.
        mEducationList = educationArrayList;
        mListener = itemClickListener;
    }

    @Override
    public EducationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowEducationBinding rowEducationBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.row_education, parent, false);
        return new EducationAdapter.ViewHolder(rowEducationBinding.getRoot(), rowEducationBinding);
    }

    @Override
    public void onBindViewHolder(EducationAdapter.ViewHolder holder, final int position) {
        EducationInfoModel educationModel = mEducationList.get(position);
        // For example, "MBA" and "Finance" give "MBA-Finance". An empty specialization gives
        // "MBA-", and the next step turns that into "MBA".
        String name = educationModel.EducationName + "-" + educationModel.Specialization;
        // Drop the trailing separator when there is no specialization
        if (name.trim().endsWith("-")) name = name.trim().substring(0, name.trim().length() - 1);
        holder.mBinding.tvName.setText(name);


        // CurrentlyStudy is a string. Only "True", in any letter case, marks an ongoing course,
        // and that picks the joining-year label. Any other value picks the completion-year label.
        String yearText = educationModel.CurrentlyStudy.equalsIgnoreCase("True") ? mContext.getString(R.string.year_of_joining) : mContext.getString(R.string.year_of_completion);
        // Builds five lines in this order: category, institute, the year with the chosen label in
        // brackets, the medium with its label, and part-time as a localized yes or no.
        String description = new StringBuilder().append(educationModel.CategoryName).append("\n").append(educationModel.InstituteName)
                .append("\n").append(educationModel.YearOfCompletion).append(" (").append(yearText).append(")\n")
                .append(mContext.getString(R.string.education_medium)).append(": ").append(educationModel.MediumName)
                .append("\n").append(mContext.getString(R.string.is_part_time)).append(": ")
                .append(educationModel.isPartTime ? mContext.getString(R.string.yes) : mContext.getString(R.string.no)).toString();
        holder.mBinding.tvDescription.setText(description);

        holder.mBinding.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one bound to this row and indexes mEducationList.
                mListener.onSiblingEditClick(v, position);
            }
        });

        holder.mBinding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removal is the listener's job, and the adapter's list is not changed here.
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
