package unnamed;

import android.view.View;

import com.garrenex.printer.projects.model.StudioType;

/**
 * Clicks of the "create blank" sheet: 0 cancel, 1 to 6 the studios (poster, frame, calendar,
 * label, multi-photo, custom print), 7 import a project file.
 */
public final class StudioSheetClickListener implements View.OnClickListener {
    private static final StudioType[] STUDIOS = {StudioType.POSTER, StudioType.FRAME, StudioType.CALENDAR,
            StudioType.LABEL, StudioType.MULTI_PHOTO, StudioType.CUSTOM_PRINT};

    public final BlankStudioSheet sheet;
    public final int kind;

    public StudioSheetClickListener(BlankStudioSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        sheet.dismiss();
        if (kind >= 1 && kind <= 6) {
            if (sheet.sheetHost != null) {
                sheet.sheetHost.invoke(STUDIOS[kind - 1]);
            }
        } else if (kind == 7 && sheet.sheetState != null) {
            sheet.sheetState.invoke();
        }
    }
}
