/*
 * Runs one small UI step on a target object, chosen by caseId, so a single Runnable type serves
 * many activities, fragments, view holders and views. The target's runtime type must match the
 * cast in its case, or run throws ClassCastException. A caseId with no case of its own, including
 * gaps such as 1, 7 or 11, takes the default canvas branch, so its target must be an
 * InteractivePrintCanvasView.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.bluetooth.ActivityBluetoothReceiptMaker;
import com.garrenex.printer.editor.ActivityImageEditor;
import com.garrenex.printer.onboarding.ActivityOnboarding;
import com.garrenex.printer.photos.ActivityCustomPrintStudio;
import com.garrenex.printer.printables.ActivityQuizStudio;
import com.garrenex.printer.settings.ActivityLanguage;
import com.garrenex.printer.view.InteractivePrintCanvasView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// app-specific UI callbacks
public final class UiTaskRunnable implements Runnable {

    /**
     * Fixed at construction; selects which branch run takes.
     */
    public final int caseId;
    /**
     * Its type depends on caseId: an activity, a fragment, a view holder, a LinearLayout, a
     * ListenerHolder or a canvas view.
     */
    public final Object target;

    /**
     * Nothing here ties id to the target's type; a mismatch only shows up when run casts the
     * target.
     */
    public UiTaskRunnable(int id, Object target) {
        this.caseId = id;
        this.target = target;
    }

    /**
     * Every branch casts target to its own type, does one UI step and returns; a caseId outside 0
     * to 28 falls to the canvas branch.
     */
    @Override
    public final void run() {
        int id = this.caseId;
        Object target = this.target;
        switch (id) {
            case 0: // ActivityBluetoothReceiptMaker: scroll to the last item
                ActivityBluetoothReceiptMaker maker = (ActivityBluetoothReceiptMaker) target;
                var receiptBinding = maker.binding;
                if (receiptBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // With an empty list, size() - 1 is -1, and that value is passed to
                // smoothScrollToPosition as is.
                receiptBinding.itemsRecycler.smoothScrollToPosition(maker.items.size() - 1);
                return;
            case 2: // ActivityCustomPrintStudio: arrange the canvas and redraw it
                ActivityCustomPrintStudio studio = (ActivityCustomPrintStudio) target;
                var studioBinding = studio.binding;
                if (studioBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                studioBinding.cvCanvas.arrangeItems();
                var studioBinding2 = studio.binding;
                if (studioBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // invalidate asks for a redraw, so the items moved by arrangeItems appear in their
                // new positions.
                studioBinding2.cvCanvas.invalidate();
                return;
            case 3: // ActivityImageEditor: fit the preview again once the canvas is laid out
                ActivityImageEditor ie = (ActivityImageEditor) target;
                ie.fitPreviewToFrame();
                return;
            case 4: // ActivityLanguage: pulse animation on the title
                ActivityLanguage al = (ActivityLanguage) target;
                android.animation.AnimatorSet ap = al.pulseAnimator;
                // Any running pulse is cancelled first, so repeated runs never leave two looping
                // animator sets on the title.
                if (ap != null) { ap.cancel(); }
                // A finishing or destroyed activity gets no new animation, but its old one has
                // still been cancelled above.
                if (al.isFinishing() || al.isDestroyed()) { return; }
                var languageBinding = al.binding;
                if (languageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                android.widget.TextView title = languageBinding.titleView;
                // The keyframes scale up to 104.5%, dip to 98.5%, rise to 103% and settle at 100%
                // over 1600 ms. scaleY uses the same values, so the text grows evenly.
                android.animation.ObjectAnimator sx1 = android.animation.ObjectAnimator.ofFloat(title, "scaleX", 1.0f, 1.045f, 0.985f, 1.03f, 1.0f);
                // INFINITE repeat keeps the pulse looping until a later run cancels it through
                // pulseAnimator.
                sx1.setRepeatCount(android.animation.ValueAnimator.INFINITE);
                sx1.setRepeatMode(android.animation.ValueAnimator.RESTART);
                sx1.setDuration(1600L);
                android.animation.ObjectAnimator sy1 = android.animation.ObjectAnimator.ofFloat(title, "scaleY", 1.0f, 1.045f, 0.985f, 1.03f, 1.0f);
                sy1.setRepeatCount(android.animation.ValueAnimator.INFINITE);
                sy1.setRepeatMode(android.animation.ValueAnimator.RESTART);
                sy1.setDuration(1600L);
                android.animation.AnimatorSet set1 = new android.animation.AnimatorSet();
                set1.playTogether(sx1, sy1);
                set1.setInterpolator(new android.view.animation.AccelerateDecelerateInterpolator());
                set1.start();
                // Stored so that the next run can find and cancel it.
                al.pulseAnimator = set1;
                return;
            case 5: // ActivityOnboarding: update for the current page
                ActivityOnboarding ao = (ActivityOnboarding) target;
                var onboardingBinding = ao.binding;
                if (onboardingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Reads the pager's current item at run time, so the page state matches where the
                // pager is now rather than an index captured earlier.
                ao.updateForPage(((ViewPager2) onboardingBinding.vpOnboarding).getCurrentItem());
                return;
            case 6: // ActivityPdfWatermark: hide the row
                LinearLayout row = (LinearLayout) target;
                // GONE also gives up the row's space in the layout, unlike INVISIBLE.
                row.setVisibility(android.view.View.GONE);
                return;
            case 8: // ActivityQuizStudio
                ActivityQuizStudio qs = (ActivityQuizStudio) target;
                qs.onStudioAction();
                return;
            case 9: // AnimatedViewHolder: scale back to normal size
                AnimatedViewHolder animated = (AnimatedViewHolder) target;
                // Animates back to scale 1 over 100 ms, which is quicker than the 400 ms the card
                // holder uses below.
                animated.itemView.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100L).start();
                return;
            case 10: // MaterialCardViewHolder: scale back to normal size
                MaterialCardViewHolder holder = (MaterialCardViewHolder) target;
                holder.binding.selectionCard.animate()
                    .scaleX(1.0f).scaleY(1.0f)
                    .setDuration(400L)
                    .start();
                return;
            case 18: // run the held callback
                ListenerHolder pending = (ListenerHolder) target;
                // The listener is read when run executes, so whatever the holder holds at that
                // moment is what runs; a null listener makes this a no-op.
                Function0 r = (Function0) pending.listener;
                if (r != null) {
                    r.invoke();
                }
                return;
            case 21: // DetailSingleDialog: refresh size line
                DetailSingleDialog sd = (DetailSingleDialog) target;
                // Reads the file size from fileItem each time, so the text reflects the size at
                // run time, formatted by FileTypeUtils.
                sd.binding.sizeText.setText(FileTypeUtils.formatFileSize(sd.fileItem.getFileSize()));
                return;
            case 22: // InputFragment: show the soft keyboard
                InputFragment inputFragment = (InputFragment) target;
                try {
                    // Any failure, including the null context of a detached fragment, is caught
                    // and printed, and the keyboard simply is not shown.
                    Object systemService = inputFragment.getContext().getSystemService("input_method");
                    systemService.getClass();
                    ((android.view.inputmethod.InputMethodManager) systemService).showSoftInput(inputFragment.binding.editText, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 25: // FileListFragment: rename finished
                FileListFragment frag = (FileListFragment) target;
                FileAdapter ad = frag.adapter;
                if (ad != null) {
                    // Selection is switched off only when the adapter exists; the mode reset, the
                    // reload and the toast run either way.
                    ad.setSelectionEnabled(false);
                }
                frag.setMode(ViewMode.NORMAL);
                frag.loadFiles(true);
                Context ctx = frag.requireContext();
                ctx.getClass();
                FileTypeUtils.showToast(ctx, frag.getString(R.string.file_renamed));
                return;
            case 27: // StudioHubFragment: size the cell to half the row width
                StudioHubFragment sh = (StudioHubFragment) target;
                var b = sh.binding;
                // A null binding skips the step silently.
                if (b != null) {
                    FrameLayout root = b.flSegmentedContainer;
                    // Half of the container's inner width: for example, 1000 px with 24 px padding
                    // on each side gives (1000 - 48) / 2 = 476. Before layout the width is 0, so
                    // the result is not positive and nothing changes.
                    int rowW = (root.getWidth() - root.getPaddingLeft() - root.getPaddingRight()) / 2;
                    if (rowW > 0) {
                        View ghost = b.vTabIndicator;
                        ViewGroup.LayoutParams lp = ghost.getLayoutParams();
                        lp.width = rowW;
                        b.vTabIndicator.setLayoutParams(lp);
                        // Selection is applied again after the indicator has its new width.
                        sh.updateTabs(sh.currentTab, false);
                    }
                }
                return;
            case 28: // SavedProjectsFragment: clear the highlight
                SavedProjectsFragment projectsFragment = (SavedProjectsFragment) target;
                var sb = projectsFragment.binding;
                // Skipped when the binding is null or while the list is computing a layout,
                // because RecyclerView throws IllegalStateException if notifyDataSetChanged is
                // called during layout.
                if (sb != null && !sb.projectsList.isComputingLayout()) {
                    ProjectsAdapter pa = projectsFragment.projectsAdapter;
                    if (pa == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("projectsAdapter");
                        throw null;
                    }
                    // Clearing highlightedId and rebinding every row removes the highlight from
                    // whichever row had it.
                    pa.highlightedId = null;
                    pa.notifyDataSetChanged();
                }
                return;
            default: // InteractivePrintCanvasView
                InteractivePrintCanvasView canvasView = (InteractivePrintCanvasView) target;
                // Every caseId that lacks its own case ends up here, so all of them rearrange the
                // canvas items.
                canvasView.arrangeItems();
                return;
        }
    }
}
