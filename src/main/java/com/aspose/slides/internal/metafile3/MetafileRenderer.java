/*
 * Base for metafile players. create picks WmfRecordPlayer for file types 1 and 2 and RecordPlayer
 * for types 3 to 5. initialize must run first, because it creates the object table, the device
 * context and the state stack. After that it calls the subclass's finishRecording and copies
 * isStroked into the geometry. The protected helpers either pass record values to the current
 * WmfDeviceContext, often followed by computeTransform, or pass drawing and clipping events to
 * renderTarget. pushState and popState save and restore the context and the transform rectangle as
 * a pair, together with onSaveDC and onRestoreDC.
 */
package com.aspose.slides.internal.metafile3;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.ms.Color2;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;

public abstract class MetafileRenderer {

    /**
     * May be null. Only initialize checks for that; every other method that uses it calls it
     * directly.
     */
    protected WmfRecordHandler renderTarget;
    private com.aspose.slides.internal.metafile.MetafileInfo metafileHeader;
    protected boolean stroked;
    private WmfDeviceContext currentState;
    private com.aspose.slides.Collections.Generic.Stack<WmfDeviceContext> stateStack;
    private WmfObjectTable fillFlag;
    /**
     * Its location is set by setTranslation and its size by setOffset. It is saved into each
     * context pushed by pushState.
     */
    private com.aspose.slides.internal.color.RectangleF transform;
    private com.aspose.slides.internal.color.PointF2 currentPoint;

    public MetafileRenderer() {
        transform = com.aspose.slides.internal.color.RectangleF.Empty.cloneRect();
        currentPoint = com.aspose.slides.internal.color.PointF2.empty.copy();
    }

    /**
     * Maps GDI fill mode 1 to 0 and 2 to 1. Any other value throws, naming the value through
     * FillModeValue.
     */
    public static int convertFillMode(int fillMode) {
        switch (fillMode) {
            case 1:
                return 0;
            case 2:
                return 1;
            default:
                throw new InvalidOperationException(StringHelper.format("Unknown GDI fill mode[{0}].",
                        EnumHelper.getName(FillModeValue.class, fillMode)));
        }
    }

    public static MetafileRenderer create(int metafileType) {
        switch (metafileType) {
            case 1:
            case 2:
                return new WmfRecordPlayer();
            case 3:
            case 4:
            case 5:
                return new RecordPlayer();
            default:
                throw new InvalidOperationException("Unknown metafile type.");
        }
    }

    /**
     * Undoes the matching pushState. It signals the target first, then takes the saved context
     * back and copies its stored rectangle into transform, so calls must come in pairs.
     */
    public final void popState() {
        renderTarget.onRestoreDC();
        this.currentState = stateStack.pop();
        this.currentState.getCurrentState().copyTo(transform);
    }

    /**
     * The current context stores a clone of transform and is pushed as it is. Work then continues
     * on a copy, so later changes leave the saved one untouched.
     */
    public final void pushState() {
        this.currentState.restoreState(transform.cloneRect());
        stateStack.push(this.currentState);
        this.currentState = this.currentState.copy();
        renderTarget.onSaveDC();
    }

    public final com.aspose.slides.internal.metafile.MetafileInfo getMetafileHeader() {
        return metafileHeader;
    }

    public final WmfDeviceContext getCurrentState() {
        return currentState;
    }

    public final com.aspose.slides.internal.color.RectangleF getTransform() {
        return transform;
    }

    /**
     * Reverses the characters but keeps each surrogate pair in order. A single "(" or ")" becomes
     * the other one, while parentheses in longer strings are only moved. Null or empty input gives
     * "".
     */
    public static String reverseString(String text) {
        if (text == null || text.length() == 0) {
            return "";
        }
        char[] arr = new char[text.length()];
        if (text.length() == 1) {
            char ch = text.charAt(0);
            switch (ch) {
                case '(':
                    arr[0] = ')';
                    break;
                case ')':
                    arr[0] = '(';
                    break;
                default:
                    // any other single character stays as it is
                    arr[0] = text.charAt(0);
                    break;
            }
        } else {
            int i = 0;
            int ii = text.length() - 1;
            while (i < text.length()) {
                // surrogate pairs keep their order
                if ((text.charAt(ii) >= '\udc00') && (text.charAt(ii) <= '\udfff') && (ii > 0) && (text.charAt(ii - 1) >= '\ud800') && (text.charAt(ii - 1) <= '\udbff')) {
                    // For "x" followed by a high and a low surrogate: with i=0 and ii=2 the pair
                    // is written as high, low into slots 0 and 1, then i=2 and ii=0 copies "x".
                    // The result is the pair followed by "x".
                    arr[i + 1] = text.charAt(ii);
                    arr[i] = text.charAt(ii - 1);
                    i++;
                    ii--;
                } else {
                    arr[i] = text.charAt(ii);
                }
                i++;
                ii--;
            }
        }
        return StringHelper.fromChars(arr);
    }

