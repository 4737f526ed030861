/*
 * Holds the drawing state used during WMF playback, including the selected pen, brush and font
 * objects, two colors, a mapping mode, a logical rectangle (savedState), a viewport size and a
 * world transform, and turns them into objects ready to draw with. selectObject takes objects from
 * the renderer's object table. The derived Pen, Paint2 and FontInfo are built lazily and cleared
 * by the setters they depend on, so a getter rebuilds only after a change. getTransform multiplies
 * a mapping-mode matrix, which computeTransform builds, by the world transform.
 */
package com.aspose.slides.internal.metafile3;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.drawing3.Paint2;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.drawing3.Pen;
import com.aspose.slides.internal.drawing3.SolidBrush;
import com.aspose.slides.internal.font7.FontLocator;
import com.aspose.slides.internal.ms.Color2;
import com.aspose.slides.internal.ms.FontInfo;
import com.aspose.slides.internal.metafile.MetafileInfo;
import com.aspose.slides.internal.binary.Units;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

public class WmfDeviceContext implements Cloneable {
    /**
     * Supplies the object table (getFillFlag), the metafile header and the output rectangle
     * (getTransform) that the transform code reads.
     */
    private final MetafileRenderer metafile;
    private int clipMode;
    /**
     * Returned by getWindow, passed to brush.toPen for canvas, and pushed by updatePen into a
     * type-2 pen record as its brush color.
     */
    private Color2 window;
    private Color2 viewport;
    private int scaleFactor;
    private int extentX;
    private int classMode;
    private int constFlag;
    /**
     * The selected GDI object of type 2; canvas holds its conversion to a Pen.
     */
    private PenRecord brush;
    private int originX;
    private int frozenFlag;
    private int defaultMode;
    private int originY;
    /**
     * The selected GDI object of type 1; penObject holds what readRecord produces from it.
     */
    private MetafileDecoder pen;
    private int ownerFlag;
    private FontRecord font;
    private int mapMode;
    /**
     * Cache of brush.toPen; null means getCanvas rebuilds it on the next call.
     */
    private Pen canvas;
    /**
     * Cache of pen.readRecord; null means getPenObject rebuilds it on the next call.
     */
    private Paint2 penObject;
    private int dirtyFlag;
    private FontInfo fontCache;
    /**
     * Stored by reference in setWorldTransform and applyTransform mode 4, so later in-place
     * multiplies also change the caller's matrix.
     */
    private PdfByteString worldTransform;
    private int mapModeKind;
    /**
     * Matrix for the mapping mode; null until getTransform or computeTransform builds it.
     */
    private PdfByteString cachedTransform;
    /**
     * Set by setPendingRect and cleared by setMappingMode and initialize; it picks which branch
     * mapping mode 7 takes.
     */
    private boolean hasPendingTransform;
    private int mappingMode;
    private int extentY;
    private Region pathStack;
    private RectangleF stateSnapshot = new RectangleF();
    /**
     * Its origin and size drive the scale and offset of mapping modes 7 and 8.
     */
    private RectangleF savedState = RectangleF.Empty.cloneRect();
    /**
     * Numerator of mode 7's scale; setMappingMode resets it to the metafile size, and
     * applyViewport overwrites it.
     */
    private SizeF viewportRect = SizeF.Empty.copy();
    private final MetafileInfo metafileInfo;

    public final Color2 getWindow() {
        // When mapMode is 1, a new Color2 built from 0 and the stored color is returned instead of
        // the stored one.
        if (mapMode == 1)
            return new Color2(0, window);
        return window;
    }

    public final int getMapMode() {
        return mapMode;
    }

    public final Color2 getViewport() {
        return viewport;
    }

    /**
     * The shallow clone shares every field, so the world transform, cached transform, path and
     * viewport extent are copied to keep the copy's edits out of the original. Pen, brush, font and
     * rectangles stay shared.
     */
    public final WmfDeviceContext copy() {
        WmfDeviceContext clone = (WmfDeviceContext) duplicate();
        if (worldTransform != null)
            clone.worldTransform = worldTransform.copy();
        if (cachedTransform != null)
            clone.cachedTransform = cachedTransform.copy();
        if (pathStack != null)
            clone.pathStack = pathStack.copy();
        clone.viewportRect = viewportRect.copy();
        return clone;
    }

    public final int getExtentX() {
        return extentX;
    }

