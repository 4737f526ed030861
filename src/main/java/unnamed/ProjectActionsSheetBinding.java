package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of bottom_sheet_studio_project_actions, looked up by id where the layout is inflated.
 */
public final class ProjectActionsSheetBinding {
    public final LinearLayout root;
    public final LinearLayout actionDelete;
    public final LinearLayout actionDuplicate;
    public final LinearLayout actionEdit;
    public final LinearLayout actionExportZip;
    public final LinearLayout actionPrint;
    public final LinearLayout actionRename;
    public final TextView cancelButton;
    public final ImageView previewImage;
    public final TextView detailsText;
    public final TextView titleText;

    public ProjectActionsSheetBinding(LinearLayout root, LinearLayout actionDelete, LinearLayout actionDuplicate, LinearLayout actionEdit, LinearLayout actionExportZip, LinearLayout actionPrint, LinearLayout actionRename, TextView cancelButton, ImageView previewImage, TextView detailsText, TextView titleText) {
        this.root = root;
        this.actionDelete = actionDelete;
        this.actionDuplicate = actionDuplicate;
        this.actionEdit = actionEdit;
        this.actionExportZip = actionExportZip;
        this.actionPrint = actionPrint;
        this.actionRename = actionRename;
        this.cancelButton = cancelButton;
        this.previewImage = previewImage;
        this.detailsText = detailsText;
        this.titleText = titleText;
    }
}
