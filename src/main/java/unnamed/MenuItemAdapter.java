/*
 * Supplies menu rows from an ImageFile to a list view and hides the item held in expandedItem.
 * updateCheckedPosition records that item's index in nonActionItems, or -1 if it is absent.
 * getCount and getItem both use this index to skip the row, so it must match the current menu
 * state. notifyDataSetChanged recomputes the index before views refresh. useVisibleItems decides
 * whether rows come from nonActionItems or from getVisibleItems.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

public final class MenuItemAdapter extends BaseAdapter {

    public boolean forceShowIcon;
    public final LayoutInflater inflater;
    public final int itemLayoutRes;
    public final ImageFile menu;
    /**
     * Index of the hidden row, or -1 when no row is hidden.
     */
    public int checkedPosition = -1;
    public final boolean useVisibleItems;

    public MenuItemAdapter(ImageFile imageFile, LayoutInflater layoutInflater, boolean z, int i) {
        this.useVisibleItems = z;
        this.inflater = layoutInflater;
        this.menu = imageFile;
        this.itemLayoutRes = i;
        // Computed at construction so the very first getCount already skips the hidden item.
        updateCheckedPosition();
    }

    public final void updateCheckedPosition() {
        ImageFile imageFile = this.menu;
        CollapsibleView collapsibleView = imageFile.expandedItem;
        if (collapsibleView != null) {
            // flagActionItems is called before each read of nonActionItems, here and in getItem
            // and getCount.
            imageFile.flagActionItems();
            ArrayList arrayList = imageFile.nonActionItems;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                if (((CollapsibleView) arrayList.get(i)) == collapsibleView) {
                    this.checkedPosition = i;
                    return;
                }
            }
        }
        this.checkedPosition = -1;
    }

    @Override // android.widget.Adapter
    public final CollapsibleView getItem(int i) {
        ArrayList<CollapsibleView> lVisibleItems;
        if (this.useVisibleItems) {
            ImageFile imageFile = this.menu;
            imageFile.flagActionItems();
            lVisibleItems = imageFile.nonActionItems;
        } else {
            lVisibleItems = this.menu.getVisibleItems();
        }
        int i2 = this.checkedPosition;
        // Positions at or after the hidden index shift up by one. For example, with A, B, C and B
        // hidden at index 1, position 0 gives A and position 1 gives C.
        if (i2 >= 0 && i >= i2) {
            i++;
        }
        return lVisibleItems.get(i);
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        ArrayList<CollapsibleView> lVisibleItems;
        if (this.useVisibleItems) {
            ImageFile imageFile = this.menu;
            imageFile.flagActionItems();
            lVisibleItems = imageFile.nonActionItems;
        } else {
            lVisibleItems = this.menu.getVisibleItems();
        }
        if (this.checkedPosition < 0) {
            return lVisibleItems.size();
        }
        // One fewer row is reported when an item is hidden, so the three-item example above
        // reports 2.
        return lVisibleItems.size() - 1;
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        return i;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        boolean z = false;
        if (view == null) {
            // A recycled view is reused as is. A new one is inflated without attaching it to the
            // parent.
            view = this.inflater.inflate(this.itemLayoutRes, viewGroup, false);
        }
        CollapsibleView item = getItem(i);
        int groupId = item.groupId;
        int previous = i - 1;
        // The first row is compared with its own group, so it never gets a divider. Later rows get
        // one when their group differs from the row above and the menu has group dividers enabled.
        int previousGroupId = previous >= 0 ? getItem(previous).groupId : groupId;
        ListMenuItemView listMenuItemView = (ListMenuItemView) view;
        if (this.menu.isGroupDividerEnabled() && groupId != previousGroupId) {
            z = true;
        }
        listMenuItemView.setGroupDividerEnabled(z);
        // The same view is cast to both ListMenuItemView and MenuItemView, so the inflated layout
        // root must satisfy both casts.
        MenuItemView itemView = (MenuItemView) view;
        // Only a true flag is applied; false leaves the view's icon setting unchanged.
        if (this.forceShowIcon) {
            listMenuItemView.setForceShowIcon(true);
        }
        itemView.initialize(getItem(i));
        return view;
    }

    @Override // android.widget.BaseAdapter
    public final void notifyDataSetChanged() {
        // Recomputing first keeps getCount and getItem in step with the menu's current expanded
        // item.
        updateCheckedPosition();
        super.notifyDataSetChanged();
    }
}
