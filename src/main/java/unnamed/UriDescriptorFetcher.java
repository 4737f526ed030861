/*
 * Opens, types and closes file descriptors for a content URI, with the kind field, fixed at
 * construction, choosing between two descriptor types. Both kinds open an AssetFileDescriptor,
 * through MediaStoreAccess for media-store URIs when useMediaStoreApis is set and the platform is
 * new enough, otherwise through the content resolver; kind 0 returns it as is, and any other kind
 * returns its ParcelFileDescriptor. closeDescriptor casts to the class getDescriptorClass reports,
 * so objects handed to it must come from openDescriptor on a fetcher of the same kind.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class UriDescriptorFetcher extends UriFetcher {
    // 0 yields asset file descriptors, any other value parcel file descriptors
    public final int kind;

    /**
     * c, mUri and z are passed to UriFetcher; i is stored as kind.
     */
    public UriDescriptorFetcher(ContentResolver c, Uri mUri, boolean z, int i) {
        super(c, mUri, z);
        this.kind = i;
    }

    @Override
    public final void closeDescriptor(Object obj) throws IOException {
        switch (kind) {
            case 0: {
                ((AssetFileDescriptor) obj).close();
                return;
            }
            default: {
                ((ParcelFileDescriptor) obj).close();
                return;
            }
        }
    }

    @Override
    public final Class getDescriptorClass() {
        switch (kind) {
            case 0:
                return AssetFileDescriptor.class;
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override
    public final Object openDescriptor(ContentResolver c, Uri mUri) throws FileNotFoundException {
        switch (kind) {
            case 0: {
                AssetFileDescriptor fileDescriptor;
                // The media-store route needs the flag, a media-store URI, API level 30 or higher
                // and extension level 17 or higher; if any check fails, the plain resolver is
                // used.
                if (useMediaStoreApis && MediaStoreUris.isMediaStoreUri(mUri) && Build.VERSION.SDK_INT >= 30 && ExtensionLevel.current() >= 17) {
                    fileDescriptor = MediaStoreAccess.openAssetFileDescriptor(super.contentResolver, mUri);
                } else {
                    fileDescriptor = super.contentResolver.openAssetFileDescriptor(mUri, "");
                }
                if (fileDescriptor != null) {
                    return fileDescriptor;
                } else {
                    // A null descriptor is reported through throwFileNotFound with the URI in the
                    // message.
                    ExceptionThrower.throwFileNotFound(mUri, "FileDescriptor is null for: ");
                    return null;
                }
            }
            default: {
                AssetFileDescriptor assetFileDescriptor;
                if (useMediaStoreApis && MediaStoreUris.isMediaStoreUri(mUri) && Build.VERSION.SDK_INT >= 30 && ExtensionLevel.current() >= 17) {
                    assetFileDescriptor = MediaStoreAccess.openAssetFileDescriptor(super.contentResolver, mUri);
                } else {
                    assetFileDescriptor = super.contentResolver.openAssetFileDescriptor(mUri, "");
                }
                if (assetFileDescriptor != null) {
                    // The asset wrapper is dropped and its ParcelFileDescriptor is returned, which
                    // matches the class getDescriptorClass reports for this kind.
                    return assetFileDescriptor.getParcelFileDescriptor();
                } else {
                    ExceptionThrower.throwFileNotFound(mUri, "FileDescriptor is null for: ");
                    return null;
                }
            }
        }
    }
}
