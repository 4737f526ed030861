/*
 * Holds the drawing state used while a WMF metafile is played back: an object table addressed by
 * 16-bit index, a stack of saved FormatContext snapshots, and the mapping between clipRect and
 * viewportRect. Objects are placed with addObject, activated with selectObject or selectPalette,
 * and cleared with deleteObject. Changing the map mode code, the viewport origin or extent, or the
 * clipRect location recomputes viewOrigin through computeViewportSize. getWindowExtent then
 * combines viewOrigin with textPosition and windowOrigin. saveState pushes a snapshot that
 * restoreState later pops and copies back field by field.
 */
package com.aspose.slides.internal.settings;

import static com.aspose.slides.internal.util.TypeUtil.cast;
import static com.aspose.slides.internal.util.TypeUtil.isInstance;

import com.aspose.slides.Collections.Generic.Stack;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.IndexOutOfRangeException;
import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.Pen;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.color.Size2;
import com.aspose.slides.internal.geometry.Block;
import com.aspose.slides.internal.geometry.Container;
import com.aspose.slides.internal.geometry.PathGeometry;
import com.aspose.slides.internal.geometry.PenRecord;
import com.aspose.slides.internal.geometry.TextFont;
import com.aspose.slides.internal.metafile5.ItemArray;
import com.aspose.slides.internal.render3.RenderSettings;
import com.aspose.slides.internal.render3.WmfRenderer;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.ms.System.MathHelper;

public class WmfRenderState
{
    private boolean rasterFlag;
    private TextFont clipRegion;
    private int polyFillMode;
    private int backgroundMode;
    private int mapMode;
    private float posX;
    private float posY;
    private int textAlign;
    private ItemArray pen;
    private boolean useDefaultFont;
    private RenderSettings fontObject;
    private short drawMode;
    private Region offsetY;
    private Blend worldTransform;
    private Bitmap2 brushObject;
    private int saveCount;
    private Pen regionPath;
    private Bitmap2 fillBrush;
    /**
     * Starts at 1, the map mode code that computeViewportSize treats as a unit scale with no
     * change.
     */
    private int mapModeCode = 1;
    private Rectangle clipRect = new Rectangle();
    private Rectangle viewportRect = new Rectangle();
    private Region scaleFactor = new Region();
    /**
     * Both constructors overwrite this initial true value.
     */
    private boolean worldTransformSet = true;
    private Matrix2 viewOrigin = new Matrix2();
    private Matrix2 windowOrigin = new Matrix2();
    private Matrix2 textPosition = new Matrix2();
    /**
     * Starts empty, so addObject stores nothing and every index lookup throws until setObjectTable
     * supplies a sized array.
     */
    private Object[] objectTable = new Object[0];
    /**
     * selectDefaultFont and restoreState write into this instance in place with copyTo, so it
     * starts as its own copy of the known color.
     */
    private Color2 defaultFont = Color2.knownColor35().copy();
    private int textAlignMode = 2;
    private Color2 stockBrush = Color2.knownColor164().copy();
    private PointI currentPoint = new PointI(0, 0);
    private int textColorRef = 13;
    private int graphicsMode = 3;
    /**
     * FormatContext snapshots pushed by saveState and popped by restoreState, newest on top.
     */
    private Stack<FormatContext> savedStates = new Stack<FormatContext>();
    private Region transformMatrix = new Region();
    private Matrix2 currentSize = new Matrix2();
    /**
     * Spans -4194304 to 4194304 on both axes, because the width and height are twice the negated
     * origin.
     */
    private Rectangle clipBounds = new Rectangle(-4194304, -4194304, 8388608, 8388608);
    /**
     * Stays null when the boolean constructor is used, which makes getOwnerIndex and getOwnerMode
     * return 0.
     */
    private WmfRenderer owner;

    public final void setTextAlign(int value)
    {
        textAlign = value;
    }

    public final Blend getWorldTransform()
    {
        return worldTransform;
    }

    public final Pen getRegionPath()
    {
        return regionPath;
    }

    public final int getMapModeCode()
    {
        return mapModeCode;
    }

    public final TextFont getClipRegion()
    {
        return clipRegion;
    }

    public final Rectangle getViewportRect()
    {
        return viewportRect;
    }

    public final ItemArray getPen()
    {
        return pen;
    }

    public final Rectangle getClipRect()
    {
        return clipRect;
    }

    /**
     * Returns a copy, so a caller that modifies the result does not change the stored origin.
     * getWindowOrigin and getTextPosition behave the same way.
     */
    public final Matrix2 getViewOrigin()
    {
        return viewOrigin.copy();
    }

