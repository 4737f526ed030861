/*
 * Runs one of two suspend bodies, picked by mode. Mode 0 copies the content behind a URI into a
 * file with a sanitised name in the download directory and returns that File. Any other mode
 * decodes the URI into a downsampled Bitmap and rotates it by its EXIF orientation. create builds
 * a fresh instance with the same context and URI, and invoke builds one and starts invokeSuspend
 * with Unit. Both bodies catch exceptions from their I/O, print the stack trace and return null; a
 * failed resume value is rethrown.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ContentUriImporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Uri uri;
    public final Context context;
    /**
     * Selects the body that invokeSuspend runs. create keeps 0 and turns every other value into 1,
     * so copies only ever carry 0 or 1.
     */
    public final int mode;

    public ContentUriImporter(Context context, Uri uri, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int currentMode = this.mode;
        Uri sourceUri = this.uri;
        Context context = this.context;
        switch (currentMode) {
            case 0:
                return new ContentUriImporter(context, sourceUri, continuation, 0);
            default:
                return new ContentUriImporter(context, sourceUri, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuationArg) {
        int currentMode = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) continuationArg;
        switch (currentMode) {
            case 0:
                // Both branches are identical. Each call runs on a new instance, so state from an
                // earlier run is not reused.
                return ((ContentUriImporter) create(coroutineScope, continuation)).invokeSuspend(unit);
            default:
                return ((ContentUriImporter) create(coroutineScope, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        switch (this.mode) {
            case 0:
                Uri uri = this.uri;
                // Rethrows the failure if the coroutine was resumed with one, before the provider
                // is touched.
                ResultKt.throwOnFailure(resumeResult);
                String displayName = null;
                try {
                    // Only the display name column is requested. A null cursor leaves the name
                    // unset, and the import falls through to the URI fallback.
                    Cursor query = this.context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
                    if (query != null) {
                        try {
                            if (query.moveToFirst()) {
                                int columnIndex = query.getColumnIndex("_display_name");
                                // A provider without this column gives -1, which also leaves the
                                // name null.
                                if (columnIndex >= 0) {
                                    displayName = query.getString(columnIndex);
                                }
                            }
                        } catch (Throwable th) {
                            // Closes the cursor with the error attached and rethrows it. The outer
                            // catch only logs it, so the import goes on with the URI fallback.
                            CloseableKt.closeFinally(query, th);
                            throw th;
                        }
                        // A failing close keeps the name that was already read
                        query.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    String name = displayName;
                    if (name == null) {
                        // The second choice is the URI's last path segment.
                        name = uri.getLastPathSegment();
                    }
                    if (name == null || name.length() == 0) {
                        // The third choice is a timestamped name. Locale.US keeps the digits
                        // ASCII, so the sanitiser below leaves this name unchanged.
                        name = "CloudDoc_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".pdf";
                    }
                    // Replace characters that are not safe in a file name
                    String fileName = Pattern.compile("[^a-zA-Z0-9._-]").matcher(name).replaceAll("_");
                    // FileOutputStream truncates an existing file of the same name, so a repeat
                    // import overwrites the earlier copy.
                    File file = new File(CompatHelper.getDownloadDir(this.context), fileName);
                    InputStream openInputStream = this.context.getContentResolver().openInputStream(uri);
                    // When the resolver gives no stream, nothing is written and the existence
                    // check below alone decides the result.
                    if (openInputStream != null) {
                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(file);
                            long copied;
                            try {
                                // Copies in 8192-byte chunks until the input reports end of
                                // stream.
                                copied = ByteStreamsKt.copyTo(openInputStream, fileOutputStream, 8192);
                            } catch (Throwable th) {
                                // Closes the output with the error attached and rethrows, so the
                                // input is closed too. The outer catch then logs the error and
                                // returns null.
                                CloseableKt.closeFinally(fileOutputStream, th);
                                throw th;
                            }
                            fileOutputStream.close();
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(openInputStream, th);
                            throw th;
                        }
                        openInputStream.close();
                    }
                    // Success needs a non-empty file. An empty copy returns null, but the empty
                    // file stays on disk.
                    if (file.exists() && file.length() > 0) {
                        // The MIME type comes from the sanitised name's extension and is handed to
                        // the scanner with the path.
                        String[] mimeTypes = {FileTypeUtils.getMimeType(FileTypeUtils.getFileExtension(file))};
                        try {
                            // Scanning is best effort: a failure is logged and the file is still
                            // returned.
                            MediaScannerConnection.scanFile(this.context.getApplicationContext(), new String[]{file.getAbsolutePath()}, mimeTypes, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return file;
                    }
                    return null;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            default:
                Uri imageUri = this.uri;
                ResultKt.throwOnFailure(resumeResult);
                // EXIF orientation 1 means no rotation. It stays in effect whenever the tag cannot
                // be read.
                int orientation = 1;
                try {
                    // Flag 1 is the read grant. A URI whose permission cannot be persisted throws
                    // here, and decoding goes on without a persisted grant.
                    this.context.getContentResolver().takePersistableUriPermission(imageUri, 1);
                } catch (Exception unused) {
                }
                BitmapFactory.Options options;
                InputStream imageStream;
                try {
                    Context context = this.context;
                    context.getClass();
                    // The stored quality label defaults to "high" when unset.
                    String string = context.getSharedPreferences("pfa_studio_prefs", Context.MODE_PRIVATE).getString("key_global_studio_quality", "high");
                    ImageQuality selectedQuality = null;
                    ImageQuality[] values = ImageQuality.values();
                    int length = values.length;
                    int index = 0;
                    // Compares the stored label against each ImageQuality label, one by one and
                    // ignoring case. No match leaves null, which falls back to HIGH.
                    while (true) {
                        if (index >= length) {
                            break;
                        }
                        ImageQuality imageQuality = values[index];
                        if (imageQuality.label.equalsIgnoreCase(string)) {
                            selectedQuality = imageQuality;
                            break;
                        } else {
                            index++;
                        }
                    }
                    int sampleSize = (selectedQuality == null ? ImageQuality.HIGH : selectedQuality).sampleSize;
                    Pair imageSize = Analytics.readImageSize(context, imageUri);
                    options = new BitmapFactory.Options();
                    // The quality's sampleSize is passed as both requested width and height,
                    // together with the image's measured size. The result becomes inSampleSize.
                    options.inSampleSize = Analytics.calculateInSampleSize(((Number) imageSize.getFirst()).intValue(), ((Number) imageSize.getSecond()).intValue(), sampleSize, sampleSize);
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    imageStream = context.getContentResolver().openInputStream(imageUri);
                    // A null stream ends with null before any decoding.
                    if (imageStream == null) {
                        return null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                Bitmap bitmap;
                try {
                    try {
                        // decodeStream returns null for data it cannot decode, and the check below
                        // turns that into a null result.
                        bitmap = BitmapFactory.decodeStream(imageStream, null, options);
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(imageStream, th);
                        throw th;
                    }
                    imageStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                if (bitmap == null) {
                    return null;
                }
                try {
                    // A second stream is opened because decoding consumed the first one; the
                    // orientation is read from this stream's EXIF data.
                    InputStream exifStream = this.context.getContentResolver().openInputStream(imageUri);
                    if (exifStream != null) {
                        int readOrientation;
                        try {
                            // A missing orientation tag gives 1, the same as the default.
                            readOrientation = new ExifInterface(exifStream).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(exifStream, th);
                            throw th;
                        }
                        exifStream.close();
                        orientation = readOrientation;
                    }
                } catch (Exception ignored) {
                    // Orientation stays at its default when it cannot be read
                }
                try {
                    // A rotation failure is logged and returns null, dropping the decoded bitmap.
                    return Analytics.rotateBitmapByExif(bitmap, orientation);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
        }
    }
}
