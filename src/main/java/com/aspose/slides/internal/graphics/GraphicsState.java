/*
 * Holds the current drawing state used while playing back records such as LogBrush, LogPen and
 * LogFont. This includes numeric handles for the selected pen, brush, font, palette and color
 * space, line, fill and text settings, a clip region, two matrices, and values kept in a host
 * SlotState. The getters for pen, brush, font, palette and color space turn a handle into an
 * object lazily. A handle that is a StockObject value goes through createById, and any other
 * handle is looked up in the ObjectTable given to setFactory. The resolved object is cached until
 * the handle's setter clears it. pushState snapshots the settings onto a stack and restoreState
 * pops back to a chosen level, while updateMatrix rebuilds the world matrix that
 * createIdentityTransform combines with the transform.
 */
package com.aspose.slides.internal.graphics;

import com.aspose.slides.Collections.Generic.Stack;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Pen;
import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.color.Size2;
import com.aspose.slides.internal.color.SolidBrush;
import com.aspose.slides.internal.color.TextureBrush;
import com.aspose.slides.internal.codegen.RenderContext;
import com.aspose.slides.internal.gdi.StockObject;
import com.aspose.slides.internal.emf2.DesignedFontDescriptor;
import com.aspose.slides.internal.emf2.ExtLogPen;
import com.aspose.slides.internal.emf2.GlyphRun;
import com.aspose.slides.internal.emf2.LayoutKey;
import com.aspose.slides.internal.emf2.LogBrush;
import com.aspose.slides.internal.emf2.LogFont;
import com.aspose.slides.internal.emf2.LogPen;
import com.aspose.slides.internal.emf2.Range;
import com.aspose.slides.internal.emf2.TextMetric;
import com.aspose.slides.internal.fonts.FontFactory;
import com.aspose.slides.internal.graphics2.CharValue;
import com.aspose.slides.internal.graphics2.MetafileHeader;
import com.aspose.slides.internal.textlayout4.ColorTable;
import com.aspose.slides.internal.emf2.MetaObject;
import com.aspose.slides.internal.metafile.render.RenderSettings;
import com.aspose.slides.internal.emf.records.BitmapRecord;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.EnumHelper;

/**
 * Most getters return the live field objects, while the apply methods copy values into those
 * existing objects or pass them to the host, and the set methods replace references.
 */
public class GraphicsState {
    /**
     * Both buffers are written only by applyStateBuffer and applyMatrixBuffer, which copy into
     * these instances rather than replacing them.
     */
    protected Size2 stateBuffer = new Size2();
    protected Size2 pathBuffer = new Size2();
    /**
     * Replaced by updateMatrix and setWorldMatrix. getWorldMatrix hands out copies, and pushState
     * and restoreState do not include it, so a restore leaves it unchanged.
     */
    private Matrix2 worldMatrix = new Matrix2();
    /**
     * Saved and restored as a copy by pushState and restoreState, and multiplied in before the
     * world matrix by createIdentityTransform.
     */
    private Matrix2 transform = new Matrix2();
    /**
     * Only pushState pushes onto this stack, and only restoreState pops from it.
     */
    private com.aspose.slides.Collections.Generic.Stack<ParseState> stateStack = new com.aspose.slides.Collections.Generic.Stack<ParseState>();
    private long strokeCap;
    private Color2 fillStyle = Color2.knownColor164().copy();
    private Color2 fontAttributes = Color2.knownColor35().copy();
    private int lineCap;
    private int textRotation;
    private PointI outlineStyle = new PointI();
    private LayoutKey matrixData;
    /**
     * Receives the region, default region, bounds, target settings and matrices written through
     * the apply methods, and serves the getHost getters.
     */
    private SlotState host;
    private long clipFlags;
    private long shadowMode;
    private RenderContext clipper;
    private Rectangle textFont = new Rectangle();
    private Rectangle textStyle = new Rectangle();
    private Region clipRegion = null;
    /**
     * Handle that selects the pen. Zero in the low 32 bits means the default pen, and
     * setLineDashPhase clears the cached pen.
     */
    private long lineDashPhase = 0;
    /**
     * Handle that selects the font, read by getFont, and cleared from the cache by setClipOffset.
     */
    private long clipOffset = 0;
    private Object surface;
    private long fillRule;
    private int lineJoin;
    protected float lineWidth;
    private GraphicsPath pathData;
    private Range brushData;
    protected float miterLimit;
    private ColorTable palette = null;
    private Object colorSpace = null;
    /**
     * Cache for getPen. Null means the handle must be resolved again. pen, brush, font, palette
     * and colorSpace all follow this rule.
     */
    private Pen pen = null;
    private GraphicsPath penData;
    private Font font = null;
    private PointI strokePaint = new PointI();
    private PointI fillPaint = new PointI();
    private long textFlags = 0;
    private float flatness = (float) 10;
    private int colorMode = (int) 13;
    private ObjectTable factory;
    /**
     * Handle for the palette read by getPalette. textSize plays the same role for getColorSpace,
     * and paintOpacity for getBrush.
     */
    private long matrixId = 0;
    private long textSize = 0;
    private Blend brush = null;
    /**
     * With the default hint of 1, updateMatrix keeps both scales at 1 and only translates.
     */
    private long renderHint = 1;
    public boolean dirty = false;
    private Bitmap2 canvas = null;
    private long dashStyle;
    private long paintOpacity = 0;
    private long lineStyle;

