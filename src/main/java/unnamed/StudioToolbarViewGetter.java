package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.garrenex.printer.view.StudioBottomToolbarView;

public final class StudioToolbarViewGetter implements Action {
    public final int kind;

    public final PrintStudioBinding binding;

    public StudioToolbarViewGetter(
            PrintStudioBinding printStudioBinding, int i) {
        this.kind = i;
        this.binding = printStudioBinding;
    }

    @Override
    public final Object invoke() {
        pt3 unit = pt3.a;
        PrintStudioBinding printStudioBinding = this.binding;
        switch (this.kind) {
            case 0:
                return (ImageView) printStudioBinding.imageView;
            case 1:
                return (MaterialCardView) printStudioBinding.cardView;
            case 2:
                return (HorizontalScrollView) printStudioBinding.topScroll;
            case 3:
                StudioBottomToolbarView studioBottomToolbarView = (StudioBottomToolbarView) printStudioBinding.toolbar;
                View findToolView = studioBottomToolbarView.findToolView("grid");
                return findToolView != null ? findToolView : studioBottomToolbarView;
            case 4:
                ((StudioBottomToolbarView) printStudioBinding.toolbar).selectToolById("grid");
                return unit;
            case 5:
                return (FrameLayout) printStudioBinding.gridPanel;
            case 6:
                ((StudioBottomToolbarView) printStudioBinding.toolbar).selectToolById("grid");
                return unit;
            case 7:
                StudioBottomToolbarView studioBottomToolbarView2 = (StudioBottomToolbarView) printStudioBinding.toolbar;
                View findToolView2 = studioBottomToolbarView2.findToolView("borders");
                return findToolView2 != null ? findToolView2 : studioBottomToolbarView2;
            case 8:
                ((StudioBottomToolbarView) printStudioBinding.toolbar).selectToolById("borders");
                return unit;
            case 9:
                return (HorizontalScrollView) printStudioBinding.bordersPanel;
            case 10:
                ((StudioBottomToolbarView) printStudioBinding.toolbar).selectToolById("borders");
                return unit;
            case 11:
                StudioBottomToolbarView studioBottomToolbarView3 = (StudioBottomToolbarView) printStudioBinding.toolbar;
                View findToolView3 = studioBottomToolbarView3.findToolView("adjust");
                return findToolView3 != null ? findToolView3 : studioBottomToolbarView3;
            case 12:
                ((StudioBottomToolbarView) printStudioBinding.toolbar).selectToolById("adjust");
                return unit;
            case 13:
                return (HorizontalScrollView) printStudioBinding.adjustPanel;
            case 14:
                ((StudioBottomToolbarView) printStudioBinding.toolbar).selectToolById("adjust");
                return unit;
            case 15:
                StudioBottomToolbarView studioBottomToolbarView4 = (StudioBottomToolbarView) printStudioBinding.toolbar;
                View findToolView4 = studioBottomToolbarView4.findToolView("filters");
                return findToolView4 != null ? findToolView4 : studioBottomToolbarView4;
            case 16:
                ((StudioBottomToolbarView) printStudioBinding.toolbar).selectToolById("filters");
                return unit;
            case 17:
                return (RecyclerView) printStudioBinding.filtersList;
            case 18:
                ((StudioBottomToolbarView) printStudioBinding.toolbar).selectToolById("filters");
                return unit;
            default:
                return (ImageView) printStudioBinding.thumbnailView;
        }
    }
}
