/*
 * Holds the drawing state that a WMF renderer reads and changes while it plays records: mapping
 * mode, window and viewport rectangles, current pen, clip path, colors and text settings.
 * computeTransform turns the mode, the two rectangles and extentX/originX into a Matrix2, and the
 * setters that move the window or viewport store that result through updateTransform. Graphics
 * objects live in an object table addressed by 16-bit indexes; setObjectTable must give it slots
 * before addObject can store anything, and selectObject, getBrushObject, getPathObject and
 * deleteObject then read or clear those slots. saveState pushes a snapshot onto a stack that
 * restoreDc pops.
 */
package com.aspose.slides.internal.layout4;

import com.aspose.slides.Collections.Generic.Stack;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.IndexOutOfRangeException;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.Pen;
import com.aspose.slides.internal.color.Size2;
import com.aspose.slides.internal.graphics2.ClipRegion;
import com.aspose.slides.internal.graphics2.DrawCommand;
import com.aspose.slides.internal.graphics2.FontDescriptor;
import com.aspose.slides.internal.graphics2.PenDescriptor;
import com.aspose.slides.internal.graphics2.WmfPalette;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.metafile.render.RenderSettings;
import com.aspose.slides.internal.metafile.render.WmfRenderer;
import com.aspose.slides.internal.textlayout4.ColorTable;
import com.aspose.slides.ms.System.MathHelper;

public class WmfDeviceContext
{
    private WmfRenderer owner;

    /**
     * Starts at 1, the mode computeTransform handles with no scaling, so a new context maps
     * logical units one to one until setMode is called.
     */
    private int mode = 1;
    /**
     * Returned live by getWindowOrg, so changing it through the getter does not recompute
     * transform; updateWindowOrg does.
     */
    private Rectangle windowOrg = new Rectangle();
    private Rectangle viewportOrg = new Rectangle();
    private int bkMode;
    private int polyFillMode;
    private float extentX;
    private int textColor;
    private float originX;
    private Region origin = new Region();
    private int textAlign;
    private boolean scaled = true;
    private Matrix2 transform = new Matrix2();
    private Matrix2 windowTransform = new Matrix2();
    private Matrix2 deviceTransform = new Matrix2();
    /**
     * Empty at first, so any index makes getTableEntry throw and addObject stores nothing until
     * setObjectTable supplies a larger array.
     */
    private Object[] objectTable = new Object[0];
    private Bitmap2 font;
    private Pen pen;
    private RenderSettings brush;
    private Color2 textColorBrush = Color2.getDefaultForeground().copy();
    private FontDescriptor clipRegion;
    private Region viewport;
    private Blend clipPath;
    private int rop = 2;
    private Region basePath = new Region();
    private Matrix2 deviceOrigin = new Matrix2();

    /**
     Returns device context mode.
    */
    public final int getMode()
    {
        return mode;
    }

    /**
     Returns window rectangle in logical coordinates
    */
    public final Rectangle getWindowOrg()
    {
        return windowOrg;
    }

    /**
     Returns viewport rectangle
    */
    public final Rectangle getViewportOrg()
    {
        return viewportOrg;
    }

    /**
     Returns background mode
    */
    public final int getBkMode()
    {
        return bkMode;
    }

    /**
     Returns polygon fill mode
    */
    public final int getPolyFillMode()
    {
        return polyFillMode;
    }

    public final int getTextColor()
    {
        return textColor;
    }

    public final Region getOrigin()
    {
        return origin;
    }

    /**
     Text alignment
    */
    public final int getTextAlign()
    {
        return textAlign;
    }

    /**
     Current transform
    */
    public final Matrix2 getTransformMatrix()
    {
        // Returns a copy so callers can change the result without touching the stored transform;
        // the two getters below do the same.
        return transform.copy();
    }

    public final Matrix2 getWindowTransformMatrix()
    {
        return windowTransform.copy();
    }

    public final Matrix2 getDeviceTransformMatrix()
    {
        return deviceTransform.copy();
    }

