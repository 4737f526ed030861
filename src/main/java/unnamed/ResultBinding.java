/*
 * Holds the PDF result screen's views, each looked up once from the inflated root. Callers then
 * reach the preview, the file texts and the four action buttons without searching again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Views of activity_pdf_result. */
public final class ResultBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final TextView titleText;
    public final ImageView previewImage;
    public final TextView fileNameText;
    public final TextView fileInfoText;
    /**
     * The four actions are typed only as View, so any widget type in the layout fits them.
     */
    public final View openButton;
    public final View shareButton;
    public final View printButton;
    public final View doneButton;

    public ResultBinding(View view) {
        // Requires the layout's root to be a LinearLayout; any other root makes construction throw
        // ClassCastException.
        this.root = (LinearLayout) view;
        // findViewById returns null for an id absent from this view's tree, so a field can be null
        // if the layout lacks that id.
        this.backButton = view.findViewById(com.weldevex.nilesh.printfromanywhere.R.id.ivBack);
        this.titleText = view.findViewById(com.weldevex.nilesh.printfromanywhere.R.id.tvTitle);
        this.previewImage = view.findViewById(com.weldevex.nilesh.printfromanywhere.R.id.ivPreview);
        this.fileNameText = view.findViewById(com.weldevex.nilesh.printfromanywhere.R.id.tvFileName);
        this.fileInfoText = view.findViewById(com.weldevex.nilesh.printfromanywhere.R.id.tvFileInfo);
        this.openButton = view.findViewById(com.weldevex.nilesh.printfromanywhere.R.id.btnOpen);
        this.shareButton = view.findViewById(com.weldevex.nilesh.printfromanywhere.R.id.btnShare);
        this.printButton = view.findViewById(com.weldevex.nilesh.printfromanywhere.R.id.btnPrint);
        this.doneButton = view.findViewById(com.weldevex.nilesh.printfromanywhere.R.id.btnDone);
    }

    @Override
    public View getRoot() {
        // Returns the same view given to the constructor, as ViewBinding requires.
        return root;
    }
}
