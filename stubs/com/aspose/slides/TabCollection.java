package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;

/** Stand-in for the library's TabCollection class (not in the tree): written from its callers and implementers in com.aspose.slides.
 *  A plain list of a paragraph's tab stops with a change counter; nothing in the tree adds to it yet. */
public class TabCollection implements ParentObject, ITabCollection {
    private final List<ITab> tabs = new List<ITab>();
    private int version;

    public ITab get_Item(int p0) {
        return tabs.get_Item(p0);
    }
    public int size() {
        return tabs.size();
    }
    public void incrementVersion() {
        version++;
    }
    public IGenericEnumerator<ITab> iterator() {
        return tabs.iterator();
    }
}
