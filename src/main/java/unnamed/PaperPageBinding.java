/*
 * Plain holder whose final fields are set once by the constructor; it finds or inflates nothing
 * itself, so the caller must pass already-found views in this parameter order.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.garrenex.printer.view.StudioPaperViewportLayout;

/** Views of item_paper_page_preview: the paper viewport, the rendered page and its progress. */
public final class PaperPageBinding {
    /**
     * root is the view PaperPreviewHolder hands to RecyclerView.ViewHolder.
     */
    public final FrameLayout root;
    public final StudioPaperViewportLayout firstChild;
    public final ImageView secondChild;
    public final ProgressBar thirdChild;

    public PaperPageBinding(FrameLayout root, StudioPaperViewportLayout firstChild, ImageView secondChild, ProgressBar thirdChild) {
        this.root = root;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
    }
}
