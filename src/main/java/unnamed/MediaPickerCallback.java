/*
 * Receives results from a bottom-sheet media picker's launchers and turns each into one URI or a
 * list of URIs handed back to the picker. The request kind fixed at construction decides how the
 * untyped result is cast and read. The class also reopens a document picker when a task fails, and
 * pads the sheet container above the navigation bar. Any exception thrown while handling a result
 * is rethrown as is, without being declared.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.photos.picker.BottomSheetMediaPicker;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public final class MediaPickerCallback implements OnApplyWindowInsetsListener, OnFailureListener {
    public final int requestKind ;
    public final BottomSheetMediaPicker picker ;

    public MediaPickerCallback (BottomSheetMediaPicker picker, int requestKind) {
        this.requestKind = requestKind;
        this.picker = picker ;
    }

    /**
     * Dispatches on requestKind: 0 saves a camera bitmap, 3 reads a document scan result, 4 takes
     * a list of URIs, 5 takes one URI, and every other kind reads URIs from a result intent.
     */
    public void onActivityResult(Object value) {
        try {
        int kind = requestKind ;
        BottomSheetMediaPicker picker = this.picker;
        // Each case casts value to a different type, so a kind must only be paired with its matching
        // launcher, or a ClassCastException follows.
        switch (kind) {
            case 0: {
                // Handle camera result
                Bitmap bitmap = (Bitmap) value;
                if (bitmap != null) {
                    // The timestamp in the name keeps repeated captures from overwriting each
                    // other in the cache directory.
                    File file = new File(picker.getCacheDir(), "camera_picked_" + System.currentTimeMillis() + ".jpg");
                    FileOutputStream stream = new FileOutputStream(file);
                    // If compress throws, the stream is closed with that exception passed along
                    // before it propagates; on success the stream is closed just below.
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            kotlin.io.CloseableKt.closeFinally(stream, e);
                        }
                    }
                    stream.close();
                    Uri fileUri = Uri.fromFile(file);
                    // The authority passed is the package name, so a FileProvider must be declared
                    // under that authority. If getUriForFile throws, the exception is dropped and
                    // the plain file URI is kept.
                    try {
                        Uri contentUri = FileProvider.getUriForFile(picker, picker.getPackageName(), file);
                        fileUri = contentUri;
                    } catch (Exception e) {
                    }
                    // Only this branch passes a file path along with the URI; the other branches
                    // pass null.
                    picker.returnSingleResult(fileUri, file.getAbsolutePath());
                }
                break;
            }
            case 3: {
                // Handle picker result with one or several images
                ActivityResult activityResult = (ActivityResult) value;
                // Cancelled picks deliver nothing.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    GmsDocumentScanningResult pickerResult = GmsDocumentScanningResult.fromActivityResultIntent(activityResult.getData());
                    GmsDocumentScanningResult.Pdf single = pickerResult != null ? pickerResult.getPdf() : null;
                    Uri pickedUri = null;
                    // The scanned PDF wins; the page list is only read when no PDF is present.
                    if (single != null) {
                        pickedUri = single.getUri();
                    }
                    if (pickedUri != null) {
                        picker.returnSingleResult(pickedUri, null);
                    } else {
                        // Page image URIs are collected in page order and sent as a list, even
                        // when there is only one page. If there is neither a PDF nor any page,
                        // nothing is returned.
                        List<GmsDocumentScanningResult.Page> pages = pickerResult != null ? pickerResult.getPages() : null;
                        if (pages != null && !pages.isEmpty()) {
                            List<GmsDocumentScanningResult.Page> pageList = pages;
                            ArrayList arrayList = new ArrayList(pageList.size());
                            for (GmsDocumentScanningResult.Page it : pageList) {
                                arrayList.add(it.getImageUri());
                            }
                            picker.returnMultipleResults((List<Uri>) arrayList);
                        }
                    }
                }
                break;
            }
            case 4: {
                // Handle multiple picked images
                List<Uri> uris = (List<Uri>) value;
                // An empty list sends nothing. A single URI goes back as a single result only when
                // the picker disallows multiple selection; otherwise even one URI goes back as a
                // list.
                if (!uris.isEmpty()) {
                    if (uris.size() == 1 && !picker.allowMultiple) {
                        picker.returnSingleResult(uris.get(0), (String) null);
                    } else {
                        picker.returnMultipleResults(uris);
                    }
                }
                break;
            }
            case 5: {
                // Handle single picked image
                Uri uri = (Uri) value;
                // A null URI is ignored and the picker is not notified.
                if (uri != null) {
                    picker.returnSingleResult(uri, null);
                } else {
                }
                break;
            }
            default: {
                // Handle a result intent carrying one or more URIs
                ActivityResult result = (ActivityResult) value;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        List<Uri> uris = new ArrayList();
                        // ClipData is checked first, so every item's URI is collected when several
                        // are present; getData is read only when there is no ClipData.
                        if (data.getClipData() != null) {
                            ClipData clipData = data.getClipData();
                            int count = clipData.getItemCount();
                            for (int i = 0; i < count; i++) {
                                ClipData currentClipData = data.getClipData();
                                Uri uri = currentClipData.getItemAt(i).getUri();
                                uris.add(uri);
                            }
                        } else if (data.getData() != null) {
                            Uri dataUri = data.getData();
                            uris.add(dataUri);
                        }
                        // Uses the same single-versus-list rule as kind 4.
                        if (!uris.isEmpty()) {
                            if (uris.size() == 1 && !picker.allowMultiple) {
                                picker.returnSingleResult(uris.get(0), (String) null);
                            } else {
                                picker.returnMultipleResults((List<Uri>) uris);
                            }
                        }
                    }
                }
                break;
            }
        }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions, such as IOException from the file stream, without
            // wrapping them, so callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onFailure(Exception exception) {
        // Falls back to the document picker only while the activity is neither finishing nor
        // destroyed.
        if (!picker.isFinishing() && !picker.isDestroyed()) {
            picker.openDocumentPicker();
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(final View v, WindowInsetsCompat insets) {
        Insets bottomInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        // Example: a navigation-bar bottom inset of 48 px, plus the dimension resolving to 27 px,
        // gives 75 px of bottom padding. The other three sides keep their current padding.
        int bottomPadding = picker.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._18sdp);
        BottomSheetMediaPickerBinding binding = picker.binding;
        // binding is assigned after construction; if this listener runs before that, the
        // uninitialized-property exception is thrown.
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.llBottomSheetContainer.setPadding(binding.llBottomSheetContainer.getPaddingLeft(), binding.llBottomSheetContainer.getPaddingTop(), binding.llBottomSheetContainer.getPaddingRight(), bottomInsets.bottom + bottomPadding);
        // The insets are returned unchanged rather than consumed.
        return insets;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original object is thrown unchanged. The
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
