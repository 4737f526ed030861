/*
 * Shows an image file passed in through the launching intent and offers print, direct print,
 * properties, home and exit actions from the toolbar menu. onCreate binds the layout and calls
 * loadIntentFile. That method starts the interstitial ad and analytics, then runs an
 * AppUtils.FileLoadTask on the intent. On success the callback stores the Uri and File in fields,
 * logs an analytics event and calls showLoadedFile, which renders the image with Glide. On error
 * it shows the message and finishes. The menu actions read fileUri and file, so both stay null
 * until that callback has run.
 */
package com.weldevex.nilesh.printfromanywhere.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.weldevex.nilesh.printfromanywhere.Model.FileLocal;
import com.weldevex.nilesh.printfromanywhere.R;
import com.weldevex.nilesh.printfromanywhere.utility.AdManager;
import com.weldevex.nilesh.printfromanywhere.utility.AppUtils;

import i.a.a.j_2;
import i.a.a.k_2;
import pfa.app.ui.core.databinding.ActivityImageViewerBinding;
import pfa.app.ui.core.dialog.PropertiesDialog;
import pfa.app.ui.core.listener.FilePropertiesListener;

import java.io.File;

public class ImageViewerActivity extends AppCompatActivity implements Toolbar.OnMenuItemClickListener, FilePropertiesListener {
    private ActivityImageViewerBinding binding;
    public FirebaseAnalytics analytics;
    /**
     * Assigned only in the load callback, so print and direct print pass null if the user picks
     * them before loading completes.
     */
    private Uri fileUri;
    private File file;
    /**
     * Kept so a second properties request can dismiss the earlier dialog first, leaving at most
     * one open.
     */
    private PropertiesDialog propertiesDialog;
    /**
     * Created in loadIntentFile during onCreate, so from then on onBackPressed always delegates to
     * it.
     */
    private AdManager helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppUtils.applyTheme(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_viewer);
        // Must run after setContentView, because loadIntentFile and its callback use
        // binding.imageView.
        loadIntentFile();
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The navigation arrow goes through onBackPressed so it gets the same AdManager
                // handling as the system back key.
                ImageViewerActivity.this.onBackPressed();
            }
        });

        binding.toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Returning true marks the item as consumed, and any id not listed falls through to false.
        switch (menuItem.getItemId()) {
            case R.id.mPrint: {
                AppUtils.printFile(ImageViewerActivity.this, fileUri);
                return true;
            }
            case R.id.mHome: {
                startActivity(new Intent(this, ActivityMain.class));
                // finishAffinity closes this viewer and the activities below it in the task, so
                // the freshly started main screen becomes the only one left.
                finishAffinity();
                return true;
            }
            case R.id.mProperties: {
                if (propertiesDialog != null) {
                    propertiesDialog.dismiss();
                }
                FileLocal localFile = new FileLocal();
                // The dialog gets a FileLocal wrapping the loaded file, which is null if loading
                // has not finished.
                localFile.setFILE(file);
                propertiesDialog = new PropertiesDialog(ImageViewerActivity.this, localFile, this);
                propertiesDialog.show(getSupportFragmentManager(), "Properties");
                return true;
            }
            case R.id.mDirectPrint: {
                AppUtils.directPrint(this, fileUri);
                return true;
            }
            case R.id.mExit: {
                finish();
                return true;
            }
        }
        return false;
    }

    /**
     * Glide loads and decodes the file off the main thread and puts the image_not_found drawable
     * in the view if that fails.
     */
    private void displayImage(File file) {
        Glide.with(this)
                .load(file)
                .error(R.drawable.image_not_found)
                .into(binding.imageView);
    }

    private void loadIntentFile() {
        helper = new AdManager(this);
        helper.loadInterstitialAd(getString(AdManager.INTERSTITIAL_AD_UNITS[1]));
        // analytics must be assigned here, before the task starts, because onFileLoaded logs
        // through it.
        analytics = FirebaseAnalytics.getInstance(this);
        j_2.a builder = new j_2.a(ImageViewerActivity.this);
        builder.e(binding.imageView);
        builder.c(true);
        builder.a(true);
        builder.d();
        j_2.b(new k_2());
        AppUtils.FileLoadTask loadTask = new AppUtils.FileLoadTask(this, new AppUtils.FileLoadCallback() {
            @Override
            public void onError(String errorMsg) {
                AppUtils.showMessage(ImageViewerActivity.this, errorMsg);
                // Nothing can be displayed without a file, so the error path closes the viewer
                // after showing the message.
                ImageViewerActivity.this.finish();
            }

            @Override
            public void onFileLoaded(Uri fileUri, File file) {
                ImageViewerActivity.this.fileUri = fileUri;
                ImageViewerActivity.this.file = file;
                // The event carries the file name, device id, file type and messaging token, under
                // the screen's name as the event name.
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.VALUE, file.getName());
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, AppUtils.getDeviceId(ImageViewerActivity.this));
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, AppUtils.getFileType(file.getPath()));
                bundle.putString("FCM_TOKEN", FirebaseInstanceId.getInstance().getToken());
                analytics.logEvent("ImageViewerActivity", bundle);
                // Called last, because showLoadedFile reads the file field that was just set.
                showLoadedFile();
            }
        });
        loadTask.execute(getIntent());
    }

    private void showLoadedFile() {
        MenuItem printItem = binding.toolbar.getMenu().findItem(R.id.mPrint);
        displayImage(file);
        binding.toolbar.setTitle(file.getName());
        // The print item is turned on only here, after a file is available to print.
        printItem.setVisible(true);
    }

    @Override
    public void onBackPressed() {
        // When helper exists, back navigation is left entirely to the AdManager and
        // super.onBackPressed is not called here.
        if (helper != null)
            helper.handleBackPressed();
        else
            super.onBackPressed();
    }

    @Override
    public void onOpenFile(FileLocal fileLocal) {
        // Sends the file path to the main screen as EXTRA_TEXT and keeps this viewer open beneath
        // it.
        Intent intent = new Intent(this, ActivityMain.class);
        intent.putExtra(Intent.EXTRA_TEXT, fileLocal.getFILE().getPath());
        startActivity(intent);
    }
}
