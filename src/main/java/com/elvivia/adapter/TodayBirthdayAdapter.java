/*
 * Lists members whose birthday is today and lets the signed-in user send each of them a wish.
 * onBindViewHolder fills a row from the shared list and wires its send button to
 * requestToSendBirthdayWish. That method shows a ProgressHUD and sends the wish through the
 * Retrofit service; on a successful reply it shows a confirmation whose button removes that row.
 * The list, the user model and the HUD field are shared by all rows, and each request replaces the
 * HUD reference.
 */
package com.elvivia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivia.R;
import com.elvivia.customview.ProgressHUD;
import com.elvivia.databinding.RowTodayBirthdayBinding;
import com.elvivia.model.TodayBirthdayModel;
import com.elvivia.model.UserModel;
import com.elvivia.retrofit.RestClient;
import com.elvivia.utility.Utility;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TodayBirthdayAdapter extends RecyclerView.Adapter<TodayBirthdayAdapter.ViewHolder>
{

    private Context mContext;
    /**
     * The caller's list itself, not a copy, so rows removed after a wish also leave the caller's
     * list.
     */
    private ArrayList<TodayBirthdayModel> mTodayBirthdayList;
    private UserModel mUserModel;
    private ProgressHUD mProgressHUD;

    public TodayBirthdayAdapter(Context mContext, ArrayList<TodayBirthdayModel> mTodayBirthdayList, UserModel mUserModel)
    {
        this.mContext = mContext;
        this.mTodayBirthdayList = mTodayBirthdayList;
        this.mUserModel = mUserModel;
    }

    @NonNull
    @Override
    public TodayBirthdayAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        RowTodayBirthdayBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.row_today_birthday,
                parent, false);
        return new TodayBirthdayAdapter.ViewHolder(mBinding.getRoot(), mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull TodayBirthdayAdapter.ViewHolder holder, int position)
    {
        TodayBirthdayModel model = mTodayBirthdayList.get(position);
        // FullName is trimmed, so it must not be null.
        holder.mBinding.tvName.setText(model.FullName.trim());
        holder.mBinding.tvSkpId.setText(model.ClientID);

        holder.mBinding.laySend.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Uses the position captured when this row was bound, and reads the member ID from
                // the list at click time.
                requestToSendBirthdayWish(mTodayBirthdayList.get(position).MemberID, position);
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return mTodayBirthdayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        public RowTodayBirthdayBinding mBinding;

        public ViewHolder(View view, RowTodayBirthdayBinding mBinding)
        {
            super(view);
            this.mBinding = mBinding;
        }
    }

    private void requestToSendBirthdayWish(String memberID, int pos)
    {
        // Not cancelable, so it stays up until one of the callbacks dismisses it.
        mProgressHUD = ProgressHUD.show(mContext, false, null);

        // Sends the sender's name, the sender's member ID and the recipient's member ID, in that
        // order.
        new RestClient().getApiService().sendBirthdayWish(mUserModel.NameSurname, mUserModel.MemberID, memberID)
                .enqueue(new Callback<String>()
                {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response)
                    {
                        mProgressHUD.dismissProgressDialog(mProgressHUD);

                        // A non-successful reply only closes the HUD: no alert is shown and the
                        // row stays.
                        if (response.isSuccessful())
                        {
                            Utility.showAlert(mContext, mContext.getString(R.string.birthday_wish_conformation), new View.OnClickListener()
                            {
                                @Override
                                public void onClick(View view)
                                {
                                    // Removal waits for the alert's button. notifyDataSetChanged
                                    // rebinds the rows so each listener captures its new position:
                                    // after removing index 1, the row that was index 2 is rebound
                                    // as 1.
                                    mTodayBirthdayList.remove(pos);
                                    TodayBirthdayAdapter.this.notifyDataSetChanged();
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t)
                    {
                        mProgressHUD.dismissProgressDialog(mProgressHUD);
                        // A failure is printed and shown, and the row stays so the wish can be
                        // sent again.
                        System.out.println(t.getLocalizedMessage());
                        Utility.showAlert(mContext, mContext.getString(R.string.alert_server_not_responding));
                    }
                });
    }
}
