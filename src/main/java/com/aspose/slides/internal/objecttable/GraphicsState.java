/*
 * Holds the drawing state used while metafile records are played back: object handles for the
 * current pen, brush, font, palette and color space, the mapping mode with its window and viewport
 * rectangles, two transforms and a set of line and text settings. Handles are resolved lazily. A
 * zero handle gives a stock object from createResource, and so does a defined EnumBase value. Any
 * other value is looked up in the ObjectTable and converted by record type, and the result is
 * cached until the handle's setter clears it. saveState pushes RecordState snapshots that
 * restoreState pops and applies, while path, bounds and surface work is forwarded to the owning
 * ObjectSlot.
 */
package com.aspose.slides.internal.objecttable;

import com.aspose.slides.Collections.Generic.Stack;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.NativeGdi;
import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.Size2;
import com.aspose.slides.internal.color.SolidBrush;
import com.aspose.slides.internal.color.TextureBrush;
import com.aspose.slides.internal.emf.Brush;
import com.aspose.slides.internal.emf.DesignedGlyphRun;
import com.aspose.slides.internal.emf.EmfPen;
import com.aspose.slides.internal.emf.GlyphIndexTable;
import com.aspose.slides.internal.emf.LogFont;
import com.aspose.slides.internal.emf.LogFont2;
import com.aspose.slides.internal.emf.LongPair;
import com.aspose.slides.internal.emf.Pen;
import com.aspose.slides.internal.emf.TextMetrics;
import com.aspose.slides.internal.enums.EnumBase;
import com.aspose.slides.internal.fonts.FontFactory;
import com.aspose.slides.internal.geometry.DibImage;
import com.aspose.slides.internal.geometry.ExtendedHeader;
import com.aspose.slides.internal.metafile2.BinaryDataRecord;
import com.aspose.slides.internal.metafile5.ImageRecord;
import com.aspose.slides.internal.metafile5.ItemArray;
import com.aspose.slides.internal.playback.RenderContext;
import com.aspose.slides.internal.render3.RenderSettings;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.MathHelper;

/**
 * Each cached object (fillBrush, strokeBrush, font, palette, colorSpace) is derived from a handle
 * field. The setter of that handle nulls the cache, so the next getter call resolves it again.
 */
public class GraphicsState {
    private long lineCap;
    private ObjectTable objectTable;
    private Object surface;
    private long dashOffset;
    private long lineJoin;
    protected float scaleX;
    private long compositeMode;
    private LongPair colorSpaceState;
    protected float scaleY;
    private long unitScale;
    private GraphicsPath clip;
    private int fontStyle;
    private int fontWeight;
    private int layer;
    private GraphicsPath clipPath;
    private TextMetrics textMetrics;
    /**
     * Only ever set to true here: by setTransform, setTransformMatrix, appendTransform and
     * prependTransform.
     */
    public boolean transformDirty;
    private long opacity;

    /**
     * Both Size2 fields are updated in place through copyTo, by applyFontBlend and applyFontMask,
     * rather than being replaced.
     */
    protected Size2 clipTransform = new Size2();
    protected Size2 fillTransform = new Size2();

    /**
     * Page transform built by updateScale. It is the second factor in createMatrix and is only
     * handed out as a copy through getTransformCopy.
     */
    private Matrix2 transform = new Matrix2();
    /**
     * First factor in createMatrix. setTransformMatrix replaces it as a whole, and saveState and
     * restoreState pass copies of it.
     */
    private Matrix2 transformMatrix = new Matrix2();

    /**
     * Snapshots pushed by saveState. Its size is the depth that restoreState's argument is
     * measured against.
     */
    private Stack<RecordState> stateStack = new Stack<RecordState>();

    private com.aspose.slides.internal.color.Region fillTransformPath = null;

    /**
     * Both start as copies because applyStrokePaint and applyStrokeEffect write into these objects
     * with copyTo.
     */
    private Color2 penFactory = Color2.knownColor164().copy();
    private Color2 fillFactory = Color2.knownColor35().copy();