    public final Color2 getDefaultFont()
    {
        return defaultFont;
    }

    public final Matrix2 getWindowOrigin()
    {
        return windowOrigin.copy();
    }

    public final int getTextAlignMode()
    {
        return textAlignMode;
    }

    public final Matrix2 getTextPosition()
    {
        return textPosition.copy();
    }

    public final Color2 getStockBrush()
    {
        return stockBrush;
    }

    public WmfRenderState(boolean worldTransformSet)
    {
        this.worldTransformSet = worldTransformSet;
    }

    public final Object[] getObjectTable()
    {
        return this.objectTable;
    }

    public final void setGraphicsMode(int value)
    {
        graphicsMode = value;
    }

    public final void setSaveCount(int value)
    {
        saveCount = value;
    }

    public final void setPosY(float value)
    {
        posY = value;
    }

    public final Blend getWorldTransformAt(int index)
    {
        // Keeps only the low 16 bits, so an int of -1 becomes 65535 and the index can never be
        // negative. Only the upper bound then needs a check.
        index &= 65535;

        if (index >= objectTable.length)
            throw new IndexOutOfRangeException("object index greater then wmf object table size");

        Object obj = objectTable[index];
        // A Container is converted with toNode and a Blend is returned as it is. Any other type,
        // including a cleared slot, gives null.
        if (isInstance(obj, Container.class))
            return cast(obj, Container.class).toNode();
        else if (isInstance(obj, Blend.class))
            return (Blend)obj;
        return null;
    }

    public final void setBackgroundMode(int value)
    {
        backgroundMode = value;
    }

    public final Region getScaleFactorAt(int index)
    {
        index &= 65535;

        if (index >= objectTable.length)
            throw new IndexOutOfRangeException("object index greater then wmf object table size");

        Object obj = objectTable[index];
        // Only a PathGeometry slot yields a region, built fresh by buildRegion. Other slot
        // contents give null.
        if (isInstance(obj, PathGeometry.class))
            return cast(obj, PathGeometry.class).buildRegion();
        return null;
    }

    public final void setPosX(float value)
    {
        posX = value;
    }

    public final void setMapMode(int value)
    {
        mapMode = value;
    }

    public final void selectObject(int index)
    {
        index &= 65535;

        if (index >= objectTable.length)
            throw new IndexOutOfRangeException("object index greater then wmf object table size");

        Object obj = objectTable[index];

        // Routes the slot by type: Container and Blend set the world transform, PenRecord sets the
        // region path, TextFont sets the clip region, and PathGeometry sets offsetY. Any other
        // type leaves the state unchanged.
        if (isInstance(obj, Container.class))
            setWorldTransform(cast(obj, Container.class).toNode());
        else if (isInstance(obj, Blend.class))
            setWorldTransform((Blend)obj);
        else if (isInstance(obj, PenRecord.class))
            setRegionPath(cast(obj, PenRecord.class).toPen());
        else if (isInstance(obj, TextFont.class))
            setClipRegion(cast(obj, TextFont.class));
        else if (isInstance(obj, PathGeometry.class))
            setOffsetY(cast(obj, PathGeometry.class).buildRegion());
    }

    public final void setTextColorRef(int value)
    {
        textColorRef = value;
    }

    public final void deleteObject(int index)
    {
        index &= 65535;

        if (index >= objectTable.length)
            throw new IndexOutOfRangeException("object index is greater then wmf object table size");

        // Nulling the slot lets addObject reuse this index.
        objectTable[index] = null;
    }

    public final void setPolyFillMode(int value)
    {
        polyFillMode = value;
    }

    public final void selectPalette(int index)
    {
        index &= 65535;

        if (index >= objectTable.length)
            throw new IndexOutOfRangeException("Palette index greater then wmf object table size");

        Object obj = objectTable[index];
        // Unlike selectObject, a slot of the wrong type throws instead of being ignored.
        if (!isInstance(obj, Block.class))
            throw new ArgumentException("Selected object is not WmfPalette object");

        setPen(ItemArray.fromBreaks(cast(obj, Block.class)));
    }

    public final void setMapModeCode(int value)
    {
        mapModeCode = value;
        // The device scale runs first so that viewportRect already has its adjusted size when
        // viewOrigin is recomputed from it.
        applyDeviceScale();
        refreshViewOrigin();
    }

    public final void moveToPoint(PointI value)
    {
        // Copies into the existing currentPoint, so the caller's PointI is not kept.
        value.copyTo(currentPoint);
    }

    public final void setTextAlignMode(int value)
    {
        textAlignMode = value;
    }

