/*
 * Every write method here throws the UnsupportedOperationException that notHere builds, so no page
 * content is written through this class.
 */
package com.aspose.slides.internal.pdfwriter;

import com.aspose.slides.internal.geometry4.BezierShape;
import com.aspose.slides.internal.geometry4.FillShape;
import com.aspose.slides.internal.geometry4.ItemGroup;
import com.aspose.slides.internal.geometry4.NamedObject;
import com.aspose.slides.internal.geometry4.PolyPath;
import com.aspose.slides.internal.geometry4.StyledElement;
import com.aspose.slides.internal.geometry4.TextLine;
import com.aspose.slides.internal.geometry4.TextRun;

/**
 * Stand-in for the PDF writer's page content writer (not in the tree), written from its caller ResourceVisitor:
 * it turns the page's drawing elements into content-stream operators. Drawing page content is not available
 * here (see PdfDocument).
 */
public class PageContentWriter {
    private static UnsupportedOperationException notHere() {
        return new UnsupportedOperationException("drawing PDF page content is not available here");
    }
    public void writeStyle(StyledElement element) {
        throw notHere();
    }
    public void writeStyledElement(StyledElement element) {
        throw notHere();
    }
    public void writeClass(NamedObject namedObject) {
        throw notHere();
    }
    public void writeObject(NamedObject namedObject) {
        throw notHere();
    }
    public void writeDouble(PolyPath path) {
        throw notHere();
    }
    public void writeClip(Object clip) {
        throw notHere();
    }
    public void writeTextLineStart(TextLine textLine) {
        throw notHere();
    }
    public void writeTextLine(TextLine textLine) {
        throw notHere();
    }
    public void writeFill(FillShape shape) {
        throw notHere();
    }
    public void writeItemGroup(ItemGroup group) {
        throw notHere();
    }
    public void writeItemGroupNode(ItemGroup group) {
        throw notHere();
    }
    public void writeBezier(BezierShape shape) {
        throw notHere();
    }
    public void writeText(TextRun run) {
        throw notHere();
    }
}
