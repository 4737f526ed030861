/*
 * Lets the user pick margins and alignment for a file from the launching intent, then sends it to
 * the Android print framework. onCreate calls initialize, which runs an AppUtils.FileLoadTask. The
 * load callback stores the Uri, logs an analytics event and calls readFileInfo to set fileName and
 * mimeType. initialize also fixes a 5 by 7 inch media size and loads ads. The two radio groups
 * update the shared margins and alignment fields, and both are applied once at startup. When the
 * print button is pressed, printSelectedFile uses the MIME type to build an image or PDF job of
 * three page layouts and passes it to PrintManagerHelper.
 */
package com.weldevex.nilesh.printfromanywhere.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.weldevex.nilesh.printfromanywhere.R;
import com.weldevex.nilesh.printfromanywhere.utility.AdManager;
import com.weldevex.nilesh.printfromanywhere.utility.AppUtils;
import com.weldevex.nilesh.printfromanywhere.utility.printing.job.PageAlignment;
import com.weldevex.nilesh.printfromanywhere.utility.printing.job.PdfPageLayout;
import com.weldevex.nilesh.printfromanywhere.utility.printing.job.PageLayout;
import com.weldevex.nilesh.printfromanywhere.utility.printing.job.PrintJobController;
import com.weldevex.nilesh.printfromanywhere.utility.printing.job.source.ImageSource;
import com.weldevex.nilesh.printfromanywhere.utility.printing.job.source.PdfUriSource;
import com.weldevex.nilesh.printfromanywhere.utility.printing.manager.PrintManagerHelper;

import pfa.app.ui.core.databinding.ActivitySetupPageBinding;

import java.io.File;

public class SetupPageActivity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener {

    private ActivitySetupPageBinding binding;
    public FirebaseAnalytics analytics;
    /**
     * PDF files must match this type exactly, while images only need the prefix, so "image/png"
     * and "image/jpeg" both qualify.
     */
    public static String PDF_MIME_TYPE = "application/pdf";
    public static String IMAGE_MIME_PREFIX = "image/";
    private String mimeType, fileName;
    /**
     * Set by prepareImageJobs or preparePdfJobs, and null until one of them succeeds.
     */
    PrintJobController printJob;
    private Uri fileUri;
    /**
     * In mils, thousandths of an inch, as used by PrintAttributes, and set by onCheckedChanged.
     */
    PrintAttributes.Margins margins;
    /**
     * The user's page size, fixed to 5 by 7 inches in initialize and used for the third layout.
     */
    PrintAttributes.MediaSize mediaSize;
    PageAlignment.Alignment alignment;
    private AdManager helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppUtils.applyTheme(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setup_page);

        initialize();
        binding.rgMargin.setOnCheckedChangeListener(this);
        binding.rgAlignment.setOnCheckedChangeListener(this);
        // Applies the initially checked buttons so that margins and alignment have values before
        // the user touches either group. If a group has nothing checked, -1 reaches the default
        // branch, which sets CENTER alignment and zero margins.
        onCheckedChanged(binding.rgMargin, binding.rgMargin.getCheckedRadioButtonId());
        onCheckedChanged(binding.rgAlignment, binding.rgAlignment.getCheckedRadioButtonId());