    /**
     * Object-table handles. A zero strokeColor makes getPalette return null, and a zero fillColor
     * makes getColorSpace return null, both without any lookup.
     */
    private long strokeColor = 0;
    private long fillColor = 0;
    /**
     * Starts non-zero, so getStrokeBrush skips its zero-handle branch until setClipMode is called.
     */
    private long clipMode = 0x80000005L;
    private long blendMode = 0;
    private long fontHint = 0;

    private ItemArray palette = null;

    private Object colorSpace = null;

    private Blend strokeBrush = null;

    private com.aspose.slides.internal.color.Pen fillBrush = null;

    private Font font = null;

    private PointI strokePosition = new PointI();
    private PointI brushPosition = new PointI();

    private long alphaLevel = 0;
    private float resolution = 10f;
    private int textAlign = 13;

    private Rectangle viewportRect = new Rectangle();
    private Rectangle windowRect = new Rectangle();

    /**
     * Read by updateScale as the mapping mode. The default 1 selects the MM_TEXT case there.
     */
    private long fillRule = 1;

    private PointI penPosition = new PointI();

    public boolean processed = false;

    private Bitmap2 drawingSurface = null;

    private ObjectSlot owner;
    private RenderContext renderer;

    // Resolves a brush from a stock handle or from an entry of the object table.
    public final Blend getPen(long v) {
        // A defined EnumBase value is treated as a stock handle and never looked up in the object
        // table.
        if (EnumHelper.isDefined(TypeUtil.enumClassOf(EnumBase.class), v)) {
            // The mask keeps only the low 32 bits, so a handle stored sign-extended, such as
            // 0xFFFFFFFF80000000L, reaches createResource as 0x80000000L.
            return (Blend) createResource(v & 0xffffffffL);
        } else {
            // Unlike getStrokeBrush, an unknown record type here gives null instead of an
            // exception. A DIB record is turned into a texture using the current palette.
            ImageRecord record = getResourceFactory().getObject(v);
            if (TypeUtil.isInstance(record, Brush.class)) {
                Brush eb = ((Brush) record);
                return eb.toRecord(this);
            } else if (TypeUtil.isInstance(record, DibImage.class)) {
                return new TextureBrush(((DibImage) record).toBitmap(getPalette()));
            }

            return null;
        }
    }

    public final long getFontHint() {
        return fontHint;
    }

    public final com.aspose.slides.internal.color.Pen getFillBrush() {
        // Resolved once and then reused until setBlendMode or setFillBrush changes it.
        if (fillBrush == null) {
            if ((getBlendMode() & 0xffffffffL) == 0) {

                // 0x80000007L becomes -2147483641 in createResource's int switch, which gives a
                // pen whose width comes from the current combined matrix. That width is fixed when
                // the pen is cached and does not follow later transform changes.
                fillBrush = (com.aspose.slides.internal.color.Pen) createResource(0x80000007L);
            } else {
                // A non-stock handle must name a Pen or EmfPen record in the object table. Any
                // other record, including null, ends in an ArgumentException that names the
                // object.
                if (!EnumHelper.isDefined(TypeUtil.enumClassOf(EnumBase.class), getBlendMode())) {
                    ImageRecord ir = getResourceFactory().getObject(getBlendMode());
                    if (TypeUtil.isInstance(ir, Pen.class)) {
                        fillBrush = ((Pen) ir).toRecord(this);
                    } else if (TypeUtil.isInstance(ir, EmfPen.class)) {
                        fillBrush = ((EmfPen) ir).toPen(this);
                    } else {
                        throw new ArgumentException("Unknown pen type. Object:" + ir);
                    }
                } else {
                    // castTo is applied because createResource returns Object, and a stock handle
                    // whose case does not build a pen gives whatever that case returns.
                    fillBrush = (com.aspose.slides.internal.color.Pen) TypeUtil.castTo(createResource(getBlendMode() & 0xffffffffL), com.aspose.slides.internal.color.Pen.class);
                }
            }
        }

        return fillBrush;
    }

