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
import com.garrenex.printer.view.StudioCycleOptionChipView;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * One Function2 whose body is picked by caseIndex. Each case casts receiver and both arguments to
 * its own types, so a mismatched pair fails with ClassCastException.
 */
public final class DispatchFunction implements Function2 {
    public final int caseIndex;
    public final Object receiver;

    public DispatchFunction(int caseIndex, Object receiver) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0: {
                final ActivityQuizStudio t = (ActivityQuizStudio) this.receiver;
                final StudioEvent e = (StudioEvent) p1;
                ((Integer) p2).getClass();
                final int size = ActivityQuizStudio.INIT_MARKER;

                // These getClass() calls only force a NullPointerException on a null argument;
                // their results are not used.
                e.getClass();

                final String category = e.id;

                final BluetoothReceiptBinding binding1 = t.binding;
                final BluetoothReceiptBinding binding5;
                final BluetoothReceiptBinding binding3;
                final BluetoothReceiptBinding binding2;

                // binding is reread and checked before each use; an unset binding throws instead
                // of returning.
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                final HorizontalScrollView selectedViewName = (HorizontalScrollView) binding1.layoutScroll;
                // At most one of the four scroll rows is shown, chosen by the event id (0 is
                // VISIBLE, 8 is GONE). An unknown id hides all four.
                selectedViewName.setVisibility(Intrinsics.areEqual(category, "layout") ? 0 : 8);

                binding2 = t.binding;

                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                HorizontalScrollView binding6 = (HorizontalScrollView) binding2.themeScroll;
                binding6.setVisibility(Intrinsics.areEqual(category, "theme") ? 0 : 8);

                binding3 = t.binding;

                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                HorizontalScrollView binding7 = (HorizontalScrollView) binding3.setsScroll;
                binding7.setVisibility(Intrinsics.areEqual(category, "sets") ? 0 : 8);

                binding5 = t.binding;

                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                HorizontalScrollView binding8 = (HorizontalScrollView) binding5.optionsScroll;
                binding8.setVisibility(Intrinsics.areEqual(category, "options") ? 0 : 8);
                return Unit.INSTANCE;
            }
            case 1: {
                final ActivitySetting t = (ActivitySetting) this.receiver;
                final ImageQuality quality = (ImageQuality) p1;
                final boolean allSelected = ((Boolean) p2).booleanValue();
                final int prefsName = ActivitySetting.INIT_MARKER;

                quality.getClass();

                // Stores the quality key in private prefs (mode 0), then refreshes the views.
                // apply() writes asynchronously, but later in-process reads already see the new
                // value.
                final SharedPreferences sp = t.getSharedPreferences("pfa_studio_prefs", 0);

                sp.getClass();

                SharedPreferences.Editor prefs = sp.edit();
                prefs.putString("key_global_studio_quality", quality.key)
                    .apply();
                t.refreshViews();

                return Unit.INSTANCE;
            }
            case 2: {
                final CloudStorageFragment t = (CloudStorageFragment) this.receiver;
                final View v = (View) p1;
                final CustomFile file = (CustomFile) p2;

                v.getClass();
                file.getClass();

                // Open, share and delete report back to the fragment through FileActionHandler
                // modes 0 to 2; rename goes to the sheet itself.
                final RecentFileActionsSheet sheet = new RecentFileActionsSheet();

                sheet.file = file;
                sheet.onOpen = new FileActionHandler(t, 0);
                sheet.onShare = new FileActionHandler(t, 1);
                sheet.onDelete = new FileActionHandler(t, 2);
                sheet.onRename = new ActionHandler(15,  sheet);

                // Using the child fragment manager ties the sheet to this fragment's lifecycle.
                sheet.show(t.getChildFragmentManager(), "BottomSheetRecentFileActions");

                return Unit.INSTANCE;
            }
            case 3: {
                final SafeCollector collector = (SafeCollector) this.receiver;
                final int count = (Integer) p1;
                final ContextElement element = (ContextElement) p2;
                // Runs once per context element. A match with the collector's stored element adds
                // one to count. A mismatch returns Integer.MIN_VALUE, so later additions keep the
                // total far below any real element count.
                final ContextKey key = element.getKey();

                final ContextElement expectedElement = collector.elements.get(key);

                // The TYPE_3 element gets a looser check, because the emitting job may be a scope
                // child of the collecting job.
                if (key != CompatHelper.TYPE_3) {
                    int result;

                    if (element != expectedElement) {
                        result = Integer.MIN_VALUE;
                    } else {
                        result = count + 1;
                    }

                    return result;
                }

                final ConstraintsState collectJob = (ConstraintsState) expectedElement;
                ConstraintsState current = (ConstraintsState) element;
                ConstraintsState parentJob = null;

                // Walk up through scope children until the collecting job or a non-scope parent is reached
                while (current != null) {
                    if (current == collectJob || !(current instanceof ScopeChild)) {
                        parentJob = current;
                        break;
                    }

                    ParentRef parentHandle = ((ScopeChild) current).getParentHandle();
                    ConstraintsState parent;

                    if (parentHandle != null) {
                        parent = parentHandle.getParent();
                    } else {
                        parent = null;
                    }

                    current = parent;
                }

                // A job outside the collector's own means emission from another coroutine, and
                // that is rejected.
                if (parentJob != collectJob) {
                    String message = "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + parentJob + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'";
                    throw new IllegalStateException(message.toString());
                } else {
                    int increment;
                    // When neither context has a job, the element still matches but adds 0.
                    if (collectJob != null) {
                        increment = 1;
                    } else {
                        increment = 0;
                    }

                    return count + increment;
                }
            }
            case 4: {
                final char[] chars = (char[]) this.receiver;
                final CharSequence sequence = (CharSequence) p1;
                final int startIndex = (Integer) p2;

                sequence.getClass();

                // Finds the first of chars at or after startIndex. A hit gives (index, 1), since
                // every match is one character long; no hit gives null.
                final int index = StringUtils.indexOfAnyChar(sequence, chars, startIndex, false);
                EventParam result;

                if (index >= 0) {
                    result = new EventParam(Integer.valueOf(index), Integer.valueOf(1));
                } else {
                    result = null;
                }

                return result;
            }
            case 5: {
                // Finds the earliest position at or after startIndex where any listed string
                // starts. Returns (index, matched length), or null when nothing matches.
                final List<String> list = (List<String>) this.receiver;
                final CharSequence sequence = (CharSequence) p1;
                int startIndex = (Integer) p2;

                sequence.getClass();

                EventParam result = null;
                final Collection<String> strings = list;

                EventParam match = null;

                // A single candidate uses one substring search instead of testing every position.
                if (strings.size() == 1) {
                    final Iterable<String> iterable = strings;
                    Object single;

                    if (iterable instanceof List) {
                        List<String> singleList = (List<String>) iterable;
                        final int listSize = singleList.size();

                        if (listSize == 0) {
                            throw new NoSuchElementException("List is empty.");
                        }

                        if (listSize != 1) {
                            ErrorLogger.warn("List has more than one element.");
                            return null;
                        }

                        single = singleList.get(0);
                    } else {
                        final Iterator<String> iterator = iterable.iterator();

                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException("Collection is empty.");
                        }

                        single = iterator.next();
                        if (iterator.hasNext()) {
                            ErrorLogger.warn("Collection has more than one element.");
                            return null;
                        }
                    }

                    final String string = (String) single;
                    final int index = StringUtils.indexOfString(sequence, string, startIndex, false, 4);

                    if (index >= 0) {
                        match = new EventParam(Integer.valueOf(index), string);
                    } else {
                        match = null;
                    }
                } else {
                    // A negative start is clamped to 0. The range runs up to sequence.length()
                    // inclusive, so an empty candidate can still match at the very end.
                    if (startIndex < 0) {
                        startIndex = 0;
                    }

                    final IntProgression stringEventParam = new IntRange(startIndex, sequence.length(), 1);
                    final int end;
                    final int step;

                    if (sequence instanceof String) {
                        end = stringEventParam.last;
                        step = stringEventParam.step;

                        // With step 1 this reduces to startIndex <= length; otherwise nothing is
                        // searched.
                        if ((step > 0 && startIndex <= end) || (step < 0 && end <= startIndex)) {
                            while (true) {
                                final Iterator<String> iterator = strings.iterator();
                                String found = null;

                                while (iterator.hasNext()) {
                                    final String candidate = iterator.next();

                                    // At each position the candidates are tried in list order, so
                                    // an earlier entry beats a longer later one. For example,
                                    // ["a", "ab"] on "ab" matches "a".
                                    if (candidate.regionMatches(0, (String) sequence, startIndex, candidate.length())) {
                                        found = candidate;
                                        break;
                                    }
                                }

                                if (found != null) {
                                    match = new EventParam(Integer.valueOf(startIndex), found);
                                    break;
                                }

                                if (startIndex == end) {
                                    break;
                                }

                                startIndex += step;
                            }
                        } else {
                            match = null;
                        }
                    } else {
                        // Sequences that are not Strings go through the general region match; the
                        // scanning order is the same.
                        end = stringEventParam.last;
                        step = stringEventParam.step;

                        if ((step > 0 && startIndex <= end) || (step < 0 && end <= startIndex)) {
                            while (true) {
                                final Iterator<String> iterator = strings.iterator();
                                String found = null;

                                while (iterator.hasNext()) {
                                    final String candidate = iterator.next();

                                    if (StringUtils.regionMatchesIgnoring(candidate, 0, sequence, startIndex, candidate.length(), false)) {
                                        found = candidate;
                                        break;
                                    }
                                }

                                if (found != null) {
                                    match = new EventParam(Integer.valueOf(startIndex), found);
                                    break;
                                }

                                if (startIndex == end) {
                                    break;
                                }

                                startIndex += step;
                            }
                        } else {
                            match = null;
                        }
                    }
                }

                // The caller gets the match length, not the matched string.
                if (match != null) {
                    result = new EventParam(match.first, Integer.valueOf(((String) match.second).length()));
                }

                return result;
            }
            case 6: {
                final Function2 callback = (Function2) this.receiver;
                final OptionItem option = (OptionItem) p1;
                final Integer index = (Integer) p2;

                index.getClass();

                final int defaultIndex = StudioCycleOptionChipView.DEFAULT_INDEX;

                option.getClass();

                // The option and index are forwarded unchanged once both are known to be non-null.
                callback.invoke(option, index);
                return Unit.INSTANCE;
            }
            default: {
                // Shows a toast that puts the quality's label resource into msg_image_quality_set.
                final Object[] formatArgs = new Object[1];
                final Context t = (FragmentActivity) this.receiver;
                final ImageQuality quality = (ImageQuality) p1;
                final boolean expectedSelection = ((Boolean)p2).booleanValue();

                quality.getClass();

                formatArgs[0] = t.getString(quality.labelRes);
                String message = t.getString(R.string.msg_image_quality_set, formatArgs);

                FileUtilsKt.showToast(t, message);

                return Unit.INSTANCE;
            }
        }
    }
}
