package com.aspose.slides.internal.geometry3;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.IShape;
import com.aspose.slides.ITextFrame;

/** Stand-in for the TextFrame type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class TextFrame extends TextBodyInfo {
    /** A type nested in the stand-in (its callers name it TextFrame.BaseSlide). */
    public static class BaseSlide {
    }
    /** A type nested in the stand-in (its callers name it TextFrame.BulletContext). */
    public static class BulletContext {
    }
    /** A type nested in the stand-in (its callers name it TextFrame.BulletFormatData). */
    public static class BulletFormatData {
    }
    /** A type nested in the stand-in (its callers name it TextFrame.Cell). */
    public static class Cell {
    }
    public Object ComponentResolver;
    public Object ExportOptions;
    /** A type nested in the stand-in (its callers name it TextFrame.FontFormat). */
    public static class FontFormat {
    }
    /** A type nested in the stand-in (its callers name it TextFrame.GeometryPaths). */
    public static class GeometryPaths {
    }
    /** A type nested in the stand-in (its callers name it TextFrame.GeometryShape). */
    public static class GeometryShape {
        public Object GeometryShape;
        public ITextFrame addTextFrame(String text) {
            throw new UnsupportedOperationException("GeometryShape.addTextFrame is not available here");
        }
        public Object extLst;
        public Object getAbsoluteFrame() {
            throw new UnsupportedOperationException("GeometryShape.getAbsoluteFrame is not available here");
        }
        public void getAdjustments() {
            throw new UnsupportedOperationException("GeometryShape.getAdjustments is not available here");
        }
        public Object getAutoShapeLock() {
            throw new UnsupportedOperationException("GeometryShape.getAutoShapeLock is not available here");
        }
        public Object getConnectorLock() {
            throw new UnsupportedOperationException("GeometryShape.getConnectorLock is not available here");
        }
        public Object getCurrentFrame() {
            throw new UnsupportedOperationException("GeometryShape.getCurrentFrame is not available here");
        }
        public IShape getEndShapeConnectedTo() {
            throw new UnsupportedOperationException("GeometryShape.getEndShapeConnectedTo is not available here");
        }
        public long getEndShapeConnectionSiteIndex() {
            throw new UnsupportedOperationException("GeometryShape.getEndShapeConnectionSiteIndex is not available here");
        }
        public Object getFillFormat() {
            throw new UnsupportedOperationException("GeometryShape.getFillFormat is not available here");
        }
        public Object getFrame() {
            throw new UnsupportedOperationException("GeometryShape.getFrame is not available here");
        }
        public Object getFrameState() {
            throw new UnsupportedOperationException("GeometryShape.getFrameState is not available here");
        }
        public Object getFrameWithDefaults() {
            throw new UnsupportedOperationException("GeometryShape.getFrameWithDefaults is not available here");
        }
        public boolean getHidden() {
            throw new UnsupportedOperationException("GeometryShape.getHidden is not available here");
        }
        public Object getHyperlinkClick() {
            throw new UnsupportedOperationException("GeometryShape.getHyperlinkClick is not available here");
        }
        public Object getOwner() {
            throw new UnsupportedOperationException("GeometryShape.getOwner is not available here");
        }
        public boolean getPlaceholder() {
            throw new UnsupportedOperationException("GeometryShape.getPlaceholder is not available here");
        }
        public Object[] getPlaceholderShapes() {
            throw new UnsupportedOperationException("GeometryShape.getPlaceholderShapes is not available here");
        }
        public int getPresentation() {
            throw new UnsupportedOperationException("GeometryShape.getPresentation is not available here");
        }
        public Object getShapeLock() {
            throw new UnsupportedOperationException("GeometryShape.getShapeLock is not available here");
        }
        public boolean getShapeStyle() {
            throw new UnsupportedOperationException("GeometryShape.getShapeStyle is not available here");
        }
        public Object getShapeType() {
            throw new UnsupportedOperationException("GeometryShape.getShapeType is not available here");
        }
        public boolean getSlideComponent() {
            throw new UnsupportedOperationException("GeometryShape.getSlideComponent is not available here");
        }
        public Object getSlideOrNull() {
            throw new UnsupportedOperationException("GeometryShape.getSlideOrNull is not available here");
        }
        public IShape getStartShapeConnectedTo() {
            throw new UnsupportedOperationException("GeometryShape.getStartShapeConnectedTo is not available here");
        }
        public long getStartShapeConnectionSiteIndex() {
            throw new UnsupportedOperationException("GeometryShape.getStartShapeConnectionSiteIndex is not available here");
        }
        public ITextFrame getTextFrame() {
            throw new UnsupportedOperationException("GeometryShape.getTextFrame is not available here");
        }
        public boolean getUseBackgroundFill() {
            throw new UnsupportedOperationException("GeometryShape.getUseBackgroundFill is not available here");
        }
        public boolean isUpdating() {
            throw new UnsupportedOperationException("GeometryShape.isUpdating is not available here");
        }
        public void reroute() {
            throw new UnsupportedOperationException("GeometryShape.reroute is not available here");
        }
        public void setEndShapeConnectedTo(IShape value) {
            throw new UnsupportedOperationException("GeometryShape.setEndShapeConnectedTo is not available here");
        }
        public void setEndShapeConnectionSiteIndex(long value) {
            throw new UnsupportedOperationException("GeometryShape.setEndShapeConnectionSiteIndex is not available here");
        }
        public void setFrameValue(Object a0) {
            throw new UnsupportedOperationException("GeometryShape.setFrameValue is not available here");
        }
        public void setShapeType(int value) {
            throw new UnsupportedOperationException("GeometryShape.setShapeType is not available here");
        }
        public void setStartShapeConnectedTo(IShape value) {
            throw new UnsupportedOperationException("GeometryShape.setStartShapeConnectedTo is not available here");
        }
        public void setStartShapeConnectionSiteIndex(long value) {
            throw new UnsupportedOperationException("GeometryShape.setStartShapeConnectionSiteIndex is not available here");
        }
        public void setUseBackgroundFill(boolean value) {
            throw new UnsupportedOperationException("GeometryShape.setUseBackgroundFill is not available here");
        }
        public Object txFactory;
        public Object updateCount;
    }
    /** A type nested in the stand-in (its callers name it TextFrame.HyperlinkQueries). */
    public static class HyperlinkQueries {
    }
    /** A type nested in the stand-in (its callers name it TextFrame.IBaseSlide). */
    public static class IBaseSlide {
    }
    /** A type nested in the stand-in (its callers name it TextFrame.IChartComponent). */
    public static class IChartComponent {
    }
    /** A type nested in the stand-in (its callers name it TextFrame.IFillFormat). */
    public static class IFillFormat {
        public byte getFillType() {
            throw new UnsupportedOperationException("IFillFormat.getFillType is not available here");
        }
        public boolean getRotateWithShape() {
            throw new UnsupportedOperationException("IFillFormat.getRotateWithShape is not available here");
        }
        public Object getSolidFillColor() {
            throw new UnsupportedOperationException("IFillFormat.getSolidFillColor is not available here");
        }
    }
    /** A type nested in the stand-in (its callers name it TextFrame.IFontsEffectiveData). */
    public static class IFontsEffectiveData {
    }
    /** A type nested in the stand-in (its callers name it TextFrame.IHyperlinkQueries). */
    public static class IHyperlinkQueries {
    }
    /** A type nested in the stand-in (its callers name it TextFrame.IMasterSlide). */
    public static class IMasterSlide {
        public Object getBodyStyle() {
            throw new UnsupportedOperationException("IMasterSlide.getBodyStyle is not available here");
        }
        public Object getOtherStyle() {
            throw new UnsupportedOperationException("IMasterSlide.getOtherStyle is not available here");
        }
        public Object getTitleStyle() {
            throw new UnsupportedOperationException("IMasterSlide.getTitleStyle is not available here");
        }
    }
    /** A type nested in the stand-in (its callers name it TextFrame.IOverridableText). */
    public static class IOverridableText {
    }
    /** A type nested in the stand-in (its callers name it TextFrame.IParagraph). */
    public static class IParagraph {
    }
    /** A type nested in the stand-in (its callers name it TextFrame.IParagraphCollection). */
    public static class IParagraphCollection {
        public String get_Item(int p0) {
            throw new UnsupportedOperationException("IParagraphCollection.get_Item is not available here");
        }
    }
    /** A type nested in the stand-in (its callers name it TextFrame.IParagraphFormat). */
    public static class IParagraphFormat {
    }
    /** A type nested in the stand-in (its callers name it TextFrame.IPlaceholder). */
    public static class IPlaceholder {
    }
    /** A type nested in the stand-in (its callers name it TextFrame.IPortion). */
    public static class IPortion {
    }
    /** A type nested in the stand-in (its callers name it TextFrame.IPresentation). */
    public static class IPresentation {
    }
    /** A type nested in the stand-in (its callers name it TextFrame.IPresentationComponent). */
    public static class IPresentationComponent {
    }
    /** A type nested in the stand-in (its callers name it TextFrame.IShapeStyle). */
    public static class IShapeStyle {
    }
    /** A type nested in the stand-in (its callers name it TextFrame.ISlideComponent). */
    public static class ISlideComponent {
        public Object getSlide() {
            throw new UnsupportedOperationException("ISlideComponent.getSlide is not available here");
        }
    }
    /** A type nested in the stand-in (its callers name it TextFrame.ITextFrame). */
    public static class ITextFrame {
    }
    /** A type nested in the stand-in (its callers name it TextFrame.ITextFrameFormat). */
    public static class ITextFrameFormat {
        public Byte getAutofitType() {
            throw new UnsupportedOperationException("ITextFrameFormat.getAutofitType is not available here");
        }
        public Object getEffective() {
            throw new UnsupportedOperationException("ITextFrameFormat.getEffective is not available here");
        }
        public Double getMarginBottom() {
            throw new UnsupportedOperationException("ITextFrameFormat.getMarginBottom is not available here");
        }
        public Double getMarginLeft() {
            throw new UnsupportedOperationException("ITextFrameFormat.getMarginLeft is not available here");
        }
        public Double getMarginRight() {
            throw new UnsupportedOperationException("ITextFrameFormat.getMarginRight is not available here");
        }
        public Double getMarginTop() {
            throw new UnsupportedOperationException("ITextFrameFormat.getMarginTop is not available here");
        }
    }
    /** A type nested in the stand-in (its callers name it TextFrame.ITextFrameFormatEffectiveData). */
    public static class ITextFrameFormatEffectiveData {
    }
    /** A type nested in the stand-in (its callers name it TextFrame.ITextHighlightingOptions). */
    public static class ITextHighlightingOptions {
    }
    /** A type nested in the stand-in (its callers name it TextFrame.ITextStyle). */
    public static class ITextStyle {
    }
    /** A type nested in the stand-in (its callers name it TextFrame.LayoutSlide). */
    public static class LayoutSlide {
    }
    /** A type nested in the stand-in (its callers name it TextFrame.MasterSlide). */
    public static class MasterSlide {
    }
    /** A type nested in the stand-in (its callers name it TextFrame.MathParagraph). */
    public static class MathParagraph {
    }
    /** A type nested in the stand-in (its callers name it TextFrame.Paragraph). */
    public static class Paragraph {
    }
    /** A type nested in the stand-in (its callers name it TextFrame.ParagraphCollection). */
    public static class ParagraphCollection {
    }
    /** A type nested in the stand-in (its callers name it TextFrame.ParagraphFormat). */
    public static class ParagraphFormat {
    }
    /** A type nested in the stand-in (its callers name it TextFrame.ParentObject). */
    public static class ParentObject {
    }
    /** A type nested in the stand-in (its callers name it TextFrame.PresentationHandle). */
    public static class PresentationHandle {
    }
    /** A type nested in the stand-in (its callers name it TextFrame.ShapeFrame). */
    public static class ShapeFrame {
    }
    /** A type nested in the stand-in (its callers name it TextFrame.Slide). */
    public static class Slide {
    }
    /** A type nested in the stand-in (its callers name it TextFrame.TextFrameFormat). */
    public static class TextFrameFormat {
    }
    /** A type nested in the stand-in (its callers name it TextFrame.TextHighlightingOptions). */
    public static class TextHighlightingOptions {
    }
    public void assignTextFrame(ITextFrame a0) {
        throw new UnsupportedOperationException("TextFrame.assignTextFrame is not available here");
    }
    public boolean char__2() {
        throw new UnsupportedOperationException("TextFrame.char__2 is not available here");
    }
    public void copyFrom2(TextFrame a0) {
        throw new UnsupportedOperationException("TextFrame.copyFrom2 is not available here");
    }
    public void copyFromDateTime(TextFrame a0) {
        throw new UnsupportedOperationException("TextFrame.copyFromDateTime is not available here");
    }
    public Object do__4;
    public Object formatData;
    public IShape getParentShape() {
        throw new UnsupportedOperationException("TextFrame.getParentShape is not available here");
    }
    public Object getTextPath() {
        throw new UnsupportedOperationException("TextFrame.getTextPath is not available here");
    }
    public String[] int__3() {
        throw new UnsupportedOperationException("TextFrame.int__3 is not available here");
    }
    public void setLayoutFrame(TextFrame a0) {
        throw new UnsupportedOperationException("TextFrame.setLayoutFrame is not available here");
    }
    public Object textFrameFormat;
    public Object textFrameFormatImpl;
}
