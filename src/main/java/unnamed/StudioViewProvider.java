/*
 * Maps a fixed index to one step of work on a MultiPhotoBinding. Some indexes return a view, and
 * when that view is a toolbar item looked up by id, the whole toolbar is the fallback. Others
 * select a toolbar tool and return Unit. invoke is the only entry point, and the index given at
 * construction decides the branch on every call.
 */
package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.garrenex.printer.view.InteractivePrintCanvasView;
import com.garrenex.printer.view.StudioBottomToolbarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StudioViewProvider implements Function0 {
    public final int index;
    public final MultiPhotoBinding binding;

    public StudioViewProvider(MultiPhotoBinding binding, int index) {
        this.index = index;
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        // Unit is what invoke returns for the branches that only select a tool.
        Unit unit = Unit.INSTANCE;
        MultiPhotoBinding studioBinding = binding;
        // Indexes 1, 5, 9 and 13 look up the photos, adjust, filters and clear items. Indexes 2, 4
        // and 16 select photos, 6 and 8 select adjust, and 10 and 12 select filters. Indexes 3, 7
        // and 11 return the matching panel or list.
        return switch (index) {
            case 0 -> studioBinding.cvCanvas;
            case 1 -> {
                // Falls back to the whole toolbar when the item view is missing.
                View view = studioBinding.bottomToolbarCustomPrint.findToolView("photos");
                yield view == null ? studioBinding.bottomToolbarCustomPrint : view;
            }
            case 2 -> {
                studioBinding.bottomToolbarCustomPrint.selectToolById("photos");
                yield unit;
            }
            case 3 -> studioBinding.panelPhotos;
            case 4 -> {
                studioBinding.bottomToolbarCustomPrint.selectToolById("photos");
                yield unit;
            }
            case 5 -> {
                // This is the same lookup as case 1, here for the adjust item; cases 9 and 13 do
                // the same for filters and clear.
                View view = studioBinding.bottomToolbarCustomPrint.findToolView("adjust");
                yield view == null ? studioBinding.bottomToolbarCustomPrint : view;
            }
            case 6 -> {
                studioBinding.bottomToolbarCustomPrint.selectToolById("adjust");
                yield unit;
            }
            case 7 -> studioBinding.panelPhotoAdjust;
            case 8 -> {
                studioBinding.bottomToolbarCustomPrint.selectToolById("adjust");
                yield unit;
            }
            case 9 -> {
                View view = studioBinding.bottomToolbarCustomPrint.findToolView("filters");
                yield view == null ? studioBinding.bottomToolbarCustomPrint : view;
            }
            case 10 -> {
                studioBinding.bottomToolbarCustomPrint.selectToolById("filters");
                yield unit;
            }
            case 11 -> studioBinding.rvPhotoFilters;
            case 12 -> {
                studioBinding.bottomToolbarCustomPrint.selectToolById("filters");
                yield unit;
            }
            case 13 -> {
                View view = studioBinding.bottomToolbarCustomPrint.findToolView("clear");
                yield view == null ? studioBinding.bottomToolbarCustomPrint : view;
            }
            case 14 -> studioBinding.btnExportHeader;
            case 15 -> studioBinding.btnDirectPrintHeader;
            case 16 -> {
                studioBinding.bottomToolbarCustomPrint.selectToolById("photos");
                yield unit;
            }
            // Any index outside 0 to 16, including negatives, returns the top document bar.
            default -> studioBinding.llTopDocumentBar;
        };
    }
}
