/*
 * Opens one image from the Intent's Uri. resolveFile uses a file Uri in place or copies other
 * content into the cache. openImage then decodes the file with a sample size that keeps its longer
 * side at or below 4096 pixels. Toolbar buttons, popup items and performAction all run through
 * ImageViewerClickListener with an action index. A single tap toggles full screen, which
 * setModeActive applies by hiding the header and bottom bar. detailCallback supplies what the
 * details dialog does on open-location and close.
 */
package com.garrenex.printer.storage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;

import androidx.core.content.FileProvider;

import com.garrenex.printer.model.CustomFile;
import com.weldevex.nilesh.printfromanywhere.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import unnamed.AppBaseActivity;
import unnamed.BackPressHandler;
import unnamed.DetailSingleCallback;
import unnamed.DetailSingleDialog;
import unnamed.FileTypeUtils;
import unnamed.ImageViewerClickListener;
import unnamed.IntentFactory;
import com.garrenex.printer.model.FilePath;
import unnamed.ViewerImageBinding;

/**
 * The app's image viewer: pinch and double-tap zoom, fit, full screen, details, export (premium for app-made
 * files) and print through Print Studio.
 */
public final class ActivityViewerImage extends AppBaseActivity {
    public static final int code = 0;
    public static final int launchCode = 0;
    public static final int launchMode = 0;