    /**
     * The RenderContext is built here with this state and the host, so setCanvas and
     * setSurfaceNotify have a target to forward to from the start.
     */
    public GraphicsState(SlotState host) {
        this.host = host;
        this.clipper = new RenderContext(this, host);
    }

    /**
     * Resolves any brush handle without touching the cached brush. A StockObject value goes to
     * createById using its low 32 bits. Otherwise the ObjectTable record becomes a LogBrush brush,
     * or a TextureBrush over the CharValue bitmap with the current palette. Unlike getBrush, an
     * unknown record gives null instead of an exception, and the texture gets no transform.
     */
    public final Blend resolveBrush(long key) {
        Blend result;
        if (EnumHelper.isDefined(TypeUtil.typeOf(StockObject.class), key)) {
            result = (Blend) createById(key & 0xffffffffL);
        } else {
            // setFactory must have been called before a non-stock key reaches this lookup.
            Object record = getFactory().getObject(key);
            result = (TypeUtil.isInstance(record, LogBrush.class))
                    ? ((LogBrush) record).toRecord(this)
                    : (TypeUtil.isInstance(record, CharValue.class))
                    ? new TextureBrush(((CharValue) record).toBitmap(getPalette()))
                    : null;
        }
        return result;
    }

    public final long getClipOffset() {
        return clipOffset;
    }

    /**
     * Resolves the pen from lineDashPhase on first use and caches it until setLineDashPhase or
     * setPen replaces it.
     */
    public final Pen getPen() {
        if (pen == null) {
            Pen result;
            // The mask keeps the low 32 bits, so any handle whose low word is zero picks the
            // default. 2147483655L casts to the int -2147483641, which is the knownColor35 pen
            // case in createById.
            if ((getLineDashPhase() & 0xffffffffL) == 0) {
                result = (Pen) createById(2147483655L);
            } else if (!EnumHelper.isDefined(TypeUtil.typeOf(StockObject.class), getLineDashPhase())) {
                Object record = getFactory().getObject(getLineDashPhase());
                if (TypeUtil.isInstance(record, ExtLogPen.class)) {
                    result = ((ExtLogPen) record).toPen(this);
                } else {
                    if (!TypeUtil.isInstance(record, LogPen.class)) {
                        throw new ArgumentException("Unknown pen type. Object:" + record);
                    }
                    result = ((LogPen) record).toPen(this);
                }
            } else {
                // Stock handles are created from their low 32 bits and passed through castAs to
                // Pen.
                result = (Pen) TypeUtil.castAs(createById(getLineDashPhase() & 0xffffffffL), Pen.class);
            }
            pen = result;
        }
        return pen;
    }

