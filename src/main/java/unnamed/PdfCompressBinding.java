/*
 * Looks up the compress screen's controls once, by id, from an inflated root and keeps them in
 * final fields, and getRoot hands back that same root to ViewBinding code. An id absent from the
 * layout leaves its field null, since findViewById returns null in that case.
 */
package unnamed;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.weldevex.nilesh.printfromanywhere.R;

/** Views of activity_pdf_compress. */
public final class PdfCompressBinding implements ViewBinding {
    public final View root;
    public final View backButton;
    public final View selectCard;
    public final TextView fileNameView;
    public final TextView fileSizeView;
    public final RadioGroup qualityGroup;
    public final View compressButton;

    public PdfCompressBinding(View view) {
        root = view;
        backButton = view.findViewById(R.id.ivBack);
        selectCard = view.findViewById(R.id.cardSelectPdf);
        fileNameView = view.findViewById(R.id.tvFileName);
        fileSizeView = view.findViewById(R.id.tvFileSize);
        qualityGroup = view.findViewById(R.id.rgQuality);
        compressButton = view.findViewById(R.id.btnCompress);
    }

    /**
     * Returns the exact view given to the constructor, not a copy.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