    public final Blend getClipPath()
    {
        return clipPath;
    }

    public final Pen getPen()
    {
        return pen;
    }

    public final RenderSettings getBrush()
    {
        return brush;
    }

    public final Bitmap2 getFont()
    {
        return font;
    }

    /**
     Gets object table
    */
    public final Object[] getObjectTable()
    {
        return objectTable;
    }

    /**
     Gets brush object by index
    
     @param index Object index (16-bit).
     @return Brush object.
    */
    public final Region getBrushObject(int index)
    {
        // Throws IndexOutOfRangeException for an index past the table; an empty slot or an entry
        // of any type other than ClipRegion yields null.
        Object obj = getTableEntry(index);
        if (TypeUtil.isInstanceOf(obj, ClipRegion.class))
        {
            return TypeUtil.cast(obj, ClipRegion.class).toFloatRegion();
        }
        return null;
    }

    public final Blend getPathObject(int index)
    {
        // DrawCommand entries are converted with toCommand, Blend entries are returned as stored,
        // and anything else, including an empty slot, yields null.
        Object obj = getTableEntry(index);
        if (TypeUtil.isInstanceOf(obj, DrawCommand.class))
        {
            return TypeUtil.cast(obj, DrawCommand.class).toCommand();
        }
        else if (TypeUtil.isInstanceOf(obj, Blend.class))
        {
            return (Blend)obj;
        }
        else
        {
            return null;
        }
    }

    /**
     Returns text color
    */
    public final Color2 getTextColorBrush()
    {
        return textColorBrush;
    }

    /**
     raster-operation code: Indicates how data from a source bitmap is composed with data from a destination bitmap
    */
    public final int getRop()
    {
        return rop;
    }

    public final Color2 getBkColorBrush()
    {
        return bkColorBrush;
    }

    public final PointI getClipBox()
    {
        return clipBox;
    }

    /**
     Returns stretch mode
    */
    public final int getStretchBltMode()
    {
        return stretchBltMode;
    }

    /**
     Returns extra spacing added to each character
    */
    public final int getTextCharExtra()
    {
        return textCharExtra;
    }

    public final boolean isEndPath()
    {
        return endPath;
    }

    /**
     * Builds the matrix from the current mode without storing it; updateTransform stores it.
     */
    public final Matrix2 computeTransform()
    {
        Matrix2 tmpTransform;
        float scaleX = 1;
        float scaleY = 1;
        float offsetX;
        float offsetY;
        switch (getMode())
        {
            // Mode 1 keeps both scales at 1, so only the offsets below apply.
            case 1: // Pixel
                break;
            case 2: // Low metric
                {
                    // Modes 2 to 6 scale by extentX and originX with the Y factor negated. Example
                    // for mode 2: extentX 5 and originX 5 give scaleX 0.5 and scaleY -0.5. For
                    // mode 6, extentX 1440 gives scaleX 25.4.
                    scaleX = extentX / 10;
                    scaleY = -originX / 10;
                    break;
                }
            case 3: // High metric
                {
                    scaleX = extentX / 100;
                    scaleY = -originX / 100;
                    break;
                }
            case 4: // Low English
                {
                    scaleX = extentX * (float)25.4 / 100;
                    scaleY = -originX * (float)25.4 / 100;
                    break;
                }
            case 5: // High English
                {
                    scaleX = extentX * (float)25.4 / 1000;
                    scaleY = ( - originX * (float)25.4) / 1000;
                    break;
                }
            case 6: // Twips - 1/1440 inch.
                {
                    scaleX = extentX * (float)25.4 / (float)1440.0;
                    scaleY = ( - originX * (float)25.4) / (float)1440.0;
                    break;
                }
            case 7: // ISOTROPIC
            case 8: // ANISOTROPIC
                {
                    // Ratio of viewport size to window size, or 1 when either rectangle is empty.
                    // Example: a viewport 200 wide over a window 100 wide gives scaleX 2.
                    scaleX = getViewportOrg().isEmpty() || getWindowOrg().isEmpty() ? 1 : (float)getViewportOrg().getWidth() / getWindowOrg().getWidth();
                    scaleY = getViewportOrg().isEmpty() || getWindowOrg().isEmpty() ? 1 : (float)getViewportOrg().getHeight() / getWindowOrg().getHeight();
                    break;
                }
            default:
                // Unknown mode
                return new Matrix2();
        }



        // Maps the window origin onto the viewport origin. Example: window x 10, scaleX 2 and
        // viewport x 5 give offsetX -20 + 5 = -15.
        offsetX = -getWindowOrg().getX() * scaleX + getViewportOrg().getX();
        offsetY = -getWindowOrg().getY() * scaleY + getViewportOrg().getY();


        tmpTransform = new Matrix2();
        // The translate call comes before the scale call on the same matrix, so the offsets are
        // already in device units.
        tmpTransform.translate(offsetX, offsetY);
        tmpTransform.scale(scaleX, scaleY);
        return tmpTransform;
    }

