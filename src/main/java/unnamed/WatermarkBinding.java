/*
 * Gathers the watermark screen's views from an inflated activity_pdf_watermark tree into fields,
 * looking up each one once by id in the constructor. getRoot gives back the view the binding was
 * built from. The fields are final, so a binding belongs to one inflated layout.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.weldevex.nilesh.printfromanywhere.R;

/** Views of activity_pdf_watermark: the page preview with the draggable watermark text over it. */
public final class WatermarkBinding implements ViewBinding {
    public final View root;
    public final View backButton;
    public final View selectCard;
    public final TextView fileNameText;
    public final TextView fileSizeText;
    public final FrameLayout pageContainer;
    public final ImageView previewImage;
    public final TextView watermarkText;
    /**
     * watermarkTask hides this overlay when a watermark run ends, before the result screen or the
     * error toast appears.
     */
    public final FrameLayout loadingOverlay;
    public final LinearLayout controlsPanel;
    public final EditText textInput;
    public final android.widget.RadioGroup pagesGroup;
    public final View applyButton;

    public WatermarkBinding(View view) {
        // The lookups are not checked: an id missing from the layout leaves its field null, and
        // the failure shows only where that field is first used.
        root = view;
        backButton = view.findViewById(R.id.ivBack);
        selectCard = view.findViewById(R.id.cardSelectPdf);
        fileNameText = view.findViewById(R.id.tvFileName);
        fileSizeText = view.findViewById(R.id.tvFileSize);
        pageContainer = view.findViewById(R.id.flPreview);
        previewImage = view.findViewById(R.id.ivPreview);
        watermarkText = view.findViewById(R.id.tvWatermark);
        loadingOverlay = view.findViewById(R.id.flLoading);
        controlsPanel = view.findViewById(R.id.llControls);
        textInput = view.findViewById(R.id.etWatermarkText);
        pagesGroup = view.findViewById(R.id.rgPages);
        applyButton = view.findViewById(R.id.btnApply);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
