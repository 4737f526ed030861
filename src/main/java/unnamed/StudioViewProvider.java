package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.garrenex.printer.view.InteractivePrintCanvasView;
import com.garrenex.printer.view.StudioBottomToolbarView;

/**
 * One action per fixed index: it either returns a view from the studio binding or selects a
 * toolbar item.
 */
public final class StudioViewProvider implements Action {
    public final int index;
    public final PrintStudioBinding binding;

    public StudioViewProvider(PrintStudioBinding printStudioBinding, int index) {
        this.index = index;
        binding = printStudioBinding;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.a;
        PrintStudioBinding printStudioBinding = binding;
        // Indices 1–4 cover photos, 5–8 adjust, 9–12 filters and 13 clear. Any index above 16
        // returns the scroll view.
        return switch (index) {
            case 0 -> (InteractivePrintCanvasView) printStudioBinding.printCanvas;
            case 1 -> {
                // Falls back to the whole toolbar when the item view is missing.
                View view = ((StudioBottomToolbarView) printStudioBinding.bottomToolbar).findItemView("photos");
                // With a non-null toolbar, this case never yields null.
                yield view == null ? (StudioBottomToolbarView) printStudioBinding.bottomToolbar : view;
            }
            case 2 -> {
                ((StudioBottomToolbarView) printStudioBinding.bottomToolbar).selectItem("photos");
                // Cases that only select an item return Unit, not a view.
                yield unit;
            }
            case 3 -> (LinearLayout) printStudioBinding.photosLayout;
            case 4 -> {
                ((StudioBottomToolbarView) printStudioBinding.bottomToolbar).selectItem("photos");
                yield unit;
            }
            case 5 -> {
                View view = ((StudioBottomToolbarView) printStudioBinding.bottomToolbar).findItemView("adjust");
                yield view == null ? (StudioBottomToolbarView) printStudioBinding.bottomToolbar : view;
            }
            case 6 -> {
                ((StudioBottomToolbarView) printStudioBinding.bottomToolbar).selectItem("adjust");
                yield unit;
            }
            case 7 -> (HorizontalScrollView) printStudioBinding.adjustScroll;
            case 8 -> {
                ((StudioBottomToolbarView) printStudioBinding.bottomToolbar).selectItem("adjust");
                yield unit;
            }
            case 9 -> {
                View view = ((StudioBottomToolbarView) printStudioBinding.bottomToolbar).findItemView("filters");
                yield view == null ? (StudioBottomToolbarView) printStudioBinding.bottomToolbar : view;
            }
            case 10 -> {
                ((StudioBottomToolbarView) printStudioBinding.bottomToolbar).selectItem("filters");
                yield unit;
            }
            case 11 -> (RecyclerView) printStudioBinding.filtersList;
            case 12 -> {
                ((StudioBottomToolbarView) printStudioBinding.bottomToolbar).selectItem("filters");
                yield unit;
            }
            case 13 -> {
                View view = ((StudioBottomToolbarView) printStudioBinding.bottomToolbar).findItemView("clear");
                yield view == null ? (StudioBottomToolbarView) printStudioBinding.bottomToolbar : view;
            }
            case 14 -> (ImageView) printStudioBinding.imageView;
            case 15 -> (MaterialCardView) printStudioBinding.cardView;
            // This selects photos again, after the clear and view steps.
            case 16 -> {
                ((StudioBottomToolbarView) printStudioBinding.bottomToolbar).selectItem("photos");
                yield unit;
            }
            default -> (HorizontalScrollView) printStudioBinding.scrollView;
        };
    }
}
