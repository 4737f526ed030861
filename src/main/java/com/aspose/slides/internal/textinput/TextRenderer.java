/*
 * Renders a font descriptor into a document through a new HtmlTreeBuilder bound to the exporter
 * context. Lines appended later are fed to that same builder.
 */
package com.aspose.slides.internal.textinput;

import com.aspose.slides.internal.document.IDocument;
import com.aspose.slides.internal.dom.XhtmlExporter;
import com.aspose.slides.internal.input.IFontDescriptor;
import com.aspose.slides.internal.input.ITextRenderer;
import com.aspose.slides.internal.html3.HtmlTreeBuilder;
import com.aspose.slides.ms.System.StringHelper;

public class TextRenderer implements ITextRenderer {
    @Override
    public final IDocument render(IFontDescriptor data) {
        // writing is true only while parse runs; the finally block clears it even when parsing
        // throws.
        writing = true;
        try {
            return (writer = new HtmlTreeBuilder(context)).parse(data);
        } finally {
            writing = false;
        }
    }

    public final void appendTrimmedLines(String... strings) {
        // writer is assigned only by render, so render must run first. Each line has carriage
        // returns trimmed before it is handed on.
        for (String line : strings) {
            writer.setTokeniserData(StringHelper.trim(line, '\r'));
        }
    }

    public final void appendLines(String... strings) {
        for (String line : strings) {
            writer.setTokeniserData(line);
        }
    }

    private boolean writing;
    private int maxWidth;
    private XhtmlExporter context;

    public TextRenderer(int maxWidth, XhtmlExporter context, String userHeader) {
        this.maxWidth = maxWidth;
        this.context = context;
    }

    private HtmlTreeBuilder writer;
}