    public final Paint2 getPenObject() {
        // The matrix from computeBaseTransform is fixed when the cache is built; a later transform
        // change does not rebuild it unless penObject was cleared.
        if (penObject == null)
            penObject = pen.readRecord(computeBaseTransform());
        return penObject;
    }

    public final Pen getCanvas() {
        // Kind 11 yields null and leaves the cache as it is.
        if (mapModeKind == 11)
            return null;
        if (canvas == null)
            canvas = brush.toPen(getWindow());
        return canvas;
    }

    public final FontRecord getFont() {
        return font;
    }

    public final FontInfo getFontCache() {
        if (fontCache == null)
            fontCache = font.toFont();
        return fontCache;
    }

    public final RectangleF getSavedState() {
        return savedState;
    }

    private static SizeF scaleRect(SizeF size) {
        // Keeps the smaller magnitude on both axes with each axis's own sign, e.g. (-200, 100)
        // gives (-100, 100), and (0, 50) gives (0, 0).
        float w = MathHelper.abs(size.getWidth());
        float h = MathHelper.abs(size.getHeight());
        if (w < h) {

        } else {
            w = h;
        }
        float x = MathHelper.signum(size.getWidth()) * w;
        float y = MathHelper.signum(size.getHeight()) * w;
        return new SizeF(x, y);
    }

    public final void setOwnerFlag(int ownerFlag) {
        this.ownerFlag = ownerFlag;
    }

    public final void setMapModeKind(int mapModeKind) {
        // The cached Pen is cleared only when the value actually changes.
        if (mapModeKind != this.mapModeKind) {
            this.mapModeKind = mapModeKind;
            canvas = null;
        }

    }

    public final void setExtentY(int extentY) {
        this.extentY = extentY;
    }

    public final SizeF measureText(String text) {
        SizeF size = getFontCache().measureLine(text).copy();
        // Adds originX per character to the width, e.g. width 40, five characters and originX 2
        // give 50.
        return new SizeF(size.getWidth() + text.length() * originX, size.getHeight());
    }

    public final void setOriginX(int originX) {
        this.originX = originX;
    }

    public final Paint2 getPenForHandle(int handle) {
        // Builds a new Paint2 on every call without caching it, and casts to MetafileDecoder
        // without the type switch that selectObject uses.
        return ((MetafileDecoder) metafile.getFillFlag().getObject(handle)).readRecord(computeBaseTransform());
    }

    public final void setExtentX(int extentX) {
        this.extentX = extentX;
    }

    public final void setMappingMode(int mappingMode) {
        this.mappingMode = mappingMode;
        // This does not rebuild cachedTransform, so the new mode reaches getTransform only after
        // computeTransform runs again.
        metafileInfo.getSize().copyTo(viewportRect);
        hasPendingTransform = false;
    }

    public final void setOriginY(int originY) {
        this.originY = originY;
    }

    public final void selectObject(int objectIndex) {
        WmfGdiObject selected = metafile.getFillFlag().getObject(objectIndex);
        // An unknown handle throws, with the handle shown in decimal and hex.
        if (selected == null)
            throw new InvalidOperationException(
                    StringHelper.format("No Gdi object for handle {0}=0x{1:x}.", objectIndex, objectIndex));

        switch (selected.getObjectType()) {
            case 1:
                pen = (MetafileDecoder) selected;
                updatePen();
                break;
            // Types 10, 11 and 4 are accepted without changing any state.
            case 10:
            case 11:
                break;
            case 6:
                font = (FontRecord) selected;
                fontCache = null;
                break;
            case 2:
                brush = (PenRecord) selected;
                canvas = null;
                break;
            case 4:
                break;
            default:
                throw new InvalidOperationException("Unknown GDI object type.");
        }
    }

    public final void setMapMode(int mapMode) {
        this.mapMode = mapMode;
        // getWindow depends on mapMode, so the Pen is dropped, and updatePen recomputes the pen
        // record's brush color.
        canvas = null;
        updatePen();
    }

    public final void applyViewport(SizeF size) {
        // Squares the size via scaleRect before storing it, e.g. (300, -120) is stored as (120,
        // -120).
        scaleRect(size.copy()).copyTo(viewportRect);
    }

    public final void setWorldTransform(PdfByteString xform) {
        worldTransform = xform;
    }

    public final void setViewport(Color2 viewport) {
        this.viewport = viewport;
    }

