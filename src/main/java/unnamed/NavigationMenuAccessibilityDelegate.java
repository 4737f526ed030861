/*
 * Accessibility delegate for a navigation menu list. After the default node setup, it declares the
 * view a collection with one column and no hierarchy. The row count is the number of menu adapter
 * entries of view type 0 or 1; entries of every other type are left out.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.internal.NavigationMenuView;

import java.util.ArrayList;

public final class NavigationMenuAccessibilityDelegate extends ListAccessibilityDelegate {
    public final NavMenuPresenter presenter;

    public NavigationMenuAccessibilityDelegate(NavMenuPresenter presenter, NavigationMenuView navigationMenuView) {
        super(navigationMenuView);
        this.presenter = presenter;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoWrapper nodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
        // Counts the entries of view type 0 or 1 as rows of the collection.
        int count = 0;
        // Re-reads the item list through presenter.adapter.owner on each pass; view types [0, 2,
        // 1, 3] give a count of 2.
        for (int position = 0; position < ((ArrayList) ((NavMenuPresenter) this.presenter.adapter.owner).adapter.items).size(); position++) {
            int viewType = ((NavMenuPresenter) this.presenter.adapter.owner).adapter.viewTypeAt(position);
            if (viewType == 0 || viewType == 1) {
                count++;
            }
        }
        AccessibilityNodeInfo.CollectionInfo collectionInfo = AccessibilityNodeInfo.CollectionInfo.obtain(count, 1, false);
        nodeInfo.info.setCollectionInfo(collectionInfo);
    }
}