    /**
     * Same resolution pattern as getPen, keyed by paintOpacity. The default id 2147483652L casts
     * to -2147483644, the SolidBrush in knownColor35.
     */
    public final Blend getBrush() {
        if (brush == null) {
            if ((getPaintOpacity() & 0xffffffffL) == 0) {
                brush = (Blend) createById(2147483652L);
            } else if (!EnumHelper.isDefined(TypeUtil.typeOf(StockObject.class), getPaintOpacity())) {
                Object record = getFactory().getObject(getPaintOpacity());
                if (TypeUtil.isInstance(record, LogBrush.class)) {
                    brush = ((LogBrush) record).toRecord(this);
                } else {
                    if (!TypeUtil.isInstance(record, CharValue.class)) {
                        throw new ArgumentException("Unknown brush type. Object:" + record);
                    }
                    // The bitmap is built with getPalette, so the palette handle set by
                    // setMatrixId affects the texture colors.
                    TextureBrush textureBrush = new TextureBrush(((CharValue) record).toBitmap(getPalette()));
                    // The texture is drawn in device space, so it gets the inverse of the current transform
                    Matrix2 matrix = createIdentityTransform().copy();
                    // The inverse is taken once, when the brush is first resolved. Later transform
                    // or world-matrix changes do not reach a cached texture brush until
                    // setPaintOpacity clears it.
                    matrix.invert();
                    textureBrush.setTransform(matrix);
                    brush = textureBrush;
                }
            } else {
                brush = (Blend) TypeUtil.castAs(createById(getPaintOpacity() & 0xffffffffL), Blend.class);
            }
        }
        return brush;

    }

    /**
     * Throws InvalidOperationException until a surface is set. The cast is unchecked, so a wrong
     * TSurface fails with ClassCastException at the caller rather than here.
     */
    public final <TSurface> TSurface getSurface() {
        Object value = this.surface;
        if (value == null) {
            throw new InvalidOperationException();
        }
        return (TSurface) value;
    }

    /**
     * Resolves the font from clipOffset and caches it until setClipOffset or setFont. The default
     * id 2147483665L casts to -2147483631, which is Tahoma 12 with style 0. DesignedFontDescriptor
     * and LogFont records convert through toBytes, and other records throw.
     */
    public final Font getFont() {
        if (font == null) {
            Font result;
            if ((getClipOffset() & 0xffffffffL) == 0) {
                result = (Font) createById(2147483665L);
            } else if (!EnumHelper.isDefined(TypeUtil.typeOf(StockObject.class), getClipOffset())) {
                Object record = getFactory().getObject(getClipOffset());
                if (TypeUtil.isInstance(record, DesignedFontDescriptor.class)) {
                    result = ((DesignedFontDescriptor) record).toBytes(this);
                } else {
                    if (!TypeUtil.isInstance(record, LogFont.class)) {
                        throw new ArgumentException("Unknown font type. Object:" + record);
                    }
                    result = ((LogFont) record).toBytes(this);
                }
            } else {
                result = (Font) TypeUtil.castAs(createById(getClipOffset() & 0xffffffffL), Font.class);
            }
            font = result;

        }
        return font;

    }

    public final long getLineDashPhase() {
        return lineDashPhase;
    }

    /**
     * Resolves only when the low 32 bits of matrixId are non-zero. Otherwise it returns whatever
     * is cached, possibly null. A missing record returns null without caching, so each later call
     * looks it up again. A record that is not a GlyphRun throws.
     */
    public final ColorTable getPalette() {
        if (palette == null && ((getMatrixId() & 0xffffffffL) != 0)) {
            Object record = getFactory().getObject(getMatrixId());
            if (record == null) {
                return null;
            }
            if (!TypeUtil.isInstance(record, GlyphRun.class)) {
                throw new ArgumentException("Unknown palette type. Object:" + record);
            }
            palette = ColorTable.fromColors((GlyphRun) record);

        }
        return palette;
    }

    /**
     * With a Graphics surface the matrix comes from getNativeGraphics. Any other surface, or none,
     * falls back to the combined matrix from createIdentityTransform.
     */
    public Matrix2 getActiveTransform() {
        if (TypeUtil.isInstance(surface, Graphics.class)) {
            return ((Graphics) getSurface()).getNativeGraphics();
        }
        return createIdentityTransform();
    }

