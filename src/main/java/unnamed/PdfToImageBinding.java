/*
 * Finds the image-conversion screen's controls by id from one inflated root and stores them once
 * in final fields. getRoot returns the root it was built from. Ids absent from the layout leave
 * nulls.
 */
package unnamed;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.weldevex.nilesh.printfromanywhere.R;

/** Views of activity_pdf_to_image; radioOption is "all pages". */
public final class PdfToImageBinding implements ViewBinding {
    public final View root;
    public final View backButton;
    public final View selectCard;
    public final TextView fileNameText;
    public final TextView fileSizeText;
    public final RadioButton radioOption;
    public final View convertButton;

    public PdfToImageBinding(View view) {
        root = view;
        backButton = view.findViewById(R.id.ivBack);
        selectCard = view.findViewById(R.id.cardSelectPdf);
        fileNameText = view.findViewById(R.id.tvFileName);
        fileSizeText = view.findViewById(R.id.tvFileSize);
        // Only the rbAllPages button is bound, so code using this binding can only read whether
        // that one option is checked.
        radioOption = view.findViewById(R.id.rbAllPages);
        convertButton = view.findViewById(R.id.btnConvert);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
