/*
 * Lets a member manage up to three profile photos in three fixed slots: it loads their photo list
 * from the server, shows each entry in a slot and in a pager, and lets them add, delete or star a
 * photo as the profile photo. The add path runs slot click, then openPhotoChooser, then the
 * permission check, then TakePicture, then selectedImageBitmap and uploadPhoto. Every server
 * change (upload, delete, mark as default) ends by calling requestToGetPhoto(false), which refills
 * mPhotoList and redraws through bindUserData. The single mProgressHUD field is shared by all
 * requests: each call shows a HUD, and the last callback in the chain dismisses it.
 */
package com.elvivia.fragment.profile;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvivia.R;
import com.elvivia.activity.HomeActivity;
import com.elvivia.adapter.PhotoPagerAdapter;
import com.elvivia.customview.ProgressHUD;
import com.elvivia.databinding.FrgUploadPhotoBinding;
import com.elvivia.fragment.BaseFragment;
import com.elvivia.fragment.UpdateProfileFragment;
import com.elvivia.model.profile.UserPhotoModel;
import com.elvivia.retrofit.RestClient;
import com.elvivia.utility.TakePicture;
import com.elvivia.utility.Utility;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Must be hosted as a child of UpdateProfileFragment inside a HomeActivity, because both are cast
 * without checks in onActivityCreated.
 */
public class UploadPhotoFragment extends BaseFragment {

