package com.aspose.slides.internal.geometry4;

import com.aspose.slides.internal.nodes.AffineMatrix;
import com.aspose.slides.internal.textareas.BlockState;
import com.aspose.slides.internal.borders.BorderSide;
import com.aspose.slides.internal.nodes.CharNode;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.textareas.ElseState;
import com.aspose.slides.internal.fonts.FontRegistry;
import com.aspose.slides.internal.textareas.ForeignArea;
import com.aspose.slides.internal.textareas.FrameArea;
import com.aspose.slides.Collections.Generic.IGenericDictionary;
import com.aspose.slides.internal.textareas.LeaderArea;
import com.aspose.slides.internal.links.LinkRecord;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.drawing3.Paint2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.resources.ResourceContext;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.rendering.TextStyle;

/** Stand-in for the ShapeVisitorBase type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class ShapeVisitorBase {
    public boolean acceptClass(NamedObject marker) {
        throw new UnsupportedOperationException("ShapeVisitorBase.acceptClass is not available here");
    }
    protected void addLine(float x, float y) {
        throw new UnsupportedOperationException("ShapeVisitorBase.addLine is not available here");
    }
    protected void adjustBorders(RectangleF rect) {
        throw new UnsupportedOperationException("ShapeVisitorBase.adjustBorders is not available here");
    }
    protected void beginPage() {
        throw new UnsupportedOperationException("ShapeVisitorBase.beginPage is not available here");
    }
    protected void clipRect(float x, float y, float w, float h) {
        throw new UnsupportedOperationException("ShapeVisitorBase.clipRect is not available here");
    }
    protected void closePath() {
        throw new UnsupportedOperationException("ShapeVisitorBase.closePath is not available here");
    }
    protected void commitPath() {
        throw new UnsupportedOperationException("ShapeVisitorBase.commitPath is not available here");
    }
    public int compare(LinkRecord x, LinkRecord y) {
        throw new UnsupportedOperationException("ShapeVisitorBase.compare is not available here");
    }
    protected void drawArrow(LeaderArea line) {
        throw new UnsupportedOperationException("ShapeVisitorBase.drawArrow is not available here");
    }
    protected void drawBackground(float x, float y, float w, float h, BorderSide vertex1, BorderSide vertex2, BorderSide vertex3, BorderSide vertex4) {
        throw new UnsupportedOperationException("ShapeVisitorBase.drawBackground is not available here");
    }
    protected void drawBorderLine(float x, float y, float w, float h, boolean emphasizeX, boolean emphasizeY, int size, Color2 color, int slot) {
        throw new UnsupportedOperationException("ShapeVisitorBase.drawBorderLine is not available here");
    }
    protected void drawImage(AffineMatrix pixelMap, RectangleF bounds) {
        throw new UnsupportedOperationException("ShapeVisitorBase.drawImage is not available here");
    }
    public void drawNative(ForeignArea state, RectangleF br) {
        throw new UnsupportedOperationException("ShapeVisitorBase.drawNative is not available here");
    }
    protected void drawString(CharNode charNode) {
        throw new UnsupportedOperationException("ShapeVisitorBase.drawString is not available here");
    }
    public void drawTextFrame(FrameArea block, RectangleF rect) {
        throw new UnsupportedOperationException("ShapeVisitorBase.drawTextFrame is not available here");
    }
    protected void drawViewport(ElseState element) {
        throw new UnsupportedOperationException("ShapeVisitorBase.drawViewport is not available here");
    }
    protected void endGroup() {
        throw new UnsupportedOperationException("ShapeVisitorBase.endGroup is not available here");
    }
    protected void endPage() {
        throw new UnsupportedOperationException("ShapeVisitorBase.endPage is not available here");
    }
    protected void fillBackground(float x, float y, float w, float h, BorderSide vertex1, BorderSide vertex2, BorderSide vertex3, BorderSide vertex4, Paint2 brushData) {
        throw new UnsupportedOperationException("ShapeVisitorBase.fillBackground is not available here");
    }
    public void finish() {
        throw new UnsupportedOperationException("ShapeVisitorBase.finish is not available here");
    }
    protected void flushPending() {
        throw new UnsupportedOperationException("ShapeVisitorBase.flushPending is not available here");
    }
    public String getMimeType() {
        throw new UnsupportedOperationException("ShapeVisitorBase.getMimeType is not available here");
    }
    public ResourceContext getResourceContext() {
        throw new UnsupportedOperationException("ShapeVisitorBase.getResourceContext is not available here");
    }
    public void initialize(FontRegistry codeTable) {
        throw new UnsupportedOperationException("ShapeVisitorBase.initialize is not available here");
    }
    protected void loadImage(String name, RectangleF clipRegion, IGenericDictionary<Object, String> textureBounds, boolean isEPS) {
        throw new UnsupportedOperationException("ShapeVisitorBase.loadImage is not available here");
    }
    protected TextStyle mapStyle(int instruction, int color2, int shadow, int style, Dictionary<Object, String> fontInfo) {
        throw new UnsupportedOperationException("ShapeVisitorBase.mapStyle is not available here");
    }
    protected void moveTo(float x, float y) {
        throw new UnsupportedOperationException("ShapeVisitorBase.moveTo is not available here");
    }
    protected List<Object> newStateList() {
        throw new UnsupportedOperationException("ShapeVisitorBase.newStateList is not available here");
    }
    public void processShape(Object layer) {
        throw new UnsupportedOperationException("ShapeVisitorBase.processShape is not available here");
    }
    protected void renderText(BlockState block) {
        throw new UnsupportedOperationException("ShapeVisitorBase.renderText is not available here");
    }
    protected void restoreStates(List<Object> imageList) {
        throw new UnsupportedOperationException("ShapeVisitorBase.restoreStates is not available here");
    }
    protected void setColor(Matrix2 pixelMap) {
        throw new UnsupportedOperationException("ShapeVisitorBase.setColor is not available here");
    }
    protected void setFillMode(Color2 color, boolean mode) {
        throw new UnsupportedOperationException("ShapeVisitorBase.setFillMode is not available here");
    }
    protected void setGradient(BorderSide color, BorderSide colorList, BorderSide center, BorderSide alphaList) {
        throw new UnsupportedOperationException("ShapeVisitorBase.setGradient is not available here");
    }
    public void setResourceSet(Stream stream) {
        throw new UnsupportedOperationException("ShapeVisitorBase.setResourceSet is not available here");
    }
    public void visitByte(FontElement element) {
        throw new UnsupportedOperationException("ShapeVisitorBase.visitByte is not available here");
    }
    public void visitCase(StyledElement element) {
        throw new UnsupportedOperationException("ShapeVisitorBase.visitCase is not available here");
    }
    public void visitCaseBase(StyledElement element) {
        throw new UnsupportedOperationException("ShapeVisitorBase.visitCaseBase is not available here");
    }
    public void visitChar(CharElement element) {
        throw new UnsupportedOperationException("ShapeVisitorBase.visitChar is not available here");
    }
    public void visitElse(StrokeElement element) {
        throw new UnsupportedOperationException("ShapeVisitorBase.visitElse is not available here");
    }
    public void visitFinal(ImageElement element) {
        throw new UnsupportedOperationException("ShapeVisitorBase.visitFinal is not available here");
    }
    public void visitNative(TextShape shape) {
        throw new UnsupportedOperationException("ShapeVisitorBase.visitNative is not available here");
    }
    public void visitStatic(PrimitiveElement poly) {
        throw new UnsupportedOperationException("ShapeVisitorBase.visitStatic is not available here");
    }
    public void visitSuperNode(PageElement group2) {
        throw new UnsupportedOperationException("ShapeVisitorBase.visitSuperNode is not available here");
    }
    public void visitThrowNode(TextLine area) {
        throw new UnsupportedOperationException("ShapeVisitorBase.visitThrowNode is not available here");
    }
    public void visitVoid(TextRun text) {
        throw new UnsupportedOperationException("ShapeVisitorBase.visitVoid is not available here");
    }
}
