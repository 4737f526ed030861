/*
 * ContentProvider whose work happens in attachInfo: it reads a WebView prewarm flag from the
 * provider's meta-data and triggers SDK initialization with that flag. Every query and
 * modification method returns an empty result.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.BaseBundle;

public abstract class SdkInitProvider extends ContentProvider {
    @Override
    public final void attachInfo(Context context, ProviderInfo providerInfo) {
        context.getClass();
        providerInfo.getClass();
        super.attachInfo(context, providerInfo);
        BaseBundle bundle = providerInfo.metaData;
        boolean z;
        // Without meta-data or the key, prewarming stays off.
        if (bundle != null) {
            z = bundle.getBoolean("com.google.android.libraries.ads.mobile.sdk.PREWARM_WEBVIEW", false);
        } else {
            z = false;
        }
        // Starts the SDK initialization once, as early as the provider is attached
        try {
            Defaults4.DEFAULT_CONFIG.getClass();
            ads_mobile_sdk.jo1 initializer = (ads_mobile_sdk.jo1) ((ads_mobile_sdk.sg0) ads_mobile_sdk.z01.a(context, null, z)).E3
                    .get();
            // compareAndSet lets only the first caller launch the coroutine, so a repeated attach
            // does not start a second one.
            if (initializer.B.compareAndSet(false, true)) {
                ads_mobile_sdk.sy3.a(initializer.b, null, new PdfToolsCoroutine(initializer, z, null), 3);
            }
            ads_mobile_sdk.f11.b("SDK early initialization triggered from ContentProvider.", null);
            return;
        } catch (Exception e) {
            ads_mobile_sdk.f11.a("Failed to initialize SDK from ContentProvider.", e);
            return;
        }
    }

    /**
     * Each data method only null-checks the uri and reports nothing: zero rows changed, no type,
     * no inserted uri, no cursor.
     */
    @Override
    public final int delete(Uri uri, String str, String[] strArr) {
        uri.getClass();
        return 0;
    }

    @Override
    public final String getType(Uri uri) {
        uri.getClass();
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues contentValues) {
        uri.getClass();
        return null;
    }

    @Override
    public final boolean onCreate() {
        // Returning true reports the provider as loaded.
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] strArr, String str, String[] strArr2, String str2) {
        uri.getClass();
        return null;
    }

    @Override
    public final int update(Uri uri, ContentValues contentValues, String str, String[] strArr) {
        uri.getClass();
        return 0;
    }
}
