/*
 * Extracts a slide's text through one of two renderers chosen by arrangement mode. Both renderers
 * share a handler table keyed by layout byte. Handlers start as fresh ParagraphHolders for keys 1,
 * 3, 4 and 5 and can be replaced through setHandler. addItems stores layout metrics in the
 * collector, which only the arranging renderer receives. Each extract call builds a new renderer
 * over the current handlers and collector.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.ms.System.EnumHelper;

class TextExtractor {
    private final Dictionary<Byte, ParagraphHolder> handlers;
    private final TextResultHolder collector = new TextResultHolder();

    private TextRenderer createRenderer(int mode, int slideIndex, ReferenceTable slideParts) {
        switch (mode) {
            case 0:
                return new PlainTextRenderer(handlers, slideIndex, slideParts);
            case 1:
                return new ArrangingTextRenderer(handlers, slideIndex, slideParts, collector);
            default:
                // Any mode other than 0 or 1 throws ArgumentOutOfRangeException, naming the mode.
                throw new ArgumentOutOfRangeException("mode", EnumHelper.getName(TextExtractionArrangingMode.class, mode));
        }
    }

    public final SlideTextData extract(int slideIndex, ReferenceTable slideParts, int mode) {
        TextRenderer renderer = createRenderer(mode, slideIndex, slideParts);
        return renderer.extract();
    }

    public final void setHandler(byte layout, ParagraphHolder handler) {
        // Layout 6 shares key 1, so setting either 1 or 6 replaces the same handler. Any other
        // byte is stored under its own key and is added if that key is missing.
        if (layout == 6) {
            handlers.set_Item((byte) 1, handler);
        } else {
            handlers.set_Item(layout, handler);
        }
    }

    public final void addItems(List<TextLayoutMetrics> results) {
        collector.setResults(results);
    }

    public TextExtractor() {
        Dictionary<Byte, ParagraphHolder> dictionary = new Dictionary<Byte, ParagraphHolder>();
        dictionary.addItem((byte) 1, new ParagraphHolder());
        dictionary.addItem((byte) 3, new ParagraphHolder());
        dictionary.addItem((byte) 4, new ParagraphHolder());
        dictionary.addItem((byte) 5, new ParagraphHolder());
        handlers = new Dictionary<Byte, ParagraphHolder>(dictionary);
    }
}
