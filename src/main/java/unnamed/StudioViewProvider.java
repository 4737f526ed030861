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

/**
 * One action per fixed index: it either returns a view from the studio binding or selects a
 * toolbar item.
 */
public final class StudioViewProvider implements Function0 {
    public final int index;
    public final MultiPhotoBinding binding;

    public StudioViewProvider(MultiPhotoBinding printStudioBinding, int index) {
        this.index = index;
        binding = printStudioBinding;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MultiPhotoBinding printStudioBinding = binding;
        // Indices 1–4 cover photos, 5–8 adjust, 9–12 filters and 13 clear. Any index above 16
        // returns the scroll view.
        return switch (index) {
            case 0 -> (InteractivePrintCanvasView) printStudioBinding.cvCanvas;
            case 1 -> {
                // Falls back to the whole toolbar when the item view is missing.
                View view = ((StudioBottomToolbarView) printStudioBinding.bottomToolbarCustomPrint).findToolView("photos");
                // With a non-null toolbar, this case never yields null.
                yield view == null ? (StudioBottomToolbarView) printStudioBinding.bottomToolbarCustomPrint : view;
            }
            case 2 -> {
                ((StudioBottomToolbarView) printStudioBinding.bottomToolbarCustomPrint).selectToolById("photos");
                // Cases that only select an item return Unit, not a view.
                yield unit;
            }
            case 3 -> (LinearLayout) printStudioBinding.panelPhotos;
            case 4 -> {
                ((StudioBottomToolbarView) printStudioBinding.bottomToolbarCustomPrint).selectToolById("photos");
                yield unit;
            }
            case 5 -> {
                View view = ((StudioBottomToolbarView) printStudioBinding.bottomToolbarCustomPrint).findToolView("adjust");
                yield view == null ? (StudioBottomToolbarView) printStudioBinding.bottomToolbarCustomPrint : view;
            }
            case 6 -> {
                ((StudioBottomToolbarView) printStudioBinding.bottomToolbarCustomPrint).selectToolById("adjust");
                yield unit;
            }
            case 7 -> (HorizontalScrollView) printStudioBinding.panelPhotoAdjust;
            case 8 -> {
                ((StudioBottomToolbarView) printStudioBinding.bottomToolbarCustomPrint).selectToolById("adjust");
                yield unit;
            }
            case 9 -> {
                View view = ((StudioBottomToolbarView) printStudioBinding.bottomToolbarCustomPrint).findToolView("filters");
                yield view == null ? (StudioBottomToolbarView) printStudioBinding.bottomToolbarCustomPrint : view;
            }
            case 10 -> {
                ((StudioBottomToolbarView) printStudioBinding.bottomToolbarCustomPrint).selectToolById("filters");
                yield unit;
            }
            case 11 -> (RecyclerView) printStudioBinding.rvPhotoFilters;
            case 12 -> {
                ((StudioBottomToolbarView) printStudioBinding.bottomToolbarCustomPrint).selectToolById("filters");
                yield unit;
            }
            case 13 -> {
                View view = ((StudioBottomToolbarView) printStudioBinding.bottomToolbarCustomPrint).findToolView("clear");
                yield view == null ? (StudioBottomToolbarView) printStudioBinding.bottomToolbarCustomPrint : view;
            }
            case 14 -> (ImageView) printStudioBinding.btnExportHeader;
            case 15 -> (MaterialCardView) printStudioBinding.btnDirectPrintHeader;
            // This selects photos again, after the clear and view steps.
            case 16 -> {
                ((StudioBottomToolbarView) printStudioBinding.bottomToolbarCustomPrint).selectToolById("photos");
                yield unit;
            }
            default -> (HorizontalScrollView) printStudioBinding.llTopDocumentBar;
        };
    }
}
