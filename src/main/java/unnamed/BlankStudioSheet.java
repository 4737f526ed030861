/*
 * Builds a bottom-sheet menu of studio options and wires a click listener to each of its controls.
 * onCreateView inflates the layout and looks up each required view, then stores them in a
 * BlankStudioSheetBinding. onViewCreated reads that binding to attach a StudioSheetClickListener
 * to each control, and onDestroyView clears it. The binding is only valid between onCreateView and
 * onDestroyView.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;
import com.weldevex.nilesh.printfromanywhere.R;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class BlankStudioSheet extends BottomSheetDialogFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null before the view exists and
     * after it is destroyed.
     */
    public BlankStudioSheetBinding binding;
    public SheetCallbackA sheetHost;
    public FragmentActionSupplier sheetState;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Forces a NullPointerException right away if the inflater is null, before any inflation
        // is attempted.
        inflater.getClass();
        View root = inflater.inflate(R.layout.bottom_sheet_create_blank_studio, container, false);
        // i always holds the id of the view being looked up, so if a lookup fails the exception
        // below names that view. For example, if cardStudioFrame is absent, i is
        // R.id.cardStudioFrame when the chain falls through.
        int i = R.id.btnCancel;
        ImageView cancelButton = (ImageView) ViewBindings.findChildViewById(root, R.id.btnCancel);
        if (cancelButton != null) {
            i = R.id.cardImportProject;
            MaterialCardView importProjectCard = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.cardImportProject);
            if (importProjectCard != null) {
                i = R.id.cardStudioCalendar;
                MaterialCardView calendarCard = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.cardStudioCalendar);
                if (calendarCard != null) {
                    i = R.id.cardStudioCustomPrint;
                    MaterialCardView customPrintCard = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.cardStudioCustomPrint);
                    if (customPrintCard != null) {
                        i = R.id.cardStudioFrame;
                        MaterialCardView frameCard = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.cardStudioFrame);
                        if (frameCard != null) {
                            i = R.id.cardStudioLabel;
                            MaterialCardView labelCard = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.cardStudioLabel);
                            if (labelCard != null) {
                                i = R.id.cardStudioMultiPhoto;
                                MaterialCardView multiPhotoCard = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.cardStudioMultiPhoto);
                                if (multiPhotoCard != null) {
                                    i = R.id.cardStudioPoster;
                                    MaterialCardView posterCard = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.cardStudioPoster);
                                    if (posterCard != null) {
                                        // The layout's root must be a LinearLayout, or this cast
                                        // throws ClassCastException.
                                        LinearLayout llStudioMenuRoot = (LinearLayout) root;
                                        binding = new BlankStudioSheetBinding(llStudioMenuRoot, cancelButton, importProjectCard, calendarCard, customPrintCard, frameCard, labelCard, multiPhotoCard, posterCard);
                                        llStudioMenuRoot.getClass();
                                        return llStudioMenuRoot;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returns null, using the id saved in i.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed views be released; any code reading binding
        // after this point gets null.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        // Depends on onCreateView having already set binding; each control's listener carries an
        // index from 0 (cancel) to 7 (import project). Changing an index changes which action that
        // control runs.
        BlankStudioSheetBinding binding = this.binding;
        binding.cancelButton.setOnClickListener(new StudioSheetClickListener(this, 0));
        BlankStudioSheetBinding binding2 = this.binding;
        binding2.posterCard.setOnClickListener(new StudioSheetClickListener(this, 1));
        BlankStudioSheetBinding binding3 = this.binding;
        binding3.frameCard.setOnClickListener(new StudioSheetClickListener(this, 2));
        BlankStudioSheetBinding binding4 = this.binding;
        binding4.calendarCard.setOnClickListener(new StudioSheetClickListener(this, 3));
        BlankStudioSheetBinding binding5 = this.binding;
        binding5.labelCard.setOnClickListener(new StudioSheetClickListener(this, 4));
        BlankStudioSheetBinding binding6 = this.binding;
        binding6.multiPhotoCard.setOnClickListener(new StudioSheetClickListener(this, 5));
        BlankStudioSheetBinding binding7 = this.binding;
        binding7.customPrintCard.setOnClickListener(new StudioSheetClickListener(this, 6));
        BlankStudioSheetBinding binding8 = this.binding;
        binding8.importProjectCard.setOnClickListener(new StudioSheetClickListener(this, 7));
    }
}
