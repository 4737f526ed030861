package com.aspose.slides.internal.geometry3;

import com.aspose.slides.BulletContext;
import com.aspose.slides.IParagraph;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.NativeObject;
import com.aspose.slides.ParagraphLine;
import com.aspose.slides.Portion;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.Size2;
import com.aspose.slides.internal.color.SizeF;

/** Stand-in for the ParagraphLayout type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class ParagraphLayout extends LayoutNode {
    /** A type nested in the stand-in (its callers name it ParagraphLayout.BaseSlide). */
    public static class BaseSlide {
    }
    /** A type nested in the stand-in (its callers name it ParagraphLayout.BreakContext). */
    public static class BreakContext {
    }
    /** A type nested in the stand-in (its callers name it ParagraphLayout.BulletContext). */
    public static class BulletContext {
    }
    /** A type nested in the stand-in (its callers name it ParagraphLayout.BulletFormat). */
    public static class BulletFormat {
    }
    /** A type nested in the stand-in (its callers name it ParagraphLayout.CachedRunInfo). */
    public static class CachedRunInfo {
    }
    /** A type nested in the stand-in (its callers name it ParagraphLayout.Cell). */
    public static class Cell {
    }
    /** A type nested in the stand-in (its callers name it ParagraphLayout.CharacterRenderer). */
    public static class CharacterRenderer {
    }
    /** A type nested in the stand-in (its callers name it ParagraphLayout.CharacterRun). */
    public static class CharacterRun {
    }
    /** A type nested in the stand-in (its callers name it ParagraphLayout.Chart). */
    public static class Chart {
        public Object createFont(Object a0) {
            throw new UnsupportedOperationException("Chart.createFont is not available here");
        }
        public Object getColorAt(byte a0) {
            throw new UnsupportedOperationException("Chart.getColorAt is not available here");
        }
        public void getFont(Object a0) {
            throw new UnsupportedOperationException("Chart.getFont is not available here");
        }
        public Object getPaletteColor(byte a0) {
            throw new UnsupportedOperationException("Chart.getPaletteColor is not available here");
        }
        public Object[] getSeriesColors() {
            throw new UnsupportedOperationException("Chart.getSeriesColors is not available here");
        }
        public Object getTextColor(Object a0, Object a1) {
            throw new UnsupportedOperationException("Chart.getTextColor is not available here");
        }
        public Object getTextFont(Object a0) {
            throw new UnsupportedOperationException("Chart.getTextFont is not available here");
        }
        public boolean isFillFixed() {
            throw new UnsupportedOperationException("Chart.isFillFixed is not available here");
        }
        public Object resolveTextColor(Object a0, Object a1) {
            throw new UnsupportedOperationException("Chart.resolveTextColor is not available here");
        }
        public void resolveTextFormat(Object a0, Object a1) {
            throw new UnsupportedOperationException("Chart.resolveTextFormat is not available here");
        }
    }
    public Object ComponentResolver;
    /** A type nested in the stand-in (its callers name it ParagraphLayout.FontFallbackSelector). */
    public static class FontFallbackSelector {
    }
    public Object Hyperlink;
    /** A type nested in the stand-in (its callers name it ParagraphLayout.Hyperlink). */
    public static class Hyperlink {
    }
    /** A type nested in the stand-in (its callers name it ParagraphLayout.HyperlinkCollector). */
    public static class HyperlinkCollector {
    }
    /** A type nested in the stand-in (its callers name it ParagraphLayout.IBaseSlide). */
    public static class IBaseSlide {
    }
    /** A type nested in the stand-in (its callers name it ParagraphLayout.IFillFormatEffectiveData). */
    public static class IFillFormatEffectiveData {
    }
    /** A type nested in the stand-in (its callers name it ParagraphLayout.IFontData). */
    public static class IFontData {
    }
    /** A type nested in the stand-in (its callers name it ParagraphLayout.IFontSchemeEffectiveData). */
    public static class IFontSchemeEffectiveData {
    }
    /** A type nested in the stand-in (its callers name it ParagraphLayout.IFontsEffectiveData). */
    public static class IFontsEffectiveData {
    }
    /** A type nested in the stand-in (its callers name it ParagraphLayout.ILineFormatEffectiveData). */
    public static class ILineFormatEffectiveData {
    }
    /** A type nested in the stand-in (its callers name it ParagraphLayout.IPPImage). */
    public static class IPPImage {
        public double getHeight() {
            throw new UnsupportedOperationException("IPPImage.getHeight is not available here");
        }
    }
    /** A type nested in the stand-in (its callers name it ParagraphLayout.IParagraphFormat). */
    public static class IParagraphFormat {
    }
    /** A type nested in the stand-in (its callers name it ParagraphLayout.IPresentation). */
    public static class IPresentation {
    }
    /** A type nested in the stand-in (its callers name it ParagraphLayout.ITabEffectiveData). */
    public static class ITabEffectiveData {
    }
    /** A type nested in the stand-in (its callers name it ParagraphLayout.ITextFrameFormatEffectiveData). */
    public static class ITextFrameFormatEffectiveData {
    }
    /** A type nested in the stand-in (its callers name it ParagraphLayout.IThemeEffectiveData). */
    public static class IThemeEffectiveData {
    }
    public Object ImplicitCast;
    /** A type nested in the stand-in (its callers name it ParagraphLayout.LayoutEntry). */
    public static class LayoutEntry {
    }
    /** A type nested in the stand-in (its callers name it ParagraphLayout.LenientRenderer). */
    public static class LenientRenderer {
    }
    /** A type nested in the stand-in (its callers name it ParagraphLayout.LineCollection). */
    public static class LineCollection {
    }
    /** A type nested in the stand-in (its callers name it ParagraphLayout.MathParagraph). */
    public static class MathParagraph {
    }
    /** A type nested in the stand-in (its callers name it ParagraphLayout.NamedEntry). */
    public static class NamedEntry {
    }
    /** A type nested in the stand-in (its callers name it ParagraphLayout.NativeObject). */
    public static class NativeObject {
    }
    /** A type nested in the stand-in (its callers name it ParagraphLayout.NotesSlide). */
    public static class NotesSlide {
        public Object getGraphics(Object a0) {
            throw new UnsupportedOperationException("NotesSlide.getGraphics is not available here");
        }
        public Object renderNotes(Object a0, Object a1, Object a2) {
            throw new UnsupportedOperationException("NotesSlide.renderNotes is not available here");
        }
    }
    public Object Numbering;
    /** A type nested in the stand-in (its callers name it ParagraphLayout.PPImage). */
    public static class PPImage {
    }
    /** A type nested in the stand-in (its callers name it ParagraphLayout.Paragraph). */
    public static class Paragraph {
    }
    /** A type nested in the stand-in (its callers name it ParagraphLayout.ParagraphFormat). */
    public static class ParagraphFormat {
    }
    /** A type nested in the stand-in (its callers name it ParagraphLayout.ParagraphFormatSnapshot). */
    public static class ParagraphFormatSnapshot {
    }
    /** A type nested in the stand-in (its callers name it ParagraphLayout.ParagraphLine). */
    public static class ParagraphLine {
    }
    /** A type nested in the stand-in (its callers name it ParagraphLayout.ParentObject). */
    public static class ParentObject {
    }
    /** A type nested in the stand-in (its callers name it ParagraphLayout.PortionFormat). */
    public static class PortionFormat {
    }
    public Object RenderContext;
    /** A type nested in the stand-in (its callers name it ParagraphLayout.RunLayout). */
    public static class RunLayout {
    }
    /** A type nested in the stand-in (its callers name it ParagraphLayout.ShapeFrame). */
    public static class ShapeFrame {
    }
    /** A type nested in the stand-in (its callers name it ParagraphLayout.Slide). */
    public static class Slide {
    }
    /** A type nested in the stand-in (its callers name it ParagraphLayout.SvgRenderer). */
    public static class SvgRenderer {
        public static Object ErrorPolicy;
    }
    public Object TextCursor;
    /** A type nested in the stand-in (its callers name it ParagraphLayout.TextCursor). */
    public static class TextCursor {
    }
    /** A type nested in the stand-in (its callers name it ParagraphLayout.TextFrameFormat). */
    public static class TextFrameFormat {
    }
    public Object TextRangeHelper;
    /** A type nested in the stand-in (its callers name it ParagraphLayout.TolerantShapeRenderer). */
    public static class TolerantShapeRenderer {
    }
    public Object UnicodeChars;
    public SizeF applyBlendMode(String a0, Object a1, boolean a2) {
        throw new UnsupportedOperationException("ParagraphLayout.applyBlendMode is not available here");
    }
    public Object createRunStyle(IParagraph a0, Object a1, Object a2) {
        throw new UnsupportedOperationException("ParagraphLayout.createRunStyle is not available here");
    }
    public SizeF drawSplitRuns(String a0, Object a1, Object a2) {
        throw new UnsupportedOperationException("ParagraphLayout.drawSplitRuns is not available here");
    }
    public Object emit(char a0, Object a1) {
        throw new UnsupportedOperationException("ParagraphLayout.emit is not available here");
    }
    public SizeF emitGlyphs(SizeF a0, Object a1, byte a2, boolean a3) {
        throw new UnsupportedOperationException("ParagraphLayout.emitGlyphs is not available here");
    }
    public SizeF emitHyperlinkRecord(Object a0, ParagraphLine a1) {
        throw new UnsupportedOperationException("ParagraphLayout.emitHyperlinkRecord is not available here");
    }
    public SizeF getExtentHeight() {
        throw new UnsupportedOperationException("ParagraphLayout.getExtentHeight is not available here");
    }
    public SizeF getExtentWidth() {
        throw new UnsupportedOperationException("ParagraphLayout.getExtentWidth is not available here");
    }
    public float getHeight() {
        throw new UnsupportedOperationException("ParagraphLayout.getHeight is not available here");
    }
    public boolean getLayoutMode() {
        throw new UnsupportedOperationException("ParagraphLayout.getLayoutMode is not available here");
    }
    public void getLineRects() {
        throw new UnsupportedOperationException("ParagraphLayout.getLineRects is not available here");
    }
    public int getOffset() {
        throw new UnsupportedOperationException("ParagraphLayout.getOffset is not available here");
    }
    public float getOffsetX() {
        throw new UnsupportedOperationException("ParagraphLayout.getOffsetX is not available here");
    }
    public float getOffsetY() {
        throw new UnsupportedOperationException("ParagraphLayout.getOffsetY is not available here");
    }
    public RectangleF getPortionRect(Portion a0, boolean a1) {
        throw new UnsupportedOperationException("ParagraphLayout.getPortionRect is not available here");
    }
    public RectangleF[] getRectangles() {
        throw new UnsupportedOperationException("ParagraphLayout.getRectangles is not available here");
    }
    public Object[] getRight() {
        throw new UnsupportedOperationException("ParagraphLayout.getRight is not available here");
    }
    public Object getSize() {
        throw new UnsupportedOperationException("ParagraphLayout.getSize is not available here");
    }
    public double getTextHeight() {
        throw new UnsupportedOperationException("ParagraphLayout.getTextHeight is not available here");
    }
    public Size2 getWidth() {
        throw new UnsupportedOperationException("ParagraphLayout.getWidth is not available here");
    }
    public Object getX() {
        throw new UnsupportedOperationException("ParagraphLayout.getX is not available here");
    }
    public Object getY() {
        throw new UnsupportedOperationException("ParagraphLayout.getY is not available here");
    }
    public boolean hasBullet(IParagraph a0) {
        throw new UnsupportedOperationException("ParagraphLayout.hasBullet is not available here");
    }
    public Object isDirty() {
        throw new UnsupportedOperationException("ParagraphLayout.isDirty is not available here");
    }
    public void justifyLines(float a0, float a1) {
        throw new UnsupportedOperationException("ParagraphLayout.justifyLines is not available here");
    }
    public float measureBulletText(String a0, Object a1, boolean a2) {
        throw new UnsupportedOperationException("ParagraphLayout.measureBulletText is not available here");
    }
    public Object measureCharacter(String a0, NativeObject a1, Object a2) {
        throw new UnsupportedOperationException("ParagraphLayout.measureCharacter is not available here");
    }
    public Object measureSegment(String a0, NativeObject a1, Object a2, boolean a3, float[] a4) {
        throw new UnsupportedOperationException("ParagraphLayout.measureSegment is not available here");
    }
    public boolean measureString(String a0, Object a1) {
        throw new UnsupportedOperationException("ParagraphLayout.measureString is not available here");
    }
    public float measureStringSize(String a0, Object a1) {
        throw new UnsupportedOperationException("ParagraphLayout.measureStringSize is not available here");
    }
    public Object measureTextSize(String a0, Object a1, Object a2, boolean a3, float[] a4, float[] a5) {
        throw new UnsupportedOperationException("ParagraphLayout.measureTextSize is not available here");
    }
    public void renderAt(float a0, float a1, boolean a2) {
        throw new UnsupportedOperationException("ParagraphLayout.renderAt is not available here");
    }
    public void renderRtlRunsAndClear(Object a0, List<Object> a1, RectangleF a2, float[] a3, BulletContext a4) {
        throw new UnsupportedOperationException("ParagraphLayout.renderRtlRunsAndClear is not available here");
    }
    public LayoutNode[] toArray() {
        throw new UnsupportedOperationException("ParagraphLayout.toArray is not available here");
    }
}
