/*
 * Runs one file list action chosen by a fixed kind. Kind 5 only opens the storage permission
 * screen; every other kind acts on the adapter's current selection through dialogs of the hosting
 * AppBaseActivity. Delete removes writable files recursively, reports the removed paths to the
 * media scanner, then leaves selection mode and reloads the list.
 */
package unnamed;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.view.View;

import com.garrenex.printer.model.CustomFile;
import com.garrenex.printer.storage.ActivityPermissionStorage;

import java.io.File;
import java.util.ArrayList;

import kotlin.io.FilesKt;

/**
 * The file list's action buttons: kind 0 delete, 1 open as, 2 details, 3 share, 4 rename (on the
 * selected files of the bottom toolbar), 5 grant the storage permission.
 */
public final class FileActionClickListener implements View.OnClickListener {
    public final FileListFragment fragment;
    public final int kind;

    public FileActionClickListener(FileListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kind 5 is handled first because it needs neither the adapter nor a selection.
        if (kind == 5) {
            fragment.startActivity(new Intent(fragment.requireContext(), ActivityPermissionStorage.class));
            return;
        }
        FileAdapter adapter = fragment.adapter;
        if (adapter == null) {
            return;
        }
        AppBaseActivity activity = (AppBaseActivity) fragment.requireActivity();
        ArrayList<CustomFile> selected = adapter.getSelectedFiles();
        // Every remaining action needs at least one selected file, and several use only the first
        // one.
        if (selected.isEmpty()) {
            return;
        }
        CustomFile first = selected.get(0);
        switch (kind) {
            case 0: {
                // The dialog gets the file title when one file is selected, or the count
                // otherwise; three files give "3".
                String name = selected.size() == 1 ? first.getTitle() : String.valueOf(selected.size());
                activity.showDeleteDialog(name, new DeleteCallback() {
                    @Override
                    public void onDeleteConfirmed(DeleteDialog dialog) {
                        ArrayList<String> paths = new ArrayList<>();
                        for (CustomFile file : selected) {
                            File target = file.getFile();
                            // canWrite is checked before deleteRecursively, and a path is
                            // collected only when deletion returned true. A failed or skipped file
                            // is therefore not sent to the scanner.
                            if (target.canWrite() && FilesKt.deleteRecursively(target)) {
                                paths.add(target.getPath());
                            }
                        }
                        // The scanner is not called when nothing was deleted.
                        if (!paths.isEmpty()) {
                            MediaScannerConnection.scanFile(activity, paths.toArray(new String[0]), null, null);
                        }
                        dialog.dismiss();
                        // Confirming always ends selection and returns to NORMAL mode before
                        // reloading, even if no file could be deleted.
                        adapter.setSelectionEnabled(false);
                        fragment.setMode(ViewMode.NORMAL);
                        fragment.loadFiles(false);
                    }

                    @Override
                    public void onDeleteCancelled(DeleteDialog dialog) {
                        dialog.dismiss();
                    }
                });
                return;
            }
            case 1:
                // Open as works on the first selected file only.
                activity.showOpenAsDialog(new MultiRoleHolder(1, fragment, first, false));
                return;
            case 2:
                // One file gets the single detail dialog; several get the combined one, whose only
                // button just dismisses.
                if (selected.size() == 1) {
                    activity.showDetailSingleDialog(first, new ValueHolder2(0, activity));
                } else {
                    activity.showDetailMultipleDialog(selected, dialog -> dialog.dismiss());
                }
                return;
            case 3:
                new UiActionTask(22, fragment).invoke();
                return;
            default: {
                // Every kind not handled above, including 4, ends up here as rename.
                File file = first.getFile();
                // Only a file is split into name and extension; "report.pdf" gives "report" and
                // "pdf". A folder keeps its full name with an empty extension.
                String ext = first.isFile() ? FilesKt.getExtension(file) : "";
                String name = first.isFile() ? FilesKt.getNameWithoutExtension(file) : file.getName();
                activity.showRenameDialog(fragment.getString(com.weldevex.nilesh.printfromanywhere.R.string.rename), name, ext,
                        new VariantHolder(24, first, fragment));
                return;
            }
        }
    }
}