    public final void updateTransform()
    {
        setTransform(computeTransform());
    }

    /**
     * Only mode 7 changes anything. It shrinks the viewport so that both axes use the smaller
     * absolute ratio and keeps each axis's sign. Example: viewport 200x100 over window 100x100
     * gives ratios 2 and 1, so the extent is 1 and the viewport becomes 100x100.
     */
    public final void updateMetricExtent()
    {
        if (getMode() != 7)
        {
            return;
        }

        // Isotropic mode.
        // This mode is similar to MM_ANISOTROPIC mode because you can adjust
        // the x- and y-axis separately. Unlike MM_ANISOTROPIC mode, however,
        // MM_ISOTROPIC ensures that the x- and y-axis ratios are always equal.

        double metricX = (float)getViewportOrg().getWidth() / (float)getWindowOrg().getWidth();
        double metricY = (float)getViewportOrg().getHeight() / (float)getWindowOrg().getHeight();
        double metricExtent = MathHelper.min(MathHelper.abs(metricX), MathHelper.abs(metricY));

        Rectangle rect = getViewportOrg().copy();
        rect.setSize(new Size2(TypeUtil.unboxToInt(MathHelper.round(getWindowOrg().getWidth() * metricExtent * MathHelper.sign(metricX)), 14), TypeUtil.unboxToInt(MathHelper.round(getWindowOrg().getHeight() * metricExtent * MathHelper.sign(metricY)), 14)));
        // Only the viewport size is written here and the transform is not recomputed; setMode
        // calls updateTransform right after this method.
        applyViewport(rect.copy());
    }

    public final FontDescriptor getClipRegion()
    {
        return clipRegion;
    }

    private ColorTable region;

    public final ColorTable getRegion()
    {
        return region;
    }

    /**
     * The default clip rectangle spans x and y from -4194304 to 4194304.
     */
    private Rectangle clipRect = new Rectangle(-4194304, -4194304, 8388608, 8388608);

    public final Rectangle getClipRect()
    {
        return clipRect;
    }

    // Private fields

    private boolean endPath;
    private int textCharExtra = 3;

    /**
     * Snapshots pushed by saveState and popped by restoreDc.
     */
    private Stack<DrawState> savedStates = new Stack<DrawState>();

    private Color2 bkColorBrush = Color2.getDefaultBackground().copy();

    private PointI clipBox = new PointI(0, 0);

    private int stretchBltMode = 13;

    public final short getMapMode()
    {
        return mapMode;
    }

    public final void setMapMode(short value)
    {
        mapMode = value;
    }

    private int stretchMode;


    public final int getStretchMode()
    {
        return stretchMode;
    }

    public final void setStretchMode(int value)
    {
        stretchMode = value;
    }

    private short mapMode;

    /**
     * Reads the kind from the owner's metafile, so owner must not be null here.
     */
    public WmfDeviceContext(WmfRenderer owner)
    {
        this.owner = owner;
        // Only a metafile of kind 2 (placeable) makes the context scaled.
        scaled = owner.getMetafile().getKind() == 2;

    }

