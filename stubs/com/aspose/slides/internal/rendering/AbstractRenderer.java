/*
 * Declares a renderer's page, path, clip, fill, border, image and text operations, plus one visit
 * method per layout element type, but every method body throws UnsupportedOperationException, so
 * only construction succeeds. Both constructors have empty bodies and the ResourceContext argument
 * is not kept. The public Object fields, such as context, currentX, fontRegistry and zIndex, start
 * null and nothing here assigns them.
 */
package com.aspose.slides.internal.rendering;

import com.aspose.slides.internal.nodes.AffineMatrix;
import com.aspose.slides.internal.textareas.BlockState;
import com.aspose.slides.internal.borders.BorderSide;
import com.aspose.slides.internal.geometry4.ScalarElement;
import com.aspose.slides.internal.nodes.CharNode;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.textareas.ElseState;
import com.aspose.slides.internal.geometry4.FontElement;
import com.aspose.slides.internal.fontmetrics.FontMetrics;
import com.aspose.slides.internal.fonts.FontRegistry;
import com.aspose.slides.internal.textareas.ForeignArea;
import com.aspose.slides.internal.textareas.FrameArea;
import com.aspose.slides.Collections.Generic.IGenericDictionary;
import com.aspose.slides.internal.geometry4.FillShape;
import com.aspose.slides.internal.textareas.LeaderArea;
import com.aspose.slides.internal.links.LinkRecord;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.geometry4.NamedObject;
import com.aspose.slides.internal.geometry4.SizedGroup;
import com.aspose.slides.internal.drawing3.Paint2;
import com.aspose.slides.internal.geometry4.LabelShape;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.resources.ResourceContext;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.geometry4.TextLabel;
import com.aspose.slides.internal.geometry4.StyledElement;
import com.aspose.slides.internal.geometry4.TextLine;
import com.aspose.slides.internal.geometry4.TextRun;
import com.aspose.slides.internal.geometry4.TextShape;

