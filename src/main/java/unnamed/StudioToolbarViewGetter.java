/*
 * Zero-argument callback over a MultiPhotoBinding whose kind picks either a view to return or a
 * tool selection to perform on the bottom toolbar. Kinds 0 to 2 return header and top-bar views.
 * For grid, borders, adjust and filters, kinds come in groups of four starting at 3: the tool's
 * view, a selectToolById call, that tool's panel, then the same selection again. Any kind not
 * listed, including a negative one, returns the live preview image.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.garrenex.printer.view.StudioBottomToolbarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StudioToolbarViewGetter implements Function0 {
    public final int kind;

    public final MultiPhotoBinding binding;

    public StudioToolbarViewGetter(
            MultiPhotoBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MultiPhotoBinding printStudioBinding = this.binding;
        // Results are either a View or Unit, so callers must know which kinds are lookups. Kinds
        // 4, 6, 8, 10, 12, 14, 16 and 18 perform a selection and return Unit.
        switch (this.kind) {
            case 0:
                return printStudioBinding.btnExportHeader;
            case 1:
                return printStudioBinding.btnDirectPrintHeader;
            case 2:
                return printStudioBinding.llTopDocumentBar;
            case 3:
                // When findToolView finds no grid tool, the whole toolbar is returned instead, so
                // this case never yields null; cases 7, 11 and 15 use the same fallback.
                StudioBottomToolbarView gridToolbar = printStudioBinding.bottomToolbarMultiPhoto;
                View gridTool = gridToolbar.findToolView("grid");
                return gridTool != null ? gridTool : gridToolbar;
            case 4:
                printStudioBinding.bottomToolbarMultiPhoto.selectToolById("grid");
                return unit;
            case 5:
                return printStudioBinding.llTabGridPanel;
            case 6:
                printStudioBinding.bottomToolbarMultiPhoto.selectToolById("grid");
                return unit;
            case 7:
                StudioBottomToolbarView bordersToolbar = printStudioBinding.bottomToolbarMultiPhoto;
                View bordersTool = bordersToolbar.findToolView("borders");
                return bordersTool != null ? bordersTool : bordersToolbar;
            case 8:
                printStudioBinding.bottomToolbarMultiPhoto.selectToolById("borders");
                return unit;
            case 9:
                return printStudioBinding.llTabBorderPanel;
            case 10:
                printStudioBinding.bottomToolbarMultiPhoto.selectToolById("borders");
                return unit;
            case 11:
                StudioBottomToolbarView adjustToolbar = printStudioBinding.bottomToolbarMultiPhoto;
                View adjustTool = adjustToolbar.findToolView("adjust");
                return adjustTool != null ? adjustTool : adjustToolbar;
            case 12:
                printStudioBinding.bottomToolbarMultiPhoto.selectToolById("adjust");
                return unit;
            case 13:
                return printStudioBinding.llTabAdjustPanel;
            case 14:
                printStudioBinding.bottomToolbarMultiPhoto.selectToolById("adjust");
                return unit;
            case 15:
                StudioBottomToolbarView filtersToolbar = printStudioBinding.bottomToolbarMultiPhoto;
                View filtersTool = filtersToolbar.findToolView("filters");
                return filtersTool != null ? filtersTool : filtersToolbar;
            case 16:
                printStudioBinding.bottomToolbarMultiPhoto.selectToolById("filters");
                return unit;
            case 17:
                return printStudioBinding.rvPhotoFilters;
            case 18:
                printStudioBinding.bottomToolbarMultiPhoto.selectToolById("filters");
                return unit;
            default:
                return printStudioBinding.ivLiveMultiPreview;
        }
    }
}