    public final Blend getStrokeBrush() {
        if (strokeBrush == null) {
            if ((getClipMode() & 0xffffffffL) == 0) {
                // 0x80000004L reaches the -2147483644 case, a SolidBrush in knownColor35.
                strokeBrush = (Blend) createResource(0x80000004L);

            } else {
                if (!EnumHelper.isDefined(TypeUtil.enumClassOf(EnumBase.class), getClipMode())) {
                    ImageRecord ir = getResourceFactory().getObject(getClipMode());
                    if (TypeUtil.isInstance(ir, Brush.class)) {
                        strokeBrush = ((Brush) ir).toRecord(this);
                    } else if (TypeUtil.isInstance(ir, DibImage.class)) {
                        // A DIB record becomes a texture brush over the bitmap built with the
                        // current palette. The brush's transform is then multiplied by the inverse
                        // of the combined matrix from createMatrix.
                        TextureBrush tb = new TextureBrush(((DibImage) ir).toBitmap(getPalette()));
                        Matrix2 m = createMatrix().copy();
                        m.invert();
                        tb.multiplyTransform(m);
                        strokeBrush = tb;

                    } else {
                        // Any other record type, including a missing one (null), fails here
                        // instead of falling back to a stock brush.
                        throw new ArgumentException("Unknown brush type. Object:" + ir);
                    }
                } else {
                    strokeBrush = (Blend) TypeUtil.castTo(createResource(getClipMode() & 0xffffffffL), Blend.class);
                }
            }
        }

        return strokeBrush;
    }

    /**
     * The cast is unchecked. A wrong TSurface only fails with ClassCastException where the caller
     * assigns the result.
     */
    public final <TSurface> TSurface getSurface() {
        Object surface = this.surface;
        if (surface == null) {
            // Thrown only while no surface has been set, because setSurface rejects null.
            throw new InvalidOperationException();
        }

        return (TSurface) surface;
    }

    public final Font getFont() {
        if (font == null) {
            if ((getFontHint() & 0xffffffffL) == 0) {
                // 0x80000011L reaches the -2147483631 case, which builds
                // FontFactory.create(NativeGdi DPI, 12f, 0).
                font = (Font) createResource(0x80000011L);
            } else if (!EnumHelper.isDefined(TypeUtil.enumClassOf(EnumBase.class), getFontHint())) {
                ImageRecord ir = getResourceFactory().getObject(getFontHint());
                // Both DesignedGlyphRun and LogFont2 records build their font from this state
                // through toFontInfo.
                if (TypeUtil.isInstance(ir, DesignedGlyphRun.class)) {
                    font = ((DesignedGlyphRun) ir).toFontInfo(this);

                } else if (TypeUtil.isInstance(ir, LogFont2.class)) {
                    font = ((LogFont2) ir).toFontInfo(this);

                } else {
                    throw new ArgumentException("Unknown font type. Object:" + ir);

                }
            } else {
                font = (Font) TypeUtil.castTo(createResource(getFontHint() & 0xffffffffL), Font.class);
            }
        }

        return font;
    }

    public final long getStrokeColor() {
        return strokeColor;
    }

    public final ItemArray getPalette() {
        // Only a non-zero handle is looked up. A zero handle returns whatever palette is stored,
        // which is null unless setPalette put one there.
        if (palette == null && ((getStrokeColor() & 0xffffffffL) != 0)) {
            ImageRecord ir = getResourceFactory().getObject(getStrokeColor());

            // A missing object is not cached, so later calls repeat the lookup until one appears
            // or the handle changes.
            if (ir == null) {
                return null;
            }

            if (!TypeUtil.isInstance(ir, GlyphIndexTable.class)) {
                throw new ArgumentException("Unknown palette type. Object:" + ir);
            }

            // The palette is built from a GlyphIndexTable record and kept until setStrokeColor
            // clears it.
            palette = ItemArray.fromDescriptors(((GlyphIndexTable) ir));
        }

        return palette;
    }

    public Matrix2 getTransform() {
        // Reads the field directly. With no surface set, the instanceof test is false and the
        // combined matrix is returned instead of getSurface throwing.
        if (TypeUtil.isInstance(surface, Graphics.class)) {
            return ((Graphics) getSurface()).getNativeGraphics();
        } else {
            return createMatrix();
        }
    }

    public final long getFillColor() {
        return fillColor;
    }