/** Stand-in for the AbstractRenderer type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class AbstractRenderer {
    public AbstractRenderer() {
    }
    public AbstractRenderer(ResourceContext a0) {
    }
    public Object BooleanBinding;
    public Object KnownColors;
    public Object UriUtil;
    public boolean acceptClass(NamedObject marker) {
        throw new UnsupportedOperationException("AbstractRenderer.acceptClass is not available here");
    }
    protected void addLine(float x, float y) {
        throw new UnsupportedOperationException("AbstractRenderer.addLine is not available here");
    }
    protected void adjustBorders(RectangleF rect) {
        throw new UnsupportedOperationException("AbstractRenderer.adjustBorders is not available here");
    }
    protected void beginPage() {
        throw new UnsupportedOperationException("AbstractRenderer.beginPage is not available here");
    }
    protected void clipRect(float x, float y, float w, float h) {
        throw new UnsupportedOperationException("AbstractRenderer.clipRect is not available here");
    }
    protected void closePath() {
        throw new UnsupportedOperationException("AbstractRenderer.closePath is not available here");
    }
    protected void commitPath() {
        throw new UnsupportedOperationException("AbstractRenderer.commitPath is not available here");
    }
    public int compare(LinkRecord x, LinkRecord y) {
        throw new UnsupportedOperationException("AbstractRenderer.compare is not available here");
    }
    public Object context;
    public Object currentBlock;
    public Object currentX;
    protected void drawArrow(LeaderArea line) {
        throw new UnsupportedOperationException("AbstractRenderer.drawArrow is not available here");
    }
    protected void drawBackground(float x, float y, float w, float h, BorderSide vertex1, BorderSide vertex2, BorderSide vertex3, BorderSide vertex4) {
        throw new UnsupportedOperationException("AbstractRenderer.drawBackground is not available here");
    }
    protected void drawBorderLine(float x, float y, float w, float h, boolean emphasizeX, boolean emphasizeY, int size, Color2 color, int slot) {
        throw new UnsupportedOperationException("AbstractRenderer.drawBorderLine is not available here");
    }
    public void drawContent(Object a0, Object a1, boolean a2) {
        throw new UnsupportedOperationException("AbstractRenderer.drawContent is not available here");
    }
    protected void drawImage(AffineMatrix pixelMap, RectangleF bounds) {
        throw new UnsupportedOperationException("AbstractRenderer.drawImage is not available here");
    }
    public void drawNative(ForeignArea state, RectangleF br) {
        throw new UnsupportedOperationException("AbstractRenderer.drawNative is not available here");
    }
    protected void drawString(CharNode charNode) {
        throw new UnsupportedOperationException("AbstractRenderer.drawString is not available here");
    }
    public void drawTextFrame(FrameArea block, RectangleF rect) {
        throw new UnsupportedOperationException("AbstractRenderer.drawTextFrame is not available here");
    }
    protected void drawViewport(ElseState element) {
        throw new UnsupportedOperationException("AbstractRenderer.drawViewport is not available here");
    }
    protected void endGroup() {
        throw new UnsupportedOperationException("AbstractRenderer.endGroup is not available here");
    }
    protected void endPage() {
        throw new UnsupportedOperationException("AbstractRenderer.endPage is not available here");
    }
    protected void fillBackground(float x, float y, float w, float h, BorderSide vertex1, BorderSide vertex2, BorderSide vertex3, BorderSide vertex4, Paint2 brushData) {
        throw new UnsupportedOperationException("AbstractRenderer.fillBackground is not available here");
    }
    public void finish() {
        throw new UnsupportedOperationException("AbstractRenderer.finish is not available here");
    }
    protected void flushPending() {
        throw new UnsupportedOperationException("AbstractRenderer.flushPending is not available here");
    }
    public Object fontRegistry;
    public Object getFontBaseUri() {
        throw new UnsupportedOperationException("AbstractRenderer.getFontBaseUri is not available here");
    }
    public String getMimeType() {
        throw new UnsupportedOperationException("AbstractRenderer.getMimeType is not available here");
    }
    public ResourceContext getResourceContext() {
        throw new UnsupportedOperationException("AbstractRenderer.getResourceContext is not available here");
    }
    public void initialize(FontRegistry codeTable) {
        throw new UnsupportedOperationException("AbstractRenderer.initialize is not available here");
    }
    protected void loadImage(String name, RectangleF clipRegion, IGenericDictionary<Object, String> textureBounds, boolean isEPS) {
        throw new UnsupportedOperationException("AbstractRenderer.loadImage is not available here");
    }
    protected TextStyle mapStyle(int instruction, int color2, int shadow, int style, Dictionary<Object, String> fontInfo) {
        throw new UnsupportedOperationException("AbstractRenderer.mapStyle is not available here");
    }
    protected void moveTo(float x, float y) {
        throw new UnsupportedOperationException("AbstractRenderer.moveTo is not available here");
    }
    protected List<Object> newStateList() {
        throw new UnsupportedOperationException("AbstractRenderer.newStateList is not available here");
    }
    public void processShape(Object layer) {
        throw new UnsupportedOperationException("AbstractRenderer.processShape is not available here");
    }
    protected void renderText(BlockState block) {
        throw new UnsupportedOperationException("AbstractRenderer.renderText is not available here");
    }
    public FontMetrics resolveFontMetrics(BlockState a0) {
        throw new UnsupportedOperationException("AbstractRenderer.resolveFontMetrics is not available here");
    }
    protected void restoreStates(List<Object> imageList) {
        throw new UnsupportedOperationException("AbstractRenderer.restoreStates is not available here");
    }
    protected void setColor(Matrix2 pixelMap) {
        throw new UnsupportedOperationException("AbstractRenderer.setColor is not available here");
    }
    protected void setFillMode(Color2 color, boolean mode) {
        throw new UnsupportedOperationException("AbstractRenderer.setFillMode is not available here");
    }
    protected void setGradient(BorderSide color, BorderSide colorList, BorderSide center, BorderSide alphaList) {
        throw new UnsupportedOperationException("AbstractRenderer.setGradient is not available here");
    }
    public void setResourceSet(Stream stream) {
        throw new UnsupportedOperationException("AbstractRenderer.setResourceSet is not available here");
    }
    public void updateCursor(BlockState a0) {
        throw new UnsupportedOperationException("AbstractRenderer.updateCursor is not available here");
    }
    public Object verticalOffset;
    public void visitByte(FontElement element) {
        throw new UnsupportedOperationException("AbstractRenderer.visitByte is not available here");
    }
    public void visitCase(StyledElement element) {
        throw new UnsupportedOperationException("AbstractRenderer.visitCase is not available here");
    }
    public void visitCaseBase(StyledElement element) {
        throw new UnsupportedOperationException("AbstractRenderer.visitCaseBase is not available here");
    }
    public void visitChar(ScalarElement element) {
        throw new UnsupportedOperationException("AbstractRenderer.visitChar is not available here");
    }
    public void visitElse(TextLabel element) {
        throw new UnsupportedOperationException("AbstractRenderer.visitElse is not available here");
    }
    public void visitFinal(FillShape element) {
        throw new UnsupportedOperationException("AbstractRenderer.visitFinal is not available here");
    }
    public void visitNative(TextShape shape) {
        throw new UnsupportedOperationException("AbstractRenderer.visitNative is not available here");
    }
    public void visitStatic(LabelShape poly) {
        throw new UnsupportedOperationException("AbstractRenderer.visitStatic is not available here");
    }
    public void visitSuperNode(SizedGroup group2) {
        throw new UnsupportedOperationException("AbstractRenderer.visitSuperNode is not available here");
    }
    public void visitThrowNode(TextLine area) {
        throw new UnsupportedOperationException("AbstractRenderer.visitThrowNode is not available here");
    }
    public void visitVoid(TextRun text) {
        throw new UnsupportedOperationException("AbstractRenderer.visitVoid is not available here");
    }
    public Object zIndex;
}