    /**
     * Leaves owner null; getOwnerCount and getOwnerMapValue then return 0.
     */
    public WmfDeviceContext(boolean isAnisotropic)
    {
        scaled = isAnisotropic;
    }

    public final int getOwnerCount()
    {
        // The metafile's width and height (getDepth, getLastIndex); with no owner, as after the
        // boolean constructor, both read as 0.
        return owner != null ? owner.getMetafile().getDepth() : 0;
    }

    public final int getOwnerMapValue()
    {
        return owner != null ? owner.getMetafile().getLastIndex() : 0;
    }

    public final boolean isScaled()
    {
        return scaled;
    }

    /**
     * Copies the value into the existing background color object instead of replacing the
     * reference. The other apply methods below that call cloneTo work the same way.
     */
    public final void applyConstBrush(Color2 value)
    {
        value.cloneTo(bkColorBrush);
    }

    public final void applyClipBox(PointI value)
    {
        value.cloneTo(clipBox);
    }

    /**
     * Despite the name, this sets the viewport size and then recomputes the transform.
     */
    public final void applyBrushOrigin(Size2 value)
    {
        viewportOrg.setSize(value.copy());
        updateTransform();
    }

    /**
     * Replaces the whole viewport rectangle without recomputing the transform; callers that need
     * the new mapping must call updateTransform.
     */
    public final void applyViewport(Rectangle value)
    {
        value.cloneTo(viewportOrg);
    }

    /**
     * Writes clipRect, not the viewport; restoreDc uses it to bring back the saved clip rectangle.
     */
    public final void applyViewportOrg(Rectangle value)
    {
        value.cloneTo(clipRect);
    }

    public final void applyWindowOrg(Rectangle value)
    {
        value.cloneTo(windowOrg);
    }

    public final void applyTextBrush(Color2 value)
    {
        value.cloneTo(textColorBrush);
    }


    /**
     * The viewport extent is adjusted first so that the transform computed next sees the isotropic
     * size.
     */
    public final void setMode(int value)
    {
        mode = value;
        updateMetricExtent();
        updateTransform();
    }


    public final void setDeviceOrigin(Matrix2 value)
    {
        deviceOrigin = value;
    }

    /**
     * Moves only the window location, keeps its size, and recomputes the transform.
     * updateViewportOrg does the same for the viewport.
     */
    public final void updateWindowOrg(PointI value)
    {
        windowOrg.setLocation(value.copy());
        updateTransform();
    }

    public final void updateViewportOrg(PointI value)
    {
        viewportOrg.setLocation(value.copy());
        updateTransform();
    }

    public final void setRop(int value)
    {
        rop = value;
    }

    public final void setBkMode(int value)
    {
        bkMode = value;
    }

    public final void setPolyFillMode(int value)
    {
        polyFillMode = value;
    }

    public final void setOriginX(float value)
    {
        originX = value;
    }

    public final void setExtentX(float value)
    {
        extentX = value;
    }

    public final void setTextColor(int value)
    {
        textColor = value;
    }

    public final void setClipPath(Blend value)
    {
        clipPath = value;
    }

    public final void setOrigin(Region value)
    {
        origin = value;
    }

    public final void setEndPath(boolean value)
    {
        endPath = value;
    }

    public final void setTextAlign(int value)
    {
        textAlign = value;
    }

    public final void setStretchBltMode(int value)
    {
        stretchBltMode = value;
    }

    public final void setTextCharExtra(int value)
    {
        textCharExtra = value;
    }

    public final void setBrush(RenderSettings value)
    {
        brush = value;
    }

    public final void setFont(Bitmap2 value)
    {
        font = value;
    }

    public final void setViewport(Region value)
    {
        viewport = value;
    }

    public final void setBasePath(Region value)
    {
        basePath = value;
    }

    public final void setTransform(Matrix2 value)
    {
        transform = value;
    }

    public final void setWindowTransform(Matrix2 value)
    {
        windowTransform = value;
    }