    public final Object getColorSpace() {
        // Same lazy pattern as getPalette, keyed on fillColor, with two record types that can
        // supply the value.
        if (colorSpace == null && ((getFillColor() & 0xffffffffL) != 0)) {
            ImageRecord ir = getResourceFactory().getObject(getFillColor());

            if (ir == null) {
                return null;
            }

            if (TypeUtil.isInstance(ir, BinaryDataRecord.class)) {
                // Both branches pass this state to the record, so the resulting value may depend
                // on the settings current at first resolution.
                colorSpace = ((BinaryDataRecord) ir).process(this);
            } else if (TypeUtil.isInstance(ir, ExtendedHeader.class)) {
                colorSpace = ((ExtendedHeader) ir).readValue(this);
            } else {
                throw new ArgumentException("Unknown color space type. Object:" + ir);
            }
        }

        return colorSpace;
    }

    public final long getClipMode() {
        return clipMode;
    }

    public final GraphicsPath getClip() {
        return clip;
    }

    public final long getBlendMode() {
        return blendMode;
    }

    // Creates the stock object addressed by the given handle.
    public final Object createResource(long type) {
        Matrix2 matrix;
        float width;
        // The cast keeps the low 32 bits, so 0x80000000L becomes -2147483648, 0x80000007L becomes
        // -2147483641, and so on.
        switch ((int) type) {
            case -2147483648:
                return new SolidBrush(Color2.knownColor164().copy());
            case -2147483647:
                return new SolidBrush(Color2.fromArgbValues(255, 192, 192, 192).copy());
            case -2147483646:
                return new SolidBrush(Color2.fromArgbValues(255, 128, 128, 128).copy());
            case -2147483645:
                return new SolidBrush(Color2.fromArgbValues(255, 64, 64, 64).copy());
            case -2147483644:
                return new SolidBrush(Color2.knownColor35().copy());
            case -2147483642:
                matrix = createMatrix();
                // Width is 2 divided by the sum of the absolute diagonal scale entries. With both
                // scales at 2 that is 2 / (2 + 2) = 0.5, which the scaling maps back to a width of
                // 1.
                width = 2.0f / (MathHelper.abs(matrix.getElements()[0]) + MathHelper.abs(matrix.getElements()[3]));

                return new com.aspose.slides.internal.color.Pen(Color2.knownColor164().copy(), width);

            case -2147483641:
                matrix = createMatrix();
                width = 2.0f / (MathHelper.abs(matrix.getElements()[0]) + MathHelper.abs(matrix.getElements()[3]));
                return new com.aspose.slides.internal.color.Pen(Color2.knownColor35().copy(), width);

            // Six handles share one default font, and -2147483635 differs from them only in the
            // third argument, 1 instead of 0.
            case -2147483638:
            case -2147483637:
            case -2147483636:
            case -2147483634:
            case -2147483632:
            case -2147483631:
                return FontFactory.create(NativeGdi.getInstance().getDpi(), 12f, 0);
            case -2147483635:
                return FontFactory.create(NativeGdi.getInstance().getDpi(), 12f, 1);
            case -2147483633:
                // This handle is not supported, and asking for it fails instead of returning null.
                throw new NotImplementedException();
            case -2147483630:
                // DC_BRUSH and DC_PEN keep their default colors, as the white brush and black pen.
                return createResource(0x80000000L);
            case -2147483629:
                // Handled by delegating to the -2147483641 case, so it gets the same
                // matrix-dependent pen width.
                return createResource(0x80000007L);
        }

        return null;
    }

    public final GraphicsPath getClipPath() {
        return clipPath;
    }

    public final void setLineCap(long value) {
        lineCap = value;
    }

    public final void setLineJoin(long value) {
        lineJoin = value;
    }

    public final void setDashOffset(long value) {
        dashOffset = value;
    }

    public final void setResolution(float value) {
        resolution = value;
    }

    public final void setFillRule(long value) {
        fillRule = value;
    }

    public final void setScaleY(float value) {
        scaleY = value;
    }

    public final void setOpacity(long value) {
        opacity = value;
    }

    public final void setScaleX(float value) {
        scaleX = value;
    }

    public final void setFontStyle(int value) {
        fontStyle = value;
    }

    public final void setUnitScale(long value) {
        unitScale = value;
    }

