package unnamed;

import android.content.Context;
import android.graphics.pdf.PdfRenderer;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.Selection;
import android.util.Base64;

import androidx.core.widget.NestedScrollView;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * One class backs several single-method interfaces. Methods that switch on type pick their
 * behaviour from the constructor argument; the other methods act the same for every instance.
 */
public final class CompatHelper implements ByteCopier, ModelLoaderFactory, ScrollChangeListener, ResourceCleaner, OpenHelperFactory, EnumLookup, EngineFactory, MediaSourceSetter, SocketAdapterFactory {
    public static final CompatHelper TYPE_1 = new CompatHelper(1);
    public static final CompatHelper TYPE_2 = new CompatHelper(2);
    public static final CompatHelper TYPE_3 = new CompatHelper(3);
    public static final CompatHelper TYPE_5 = new CompatHelper(5);
    public static final CompatHelper TYPE_6 = new CompatHelper(6);
    public static final CompatHelper TYPE_7 = new CompatHelper(7);
    public static final CompatHelper TYPE_8 = new CompatHelper(8);
    public static final CompatHelper TYPE_9 = new CompatHelper(9);
    public static final CompatHelper TYPE_10 = new CompatHelper(10);
    public static final CompatHelper TYPE_11 = new CompatHelper(11);
    public static final CompatHelper TYPE_12 = new CompatHelper(12);
    public final int type;

    public CompatHelper(int i) {
        this.type = i;
    }

    @Override
    public Object resolveEnum(int i) {
        Enum result = null;
        switch (this.type) {
            case 28: {
                Enum fallback = ads_mobile_sdk.cu.UNKNOWN;
                if (i != 0) {
                    if (i == 1) {
                        result = ads_mobile_sdk.cu.COLLECTED_BIDDING_SIGNAL;
                    }
                } else {
                    result = fallback;
                }
                return result != null ? result : fallback;
            }
            default:
                if (i == 0) {
                    result = ads_mobile_sdk.a31.TAG_UNKNOWN;
                }
                return result == null ? ads_mobile_sdk.a31.UNRECOGNIZED : result;
        }
    }

