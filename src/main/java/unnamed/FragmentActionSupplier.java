/*
 * Zero-argument callback bound to a SavedProjectsFragment. Its kind picks one of three actions:
 * open a file picker, show the blank-studio bottom sheet, or build a StudioProjectRepository.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.weldevex.nilesh.printfromanywhere.R;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentActionSupplier implements Function0 {
    public final int kind;
    public final SavedProjectsFragment fragment;

    public FragmentActionSupplier(
            SavedProjectsFragment savedProjectsFragment, int i) {
        this.kind = i;
        this.fragment = savedProjectsFragment;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        Unit unit = Unit.INSTANCE;
        SavedProjectsFragment fragment = this.fragment;
        switch (i) {
            case 0:
                fragment.getClass();
                try {
                    fragment.permissionRequestLauncher.launch("*/*");
                } catch (Exception unused) {
                    Context context = fragment.getContext();
                    if (context != null) {
                        Toast.makeText(context, R.string.msg_could_not_open_file_picker, Toast.LENGTH_SHORT).show();
                    }
                }
                return unit;
            case 1:
                BlankStudioSheet blankStudioSheet = new BlankStudioSheet();
                blankStudioSheet.sheetHost = new SheetCallbackA(
                        fragment,
                        0
                );
                // The sheet receives a kind-0 supplier of this class, which runs the picker action
                // above whenever it is invoked.
                blankStudioSheet.sheetState = new FragmentActionSupplier(
                        fragment, 0
                );
                blankStudioSheet.show(fragment.getChildFragmentManager(), "BottomSheetCreateBlankStudio");
                return unit;
            default:
                // Every kind other than 0 and 1 lands here. requireContext throws if the fragment
                // is not attached, so this kind must only run while it is.
                return new StudioProjectRepository(
                        Objects.requireNonNull(fragment.requireContext())
                );
        }
    }
}
