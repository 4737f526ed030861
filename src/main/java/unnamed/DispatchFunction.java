/*
 * Implements a two-argument Kotlin callback whose behavior is picked by caseIndex, with receiver
 * holding the screen or callback that case acts on. Case 0 switches which option row the quiz
 * studio shows, case 1 saves an image quality choice and refreshes settings, and case 2 opens the
 * file action sheet. Case 6 forwards both arguments to another Function2, and every other index
 * shows a toast naming the chosen quality. Each case casts receiver and both arguments to the
 * types it expects, so a caseIndex paired with the wrong objects throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.fragment.app.FragmentActivity;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.model.CustomFile;
import com.garrenex.printer.printables.ActivityQuizStudio;
import com.garrenex.printer.settings.ActivitySetting;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchFunction implements Function2 {
    /**
     * Picks the branch in invoke: 0, 1, 2 and 6 have their own cases, and any other value, such as
     * 3 or 7, falls through to the default toast branch.
     */
    public final int caseIndex;
    /**
     * Its required type depends on caseIndex, for example an ActivitySetting for 1 or a Function2
     * for 6.
     */
    public final Object receiver;

    public DispatchFunction(int caseIndex, Object receiver) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.caseIndex) {
            case 0: {
                final ActivityQuizStudio t = (ActivityQuizStudio) this.receiver;
                final ToolItem tool = (ToolItem) first;
                ((Integer) second).getClass();

                // getClass() throws NullPointerException on a null reference, so this call and the
                // one on the Integer above act as null checks before tool.id is read.
                tool.getClass();

                // Example: an id of "theme" makes themeScroll VISIBLE and sets the layout, sets
                // and options rows to GONE.
                final String category = tool.id;

                final var binding1 = t.binding;

                // binding is read again before each use; if it was never set, the Kotlin helper
                // throws UninitializedPropertyAccessException, and the throw null after it only
                // satisfies Java's flow analysis.
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                final HorizontalScrollView layoutScroll = binding1.layoutScroll;
                // At most one of the four scroll rows is shown, chosen by the event id. An unknown
                // id hides all four.
                layoutScroll.setVisibility(Intrinsics.areEqual(category, "layout") ? View.VISIBLE : View.GONE);

                final var binding2 = t.binding;

                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                HorizontalScrollView themeScroll = binding2.themeScroll;
                themeScroll.setVisibility(Intrinsics.areEqual(category, "theme") ? View.VISIBLE : View.GONE);

                final var binding3 = t.binding;

                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                HorizontalScrollView setsScroll = binding3.setsScroll;
                setsScroll.setVisibility(Intrinsics.areEqual(category, "sets") ? View.VISIBLE : View.GONE);

                final var binding5 = t.binding;

                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                HorizontalScrollView optionsScroll = binding5.optionsScroll;
                optionsScroll.setVisibility(Intrinsics.areEqual(category, "options") ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            }
            case 1: {
                final ActivitySetting t = (ActivitySetting) this.receiver;
                final ImageQuality quality = (ImageQuality) first;
                final boolean allSelected = ((Boolean) second).booleanValue();

                quality.getClass();

                // Stores the quality key in private prefs, then refreshes the views.
                // apply() writes asynchronously, but later in-process reads already see the new
                // value.
                final SharedPreferences sp = t.getSharedPreferences("pfa_studio_prefs", Context.MODE_PRIVATE);

                // Null check on the preferences object before an editor is taken from it.
                sp.getClass();

                SharedPreferences.Editor prefs = sp.edit();
                prefs.putString("key_global_studio_quality", quality.key)
                    .apply();
                // Has to come after putString and apply, or the refreshed views would show the
                // previous quality.
                t.refreshViews();

                return Unit.INSTANCE;
            }
            case 2: {
                final CloudStorageFragment t = (CloudStorageFragment) this.receiver;
                final View v = (View) first;
                final CustomFile file = (CustomFile) second;

                // Null checks on both arguments before the file is handed to the sheet.
                v.getClass();
                file.getClass();

                // Print, open and share report back to the fragment through FileActionHandler
                // modes 0 to 2; details go to the sheet itself.
                final RecentFileActionsSheet sheet = new RecentFileActionsSheet();

                // The file and all four callbacks are assigned before show(), so they are in place
                // when the sheet is displayed.
                sheet.file = file;
                sheet.onPrint = new FileActionHandler(t, 0);
                sheet.onOpen = new FileActionHandler(t, 1);
                sheet.onShare = new FileActionHandler(t, 2);
                sheet.onDetails = new ActionHandler(15,  sheet);

                // Using the child fragment manager ties the sheet to this fragment, and the tag
                // identifies it within that manager.
                sheet.show(t.getChildFragmentManager(), "BottomSheetRecentFileActions");

                return Unit.INSTANCE;
            }
            case 6: {
                final Function2 callback = (Function2) this.receiver;
                final OptionItem option = (OptionItem) first;
                final Integer index = (Integer) second;

                // Null checks on both arguments, so a null option or index fails here before the
                // wrapped callback is reached.
                index.getClass();

                option.getClass();

                // Passes option and index in the order they arrived, so the wrapped callback
                // receives the same pair.
                callback.invoke(option, index);
                return Unit.INSTANCE;
            }
            default: {
                final Object[] formatArgs = new Object[1];
                // Every caseIndex outside 0, 1, 2 and 6 reaches this branch, so those indexes must
                // come with a FragmentActivity receiver and an ImageQuality first argument.
                final Context t = (FragmentActivity) this.receiver;
                final ImageQuality quality = (ImageQuality) first;
                final boolean expectedSelection = ((Boolean)second).booleanValue();

                quality.getClass();

                // The quality's label resource is resolved to text and becomes the single format
                // argument of msg_image_quality_set.
                formatArgs[0] = t.getString(quality.labelRes);
                String message = t.getString(R.string.msg_image_quality_set, formatArgs);

                FileTypeUtils.showToast(t, message);

                return Unit.INSTANCE;
            }
        }
    }
}
