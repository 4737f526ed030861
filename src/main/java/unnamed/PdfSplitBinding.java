/*
 * Finds the split screen's controls by id once, from the inflated root, and keeps them in final
 * fields. getRoot returns that same root. A field is null when its id is missing from the layout.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.weldevex.nilesh.printfromanywhere.R;

/** Views of activity_pdf_split. */
public final class PdfSplitBinding implements ViewBinding {
    public final View root;
    public final View backButton;
    public final View selectCard;
    public final TextView fileName;
    public final TextView fileSize;
    public final TextView pageCountText;
    public final EditText pagesInput;
    public final View splitButton;

    public PdfSplitBinding(View view) {
        root = view;
        backButton = view.findViewById(R.id.ivBack);
        selectCard = view.findViewById(R.id.cardSelectPdf);
        fileName = view.findViewById(R.id.tvFileName);
        fileSize = view.findViewById(R.id.tvFileSize);
        pageCountText = view.findViewById(R.id.tvPageCount);
        // Holds the raw text typed for pages; nothing here parses or checks it, so any reader must
        // handle empty or malformed input.
        pagesInput = view.findViewById(R.id.etPages);
        splitButton = view.findViewById(R.id.btnSplit);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
