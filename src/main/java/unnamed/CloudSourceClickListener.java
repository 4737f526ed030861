/*
 * One click handler serves several buttons of a CloudStorageFragment, and the type fixed at
 * construction picks the action. Actions include opening an external cloud app by package name,
 * starting the storage, file or settings activities, running the fragment's file picker, or
 * showing a dialog for importing by link. Most branches log an Analytics feature click first, but
 * the settings branch and the file-activity branch log nothing. Every branch works only through
 * the fragment, so the fragment must still be attached when a click arrives (requireContext).
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.settings.ActivitySetting;
import com.garrenex.printer.storage.ActivityFile;
import com.garrenex.printer.storage.ActivityStorage;

import kotlin.NoWhenBranchMatchedException;

public final class CloudSourceClickListener implements View.OnClickListener {
    /**
     * Types 0 to 6 have their own branches, and any other value, such as 7 or -1, opens Dropbox
     * through the default branch.
     */
    public final int type;
    public final CloudStorageFragment fragment;

    public CloudSourceClickListener(CloudStorageFragment cloudStorageFragment, int type) {
        this.type = type;
        this.fragment = cloudStorageFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.type;
        int fileMode = 1;
        CloudStorageFragment cloudStorageFragment = this.fragment;
        switch (action) {
            default: {
                Analytics.logFeatureClick("cloud_dropbox");
                String dropboxName = cloudStorageFragment.getString(R.string.dropbox);
                // Calling getClass() throws NullPointerException on a null string, so it acts as a
                // non-null check; the same pattern guards each string and context below.
                dropboxName.getClass();
                cloudStorageFragment.openCloudApp("com.dropbox.android", dropboxName);
                return;
            }
            case 6: {
                Analytics.logFeatureClick("cloud_onedrive");
                String oneDriveName = cloudStorageFragment.getString(R.string.onedrive);
                oneDriveName.getClass();
                cloudStorageFragment.openCloudApp("com.microsoft.skydrive", oneDriveName);
                return;
            }
            case 5: {
                Analytics.logFeatureClick("cloud_google_drive");
                String googleDriveName = cloudStorageFragment.getString(R.string.google_drive);
                googleDriveName.getClass();
                cloudStorageFragment.openCloudApp("com.google.android.apps.docs", googleDriveName);
                return;
            }
            case 4: {
                Analytics.logFeatureClick("import_storage");
                Context context = cloudStorageFragment.requireContext();
                context.getClass();
                cloudStorageFragment.startActivity(new Intent(context, ActivityStorage.class));
                return;
            }
            case 3: {
                // Filter ordinals 0 and 1 keep fileMode 1, ordinal 2 sets it to 3, and any other
                // ordinal throws NoWhenBranchMatchedException. For example, ordinal 2 makes
                // IntentFactory build its intent with mode 3.
                int ordinal = cloudStorageFragment.filter.ordinal();
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    fileMode = 3;
                }
                Context context = cloudStorageFragment.requireContext();
                context.getClass();
                Intent intent = IntentFactory.createIntent(context, fileMode, null);
                cloudStorageFragment.startActivity(intent);
                return;
            }
            case 2: {
                Context context = cloudStorageFragment.requireContext();
                context.getClass();
                cloudStorageFragment.startActivity(new Intent(context, ActivitySetting.class));
                return;
            }
            case 1: {
                Analytics.logFeatureClick("cloud_browse_all");
                cloudStorageFragment.openFilePicker();
                return;
            }
            // Case 0 has no body and leaves the switch, so only type 0 reaches the link-import
            // dialog code after it.
            case 0:
        }
        Analytics.logFeatureClick("cloud_link");
        // The view is inflated with a null parent and false, so it is not attached anywhere until
        // the dialog takes it as its content view.
        View dialogView = cloudStorageFragment.getLayoutInflater().inflate(R.layout.dialog_cloud_link_import, null, false);
        // missingId always holds the ID of the lookup being tried, so if a lookup fails, the
        // exception at the end names the first view that was not found.
        int missingId = R.id.btnCancel;
        TextView cancelButton = (TextView) ViewBindings.findChildViewById(dialogView, R.id.btnCancel);
        if (cancelButton != null) {
            missingId = R.id.btnDownloadAndPrint;
            TextView downloadButton = (TextView) ViewBindings.findChildViewById(dialogView, R.id.btnDownloadAndPrint);
            if (downloadButton != null) {
                missingId = R.id.btnPaste;
                TextView pasteButton = (TextView) ViewBindings.findChildViewById(dialogView, R.id.btnPaste);
                if (pasteButton != null) {
                    missingId = R.id.etCloudUrl;
                    EditText urlInput = (EditText) ViewBindings.findChildViewById(dialogView, R.id.etCloudUrl);
                    if (urlInput != null) {
                        // The cast needs the layout's root view to be a LinearLayout.
                        LinearLayout layout = (LinearLayout) dialogView;
                        DispatchHolder binding = new DispatchHolder(layout, cancelButton, downloadButton, pasteButton, urlInput);
                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(cloudStorageFragment.requireContext());
                        builder.setView(layout);
                        AlertDialog dialog = builder.create();
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // A transparent window background stops the dialog's default frame
                            // from being drawn around the inflated layout.
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                        }
                        // Paste puts the clipboard text into the link field.
                        pasteButton.setOnClickListener(v -> {
                            ClipboardManager clipboard = (ClipboardManager) cloudStorageFragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = clipboard != null ? clipboard.getPrimaryClip() : null;
                            // Only the text of the first clip item is used, so an empty clipboard,
                            // a missing clipboard service or a clip without text leaves the field
                            // unchanged.
                            if (clip != null && clip.getItemCount() > 0 && clip.getItemAt(0).getText() != null) {
                                urlInput.setText(clip.getItemAt(0).getText());
                                // Moves the cursor to the end of the pasted text.
                                urlInput.setSelection(urlInput.length());
                            }
                        });
                        cancelButton.setOnClickListener(v -> dialog.dismiss());
                        // Download-and-print is handled by ActionClickListener with type 11, which
                        // gets the binding, the fragment and the dialog.
                        downloadButton.setOnClickListener(new ActionClickListener(11, binding, cloudStorageFragment, dialog));
                        dialog.show();
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four child views is absent, and the resource name of
        // missingId identifies which one.
        throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId)));
    }
}