    public final long getTextSize() {
        return textSize;
    }

    /**
     * Keyed by textSize with the same rules as getPalette. A BitmapRecord is decoded, a
     * MetafileHeader is converted, and any other record throws ArgumentException.
     */
    public final Object getColorSpace() {
        if (colorSpace == null && ((getTextSize() & 0xffffffffL) != 0)) {
            Object record = getFactory().getObject(getTextSize());
            if (record == null) {
                return null;
            }
            Object result;
            if (TypeUtil.isInstance(record, BitmapRecord.class)) {
                result = ((BitmapRecord) record).decode(this);
            } else {
                if (!TypeUtil.isInstance(record, MetafileHeader.class)) {
                    throw new ArgumentException("Unknown color space type. Object:" + record);
                }
                result = ((MetafileHeader) record).convertFrom(this);
            }
            colorSpace = result;
        }
        return colorSpace;
    }

    public final long getPaintOpacity() {
        return paintOpacity;
    }

    public final GraphicsPath getPathData() {
        return pathData;
    }

    public final long getMatrixId() {
        return matrixId;
    }

    public final long getRenderHint() {
        return renderHint;
    }

    /**
     * Rebuilds the world matrix from a translation and a scale. sx and sy depend on renderHint,
     * and the offset is textFont origin minus textStyle origin times the scale. Hints outside 1 to
     * 8 return early and leave the world matrix untouched.
     */
    public final void updateMatrix() {
        float loc_1 = (float) 1;
        float loc_2 = (float) 1;

        switch ((int) getRenderHint()) {
            case 7:
            case 8: {
                // Example: textStyle (0,0,100,50) and textFont (10,20,200,100) give sx = 200/100 =
                // 2 and sy = 100/50 = 2. An empty rectangle on either side keeps that scale at 1.
                if ((getTextFont().isEmpty())
                        || (getTextStyle().isEmpty())) {
                    loc_1 = (float) 1;
                } else {
                    loc_1 = getTextFont().getWidth() / ((float) getTextStyle().getWidth());
                }
                if ((getTextFont().isEmpty())
                        || (getTextStyle().isEmpty())) {
                    loc_2 = (float) 1;
                } else {
                    loc_2 = getTextFont().getHeight()
                            / ((float) getTextStyle().getHeight());
                }
                break;
            }
            case 5: {
                // Hints 2 to 6 take the scale from lineWidth and miterLimit, with the y factor
                // negated. Here lineWidth 1000 gives sx = 1000*25.4/1000 = 25.4, and miterLimit
                // 1000 gives sy = -25.4.
                loc_1 = (getLineWidth() * 25.4F)
                        / (float) 1000;
                loc_2 = (-getMiterLimit() * 25.4F)
                        / (float) 1000;
                break;
            }
            case 4: {
                loc_1 = (getLineWidth() * 25.4F) / (float) 100;
                loc_2 = (-getMiterLimit() * 25.4F) / (float) 100;
                break;
            }
            case 3: {
                // Example: lineWidth 200 and miterLimit 100 give sx = 2 and sy = -1.
                loc_1 = getLineWidth() / (float) 100;
                loc_2 = -getMiterLimit() / (float) 100;
                break;
            }

            case 2: {
                loc_1 = getLineWidth()
                        / (float) 10;
                loc_2 = -getMiterLimit()
                        / (float) 10;
                break;
            }

            case 6: {
                loc_1 = (getLineWidth() * 25.4F)
                        / (float) 1440;
                loc_2 = (-getMiterLimit() * 25.4F)
                        / (float) 1440;
                break;
            }

            case 1: {
                break;
            }

            default:
                return;

        }

        // The rectangle origins are used for every handled hint, not just 7 and 8. In the example
        // above, tx = -0*2 + 10 = 10 and ty = -0*2 + 20 = 20.
        float toszam = (-getTextStyle().getX() * loc_1)
                + getTextFont().getX();
        float toszam2 = (-getTextStyle().getY() * loc_2)
                + getTextFont().getY();
        Matrix2 copy = new Matrix2();
        copy.translate(toszam, toszam2);
        copy.scale(loc_1, loc_2);
        // The new matrix replaces the world matrix wholesale, and the transform field is left as
        // it is.
        setWorldMatrix(copy);
    }

