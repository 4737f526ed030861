/*
 * Reads an item list of CSS nodes by position into up to four parts: two leading parsed values, an
 * optional parsed value in third place, and a color taken from the third or fourth item. A NONE
 * keyword anywhere stops the reading and sets the alpha flag, leaving any later parts unset.
 */
package com.aspose.slides.internal.values;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Nullable;

public class ColorValue extends CssValue {
    private com.aspose.slides.internal.core.StyleValue first;
    private com.aspose.slides.internal.core.StyleValue end;
    private boolean hasAlpha;
    /**
     * Starts as an empty Nullable, so it stays without a value when no color item is reached.
     */
    private Nullable<Color2> colors = new Nullable<Color2>();
    private com.aspose.slides.internal.core.StyleValue start;

    public ColorValue(com.aspose.slides.internal.model.CssNode readed) {
        super(readed);
        int i = 0;
        IGenericEnumerator<com.aspose.slides.internal.model.CssNode> item = ((com.aspose.slides.internal.model.ItemList) readed).iterator();
        while (item.hasNext()) {
            com.aspose.slides.internal.model.CssNode current = item.next();
            // Identity check against the shared keyword instance; items before it are kept and
            // items after it are never read.
            if (current == com.aspose.slides.internal.model.Keywords.Tokens.NONE) {
                hasAlpha = true;
                break;
            }
            // The counter advances once per item read, so items after the fourth match no case and
            // are ignored.
            switch (i++) {
                case 0:
                    first = ParsedValue.parse((com.aspose.slides.internal.model.CssNode) current);
                    break;
                case 1:
                    end = ParsedValue.parse((com.aspose.slides.internal.model.CssNode) current);
                    break;
                case 2:
                    // The third item is a color unless it is a number or a length; e.g. [a, b,
                    // red] puts red in colors and leaves start null, while [a, b, 10px, red] sets
                    // start from 10px and colors from red.
                    if (!(TypeUtil.isInstanceOf(current, com.aspose.slides.internal.css3.NumericToken.class)) && !(TypeUtil.isInstanceOf(current, com.aspose.slides.internal.css3.Length.class))) {
                        colors = new Nullable<Color2>((((com.aspose.slides.internal.model.ValueToken) current).getColorData().getRgba()).toColor());
                        break;
                    } else {
                        start = ParsedValue.parse((com.aspose.slides.internal.model.CssNode) current);
                    }
                    break;
                case 3:
                    colors = new Nullable<Color2>((((com.aspose.slides.internal.model.ValueToken) current).getColorData().getRgba()).toColor());
                    break;
            }
        }
    }
}
