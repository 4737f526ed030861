/*
 * Handles clicks in the image viewer by an action code fixed at construction: 0 opens the menu, 1
 * toggles full screen, 2 fits the image, 3 goes back, 4 exports the shown file, 5 shows its
 * details, and any other code opens the viewer's URI in the page layout screen. Each case reads
 * the viewer's binding, file or uri at click time rather than at construction, so one listener
 * follows later changes to those fields.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.model.CustomFile;
import com.garrenex.printer.photos.ActivityPageLayout;
import com.garrenex.printer.premium.ExtensionPremiumKt;
import com.garrenex.printer.storage.ActivityViewerImage;

import java.io.File;
import java.util.Locale;

import kotlin.Unit;

public final class ImageViewerClickListener implements View.OnClickListener {
    public final ActivityViewerImage viewer;
    /**
     * Selects the onClick branch; any value outside 0 to 5 falls through to the URI branch.
     */
    public final int action;

    public ImageViewerClickListener(ActivityViewerImage viewer, int action) {
        this.action = action;
        this.viewer = viewer;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        // Starts null and also serves as the null scheme compared below when the viewer has no
        // URI.
        String uriMimeType = null;
        ActivityViewerImage viewer = this.viewer;
        switch (i) {
            case 0:
                int mode = ActivityViewerImage.launchMode;
                viewer.showMenu();
                return;
            case 1:
                viewer.setFullScreen(!viewer.fullScreen);
                return;
            case 2:
                ViewerImageBinding fileBinding = viewer.binding;
                // An unset binding raises Kotlin's uninitialized-property error naming "binding",
                // so the zoom is never touched; the throw after it is never reached.
                if (fileBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ZoomImageView zoomableImageView = fileBinding.imageView;
                // Zoom is reset to the fit value (1, the whole image) and the pan cleared before the redraw.
                zoomableImageView.zoom = 1.0f;
                zoomableImageView.panX = 0.0f;
                zoomableImageView.panY = 0.0f;
                zoomableImageView.invalidate();
                FileTypeUtils.showToast(viewer, viewer.getString(R.string.str_fit_to_screen));
                return;
            case 3:
                int backMode = ActivityViewerImage.launchMode;
                viewer.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 4:
                File file = viewer.file;
                // With no file loaded the click does nothing.
                if (file != null) {
                    // Documents the app created go through the premium check, which receives the
                    // export as a callback; other files are exported at once.
                    if (ExtensionPremiumKt.isAppCreatedDocument(viewer, file)) {
                        ExtensionPremiumKt.checkAndEnforcePremiumSaveOrShare(viewer, () -> {
                            viewer.exportFile(file);
                            return Unit.INSTANCE;
                        });
                        return;
                    } else {
                        viewer.exportFile(file);
                        return;
                    }
                }
                return;
            case 5:
                File shownFile = viewer.file;
                if (shownFile != null) {
                    String name = shownFile.getName();
                    // Each getClass() call throws NullPointerException on a null value, acting as
                    // a null check, and the file is re-read from the viewer before each property
                    // is taken.
                    name.getClass();
                    File fileForTitle = viewer.file;
                    fileForTitle.getClass();
                    String title = fileForTitle.getName();
                    title.getClass();
                    File fileForExtension = viewer.file;
                    fileForExtension.getClass();
                    String fileExtension = FileTypeUtils.getFileExtension(fileForExtension);
                    File fileForMimeType = viewer.file;
                    fileForMimeType.getClass();
                    String mimeType = FileTypeUtils.getMimeType(FileTypeUtils.getFileExtension(fileForMimeType));
                    File fileForDate = viewer.file;
                    fileForDate.getClass();
                    long lastModified = fileForDate.lastModified();
                    File fileForSize = viewer.file;
                    fileForSize.getClass();
                    long totalSize = FileTypeUtils.getTotalSize(fileForSize);
                    File fileForPath = viewer.file;
                    fileForPath.getClass();
                    String path = fileForPath.getPath();
                    path.getClass();
                    File fileForDirectoryCheck = viewer.file;
                    fileForDirectoryCheck.getClass();
                    boolean isDirectory = fileForDirectoryCheck.isDirectory();
                    File fileForFileCheck = viewer.file;
                    fileForFileCheck.getClass();
                    // Name and title both come from getName(); the true, false and empty-string
                    // arguments are the same for every file.
                    viewer.showDetailSingleDialog(new CustomFile(name, title, fileExtension, mimeType, lastModified, totalSize, path, true, isDirectory, fileForFileCheck.isFile(), false, ""), viewer.detailCallback());
                    return;
                }
                return;
            default:
                Uri uri = viewer.uri;
                try {
                    // A content URI gets its type from the content resolver; any other scheme, or
                    // a null URI, takes it from the file extension in the URI text.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(uri != null ? uri.getScheme() : uriMimeType, "content")) {
                        uriMimeType = viewer.getContentResolver().getType(uri);
                    } else {
                        String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(String.valueOf(uri));
                        MimeTypeMap singleton = MimeTypeMap.getSingleton();
                        fileExtensionFromUrl.getClass();
                        // Lowercased with Locale.ROOT so that an extension such as "JPG" is looked
                        // up as "jpg" whatever the device locale.
                        String lowerCase = fileExtensionFromUrl.toLowerCase(Locale.ROOT);
                        lowerCase.getClass();
                        uriMimeType = singleton.getMimeTypeFromExtension(lowerCase);
                    }
                    // Without a known MIME type the page layout screen is not started, and a
                    // not-supported toast is shown instead.
                    if (uriMimeType != null) {
                        Intent intent = new Intent(viewer, ActivityPageLayout.class);
                        intent.setDataAndType(uri, uriMimeType);
                        viewer.startActivity(intent);
                    } else {
                        FileTypeUtils.showToast(viewer, viewer.getString(R.string.file_not_supported));
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
