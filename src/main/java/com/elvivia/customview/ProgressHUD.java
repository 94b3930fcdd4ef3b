/*
 * Progress dialog with an animated image. show builds, styles and displays it in one call, and
 * dismissProgressDialog closes a given instance if it is still on screen.
 */
package com.elvivia.customview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;

import com.elvivia.R;

public class ProgressHUD extends Dialog
{

    public ProgressHUD(Context context)
    {
        super(context);
    }

    public ProgressHUD(Context context, int theme)
    {
        super(context, theme);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        ImageView imageView = findViewById(R.id.imageView);
        // The imageView background in progress_hud must be an AnimationDrawable for this cast;
        // starting it here runs once the window is attached and focused.
        AnimationDrawable animation = (AnimationDrawable) imageView.getBackground();
        animation.start();
    }

    public static ProgressHUD show(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener)
    {
        ProgressHUD dialog = new ProgressHUD(context, R.style.ProgressHUD);
        dialog.setTitle("");
        dialog.setContentView(R.layout.progress_hud);
        dialog.setCancelable(cancelable);
        // Outside taps never cancel; the back key cancels only when cancelable is true, calling
        // cancelListener.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(cancelListener);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Half-dims whatever lies behind the centred dialog.
        lp.dimAmount = 0.5f;
        dialog.getWindow().setAttributes(lp);
        dialog.show();
        return dialog;
    }

    public void dismissProgressDialog(ProgressHUD mProgressHUD)
    {
        // A null or already closed dialog is ignored, so calling this twice is harmless.
        if (mProgressHUD != null && mProgressHUD.isShowing())
        {
            mProgressHUD.dismiss();
        }
    }
}