    public final void setDeviceTransform(Matrix2 value)
    {
        deviceTransform = value;
    }

    public final void setRegion(ColorTable value)
    {
        region = value;
    }

    public final void setClipRegion(FontDescriptor value)
    {
        clipRegion = value;
    }

    public final void setObjectTable(Object[] value)
    {
        objectTable = value;
    }

    public final void setPen(Pen value)
    {
        pen = value;
    }


    /**
     * Stores the object in the lowest empty slot. If every slot is taken, or the table is empty,
     * the object is not stored and no error is raised.
     */
    public final void addObject(Object obj)
    {
        for (int i = 0; i < objectTable.length; i++)
        {
            if (objectTable[i] == null)
            {
                objectTable[i] = obj;
                return;
            }
        }
    }

    private Object getTableEntry(int index)
    {
        // Only the low 16 bits are used. Example: 0x10003 selects slot 3, and -1 becomes 65535,
        // which throws unless the table is that large.
        int safeIndex = (index & 0x0000FFFF);
        if (safeIndex >= objectTable.length)
        {
            throw new IndexOutOfRangeException("object index greater then wmf object table size");
        }
        return objectTable[safeIndex];
    }

    /**
     * DrawCommand entries become the clip path, Blend entries are set directly, PenDescriptor
     * entries become the pen, FontDescriptor entries become clipRegion, and ClipRegion entries
     * become viewport. Entries of any other type and empty slots leave the state unchanged.
     */
    public final void selectObject(int index)
    {
        Object obj = getTableEntry(index);
        if (TypeUtil.isInstanceOf(obj, DrawCommand.class))
        {
            setClipPath(TypeUtil.cast(obj, DrawCommand.class).toCommand());
        }
        else if (TypeUtil.isInstanceOf(obj, Blend.class))
        {
            setClipPath((Blend)obj);
        }

        else if (TypeUtil.isInstanceOf(obj, PenDescriptor.class))
        {
            setPen(TypeUtil.cast(obj, PenDescriptor.class).toPen());
        }
        else if (TypeUtil.isInstanceOf(obj, FontDescriptor.class))
        {
            setClipRegion(TypeUtil.cast(obj, FontDescriptor.class));
        }
        else if (TypeUtil.isInstanceOf(obj, ClipRegion.class))
        {
            setViewport(TypeUtil.cast(obj, ClipRegion.class).toFloatRegion());
        }
    }

    public final void selectPalette(int index)
    {
        // Uses the same 16-bit masking and bounds check as getTableEntry.
        int safeIndex = (index & 0x0000FFFF);
        if (safeIndex >= objectTable.length)
        {
            throw new IndexOutOfRangeException("Palette index greater then wmf object table size");
        }
        Object obj = objectTable[safeIndex];
        if (!TypeUtil.isInstanceOf(obj, WmfPalette.class))
        {
            throw new ArgumentException("Selected object is not WmfPalette object");
        }
        // Replaces the region with a ColorTable built from the palette entries; an entry that is
        // not a WmfPalette throws ArgumentException.
        setRegion(ColorTable.fromEntries(TypeUtil.cast(obj, WmfPalette.class)));
    }

    public final void deleteObject(int index)
    {
        int safeIndex = (index & 0x0000FFFF);
        if (safeIndex >= objectTable.length)
        {
            throw new IndexOutOfRangeException("object index is greater then wmf object table size");
        }
        // Emptying the slot lets a later addObject reuse it.
        objectTable[safeIndex] = null;
    }

    /**
     Combines current, device and window transforms
    */
    public final Matrix2 getCombinedTransform()
    {
        // Multiplies copies from the getters in the order transform, device, window, so the stored
        // matrices are left unchanged.
        Matrix2 result = new Matrix2();
        result.multiply(getTransformMatrix(), 1);
        result.multiply(getDeviceTransformMatrix(), 1);
        result.multiply(getWindowTransformMatrix(), 1);
        return result;
    }