    /**
     * Maps only the top-left and bottom-right corners through the current transform and rebuilds
     * the rectangle from them.
     */
    private com.aspose.slides.internal.color.RectangleF transformRect(com.aspose.slides.internal.color.RectangleF rect) {
        com.aspose.slides.internal.color.PointF2[] points = new com.aspose.slides.internal.color.PointF2[]
                {new com.aspose.slides.internal.color.PointF2(rect.getX(), rect.getY()), new com.aspose.slides.internal.color.PointF2(rect.getX() + rect.getWidth(), rect.getY() + rect.getHeight())};
        getCurrentState().getTransform().transformPoints(points);
        return com.aspose.slides.internal.color.RectangleF.fromLTRB(points[0].getX(), points[0].getY(), points[1].getX(), points[1].getY());
    }

    public final com.aspose.slides.internal.color.PointF2 getCurrentPoint() {
        return currentPoint;
    }

    protected final void setStateValue(int brushId) {
        getCurrentState().selectObject(brushId);
    }

    /**
     * Unlike setStateLength and setStateOffset, setting the mapping mode also recomputes the
     * context transform.
     */
    protected final void setStateFlag(int mode) {
        getCurrentState().setMappingMode(mode);
        getCurrentState().computeTransform();
    }

    protected final void setStateLength(int parameters) {
        getCurrentState().setMapMode(parameters);
    }

    protected final void setStateOffset(int offset) {
        getCurrentState().setExtentX(offset);
    }

    /**
     * The order matters. The table is filled before the context is built from this renderer,
     * bounds are copied into transform, and finishRecording runs after all the state exists.
     * stroked is read only after finishRecording, so a subclass must set it there.
     */
    public final void initialize(com.aspose.slides.internal.metafile.MetafileInfo metafileHeader, WmfRecordHandler renderTarget, com.aspose.slides.internal.geometry5.PathGeometry geometry, com.aspose.slides.internal.color.RectangleF bounds) {
        this.metafileHeader = metafileHeader;
        this.renderTarget = renderTarget;
        switch (metafileHeader.getFileType()) {
            case 1:
            case 2:
                fillFlag = new WmfObjectTable(false);
                writePadding();
                break;
            case 3:
            case 4:
            case 5:
                fillFlag = new WmfObjectTable(true);
                addDefaultRecords();
                break;
            default:
                throw new InvalidOperationException("Unknown metafile type.");
        }
        this.currentState = new WmfDeviceContext(this, metafileHeader);
        this.stateStack = new com.aspose.slides.Collections.Generic.Stack<WmfDeviceContext>();
        bounds.copyTo(transform);
        // onHeader is skipped for type 1 and when there is no render target.
        if (this.metafileHeader.getFileType() != 1) {
            if (renderTarget != null) {
                renderTarget.onHeader();
            }
        }
        // Runs with the object table, context and stack in place. Its value of stroked is then
        // passed to the geometry.
        finishRecording();
        geometry.setStroked(isStroked());
    }

    /**
     * Moves the origin of the transform rectangle, keeping its size, then recomputes the context
     * transform.
     */
    protected final void applyTransform(com.aspose.slides.internal.color.PointF2 location) {
        setTranslation(location.copy());
        getCurrentState().computeTransform();
    }

    protected final void drawLine(com.aspose.slides.internal.color.PointF2 lineOrigin) {
        getCurrentState().setSavedOrigin(lineOrigin.copy());
        getCurrentState().computeTransform();
    }

    /**
     * Removes the object at this table index.
     */
    protected final void setCurrentPointIndex(int index) {
        getFillFlag().removeObject(index);
    }

    /**
     * Reports a line to the point, which then becomes the current point.
     */
    protected final void setOrigin(com.aspose.slides.internal.color.PointF2 transformOrigin) {
        renderTarget.onLineTo(transformOrigin.copy());
        updateCurrentPoint(transformOrigin.copy());
    }

    public final void updateCurrentPoint(com.aspose.slides.internal.color.PointF2 point) {
        point.copyTo(currentPoint);
    }

    protected final void applyRecord(WmfGdiObject value) {
        getFillFlag().addObject(value);
    }

    protected final void drawTransformed(com.aspose.slides.internal.color.RectangleF bounds) {
        renderTarget.onRectangle(bounds.cloneRect());
    }

    /**
     * The rectangle is in logical units and is mapped through the current transform before the
     * target excludes it.
     */
    protected final void setClipRegion(com.aspose.slides.internal.color.RectangleF rect) {
        rect = transformRect(rect.cloneRect());
        renderTarget.onExcludeClipRect(rect.cloneRect());
    }

    /**
     * Moves the current point, then closes the figure with false.
     */
    protected final void drawPointAt(com.aspose.slides.internal.color.PointF2 position) {
        updateCurrentPoint(position.copy());
        renderTarget.closeFigure(false);
    }

    /**
     * Uses the same size both for the transform rectangle and for the context viewport, then
     * recomputes the transform.
     */
    protected final void drawBezier(com.aspose.slides.internal.color.SizeF rectBounds) {
        com.aspose.slides.internal.color.SizeF copy = rectBounds.copy();
        setOffset(copy.copy());
        getCurrentState().applyViewport(copy.copy());
        getCurrentState().computeTransform();
    }