    public final void setCurrentSize(Matrix2 value)
    {
        this.currentSize = value;
    }

    public final void setPen(ItemArray value)
    {
        pen = value;
    }

    public final void applyClipBounds(Rectangle rect)
    {
        rect.copyTo(clipBounds);
    }

    public final void setViewportOrigin(PointI value)
    {
        // Only the location changes; the size is kept. viewOrigin is recomputed because the
        // translation depends on viewportRect's position.
        viewportRect.setLocation(value.copy());
        refreshViewOrigin();
    }

    public final void setFontObject(RenderSettings value)
    {
        fontObject = value;
    }

    public final void setScaleFactor(Region value)
    {
        scaleFactor = value;
    }

    public final void applyViewport(Rectangle size)
    {
        size.copyTo(viewportRect);
    }

    public final void setClipRegion(TextFont value)
    {
        clipRegion = value;
    }

    public final void setTextPosition(Matrix2 value)
    {
        textPosition = value;
    }

    public final void setFillBrush(Bitmap2 value)
    {
        fillBrush = value;
    }

    public final void setCurrentPoint(PointI value)
    {
        // Moves clipRect, not currentPoint. The recomputed viewOrigin uses clipRect's position as
        // the offset that the mapping subtracts.
        clipRect.setLocation(value.copy());
        refreshViewOrigin();
    }

    public final void setOffsetY(Region value)
    {
        offsetY = value;
    }

    public final void applyClipRect(Rectangle rect)
    {
        rect.copyTo(clipRect);
    }

    public final void selectStockBrush(Color2 value)
    {
        value.copyTo(stockBrush);
    }

    public final void setBrushObject(Bitmap2 value)
    {
        brushObject = value;
    }

    public final void setWindowOrigin(Matrix2 value)
    {
        windowOrigin = value;
    }

    public final void setTransformMatrix(Region value)
    {
        transformMatrix = value;
    }

    public final void restoreState(short depth)
    {
        // With depth 0 or more, entries are popped until the stack holds depth entries, which
        // restores the entry at that position. For example, with s0, s1, s2 on the stack and depth
        // 1, s2 and then s1 are popped and s1 is applied. A negative depth pops that many entries
        // from the top instead.
        int i = depth;

        FormatContext state = null;
        if (i >= 0)
        {
            // The target entry must exist. With a stack of 2, a depth of 2 or more throws.
            if (savedStates.size() <= i)
                throw new ArgumentException("nSavedDc more than elements in stack");

            while (savedStates.size() > i)
                state = savedStates.pop();
        }
        else if (i < 0)
        {
            for (; i < 0; i++)
            {
                state = savedStates.pop();
            }
        }

        // Nothing is applied unless a snapshot was popped.
        if (state != null)
        {
            mapModeCode = state.getCount();

            viewOrigin = state.getOutline();
            // The snapshot's rectangles are copied before being copied again into clipRect and
            // viewportRect, so the restored state never aliases the popped snapshot.
            applyClipRect(state.getIfState().copy());
            applyViewport(state.getForState().copy());
            windowOrigin = state.getNewOutline();
            textPosition = state.getTryOutline();
            worldTransform = state.getBufferHandle();
            regionPath = state.getStringTable();
            clipRegion = state.getTableRef();
            pen = state.getCacheEntry();
            state.getGotoRef().copyTo(defaultFont);
            textAlignMode = state.getLongIndex();
            state.getThisRef().copyTo(stockBrush);
            backgroundMode = state.getVoidIndex();
            mapMode = state.getBreakOffset();
            state.getCatchRef().copyTo(currentPoint);
            textColorRef = state.getClassIndex();
            scaleFactor = state.getScale();
            applyClipBounds(state.getFinalState().copy());
            polyFillMode = state.getFillValue();
            textAlign = state.getShortIndex();
            graphicsMode = state.getSuperIndex();
            drawMode = state.getThrowCode();

            // These two go through their setters, while every other field above is assigned
            // directly.
            setSaveCount(state.getWhileIndex());
            setRasterFlag(state.isEnabled());
        }
    }

    public final void setWorldTransform(Blend value)
    {
        worldTransform = value;
    }

    public final void setRasterFlag(boolean value)
    {
        rasterFlag = value;
    }

    public final void selectDefaultFont(Color2 value)
    {
        value.copyTo(defaultFont);
    }

    public final void setViewportExtent(Size2 value)
    {
        viewportRect.setSize(value.copy());
        refreshViewOrigin();
    }

    public final void setRegionPath(Pen value)
    {
        regionPath = value;
    }