    /**
     * Drops HTTP_1_0 and returns each remaining protocolName in input order. A null list throws,
     * and so does an element that is not an HttpProtocol.
     */
    public static ArrayList protocolNames(List list) {
        list.getClass();
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            if ((HttpProtocol) obj != HttpProtocol.HTTP_1_0) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(arrayList, 10));
        ArrayList arrayList3 = arrayList;
        int size = arrayList3.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList3.get(i);
            i++;
            arrayList2.add(((HttpProtocol) obj).protocolName);
        }
        return arrayList2;
    }

    // Each name is written as a length byte followed by its UTF-8 text.
    public static byte[] encodeStrings(List list) {
        list.getClass();
        Utf8Buffer utf8Buffer = new Utf8Buffer();
        // HTTP_1_0 never reaches the output because protocolNames filters it out.
        ArrayList arrayList = protocolNames(list);
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            String str = (String) obj;
            utf8Buffer.writeByte(str.length());
            utf8Buffer.writeUtf8(str);
        }
        return utf8Buffer.readByteArray(utf8Buffer.size);
    }

    @Override
    public void onScrollChanged(NestedScrollView nestedScrollView, int i, int i2) {
    }

    /**
     * Accepts only "data:image...;base64,<payload>". Example: "data:image/png;base64,AAAA" decodes
     * the text after the first comma. A missing prefix, comma or ";base64" marker logs an error
     * and returns null.
     */
    public static ByteArrayInputStream dataUrlToStream(String str) {
        if (!str.startsWith("data:image")) {
            ErrorLogger.log("Not a valid image data URL.");
            return null;
        }
        int indexOf = str.indexOf(',');
        if (indexOf == -1) {
            ErrorLogger.log("Missing comma in data URL.");
            return null;
        }
        String substring = str.substring(0, indexOf);
        if (!substring.endsWith(";base64")) {
            ErrorLogger.log("Not a base64 image data URL.");
            return null;
        }
        // Flag 0 is Base64.DEFAULT. Malformed payload text throws IllegalArgumentException.
        byte[] decode = Base64.decode(str.substring(indexOf + 1), 0);
        return new ByteArrayInputStream(decode);
    }

    /**
     * Returns a Cloud_Downloads folder inside the first usable base: the named public Documents
     * folder, then app-specific external Documents, then internal files.
     */
    public static File getDownloadDir(Context context) {
        context.getClass();
        File file;
        try {
            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "PrintFromAnywhere");
            if (!file.exists()) {
                file.mkdirs();
            }
            // Fall back to app-specific storage when the public folder is unusable.
            if (!file.canWrite() || !file.exists()) {
                file = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
                if (file == null) {
                    file = context.getFilesDir();
                }
            }
        } catch (Exception unused) {
            File file2 = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
            file = file2 == null ? context.getFilesDir() : file2;
        }
        File file3 = new File(file, "Cloud_Downloads");
        if (!file3.exists()) {
            file3.mkdirs();
        }
        return file3;
    }

    // Deletes around the cursor, widening the range to cover whole spans it touches.
    public static boolean deleteSpanRange(BatchEditConnection connection, Editable editable, int i, int i2, boolean z) {
        int i3;
        int i4;
        // Negative counts and a null editable are rejected. Only a collapsed cursor, with start
        // equal to end, continues.
        if (editable == null || i < 0 || i2 < 0) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        if (z) {
            // Counts in code points; a broken surrogate pair gives -1.
            int max = Math.max(i, 0);
            int length = editable.length();
            if (selectionStart < 0 || length < selectionStart || max < 0) {
                selectionStart = -1;
            } else {
                boolean z2 = false;
                while (max != 0) {
                    selectionStart--;
                    if (selectionStart < 0) {
                        // Running out of text halfway through a pair fails. Otherwise the range
                        // stops at index 0.
                        selectionStart = z2 ? -1 : 0;
                        break;
                    }
                    char charAt = editable.charAt(selectionStart);
                    if (z2) {
                        if (!Character.isHighSurrogate(charAt)) {
                            selectionStart = -1;
                            break;
                        }
                        max--;
                        z2 = false;
                    } else if (!Character.isSurrogate(charAt)) {
                        max--;
                    } else if (Character.isHighSurrogate(charAt)) {
                        selectionStart = -1;
                        break;
                    } else {
                        z2 = true;
                    }
                }
            }
            int max2 = Math.max(i2, 0);
            int length2 = editable.length();
            if (selectionEnd < 0 || length2 < selectionEnd || max2 < 0) {
                i4 = -1;
            } else {
                boolean z3 = false;
                while (true) {
                    if (max2 == 0) {
                        i4 = selectionEnd;
                        break;
                    }
                    if (selectionEnd >= length2) {
                        // At the end of the text the range stops at its length, unless a pair is
                        // left half-read.
                        i4 = z3 ? -1 : length2;
                        break;
                    }
                    char charAt2 = editable.charAt(selectionEnd);
                    if (z3) {
                        if (!Character.isLowSurrogate(charAt2)) {
                            i4 = -1;
                            break;
                        }
                        max2--;
                        selectionEnd++;
                        z3 = false;
                    } else if (!Character.isSurrogate(charAt2)) {
                        max2--;
                        selectionEnd++;
                    } else if (Character.isLowSurrogate(charAt2)) {
                        i4 = -1;
                        break;
                    } else {
                        selectionEnd++;
                        z3 = true;
                    }
                }
            }
            if (selectionStart == -1 || i4 == -1) {
                return false;
            }
            i3 = selectionStart;
            selectionStart = i4;
        } else {
            // Counts in chars, clamped to [0, length]. Example: with the cursor at 3 and i=5, the
            // range starts at 0.
            i3 = Math.max(selectionStart - i, 0);
            selectionStart = Math.min(selectionEnd + i2, editable.length());
        }
        // Nothing is deleted unless an AtomicSpan overlaps the range. The range then grows to
        // cover every such span. Example: range 4..6 with a span at 2..8 deletes 2..8.
        AtomicSpan[] spans = editable.getSpans(i3, selectionStart, AtomicSpan.class);
        if (spans == null || spans.length <= 0) {
            return false;
        }
        int i7 = selectionStart;
        for (AtomicSpan span : spans) {
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            i3 = Math.min(spanStart, i3);
            i7 = Math.max(spanEnd, i7);
        }
        int max3 = Math.max(i3, 0);
        int min = Math.min(i7, editable.length());
        // Bracketing the delete in a batch edit makes it reach the connection as a single change.
        connection.beginBatchEdit();
        editable.delete(max3, min);
        connection.endBatchEdit();
        return true;
    }

    public static boolean isDalvikVm() {
        // Only an exact, case-sensitive match counts.
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    // Walks up the socket's class hierarchy to the OpenSSLSocketImpl class.
    @Override
    public SocketAdapter createOpenSslAdapter(SSLSocket sslSocket) throws NoSuchMethodException {
        Class<?> cls = sslSocket.getClass();
        Class<?> cls2 = cls;
        while (!cls2.getSimpleName().equals("OpenSSLSocketImpl")) {
            cls2 = cls2.getSuperclass();
            // Reaching the top of the hierarchy with no match throws instead of returning null.
            // The adapter gets the matched ancestor class, not the socket's own class.
            if (cls2 == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + cls);
            }
        }
        return new OpenSslSocketAdapter(cls2);
    }

    /**
     * Compared case-insensitively. Any name outside this list returns true, including an empty
     * one.
     */
    public static boolean isNotHopByHopHeader(String str) {
        return !"Connection".equalsIgnoreCase(str) && !"Keep-Alive".equalsIgnoreCase(str) && !"Proxy-Authenticate".equalsIgnoreCase(str) && !"Proxy-Authorization".equalsIgnoreCase(str) && !"TE".equalsIgnoreCase(str) && !"Trailers".equalsIgnoreCase(str) && !"Transfer-Encoding".equalsIgnoreCase(str) && !"Upgrade".equalsIgnoreCase(str);
    }

    @Override
    public OpenHelper createFromConfig(OpenHelperConfig config) {
        return new OpenHelperImpl(config.context, config.name, config.callback, config.useNoBackupDirectory, config.allowDataLossOnRecovery);
    }

    @Override
    public void setExtractorByteBuffer(MediaExtractor mediaExtractor, Object obj) throws IOException {
        // obj must be a ByteBuffer, or a ClassCastException is thrown.
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        mediaExtractor.setDataSource(new ByteBufferDataSource(byteBuffer));
    }

    @Override
    public Object getSignatureInstance(String str, Provider provider) throws NoSuchAlgorithmException {
        // A null provider falls back to the default provider lookup.
        return provider == null ? Signature.getInstance(str) : Signature.getInstance(str, provider);
    }

    @Override
    public Object createSha256Digest() {
        // Reports the error and returns null when SHA-256 is unavailable.
        try {
            return new DigestWrapper(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            FontWarnings.report(e);
            return null;
        }
    }

    @Override
    public ModelLoader createFactory(CategorySectionBinding categorySectionBinding) {
        // Type 6 returns the shared empty loader. Every other type builds a new loader on each
        // call.
        switch (this.type) {
            case 6:
                return EmptyModelLoader.INSTANCE;
            default:
                return new MultiSourceModelLoader(0, new FilterTypes(13));
        }
    }

    @Override
    public void setRetrieverByteBuffer(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        mediaMetadataRetriever.setDataSource(new ByteBufferDataSource(byteBuffer));
    }

    // Missing sizes default to A4 points; larger pages are scaled down to fit 842.
    public static final FilterChip fitPageSize(int i, int i2) {
        float f;
        if (i <= 0) {
            i = 595;
        }
        if (i2 <= 0) {
            i2 = 842;
        }
        // Example: 1190x1684 is scaled by 0.5 to 595x842. A page within 842x842 keeps its size.
        // Truncation can reach 0, so each side is clamped to 1.
        if (i > 842 || i2 > 842) {
            f = Math.min(842.0f / i, 842.0f / i2);
        } else {
            f = 1.0f;
        }
        int i3 = (int) (i * f);
        if (i3 < 1) {
            i3 = 1;
        }
        int i4 = (int) (i2 * f);
        if (i4 < 1) {
            i4 = 1;
        }
        return new FilterChip(i3, i4);
    }

    /**
     * Like fitPageSize, but first multiplies by f and fits into size instead of 842. Example:
     * 595x842 at f=2 with size 1000 gives about 706x1000.
     */
    public static final FilterChip fitPageSizeScaled(int i, int i2, float f, int size) {
        if (i <= 0) {
            i = 595;
        }
        if (i2 <= 0) {
            i2 = 842;
        }
        float f2 = i * f;
        float f3 = i2 * f;
        float f4 = (float) size;
        float min = (f2 > f4 || f3 > f4) ? Math.min(f4 / f2, f4 / f3) : 1.0f;
        int f5 = (int) (f2 * min);
        if (f5 < 1) {
            f5 = 1;
        }
        int f6 = (int) (f3 * min);
        if (f6 < 1) {
            f6 = 1;
        }
        return new FilterChip(f5, f6);
    }

    @Override
    public boolean isConscryptSocket(SSLSocket sslSocket) {
        // Matches on the class-name prefix only.
        return StringUtils2.startsWith(sslSocket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    /**
     * Returns a rebuilt response without a body. A null response, or one with no body, is returned
     * unchanged.
     */
    public static Response2 stripResponseBody(Response2 response) {
        if ((response != null ? response.body : null) != null) {
            ResponseBuilder builder = response.newBuilder();
            builder.body = null;
            return builder.build();
        }
        return response;
    }

    // Tries the platform renderer first, then PDFBox, then a raw search for "/Encrypt".
    public static boolean isEncryptedPdf(File file) {
        boolean z;
        boolean z2;
        file.getClass();
        // A missing or empty file counts as not encrypted.
        if (!file.exists() || file.length() <= 0) {
            return false;
        }
        try {
            // This flag value is ParcelFileDescriptor.MODE_READ_ONLY.
            ParcelFileDescriptor open = ParcelFileDescriptor.open(file, 268435456);
            PdfRenderer pdfRenderer = new PdfRenderer(open);
            pdfRenderer.getPageCount();
            pdfRenderer.close();
            open.close();
            return false;
        } catch (SecurityException e) {
            return true;
        } catch (Exception unused) {
            try {
                PDDocument load = PDDocument.load(file);
                z = load.isEncrypted();
                load.close();
            } catch (InvalidPasswordException e2) {
                z = true;
            } catch (Exception unused2) {
                try {
                    // Last resort. If the file cannot be read, it counts as not encrypted.
                    byte[] bytes = FileExtensions.readBytes(file);
                    z2 = StringUtils.contains(new String(bytes, Charsets.c), "/Encrypt", false);
                } catch (Exception unused3) {
                    z2 = false;
                }
                z = z2;
            }
            return z;
        }
    }
}