    public final Region getClipRegion() {
        return clipRegion;
    }

    public final ObjectTable getFactory() {
        return factory;
    }

    public final Color2 getFillStyle() {
        return fillStyle;
    }

    public final Bitmap2 getCanvas() {
        return canvas;
    }

    /**
     * Snapshots the settings into a ParseState, pushing value fields as copies so later apply
     * calls cannot change the saved state. Calling the pen, brush, font, palette and color-space
     * getters here forces their handles to resolve. A push can therefore throw for an unknown
     * record type, or NotImplementedException for the stock id createById does not implement.
     */
    public final void pushState() {
        ParseState state = new ParseState();
        state.setPivot(getStrokeCap());
        state.copyIntoLeft(getFillStyle().copy());
        state.setStart(getFillRule());
        state.setCount(getLineCap());
        state.setColumn(getTextRotation());
        state.copyIntoExtra(getOutlineStyle().copy());
        state.setOrigin(getMatrixData());
        // The host's region and bounds are captured from the host, not from fields of this class.
        state.setScale(getHostState().copy());
        state.copyIntoBounds(getHostFontStyle().copy());
        state.setWeight(getClipRegion());
        state.setEnd(getClipFlags());
        state.setBase(getShadowMode());
        state.setLimit(getLineStyle());
        state.setMark(getRenderHint());
        state.setRatio(getFlatness());
        state.setOffset(getDashStyle());
        state.copyIntoMarker(getStrokePaint().copy());
        state.setDepth(getColorMode());
        state.setCursor(getTextSize());
        state.setIndex(getMatrixId());
        state.setLength(getLineDashPhase());
        state.setFlags(getPaintOpacity());
        state.setSize(getClipOffset());
        // The resolved objects are saved alongside their handles, so restoreState can put the same
        // instances back without resolving again.
        state.setHeader(getPen());
        state.setBody(getBrush());
        state.setStream(getFont());
        state.setToken(getPalette());
        state.setTag(getColorSpace());
        state.setTable(getPenData());
        state.setRow(getLineJoin());
        state.setFlag(getTextFlags());
        state.copyIntoRight(getFontAttributes().copy());
        state.setReader(getBrushData());
        state.copyIntoPrefix(getTextFont().copy());
        state.copyIntoSuffix(getTextStyle().copy());
        state.setReaderState(getTransform().copy());
        state.setOwner(getClipper());
        stateStack.push(state);
    }

    public final long getLineStyle() {
        return lineStyle;
    }

    public final long getDashStyle() {
        return dashStyle;
    }

    public final long getStrokeCap() {
        return strokeCap;
    }

    public final Color2 getFontAttributes() {
        return fontAttributes;
    }

    public final PointI getOutlineStyle() {
        return this.outlineStyle;
    }

    public final PointI getStrokePaint() {
        return this.strokePaint;
    }

    /**
     * Reads the host's current region. getHostDimensions reads the host's default region instead.
     */
    public final Region getHostState() {
        return host.getValue();
    }

    public final float getFlatness() {
        return flatness;
    }

    public final Rectangle getHostFontStyle() {
        return host.getBounds();
    }

    public final float getLineWidth() {
        return lineWidth;
    }

    public final long getFillRule() {
        return fillRule;
    }

    public final LayoutKey getMatrixData() {
        return matrixData;
    }

    public final long getShadowMode() {
        return shadowMode;
    }

    public final float getMiterLimit() {
        return miterLimit;
    }

    public final int getColorMode() {
        return colorMode;
    }

    public final int getLineJoin() {
        return lineJoin;
    }


    public final PointI getFillPaint() {
        return fillPaint;
    }

    public final Rectangle getTextFont() {
        return textFont;
    }

    public final RenderContext getClipper() {
        return clipper;
    }

    public final int getLineCap() {
        return this.lineCap;
    }

    public final Rectangle getTextStyle() {
        return textStyle;
    }

    public final Matrix2 getTransform() {
        return transform;
    }