    /**
     * A non-negative value pops down to that absolute depth. With entries r0, r1, r2 and value 1,
     * r2 and r1 are popped and r1 is applied. A negative value pops that many entries: -1 applies
     * r2.
     */
    public final void restoreState(int value) {
        RecordState record = null;
        if (value >= 0) {
            // The requested depth must be below the current depth. For example, restoring to depth
            // 0 on an empty stack throws.
            if (getStackDepth() <= value) {
                throw new ArgumentException("savedDc greater than number of elements in the stack");
            }

            while (getStackDepth() > value) {
                record = stateStack.pop();
            }
        } else if (value < 0) {
            // A negative request larger than the stack stops when the stack is empty. If the stack
            // was empty from the start, nothing is popped and no field changes.
            while (value < 0 && getStackDepth() > 0) {
                record = stateStack.pop();
                value++;
            }
        }

        // Only the last popped snapshot is applied. The intermediate ones are discarded.
        if (record != null) {
            setUnitScale(record.getUnitScale());
            // Value objects are copied before being applied, so the snapshot stays unchanged if
            // the live state is changed afterwards.
            applyStrokePaint(record.getPenFactory().copy());
            setLineJoin(record.getLineJoin());
            setFontWeight(record.getFontWeight());
            setLayer(record.getLayer());
            applyPen(record.getPenPosition().copy());
            setPen(record.getTextMetrics());
            // The saved path goes through appendTransform, which hands it to the owner and marks
            // the transform dirty.
            appendTransform(record.getOwnerPath().copy());
            setFillTransform(record.getFillTransform());
            setDashOffset(record.getDashOffset());
            setCompositeMode(record.getCompositeMode());
            setOpacity(record.getOpacity());
            setFillRule(record.getFillRule());
            setResolution(record.getResolution());
            setLineCap(record.getLineCap());
            applyStrokeWidth(record.getStrokePosition().copy());
            setTextAlign(record.getTextAlign());

            // Cached pen and brush are only restored while the object table still holds the same objects.
            ImageRecord ir = getResourceFactory().getObject(record.getBlendMode());
            ImageRecord ir2 = record.getObjectTable().getObject(record.getBlendMode());
            if (ir2 != null && ir2.equals(ir)) {
                // setBlendMode nulls fillBrush, so the saved brush must be set after it or it
                // would be lost.
                setBlendMode(record.getBlendMode());
                setFillBrush(record.getFillBrush());
            }

            ir = getResourceFactory().getObject(record.getClipMode());
            ir2 = record.getObjectTable().getObject(record.getClipMode());
            if (ir2 != null && ir2.equals(ir)) {
                setClipMode(record.getClipMode());
                setStrokeBrush(record.getStrokeBrush());
            }

            // Each handle setter clears its cache, so the cached font, palette, color space and
            // clip path are restored after the handles, not before.
            setFillColor(record.getFillColor());
            setStrokeColor(record.getStrokeColor());
            setFontHint(record.getFontHint());
            setFont(record.getFont());
            setPalette(record.getPalette());
            setColorSpaceValue(record.getColorSpace());
            setClipPathValue(record.getClipPath());
            setFontStyle(record.getFontStyle());
            setAlphaLevel(record.getAlphaLevel());
            applyStrokeEffect(record.getFillFactory().copy());
            // The page transform field itself is not restored. updateScale recomputes it from the
            // restored fillRule and rectangles together with the current scaleX and scaleY.
            setColorSpace(record.getColorSpaceState());
            applyFillEffect(record.getViewportRect().copy());
            setLineStyle(record.getWindowRect().copy());
            setTransformMatrix(record.getTransformMatrix().copy());
            // The renderer reference saved in the snapshot replaces the current one.
            setRenderer(record.getRenderer());
        }
    }

    public final void setCompositeMode(long value) {
        compositeMode = value;
    }

    public final void setAlphaLevel(long value) {
        alphaLevel = value;
    }

    public final boolean hasClip() {
        return clip != null;
    }

    public final void setFontWeight(int value) {
        fontWeight = value;
    }

    public final void setTextAlign(int value) {
        textAlign = value;
    }

    public final void setLayer(int value) {
        layer = value;
    }

    public final void setBlendMode(long value) {
        // Drops the cached pen so the next getFillBrush resolves the new handle.
        blendMode = value;
        fillBrush = null;

    }

    public final void setFontHint(long value) {
        fontHint = value;
        font = null;
    }

