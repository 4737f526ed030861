/*
 * Wraps a PDF page-tree node dictionary and walks it. collectPages descends Kids recursively,
 * adding a Page for each kid whose Type is Page and recursing into every other dictionary kid,
 * with one visited map shared across the whole walk. getParent and getResources resolve lazily and
 * cache their result. The parent comes from the Parent key or, failing that, P, and resources fall
 * back to the parent's when the node has none.
 */
package com.aspose.slides.internal.page;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericCollection;
import com.aspose.slides.exceptions.InvalidDataException;
import com.aspose.slides.internal.pdfname.ListValue;
import com.aspose.slides.internal.pdfname.LongValue;
import com.aspose.slides.internal.pdfname.MapValue;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.pdfname.OperandSource;
import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.util.TypeUtil;

public class PageTree implements OperandSource {
    private final MapValue dictionary;
    private PageTree parent;
    private ResourceDictionary resources;

    /**
     * A new, empty node: Kids is an empty list and Count is zero.
     */
    public PageTree() {
        dictionary = new MapValue();
        dictionary.put(PdfName.getType(), PdfName.getPages());
        dictionary.put(PdfName.getKids(), new ListValue());
        dictionary.put(PdfName.getCount(), LongValue.zero());
    }

    public final PageTree getParent() {
        // Built once and cached; a node with neither key keeps parent null, so the lookup repeats
        // on each call.
        if (parent == null) {
            MapValue parentDictionary = (MapValue)dictionary.getValueWithFallback(PdfName.getParent(),
                    PdfName.getP());
            if (parentDictionary != null) {
                parent = new PageTree(parentDictionary);
            }
        }
        return parent;
    }

    public PageTree(MapValue dictionary) {
        this.dictionary = dictionary;
    }

    public final void collectPages(IGenericCollection<Page> pages) {
        Debug.assertTrue(pages != null);

        // Only the keys matter; the stored value is always false.
        Dictionary<Operand, Boolean> visited = new Dictionary<Operand, Boolean>();
        collectPagesFrom(pages, dictionary, visited);
    }

    private void collectPagesFrom(IGenericCollection<Page> pages,
                                  MapValue pageTreeNode,
                                  Dictionary<Operand, Boolean> visited) {
        MapValue map = pageTreeNode;
        // A null node ends the branch quietly, while a node without Kids throws.
        if (map == null)
            return;

        ListValue kids = (ListValue) map.getValueOrNull(PdfName.getKids());
        if (kids == null)
            throw new InvalidDataException("Kids object is not found in a COS dictionary of a page. A PDF file structure is not correct.");

        for (int i = 0; i < kids.count(); i++) {
            // Kids are compared by their raw, unresolved entry, so a node listed twice is
            // collected once. An entry is marked before it is handled, so a node that lists an
            // ancestor among its kids does not walk that ancestor again.
            if (visited.containsKey(kids.getRaw(i)))
                continue;
            visited.addItem(kids.getRaw(i), false);

            // The resolved item is used for the type checks; kids that are not dictionaries are
            // skipped.
            Operand kidsItem = kids.getItem(i);
            if (TypeUtil.isInstanceOf(kidsItem, MapValue.class)) {
                MapValue kId = (MapValue) kidsItem;
                Operand operand = kId.getValueOrNull(PdfName.getType());
                // Any dictionary whose Type is not Page, including one with no Type, is treated as
                // an intermediate node and must have Kids or the walk throws.
                if (PdfName.getPage().equals(operand)) {
                    pages.addItem(new Page(kId));
                } else {
                    collectPagesFrom(pages, kId, visited);
                }
            }
        }
    }

    @Override
    public final Operand getOperand() {
        return dictionary;
    }

    public final ResourceDictionary getResources() {
        // The node's own Resources wins, then the nearest ancestor's through the parent's own
        // lookup; if none is found, null is returned and the search reruns on the next call.
        if (resources == null) {
            MapValue resourceDictionary = (MapValue) dictionary.getValueOrNull(PdfName.getResources());
            if (resourceDictionary != null) {
                resources = new ResourceDictionary(resourceDictionary);
            }

            if (resources == null && getParent() != null) {
                resources = getParent().getResources();
            }
        }

        return resources;
    }
}