    public final int getTextRotation() {
        return this.textRotation;
    }

    public final long getClipFlags() {
        return this.clipFlags;
    }

    public final Region getHostDimensions() {
        return host.getDefaultValue();
    }

    /**
     * Returns a copy so callers can multiply or invert it without changing the stored world
     * matrix.
     */
    public final Matrix2 getWorldMatrix() {
        return worldMatrix.copy();
    }

    public final long getTextFlags() {
        return textFlags;
    }

    public final Range getBrushData() {
        return brushData;
    }

    public final GraphicsPath getPenData() {
        return penData;
    }

    public final RenderSettings getHostSurface() {
        return host.getTarget();
    }

    /**
     * Builds a fresh matrix by multiplying a new identity with the transform and then the world
     * matrix, both with order 1. With both at identity the result stays identity. Each call
     * returns a new object, so getBrush can invert it safely.
     */
    public final Matrix2 createIdentityTransform() {
        Matrix2 matrix = new Matrix2();
        matrix.multiplyWithOrder(getTransform(), 1);
        matrix.multiplyWithOrder(getWorldMatrix(), 1);
        return matrix;
    }

    public final boolean hasPathData() {
        return pathData != null;
    }

    /**
     * Casts the id to int and builds a new object for each known stock case. Ids without a case
     * return null. For example, 2147483648L casts to -2147483648 and gives a SolidBrush in
     * knownColor164.
     */
    public final Object createById(long id) {
        switch ((int) id) {
            case -2147483648:
                return (new SolidBrush(Color2.knownColor164().copy()));
            case -2147483647:
                return (
                        new SolidBrush(Color2.fromArgbValues(255, 192, 192, 192).copy()));
            case -2147483646:
                return (
                        new SolidBrush(Color2.fromArgbValues(255, 128, 128, 128).copy()));
            case -2147483645:
                return (
                        new SolidBrush(Color2.fromArgbValues(255, 64, 64, 64).copy()));
            case -2147483644:
                return (new SolidBrush(Color2.knownColor35().copy()));
            case -2147483642: {
                Matrix2 matrix = createIdentityTransform();
                // Width is 2 divided by the sum of diagonal elements 0 and 3. The identity gives
                // 2/2 = 1, and a uniform scale of 4 gives 2/8 = 0.25.
                return (new Pen(Color2.knownColor164().copy(), (2 / (matrix.getElements()[0] + matrix.getElements()[3]))));
            }
            case -2147483641: {
                Matrix2 matrix = createIdentityTransform();

                return (new Pen(Color2.knownColor35().copy(), (2 / (matrix.getElements()[0] + matrix.getElements()[3]))));
            }
            case -2147483638:
            case -2147483637:
            case -2147483636:
            case -2147483634:
            case -2147483632:
            case -2147483631:
                // Six ids share Tahoma 12 with style 0, and -2147483635 differs only by style 1.
                return FontFactory.create("Tahoma", (float) 12, 0);
            case -2147483635:
                return FontFactory.create("Tahoma", (float) 12, 1);
            case -2147483633:
                // Reached by getFont for this stock handle, and so also by pushState while that
                // font is selected.
                throw new NotImplementedException();
            case -2147483630:
                // DC_BRUSH and DC_PEN keep their default colors, as the white brush and black pen.
                return createById(2147483648L);
            // Recurses with 2147483655L, which casts to -2147483641 and returns the knownColor35
            // pen.
            case -2147483629:
                return createById(2147483655L);
            default:
                break;
        }

        return null;
    }

    public final void setDashStyle(long value) {
        dashStyle = value;
    }

    public final void setFillRule(long value) {
        fillRule = value;
    }

    public final void setClipFlags(long value) {
        clipFlags = value;
    }

    public final void setFlatness(float value) {
        flatness = value;
    }

    public final void setRenderHint(long value) {
        renderHint = value;
    }

    public final void setMiterLimit(float value) {
        miterLimit = value;
    }

    public final void setLineStyle(long value) {
        lineStyle = value;
    }

    public final void setLineWidth(float value) {
        lineWidth = value;
    }

    public final void setLineJoin(int value) {
        lineJoin = value;
    }