        binding.printButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Uses whatever margins and alignment are current at the moment of the tap.
                printSelectedFile();
            }
        });
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void printSelectedFile() {

        // mimeType is null until the load callback has run, so an early tap or an unknown type
        // falls through to the error message.
        if (mimeType != null && mimeType.startsWith(IMAGE_MIME_PREFIX)) {
            prepareImageJobs();
        } else if (mimeType != null && mimeType.equals(PDF_MIME_TYPE)) {
            preparePdfJobs();
        } else {
            AppUtils.showMessage(this, getString(R.string.file_format_not_valid));
            return;
        }

        // Still null if building the job threw an exception on the first attempt.
        if (printJob != null) {
            printJob.setJobName(fileName);
            // The job's attributes request Letter media whichever page sizes the individual
            // layouts use.
            PrintAttributes attributes = (new PrintAttributes.Builder()).setMediaSize(PrintAttributes.MediaSize.NA_LETTER).build();
            printJob.setAttributes(attributes);
            // The job is registered with PrintManagerHelper before printing is started with this
            // activity as context.
            PrintManagerHelper.setPrintJob(printJob);
            PrintManagerHelper.print(this);
        } else {
            AppUtils.showMessage(this, getString(R.string.file_format_not_valid));
        }
    }

    private void prepareImageJobs() {
        try {
            // Decodes the whole image through the content resolver, and any failure is caught
            // below.
            Bitmap imageBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), fileUri);
            int _w = imageBitmap.getWidth();
            int _h = imageBitmap.getHeight();
            // Halves both sides when the pixel count exceeds 5000. For example, 200 x 100 gives
            // 20000, so the bitmap is scaled to 100 x 50, while 60 x 80 gives 4800 and keeps its
            // size.
            if (_w * _h > 5000) {
                _w /= 2;
                _h /= 2;
                imageBitmap = Bitmap.createScaledBitmap(imageBitmap, _w, _h, true);
            }
            float x, y;
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            // Dividing the pixel count by displayMetrics.xdpi gives inches, e.g. 60 at 320 xdpi
            // gives 0.1875.
            x = _w / displayMetrics.xdpi;
            // Converts the height to inches the same way, using the vertical density.
            y = _h / displayMetrics.ydpi;

            // Passing the size in inches lets the page layouts size the image physically rather
            // than by pixel count.
            ImageSource imgSrc = new ImageSource(this, imageBitmap, ImageSource.Unit.INCHES, x, y);

            // All three layouts share the same source, margins and alignment and differ only in
            // media size: 4x6 index card, Letter, and the user's 5x7.
            PageLayout firstPage = new PageLayout(PrintAttributes.MediaSize.NA_INDEX_4X6, margins, alignment, imgSrc);
            PageLayout secondPage = new PageLayout(PrintAttributes.MediaSize.NA_LETTER, margins, alignment, imgSrc);
            PageLayout thirdPage = new PageLayout(mediaSize, margins, alignment, imgSrc);

            printJob = new PrintJobController(this, firstPage);
            printJob.addPage(secondPage);
            printJob.addPage(thirdPage);
        } catch (Exception ex) {
            // printJob is not assigned here, so on a first attempt it stays null and
            // printSelectedFile reports the file as invalid.
            ex.printStackTrace();
        }
    }

    private void preparePdfJobs() {
        try {
            PdfUriSource pdfSrc = new PdfUriSource(fileUri);
            PdfPageLayout firstPage = new PdfPageLayout(PrintAttributes.MediaSize.NA_INDEX_4X6, margins, alignment, pdfSrc);
            PdfPageLayout thirdPage = new PdfPageLayout(mediaSize, margins, alignment, pdfSrc);
            // Built after the third layout but added to the job before it, so the page order is
            // 4x6, Letter, then 5x7, the same as for images.
            PdfPageLayout secondPage = new PdfPageLayout(PrintAttributes.MediaSize.NA_LETTER, margins, alignment, pdfSrc);

            printJob = new PrintJobController(this, firstPage);
            printJob.addPage(secondPage);
            printJob.addPage(thirdPage);
        } catch (Exception ex) {
            // Errors are written through AppUtils.logError, and printJob is left unassigned, as in
            // the image path.
            AppUtils.logError("[SetPageActivity][createUserSelectedPDFJobData()] *ERROR* : " + ex.toString());
        }
    }

    /**
     * Needs fileUri to be set already, since it is called from the load callback after that field
     * is assigned.
     */
    private void readFileInfo(File selectedFile) {
        this.fileName = selectedFile.getName();
        // The type declared on the intent takes priority, and only when it is absent is the type
        // resolved from the Uri.
        this.mimeType = getIntent().getType();
        if (this.mimeType == null) {
            this.mimeType = AppUtils.getMimeType(this, fileUri);
        }
        // Shows the name and a formatted size so the user can confirm which file was received.
        AppUtils.showMessage(this, "File: " + this.fileName + "(" + AppUtils.formatSize(selectedFile.length()) + ")");
    }

    private void initialize() {
        analytics = FirebaseAnalytics.getInstance(this);
        // Runs in the background, so fileUri, fileName and mimeType stay unset until one of these
        // callbacks fires.
        AppUtils.FileLoadTask fileLoadTask = new AppUtils.FileLoadTask(this, new AppUtils.FileLoadCallback() {
            @Override
            public void onError(String errorMsg) {
                AppUtils.showMessage(SetupPageActivity.this, errorMsg);
                SetupPageActivity.this.finish();
            }

            @Override
            public void onFileLoaded(Uri fileUri, File file) {
                SetupPageActivity.this.fileUri = fileUri;
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.VALUE, file.getName());
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, AppUtils.getDeviceId(SetupPageActivity.this));
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, AppUtils.getFileType(file.getPath()));
                bundle.putString("FCM_TOKEN", FirebaseInstanceId.getInstance().getToken());
                analytics.logEvent("SetupPageActivity", bundle);
                readFileInfo(file);
            }
        });
        fileLoadTask.execute(getIntent());
        // MediaSize dimensions are in mils, so 5000 x 7000 is 5 by 7 inches, with "5 x 7" as the
        // label.
        mediaSize = new PrintAttributes.MediaSize("na_5x7_5x7in", "5 x 7", 5000, 7000);
        helper = new AdManager(this);
        helper.loadInterstitialAd(getString(AdManager.INTERSTITIAL_AD_UNITS[3]));
        // Loads both ad types using index 3 of the unit arrays.
        helper.loadBannerAd(binding.adContainer, getString(AdManager.BANNER_AD_UNITS[3]));
    }

    @Override
    public void onBackPressed() {
        // When helper exists, back handling is left to the AdManager and the default behaviour is
        // skipped.
        if (helper != null)
            helper.handleBackPressed();
        else
            super.onBackPressed();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // One listener serves both groups. Margin ids change only margins, alignment ids change
        // only alignment, and any other id resets both fields.
        switch (checkedId) {
            case R.id.layoutWithMargin: {
                // Margins take left, top, right and bottom in mils, so 500 puts half an inch on
                // every side.
                margins = new PrintAttributes.Margins(500, 500, 500, 500);
                break;
            }
            case R.id.layoutWithoutMargin: {
                margins = new PrintAttributes.Margins(0, 0, 0, 0);
                break;
            }
            case R.id.layoutWithTopMargin: {
                // Only the top edge gets the half-inch margin.
                margins = new PrintAttributes.Margins(0, 500, 0, 0);
                break;
            }
            case R.id.layoutCenter: {
                alignment = PageAlignment.Alignment.CENTER;
                break;
            }
            case R.id.layoutCenterTop: {
                alignment = PageAlignment.Alignment.CENTER_TOP;
                break;
            }
            case R.id.layoutCenterTopLeft: {
                alignment = PageAlignment.Alignment.CENTER_TOP_LEFT;
                break;
            }
            case R.id.layoutFit: {
                alignment = PageAlignment.Alignment.FIT;
                break;
            }
            case R.id.layoutCrop: {
                alignment = PageAlignment.Alignment.CROP;
                break;
            }
            default: {
                alignment = PageAlignment.Alignment.CENTER;
                margins = new PrintAttributes.Margins(0, 0, 0, 0);
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Null checks cover a helper or banner that was never created, and the banner is destroyed
        // before the activity's teardown.
        if (helper != null && helper.getBannerView() != null)
            helper.getBannerView().destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Pauses the banner while the activity is in the background.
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
}
