/*
 * Resolves the merge screen's views by id from one inflated root in the constructor, so each
 * lookup happens once per binding rather than at each use. Fields stay null for any id the layout
 * lacks.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.weldevex.nilesh.printfromanywhere.R;

/** Views of activity_pdf_merge. */
public final class PdfMergeBinding implements ViewBinding {
    public final View root;
    public final View backButton;
    public final RecyclerView fileList;
    public final TextView emptyText;
    /**
     * Kept as the FrameLayout container found under flProgress rather than as a bare ProgressBar.
     */
    public final FrameLayout progress;
    public final View addButton;
    public final View mergeButton;

    public PdfMergeBinding(View view) {
        root = view;
        backButton = view.findViewById(R.id.ivBack);
        fileList = view.findViewById(R.id.rvFiles);
        emptyText = view.findViewById(R.id.tvEmpty);
        progress = view.findViewById(R.id.flProgress);
        addButton = view.findViewById(R.id.btnAddPdf);
        mergeButton = view.findViewById(R.id.btnMerge);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
