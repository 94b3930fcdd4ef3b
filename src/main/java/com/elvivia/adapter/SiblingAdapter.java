/*
 * Lists a profile's siblings, with each row showing a name and a three-line description. Edit and
 * delete icons report the row's position to a SiblingItemClickListener. The adapter never changes
 * the list or calls notify itself, so after an edit or delete the owner has to change the list and
 * refresh the adapter.
 */
package com.elvivia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivia.R;
import com.elvivia.databinding.RowSiblingBinding;
import com.elvivia.listener.SiblingItemClickListener;
import com.elvivia.model.ProfileSiblingModel;

import java.util.ArrayList;

public class SiblingAdapter extends RecyclerView.Adapter<SiblingAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<ProfileSiblingModel> mSiblingList;
    private SiblingItemClickListener mListener;

    public SiblingAdapter(Context mContext, ArrayList<ProfileSiblingModel> mSiblingList, SiblingItemClickListener mListener) {
        this.mContext = mContext;
        this.mSiblingList = mSiblingList;
        this.mListener = mListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowSiblingBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.row_sibling,parent,false);
        return new ViewHolder(mBinding.getRoot(), mBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ProfileSiblingModel model = mSiblingList.get(position);
        holder.mBinding.tvName.setText(model.SiblingName);
        // Line one joins the elder/younger and brother/sister values, line two is the marital
        // status, and line three is the education followed by its category in brackets, e.g.
        // "Elder Brother", "Married", "BSc (Science)".
        String desc = model.ElderYonger + " " + model.BrotherSister + "\n" + model.MaritalStatusName + "\n" + model.EducationName + " (" + model.CategoryName + ")";
        holder.mBinding.tvDescription.setText(desc);
        holder.mBinding.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener receives the tapped icon and the position this row was bound at,
                // which indexes mSiblingList.
                mListener.onSiblingEditClick(view, position);
            }
        });
        holder.mBinding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onSiblingDeleteClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mSiblingList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RowSiblingBinding mBinding;

        public ViewHolder(View itemView, RowSiblingBinding mBinding) {
            super(itemView);
            this.mBinding = mBinding;
        }
    }
}
