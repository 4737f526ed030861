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
            MultiPhotoBinding printStudioBinding, int i) {
        this.kind = i;
        this.binding = printStudioBinding;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MultiPhotoBinding printStudioBinding = this.binding;
        switch (this.kind) {
            case 0:
                return (ImageView) printStudioBinding.btnExportHeader;
            case 1:
                return (MaterialCardView) printStudioBinding.btnDirectPrintHeader;
            case 2:
                return (HorizontalScrollView) printStudioBinding.llTopDocumentBar;
            case 3:
                StudioBottomToolbarView studioBottomToolbarView = (StudioBottomToolbarView) printStudioBinding.bottomToolbarMultiPhoto;
                View findToolView = studioBottomToolbarView.findToolView("grid");
                return findToolView != null ? findToolView : studioBottomToolbarView;
            case 4:
                ((StudioBottomToolbarView) printStudioBinding.bottomToolbarMultiPhoto).selectToolById("grid");
                return unit;
            case 5:
                return (FrameLayout) printStudioBinding.llTabGridPanel;
            case 6:
                ((StudioBottomToolbarView) printStudioBinding.bottomToolbarMultiPhoto).selectToolById("grid");
                return unit;
            case 7:
                StudioBottomToolbarView studioBottomToolbarView2 = (StudioBottomToolbarView) printStudioBinding.bottomToolbarMultiPhoto;
                View findToolView2 = studioBottomToolbarView2.findToolView("borders");
                return findToolView2 != null ? findToolView2 : studioBottomToolbarView2;
            case 8:
                ((StudioBottomToolbarView) printStudioBinding.bottomToolbarMultiPhoto).selectToolById("borders");
                return unit;
            case 9:
                return (HorizontalScrollView) printStudioBinding.llTabBorderPanel;
            case 10:
                ((StudioBottomToolbarView) printStudioBinding.bottomToolbarMultiPhoto).selectToolById("borders");
                return unit;
            case 11:
                StudioBottomToolbarView studioBottomToolbarView3 = (StudioBottomToolbarView) printStudioBinding.bottomToolbarMultiPhoto;
                View findToolView3 = studioBottomToolbarView3.findToolView("adjust");
                return findToolView3 != null ? findToolView3 : studioBottomToolbarView3;
            case 12:
                ((StudioBottomToolbarView) printStudioBinding.bottomToolbarMultiPhoto).selectToolById("adjust");
                return unit;
            case 13:
                return (HorizontalScrollView) printStudioBinding.llTabAdjustPanel;
            case 14:
                ((StudioBottomToolbarView) printStudioBinding.bottomToolbarMultiPhoto).selectToolById("adjust");
                return unit;
            case 15:
                StudioBottomToolbarView studioBottomToolbarView4 = (StudioBottomToolbarView) printStudioBinding.bottomToolbarMultiPhoto;
                View findToolView4 = studioBottomToolbarView4.findToolView("filters");
                return findToolView4 != null ? findToolView4 : studioBottomToolbarView4;
            case 16:
                ((StudioBottomToolbarView) printStudioBinding.bottomToolbarMultiPhoto).selectToolById("filters");
                return unit;
            case 17:
                return (RecyclerView) printStudioBinding.rvPhotoFilters;
            case 18:
                ((StudioBottomToolbarView) printStudioBinding.bottomToolbarMultiPhoto).selectToolById("filters");
                return unit;
            default:
                return (ImageView) printStudioBinding.ivLiveMultiPreview;
        }
    }
}
