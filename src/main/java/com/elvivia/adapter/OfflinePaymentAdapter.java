/*
 * Displays offline payment records as read-only rows. Each row_payment row shows a record's
 * status, bank, branch of submission, cheque number, payment mode and submission date, one text
 * view each. There is no click handling or filtering, and the list is used as passed.
 */
package com.elvivia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivia.R;
import com.elvivia.databinding.RowPaymentBinding;
import com.elvivia.model.OfflinePaymentModel;

import java.util.ArrayList;

public class OfflinePaymentAdapter extends RecyclerView.Adapter<OfflinePaymentAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<OfflinePaymentModel> mPaymentList;

    public OfflinePaymentAdapter(Context context, ArrayList<OfflinePaymentModel> paymentArrayList) {
        this.mContext = context;
        // Only the reference is kept, so the caller's updates to this list appear after a notify
        // call.
        this.mPaymentList = paymentArrayList;
    }

    @Override
    public OfflinePaymentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowPaymentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.row_payment, parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(final OfflinePaymentAdapter.ViewHolder holder, final int position) {
        // All six views are overwritten on each bind, so a recycled row shows only this record's
        // values. The values are shown as stored, without formatting.
        OfflinePaymentModel model = mPaymentList.get(position);
        holder.mBinding.tvStatus.setText(model.StatusName);
        holder.mBinding.tvBankName.setText(model.BankName);
        holder.mBinding.tvBranchName.setText(model.BranchOfSubmission);
        // The document number view shows the record's ChequeNo.
        holder.mBinding.tvDocumentNo.setText(model.ChequeNo);
        holder.mBinding.tvPaymentMode.setText(model.ModeOfPayment);
        holder.mBinding.tvDateOfSubmission.setText(model.DateOfSubmission);
    }

    @Override
    public int getItemCount() {
        return mPaymentList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RowPaymentBinding mBinding;

        public ViewHolder(View v, RowPaymentBinding binding) {
            super(v);
            this.mBinding = binding;
        }
    }
}
