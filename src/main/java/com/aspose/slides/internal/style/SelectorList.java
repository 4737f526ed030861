/*
 * An ordered list of selector conditions that belong to one at-rule. Every selector added through
 * addSelector gets its context set to that owning rule first. The list serializes as the
 * selectors' descriptions joined with a comma and a space, which is the selector text of a style
 * rule.
 */
package com.aspose.slides.internal.style;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.selectors.Selector;
import com.aspose.slides.internal.selectors.SelectorCondition;
import com.aspose.slides.ms.System.StringHelper;

public class SelectorList implements IGenericEnumerable<SelectorCondition> {
    private List<SelectorCondition> selectors = new List<SelectorCondition>();
    /**
     * Set once by the constructor. It is handed to every selector added through addSelector.
     */
    private AtRule owner;

    public final int getCount() {
        return selectors.size();
    }

    @Override
    public final IGenericEnumerator<SelectorCondition> iterator() {
        return selectors.iterator();
    }

    /**
     * Returns null instead of throwing when the index is negative or past the end, and so for
     * every index when the list is empty.
     */
    public final SelectorCondition getSelector(int index) {
        if (index >= 0 && index <= selectors.size() - 1)
            return selectors.get_Item(index);
        return null;
    }

    /**
     * Adds a selector to the list.
     *
     * @param selector
     *            The selector.
     */
    public final void addSelector(Selector selector) {
        // Links the selector to the owning rule before it becomes visible in the list.
        selector.setContext(owner);
        selectors.addItem(selector);
    }

    public SelectorList(AtRule owner) {
        this.owner = owner;
    }

    @Override
    public String toString() {
        // Joins the describe() output of each selector, so selectors describing h1 and p.note give
        // "h1, p.note". An empty list gives an empty string.
        if (getCount() == 0)
            return StringHelper.EMPTY;
        CharBuilder sb = new CharBuilder();
        sb.appendString(getSelector(0).describe());
        for (int i = 1; i < getCount(); i++) {
            sb.appendString(", ");
            sb.appendString(getSelector(i).describe());
        }
        return sb.toString();
    }
}
