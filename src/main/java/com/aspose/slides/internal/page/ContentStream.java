/*
 * Writes PDF content operators into a page content stream. The constructor picks the output
 * stream: a fresh stream handed to the page, or, for a page with a group and a nonzero mode, a new
 * stream spliced into the page's Contents list. save and restore keep three parallel stacks (clip
 * paths, stroke and fill color spaces) in step with the q and Q operators they emit. writeOperator
 * appends each operator to the current stream, and dispose releases that stream.
 */
package com.aspose.slides.internal.page;

import com.aspose.slides.Collections.Generic.Stack;
import com.aspose.slides.internal.colorspace.ColorSpaceBase;
import com.aspose.slides.internal.pdfname.ListValue;
import com.aspose.slides.internal.pdfname.MapValue;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.graphics.ClipPath;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.SpecialFolder;
import com.aspose.slides.ms.System.IDisposable;

public class ContentStream implements IDisposable {
    private final DocumentWrapper owner;
    private ResourceDictionary resources;
    /**
     * Parallel stacks: save duplicates each non-empty top and restore pops it, so an empty stack
     * stays empty through any number of save calls.
     */
    private Stack<ClipPath> clipStack = new Stack<ClipPath>();
    private Stack<ColorSpaceBase> fillColorSpaces = new Stack<ColorSpaceBase>();
    private Stack<ColorSpaceBase> strokeColorSpaces = new Stack<ColorSpaceBase>();
    /**
     * The output that writeOperator appends to; writeGroup replaces it and dispose sets it to
     * null.
     */
    private Stream stream;
    private boolean hasFunction;

    public ContentStream(DocumentWrapper owner, Page page) {
        // Mode 0 always takes the writeContents path, whatever the page's group.
        this(owner, page, 0, true, false);
    }

    public final void save() {
        // Duplicating the top lets the nested state change its own top while restore brings back
        // the earlier value.
        if (clipStack.size() > 0) {
            clipStack.push(clipStack.peek());
        }

        if (strokeColorSpaces.size() > 0) {
            strokeColorSpaces.push(strokeColorSpaces.peek());
        }

        if (fillColorSpaces.size() > 0) {
            fillColorSpaces.push(fillColorSpaces.peek());
        }

        writeOperator("q");
    }

    /**
     * Mode 0, or a page without a group, writes a fresh stream. Otherwise mode 2 inserts a new
     * stream in front of the page contents, and any other nonzero mode appends it after them.
     */
    public ContentStream(DocumentWrapper owner, Page page, int graphicsStateMode, boolean isCompressed, boolean alreadyWrapped) {
        this.owner = owner;
        if (isCompressed) {
            PdfName.initialize();
        }

        boolean hasGroup = page.hasGroup();
        if (graphicsStateMode != 0 && hasGroup) {
            writeGroup(owner, page, graphicsStateMode, alreadyWrapped);
        } else {
            writeContents(owner, page, hasGroup);
        }

        // Resources are read after the stream is chosen; a page without them gets a new empty
        // dictionary set on it, so resources is never null after construction.
        resources = page.getResources();
        if (resources == null) {
            resources = new ResourceDictionary();
            page.setResources(resources);
        }
    }

    private void writeGroup(DocumentWrapper owner, Page page, int
                            graphicsStateMode, boolean alreadyWrapped) {
        ContentStreamObject groupContents = new ContentStreamObject(owner);

        MapValue root = (MapValue) page.getOperand();
        Operand v = root.getValueOrNull(PdfName.contentsKey());

        ListValue contents;
        // A single Contents value is wrapped into a one-item list so the new stream can be placed
        // beside it.
        if (TypeUtil.isInstanceOf(v, ListValue.class))
            contents = (ListValue) v;
        else {
            contents = new ListValue();
            contents.addItem(v);
        }

        // mode 2 puts the new stream in front of the existing page contents
        if (graphicsStateMode == 2) {
            contents.insertItem(0, groupContents.getOperand());
        } else {
            contents.addPdfValue(groupContents);
        }

        // With alreadyWrapped, a separate stream holding just q is written, closed and placed
        // first in Contents, and the restore at the end writes the matching Q at the start of the
        // group stream.
        if (alreadyWrapped) {
            ContentStreamObject contentStream = new ContentStreamObject(owner);

            stream = contentStream.getStream().getOutputStream();

            save();
            dispose();

            contents.insertItem(0, contentStream.getOperand());
        }

        // Stored back so that a Contents entry that held a single value becomes the list.
        root.put(PdfName.contentsKey(), contents);

        // All operators written after construction go to the group stream.
        stream = groupContents.getStream().getOutputStream();

        if (alreadyWrapped) {
            restore();
        }
    }

    private void writeContents(DocumentWrapper owner, Page page, boolean
            hasGroup) {
        hasFunction = hasGroup;
        ContentStreamObject res = new ContentStreamObject(owner);
        // Page.writeTo receives the new stream object before its output stream is opened for later
        // operators.
        page.writeTo(res);

        stream = res.getStream().getOutputStream();
    }

    private void writeOperator(String key) {
        // Each operator is ASCII-encoded and followed by the ASCII bytes of
        // SpecialFolder.getSeparator().
        byte[] data = Encoding.getAscii().encode(key);
        stream.write(data, 0, data.length);

        data = Encoding.getAscii().encode(SpecialFolder.getSeparator());
        stream.write(data, 0, data.length);
    }

    @Override
    public final void dispose() {
        // A second call does nothing because stream has been nulled.
        if (stream != null) {
            stream.dispose();
            stream = null;
        }
    }

    public final void restore() {
        // Only non-empty stacks are popped, so a restore with no stack entries still writes Q.
        if (clipStack.size() > 0)
            clipStack.pop();

        if (strokeColorSpaces.size() > 0)
            strokeColorSpaces.pop();

        if (fillColorSpaces.size() > 0)
            fillColorSpaces.pop();

        writeOperator("Q");
    }
}
