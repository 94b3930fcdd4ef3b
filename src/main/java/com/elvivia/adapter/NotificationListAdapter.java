/*
 * Lists notifications as row_notification rows, with the SMS type as the title and the message as
 * the description. Tapping the row and tapping its close icon are reported separately, by
 * position, to a RecycleWatchListItemClickListener through onItemClick and onRemoveItemClick.
 * There is no filtering, and positions index the list given to the constructor.
 */
package com.elvivia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivia.R;
import com.elvivia.databinding.RowNotificationBinding;
import com.elvivia.listener.RecycleWatchListItemClickListener;
import com.elvivia.model.NotificationModel;

import java.util.ArrayList;

public class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<NotificationModel> mNotificationList;
    private RecycleWatchListItemClickListener mListener;

    public NotificationListAdapter(Context context, ArrayList<NotificationModel> notificationModelList, RecycleWatchListItemClickListener itemClickListener) {
        this.mContext = context;
        this.mListener = itemClickListener;
        // The list is stored by reference, so removals made by the caller take effect once the
        // adapter is notified.
        mNotificationList = notificationModelList;
    }

    @Override
    public NotificationListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowNotificationBinding rowNotificationBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.row_notification, parent, false);
        return new NotificationListAdapter.ViewHolder(rowNotificationBinding.getRoot(), rowNotificationBinding);
    }

    @Override
    public void onBindViewHolder(NotificationListAdapter.ViewHolder holder, final int position) {
        NotificationModel model = mNotificationList.get(position);

        // The type is trimmed so surrounding whitespace in the data does not show in the title.
        holder.mBinding.tvName.setText(model.SMSType.trim());

        // A null MSG clears the description, so a recycled row does not keep the text it had.
        if (model.MSG != null) {
            holder.mBinding.tvDescription.setText(model.MSG.trim());
        } else {
            holder.mBinding.tvDescription.setText("");
        }

        holder.mBinding.layMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the row body reports the bound position as an item click.
                mListener.onItemClick(v, position);
            }
        });

        holder.mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon only reports the position. The adapter never removes the item
                // from mNotificationList itself, so the caller must change the list and notify the
                // adapter.
                mListener.onRemoveItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mNotificationList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RowNotificationBinding mBinding;

        public ViewHolder(View v, RowNotificationBinding binding) {
            super(v);
            this.mBinding = binding;
        }
    }
}
