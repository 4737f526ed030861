/*
 * Reads an inherit flag for the NONE identifier, or else, for an item-list node, a list of the
 * value strings of its tokens.
 */
package com.aspose.slides.internal.values;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

public class InheritListValue extends CssValue {
    private boolean isInherit;
    private IGenericList<String> items;

    public InheritListValue(com.aspose.slides.internal.model.CssNode readed) {
        super(readed);
        // Both checks must hold: the node must be an identifier and be the shared NONE instance.
        if (isIdentifier() && com.aspose.slides.internal.model.Keywords.Tokens.NONE == readed) {
            isInherit = true;
        } else {
            // For any other kind the list stays null and the inherit flag stays false.
            if (readed.getKind() == 2) {
                items = new List<String>();
                {
                    IGenericEnumerator<com.aspose.slides.internal.model.CssNode> item = ((com.aspose.slides.internal.model.ItemList) readed).iterator();
                    try {
                        while (item.hasNext()) {
                            com.aspose.slides.internal.model.CssNode entry = item.next();
                            // Each entry must be a value token; its string value is stored in list
                            // order.
                            items.addItem(((com.aspose.slides.internal.model.ValueToken) entry).getValue());
                        }
                    } finally {
                        // Runs even when reading an entry throws, releasing the enumerator when it
                        // supports disposal.
                        if (TypeUtil.implementsInterface(item, IDisposable.class)) {
                            item.dispose();
                        }
                    }
                }
            }
        }
    }
}