    public final void setViewOrigin(Matrix2 value)
    {
        viewOrigin = value;
    }

    public final void addObject(Object obj)
    {
        // Stores the object in the first free slot; nothing is stored when the table is full.
        int i = 0;

        while (true)
        {
            if (i >= objectTable.length)
                return;
            if (objectTable[i] == null)
                break;
            i++;
        }

        objectTable[i] = obj;
    }

    public final void setDrawMode(short value)
    {
        drawMode = value;
    }

    public final void setUseDefaultFont(boolean value)
    {
        useDefaultFont = value;
    }

    public final void setObjectTable(Object[] value)
    {
        objectTable = value;
    }

    public final void saveState()
    {
        // Colors, the current point, and the rectangles are copied, and the world transform and
        // region path are deep-cloned. The clip region and pen are stored by reference, so any
        // later change to those shared objects also shows up when this snapshot is restored.
        FormatContext state = new FormatContext();

        state.setCount(getMapModeCode());
        state.setIfState(getClipRect().copy());
        state.setForState(getViewportRect().copy());
        // The getter already returns a copy, and it is copied once more here. The null check keeps
        // the snapshot's field unset when no value exists.
        if (getViewOrigin() != null)
            state.setOutline(getViewOrigin().copy());
        if (getWindowOrigin() != null)
            state.setNewOutline(getWindowOrigin().copy());
        if (getTextPosition() != null)
            state.setTryOutline(getTextPosition().copy());
        if (getWorldTransform() != null)
            state.setBufferHandle((Blend)getWorldTransform().deepClone());
        if (getRegionPath() != null)
            state.setStringTable((Pen)getRegionPath().deepClone());
        state.setTableRef(getClipRegion());
        state.setCacheEntry(getPen());
        state.setGotoRef(getDefaultFont().copy());
        state.setLongIndex(getTextAlignMode());
        state.setThisRef(getStockBrush().copy());
        state.setVoidIndex(getBackgroundMode());
        state.setBreakOffset(getMapMode());
        state.setCatchRef(getCurrentPoint().copy());
        state.setClassIndex(getTextColorRef());
        if (getScaleFactor() != null)
            state.setScale(getScaleFactor().copy());
        state.setFinalState(getClipBounds().copy());
        state.setFillValue(getPolyFillMode());
        state.setShortIndex(getDrawMode());
        state.setSuperIndex(getGraphicsMode());
        state.setThrowCode(getTextAlign());

        state.setWhileIndex(getSaveCount());
        state.setEnabled(getRasterFlag());

        savedStates.push(state);
    }

    public final int getBackgroundMode()
    {
        return this.backgroundMode;
    }

    public final int getMapMode()
    {
        return this.mapMode;
    }

    public final PointI getCurrentPoint()
    {
        return currentPoint;
    }

    public final int getTextColorRef()
    {
        return textColorRef;
    }

    public final Matrix2 getWindowExtent()
    {
        // Multiplies viewOrigin, then textPosition, then windowOrigin into a fresh Matrix2, each
        // with order argument 1. The getters return copies, so the stored matrices stay untouched.
        Matrix2 matrixForExtent = new Matrix2();
        matrixForExtent.multiplyWithOrder(getViewOrigin(), 1);
        matrixForExtent.multiplyWithOrder(getTextPosition(), 1);
        matrixForExtent.multiplyWithOrder(getWindowOrigin(), 1);

        return matrixForExtent;
    }

    public final int getGraphicsMode()
    {
        return graphicsMode;
    }