    public final void setStrokeCap(long value) {
        strokeCap = value;
    }

    /**
     * A non-negative depth is an absolute stack size. States are popped until the size equals
     * depth, and only the last one popped is applied. With three saved states, depth 1 pops two
     * and restores the second one pushed. A depth equal to or above the size throws, including
     * depth 0 on an empty stack.
     */
    public final void restoreState(int depth) {
        ParseState state = null;
        if (depth >= 0) {
            if (stateStack.size() <= depth) {
                throw new ArgumentException(
                        "savedDc greater than number of elements in the stack");
            }

            while (stateStack.size() > depth) {
                state = stateStack.pop();
            }
        } else if (depth < 0) {
            // A negative depth pops that many states, relative to the top
            while (depth < 0 && stateStack.size() > 0) {
                // Example: depth -2 with three states pops two and applies the second one pushed.
                // If the stack runs out first, the last state popped is applied.
                state = stateStack.pop();
                depth++;
            }
        }
        // If nothing was popped, every field keeps its current value.
        if (state != null) {
            setStrokeCap(state.getPivot());
            applyFillStyle(state.getLeft().copy());
            setFillRule(state.getStart());
            setLineCap(state.getCount());
            setTextRotation(state.getColumn());
            applyOutlineStyle(state.getExtra().copy());
            setMatrixData(state.getOrigin());
            applyHostTransform(state.getScale().copy());
            setClipRegion(state.getWeight());
            setClipFlags(state.getEnd());
            setShadowMode(state.getBase());
            setLineStyle(state.getLimit());
            setRenderHint(state.getMark());
            setFlatness(state.getRatio());
            setDashStyle(state.getOffset());
            applyStrokePaint(state.getMarker().copy());
            setColorMode(state.getDepth());
            // Handles are restored before the objects. setTextSize, setMatrixId, setLineDashPhase,
            // setPaintOpacity and setClipOffset clear their caches, and the later setPen through
            // setColorSpace calls refill them with the saved instances. Reversing the order would
            // drop those instances.
            setTextSize(state.getCursor());
            setMatrixId(state.getIndex());
            setLineDashPhase(state.getLength());
            setPaintOpacity(state.getFlags());
            setClipOffset(state.getSize());
            setPen(state.getHeader());
            setBrush(state.getBody());
            setFont(state.getStream());
            setPalette(state.getToken());
            setColorSpace(state.getTag());
            setPenData(state.getTable());
            setLineJoin(state.getRow());
            setTextFlags(state.getFlag());
            applyFontAttributes(state.getRight().copy());
            setBrushData(state.getReader());
            applyTextFont(state.getPrefix().copy());
            applyTextStyle(state.getSuffix().copy());
            // Installs the saved copy of the transform. The world matrix stays as it is.
            setTransform(state.getReaderState().copy());
            // Puts back the clipper saved at push time, undoing any setClipper made since.
            setClipper(state.getOwner());
        }
    }


    public final void setShadowMode(long s) {
        shadowMode = s;
    }

    public final void setTextFlags(long value) {
        textFlags = value;
    }

    public final void setLineCap(int value) {
        lineCap = value;
    }

    public final void setColorMode(int value) {
        colorMode = value;
    }


    public final void setTextRotation(int value) {
        textRotation = value;
    }

    /**
     * Any assignment, even of the same value, discards the cached pen so the next getPen resolves
     * again.
     */
    public final void setLineDashPhase(long value) {
        lineDashPhase = value;
        pen = null;
    }

    /**
     * Discards the cached font so getFont resolves the new handle.
     */
    public final void setClipOffset(long value) {
        clipOffset = value;
        font = null;
    }

    /**
     * Discards the cached palette. A texture brush already cached keeps the colors it was built
     * with.
     */
    public final void setMatrixId(long value) {
        matrixId = value;
        palette = null;
    }

    /**
     * Discards the cached brush so getBrush resolves the new handle.
     */
    public final void setPaintOpacity(long value) {
        paintOpacity = value;
        brush = null;
    }

    public final void setTextSize(long value) {
        textSize = value;
        colorSpace = null;
    }

