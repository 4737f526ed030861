/*
 * Every method of this interface is a default that only throws UnsupportedOperationException, with
 * no other effect. This includes the path calls (moveTo, addLine, closePath, commitPath), page and
 * group bracketing, fills, borders, images, text and the visit callbacks. An implementing class
 * therefore gets working behaviour only for the methods it overrides itself. A caller that reaches
 * any method left unoverridden, even a getter such as getAction, getRect or getMimeType or the
 * comparison in compare, fails at run time instead of receiving a value.
 */
package com.aspose.slides.internal.links;

import com.aspose.slides.internal.nodes.AffineMatrix;
import com.aspose.slides.internal.textareas.BlockState;
import com.aspose.slides.internal.borders.BorderSide;
import com.aspose.slides.internal.geometry4.ScalarElement;
import com.aspose.slides.internal.nodes.CharNode;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.textareas.ElseState;
import com.aspose.slides.internal.geometry4.FontElement;
import com.aspose.slides.internal.fonts.FontRegistry;
import com.aspose.slides.internal.textareas.ForeignArea;
import com.aspose.slides.internal.textareas.FrameArea;
import com.aspose.slides.Collections.Generic.IGenericDictionary;
import com.aspose.slides.internal.geometry4.FillShape;
import com.aspose.slides.internal.textareas.LeaderArea;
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
import com.aspose.slides.internal.rendering.TextStyle;

