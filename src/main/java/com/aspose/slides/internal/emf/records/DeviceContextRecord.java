/*
 * Snapshots a set of drawing-state values (ints, longs, a dash array and several object values) on
 * top of RecordBase2, and gives them value equality and a hash. A reader builds it from a
 * RecordInfo, then calls the setters in any order. Nothing is validated or derived, so each getter
 * returns exactly what was set. sameAs and hashCode each walk all 22 fields. Equal records hash
 * alike only while hashCode folds no field that sameAs does not compare, so a new field should be
 * added to both.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.graphics2.CharValue;
import com.aspose.slides.internal.graphics2.ColorValue;
import com.aspose.slides.internal.graphics2.Item;
import com.aspose.slides.internal.graphics2.ShortRectangle;
import com.aspose.slides.internal.emf2.TransformMatrix;
import com.aspose.slides.internal.textlayout4.ArrayEquals;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class DeviceContextRecord extends RecordBase2 {
    /**
     * The int fields (bkMode, drawMode, textColor, rop2, bkColor, textMode) are hashed as they
     * are. The long fields are narrowed to int before hashing.
     */
    private int bkMode;
    private TransformMatrix pattern;
    private ColorValue pen;
    private long polyFillMode;
    private long textAlign;
    private long viewportOrgX;
    private long viewportOrgY;
    private ShortRectangle font;
    private long windowOrgX;
    private long windowOrgY;
    private long stretchMode;
    private int drawMode;
    private long curX;
    /**
     * Held by reference: setDashPattern stores the caller's array and getDashPattern hands that
     * same array back. Edits made through either side therefore change this record's equality and
     * hash.
     */
    private Item[] dashPattern;
    private int textColor;
    private long curY;
    private int rop2;
    private CharValue clipRegion;
    private CharValue mapDevice;
    private long extentX;
    private int bkColor;
    private int textMode;

    public final int getBkColor() {
        return bkColor;
    }

    public final TransformMatrix getPattern() {
        return pattern;
    }

    public final ColorValue getPen() {
        return pen;
    }

    public final ShortRectangle getFont() {
        return font;
    }

    public final long getTextAlign() {
        return textAlign;
    }

    public final int getDrawMode() {
        return drawMode;
    }

    public final void setTextColor(int value) {
        textColor = value;
    }

    public final int getTextColor() {
        return textColor;
    }

    public final void setTextMode(int value) {
        textMode = value;
    }

    public final int getRop2() {
        return rop2;
    }

    public final void setViewportOrgX(long value) {
        viewportOrgX = value;
    }

    public final void setViewportOrgY(long value) {
        viewportOrgY = value;
    }

    public final void setWindowOrgY(long value) {
        windowOrgY = value;
    }

    public final void setDrawMode(int value) {
        drawMode = value;
    }

    public final void setStretchMode(long value) {
        stretchMode = value;
    }

    public final void setRop2(int value) {
        rop2 = value;
    }

    public final void setWindowOrgX(long value) {
        windowOrgX = value;
    }

    public final void setBkColor(int value) {
        bkColor = value;
    }

    public final void setExtentX(long value) {
        extentX = value;
    }

    public final void setBkMode(int value) {
        bkMode = value;
    }

    public final void setTextAlign(long value) {
        textAlign = value;
    }

    public final void setCurX(long value) {
        curX = value;
    }

    public final void setMapDevice(CharValue value) {
        mapDevice = value;
    }

    public final void setCurY(long value) {
        curY = value;
    }

    public final void setPolyFillMode(long value) {
        polyFillMode = value;
    }

    public final void setPattern(TransformMatrix value) {
        pattern = value;
    }

    public final void setPen(ColorValue value) {
        pen = value;
    }

    public final void setClipRegion(CharValue value) {
        clipRegion = value;
    }

    public final void setFont(ShortRectangle value) {
        font = value;
    }

    public final void setDashPattern(Item[] value) {
        dashPattern = value;
    }

    protected final boolean sameAs(DeviceContextRecord other) {
        // dashPattern goes through ArrayEquals.objectsEqual rather than a reference check. The
        // other object fields use TypeHelper.objectEquals.
        return super.equalsInfo(other) && TypeHelper.objectEquals(font, other.font) && ArrayEquals.objectsEqual(dashPattern, other.dashPattern) && drawMode == other.drawMode && textColor == other.textColor && rop2 == other.rop2 && bkColor == other.bkColor && TypeHelper.objectEquals(pattern, other.pattern) && TypeHelper.objectEquals(pen, other.pen) && textAlign == other.textAlign && windowOrgX == other.windowOrgX && curX == other.curX && curY == other.curY && extentX == other.extentX && textMode == other.textMode && bkMode == other.bkMode && polyFillMode == other.polyFillMode && viewportOrgX == other.viewportOrgX && viewportOrgY == other.viewportOrgY && windowOrgY == other.windowOrgY && stretchMode == other.stretchMode && TypeHelper.objectEquals(clipRegion, other.clipRegion) && TypeHelper.objectEquals(mapDevice, other.mapDevice);
    }

    /**
     * Only the RecordInfo part goes to the base. Every drawing-state field starts at zero or null
     * until its setter runs.
     */
    public DeviceContextRecord(RecordInfo info) {
        super(info);
    }

    public final int getBkMode() {
        return bkMode;
    }

    public final int getTextMode() {
        return textMode;
    }

    public final long getPolyFillMode() {
        return polyFillMode;
    }

    public final long getViewportOrgX() {
        return viewportOrgX;
    }

    /**
     * The exact runtime type must match first, so a subclass with identical state is unequal. Only
     * then come the cast and the 22-field comparison.
     */
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        } else if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        } else if (TypeHelper.getType(obj) != TypeHelper.getType(this)) {
            return false;
        }
        return sameAs((DeviceContextRecord) obj);
    }

    public final long getViewportOrgY() {
        return viewportOrgY;
    }

    public final long getWindowOrgY() {
        return windowOrgY;
    }

    public final long getWindowOrgX() {
        return windowOrgX;
    }

    /**
     * The fold order here differs from both the field declaration order and the sameAs order.
     * Reordering these lines changes the resulting numbers but not which records count as equal.
     */
    public int hashCode() {
        int result = super.hashCode();
        // Worked step: from a base hash of 1 with a null font, the result becomes 1*397 ^ 0 = 397.
        result = (result * 397) ^ ((font != null) ? font.hashCode() : 0);
        // A null dash array contributes 0, and a non-null one is hashed through
        // SystemArray.wrapVector.
        result = (result * 397) ^ ((dashPattern != null) ? SystemArray.wrapVector(dashPattern).hashCode() : 0);
        result = (result * 397) ^ drawMode;
        result = (result * 397) ^ textColor;
        result = (result * 397) ^ rop2;
        result = (result * 397) ^ bkColor;
        result = (result * 397) ^ ((pattern != null) ? pattern.hashCode() : 0);
        result = (result * 397) ^ ((pen != null) ? pen.hashCode() : 0);
        // Narrowing keeps only the low 32 bits: a textAlign of 0x100000001L and one of 1L both add
        // 1 here. sameAs still separates them with ==.
        result = (result * 397) ^ (int) textAlign;
        result = (result * 397) ^ (int) windowOrgX;
        result = (result * 397) ^ (int) curX;
        result = (result * 397) ^ (int) curY;
        result = (result * 397) ^ (int) extentX;
        result = (result * 397) ^ textMode;
        result = (result * 397) ^ bkMode;
        result = (result * 397) ^ (int) polyFillMode;
        result = (result * 397) ^ (int) viewportOrgX;
        result = (result * 397) ^ (int) viewportOrgY;
        result = (result * 397) ^ (int) windowOrgY;
        result = (result * 397) ^ (int) stretchMode;
        result = (result * 397) ^ ((clipRegion != null) ? clipRegion.hashCode() : 0);
        result = (result * 397) ^ ((mapDevice != null) ? mapDevice.hashCode() : 0);
        return result;
    }

    public final long getCurX() {
        return curX;
    }

    public final long getStretchMode() {
        return stretchMode;
    }

    public final CharValue getClipRegion() {
        return clipRegion;
    }

    public final CharValue getMapDevice() {
        return mapDevice;
    }

    public final long getExtentX() {
        return extentX;
    }

    public final long getCurY() {
        return curY;
    }

    public final Item[] getDashPattern() {
        return dashPattern;
    }
}
