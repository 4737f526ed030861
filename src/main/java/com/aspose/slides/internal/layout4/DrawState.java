/*
 * Keeps a set of drawing settings as plain get/set property pairs with no logic between them. The
 * Color2 pen and fill, the PointI stroke and the Rectangle padding box go through copy() both when
 * stored and when read, so editing an object passed in or handed back leaves this state unchanged.
 * The Matrix2, Blend, Pen, Region, ColorTable and FontDescriptor properties are kept and returned
 * by reference. Many properties live in fields whose names differ from the property, so a getter
 * and its setter must always be changed together.
 */
package com.aspose.slides.internal.layout4;

import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.Pen;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.graphics2.FontDescriptor;
import com.aspose.slides.internal.textlayout4.ColorTable;

public final class DrawState {
    private Rectangle clipBox = new Rectangle();
    private Rectangle frameBox = new Rectangle();
    /**
     * Backing field for getPen and setPen. It starts as a fresh Color2, so getPen returns a copy
     * rather than null before any setPen call.
     */
    private Color2 fillSource = new Color2();
    private Color2 fill = new Color2();
    private PointI strokeSource = new PointI();
    private Rectangle paddingBox = new Rectangle();

    /**
     * Reads the FontDescriptor field named pen, which only setFontSource writes, so this is null
     * until that setter runs.
     */
    public final FontDescriptor getFontSource() {
        return pen;
    }

    public final ColorTable getBrushSource() {
        return indent;
    }

    public final Color2 getPen() {
        return fillSource.copy();
    }

    public final int getDpi() {
        return dpi;
    }

    public final Matrix2 getColumnSource() {
        return columnSource;
    }

    public final Matrix2 getRowSource() {
        return rowSource;
    }

    public final Matrix2 getCellSource() {
        return cellSource;
    }

    public final Blend getGlyphSource() {
        return fontSource;
    }

    public final Pen getTextSource() {
        return brushSource;
    }

    public final void setMarginTop(int value) {
        marginTop = value;
    }

    /**
     * Stores into marginRight, the field getMarginLeft reads; the margin-right property itself
     * lives in marginBottom.
     */
    public final void setMarginLeft(int value) {
        marginRight = value;
    }

    public final void setMarginRight(int value) {
        marginBottom = value;
    }

    public final void setDpi(int value) {
        dpi = value;
    }

    /**
     * setScale and getScale share the field named stroke, while setIndent and getIndent share the
     * field named scale.
     */
    public final void setScale(int value) {
        stroke = value;
    }

    public final void setIndent(int value) {
        scale = value;
    }

    public final void setLineHeight(int value) {
        pageWidth = value;
    }

    public final void setPageWidth(int value) {
        padding = value;
    }

    public final void setPageHeight(int value) {
        marginLeft = value;
    }

    /**
     * Calls copy() on the argument, so null throws NullPointerException rather than clearing the
     * stroke; setFill, setPaddingBox and setPen behave the same way.
     */
    public final void setStroke(PointI value) {
        strokeSource = value.copy();
    }

    /**
     * Stored by reference, so later changes the caller makes to this Matrix2 show through
     * getCellSource; the row and column matrices work the same way.
     */
    public final void setCellSource(Matrix2 value) {
        cellSource = value;
    }

    public final void setFill(Color2 value) {
        fill = value.copy();
    }

    public final void setPaddingBox(Rectangle value) {
        paddingBox = value.copy();
    }

    public final void setColumnSource(Matrix2 value) {
        columnSource = value;
    }

    /**
     * The Region is kept in the field named pageHeight, which getZoom returns.
     */
    public final void setZoom(Region value) {
        pageHeight = value;
    }

    public final void setGlyphSource(Blend value) {
        fontSource = value;
    }

    public final void setPen(Color2 value) {
        fillSource = value.copy();
    }

    public final void setTextSource(Pen value) {
        brushSource = value;
    }

    public final void setRowSource(Matrix2 value) {
        rowSource = value;
    }

    public final void setBrushSource(ColorTable value) {
        indent = value;
    }

    public final void setFontSource(FontDescriptor value) {
        pen = value;
    }

    public final void setFlags(short value) {
        flags = value;
    }

    public final void setVisible(boolean value) {
        visible = value;
    }

    public final int getPageWidth() {
        return padding;
    }

    public final Region getZoom() {
        return pageHeight;
    }

    public final Rectangle getPaddingBox() {
        return paddingBox.copy();
    }

    public final int getPageHeight() {
        return marginLeft;
    }

    public final int getIndent() {
        return scale;
    }

    public final int getMarginTop() {
        return marginTop;
    }

    public final int getMarginLeft() {
        return marginRight;
    }

    public final Color2 getFill() {
        return fill.copy();
    }

    public final int getScale() {
        return stroke;
    }

    public final short getFlags() {
        return flags;
    }

    public final int getMarginRight() {
        return marginBottom;
    }

    public final int getLineHeight() {
        return pageWidth;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final PointI getStroke() {
        return strokeSource.copy();
    }

    /**
     * Until set, these fields keep Java defaults: zero for the ints and flags, false for visible,
     * and null for the reference types.
     */
    private int pageWidth;
    private Blend fontSource;
    private Pen brushSource;
    private FontDescriptor pen;
    private int padding;
    private Region pageHeight;
    private int dpi;
    private boolean visible;
    private ColorTable indent;
    private int marginLeft;
    private Matrix2 rowSource;
    private int scale;
    private Matrix2 columnSource;
    private int marginTop;
    private int marginRight;
    private short flags;
    private Matrix2 cellSource;
    private int stroke;
    private int marginBottom;
}
