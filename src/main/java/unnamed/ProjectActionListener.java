package unnamed;

import android.view.View;

import com.garrenex.printer.projects.db.StudioProjectEntity;

/**
 * Rows of the project actions sheet: 0 edit, 1 print, 2 duplicate, 3 rename, 4 export the
 * project file, 5 delete. The sheet closes and the matching callback gets the project.
 */
public final class ProjectActionListener implements View.OnClickListener {
    public final StudioProjectActionsSheet sheet;
    public final StudioProjectEntity project;
    public final int kind;

    public ProjectActionListener(StudioProjectActionsSheet sheet, StudioProjectEntity project, int kind) {
        this.sheet = sheet;
        this.project = project;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ProjectActionCallback callback;
        switch (kind) {
            case 0:
                callback = sheet.onEdit;
                break;
            case 1:
                callback = sheet.onPrint;
                break;
            case 2:
                callback = sheet.onDuplicate;
                break;
            case 3:
                callback = sheet.onRename;
                break;
            case 4:
                callback = sheet.onExport;
                break;
            default:
                callback = sheet.onDelete;
                break;
        }
        sheet.dismiss();
        if (callback != null) {
            callback.invoke(project);
        }
    }
}