    /**
     * Forwards to the host and does not touch the local transform that setTransform replaces.
     */
    public final void applyTransform(Matrix2 matrix) {
        host.setTransform(matrix);
    }

    public final void setFont(Font value) {
        font = value;
    }

    /**
     * Copies into the existing outlineStyle object, so a reference from getOutlineStyle sees the
     * new values.
     */
    public final void applyOutlineStyle(PointI pen) {
        pen.copyTo(outlineStyle);
    }

    public final void applyFillPaint(PointI pointStruct) {
        pointStruct.copyTo(fillPaint);
    }

    public final void applyStrokePaint(PointI pointStruct) {
        pointStruct.copyTo(strokePaint);
    }

    /**
     * Passes a copy to the host's bounds, which getHostFontStyle then returns.
     */
    public final void applyFontFrom(Rectangle font) {
        host.copyIntoBounds(font.copy());
    }

    public final void applyTextStyle(Rectangle style) {
        style.copyTo(textStyle);
    }

    public final void applyTextFont(Rectangle textFont) {
        textFont.copyTo(this.textFont);
    }

    public final void applyHostTransform(Region region) {
        host.setValue(region);
    }

    public final void applyHostMatrix(Region region) {
        host.setDefaultValue(region);
    }

    /**
     * Also hands the bitmap to the clipper when one is set.
     */
    public final void setCanvas(Bitmap2 map) {
        canvas = map;
        RenderContext clipper = this.clipper;
        if (clipper != null) {
            clipper.setNativeHandle(map);
        }
    }

    /**
     * Stores the reference without copying, so later changes to the argument show up in
     * createIdentityTransform.
     */
    public final void setTransform(Matrix2 matrix) {
        transform = matrix;
    }

    public final void applyFontAttributes(Color2 textColor) {
        textColor.copyTo(fontAttributes);
    }

    public final void setClipRegion(Region region) {
        clipRegion = region;
    }

    public final void setColorSpace(Object tag) {
        colorSpace = tag;
    }

    public final void applyMatrixBuffer(Size2 sizeF) {
        sizeF.copyTo(pathBuffer);
    }

    /**
     * Sets the cached brush directly without changing paintOpacity. getBrush returns it until
     * setPaintOpacity clears the cache.
     */
    public final void setBrush(Blend record) {
        brush = record;
    }

    public final void setPenData(GraphicsPath path) {
        penData = path;
    }

    public final void applyFillStyle(Color2 color) {
        color.copyTo(fillStyle);
    }

    public final void applyHostCanvasTransform(Matrix2 matrix) {
        host.setParent(matrix);
    }

    public final void applyStateBuffer(Size2 size) {
        size.copyTo(stateBuffer);
    }

    /**
     * Rejects null. Unlike setSurfaceNotify, this does not pass the surface on to the clipper.
     */
    public final void setSurface(Object value) {
        if (value == null) {
            throw new ArgumentNullException("surface");
        }

        surface = value;
    }

    public final void setPen(Pen value) {
        pen = value;
    }

    public final void setPathData(GraphicsPath value) {
        pathData = value;
    }

    public final void setWorldMatrix(Matrix2 value) {
        worldMatrix = value;
    }

    public final void setFactory(ObjectTable value) {
        factory = value;
    }

    public final void setPalette(ColorTable value) {
        palette = value;
    }

    /**
     * Ignores its argument and always throws NotImplementedException.
     */
    public final void throwNotImplemented(TextMetric textMetric) {
        throw new NotImplementedException();
    }

    public final void setMatrixData(LayoutKey value) {
        matrixData = value;
    }

    public final void setBrushData(Range value) {
        brushData = value;
    }

    public final void setClipper(RenderContext value) {
        clipper = value;
    }

    public final void applyHostSetting(RenderSettings value) {
        host.setTarget(value);
    }

    /**
     * Rejects null before anything changes, then stores the surface and forwards it to the clipper
     * so both hold the same surface.
     */
    public final <TSurface> void setSurfaceNotify(TSurface value) {
        if (value == null) {
            throw new ArgumentNullException("surface");

        }
        surface = value;
        clipper.setSurface(value);
    }
}