    public final void applyTransform(PdfByteString m, int eM) {
        // Mode 1 resets to a new matrix, modes 2 and 3 multiply in place with order argument 0 or
        // 1, mode 4 replaces the matrix, and any other value is ignored.
        switch (eM) {
            case 1:
                worldTransform = new PdfByteString();
                break;
            case 2:
                worldTransform.multiply(m, 0);
                break;
            case 3:
                worldTransform.multiply(m, 1);
                break;
            case 4:
                setWorldTransform(m);
                break;
        }
    }

    public final void setSavedOrigin(PointF2 pointF) {
        // Replaces the origin and keeps the current width and height.
        savedState = new RectangleF(pointF.getX(), pointF.getY(), savedState.getWidth(), savedState.getHeight());
    }

    public final void restoreState(RectangleF rectF) {
        stateSnapshot = rectF.cloneRect();
    }

    public final void setPathStack(Region pathStack) {
        this.pathStack = pathStack;
    }

    public final void setPendingRect(SizeF size) {
        // Replaces the size, keeps the origin, and switches mode 7 to its savedState-based branch.
        savedState = new RectangleF(savedState.getX(), savedState.getY(), size.getWidth(), size.getHeight());
        hasPendingTransform = true;
    }

    public final void setWindow(Color2 window) {
        this.window = window;
        // Both cached paint objects depend on this color, so both are invalidated.
        canvas = null;
        updatePen();
    }

    public WmfDeviceContext(MetafileRenderer metafile, MetafileInfo metafileInfo) {
        // Only metafileInfo is null-checked; a null metafile fails later, when the object table or
        // header is first read.
        if (metafileInfo == null)
            throw new ArgumentNullException("metafileInfo");

        this.metafile = metafile;
        this.metafileInfo = metafileInfo;
        initialize();
    }

    private void initialize() {
        // savedState starts from MetafileInfo.DEFAULT, and mappingMode starts at 8, the
        // savedState-to-output mode.
        MetafileInfo.DEFAULT.applyTo(savedState);
        mapMode = 2;
        mappingMode = 8;
        window = Color2.White;
        viewport = Color2.Black;
        extentX = 0;
        originX = 0;
        originY = 1;
        ownerFlag = 1;
        mapModeKind = 13;
        extentY = 3;
        clipMode = 0;
        scaleFactor = 1;
        classMode = 0;
        constFlag = 0;
        frozenFlag = 0;
        defaultMode = 4;
        dirtyFlag = 1;
        worldTransform = new PdfByteString();
        pathStack = null;
        brush = new PenRecord();
        pen = new MetafileDecoder();
        font = new FontRecord();
        // canvas, penObject and fontCache are prebuilt from the default colors and font, so the
        // getters work before any selectObject.
        canvas = new Pen(viewport);
        canvas.setStartCap(2);
        canvas.setEndCap(2);
        canvas.setLineJoin(2);
        penObject = new SolidBrush(window);
        fontCache = FontLocator.getInstance()
                .createFont("Microsoft Sans Serif", 12.0F, 0);
        metafileInfo.getSize().copyTo(viewportRect);
        hasPendingTransform = false;
    }

    private void updatePen() {
        // Only a type-2 pen record receives the window color, and only when mapMode is 2;
        // penObject is cleared in every case so that it is re-read.
        if (pen != null && pen.getRecordType() == 2)
            pen.setBrushColor(getMapMode() == 2 ? window : Color2.Empty);
        penObject = null;
    }

    private PdfByteString computeBaseTransform() {
        PdfByteString m = new PdfByteString();
        // For header units other than 2, the current scale is inverted, e.g. scale 0.5 gives 2;
        // for units 2 the factor is dpi/96, e.g. 192 dpi gives 2.
        if (metafile.getMetafileHeader().getUnits() != 2) {
            m.setScale(1.0F / getTransform().getScaleX(), 1.0F / getTransform().getScaleY(), 0);
        } else {
            float ratio = metafile.getMetafileHeader().getDpi() / 96.0F;
            m.setScale(ratio, ratio, 0);
        }
        return m;
    }

    private PdfByteString getCachedTransform() {
        // Built once on first use; later calls reuse it until computeTransform replaces it.
        if (cachedTransform == null)
            computeTransform();
        return cachedTransform;
    }

    private void validateViewport() {
        // A zero-width or zero-height output rectangle throws before modes 7 and 8 scale onto it.
        if (metafile.getTransform().getWidth() == 0.0F)
            throw new InvalidOperationException("Viewport width is invalid.");

        if (metafile.getTransform().getHeight() == 0.0F)
            throw new InvalidOperationException("Viewport height is invalid.");
    }

