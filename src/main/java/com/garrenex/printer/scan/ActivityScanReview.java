/*
 * Runs a review screen where page images, gathered from intent extras, the camera, the gallery or
 * the pages of a PDF, are reordered, edited, replaced and deleted. scannedFiles is the ordered
 * page list behind the grid adapter. Each change to it is followed by the matching adapter
 * notification and a refresh of the title count. Picker, camera and editor results come back
 * through launchers registered as fields, and picked content is first copied into cache files. The
 * camera target path is kept in saved state so a photo still arrives if the activity is recreated.
 */
package com.garrenex.printer.scan;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.garrenex.printer.editor.ActivityImageEditor;

import com.weldevex.nilesh.printfromanywhere.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import unnamed.ActivityScanReviewBinding;
import unnamed.Analytics;
import unnamed.AppBaseActivity;
import unnamed.BackPressHandler;
import unnamed.CompatHelper;
import unnamed.DialogActionFunction;
import unnamed.DragCallback;
import unnamed.FileTypeUtils;
import unnamed.LoadPdfPagesTask;
import unnamed.ScanReviewAdapter;
import unnamed.ScanReviewClickListener;

public final class ActivityScanReview extends AppBaseActivity {
    public static final int DEFAULT_MODE;

    /**
     * Assigned in onCreate only after every required child view is found; each read throws an
     * uninitialized-property exception while it is still null.
     */
    public ActivityScanReviewBinding binding;

    /**
     * Built in onCreate over scannedFiles; the list mutators skip their notifications while it is
     * null.
     */
    public ScanReviewAdapter adapter;

    /**
     * Position in this list is the page position in the grid; duplicates are allowed, but
     * onPageDelete removes only the first equal entry.
     */
    public final ArrayList<File> scannedFiles = new ArrayList<>();

    /**
     * Set in onPageClick and read later by the edit and replace result callbacks; the initial -1
     * and any other out-of-range value make setPage do nothing.
     */
    public int selectedIndex = -1;

    /**
     * Taken from the key_source_type extra in onCreate, falling back to SCAN; the value PDF starts
     * PDF page loading.
     */
    public String sourceType = "SCAN";

    /**
     * True for the SCAN and PHOTO sources and passed to the adapter; any other source, such as
     * PDF, makes it false.
     */
    public boolean isScanSource = true;

    /** The file the camera writes the next photo to. */
    public File pendingCameraFile;

    /**
     * Gallery multi-pick: each returned URI is copied into a cache file, and the non-empty copies
     * are appended. Registration as a field initializer happens before the activity starts, which
     * the result API requires.
     */
    public final ActivityResultLauncher<String> addPagesLauncher =
            registerForActivityResult(new ActivityResultContracts.GetMultipleContents(), uris -> addPages(copyUrisToFiles(uris)));

    /**
     * The camera writes into the URI built from pendingCameraFile, and only a success flag comes
     * back, so onPhotoTaken relies on that field.
     */
    public final ActivityResultLauncher<android.net.Uri> cameraLauncher =
            registerForActivityResult(new ActivityResultContracts.TakePicture(), this::onPhotoTaken);

    /**
     * Single gallery pick for replacing the tapped page; a cancelled pick delivers null, which
     * replaceSelectedPage ignores.
     */
    public final ActivityResultLauncher<String> replacePageLauncher =
            registerForActivityResult(new ActivityResultContracts.GetContent(), this::replaceSelectedPage);

