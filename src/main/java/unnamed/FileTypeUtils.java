/*
 * Static helpers for a file-handling app: sorting extensions into numbered categories and icons,
 * reading sizes and names, copying content URIs into the app cache, opening files in viewers or
 * other apps, and styling views and system bars. A content URI usually goes through
 * getCachedFilePath. It names the copy with getDisplayName, checks where the copy lands with
 * isInsideFolder and fills it with copyUriToFile. A path's extension from getExtension or
 * getFileExtension goes into classifyExtension, whose category code drives getIconForExtension and
 * openFile. The class has no fields, so calls share no state and need no set order.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.FragmentActivity;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.model.CustomFile;
import com.garrenex.printer.premium.ActivityPremium;
import com.garrenex.printer.storage.ActivityViewerImage;
import com.garrenex.printer.storage.ActivityViewerPdf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public abstract class FileTypeUtils {
    /**
     * The color argument in these three tint helpers is a color resource id, resolved through the
     * view's context with getColor, not a packed ARGB value. The getClass() call only forces a
     * NullPointerException on a null view before anything is set.
     */
    public static final void tintBackground(View view, int color) {
        view.getClass();
        view.setBackgroundTintList(ColorStateList.valueOf(view.getContext().getColor(color)));
    }

    public static final void tintImage(ImageView imageView, int color) {
        imageView.setImageTintList(ColorStateList.valueOf(imageView.getContext().getColor(color)));
    }

    public static final void setTextColorRes(TextView textView, int color) {
        textView.setTextColor(textView.getContext().getColor(color));
    }

    /**
     * Divides by 1024 at each step and stops at the first tier whose value is at most 1024, so the
     * bound is inclusive. 1024 bytes stays in the byte tier. 3,145,728 bytes gives 3072 kilobytes,
     * still over 1024, then 3 megabytes, and that is the tier formatted. Values past the terabyte
     * tier and any formatting exception return the empty string.
     */
    public static final String formatFileSize(long bytes) {
        double d = bytes;
        try {
            if (d <= 1024.0) {
                String formatted = String.format(Locale.ENGLISH, "", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
                formatted.getClass();
                return formatted;
            }
            double kilobytes = d / 1024.0;
            if (kilobytes <= 1024.0) {
                String formatted = String.format(Locale.ENGLISH, "", Arrays.copyOf(new Object[]{Double.valueOf(kilobytes)}, 1));
                formatted.getClass();
                return formatted;
            }
            double megabytes = kilobytes / 1024.0;
            if (megabytes <= 1024.0) {
                String formatted = String.format(Locale.ENGLISH, "", Arrays.copyOf(new Object[]{Double.valueOf(megabytes)}, 1));
                formatted.getClass();
                return formatted;
            }
            double gigabytes = megabytes / 1024.0;
            if (gigabytes <= 1024.0) {
                String formatted = String.format(Locale.ENGLISH, "", Arrays.copyOf(new Object[]{Double.valueOf(gigabytes)}, 1));
                formatted.getClass();
                return formatted;
            }
            double terabytes = gigabytes / 1024.0;
            if (terabytes <= 1024.0) {
                String formatted = String.format(Locale.ENGLISH, "", Arrays.copyOf(new Object[]{Double.valueOf(terabytes)}, 1));
                formatted.getClass();
                return formatted;
            }
            return "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Streams the resolver's input for the URI into the file in 1024-byte chunks, overwriting what
     * the file held. If the resolver or the opened stream is null it returns without creating the
     * file. getCachedFilePath catches that case by checking the copy's existence and length
     * afterwards.
     */
    public static final void copyUriToFile(Context context, Uri uri, File file) throws IOException {
        try {
            ContentResolver contentResolver = context.getContentResolver();
            if (contentResolver != null) {
                InputStream openInputStream = contentResolver.openInputStream(uri);
                if (openInputStream != null) {
                    try {
                        FileOutputStream outputStream = new FileOutputStream(file);
                        try {
                            byte[] buffer = new byte[1024];
                            while (true) {
                                int read = openInputStream.read(buffer, 0, 1024);
                                if (read == -1) {
                                    break;
                                }
                                outputStream.write(buffer, 0, read);
                            }
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(outputStream, th);
                            throw th;
                        }
                        outputStream.close();
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(openInputStream, th);
                        throw th;
                    }
                    openInputStream.close();
                    return;
                }
            }
        } catch (Throwable th) {
            // rethrow lets the original Throwable, a checked IOException included, reach the
            // caller unchanged instead of wrapped.
            throw rethrow(th);
        }
    }

    /**
     * Returns a category code. It lowercases the extension with Locale.ROOT and checks the lists
     * in a fixed order, so the first list containing it wins: 1 audio list, 2 video, 3 image, 4
     * text, 5 document, 6 presentation, 7 archive, 8 web, 9 data, 10 spreadsheet. Then 11 for pdf,
     * 12 for apk, 13 for folder and 14 for anything else. For example "JPG" lowercases to "jpg",
     * found in the image list, giving 3.
     */
    public static final int classifyExtension(String extension) {
        String[] audioExtensions = {"", "", "", "", "", "", "", "", "", "", ""};
        String[] videoExtensions = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
        String[] imageExtensions = {"bmp", "", "gif", "jpg", "jpeg", "", "png", "", "", "tiff", "yuv", "image", "heic", "heif"};
        String[] textExtensions = {"log", "txt"};
        String[] documentExtensions = {"doc", ""};
        String[] presentationExtensions = {"", ""};
        String[] archiveExtensions = {"", "", "", "", "", "", "", "", "", ""};
        String[] webExtensions = {"", "", "", "", "", "", "", "", "", "", "", "", ""};
        String[] dataExtensions = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
        String[] spreadsheetExtensions = {"", "", ""};
        // Each loop bound equals its array's length. An entry added without raising the bound is
        // never checked, and a bound above the length throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 11; i++) {
            String candidate = audioExtensions[i];
            String lowerCase = extension.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            if (lowerCase.equals(candidate)) {
                return 1;
            }
        }
        for (int i = 0; i < 16; i++) {
            String candidate = videoExtensions[i];
            String lowerCase = extension.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            if (lowerCase.equals(candidate)) {
                return 2;
            }
        }
        for (int i = 0; i < 14; i++) {
            String candidate = imageExtensions[i];
            String lowerCase = extension.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            if (lowerCase.equals(candidate)) {
                return 3;
            }
        }
        for (int i = 0; i < 2; i++) {
            String candidate = textExtensions[i];
            String lowerCase = extension.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            if (lowerCase.equals(candidate)) {
                return 4;
            }
        }
        for (int i = 0; i < 2; i++) {
            String candidate = documentExtensions[i];
            String lowerCase = extension.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            if (lowerCase.equals(candidate)) {
                return 5;
            }
        }
        for (int i = 0; i < 2; i++) {
            String candidate = presentationExtensions[i];
            String lowerCase = extension.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            if (lowerCase.equals(candidate)) {
                return 6;
            }
        }
        for (int i = 0; i < 10; i++) {
            String candidate = archiveExtensions[i];
            String lowerCase = extension.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            if (lowerCase.equals(candidate)) {
                return 7;
            }
        }
        for (int i = 0; i < 13; i++) {
            String candidate = webExtensions[i];
            String lowerCase = extension.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            if (lowerCase.equals(candidate)) {
                return 8;
            }
        }
        for (int i = 0; i < 17; i++) {
            String candidate = dataExtensions[i];
            String lowerCase = extension.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            if (lowerCase.equals(candidate)) {
                return 9;
            }
        }
        for (int i = 0; i < 3; i++) {
            String candidate = spreadsheetExtensions[i];
            String lowerCase = extension.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            if (lowerCase.equals(candidate)) {
                return 10;
            }
        }
        // These three single-value checks run only after none of the lists matched, so a list
        // entry would take precedence over them.
        String lowerCaseForPdf = extension.toLowerCase(Locale.ROOT);
        lowerCaseForPdf.getClass();
        if (lowerCaseForPdf.equals("pdf")) {
            return 11;
        }
        String lowerCaseForApk = extension.toLowerCase(Locale.ROOT);
        lowerCaseForApk.getClass();
        if (lowerCaseForApk.equals("apk")) {
            return 12;
        }
        String lowerCaseForFolder = extension.toLowerCase(Locale.ROOT);
        lowerCaseForFolder.getClass();
        return lowerCaseForFolder.equals("folder") ? 13 : 14;
    }

    /**
     * getDimension returns pixels as a float, and the cast drops the fraction.
     */
    public static final int getIconSize(AppBaseActivity appBaseActivity) {
        return (int) appBaseActivity.getResources().getDimension(R.dimen._30sdp);
    }

    /**
     * A path that is not a regular file, whether a directory or nothing at all, yields "folder",
     * which classifyExtension maps to 13. Otherwise the text after the last dot is returned.
     * "report.final.pdf" gives "pdf", and a name with no dot comes back whole because lastIndexOf
     * returns -1 and the substring starts at 0.
     */
    public static final String getFileExtension(File file) {
        file.getClass();
        try {
            if (!file.isFile()) {
                return "folder";
            }
            String name = file.getName();
            name.getClass();
            return name.substring(name.lastIndexOf(".") + 1);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Same last-dot rule without touching the file system: "archive.tar.gz" gives "gz", and
     * "README" gives "README".
     */
    public static final String getExtension(String fileName) {
        fileName.getClass();
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    /**
     * Hands the callback, context and intent to IntentFileTask in a coroutine started on the main
     * dispatcher from a new scope, so this method returns without waiting for that task.
     */
    public static final void launchIntent(Context context, FileSelectCallback fileSelectCallback, Intent intent) {
        context.getClass();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntentFileTask(fileSelectCallback, context, intent, null));
    }

    /**
     * Wraps the URI as the data of an otherwise empty Intent so it can use the intent-based path.
     */
    public static final void launchUri(Context context, FileSelectCallback fileSelectCallback, Uri uri) {
        context.getClass();
        uri.getClass();
        Intent intent = new Intent();
        intent.setData(uri);
        launchIntent(context, fileSelectCallback, intent);
    }

    /**
     * For content URIs it reads the DISPLAY_NAME column of the first row from the content
     * resolver. If that gives nothing, or the scheme is not content, it falls back to the last
     * path segment. It returns null only when the URI has no path.
     */
    public static final String getDisplayName(Context context, Uri uri) {
        context.getClass();
        String displayName = null;
        if (Intrinsics.areEqual(uri.getScheme(), "content")) {
            ContentResolver contentResolver = context.getContentResolver();
            Cursor query = contentResolver != null ? contentResolver.query(uri, null, null, null, null) : null;
            if (query != null && query.moveToFirst()) {
                int columnIndex = query.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME);
                if (columnIndex >= 0) {
                    displayName = query.getString(columnIndex);
                }
                query.close();
            }
        }
        // Fallback example: a path of "/storage/emulated/0/docs/b.pdf" returns "b.pdf", and a path
        // with no slash is returned as is.
        if (displayName == null) {
            String path = uri.getPath();
            int slashIndex = path != null ? path.lastIndexOf('/') : -1;
            if (slashIndex != -1) {
                if (path != null) {
                    return path.substring(slashIndex + 1);
                }
                return null;
            }
            return path;
        }
        return displayName;
    }

    /**
     * Returns a readable local path for the URI, or null. A file URI pointing at an existing
     * non-empty file is used in place. Anything else is copied to a new folder "Cached
     * Files/<millis>_<0..9999>" under the external cache, or the internal cache when there is no
     * external one. Each call makes a new copy, so repeated calls for the same URI leave separate
     * folders.
     */
    public static final String getCachedFilePath(Context context, Uri uri) {
        context.getClass();
        try {
            if (Intrinsics.areEqual(uri.getScheme(), "file")) {
                String path = uri.getPath();
                // An empty or missing file here is not an error: the method goes on to copy
                // through the content resolver as for other schemes.
                if (path != null && path.length() != 0) {
                    File localFile = new File(Objects.requireNonNull(uri.getPath()));
                    if (localFile.exists() && localFile.length() > 0) {
                        return localFile.getAbsolutePath();
                    }
                }
            }
            String displayName = getDisplayName(context, uri);
            String fileName = null;
            if (displayName != null) {
                // Matches of the pattern in the display name become underscores and the result is
                // trimmed. A null or empty result falls back to "document_" plus the current time
                // in milliseconds.
                Pattern pattern = Pattern.compile("");
                fileName = StringsKt.trim(pattern.matcher(displayName).replaceAll("_")).toString();
            }
            if (fileName == null || fileName.length() == 0) {
                fileName = "document_" + System.currentTimeMillis();
            }
            File externalCacheDir = context.getExternalCacheDir();
            String cacheDirPath = externalCacheDir != null ? externalCacheDir.getPath() : null;
            if (cacheDirPath == null) {
                cacheDirPath = context.getCacheDir().getPath();
                cacheDirPath.getClass();
            }
            File cachedFilesDir = new File(cacheDirPath.concat("/Cached Files"));
            if (!cachedFilesDir.exists()) {
                cachedFilesDir.mkdirs();
            }
            String absolutePath = cachedFilesDir.getAbsolutePath();
            absolutePath.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            // Each copy gets its own folder named by time and a random number
            File copyFolder = new File(absolutePath, currentTimeMillis + "_" + RangesKt.random(new IntRange(0, 9999), Random.Default));
            if (!copyFolder.exists()) {
                copyFolder.mkdirs();
            }
            File copiedFile = new File(copyFolder, fileName);
            // Canonical paths resolve ".." and links, so a display name such as "../x" that would
            // place the copy outside the new folder is swapped for a generated name.
            if (!isInsideFolder(copyFolder, copiedFile)) {
                copiedFile = new File(copyFolder, "document_" + System.currentTimeMillis());
            }
            copyUriToFile(context, uri, copiedFile);
            // A copy that is missing or zero-length counts as failure and is deleted so no empty
            // file stays in the cache.
            if (copiedFile.exists() && copiedFile.length() > 0) {
                return copiedFile.getAbsolutePath();
            }
            copiedFile.delete();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the length of a plain file, 0 for a missing path, and for a directory the sum over
     * its whole tree. Subdirectories are visited breadth-first through a queue instead of by
     * recursion.
     */
    public static final long getTotalSize(File file) {
        file.getClass();
        long total = 0;
        try {
            if (!file.exists()) {
                return 0L;
            }
            if (!file.isDirectory()) {
                return file.length();
            }
            LinkedList linkedList = new LinkedList();
            linkedList.add(file);
            while (!linkedList.isEmpty()) {
                File directory = (File) linkedList.remove(0);
                if (directory.exists()) {
                    File[] listFiles = directory.listFiles();
                    if (listFiles != null && listFiles.length != 0) {
                        // length() is added for every entry, directories included, and each
                        // subdirectory is queued so its contents are counted on a later pass.
                        for (File child : listFiles) {
                            total += child.length();
                            if (child.isDirectory()) {
                                linkedList.add(child);
                            }
                        }
                    }
                }
            }
            return total;
        } catch (Exception e) {
            e.printStackTrace();
            return total;
        }
    }

    /**
     * Maps each classifyExtension code 1 to 13 to its icon in the same order. A null extension and
     * code 14 both get the ic_file_none icon. The extension is classified again for each
     * comparison until one matches.
     */
    public static final int getIconForExtension(String extension) {
        return extension == null ? R.drawable.ic_file_none : classifyExtension(extension) != 1 ? classifyExtension(extension) != 2 ? classifyExtension(extension) != 3 ? classifyExtension(extension) != 4 ? classifyExtension(extension) != 5 ? classifyExtension(extension) != 6 ? classifyExtension(extension) != 7 ? classifyExtension(extension) != 8 ? classifyExtension(extension) != 9 ? classifyExtension(extension) != 10 ? classifyExtension(extension) != 11 ? classifyExtension(extension) != 12 ? classifyExtension(extension) != 13 ? R.drawable.ic_file_none : R.drawable.ic_file_folder : R.drawable.ic_file_apk : R.drawable.ic_file_pdf : R.drawable.ic_file_excel : R.drawable.ic_file_data : R.drawable.ic_file_web : R.drawable.ic_file_zip : R.drawable.ic_file_ppt : R.drawable.ic_file_doc : R.drawable.ic_file_txt : R.drawable.ic_file_image : R.drawable.ic_file_video : R.drawable.ic_file_audio;
    }

    public static final String getMimeType(String extension) {
        if (extension.length() == 0) {
            return "";
        }
        String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return mimeTypeFromExtension == null ? "*/*" : mimeTypeFromExtension;
    }

    /**
     * Masks uiMode with UI_MODE_NIGHT_MASK (48) and compares with UI_MODE_NIGHT_YES (32). Both
     * "night no" and "undefined" count as light.
     */
    public static final boolean isLightMode(Context context) {
        context.getClass();
        return (context.getResources().getConfiguration().uiMode & 48) != 32;
    }

    public static final boolean isDarkMode(Context context) {
        return !isLightMode(context);
    }

    /**
     * Images (code 3) and PDFs (code 11) open in the app's own viewers through the intents built
     * by ImageViewerIntents and PdfViewerIntents. Everything else goes to an ACTION_VIEW chooser
     * with the file's MIME type. Any exception in any branch becomes a "file not supported" toast.
     */
    public static final void openFile(FragmentActivity activity, CustomFile customFile) {
        customFile.getClass();
        try {
            switch (classifyExtension(customFile.getExtension())) {
                case 3:
                    activity.startActivity(ImageViewerIntents.create(activity, customFile));
                    return;
                case 11:
                    activity.startActivity(PdfViewerIntents.create(activity, customFile));
                    return;
                default:
                    Intent action = new Intent("android.intent.action.VIEW");
                    // The FileProvider authority must equal the application's package name as
                    // declared in the manifest. getUriForFile throws IllegalArgumentException for
                    // files outside the provider's configured paths. startActivity throws
                    // ActivityNotFoundException when no app handles the type. The catch below
                    // handles both.
                    Uri uri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName(), customFile.getFile());
                    action.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    action.setDataAndType(uri, customFile.getMimeType());
                    activity.startActivity(action);
                    return;
            }
        } catch (Exception e) {
            showToast(activity, activity.getString(R.string.file_not_supported));
        }
    }

    /**
     * Same as the generic branch of openFile but with a caller-chosen MIME type and no viewer
     * routing.
     */
    public static final void openFileWithMime(FragmentActivity activity, File file, String mimeType) {
        file.getClass();
        try {
            Intent action = new Intent("android.intent.action.VIEW");
            Uri uri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName(), file);
            action.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            action.setDataAndType(uri, mimeType);
            activity.startActivity(action);
        } catch (Exception e) {
            showToast(activity, activity.getString(R.string.file_not_supported));
        }
    }

    /**
     * A null url leaves the intent with null data. Failures such as no browser being present are
     * only printed, with nothing shown to the user.
     */
    public static final void openUrl(ActivityPremium activityPremium, String url) {
        activityPremium.getClass();
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(url != null ? Uri.parse(url) : null);
            activityPremium.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Screens with a smallest width of at least 600dp, and every device on API 26 exactly, get an
     * unspecified orientation. All others are locked to portrait.
     */
    public static final void setAdaptiveOrientation(Activity activity) {
        activity.getClass();
        activity.setRequestedOrientation((activity.getResources().getConfiguration().smallestScreenWidthDp >= 600 || Build.VERSION.SDK_INT == Build.VERSION_CODES.O) ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Lays the window out behind the status and navigation bars, since decor-fits-system-windows
     * is off. Layouts must therefore handle insets themselves. The bars are painted with the given
     * colors. The light flags ask for dark bar icons, so they suit light bar colors.
     */
    public static final void setSystemBarColors(AppBaseActivity appBaseActivity, int statusBarColorRes, int navigationBarColorRes, boolean lightStatusBars, boolean lightNavigationBars) {
        appBaseActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        appBaseActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        WindowCompat.setDecorFitsSystemWindows(appBaseActivity.getWindow(), false);
        // The argument is compared as a resource id: android.R.color.transparent maps straight to
        // Color.TRANSPARENT, and any other id is resolved through getColor.
        int statusBarColor = statusBarColorRes == android.R.color.transparent ? Color.TRANSPARENT : appBaseActivity.getColor(statusBarColorRes);
        int navigationBarColor = navigationBarColorRes == android.R.color.transparent ? Color.TRANSPARENT : appBaseActivity.getColor(navigationBarColorRes);
        appBaseActivity.getWindow().setStatusBarColor(statusBarColor);
        appBaseActivity.getWindow().setNavigationBarColor(navigationBarColor);
        Window window = appBaseActivity.getWindow();
        View decorView = appBaseActivity.getWindow().getDecorView();
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
        controller.setAppearanceLightStatusBars(lightStatusBars);
        controller.setAppearanceLightNavigationBars(lightNavigationBars);
    }

    /**
     * A null message is ignored without showing anything.
     */
    public static final void showToast(Context context, String message) {
        context.getClass();
        if (message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The id is resolved with getString, which throws if it does not name a string resource.
     */
    public static final void showToastRes(Context context, int messageRes) {
        context.getClass();
        Toast.makeText(context, context.getString(messageRes), Toast.LENGTH_SHORT).show();
    }

    /**
     * Sorts the list in place by choosing a SortComparator mode from the key and direction: title
     * 3 or 4, type 5 or 6, date 7 or 8, size 9 or 10. The odd code is used for ascending and the
     * even one for descending. An unknown key leaves the list untouched.
     */
    public static final void sortList(ArrayList list, String sortType, boolean ascending) {
        switch (sortType) {
            case "sort_title":
                if (!ascending) {
                    CollectionsKt.sortWith(list, new SortComparator(4));
                    return;
                } else {
                    CollectionsKt.sortWith(list, new SortComparator(3));
                    return;
                }
            case "sort_date":
                if (!ascending) {
                    CollectionsKt.sortWith(list, new SortComparator(8));
                    return;
                } else {
                    CollectionsKt.sortWith(list, new SortComparator(7));
                    return;
                }
            case "sort_size":
                if (!ascending) {
                    CollectionsKt.sortWith(list, new SortComparator(10));
                    return;
                } else {
                    CollectionsKt.sortWith(list, new SortComparator(9));
                    return;
                }
            case "sort_type":
                if (!ascending) {
                    CollectionsKt.sortWith(list, new SortComparator(6));
                    return;
                } else {
                    CollectionsKt.sortWith(list, new SortComparator(5));
                    return;
                }
            default:
                return;
        }
    }

    /**
     * The separator is added to the base so that a sibling folder sharing a prefix does not count
     * as inside. "/cache/123_45/" is not a prefix of "/cache/123_456/x". getCanonicalPath can
     * throw IOException, which reaches getCachedFilePath's catch.
     */
    private static boolean isInsideFolder(File folder, File file) throws IOException {
        String base = folder.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(base);
    }

    /**
     * The unchecked generic cast makes the compiler treat any Throwable as allowed here, so
     * checked exceptions pass through without being declared or wrapped. The RuntimeException
     * return type lets callers write "throw rethrow(th)", which marks that branch as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