    public final void setStrokeColor(long value) {
        strokeColor = value;
        palette = null;
    }

    public final void setClipMode(long value) {
        clipMode = value;
        // Drops the cached brush so the next getStrokeBrush resolves the new handle.
        strokeBrush = null;
    }

    public final void setFillColor(long value) {
        fillColor = value;
        colorSpace = null;
    }

    public final void applyTransform(Matrix2 value) {
        // Forwarded to the owning ObjectSlot. Unlike setTransform, it does not set transformDirty
        // here.
        owner.applyTransform(value);
    }

    public final void setPalette(ItemArray value) {
        palette = value;
    }

    public final void applyPen(PointI value) {
        value.copyTo(penPosition);
    }

    public final void applyBrush(PointI value) {
        value.copyTo(brushPosition);
    }

    public final void applyClipPath(LogFont value) {
        // Always throws, whatever the argument.
        throw new NotImplementedException();
    }

    public final void addStrokeTransform(Rectangle value) {
        // The owner receives a copy, so later changes to the caller's rectangle do not reach it.
        owner.setBounds(value.copy());

    }

    public final void setLineStyle(Rectangle value) {
        value.copyTo(windowRect);
    }

    public final void setPen(TextMetrics value) {
        textMetrics = value;
    }

    public final void appendTransform(com.aspose.slides.internal.color.Region value) {
        // Marks the transform dirty after the owner has taken the path. prependTransform does the
        // same with the other order.
        owner.appendPath(value);
        transformDirty = true;
    }

    public final void prependTransform(com.aspose.slides.internal.color.Region value) {
        owner.prependPath(value);
        transformDirty = true;
    }

    public final void setColorSpace(LongPair value) {
        colorSpaceState = value;
    }

    public final void setTransformMatrix(Matrix2 value) {
        // The matrix is stored by reference, so later changes to the caller's object reach this
        // state until it is replaced.
        transformMatrix = value;
        transformDirty = true;
    }

    public final void applyStrokeEffect(Color2 value) {
        value.copyTo(fillFactory);
    }

    public final void setRenderer(RenderContext value) {
        renderer = value;
    }

    public final void applyFontMask(Size2 value) {
        value.copyTo(fillTransform);
    }

    public final void setClipResource(ObjectTable value) {
        objectTable = value;
    }

    public final void setClipPathValue(GraphicsPath value) {
        clipPath = value;
    }

    public final void applyPaint(RenderSettings value) {
        owner.setSurface(value);
    }

    public final void addTransform(Matrix2 value) {
        owner.addTransform(value);
    }

    public final void setFont(Font value) {
        font = value;
    }

    public final void setColorSpaceValue(Object value) {
        colorSpace = value;
    }

    public final void applyStrokeWidth(PointI value) {
        value.copyTo(strokePosition);
    }

    public final void applyFillEffect(Rectangle value) {
        value.copyTo(viewportRect);
    }

    public final void setDrawingSurface(Bitmap2 value) {
        // The bitmap is also forwarded to the renderer as its native context, when a renderer is
        // present.
        drawingSurface = value;
        if (renderer != null) {
            renderer.setNativeContext(value);
        }
    }

    public final void setFillTransform(com.aspose.slides.internal.color.Region value) {
        fillTransformPath = value;
    }

    public final void setStrokeBrush(Blend value) {
        strokeBrush = value;
    }

    public final void applyStrokePaint(Color2 value) {
        value.copyTo(penFactory);
    }

    public final void applyFontBlend(Size2 value) {
        value.copyTo(clipTransform);
    }

    public final void setFillBrush(com.aspose.slides.internal.color.Pen value) {
        fillBrush = value;
    }

    public final void setClipRegion(GraphicsPath value) {
        clip = value;
    }

    public final void setTransform(Matrix2 value) {
        transform = value;
        transformDirty = true;
    }

    public final void setSurface(Object value) {
        if (value == null) {
            // Rejecting null here keeps getSurface from returning null.
            throw new ArgumentNullException("surface");
        }

        surface = value;
    }

    public GraphicsState(ObjectSlot owner) {
        // Each state gets its own RenderContext bound to this state and the owner. restoreState
        // can later replace it with a saved one.
        this.owner = owner;
        renderer = new RenderContext(this, owner);
    }

