/*
 * Parcelable pair of a file path and a content Uri for a PDF. openInputStream prefers the path
 * when it names an existing, non-empty file, and otherwise opens the Uri through the activity's
 * ContentResolver. getThumbnail always returns null.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public final class PdfAsset implements DocumentSourceWrapper, Parcelable {
    public static final Parcelable.Creator<PdfAsset> CREATOR = new Parcelable.Creator<PdfAsset>() {
        @Override
        public PdfAsset createFromParcel(Parcel source) {
            PdfAsset asset = new PdfAsset();
            asset.path = source.readString();
            asset.uri = source.readParcelable(Uri.class.getClassLoader());
            return asset;
        }

        @Override
        public PdfAsset[] newArray(int size) {
            return new PdfAsset[size];
        }
    };
    public String path;
    public Uri uri;

    public final InputStream openInputStream(Activity activity) {
        Uri uri = this.uri;
        String path = this.path;
        InputStream inputStream = null;
        try {
            if (path != null && !path.trim().isEmpty()) {
                File file = new File(path);
                // A zero-length file is skipped, so the Uri is tried instead.
                if (file.exists() && file.length() > 0) {
                    inputStream = new FileInputStream(file);
                }
            }
            // The Uri is tried only when no file stream was opened and both the Uri and the
            // activity are non-null.
            if (inputStream == null && uri != null && activity != null) {
                return activity.getContentResolver().openInputStream(uri);
            }
        } catch (Exception e) {
            // Exceptions are logged, not rethrown. The caller gets null unless a file stream was
            // already opened.
            Log.e("PDFAsset", "Failed to open PDF InputStream: " + e.getMessage());
        }
        return inputStream;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes path and then uri, the same order createFromParcel reads them back in.
        dest.writeString(this.path);
        dest.writeParcelable(this.uri, flags);
    }

    @Override
    public final Bitmap getThumbnail() {
        return null;
    }
}
