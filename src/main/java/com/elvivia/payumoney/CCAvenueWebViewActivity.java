/*
 * Runs a payment page in a WebView and hands its outcome back to the calling activity. onCreate
 * loads the URL from the REQUEST_URL extra. When a page whose URL contains
 * PaymentMobileResponce.aspx finishes, injected JavaScript passes its HTML to
 * MyJavaScriptInterface, which finishes with RESULT_OK. Back or home asks for confirmation and
 * finishes with code 1001. mResponsePageLoaded, shared by the page callbacks and the bridge, keeps
 * the bridge from finishing on any other page.
 */
package com.elvivia.payumoney;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.elvivia.R;
import com.elvivia.utility.Utility;

public class CCAvenueWebViewActivity extends AppCompatActivity {

    private WebView mWebView;
    private Activity mContext = CCAvenueWebViewActivity.this;
    /**
     * The page callbacks write this on the UI thread, and showHTML reads it on the thread WebView
     * uses for bridge calls, so volatile makes the latest value visible there.
     */
    private volatile boolean mResponsePageLoaded = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, or the platform throws.
        getWindow().requestFeature(Window.FEATURE_PROGRESS);
        setContentView(R.layout.payumoney_webview);
        String requestUrl = getIntent().getStringExtra("REQUEST_URL");
        mWebView = findViewById(R.id.webview);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, final WebResourceError error) {
                super.onReceivedError(view, request, error);
                // This fires for any failing resource request, not only the main page, and shows
                // the error object's string form.
                Utility.showAlert(mContext, "Oh no! " + error);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

                // Both buttons cancel the handler, so a page with a certificate error does not
                // load. Because the dialog is not cancelable, the buttons are the only way out.
                Dialog mDialog = new Dialog(mContext);
                mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                mDialog.setContentView(R.layout.dlg_alert_botton);
                mDialog.setCancelable(false);

                AppCompatTextView mTvMessage = mDialog.findViewById(R.id.tvMessage);
                mTvMessage.setText(mContext.getString(R.string.ssl_error_text));

                AppCompatTextView mBtnOhk = mDialog.findViewById(R.id.btnOhk);
                mBtnOhk.setText(mContext.getString(android.R.string.ok));
                mBtnOhk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                        handler.cancel();
                    }
                });

                AppCompatTextView mBtnCancel = mDialog.findViewById(R.id.btnCancel);
                mBtnCancel.setText(mContext.getString(android.R.string.cancel));
                mBtnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                        handler.cancel();
                    }
                });

                mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mDialog.show();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Cleared on every new load, so showHTML can only act after the response page
                // itself has finished.
                mResponsePageLoaded = false;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // This is a substring match, so any URL containing this path counts, with or
                // without a query string.
                if (url.contains("PaymentMobileResponce.aspx")) {
                    mResponsePageLoaded = true;
                    try {
                        // hand the response page's HTML to the HtmlViewer interface
                        view.loadUrl("javascript:window.HtmlViewer.showHTML" +
                                "('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');");


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                super.onPageFinished(view, url);
            }
        });
        mWebView.getSettings().setJavaScriptEnabled(true);
        // The name HtmlViewer must match the one used by the script in onPageFinished; renaming
        // one means renaming the other.
        mWebView.addJavascriptInterface(new MyJavaScriptInterface(mContext), "HtmlViewer");
        mWebView.loadUrl(requestUrl);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onPressingBack();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back never closes the page directly and always
        // goes through the confirmation dialog.
        onPressingBack();
    }

    private void onPressingBack() {


        Dialog mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dlg_alert_botton);
        mDialog.setCancelable(false);

        AppCompatTextView mTvMessage = mDialog.findViewById(R.id.tvMessage);
        mTvMessage.setText(mContext.getString(R.string.cancel_transaction));

        AppCompatTextView mBtnOhk = mDialog.findViewById(R.id.btnOhk);
        mBtnOhk.setText(mContext.getString(R.string.yes));
        mBtnOhk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                // This is the code the caller sees when the user confirms cancelling the
                // transaction, distinct from RESULT_OK on success.
                setResult(1001);
                finish();
            }
        });

        AppCompatTextView mBtnCancel = mDialog.findViewById(R.id.btnCancel);
        mBtnCancel.setText(mContext.getString(android.R.string.no));
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.show();

    }

    public class MyJavaScriptInterface {
        Context mContext;
        MyJavaScriptInterface(Context c) {
            mContext = c;
        }
        @JavascriptInterface
        public void showHTML(String html) {
            // The bridge is exposed to every page the WebView loads, so calls made while any other
            // page is showing are ignored.
            if (!mResponsePageLoaded) {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("bundle",html);
            // The caller gets the whole response-page HTML and must extract the payment outcome
            // itself; nothing is parsed here.
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}
