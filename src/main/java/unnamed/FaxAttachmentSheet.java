package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.weldevex.nilesh.printfromanywhere.R;

import kotlin.jvm.functions.Function1;

/**
 * Bottom sheet of the fax send screen that asks where a new attachment comes from: scanner,
 * photos, documents or any file. The choice goes to the callback as an AttachmentSource.
 */
public final class FaxAttachmentSheet extends BottomSheetDialogFragment {
    private final Function1<Object, Object> onSourceSelected;

    public FaxAttachmentSheet() {
        this.onSourceSelected = null;
    }

    public FaxAttachmentSheet(Function1 onSourceSelected) {
        this.onSourceSelected = onSourceSelected;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.bottom_sheet_fax_attachment_sources, container, false);
        bindRow(root, R.id.llSourceScanner, AttachmentSource.SCANNER);
        bindRow(root, R.id.llSourcePhotos, AttachmentSource.PHOTOS);
        bindRow(root, R.id.llSourceDocuments, AttachmentSource.DOCUMENTS);
        bindRow(root, R.id.llSourceFiles, AttachmentSource.FILES);
        return root;
    }

    private void bindRow(View root, int id, AttachmentSource source) {
        root.findViewById(id).setOnClickListener(v -> {
            dismiss();
            if (onSourceSelected != null) {
                onSourceSelected.invoke(source);
            }
        });
    }
}