    public ViewerImageBinding binding;
    /**
     * Set only after a successful decode, so it stays null if loading fails.
     */
    public File file;
    /**
     * Starts as the Intent's Uri. For any scheme other than file, onCreate replaces it with a
     * FileProvider Uri of the cached copy.
     */
    public Uri uri;
    /**
     * After every call to setFullScreen or setModeActive this flag equals modeActive, since
     * setModeActive writes both.
     */
    public boolean fullScreen;
    /** Full-screen mode: back leaves it first. */
    public boolean modeActive;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new ViewerImageBinding(getLayoutInflater().inflate(R.layout.activity_viewer_image, null, false));
        setContentView(binding.root);
        findViewById(R.id.ivBack).setOnClickListener(new ImageViewerClickListener(this, 3));
        findViewById(R.id.ivMore).setOnClickListener(new ImageViewerClickListener(this, 0));
        findViewById(R.id.ivFullScreen).setOnClickListener(new ImageViewerClickListener(this, 1));
        findViewById(R.id.ivFit).setOnClickListener(new ImageViewerClickListener(this, 2));
        findViewById(R.id.btnPrint).setOnClickListener(new ImageViewerClickListener(this, 6));
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(18, this));
        // The listener is a Kotlin function type, so the Java lambda has to return Unit.INSTANCE.
        binding.imageView.setOnSingleTapListener(() -> {
            setFullScreen(!fullScreen);
            return Unit.INSTANCE;
        });

        uri = getIntent().getData();
        File resolved = resolveFile(uri);
        // A Uri that cannot be read, or a file Uri pointing at a missing file, ends the viewer
        // with a toast.
        if (resolved == null || !resolved.exists()) {
            FileTypeUtils.showToast(this, getString(R.string.file_not_found_try_again));
            finish();
            return;
        }
        // A content Uri is swapped for one served by this app's FileProvider under the package
        // name as authority. A file Uri is kept as given.
        if (!"file".equals(uri.getScheme())) {
            uri = FileProvider.getUriForFile(this, getPackageName(), resolved);
        }
        openImage(resolved);
    }

    /**
     * Returns null for a null Uri, a file Uri without a path, a null stream or any copy error.
     * Content is stored in the cache as "PHOTO_" plus the Uri's last segment, so a later image
     * with the same name overwrites the earlier copy.
     */
    public File resolveFile(Uri data) {
        if (data == null) {
            return null;
        }
        if ("file".equals(data.getScheme())) {
            return data.getPath() == null ? null : new File(data.getPath());
        }
        try (InputStream input = getContentResolver().openInputStream(data)) {
            if (input == null) {
                return null;
            }
            // getName keeps only the text after the last slash of the decoded segment. For
            // example, "primary:DCIM/a.jpg" becomes "a.jpg". An absent segment falls back to
            // "image.jpg".
            String name = data.getLastPathSegment() == null ? "image.jpg" : new File(data.getLastPathSegment()).getName();
            File copy = new File(getCacheDir(), "PHOTO_" + name);
            try (FileOutputStream output = new FileOutputStream(copy)) {
                // 8192 is the copy buffer size in bytes.
                ByteStreamsKt.copyTo(input, output, 8192);
            }
            return copy;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Shows the image (sampled down to at most 4096 px on its longer side). */
    public void openImage(File image) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // This first pass reads only the dimensions and allocates no pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(image.getAbsolutePath(), bounds);
        int sample = 1;
        // Doubles the sample until the longer side fits. A 10000 px side gives 10000 at sample 1
        // and 5000 at sample 2, then 2500 at sample 4, so it decodes at 2500 px. If the bounds
        // pass fails, both sides are -1, the loop is skipped and the full decode below returns
        // null.
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > 4096) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(image.getAbsolutePath(), options);
        // A file that exists but cannot be decoded as an image ends the viewer with a toast.
        if (bitmap == null) {
            FileTypeUtils.showToast(this, getString(R.string.file_not_supported));
            finish();
            return;
        }
        file = image;
        binding.titleText.setText(image.getName());
        binding.imageView.setBitmap(bitmap);
    }

    public void setFullScreen(boolean enabled) {
        fullScreen = enabled;
        setModeActive(enabled);
    }

    public void setModeActive(boolean active) {
        modeActive = active;
        fullScreen = active;
        // Entering the mode hides the header and the bottom bar, and leaving it shows both again.
        binding.header.setVisibility(active ? View.GONE : View.VISIBLE);
        findViewById(R.id.llBottomBar).setVisibility(active ? View.GONE : View.VISIBLE);
    }

    public void showMenu() {
        PopupMenu menu = new PopupMenu(this, findViewById(R.id.ivMore));
        // The item ids 4 and 5 are used directly as ImageViewerClickListener action indexes, so
        // they have to match the actions it handles.
        menu.getMenu().add(0, 4, 0, R.string.btn_share);
        menu.getMenu().add(0, 5, 1, R.string.str_details);
        menu.setOnMenuItemClickListener(item -> {
            // The listener receives a null View here and acts on its index alone.
            new ImageViewerClickListener(this, item.getItemId()).onClick(null);
            return true;
        });
        menu.show();
    }

    /** Print: the image opens in Print Studio. */
    public void performAction() {
        new ImageViewerClickListener(this, 6).onClick(null);
    }

    /** Sends the image to another app (the system share sheet). */
    public void exportFile(File image) {
        try {
            // getUriForFile throws for a file outside the provider's configured paths. Any such
            // failure lands in the catch and shows a toast instead of the share sheet.
            Uri shareUri = FileProvider.getUriForFile(this, getPackageName(), image);
            Intent intent = new Intent(Intent.ACTION_SEND);
            // The MIME type is looked up from the file's extension.
            intent.setType(FileTypeUtils.getMimeType(FileTypeUtils.getFileExtension(image)));
            intent.putExtra(Intent.EXTRA_STREAM, shareUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, getString(R.string.btn_share)));
        } catch (Exception e) {
            e.printStackTrace();
            FileTypeUtils.showToast(this, getString(R.string.error_could_not_share_file));
        }
    }

    /** Details dialog: "open location" browses the image's folder (after the storage permission). */
    public DetailSingleCallback detailCallback() {
        return new DetailSingleCallback() {
            @Override
            public void onOpenLocation(DetailSingleDialog dialog, CustomFile customFile) {
                File parent = customFile.getFile().getParentFile();
                // A file with no parent directory leaves the dialog as it is.
                if (parent == null) {
                    return;
                }
                // Browsing a folder needs storage access. Without it the permission screen opens
                // instead, and the user has to choose open location again afterwards.
                if (checkPermissionStorage()) {
                    startActivity(IntentFactory.create(ActivityViewerImage.this, 8,
                            new FilePath(parent.getName(), parent.getPath())));
                } else {
                    startActivity(new Intent(ActivityViewerImage.this, ActivityPermissionStorage.class));
                }
            }

            @Override
            public void onDetailClosed(DetailSingleDialog dialog) {
                dialog.dismiss();
            }
        };
    }
}