    public final RenderSettings getOwnerSurface() {
        return owner.getSurface();
    }

    public final LongPair getColorSpaceState() {
        return colorSpaceState;
    }

    public final Matrix2 createMatrix() {
        // Starts from a new matrix, so the result belongs to the caller and changing it affects
        // neither stored transform.
        Matrix2 matrix = new Matrix2();
        // transformMatrix is applied first and then a copy of the page transform, both with order
        // argument 1. The stored transform itself is never touched.
        matrix.multiplyWithOrder(getTransformMatrix(), 1);
        matrix.multiplyWithOrder(getTransformCopy(), 1);
        return matrix;
    }

    public final long getFillRule() {
        return fillRule;
    }

    public final int getStackDepth() {
        // This is the depth that restoreState compares a non-negative argument against.
        return stateStack.size();
    }

    public final com.aspose.slides.internal.color.Region getFillTransform() {
        return fillTransformPath;
    }

    public final ObjectTable getResourceFactory() {
        return objectTable;
    }

    public final Color2 getPenFactory() {
        return penFactory;
    }

    public final Bitmap2 getSurfaceFactory() {
        return drawingSurface;
    }

    public final void updateScale() {
        // The defaults give the identity scale used by MM_TEXT. Only the translation from the
        // window and viewport origins then applies.
        float scaleX = 1;
        float scaleY = 1;
        float xTranslation = 0;
        float yTranslation = 0;

        switch ((int) this.getFillRule()) {
            case 1: // MM_TEXT
                scaleY = 1.0f;
                break;
            case 2: // MM_LOMETRIC
                // Fixed metric and English modes divide the stored scale by the units per
                // millimetre. For example, MM_LOMETRIC with scaleX 3.78 gives 0.378. The Y scale
                // is negated so that y grows upward.
                scaleX = this.getScaleX() / 10f;
                scaleY = -this.getScaleY() / 10f;
                break;
            case 3: // MM_HIMETRIC
                scaleX = this.getScaleX() / 100f;
                scaleY = -this.getScaleY() / 100f;
                break;
            case 4: // MM_LOENGLISH
                scaleX = this.getScaleX() * 25.4f / 100f;
                scaleY = -this.getScaleY() * 25.4f / 100f;
                break;
            case 5: // MM_HIENGLISH
                scaleX = this.getScaleX() * 25.4f / 1000f;
                scaleY = -this.getScaleY() * 25.4f / 1000f;
                break;
            case 6: // MM_TWIPS
                scaleX = this.getScaleX() * 25.4f / 1440f;
                scaleY = -this.getScaleY() * 25.4f / 1440f;
                break;
            case 7: // MM_ISOTROPIC
            case 8: // MM_ANISOTROPIC

                // Both isotropic and anisotropic use the ratio of viewport size to window size,
                // with no aspect correction. A viewport 200 wide over a window 100 wide gives
                // scaleX 2. An empty rectangle gives 1 instead of dividing.
                scaleX = (this.getViewportRect().isEmpty() || this.getWindowRect().isEmpty()) ? 1 :
                        (float) this.getViewportRect().getWidth() / (float) this.getWindowRect().getWidth();

                scaleY = (this.getViewportRect().isEmpty() || this.getWindowRect().isEmpty()) ? 1 :
                        (float) this.getViewportRect().getHeight() / (float) this.getWindowRect().getHeight();

                break;
            default:
                // An unknown mode leaves the existing page transform unchanged, including its
                // dirty flag.
                return;
        }

        // Moves the window origin onto the viewport origin. Window x 10, viewport x 0 and scaleX 2
        // give -20.
        xTranslation = -this.getWindowRect().getX() * scaleX + this.getViewportRect().getX();
        yTranslation = -this.getWindowRect().getY() * scaleY + this.getViewportRect().getY();

        Matrix2 matrix = new Matrix2();
        matrix.translate(xTranslation, yTranslation);
        matrix.scale(scaleX, scaleY);

        // Replacing the transform through setTransform also sets transformDirty.
        this.setTransform(matrix);

    }

    public final long getOpacity() {
        return opacity;
    }

    public final long getLineCap() {
        return lineCap;
    }

