package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.model.CustomFile;

import kotlin.jvm.functions.Function1;

/**
 * Actions on one recent file of the Storage tab (DispatchFunction case 2): print, open, share and
 * details. Each row hands the file to its callback, then closes the sheet.
 */
public final class RecentFileActionsSheet extends BottomSheetDialogFragment {
    public CustomFile file;
    public Function1 onPrint;
    public Function1 onOpen;
    public Function1 onShare;
    public Function1 onDetails;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.bottom_sheet_recent_file_actions, container, false);
        // The sheet is not restored after process death: without a file there is nothing to act on.
        if (file == null) {
            dismissAllowingStateLoss();
            return root;
        }
        ((TextView) root.findViewById(R.id.tvRecentFileName)).setText(file.getTitle());
        bind(root, R.id.btnRecentPrint, onPrint);
        bind(root, R.id.btnRecentOpen, onOpen);
        bind(root, R.id.btnRecentShare, onShare);
        bind(root, R.id.btnRecentDetails, onDetails);
        return root;
    }

    private void bind(View root, int id, Function1 action) {
        root.findViewById(id).setOnClickListener(v -> {
            // The action runs while the sheet is still attached (details reads its activity).
            if (action != null) {
                action.invoke(file);
            }
            dismiss();
        });
    }
}
