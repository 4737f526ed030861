/*
 * Runnable that performs one of two actions on a Toolbar, chosen by kind.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarTask implements Runnable {
    public final int kind;
    public final Toolbar toolbar;

    public ToolbarTask(Toolbar toolbar, int i) {
        this.kind = i;
        this.toolbar = toolbar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CollapsibleView collapsibleView;
        int i = this.kind;
        Toolbar toolbar = this.toolbar;
        // Kind 0 collapses the toolbar's expanded action view when its menu holder M has one, and
        // does nothing otherwise. Every other kind calls toolbar.n().
        switch (i) {
            case 0:
                ToolbarMenuHolder toolbarMenuHolder = toolbar.M;
                if (toolbarMenuHolder == null) {
                    collapsibleView = null;
                } else {
                    collapsibleView = toolbarMenuHolder.expandedItem;
                }
                if (collapsibleView != null) {
                    collapsibleView.collapseActionView();
                    return;
                }
                return;
            default:
                toolbar.n();
                return;
        }
    }
}
