package com.aspose.slides;

/** Stand-in for the library's ChoiceGroup class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  the layout items of one branch of a choose element, in the order added. */
public class ChoiceGroup implements java.lang.Iterable<LayoutItem2> {
    private final java.util.List<LayoutItem2> items = new java.util.ArrayList<LayoutItem2>();
    public void addLayoutItem(LayoutItem2 p0) {
        items.add(p0);
    }
    public java.util.Iterator<LayoutItem2> iterator() {
        return items.iterator();
    }
}