/** Stand-in for the LinkRecord interface of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public interface LinkRecord {
    default boolean acceptClass(NamedObject marker) {
        throw new UnsupportedOperationException("LinkRecord.acceptClass is not available here");
    }
    default void addLine(float x, float y) {
        throw new UnsupportedOperationException("LinkRecord.addLine is not available here");
    }
    default void adjustBorders(RectangleF rect) {
        throw new UnsupportedOperationException("LinkRecord.adjustBorders is not available here");
    }
    default void beginPage() {
        throw new UnsupportedOperationException("LinkRecord.beginPage is not available here");
    }
    default void clipRect(float x, float y, float w, float h) {
        throw new UnsupportedOperationException("LinkRecord.clipRect is not available here");
    }
    default void closePath() {
        throw new UnsupportedOperationException("LinkRecord.closePath is not available here");
    }
    default void commitPath() {
        throw new UnsupportedOperationException("LinkRecord.commitPath is not available here");
    }
    default int compare(LinkRecord x, LinkRecord y) {
        throw new UnsupportedOperationException("LinkRecord.compare is not available here");
    }
    default void drawArrow(LeaderArea line) {
        throw new UnsupportedOperationException("LinkRecord.drawArrow is not available here");
    }
    default void drawBackground(float x, float y, float w, float h, BorderSide vertex1, BorderSide vertex2, BorderSide vertex3, BorderSide vertex4) {
        throw new UnsupportedOperationException("LinkRecord.drawBackground is not available here");
    }
    default void drawBorderLine(float x, float y, float w, float h, boolean emphasizeX, boolean emphasizeY, int size, Color2 color, int slot) {
        throw new UnsupportedOperationException("LinkRecord.drawBorderLine is not available here");
    }
    default void drawImage(AffineMatrix pixelMap, RectangleF bounds) {
        throw new UnsupportedOperationException("LinkRecord.drawImage is not available here");
    }
    default void drawNative(ForeignArea state, RectangleF br) {
        throw new UnsupportedOperationException("LinkRecord.drawNative is not available here");
    }
    default void drawString(CharNode charNode) {
        throw new UnsupportedOperationException("LinkRecord.drawString is not available here");
    }
    default void drawTextFrame(FrameArea block, RectangleF rect) {
        throw new UnsupportedOperationException("LinkRecord.drawTextFrame is not available here");
    }
    default void drawViewport(ElseState element) {
        throw new UnsupportedOperationException("LinkRecord.drawViewport is not available here");
    }
    default void endGroup() {
        throw new UnsupportedOperationException("LinkRecord.endGroup is not available here");
    }
    default void endPage() {
        throw new UnsupportedOperationException("LinkRecord.endPage is not available here");
    }
    default void fillBackground(float x, float y, float w, float h, BorderSide vertex1, BorderSide vertex2, BorderSide vertex3, BorderSide vertex4, Paint2 brushData) {
        throw new UnsupportedOperationException("LinkRecord.fillBackground is not available here");
    }
    default void finish() {
        throw new UnsupportedOperationException("LinkRecord.finish is not available here");
    }
    default void flushPending() {
        throw new UnsupportedOperationException("LinkRecord.flushPending is not available here");
    }
    default LinkTarget getAction() {
        throw new UnsupportedOperationException("LinkRecord.getAction is not available here");
    }
    default String getMimeType() {
        throw new UnsupportedOperationException("LinkRecord.getMimeType is not available here");
    }
    default Object getRect() {
        throw new UnsupportedOperationException("LinkRecord.getRect is not available here");
    }
    default ResourceContext getResourceContext() {
        throw new UnsupportedOperationException("LinkRecord.getResourceContext is not available here");
    }
    default void initialize(FontRegistry codeTable) {
        throw new UnsupportedOperationException("LinkRecord.initialize is not available here");
    }
    default void loadImage(String name, RectangleF clipRegion, IGenericDictionary<Object, String> textureBounds, boolean isEPS) {
        throw new UnsupportedOperationException("LinkRecord.loadImage is not available here");
    }
    default TextStyle mapStyle(int instruction, int color2, int shadow, int style, Dictionary<Object, String> fontInfo) {
        throw new UnsupportedOperationException("LinkRecord.mapStyle is not available here");
    }
    default void moveTo(float x, float y) {
        throw new UnsupportedOperationException("LinkRecord.moveTo is not available here");
    }
    default List<Object> newStateList() {
        throw new UnsupportedOperationException("LinkRecord.newStateList is not available here");
    }
    default void processShape(Object layer) {
        throw new UnsupportedOperationException("LinkRecord.processShape is not available here");
    }
    default void renderText(BlockState block) {
        throw new UnsupportedOperationException("LinkRecord.renderText is not available here");
    }
    default void restoreStates(List<Object> imageList) {
        throw new UnsupportedOperationException("LinkRecord.restoreStates is not available here");
    }
    default void setColor(Matrix2 pixelMap) {
        throw new UnsupportedOperationException("LinkRecord.setColor is not available here");
    }
    default void setFillMode(Color2 color, boolean mode) {
        throw new UnsupportedOperationException("LinkRecord.setFillMode is not available here");
    }
    default void setGradient(BorderSide color, BorderSide colorList, BorderSide center, BorderSide alphaList) {
        throw new UnsupportedOperationException("LinkRecord.setGradient is not available here");
    }
    default void setResourceSet(Stream stream) {
        throw new UnsupportedOperationException("LinkRecord.setResourceSet is not available here");
    }
    default void visitByte(FontElement element) {
        throw new UnsupportedOperationException("LinkRecord.visitByte is not available here");
    }
    default void visitCase(StyledElement element) {
        throw new UnsupportedOperationException("LinkRecord.visitCase is not available here");
    }
    default void visitCaseBase(StyledElement element) {
        throw new UnsupportedOperationException("LinkRecord.visitCaseBase is not available here");
    }
    default void visitChar(ScalarElement element) {
        throw new UnsupportedOperationException("LinkRecord.visitChar is not available here");
    }
    default void visitElse(TextLabel element) {
        throw new UnsupportedOperationException("LinkRecord.visitElse is not available here");
    }
    default void visitFinal(FillShape element) {
        throw new UnsupportedOperationException("LinkRecord.visitFinal is not available here");
    }
    default void visitNative(TextShape shape) {
        throw new UnsupportedOperationException("LinkRecord.visitNative is not available here");
    }
    default void visitStatic(LabelShape poly) {
        throw new UnsupportedOperationException("LinkRecord.visitStatic is not available here");
    }
    default void visitSuperNode(SizedGroup group2) {
        throw new UnsupportedOperationException("LinkRecord.visitSuperNode is not available here");
    }
    default void visitThrowNode(TextLine area) {
        throw new UnsupportedOperationException("LinkRecord.visitThrowNode is not available here");
    }
    default void visitVoid(TextRun text) {
        throw new UnsupportedOperationException("LinkRecord.visitVoid is not available here");
    }
}
