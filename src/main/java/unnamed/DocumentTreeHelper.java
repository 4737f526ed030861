package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

/**
 * The folder the user linked for the studio projects (Storage Access Framework tree). Its Uri is
 * kept in "pfa_studio_storage_prefs", the file the saved tab's sync banner also reads.
 */
public final class DocumentTreeHelper {
    public static final String PREFS = "pfa_studio_storage_prefs";
    public static final String KEY_LINKED_FOLDER = "key_linked_folder_uri";

    private DocumentTreeHelper() {
    }

    /** The linked folder's tree Uri, or null when none is linked. */
    public static Uri getLinkedFolder(Context context) {
        String value = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_LINKED_FOLDER, null);
        return value == null || value.length() == 0 ? null : Uri.parse(value);
    }

    /** Links [treeUri] (from ACTION_OPEN_DOCUMENT_TREE): keeps read/write access and stores it. */
    public static void setLinkedFolder(Context context, Uri treeUri) {
        try {
            context.getContentResolver().takePersistableUriPermission(treeUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } catch (Exception e) {
            // a provider that offers no persistable grant still works for this session
            e.printStackTrace();
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        editor.putString(KEY_LINKED_FOLDER, treeUri.toString());
        editor.apply();
    }

    /** The linked folder as a DocumentFile, or null when none is linked or it is gone. */
    public static DocumentFile getRootFolder(Context context) {
        Uri uri = getLinkedFolder(context);
        if (uri == null) {
            return null;
        }
        try {
            DocumentFile folder = DocumentFile.fromTreeUri(context, uri);
            return folder != null && folder.exists() ? folder : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
