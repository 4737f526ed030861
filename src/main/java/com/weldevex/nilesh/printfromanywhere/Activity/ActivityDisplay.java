/*
 * Loads the file passed in the launching Intent and hands it to a web print dialog page inside a
 * WebView. onCreate binds the layout and calls setupToolbar, which first runs initActivity.
 * initActivity checks the internet permission and the network, sets up the WebView, and starts
 * AppUtils.FileLoadTask on the Intent. On success the file goes into downloadedFile, an analytics
 * event is logged and loadPrintDialog opens the dialog page. When that page finishes loading,
 * injected JavaScript pulls the file's type, title, Base64 content and encoding from
 * PrintDialogBridge, and forwards window messages back to it so that a close message ends the
 * activity.
 */
package com.weldevex.nilesh.printfromanywhere.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.weldevex.nilesh.printfromanywhere.R;
import com.weldevex.nilesh.printfromanywhere.utility.AdManager;
import com.weldevex.nilesh.printfromanywhere.utility.AlertDialogBuilder;
import com.weldevex.nilesh.printfromanywhere.utility.AppUtils;
import app.printanywhere.main.ui.databinding.ActivityDisplayBinding;
import support.core.content.ContextPermissions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class ActivityDisplay extends AppCompatActivity {
    private ActivityDisplayBinding binding;
    /**
     * Set only in the FileLoadTask success callback; the bridge's getTitle and getContent read it,
     * so they rely on the load having finished before the dialog page asks for data.
     */
    private File downloadedFile;
    /**
     * Stays null when initActivity returns early to request the permission; onBackPressed and the
     * lifecycle methods test for that.
     */
    private AdManager printHelper;
    /**
     * Written by the WebViewClient on the UI thread and read by the JavascriptInterface methods,
     * which WebView calls on a separate thread, hence volatile.
     */
    private volatile boolean onDialogPage;

    public FirebaseAnalytics firebaseAnalytics;

    private boolean hasInternetPermission() {
        return ContextPermissions.checkSelfPermission(this, "android.permission.INTERNET") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Runs initActivity before attaching the listeners, so each call (onCreate, the retry button,
     * a permission grant) repeats the whole setup.
     */
    private void setupToolbar() {
        initActivity();
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // mHome finishes directly, bypassing onBackPressed and its interstitial; every
                // branch, including unknown ids, returns true as handled.
                switch (item.getItemId()) {
                    case R.id.mHome:
                        finish();
                        break;

                    case R.id.mRefresh:
                        binding.webView.reload();
                        break;

                    case R.id.mShare:
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                        // The link is built from the running app's package name, so it follows
                        // whatever application id the build uses.
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
                        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_this_app)));
                        break;
                }
                return true;
            }
        });
    }

    /**
     * AlertDialogBuilder takes four button slots; the first two are given empty text and are
     * hidden and disabled, leaving retry and exit. Touches outside do not dismiss the dialog, so
     * the user must pick one. Retry reruns setupToolbar, which checks the network again and may
     * show this dialog again.
     */
    private void showNoNetworkDialog() {
        final AlertDialogBuilder alertDialog = new AlertDialogBuilder(this, R.style.Theme_AppCompat_Dialog_Alert);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setIcon(R.drawable.ic_nav_no_internet);
        alertDialog.setTitleText(getString(R.string.no_network));
        alertDialog.setMessageText(getString(R.string.internet_alert_message));
        alertDialog.setButtonTexts("", "", getString(R.string.retry), getString(R.string.exit));
        alertDialog.setButtonVisibilities(false, false, true, true);
        alertDialog.setButtonStates(false, false, true, true);
        alertDialog.setContentLayout(View.inflate(ActivityDisplay.this, R.layout.layout_alert_message, null));
        alertDialog.setListener(new AlertDialogBuilder.AlertDialogListener() {
            @Override
            public void onNegativeButtonClick() {
                alertDialog.cancel();
                finish();
            }

            @Override
            public void onCheckedChange(boolean b) {

            }

            @Override
            public void onPositiveButtonClick() {
                alertDialog.cancel();
                setupToolbar();
            }

            @Override
            public void onNeutralButtonClick() {

            }
        });
        alertDialog.show();
    }

    private void loadPrintDialog() {
        // setRefreshing(false) runs straight after reload, so the swipe spinner hides at once and
        // only the progress bar shows loading.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.webView.reload();
                binding.swipeRefresh.setRefreshing(false);
            }
        });
        // The name "AndroidPrintDialog" must match the window.AndroidPrintDialog calls injected in
        // onPageFinished.
        binding.webView.addJavascriptInterface(new PrintDialogBridge(), "AndroidPrintDialog");
        binding.webView.loadUrl("https://www.google.com/cloudprint/dialog.html");
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void initActivity() {
        // Obtained before the permission check so that it is set by the time onFileLoaded logs an
        // event.
        firebaseAnalytics = FirebaseAnalytics.getInstance(ActivityDisplay.this);
        if (!hasInternetPermission()) {
            // The request code is matched in onRequestPermissionsResult, which calls setupToolbar
            // again on a grant. Returning here skips the ad setup below.
            ActivityCompat.requestPermissions(ActivityDisplay.this, new String[]{"android.permission.INTERNET"}, 2121);
            return;
        } else {
            if (AppUtils.isNetworkAvailable(ActivityDisplay.this)) {
                binding.toolbar.setTitle(R.string.print_file);
                binding.toolbar.inflateMenu(R.menu.menu_print);
                // Enable Javascript.
                binding.webView.getSettings().setJavaScriptEnabled(true);

                binding.webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        // Set as each page starts, before that page's scripts can call the bridge;
                        // any other URL clears it, so getTitle and getContent return empty strings
                        // off the dialog page.
                        onDialogPage = "https://www.google.com/cloudprint/dialog.html".equals(url);
                        super.onPageStarted(view, url, favicon);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        if ("https://www.google.com/cloudprint/dialog.html".equals(url)) {
                            // First builds the print document from four bridge getters, then
                            // installs a listener that passes postMessage data to onPostMessage.
                            // The URL match is exact, so a query string or fragment would skip
                            // both injections.
                            view.loadUrl(
                                    "javascript:printDialog.setPrintDocument(printDialog.createPrintDocument("
                                            + "window.AndroidPrintDialog.getType(),"
                                            + "window.AndroidPrintDialog.getTitle(),"
                                            + "window.AndroidPrintDialog.getContent(),"
                                            + "window.AndroidPrintDialog.getEncoding()))");
                            view.loadUrl("javascript:window.addEventListener('message',function(evt){"
                                    + "window.AndroidPrintDialog.onPostMessage(evt.data)}, false)");
                        }
                    }
                });

                binding.webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int progress) {
                        binding.progressBar.setProgress(progress);
                        // Progress of 99 or more counts as done and hides the bar; lower values
                        // show it again, for example after a reload.
                        if (progress >= 99) {
                            binding.progressBar.setVisibility(View.GONE);
                        } else {
                            binding.progressBar.setVisibility(View.VISIBLE);
                        }
                        super.onProgressChanged(view, progress);
                    }
                });

                // The task receives the launching Intent. onError shows the message and closes the
                // activity, so the dialog page is never loaded.
                new AppUtils.FileLoadTask(ActivityDisplay.this, new AppUtils.FileLoadCallback() {

                    @Override
                    public void onError(String error) {
                        AppUtils.showToast(ActivityDisplay.this, error);
                        finish();
                    }

                    @Override
                    public void onFileLoaded(Uri file, File downloaded) {
                        downloadedFile = downloaded;
                        Bundle bundle = new Bundle();
                        // Logs the file name, the device id, the MIME type derived from the file
                        // path and the messaging token, under the custom key "FCM_TOKEN".
                        bundle.putString(FirebaseAnalytics.Param.VALUE, downloadedFile.getName());
                        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, AppUtils.getDeviceId(ActivityDisplay.this));
                        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, AppUtils.getMimeType(downloadedFile.getPath()));
                        bundle.putString("FCM_TOKEN", FirebaseInstanceId.getInstance().getToken());
                        firebaseAnalytics.logEvent("ActivityDisplay", bundle);

                        // Opened only after downloadedFile is set, so the bridge always has a file
                        // to read.
                        loadPrintDialog();
                    }
                }).execute(getIntent());
            } else {
                showNoNetworkDialog();
            }
        }

        // ads
        printHelper = new AdManager(ActivityDisplay.this);
        // Reached after the file task starts and after the no-network dialog is shown; only the
        // permission-request path skips it.
        printHelper.loadInterstitialAd(getString(AdManager.interstitialAdIds[0]));
        printHelper.loadBannerAd(binding.adContainer, getString(AdManager.bannerAdIds[1]));

    }

    @Override
    public void onBackPressed() {
        // Web history is walked first. At its start, once ads are set up, the interstitial is
        // shown instead of calling super.onBackPressed.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            if (printHelper != null)
                printHelper.showInterstitialAd();
            else
                super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and before the layout inflates, so the views
        // pick it up.
        AppUtils.applyTheme(ActivityDisplay.this);
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_display);
        setupToolbar();
    }

    @Override
    protected void onDestroy() {
        // Both null checks are needed: printHelper is unset after the permission early return, and
        // getAdView may return null.
        if (printHelper != null && printHelper.getAdView() != null) printHelper.getAdView().destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (printHelper != null && printHelper.getAdView() != null) printHelper.getAdView().pause();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 2121) {
            // An empty result array, as when the request is interrupted, counts as a denial. A
            // denial goes through onBackPressed, which with printHelper null and no web history
            // falls to the default back action.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setupToolbar();
            } else {
                onBackPressed();
            }
        }
    }

    @Override
    protected void onResume() {
        if (printHelper != null && printHelper.getAdView() != null) printHelper.getAdView().resume();
        super.onResume();
    }

    /**
     * Its methods are called from the dialog page's JavaScript, and they read the activity's
     * shared onDialogPage and downloadedFile.
     */
    private final class PrintDialogBridge {
        @JavascriptInterface
        public String getType() {
            // Not gated by onDialogPage; it returns the Intent's MIME type as given, which may be
            // null.
            AppUtils.showToast(ActivityDisplay.this, getString(R.string.file_type) + getIntent().getType());
            return getIntent().getType();
        }

        @JavascriptInterface
        public String getTitle() {
            if (!onDialogPage) return "";
            AppUtils.showToast(ActivityDisplay.this, getString(R.string.file_name) + downloadedFile.getName());
            return downloadedFile.getName();
        }

        @JavascriptInterface
        public String getEncoding() {
            // Must stay in step with getContent, which returns Base64 text.
            return "base64";
        }

        @JavascriptInterface
        public String getContent() {
            // Reads the whole file into memory in 4096-byte chunks until read returns -1; a
            // 10,000-byte file takes reads of 4096, 4096 and 1808. Base64.DEFAULT wraps the output
            // with line breaks. An IOException shows a toast and returns an empty string.
            if (!onDialogPage) return "";
            try {
                FileInputStream input = new FileInputStream(downloadedFile);
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                int read = input.read(chunk);
                while (read >= 0) {
                    output.write(chunk, 0, read);
                    read = input.read(chunk);
                }
                input.close();
                output.flush();
                AppUtils.showToast(ActivityDisplay.this, getString(R.string.file_size) + AppUtils.formatFileSize(output.toByteArray().length));
                return Base64.encodeToString(output.toByteArray(), Base64.DEFAULT);
            } catch (IOException e) {
                AppUtils.showToast(ActivityDisplay.this, getString(R.string.file_not_found_try_again));
                return "";
            }
        }

        @JavascriptInterface
        public void onPostMessage(String message) {
            // A prefix match, so close messages carrying extra text also finish the activity; all
            // other messages are ignored.
            if (message.startsWith("cp-dialog-on-close")) {
                AppUtils.showToast(ActivityDisplay.this, getString(R.string.print_job_added_successfully));
                finish();
            }
        }
    }
}