    public final void saveState() {

        // Calling the lazy getters here resolves and caches the pen, brush, font, palette and
        // color space first. A handle that names an unsupported record therefore makes saveState
        // throw.
        RecordState record = new RecordState();
        record.setUnitScale(getUnitScale());
        record.setPenFactory(getPenFactory().copy());
        record.setLineJoin(getLineJoin());
        record.setFontWeight(getFontWeight());
        record.setLayer(getLayer());
        record.setPenPosition(getPenPosition().copy());
        record.setTextMetrics(getTextMetrics());
        // Both the owner's path and its bounds are copied into the snapshot, so later changes to
        // the owner do not alter them.
        record.setOwnerPath(getOwnerPath().copy());
        record.setOwnerBounds(getOwnerBounds().copy());
        record.setFillTransform(getFillTransform());
        record.setDashOffset(getDashOffset());
        record.setCompositeMode(getCompositeMode());
        record.setOpacity(getOpacity());
        record.setFillRule(getFillRule());
        record.setResolution(getResolution());
        record.setLineCap(getLineCap());
        record.setStrokePosition(getStrokePosition().copy());
        record.setTextAlign(getTextAlign());
        record.setFillColor(getFillColor());
        record.setStrokeColor(getStrokeColor());
        record.setBlendMode(getBlendMode());
        record.setClipMode(getClipMode());
        record.setFontHint(getFontHint());
        // The pen, brush, font and other resolved objects are stored by reference. Only the value
        // types are copied.
        record.setFillBrush(getFillBrush());
        record.setStrokeBrush(getStrokeBrush());
        record.setFont(getFont());
        record.setPalette(getPalette());
        record.setColorSpace(getColorSpace());
        record.setClipPath(getClipPath());
        record.setFontStyle(getFontStyle());
        record.setAlphaLevel(getAlphaLevel());
        record.setFillFactory(getFillFactory().copy());
        record.setColorSpaceState(getColorSpaceState());
        record.setViewportRect(getViewportRect().copy());
        record.setWindowRect(getWindowRect().copy());
        record.setTransformMatrix(getTransformMatrix().copy());
        // The copy of the object table lets restoreState detect slots that changed between save
        // and restore.
        record.setObjectTable(getResourceFactory().copy());
        record.setRenderer(getRenderer());

        // Pushed only after every field has been captured, so a failure above leaves the stack
        // depth unchanged.
        stateStack.push(record);
    }

    public final long getUnitScale() {
        return unitScale;
    }

    public final Color2 getFillFactory() {
        return fillFactory;
    }

    public final PointI getPenPosition() {
        return penPosition;
    }

    public final PointI getStrokePosition() {
        return strokePosition;
    }

    public final com.aspose.slides.internal.color.Region getOwnerPath() {
        // Read live from the owner on each call, not cached in this state.
        return owner.getPath();
    }

    public final float getResolution() {
        return resolution;
    }

    public final Rectangle getOwnerBounds() {
        return owner.getBounds();
    }

    public final float getScaleX() {
        return scaleX;
    }

    public final long getLineJoin() {
        return lineJoin;
    }

    public final TextMetrics getTextMetrics() {
        return textMetrics;
    }

    public final long getCompositeMode() {
        return compositeMode;
    }

    public final float getScaleY() {
        return scaleY;
    }

    public final int getTextAlign() {
        return textAlign;
    }

    public final int getFontStyle() {
        return fontStyle;
    }

    public final PointI getBrushPosition() {
        return brushPosition;
    }

    public final Rectangle getViewportRect() {
        return viewportRect;
    }

    public final RenderContext getRenderer() {
        return renderer;
    }

    public final int getFontWeight() {
        return fontWeight;
    }

    public final Rectangle getWindowRect() {
        return windowRect;
    }

    public final Matrix2 getTransformMatrix() {
        return transformMatrix;
    }

    public final int getLayer() {
        return layer;
    }

    public final long getDashOffset() {
        return dashOffset;
    }

    public final com.aspose.slides.internal.color.Region getOwnerBasePath() {
        return owner.getBasePath();
    }

    public final Matrix2 getTransformCopy() {
        // Returns a copy so callers can modify it without changing the page transform used by
        // createMatrix.
        return transform.copy();
    }

    public final long getAlphaLevel() {
        return alphaLevel;
    }
}