    public final Matrix2 computeViewportSize()
    {
        // Codes 2 to 6 derive the x scale from posY and the y scale from the negated posX. For
        // example, code 3 with posY and posX both 96 gives scales 0.96 and -0.96.
        float xScale = 1.0f;
        float yScale = 1.0f;

        switch (getMapModeCode())
        {
            case 1:
                break;
            case 2:
                xScale = posY / 10.0f;
                yScale = -posX / 10.0f;
                break;
            case 3:
                xScale = posY / 100.0f;
                yScale = -posX / 100.0f;
                break;
            case 4:
                xScale = posY * 25.4f / 100.0f;
                yScale = -posX * 25.4f / 100.0f;
                break;
            case 5:
                xScale = posY * 25.4f / 1000.0f;
                yScale = -posX * 25.4f / 1000.0f;
                break;
            case 6:
                xScale = posY * 25.4f / 1440.0f;
                yScale = -posX * 25.4f / 1440.0f;
                break;
            case 7:
            // Codes 7 and 8 scale by the ratio of viewportRect to clipRect. For example, a
            // viewport 200 wide over a clip 100 wide gives an x scale of 2. The ratio falls back
            // to 1 when either rectangle is empty.
            case 8:
                xScale = (!getViewportRect().isEmpty() && !getClipRect().isEmpty()) ? (float)getViewportRect().getWidth() / getClipRect().getWidth() : 1;
                yScale = (!getViewportRect().isEmpty() && !getClipRect().isEmpty()) ? (float)getViewportRect().getHeight() / getClipRect().getHeight() : 1;
                break;
            default:
                // An unknown code returns a freshly built Matrix2 without the translate and scale
                // below.
                return new Matrix2();
        }

        // Subtracts clipRect's scaled origin and adds viewportRect's origin. For example, a clip x
        // of 10, a scale of 2 and a viewport x of 5 give dx = -15.
        float dx = -getClipRect().getX() * xScale + getViewportRect().getX();
        float dy = -getClipRect().getY() * yScale + getViewportRect().getY();
        Matrix2 newVal = new Matrix2();
        newVal.translate(dx, dy);
        newVal.scale(xScale, yScale);

        return newVal;
    }

    public final Bitmap2 getBrushObject()
    {
        return brushObject;
    }

    public final void refreshViewOrigin()
    {
        // Callers run this after changing the map mode code, clipRect's location, or
        // viewportRect's origin or extent, because viewOrigin is derived from all of them.
        setViewOrigin(computeViewportSize());
    }

    public final Bitmap2 getFillBrush()
    {
        return fillBrush;
    }

    public final short getTextAlign()
    {
        return drawMode;
    }

    public final int getSaveCount()
    {
        return saveCount;
    }

    public final void applyDeviceScale()
    {
        // Only map mode code 7 forces equal scaling. Every other code leaves viewportRect as it
        // is.
        if (getMapModeCode() != 7)
            return;
        double scale_x = (float)getViewportRect().getWidth() / getClipRect().getWidth();
        double scale_y = (float)getViewportRect().getHeight() / getClipRect().getHeight();
        // The smaller absolute ratio is used on both axes. For example, a viewport of 200x100 over
        // a clip of 100x100 gives ratios 2 and 1, so the scale is 1.
        double scale = MathHelper.min(MathHelper.abs(scale_x), MathHelper.abs(scale_y));

        Rectangle viewport = getViewportRect().copy();
        // Each side becomes the clip size times the common scale, signed by its own axis ratio and
        // rounded. In the example above, this gives a 100x100 viewport. Any flip set by a negative
        // viewport extent is kept.
        viewport.setSize(new Size2(TypeUtil.toPrecision(MathHelper.round(getClipRect().getWidth() * scale * MathHelper.sign(scale_x)), 14), TypeUtil.toPrecision(MathHelper.round(getClipRect().getHeight() * scale * MathHelper.sign(scale_y)), 14)));
        applyViewport(viewport.copy());
    }

    public final RenderSettings getFontObject()
    {
        return fontObject;
    }

    public final boolean getRasterFlag()
    {
        return rasterFlag;
    }

    public final int getOwnerIndex()
    {
        // Reads the pixel width from the owning renderer's metafile, or returns 0 when no renderer
        // was given.
        return owner != null ? owner.getMetafile().getPixelWidth() : 0;
    }

    public final boolean isUseDefaultFont()
    {
        return useDefaultFont;
    }

    public final int getOwnerMode()
    {
        // Reads the pixel height from the owning renderer's metafile, or returns 0 when no
        // renderer was given.
        return owner != null ? owner.getMetafile().getPixelHeight() : 0;
    }

    public final Region getScaleFactor()
    {
        return scaleFactor;
    }

    public final boolean isWorldTransformSet()
    {
        return worldTransformSet;
    }

    // Drawing a record left pending, which the player finishes after the last record; no record
    // in the tree defers any, so these stay null and false.
    private Object deferredObject;
    private boolean deferred;

    public final Object getDeferredObject()
    {
        return deferredObject;
    }

    public final boolean isDeferred()
    {
        return deferred;
    }

    public final int getPolyFillMode()
    {
        return polyFillMode;
    }

    public final Rectangle getClipBounds()
    {
        return clipBounds;
    }

    public final int getDrawMode()
    {
        return textAlign;
    }

    /**
     * The renderer must be non-null; the world transform flag is set only when the metafile version
     * is 2 (placeable).
     */
    public WmfRenderState(WmfRenderer wmfRenderer)
    {
        owner = wmfRenderer;
        worldTransformSet = owner.getMetafile().getVersion() == 2;
    }
}
