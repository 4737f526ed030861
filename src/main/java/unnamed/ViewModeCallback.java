package unnamed;

import com.garrenex.printer.storage.ActivityFile;

/**
 * SortDialogListener handed to the view-mode dialog by a screen. kind 2 is the file browser
 * (ActivityFile): applying a choice closes the dialog and reads the list again, since hidden
 * files, order and layout may all have changed; cancelling only closes the dialog.
 */
public final class ViewModeCallback implements SortDialogListener {
    public final int kind;
    public final Object owner;

    public ViewModeCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onPositiveClick(SortViewModeDialog dialog, String viewMode, String sortType, boolean ascending) {
        dialog.dismiss();
        if (kind == 2) {
            FileListFragment fragment = ((ActivityFile) owner).fragment;
            if (fragment != null) {
                fragment.loadFiles(true);
            }
        }
    }

    @Override
    public void onNegativeClick(SortViewModeDialog dialog) {
        dialog.dismiss();
    }
}