    private FrgUploadPhotoBinding mBinding;
    /**
     * Holds the photos in the order the server returns them. Index 0, 1 and 2 drive slots 1, 2 and
     * 3, and any entries past index 2 appear only in the pager.
     */
    private ArrayList<UserPhotoModel> mPhotoList = new ArrayList<>();
    private UpdateProfileFragment mParentFragment;
    /**
     * Request code passed with the camera and storage permission request, and matched again in
     * onRequestPermissionsResult.
     */
    public static final int PERMISSION_FOR_CAMERA = 10001;
    /**
     * Replaced each time a request shows a new HUD. A callback dismisses whichever HUD this field
     * holds when it runs.
     */
    private ProgressHUD mProgressHUD;
    /**
     * Created with this fragment and the activity context, and used for both starting the picker
     * and handling its activity result.
     */
    private TakePicture mTakePicture;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.frg_upload_photo, container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((HomeActivity) mContext).uploadPhotoFragment = this;
        // Created before any click listener is set, so a slot tap never finds mTakePicture null.
        mTakePicture = new TakePicture(mContext, this);
        // The back and next buttons only ask the parent to switch tabs. Any other parent type
        // throws a ClassCastException here.
        mParentFragment = (UpdateProfileFragment) getParentFragment();
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mParentFragment.showPreviousTab();
            }
        });
        mBinding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mParentFragment.showNextTab();
            }
        });

        mBinding.ivPhoto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker only when fewer than N photos exist for slot N. For example,
                // with one photo, tapping slot 1 does nothing, while tapping slot 2 or 3 opens the
                // chooser.
                if (mPhotoList.size() < 1) {
                    openPhotoChooser();
                }
            }
        });

        mBinding.ivPhoto2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPhotoList.size() < 2) {
                    openPhotoChooser();
                }
            }
        });

        mBinding.ivPhoto3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPhotoList.size() < 3) {
                    openPhotoChooser();
                }
            }
        });

        mBinding.ivPhoto1Star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPhotoList.size() >= 1) {
                    // Skips the request when this photo is already the profile photo, so tapping a
                    // filled star sends no call.
                    if (!mPhotoList.get(0).IsProfilePhoto.equalsIgnoreCase("True")) {
                        markAsDefault(mPhotoList.get(0).PhotosID);
                    }
                }
            }
        });

        mBinding.ivPhoto2Star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPhotoList.size() >= 2) {
                    if (!mPhotoList.get(1).IsProfilePhoto.equalsIgnoreCase("True")) {
                        markAsDefault(mPhotoList.get(1).PhotosID);
                    }
                }
            }
        });

        mBinding.ivPhoto3Star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPhotoList.size() >= 3) {
                    if (!mPhotoList.get(2).IsProfilePhoto.equalsIgnoreCase("True")) {
                        markAsDefault(mPhotoList.get(2).PhotosID);
                    }
                }
            }
        });

        mBinding.ivPhoto1Remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The outer check makes sure the slot holds a photo. The inner check keeps at
                // least one photo: with exactly one photo, tapping slot 1's remove shows
                // not_remove_all_photo instead of a confirmation.
                if (mPhotoList.size() >= 1) {
                    if (mPhotoList.size() > 1) {
                        Utility.showAlertWithButton(mContext, getString(R.string.delete_conformation_text), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The index is read when the confirm button is pressed, not when
                                // the dialog opens, so it picks whatever photo sits in slot 1 at
                                // that moment.
                                deletePhoto(mPhotoList.get(0).PhotosID);
                            }
                        });

                    } else {
                        Utility.showAlert(mContext, getString(R.string.not_remove_all_photo));
                    }
                }
            }
        });

        mBinding.ivPhoto2Remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPhotoList.size() >= 2) {
                    if (mPhotoList.size() > 1) {
                        Utility.showAlertWithButton(mContext, getString(R.string.delete_conformation_text), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deletePhoto(mPhotoList.get(1).PhotosID);
                            }
                        });

                    } else {
                        Utility.showAlert(mContext, getString(R.string.not_remove_all_photo));
                    }
                }

            }
        });

        mBinding.ivPhoto3Remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPhotoList.size() >= 3) {
                    if (mPhotoList.size() > 1) {
                        Utility.showAlertWithButton(mContext, getString(R.string.delete_conformation_text), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deletePhoto(mPhotoList.get(2).PhotosID);
                            }
                        });

                    } else {
                        Utility.showAlert(mContext, getString(R.string.not_remove_all_photo));
                    }
                }
            }
        });
        // The first load shows its own HUD. Later reloads pass false and reuse the HUD their
        // caller already showed.
        requestToGetPhoto(true);
    }

    /* Get photo*/
    private void requestToGetPhoto(boolean showProgress) {
        if (showProgress) {
            mProgressHUD = ProgressHUD.show(mContext, false, null);
        }
        RestClient restClient = new RestClient();
        restClient.getApiService().getPhoto(mUserModel.MemberID)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.isSuccessful()) {
                            // Parses only a body that begins with "[", meaning a JSON array. Any
                            // other body, or a failed response, leaves mPhotoList unchanged and
                            // only dismisses the HUD.
                            if (response.body() != null && response.body().startsWith("[")) {
                                Type listType = new TypeToken<ArrayList<UserPhotoModel>>() {
                                }.getType();
                                ArrayList<UserPhotoModel> photoList = new Gson().fromJson(response.body(), listType);
                                // The list is cleared and refilled in place rather than replaced,
                                // because the pager adapter built in bindUserData is given this
                                // same list object.
                                mPhotoList.clear();
                                mPhotoList.addAll(photoList);
                                // The HUD is not dismissed on this path: bindUserData dismisses it
                                // after it has drawn the slots.
                                bindUserData();
                            } else {
                                mProgressHUD.dismissProgressDialog(mProgressHUD);
                            }
                        } else {
                            mProgressHUD.dismissProgressDialog(mProgressHUD);
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        System.out.println(t.getLocalizedMessage());
                        mProgressHUD.dismissProgressDialog(mProgressHUD);
                    }
                });
    }

    /*
     *
     * Bind user data to the view
     * */
    private void bindUserData() {
        // A new adapter is set on every reload, so the pager always reflects the list that was
        // just fetched, including entries past the third.
        mBinding.vpPager.setAdapter(new PhotoPagerAdapter(mContext, mPhotoList));
        if (mPhotoList.size() >= 1) {
            // Shows the slot's spinner before the Glide load. Both listener callbacks hide it
            // again, so it goes away whether the image loads or fails.
            mBinding.progressBar1.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(mPhotoList.get(0).newImagePath).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e,
                                            Object model,
                                            Target<Drawable> target,
                                            boolean isFirstResource) {
                    mBinding.progressBar1.setVisibility(View.GONE);
                    // Returning false lets Glide go on with its normal handling, so the target
                    // still receives the image or the error result.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource,
                                               Object model,
                                               Target<Drawable> target,
                                               DataSource dataSource,
                                               boolean isFirstResource) {
                    mBinding.progressBar1.setVisibility(View.GONE);
                    return false;
                }
            }).into(mBinding.ivPhoto1);
            mBinding.ivPhoto1Add.setVisibility(View.GONE);
            mBinding.ivPhoto1Remove.setVisibility(View.VISIBLE);
            // A filled star marks the server's profile photo, matched on IsProfilePhoto equal to
            // "True" in any letter case. Any other value shows an unfilled star.
            if (mPhotoList.get(0).IsProfilePhoto.equalsIgnoreCase("True")) {
                mBinding.ivPhoto1Star.setImageResource(R.drawable.ic_star_yellow_fill);
            } else {
                mBinding.ivPhoto1Star.setImageResource(R.drawable.ic_star_yellow_unfill);
            }
        } else {
            // An empty slot shows the placeholder and the add icon, hides remove, and clears the
            // star. This keeps a slot from showing a stale photo after a delete shrinks the list.
            Glide.with(mContext).load(R.drawable.holder_image_small).into(mBinding.ivPhoto1);
            mBinding.ivPhoto1Add.setVisibility(View.VISIBLE);
            mBinding.ivPhoto1Remove.setVisibility(View.GONE);
            mBinding.ivPhoto1Star.setImageResource(R.drawable.ic_star_yellow_unfill);
        }

        // Slot 2 follows the same steps as slot 1, using list index 1.
        if (mPhotoList.size() >= 2) {
            mBinding.progressBar2.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(mPhotoList.get(1).newImagePath).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e,
                                            Object model,
                                            Target<Drawable> target,
                                            boolean isFirstResource) {
                    mBinding.progressBar2.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource,
                                               Object model,
                                               Target<Drawable> target,
                                               DataSource dataSource,
                                               boolean isFirstResource) {
                    mBinding.progressBar2.setVisibility(View.GONE);
                    return false;
                }
            }).into(mBinding.ivPhoto2);
            mBinding.ivPhoto2Add.setVisibility(View.GONE);
            mBinding.ivPhoto2Remove.setVisibility(View.VISIBLE);
            if (mPhotoList.get(1).IsProfilePhoto.equalsIgnoreCase("True")) {
                mBinding.ivPhoto2Star.setImageResource(R.drawable.ic_star_yellow_fill);
            } else {
                mBinding.ivPhoto2Star.setImageResource(R.drawable.ic_star_yellow_unfill);
            }
        } else {
            Glide.with(mContext).load(R.drawable.holder_image_small).into(mBinding.ivPhoto2);
            mBinding.ivPhoto2Add.setVisibility(View.VISIBLE);
            mBinding.ivPhoto2Remove.setVisibility(View.GONE);
            mBinding.ivPhoto2Star.setImageResource(R.drawable.ic_star_yellow_unfill);
        }

        // Slot 3 follows the same steps, using list index 2.
        if (mPhotoList.size() >= 3) {
            mBinding.progressBar3.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(mPhotoList.get(2).newImagePath).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e,
                                            Object model,
                                            Target<Drawable> target,
                                            boolean isFirstResource) {
                    mBinding.progressBar3.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource,
                                               Object model,
                                               Target<Drawable> target,
                                               DataSource dataSource,
                                               boolean isFirstResource) {
                    mBinding.progressBar3.setVisibility(View.GONE);
                    return false;
                }
            }).into(mBinding.ivPhoto3);
            mBinding.ivPhoto3Add.setVisibility(View.GONE);
            mBinding.ivPhoto3Remove.setVisibility(View.VISIBLE);
            if (mPhotoList.get(2).IsProfilePhoto.equalsIgnoreCase("True")) {
                mBinding.ivPhoto3Star.setImageResource(R.drawable.ic_star_yellow_fill);
            } else {
                mBinding.ivPhoto3Star.setImageResource(R.drawable.ic_star_yellow_unfill);
            }
        } else {
            Glide.with(mContext).load(R.drawable.holder_image_small).into(mBinding.ivPhoto3);
            mBinding.ivPhoto3Add.setVisibility(View.VISIBLE);
            mBinding.ivPhoto3Remove.setVisibility(View.GONE);
            mBinding.ivPhoto3Star.setImageResource(R.drawable.ic_star_yellow_unfill);
        }
        // Closes the HUD shown either by the first load or by the upload, delete or mark request
        // that led to this reload.
        mProgressHUD.dismissProgressDialog(mProgressHUD);
    }

    /**
     * Asks the server to make this photo the profile photo. On success, it reloads the list so the
     * stars redraw from the server's IsProfilePhoto values, and the HUD stays open until that
     * reload finishes.
     */
    private void markAsDefault(String photoId) {
        mProgressHUD = ProgressHUD.show(mContext, false, null);
        RestClient restClient = new RestClient();
        restClient.getApiService().markAsDefault(photoId)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.isSuccessful()) {
                            requestToGetPhoto(false);
                        } else {
                            mProgressHUD.dismissProgressDialog(mProgressHUD);
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        System.out.println(t.getLocalizedMessage());
                        mProgressHUD.dismissProgressDialog(mProgressHUD);
                    }
                });
    }

    /**
     * Deletes the photo by its id. A successful call reloads the list, so the remaining photos
     * move up into the earlier slots.
     */
    private void deletePhoto(String photoId) {
        mProgressHUD = ProgressHUD.show(mContext, false, null);
        RestClient restClient = new RestClient();
        restClient.getApiService().deletePhoto(photoId)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.isSuccessful()) {
                            requestToGetPhoto(false);
                        } else {
                            mProgressHUD.dismissProgressDialog(mProgressHUD);
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        System.out.println(t.getLocalizedMessage());
                        mProgressHUD.dismissProgressDialog(mProgressHUD);
                    }
                });
    }

    private void openPhotoChooser() {
        // Below API 23, runtime permissions do not exist, so the picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission();
        } else {
            takePicture();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Hands every activity result to mTakePicture, which decides what belongs to the
            // picker. An IOException it throws is only printed.
            mTakePicture.onActivityResult(requestCode, resultCode, data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Compresses the chosen bitmap to JPEG at quality 80, then Base64-encodes the bytes with
     * DEFAULT flags. Those flags wrap the output with line breaks, and the text is sent to the
     * server as the image payload.
     */
    public void selectedImageBitmap(String name, Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        byte[] imageBytes = baos.toByteArray();
        String encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        uploadPhoto(name, encodedImage);
    }

    /**
     * Sends the member id, file name and encoded image. The id is parsed with Integer.parseInt, so
     * a MemberID that is not numeric throws NumberFormatException before any request is made.
     */
    private void uploadPhoto(String name, String encodedImage) {
        mProgressHUD = ProgressHUD.show(mContext, false, null);
        RestClient restClient = new RestClient();
        restClient.getApiService().uploadMemberPhoto(Integer.parseInt(mUserModel.MemberID), name, encodedImage)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.isSuccessful()) {
                            // Reloads the list on success, so the new photo fills the first empty
                            // slot according to the server's order.
                            requestToGetPhoto(false);
                        } else {
                            mProgressHUD.dismissProgressDialog(mProgressHUD);
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        System.out.println(t.getLocalizedMessage());
                        mProgressHUD.dismissProgressDialog(mProgressHUD);
                    }
                });
    }

    /**
     * The picker opens at once only when both camera and external storage write permission are
     * already granted. In every other case, both permissions are requested together under
     * PERMISSION_FOR_CAMERA.
     */
    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(mContext,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            takePicture();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(mContext,
                Manifest.permission.CAMERA) &&
                ActivityCompat.shouldShowRequestPermissionRationale(mContext,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(mContext, new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSION_FOR_CAMERA);

        } else {
            ActivityCompat.requestPermissions(mContext, new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSION_FOR_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_FOR_CAMERA:
                // Checks the live permission state again instead of reading grantResults. The
                // picker opens only if both permissions are now granted, and otherwise the tap has
                // no visible effect.
                if (ContextCompat.checkSelfPermission(mContext,
                        Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(mContext,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    takePicture();
                }
                break;
        }
    }

    /**
     * Any exception from starting the picker is printed and dropped, so a failed start leaves the
     * screen unchanged.
     */
    private void takePicture() {
        try {
            mTakePicture.selectImage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((HomeActivity) mContext).uploadPhotoFragment = null;
    }
}
