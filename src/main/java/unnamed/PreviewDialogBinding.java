package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldevex.nilesh.printfromanywhere.R;

/**
 * Views of dialog_fax_page_preview: a full-screen page preview with a title, a close icon and a
 * done button (fax attachment and cover page previews).
 */
public final class PreviewDialogBinding {
    public final ConstraintLayout root;
    public final TextView tvTitle;
    public final ImageView ivPreview;
    public final ImageView btnClose;
    public final AppCompatButton btnDone;

    private PreviewDialogBinding(View root) {
        this.root = (ConstraintLayout) root;
        tvTitle = root.findViewById(R.id.tvTitle);
        ivPreview = root.findViewById(R.id.ivPreview);
        btnClose = root.findViewById(R.id.btnClose);
        btnDone = root.findViewById(R.id.btnDone);
    }

    public static PreviewDialogBinding inflate(LayoutInflater inflater) {
        return new PreviewDialogBinding(inflater.inflate(R.layout.dialog_fax_page_preview, null, false));
    }
}
