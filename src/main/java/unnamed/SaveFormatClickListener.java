package unnamed;

import android.view.View;

/**
 * Clicks of the save-format dialog: 0 all pages, 1 current page, 2/3/4 PDF/JPG/PNG, 5 save (hands
 * name, format and page scope to the dialog's callback and closes it).
 */
public final class SaveFormatClickListener implements View.OnClickListener {
    private final SaveFormatDialog dialog;
    private final int kind;

    public SaveFormatClickListener(SaveFormatDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
            case 1:
                dialog.pageScopeAll = kind == 0;
                dialog.updateScopeChips();
                return;
            case 2:
            case 3:
            case 4:
                dialog.selectedFormat = SaveFormat.values()[kind - 2];
                dialog.updateFormatStyles();
                return;
            default:
                String name = dialog.binding.fileNameInput.getText().toString().trim();
                if (name.isEmpty()) {
                    name = dialog.defaultName;
                }
                SaveCallback callback = dialog.dialogCallback;
                // A PDF always holds every page.
                boolean allPages = dialog.selectedFormat == SaveFormat.PDF || dialog.pageScopeAll;
                dialog.dismiss();
                if (callback != null) {
                    callback.onSave(name, dialog.selectedFormat, allPages);
                }
        }
    }
}
