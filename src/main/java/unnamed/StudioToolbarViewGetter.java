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
        switch (this.kind) {
            case 0:
                return printStudioBinding.btnExportHeader;
            case 1:
                return printStudioBinding.btnDirectPrintHeader;
            case 2:
                return printStudioBinding.llTopDocumentBar;
            case 3:
                StudioBottomToolbarView studioBottomToolbarView = printStudioBinding.bottomToolbarMultiPhoto;
                View findToolView = studioBottomToolbarView.findToolView("grid");
                return findToolView != null ? findToolView : studioBottomToolbarView;
            case 4:
                printStudioBinding.bottomToolbarMultiPhoto.selectToolById("grid");
                return unit;
            case 5:
                return printStudioBinding.llTabGridPanel;
            case 6:
                printStudioBinding.bottomToolbarMultiPhoto.selectToolById("grid");
                return unit;
            case 7:
                StudioBottomToolbarView studioBottomToolbarView2 = printStudioBinding.bottomToolbarMultiPhoto;
                View findToolView2 = studioBottomToolbarView2.findToolView("borders");
                return findToolView2 != null ? findToolView2 : studioBottomToolbarView2;
            case 8:
                printStudioBinding.bottomToolbarMultiPhoto.selectToolById("borders");
                return unit;
            case 9:
                return printStudioBinding.llTabBorderPanel;
            case 10:
                printStudioBinding.bottomToolbarMultiPhoto.selectToolById("borders");
                return unit;
            case 11:
                StudioBottomToolbarView studioBottomToolbarView3 = printStudioBinding.bottomToolbarMultiPhoto;
                View findToolView3 = studioBottomToolbarView3.findToolView("adjust");
                return findToolView3 != null ? findToolView3 : studioBottomToolbarView3;
            case 12:
                printStudioBinding.bottomToolbarMultiPhoto.selectToolById("adjust");
                return unit;
            case 13:
                return printStudioBinding.llTabAdjustPanel;
            case 14:
                printStudioBinding.bottomToolbarMultiPhoto.selectToolById("adjust");
                return unit;
            case 15:
                StudioBottomToolbarView studioBottomToolbarView4 = printStudioBinding.bottomToolbarMultiPhoto;
                View findToolView4 = studioBottomToolbarView4.findToolView("filters");
                return findToolView4 != null ? findToolView4 : studioBottomToolbarView4;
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