    public final ActivityResultLauncher<Intent> editPageLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                Intent data = result.getData();
                // The editor returns its output under the same extra key that onPageClick uses to
                // send the input path.
                String edited = data != null ? data.getStringExtra("extra_image_path") : null;
                if (result.getResultCode() == RESULT_OK && edited != null) {
                    // Replaces the page at the index stored when the tile was tapped, because this
                    // callback receives no position of its own.
                    setPage(selectedIndex, new File(edited));
                }
            });

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * Decodes the image file so that its longer side is at most {@code maxSize},
     * applying the EXIF orientation. Returns null if decoding fails.
     */
    public static Bitmap decodeScaledBitmap(File file, int maxSize) {
        try {
            BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
            // First pass reads only the dimensions into outWidth and outHeight and allocates no
            // pixels.
            boundsOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), boundsOptions);
            // Double the sample size until the sampled image fits within 1.5x the target size.
            int sampleSize = 1;
            while (true) {
                // Example: a 4000x3000 image with maxSize 1000 gives a limit of 1500. At 1, 4000
                // exceeds it, and at 2, 2000 still does; at 4, 1000 and 750 both fit, so
                // sampleSize is 4. Sample sizes stay powers of two.
                double sampledWidth = boundsOptions.outWidth / sampleSize;
                double limit = maxSize * 1.5;
                if (!(sampledWidth > limit) && !(boundsOptions.outHeight / sampleSize > limit)) {
                    break;
                }
                sampleSize *= 2;
            }
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = sampleSize;
            decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), decodeOptions);
            // Null when the file cannot be decoded as an image.
            if (bitmap == null) {
                return null;
            }
            String absolutePath = file.getAbsolutePath();
            // Read after decoding; an EXIF read failure falls into the catch and makes the whole
            // call return null.
            int orientation = new ExifInterface(absolutePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the pure rotations are handled. Mirrored orientations and missing tags leave the
            // bitmap as decoded.
            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                bitmap = rotateBitmap(bitmap, 180.0F);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                bitmap = rotateBitmap(bitmap, 90.0F);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                bitmap = rotateBitmap(bitmap, 270.0F);
            }
            // Sampling only gets within 1.5x, so an exact scale follows. Continuing the example,
            // 1000x750 is not above 1000 and returns as is; 1400x1050 would scale by 1000/1400 to
            // 1000x750.
            int longerSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (longerSide > maxSize) {
                float scale = (float) maxSize / longerSide;
                int scaledWidth = (int) (bitmap.getWidth() * scale);
                // Clamped to at least 1, because a zero dimension makes createScaledBitmap throw
                // on a very thin image.
                int width = scaledWidth < 1 ? 1 : scaledWidth;
                int scaledHeight = (int) (bitmap.getHeight() * scale);
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, scaledHeight < 1 ? 1 : scaledHeight, true);
                // createScaledBitmap can return the same object, and recycling it would free the
                // result.
                if (scaled != bitmap) {
                    bitmap.recycle();
                }
                return scaled;
            }
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Rotates the bitmap and recycles the source if a new bitmap was created. */
    public static Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // The filter flag smooths the resampled pixels; for 90 and 270 degrees the width and
        // height of the result swap.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // Recycles only when a distinct bitmap came back, since createBitmap may return the source
        // itself.
        if (!rotated.equals(bitmap)) {
            bitmap.recycle();
        }
        return rotated;
    }

    /**
     * Shows a blocking progress dialog, then starts LoadPdfPagesTask on the IO dispatcher in the
     * lifecycle scope, which is cancelled when the activity is destroyed. The dialog is handed to
     * the task along with the file.
     */
    public final void loadPdfPages(File file) {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(getString(R.string.progress_loading_pdf_pages));
        // The user cannot dismiss it; only code holding the dialog can close it.
        dialog.setCancelable(false);
        dialog.show();
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadPdfPagesTask(this, file, dialog, null));
    }

    /** Copies the content behind each URI into a cache file and returns the non-empty copies. */
    public final ArrayList<File> copyUrisToFiles(List<Uri> uris) {
        ArrayList<File> files = new ArrayList<>();
        int index = 0;
        for (Uri uri : uris) {
            try {
                // Digits are not pattern letters, so the index is copied as literal text. URIs
                // copied within the same second still get distinct names ending in _0, _1 and so
                // on.
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss_" + index, Locale.US)
                        .format(Long.valueOf(System.currentTimeMillis()));
                // Falls back to the internal cache when external storage is unavailable.
                File cacheDir = getExternalCacheDir();
                if (cacheDir == null) {
                    cacheDir = getCacheDir();
                }
                File file = new File(cacheDir, "PHOTO_" + timeStamp + ".jpg");
                // A null stream means nothing is written, so the length check below drops that
                // URI.
                InputStream input = getContentResolver().openInputStream(uri);
                if (input != null) {
                    // Both streams are closed even when copying fails partway.
                    try (InputStream in = input; FileOutputStream output = new FileOutputStream(file)) {
                        ByteStreamsKt.copyTo(in, output, 8192);
                    }
                }
                // Missing or empty copies are left out, and an exception for one URI is printed
                // before moving on. The result can therefore be shorter than the input, with
                // positions that no longer match.
                if (file.exists() && file.length() > 0L) {
                    files.add(file);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Advanced for every URI, including failed ones, so names never repeat within one
            // call.
            index++;
        }
        return files;
    }

    public final void showDiscardDialog() {
        String title = getString(R.string.dialog_discard_pages_title);
        String message = getString(R.string.dialog_discard_pages_desc);
        String positive = getString(R.string.btn_discard);
        // Only the discard button gets a callback; it finishes the activity and drops the unsaved
        // pages.
        Analytics.showConfirmDialogDefaults(this, title, message, positive, getString(R.string.btn_keep_editing), true,
                () -> {
                    finish();
                    return Unit.INSTANCE;
                }, null, 128);
    }

    /** Loads the pages of a PDF (the unlocked copy of a protected one). */
    public final void openPdf(File file) {
        loadPdfPages(file);
    }

    /** Back asks before throwing away pages; with none left the screen just closes. */
    public final void handleBack() {
        if (scannedFiles.isEmpty()) {
            finish();
        } else {
            showDiscardDialog();
        }
    }

    /** The add tile: a new page from the camera or from the gallery. */
    public final void showAddPageOptions() {
        CharSequence[] options = {getString(R.string.str_camera), getString(R.string.str_gallery)};
        new AlertDialog.Builder(this).setItems(options, (dialog, which) -> {
            // Item 0 is the camera; any other choice opens the multi-select gallery picker.
            if (which == 0) {
                openCamera();
            } else {
                addPagesLauncher.launch("image/*");
            }
        }).show();
    }

    public final void openCamera() {
        try {
            // Uses the same cache choice as copyUrisToFiles. The file is stored in the field
            // before launching so the result callback and onSaveInstanceState can find it.
            File cacheDir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
            pendingCameraFile = new File(cacheDir, "SCAN_" + System.currentTimeMillis() + ".jpg");
            // The package name is used as the FileProvider authority. getUriForFile throws when no
            // provider matches this path, and that lands in the catch and shows a toast.
            cameraLauncher.launch(FileProvider.getUriForFile(this, getPackageName(), pendingCameraFile));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, R.string.msg_unable_open_camera, Toast.LENGTH_SHORT).show();
        }
    }

    public final void onPhotoTaken(Boolean saved) {
        // The field is cleared before the checks, so a later result can never reuse the same file.
        File photo = pendingCameraFile;
        pendingCameraFile = null;
        // Needs a true result and a non-empty file; a cancelled or failed capture adds nothing.
        if (Boolean.TRUE.equals(saved) && photo != null && photo.exists() && photo.length() > 0L) {
            ArrayList<File> added = new ArrayList<>();
            added.add(photo);
            addPages(added);
        }
    }

    /** Appends pages at the end of the list. */
    public final void addPages(List<File> files) {
        // Empty input changes nothing, not even the title.
        if (files.isEmpty()) {
            return;
        }
        // Insertion starts at the old size; with 3 pages and 2 new files, the adapter gets the
        // range starting at 3 with count 2.
        int start = scannedFiles.size();
        scannedFiles.addAll(files);
        if (adapter != null) {
            adapter.notifyItemRangeInserted(start, files.size());
        }
        updateEditButton();
    }

    /** A page tile was tapped: edit it in the image editor or replace it with another picture. */
    public final void onPageClick(int position) {
        // Stale positions from the adapter are ignored, with no dialog shown.
        if (position < 0 || position >= scannedFiles.size()) {
            return;
        }
        // Kept in a field because the edit and replace results arrive in separate callbacks that
        // only see selectedIndex.
        selectedIndex = position;
        CharSequence[] options = {getString(R.string.edit), getString(R.string.str_gallery)};
        new AlertDialog.Builder(this).setItems(options, (dialog, which) -> {
            if (which == 0) {
                Intent intent = new Intent(this, ActivityImageEditor.class);
                intent.putExtra("extra_image_path", scannedFiles.get(position).getAbsolutePath());
                editPageLauncher.launch(intent);
            } else {
                replacePageLauncher.launch("image/*");
            }
        }).show();
    }

    public final void replaceSelectedPage(android.net.Uri uri) {
        if (uri == null) {
            return;
        }
        // Copied like gallery additions so the page is always a local cache file; if the copy
        // fails, the page stays unchanged.
        ArrayList<File> copied = copyUrisToFiles(Collections.singletonList(uri));
        if (!copied.isEmpty()) {
            setPage(selectedIndex, copied.get(0));
        }
    }

    /**
     * Bounds-checked because selectedIndex may be -1 or refer to a page deleted while the picker
     * or editor was open.
     */
    public final void setPage(int position, File file) {
        if (position < 0 || position >= scannedFiles.size()) {
            return;
        }
        scannedFiles.set(position, file);
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
    }

    public final void onPageDelete(File file) {
        // Locates the page by equality; a file not in the list is ignored.
        int position = scannedFiles.indexOf(file);
        if (position < 0) {
            return;
        }
        // Removing by index ensures the notified position is exactly the entry removed.
        scannedFiles.remove(position);
        if (adapter != null) {
            adapter.notifyItemRemoved(position);
            // Page numbers after the removed one shift down.
            adapter.notifyItemRangeChanged(position, scannedFiles.size() - position);
        }
        updateEditButton();
    }

    /**
     * The title shows the page count, for example the edit label followed by " (3)" for three
     * pages, and the bare label when the list is empty.
     */
    public final void updateEditButton() {
        ActivityScanReviewBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView titleView = binding.titleView;
        ArrayList<File> files = this.scannedFiles;
        titleView.setText(!files.isEmpty()
                ? getString(R.string.edit) + " (" + files.size() + ")"
                : getString(R.string.edit));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the camera target path is saved here; the page list is not written to the bundle in
        // this method.
        if (pendingCameraFile != null) {
            outState.putString("pending_camera_file", pendingCameraFile.getAbsolutePath());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before the rest of setup so a camera result delivered after recreation still
        // finds its file.
        if (savedInstanceState != null) {
            String pendingPath = savedInstanceState.getString("pending_camera_file");
            if (pendingPath != null) {
                pendingCameraFile = new File(pendingPath);
            }
        }
        FileTypeUtils.setAdaptiveOrientation(this);
        View view = getLayoutInflater().inflate(R.layout.activity_scan_review, null, false);
        // Tracks the view currently being looked up, so the exception at the end names the first
        // one missing.
        int missingId = R.id.ivBack;
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
        if (ivBack != null) {
            missingId = R.id.llHeaderBar;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.llHeaderBar) != null) {
                missingId = R.id.rvScans;
                RecyclerView rvScans = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvScans);
                if (rvScans != null) {
                    missingId = R.id.tvNext;
                    TextView tvNext = (TextView) ViewBindings.findChildViewById(view, R.id.tvNext);
                    if (tvNext != null) {
                        missingId = R.id.tvOcr;
                        TextView tvOcr = (TextView) ViewBindings.findChildViewById(view, R.id.tvOcr);
                        if (tvOcr != null) {
                            missingId = R.id.tvTitle;
                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                            if (tvTitle != null) {
                                missingId = R.id.viewHeaderDivider;
                                if (ViewBindings.findChildViewById(view, R.id.viewHeaderDivider) != null) {
                                    // The root must be a LinearLayout. The header bar and divider
                                    // must exist but are not kept in the binding.
                                    LinearLayout root = (LinearLayout) view;
                                    this.binding = new ActivityScanReviewBinding(root, ivBack, rvScans, tvNext, tvOcr,
                                            tvTitle);
                                    setContentView(root);
                                    String sourceExtra = getIntent().getStringExtra("key_source_type");
                                    if (sourceExtra == null) {
                                        sourceExtra = "SCAN";
                                    }
                                    sourceType = sourceExtra;
                                    // PHOTO is treated as a scan source too; any other value makes
                                    // this false.
                                    isScanSource = sourceExtra.equals("SCAN")
                                            || Intrinsics.areEqual(sourceType, "PHOTO");
                                    ArrayList<String> scanPaths = getIntent().getStringArrayListExtra("key_scan_paths");
                                    ArrayList<File> files = this.scannedFiles;
                                    // Paths whose files no longer exist are dropped without
                                    // notice.
                                    if (scanPaths != null) {
                                        for (String path : scanPaths) {
                                            File file = new File(path);
                                            if (file.exists()) {
                                                files.add(file);
                                            }
                                        }
                                    }
                                    String pdfPath = getIntent().getStringExtra("key_pdf_path");
                                    getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(13, this));
                                    ActivityScanReviewBinding binding = this.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding.backView.setOnClickListener(
                                            new ScanReviewClickListener(this, 0));
                                    ActivityScanReviewBinding binding1 = this.binding;
                                    if (binding1 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding1.ocrView.setOnClickListener(
                                            new ScanReviewClickListener(this, 1));
                                    ActivityScanReviewBinding binding2 = this.binding;
                                    if (binding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding2.nextView.setOnClickListener(
                                            new ScanReviewClickListener(this, 2));
                                    // Set before the adapter exists so the title already counts
                                    // the pages from the intent.
                                    updateEditButton();
                                    // Tile taps, deletions and the add tile call back into
                                    // onPageClick, onPageDelete and showAddPageOptions.
                                    this.adapter = new ScanReviewAdapter(files, isScanSource, position -> {
                                        onPageClick(position);
                                        return Unit.INSTANCE;
                                    }, file -> {
                                        onPageDelete(file);
                                        return Unit.INSTANCE;
                                    }, () -> {
                                        showAddPageOptions();
                                        return Unit.INSTANCE;
                                    });
                                    ActivityScanReviewBinding binding3 = this.binding;
                                    if (binding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // 4 columns on landscape tablets, 3 on tablets, 2 otherwise.
                                    Configuration configuration = getResources().getConfiguration();
                                    // A 720dp tablet in portrait gets 3 columns, while a 360dp
                                    // phone gets 2 in either orientation.
                                    int spanCount = configuration.smallestScreenWidthDp >= 600
                                            && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                                            ? 4
                                            : getResources().getConfiguration().smallestScreenWidthDp >= 600 ? 3 : 2;
                                    binding3.listView
                                            .setLayoutManager(new GridLayoutManager(this, spanCount));
                                    ActivityScanReviewBinding binding4 = this.binding;
                                    if (binding4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    RecyclerView listView = binding4.listView;
                                    ScanReviewAdapter adapter = this.adapter;
                                    if (adapter == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                        throw null;
                                    }
                                    listView.setAdapter(adapter);
                                    // Drag-to-reorder uses a callback constructed with this
                                    // activity, attached to the same grid.
                                    ItemTouchHelper dragHelper = new ItemTouchHelper(new DragCallback(this));
                                    ActivityScanReviewBinding binding5 = this.binding;
                                    if (binding5 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    dragHelper.attachToRecyclerView(binding5.listView);
                                    // Only PDF sources with a non-empty path load pages; other
                                    // sources keep just the intent's images.
                                    if (Intrinsics.areEqual(sourceType, "PDF") && pdfPath != null
                                            && pdfPath.length() != 0) {
                                        File pdfFile = new File(pdfPath);
                                        // A missing PDF closes the screen after a toast, without
                                        // showing an empty list.
                                        if (!pdfFile.exists()) {
                                            Toast.makeText(this, R.string.msg_failed_load_pdf_pages, Toast.LENGTH_SHORT)
                                                    .show();
                                            finish();
                                        } else if (CompatHelper.isEncryptedPdf(pdfFile)) {
                                            String name = pdfFile.getName();
                                            Analytics.showPasswordDialog(this, name,
                                                    new DialogActionFunction(5, this, pdfFile),
                                                    () -> {
                                                        finish();
                                                        return Unit.INSTANCE;
                                                    }, null, null);
                                        } else {
                                            loadPdfPages(pdfFile);
                                        }
                                    }
                                    // The count is files.size() at this point, before any PDF
                                    // pages from the background task are added.
                                    Map<String, Object> countParams =
                                            Collections.singletonMap("scanned_pages_count", files.size());
                                    // Lowercasing with Locale.ROOT keeps the value the same on
                                    // every device language.
                                    String action = "captured".toLowerCase(Locale.ROOT);
                                    Map<String, Object> actionParams = Collections.singletonMap("action", action);
                                    // The insertion-ordered map puts the count before the action
                                    // in the logged parameters.
                                    Map<String, Object> params = new LinkedHashMap<>(countParams);
                                    params.putAll(actionParams);
                                    Analytics.logEvent("scan_action", params);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into a readable
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