    /**
     * Replaces the rectangle object instead of changing it, so a rectangle returned earlier by
     * getTransform keeps its old values.
     */
    public final void setTranslation(com.aspose.slides.internal.color.PointF2 offset) {
        transform = new com.aspose.slides.internal.color.RectangleF(offset.getX(), offset.getY(), transform.getWidth(), transform.getHeight());
    }

    protected final void setRegion(com.aspose.slides.internal.color.SizeF size) {
        getCurrentState().setPendingRect(size.copy());
        getCurrentState().computeTransform();
    }

    protected final void scaleRect(com.aspose.slides.internal.color.SizeF size) {
        // Offsets the clip region by the size scaled by the current transform. For example, 100 x 50
        // with scales 2 and 0.5 moves it by 200 x 25.
        getCurrentState().getPathStack().transform(com.aspose.slides.internal.brush.Matrix2.fromOffset(size.getWidth() * getCurrentState().getTransform().getScaleX(), size.getHeight() * getCurrentState().getTransform().getScaleY()));
    }

    protected final void drawRect(com.aspose.slides.internal.color.SizeF size) {
        setOffset(size.copy());
        getCurrentState().computeTransform();
    }

    /**
     * As with setClipRegion, the rectangle is mapped to device space before the target intersects
     * the clip with it.
     */
    protected final void drawTransformedObject(com.aspose.slides.internal.color.RectangleF rect) {
        rect = transformRect(rect.cloneRect());
        renderTarget.onIntersectClipRect(rect.cloneRect());
    }

    public final void setOffset(com.aspose.slides.internal.color.SizeF offsetSize) {
        transform = new com.aspose.slides.internal.color.RectangleF(transform.getX(), transform.getY(), offsetSize.getWidth(), offsetSize.getHeight());
    }

    protected final void setPenColor(com.aspose.slides.internal.ms.Color2 px) {
        getCurrentState().setWindow(px);
    }

    /**
     * An Empty color sets record type 1, which makes readRecord return null. Any other color keeps
     * type 0, which gives a solid paint of that color.
     */
    private void addBrushRecord(com.aspose.slides.internal.ms.Color2 color) {
        MetafileDecoder brush = new MetafileDecoder();
        if (Color2.isEqual(color, Color2.Empty)) {
            brush.setRecordType(1);
        } else {
            brush.setPenColor(color);
        }
        fillFlag.addObject(brush);
    }

    protected final void setBrush(com.aspose.slides.internal.ms.Color2 color) {
        getCurrentState().setViewport(color);
    }

    /**
     * An Empty color gives pen style 5 instead of a color.
     */
    private void addTextRecord(com.aspose.slides.internal.ms.Color2 defaultColor) {
        PenRecord obj = new PenRecord();
        if (Color2.isEqual(defaultColor, Color2.Empty)) {
            obj.setPenStyle(5);
        } else {
            obj.setColor(defaultColor);
        }
        fillFlag.addObject(obj);
    }

    private void addStringRecord(String fontFamily) {
        FontRecord f = new FontRecord();
        f.setFaceName(fontFamily);
        fillFlag.addObject(f);
    }

    /**
     * Adds one null slot for each object the header declares, so the WMF table starts with that
     * many empty entries.
     */
    private void writePadding() {
        for (long obj = 0; (obj & 0xffffffffL) < metafileHeader.getObjectCount(); obj++) {
            fillFlag.addObject(null);
        }
    }

    private void addResetRecord() {
        ValueHolder obj = new ValueHolder();
        fillFlag.addObject(obj);
    }

    // fills the object table with the default brushes, pens and fonts
    private void addDefaultRecords() {
        // Twenty objects are added in a fixed order: six fill objects, four pens, five fonts, one
        // region, two more fonts and two ValueHolder entries.
        addBrushRecord(Color2.White);
        addBrushRecord(new Color2(192, 192, 192));
        addBrushRecord(new Color2(128, 128, 128));
        addBrushRecord(new Color2(64, 64, 64));
        addBrushRecord(Color2.Black);
        addBrushRecord(Color2.Empty);
        addTextRecord(Color2.White);
        addTextRecord(Color2.Black);
        addTextRecord(Color2.Empty);
        addTextRecord(Color2.Empty);
        addStringRecord("Microsoft Sans Serif");
        addStringRecord("Courier New");
        addStringRecord("Microsoft Sans Serif");
        addStringRecord("Tahoma");
        addStringRecord("Microsoft Sans Serif");
        fillFlag.addObject(new RegionRecord());
        addStringRecord("Microsoft Sans Serif");
        addStringRecord("Microsoft Sans Serif");
        addResetRecord();
        addResetRecord();
    }

    public final WmfObjectTable getFillFlag() {
        return fillFlag;
    }

    /**
     * Called once, at the end of initialize.
     */
    protected abstract void finishRecording();

    public final boolean isStroked() {
        return stroked;
    }
}
