/*
 * Binds the Print Studio screen in the style of a generated view binding: inflate builds the
 * layout, and the private constructor resolves every view through find, which fails immediately if
 * any id is absent. The views cover a toolbar, a printer selector card, a page preview list with
 * loading and page indicator, six cycling option chips for paper, orientation, fit, placement,
 * margin and colour, a copy-count stepper with share and print actions, and a banner ad slot. All
 * state stays in the views; the class only holds the references.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.garrenex.printer.view.StudioCycleOptionChipView;
import com.weldevex.nilesh.printfromanywhere.R;

/** View binding of activity_page_layout (Print Studio). */
public final class ActivityPageLayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose covariant LinearLayout return type spares
     * callers a cast.
     */
    private final LinearLayout rootView;
    public final ImageView ivBack;
    public final ImageView ivGuide;
    public final TextView toolbarTitle;
    public final TextView fileInfo;
    public final MaterialCardView cvHeaderPrinterSelector;
    public final TextView tvHeaderPrinterName;
    public final TextView tvHeaderPrinterDetails;
    public final RecyclerView rvPagePreviewPager;
    public final ProgressBar pbPreviewLoading;
    public final LinearLayout llPageNavigationPill;
    public final TextView tvPageIndicator;
    /**
     * Each print setting is a StudioCycleOptionChipView; the six chips are separate fields so each
     * setting can be wired independently.
     */
    public final StudioCycleOptionChipView chipCyclePaperSize;
    public final StudioCycleOptionChipView chipCycleOrientation;
    public final StudioCycleOptionChipView chipCycleFitMode;
    public final StudioCycleOptionChipView chipCyclePlacement;
    public final StudioCycleOptionChipView chipCycleMargin;
    public final StudioCycleOptionChipView chipCycleColorMode;
    public final LinearLayout llBottomActionRow;
    /**
     * Copy-count stepper: minus, current count and plus. This class enforces no bounds; the count
     * shown is whatever the screen writes.
     */
    public final ImageView btnMinusCopy;
    public final TextView tvCopyCount;
    public final ImageView btnPlusCopy;
    public final MaterialButton btnShareExport;
    public final MaterialButton fabPrint;
    /**
     * Wrapper, divider and container of the banner ad slot.
     */
    public final LinearLayout llBannerAdWrapper;
    public final View vBannerAdDivider;
    public final FrameLayout flBannerAdContainer;

    /**
     * Every lookup throws if its view is missing, so a partly bound instance never reaches a
     * caller.
     */
    private ActivityPageLayoutBinding(LinearLayout rootView) {
        this.rootView = rootView;
        ivBack = find(rootView, R.id.ivBack);
        ivGuide = find(rootView, R.id.ivGuide);
        toolbarTitle = find(rootView, R.id.toolbarTitle);
        fileInfo = find(rootView, R.id.fileInfo);
        cvHeaderPrinterSelector = find(rootView, R.id.cvHeaderPrinterSelector);
        tvHeaderPrinterName = find(rootView, R.id.tvHeaderPrinterName);
        tvHeaderPrinterDetails = find(rootView, R.id.tvHeaderPrinterDetails);
        rvPagePreviewPager = find(rootView, R.id.rvPagePreviewPager);
        pbPreviewLoading = find(rootView, R.id.pbPreviewLoading);
        llPageNavigationPill = find(rootView, R.id.llPageNavigationPill);
        tvPageIndicator = find(rootView, R.id.tvPageIndicator);
        chipCyclePaperSize = find(rootView, R.id.chipCyclePaperSize);
        chipCycleOrientation = find(rootView, R.id.chipCycleOrientation);
        chipCycleFitMode = find(rootView, R.id.chipCycleFitMode);
        chipCyclePlacement = find(rootView, R.id.chipCyclePlacement);
        chipCycleMargin = find(rootView, R.id.chipCycleMargin);
        chipCycleColorMode = find(rootView, R.id.chipCycleColorMode);
        llBottomActionRow = find(rootView, R.id.llBottomActionRow);
        btnMinusCopy = find(rootView, R.id.btnMinusCopy);
        tvCopyCount = find(rootView, R.id.tvCopyCount);
        btnPlusCopy = find(rootView, R.id.btnPlusCopy);
        btnShareExport = find(rootView, R.id.btnShareExport);
        fabPrint = find(rootView, R.id.fabPrint);
        llBannerAdWrapper = find(rootView, R.id.llBannerAdWrapper);
        vBannerAdDivider = find(rootView, R.id.vBannerAdDivider);
        flBannerAdContainer = find(rootView, R.id.flBannerAdContainer);
    }

    /**
     * The cast to T is unchecked. If an id points to a view of another type, the
     * ClassCastException surfaces at the field assignment in the constructor, not here.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        // Searches root's descendants for the id and returns null if none has it.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName gives the full name, so a layout without fabPrint fails with a
            // message ending in ":id/fabPrint" rather than a bare number.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    /**
     * Covariant override of ViewBinding.getRoot.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The cast needs a LinearLayout root. A null parent means the root's layout params are not
     * resolved until the caller attaches it.
     */
    public static ActivityPageLayoutBinding inflate(LayoutInflater inflater) {
        return new ActivityPageLayoutBinding((LinearLayout) inflater.inflate(R.layout.activity_page_layout, null, false));
    }
}