    public final void computeTransform() {
        PdfByteString m = new PdfByteString();
        // Assigned before the switch, so if a case throws, cachedTransform still holds this partly
        // built matrix.
        cachedTransform = m;
        float scaleX = 0.0F, scaleY = 0.0F;

        switch (mappingMode) {
            // Mode 1 leaves m as newly constructed.
            case 1:
                break;
            case 7:
                validateViewport();
                // With savedState sized (1000, 400), scaleRect gives (400, 400); a viewport of
                // (200, 200) then gives scale 0.5 on both axes, offset by the output rectangle's
                // origin.
                if (hasPendingTransform) {
                    SizeF rfScaleRect = scaleRect(savedState.getSize().copy()).copy();
                    float iscaleX = (rfScaleRect.getWidth() == 0.0F) ? 0.0F : (viewportRect.getWidth() / rfScaleRect.getWidth());
                    float iscaleY = (rfScaleRect.getHeight() == 0.0F) ? 0.0F : (viewportRect.getHeight() / rfScaleRect.getHeight());
                    m.translate(-getSavedState().getX() * iscaleX + metafile.getTransform().getX(), -getSavedState().getY() * iscaleY + metafile.getTransform().getY(), 0);
                    m.setScale(iscaleX, iscaleY, 0);
                    break;
                }
                // Without a pending extent, falls through to the scale of case 2.
            case 2:
                // Modes 2 to 6 apply a fixed unit scale, and the negative Y factor flips the y
                // axis.
                scaleX = Units.pointsPerTenthMillimeter();
                scaleY = -Units.pointsPerTenthMillimeter();
                m.setScale(scaleX, scaleY, 0);
                break;
            case 3:
                scaleX = Units.pointsPerHundredthMillimeter();
                scaleY = -Units.pointsPerHundredthMillimeter();
                m.setScale(scaleX, scaleY, 0);
                break;
            case 4:
                scaleX = Units.pointsPerHundredthInch();
                scaleY = -Units.pointsPerHundredthInch();
                m.setScale(scaleX, scaleY, 0);
                break;
            case 5:
                scaleX = Units.pointsPerMilli();
                scaleY = -Units.pointsPerMilli();
                m.setScale(scaleX, scaleY, 0);
                break;
            case 6:
                scaleX = 0.05F;
                scaleY = -0.05F;
                m.setScale(scaleX, scaleY, 0);
                break;
            case 8:
                validateViewport();
                // Output width over savedState width, e.g. savedState (0, 0, 1000, 500) onto a 500
                // by 250 output at (10, 20) gives scale 0.5 and offset (10, 20); a zero extent
                // gives scale 0 rather than dividing.
                float iscaleX = (savedState.getWidth() == 0.0F) ? 0.0F : (metafile.getTransform().getWidth() / savedState.getWidth());
                float iscaleY = (savedState.getHeight() == 0.0F) ? 0.0F : (metafile.getTransform().getHeight() / savedState.getHeight());
                m.translate(-getSavedState().getX() * iscaleX + metafile.getTransform().getX(), -getSavedState().getY() * iscaleY + metafile.getTransform().getY(), 0);
                m.setScale(iscaleX, iscaleY, 0);
                break;
            default:
                throw new InvalidOperationException("Unknown mapping mode.");
        }
    }

    public final PdfByteString getTransform() {
        // Copies first so that multiplying by the world transform never alters the cache.
        PdfByteString matrix = getCachedTransform().copy();
        matrix.multiply(worldTransform, 0);
        return matrix;
    }

    public final Region getPathStack() {
        // Created on first access; hasPathStack tests for it without creating it.
        if (pathStack == null)
            pathStack = new Region();
        return pathStack;
    }

    public final boolean hasPathStack() {
        return pathStack != null;
    }

    protected Object duplicate() {
        try {
            // The class implements Cloneable, so the catch branch is not reached through
            // Object.clone.
            return this.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }

    }

    public final int getOriginY() {
        return originY;
    }

    public final int getMapModeKind() {
        return mapModeKind;
    }

    public final int getOriginX() {
        return originX;
    }

    public final int getExtentY() {
        return extentY;
    }

    public final RectangleF getCurrentState() {
        // Returns a clone, so callers cannot alter the stored snapshot.
        return stateSnapshot.cloneRect();
    }

}
