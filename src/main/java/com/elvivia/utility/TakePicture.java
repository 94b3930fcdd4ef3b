package com.elvivia.utility;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.elvivia.fragment.profile.UploadPhotoFragment;

import java.io.IOException;

/**
 * Lets the member pick a photo from the gallery or take one with the camera, and hands the
 * picture to UploadPhotoFragment. The chooser is started from the fragment, so the result comes
 * back to the fragment's onActivityResult, which passes it here.
 */
public class TakePicture {
    public static final int REQUEST_SELECT_IMAGE = 2001;

    private final Activity mActivity;
    private final UploadPhotoFragment mFragment;

    public TakePicture(Activity activity, UploadPhotoFragment fragment) {
        mActivity = activity;
        mFragment = fragment;
    }

    public void selectImage() {
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT);
        gallery.setType("image/*");
        Intent chooser = Intent.createChooser(gallery, null);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        mFragment.startActivityForResult(chooser, REQUEST_SELECT_IMAGE);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) throws IOException {
        if (requestCode != REQUEST_SELECT_IMAGE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        Uri uri = data.getData();
        if (uri != null) {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(mActivity.getContentResolver(), uri);
            mFragment.selectedImageBitmap(uri.getLastPathSegment() + ".jpg", bitmap);
        } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
            // The camera returns a thumbnail when no output file was asked for.
            mFragment.selectedImageBitmap("camera_" + System.currentTimeMillis() + ".jpg", (Bitmap) data.getExtras().get("data"));
        }
    }
}