    /**
     * Matrices, clip box, colors, origin and clip rectangle are copied, and the clip path and pen
     * are deep-cloned. clipRegion and region are stored by reference, so changes made to those
     * objects after saving show up on restore.
     */
    public final void saveState()
    {
        DrawState state = new DrawState();
        state.setDpi(getMode());
        if (getTransformMatrix() != null)
        {
            state.setRowSource(getTransformMatrix().copy());
        }
        if (getWindowTransformMatrix() != null)
        {
            state.setColumnSource(getWindowTransformMatrix().copy());
        }
        if (getDeviceTransformMatrix() != null)
        {
            state.setCellSource(getDeviceTransformMatrix().copy());
        }
        if (getClipPath() != null)
        {
            state.setGlyphSource((Blend)getClipPath().deepClone());
        }
        if (getPen() != null)
        {
            state.setTextSource((Pen)getPen().deepClone());
        }

        state.setFontSource(getClipRegion());
        state.setBrushSource(getRegion());
        state.setPen(getTextColorBrush().copy());
        state.setIndent(getRop());
        state.setFill(getBkColorBrush().copy());
        state.setScale(getPolyFillMode());
        state.setLineHeight(getTextColor());
        state.setStroke(getClipBox().copy());
        state.setPageWidth(getStretchBltMode());
        if (getOrigin() != null)
        {
            state.setZoom(getOrigin().copy());
        }
        state.setPaddingBox(getClipRect().copy());
        state.setPageHeight(getStretchMode());
        state.setMarginTop(getBkMode());
        state.setMarginLeft(getTextCharExtra());
        state.setFlags(getMapMode());
        state.setMarginRight(getTextAlign());
        state.setVisible(isEndPath());
        // The window and viewport rectangles, font, brush, viewport region and object table are
        // not part of the snapshot and keep their current values across restoreDc.
        savedStates.push(state);
    }

    /**
     * A non-negative index is absolute: states are popped until the stack size equals the index,
     * and the last one popped is restored. Example: with three saved states and index 1, two pops
     * restore the second state saved. A negative index is relative, so -1 restores the state saved
     * most recently.
     */
    public final void restoreDc(short index)
    {
        DrawState restoreState = null;

        if (index >= 0)
        {
            // The stack must hold more than index states. For example, index 0 on an empty stack
            // throws ArgumentException.
            if (savedStates.size() <= index)
            {
                throw new ArgumentException("nSavedDc more than elements in stack");
            }
            while (savedStates.size() > index)
            {
                restoreState = savedStates.pop();
            }
        }
        else if (index < 0)
        {
            for (; index < 0; index++)
            {
                restoreState = savedStates.pop();
            }
        }
        if(restoreState != null)
        {
            // Writes the field directly instead of calling setMode, so no extent or transform is
            // recomputed; the saved transform is restored on the next line instead.
            mode = restoreState.getDpi();

            setTransform(restoreState.getRowSource());
            setWindowTransform(restoreState.getColumnSource());
            setDeviceTransform(restoreState.getCellSource());

            setClipPath(restoreState.getGlyphSource());

            setPen(restoreState.getTextSource());

            setClipRegion(restoreState.getFontSource());
            setRegion(restoreState.getBrushSource());
            applyTextBrush(restoreState.getPen());

            setRop(restoreState.getIndent());
            applyConstBrush(restoreState.getFill());

            setPolyFillMode(restoreState.getScale());
            setTextColor(restoreState.getLineHeight());
            applyClipBox(restoreState.getStroke());

            setStretchBltMode(restoreState.getPageWidth());

            setOrigin(restoreState.getZoom());
            // The saved padding box goes back into clipRect through applyViewportOrg.
            applyViewportOrg(restoreState.getPaddingBox().copy());

            setStretchMode(restoreState.getPageHeight());

            setBkMode(restoreState.getMarginTop());

            setTextCharExtra(restoreState.getMarginLeft());

            setMapMode(restoreState.getFlags());

            setTextAlign(restoreState.getMarginRight());

            setEndPath(restoreState.isVisible());

        }
    }
}
