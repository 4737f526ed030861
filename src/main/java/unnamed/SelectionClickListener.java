/*
 * Click handler whose action code picks what happens on the file activity. Codes 0 to 2 each
 * forward to the back-press dispatcher, 3 switches the list fragment to search mode, and 4 opens
 * the view-mode dialog. Codes 5 and 6, and any other code, rewrite which visible files are
 * selected, refresh the adapter with notifyDataSetChanged, then put the fragment into selection
 * mode. Every branch that needs the fragment does nothing when the activity has none.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.garrenex.printer.model.CustomFile;
import com.garrenex.printer.storage.ActivityFile;

import java.util.ArrayList;
import java.util.Iterator;

public final class SelectionClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityFile activity;

    public SelectionClickListener(ActivityFile activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 2:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 3:
                FileListFragment searchFragment = activity.fragment;
                if (searchFragment != null) {
                    searchFragment.setMode(ViewMode.SEARCH);
                    return;
                }
                return;
            case 4:
                activity.showViewModeDialog(new ViewModeCallback(2, activity));
                return;
            case 5:
                FileListFragment selectAllFragment = activity.fragment;
                if (selectAllFragment != null) {
                    ActivityFileBinding activityFileBinding = activity.binding;
                    // The select-all icon's tag is the toggle state. If the tag is the string
                    // "selected", every visible file is deselected; any other tag, including null,
                    // selects them all.
                    boolean selectAll = !"selected".equals(activityFileBinding.selectAllIcon.getTag());
                    FileAdapter adapter = selectAllFragment.adapter;
                    // With no adapter, no file changes, but the fragment still switches to
                    // selection mode.
                    if (adapter != null) {
                        Iterator it = ((ArrayList) adapter.visibleFiles).iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            ((CustomFile) next).setSelected(selectAll);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    selectAllFragment.setMode(ViewMode.SELECTION);
                    return;
                }
                return;
            case 6:
                FileListFragment rangeFragment = activity.fragment;
                if (rangeFragment != null) {
                    FileAdapter adapter = rangeFragment.adapter;
                    if (adapter != null) {
                        ArrayList arrayList = (ArrayList) adapter.visibleFiles;
                        // A single pass records the first and last selected positions; -1 means
                        // nothing is selected.
                        int firstSelectedIndex = -1;
                        int lastSelectedIndex = -1;
                        for (int i = 0; i < arrayList.size(); i++) {
                            if (((CustomFile) arrayList.get(i)).getSelected()) {
                                if (firstSelectedIndex == -1) {
                                    firstSelectedIndex = i;
                                }
                                lastSelectedIndex = i;
                            }
                        }
                        // Selects every file between the first and last selected ones, inclusive.
                        // For example, selections at 2 and 5 end with 2, 3, 4 and 5 selected. A
                        // single selection leaves the list unchanged, and with no selection this
                        // block is skipped.
                        if (firstSelectedIndex != -1 && lastSelectedIndex != -1 && firstSelectedIndex <= lastSelectedIndex) {
                            while (true) {
                                ((CustomFile) arrayList.get(firstSelectedIndex)).setSelected(true);
                                if (firstSelectedIndex == lastSelectedIndex) {
                                    break;
                                } else {
                                    firstSelectedIndex += 1;
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                    rangeFragment.setMode(ViewMode.SELECTION);
                    return;
                }
                return;
            default:
                // Any unlisted action code inverts each visible file's selection. For example, on,
                // off, off becomes off, on, on.
                FileListFragment invertFragment = activity.fragment;
                if (invertFragment != null) {
                    FileAdapter adapter = invertFragment.adapter;
                    if (adapter != null) {
                        Iterator it = ((ArrayList) adapter.visibleFiles).iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            CustomFile file = (CustomFile) next;
                            file.setSelected(!file.getSelected());
                        }
                        adapter.notifyDataSetChanged();
                    }
                    invertFragment.setMode(ViewMode.SELECTION);
                    return;
                }
                return;
        }
    }
}
