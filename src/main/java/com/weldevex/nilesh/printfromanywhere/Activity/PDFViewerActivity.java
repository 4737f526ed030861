/*
 * Displays a PDF passed in through the launching intent, with a page counter, previous and next
 * buttons, a banner ad and the same toolbar actions as the image viewer. onCreate calls initViews,
 * which runs an AppUtils.FileLoadTask, wires the page buttons and loads the ads. The load callback
 * stores the Uri and File, logs an analytics event and calls showFileInfo, which renders the
 * document by calling loadPdf without a password. If rendering fails with PdfPasswordException,
 * requestPassword opens a dialog, and each password entered calls loadPdf again. This repeats
 * until the document opens or the user cancels, which closes the viewer. The banner follows the
 * activity lifecycle through onPause, onResume and onDestroy.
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

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.weldevex.nilesh.printfromanywhere.Model.FileLocal;
import com.weldevex.nilesh.printfromanywhere.R;
import com.weldevex.nilesh.printfromanywhere.utility.AdManager;
import com.weldevex.nilesh.printfromanywhere.utility.AppUtils;
import com.shockwave.pdfium.PdfPasswordException;

import pfa.app.ui.core.databinding.ActivityPdfviewerBinding;
import pfa.app.ui.core.dialog.PropertiesDialog;
import pfa.app.ui.core.dialog.fileToPrintDialogNew;
import pfa.app.ui.core.listener.FilePropertiesListener;
import pfa.app.ui.core.listener.PasswordDialogListener;

import java.io.File;

public class PDFViewerActivity extends AppCompatActivity implements View.OnClickListener, Toolbar.OnMenuItemClickListener, FilePropertiesListener {
    private ActivityPdfviewerBinding binding;
    private Uri fileUri;
    private File file;
    private AdManager helper;
    public FirebaseAnalytics analytics;
    /**
     * Kept so a repeated properties request first dismisses the previous dialog.
     */
    private PropertiesDialog propertiesDialog;
    /**
     * Holds the open password dialog so a new prompt can close the old one instead of stacking
     * another on top.
     */
    private fileToPrintDialogNew passwordDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppUtils.applyTheme(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdfviewer);
        initViews();

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                PDFViewerActivity.this.onBackPressed();
            }
        });

        binding.toolbar.setOnMenuItemClickListener(PDFViewerActivity.this);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.mPrint: {
                AppUtils.printFile(PDFViewerActivity.this, fileUri);
                return true;
            }
            case R.id.mHome: {
                // finishAffinity clears this viewer and the activities below it in the task, so
                // the new main screen is the only one left.
                startActivity(new Intent(this, ActivityMain.class));
                finishAffinity();
                return true;
            }
            case R.id.mProperties: {
                if (propertiesDialog != null) {
                    propertiesDialog.dismiss();
                }
                FileLocal localFile = new FileLocal();
                // file is null until the load callback runs, so the dialog then receives an empty
                // wrapper.
                localFile.setFILE(file);
                propertiesDialog = new PropertiesDialog(PDFViewerActivity.this, localFile, this);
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
     * Builds a fresh configuration on every call, so a password retry reloads the whole document
     * from the file rather than resuming a failed load.
     */
    private void loadPdf(File file, String userPswd) {
        PDFView.Configurator configurator = binding.pdfView.fromFile(file);
        configurator.f(true);
        configurator.r(true);
        configurator.e(true);
        configurator.b(0);
        configurator.onPageChange(new OnPageChangeListener() {
            @Override
            public void onPageChanged(int currentPage, int totalPage) {
                // Pages are reported zero-based, so the first page of 12 shows as "1 of 12", and
                // nothing is written while the count is zero.
                if (totalPage > 0)
                    binding.tvPageCount.setText(currentPage + 1 + " of " + totalPage);
            }
        });
        configurator.c(false);
        // null on the first attempt from showFileInfo, and the text typed into the dialog on each
        // retry.
        configurator.password(userPswd);
        configurator.p(null);
        configurator.d(true);
        configurator.q(10);
        configurator.a(true);
        // Scales every page to the width of the view.
        configurator.pageFitPolicy(FitPolicy.WIDTH);
        configurator.g(false);
        configurator.n(true);
        configurator.m(true);
        configurator.i(false);
        configurator.onError(new OnErrorListener() {

            @Override
            public void onError(Throwable throwable) {
                // Only a password error is handled, so any other failure shows no message and
                // leaves the view unchanged.
                if (throwable instanceof PdfPasswordException) {
                    requestPassword();
                }
            }
        });
        configurator.load();
    }

    /**
     * Reads the file field, so it can only be reached after the load callback has stored a file.
     */
    private void requestPassword() {
        if (passwordDialog != null) {
            passwordDialog.dismiss();
        }
        passwordDialog = new fileToPrintDialogNew(PDFViewerActivity.this, file.getName(), new PasswordDialogListener() {
            @Override
            public void onCancel() {
                // Without a password the document cannot be shown, so cancelling closes the viewer
                // as well as the dialog.
                passwordDialog.dismiss();
                finish();
            }

            @Override
            public void onPasswordEntered(String password) {
                // A wrong password fails again through onError and calls requestPassword, which
                // dismisses this dialog and opens a new one.
                loadPdf(file, password);
                passwordDialog.dismiss();
            }
        });
        passwordDialog.show(getSupportFragmentManager(), "PDF Password");
    }

    private void initViews() {
        analytics = FirebaseAnalytics.getInstance(this);
        // The callbacks set fileUri and file, which the menu actions, the password retry and
        // showFileInfo all depend on.
        AppUtils.FileLoadTask loadTask = new AppUtils.FileLoadTask(this, new AppUtils.FileLoadCallback() {
            @Override
            public void onError(String errorMsg) {
                AppUtils.showMessage(PDFViewerActivity.this, errorMsg);
                PDFViewerActivity.this.finish();
            }

            @Override
            public void onFileLoaded(Uri fileUri, File file) {
                PDFViewerActivity.this.fileUri = fileUri;
                PDFViewerActivity.this.file = file;
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.VALUE, PDFViewerActivity.this.file.getName());
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, AppUtils.getDeviceId(PDFViewerActivity.this));
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, AppUtils.getFileType(file.getPath()));
                bundle.putString("FCM_TOKEN", FirebaseInstanceId.getInstance().getToken());
                analytics.logEvent("PDFViewerActivity", bundle);
                showFileInfo();
            }
        });
        loadTask.execute(getIntent());
        // Both buttons share this activity's onClick, which tells them apart by view id.
        binding.ivNext.setOnClickListener(this);
        binding.ivPrev.setOnClickListener(this);
        // Created after the load task has started, and onBackPressed and the lifecycle methods
        // null-check it.
        helper = new AdManager(this);
        helper.loadInterstitialAd(getString(AdManager.INTERSTITIAL_AD_UNITS[2]));
        helper.loadBannerAd(binding.adContainer, getString(AdManager.BANNER_AD_UNITS[2]));
    }

    private void showFileInfo() {
        MenuItem printItem = binding.toolbar.getMenu().findItem(R.id.mPrint);
        // The first render is tried with no password, and encrypted files go on to the password
        // prompt through onError.
        loadPdf(file, null);
        binding.toolbar.setTitle(file.getName());
        // The print item is shown only once a file has loaded.
        printItem.setVisible(true);
    }

    @Override
    public void onBackPressed() {
        // When helper exists, back handling is left to the AdManager and the default back
        // behaviour is not called from here.
        if (helper != null)
            helper.handleBackPressed();
        else
            super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivPrev: {
                // Moves back one page with animation, and does nothing on page 0.
                if (binding.pdfView.getCurrentPage() > 0) {
                    binding.pdfView.jumpTo(binding.pdfView.getCurrentPage() - 1, true);
                }
                break;
            }
            case R.id.ivNext: {
                // Moves forward one page with animation while the current index is below the page
                // count reported by the view.
                if (binding.pdfView.getCurrentPage() < binding.pdfView.getPageCount()) {
                    binding.pdfView.jumpTo(binding.pdfView.getCurrentPage() + 1, true);
                }
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Null checks cover a helper or banner that was never created, and the banner is destroyed
        // before the activity's own teardown.
        if (helper != null && helper.getBannerView() != null)
            helper.getBannerView().destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Pauses the banner while the screen is not in the foreground.
        if (helper != null && helper.getBannerView() != null)
            helper.getBannerView().pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Resumes the banner that onPause paused.
        if (helper != null && helper.getBannerView() != null)
            helper.getBannerView().resume();
        super.onResume();
    }

    @Override
    public void onOpenFile(FileLocal fileLocal) {
        Intent intent = new Intent(this, ActivityMain.class);
        // Sends the file path to the main screen as EXTRA_TEXT and keeps this viewer below it in
        // the back stack.
        intent.putExtra(Intent.EXTRA_TEXT, fileLocal.getFILE().getPath());
        startActivity(intent);
    }
}
