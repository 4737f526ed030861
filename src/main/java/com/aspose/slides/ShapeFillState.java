/*
 * Turns one shape's fill settings into a flat record of fill type, colors, gradient stops,
 * geometry and picture data that a renderer reads through getters. The settings can come from
 * format objects, resolved effective data, line fill data, plain color values or style entries.
 * Each constructor first puts the shape-derived fields back to their -1 "not set" markers and
 * copies the frame rectangle and center, then branches on the source's fill type, while
 * applyFillSource dispatches recursively on the source's runtime type. Gradient stops pass through
 * buildGradientStops and normalizeStops, then toColorBlend turns them into a blend buffer. Picture
 * fills render the image through caches and derive crop and picture bounds from it.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.imageutil.BiMap;
import com.aspose.slides.internal.imageutil.ImageUtils;
import com.aspose.slides.internal.common.Log;
import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PixelFormats;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.brush.BufferHolder;
import com.aspose.slides.internal.brush.GradientBrush;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.imagecache.CachedImage;
import com.aspose.slides.internal.imagecache.CacheKey;
import com.aspose.slides.internal.imagecache.DerivedDarkerLighterKey;
import com.aspose.slides.internal.codecs.ImageResource;
import com.aspose.slides.internal.metafile.MetafileData;
import com.aspose.slides.internal.binary.PlatformInfo;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Int32Helper;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

/**
 * Mutable per-render fill state. Clones give the colors, rectangles, center and matrices new
 * objects, but share every other reference field with the source, including the gradient stop
 * list, outline, cached image, crop and metafile.
 */
final class ShapeFillState implements IGenericCloneable, IDisposable, Cloneable {
    /**
     * Interpolation weights for the extra stops that normalizeStops adds to a plain two-stop
     * gradient. Entry i applies at curvePositions[i], and one minus the weight applies at one
     * minus that position, so weight 0.014 sits at 0.05 and weight 0.986 at 0.95.
     */
    private static final float[] curveFactors = {0.014f, 0.033f, 0.096f, 0.2f, 0.333f};
    private static final float[] curvePositions = {0.05f, 0.1f, 0.2f, 0.3f, 0.4f};
    /**
     * Maps the alignment value of a non-tiled picture fill to the alpha field. Keys 0 to 3 map to
     * themselves, and -1 maps to 0 like 0 does.
     */
    private static final BiMap<Integer, Integer> alphaLookup = new BiMap<Integer, Integer>();

    static {
        alphaLookup.add(0, 0);
        alphaLookup.add(1, 1);
        alphaLookup.add(2, 2);
        alphaLookup.add(3, 3);
        alphaLookup.add(-1, 0);
    }

    private IImageTransformOCollectionEffectiveData imageTransforms;
    private float rotation;
    private boolean flipHorizontal;
    private boolean flipVertical;
    private IShape shape;
    private PictureFillFormat pictureFill;
    private MetafileData metafile;
    private Color2 foreColor = new Color2();
    private Color2 backColor = new Color2();
    private PointF2 center = new PointF2();
    private RectangleF bounds = new RectangleF();
    private RectangleF pictureBounds = new RectangleF();
    private Matrix2 transform = new Matrix2();
    /**
     * Initial elements (0.5, 0.5, 0, 0), which getFocusRect reads as a zero-size rectangle at 0.5,
     * 0.5. The gradient branches replace it with the source's offset or path rectangle.
     */
    private Matrix2 gradientTransform = new Matrix2(0.5f, 0.5f, 0, 0);
    private byte gradientShape = 0;
    /**
     * A non-negative index would make getImageName return its hex form, but every assignment in
     * this class stores -1, so the stored image name is used.
     */
    private int imageIndex = -1;
    private byte tileAlignment = 0;
    private int alpha = 0;
    private float scaleX = 1;
    private float scaleY = 1;
    private com.aspose.slides.internal.brush.Matrix2 effects = new com.aspose.slides.internal.brush.Matrix2();

    private boolean hasFill;
    private byte fillType;
    private ShapeRenderContext shapeFrame;
    private EffectFormat effectFormat;
    private GraphicsPath outline;
    private boolean hasBackColor;
    private short gradientKind; //-1 = not set
    private short gradientStyle; //-1 = not set
    private short quantizedAngle; //-1 = not set
    /**
     * Uses -101 as its unset marker because getAngleOffset accepts values from -100 up; anything
     * below that reads as 0, and the gradient branches store 0.
     */
    private short angleOffset;
    private short direction; //-1 = not set
    private byte patternStyle; //-1 = not set
    /**
     * Holds the rendered picture, a 16x16 placeholder named "dummy", or a shaded variant taken
     * from the layout's image cache; dispose releases only the placeholder.
     */
    private CachedImage imageData;
    private String imageName;
    private ImageResource imageCrop;
    private int tileMode;
    private float brightness;
    private float contrast;
    /**
     * When true, computeAngle corrects the gradient angle for the bounds' aspect ratio. resetState
     * sets it true, and the gradient branches copy the source's flag.
     */
    private boolean scaled;
    /**
     * Keys are stop positions. The list stays null until a gradient source supplies stops, and
     * while it is null buildGradientStops can synthesize a two-color list on request.
     */
    private SortedList<Float, Color2> gradientStops;

    /**
     * Builds a fill of type 1 in the given color over an empty rectangle. resetState must run
     * first, because it clears hasFill and sets the fill type to -1, and the following lines then
     * set both.
     */
    public ShapeFillState(Color2 foreColor) {
        this.resetState(new RectangleF(0, 0, 0, 0));

        this.hasFill = true;
        foreColor.copyTo(this.foreColor);
        this.fillType = 1;
    }

    /**
     * Raises the value to the power 1/2.2. Together with gammaDecode it brackets the interpolation
     * in normalizeStops: 0.5 decodes to about 0.218 and encodes back to 0.5.
     */
    private static float gammaEncode(float value) {
        return (float) MathHelper.pow(value, 1 / 2.2f);
    }

    private static float gammaDecode(float value) {
        return (float) MathHelper.pow(value, 2.2f);
    }

    /**
     * Passes copies of the effective fore and back colors, so the two-color synthesis in
     * buildGradientStops cannot alter this state's colors. The stop list passed is the one
     * getGradientStops2 builds, or null.
     */
    public final SortedList<Float, Color2> computeGradientStops(boolean createIfMissing) {
        return buildGradientStops(createIfMissing, getGradientStops2(),
                getForeColor2().copy(), getBackColor2().copy(),
                getGradientKind(), getGradientStyle(),
                getDirection(), getAngleOffset());
    }

    /**
     * An unset kind (-1) reads as 2; the gradient branches store 3.
     */
    public final int getGradientKind() {
        return this.gradientKind >= 0 ? this.gradientKind : 2;
    }

    /**
     * Adds 90 to the quantized angle. When scaled is true, it re-derives the direction by
     * weighting the cosine by the bounds' height and the sine by the width, and returns degrees in
     * [0, 360). For quantized 45 on 200 x 100 bounds, 135 degrees gives x = -70.7 and y = 141.4,
     * so the result is about 116.6. A quantized 0 gives 90 degrees, which stays 90.
     */
    public final float computeAngle(int quantizedAngle) {
        float angle = ((float) quantizedAngle) + 90f;
        if (!this.scaled) return angle;

        double rad = (angle / 180f) * Math.PI;

        double x = MathHelper.cos(rad) * this.bounds.getHeight();
        double y = MathHelper.sin(rad) * this.bounds.getWidth();

        // atan2 gives degrees in (-180, 180], so a negative result is wrapped by adding 360.
        float dp = (float) ((180d * MathHelper.atan2(y, x)) / Math.PI);

        return dp < 0 ? dp + 360 : dp;
    }

    public final int getGradientStyle() {
        return this.gradientStyle >= 0 ? this.gradientStyle : 0;
    }

    /**
     * An unset angle (-1) reads as 0, so getGradientAngle starts from 90 degrees.
     */
    public final int getQuantizedAngle() {
        return this.quantizedAngle >= 0 ? this.quantizedAngle : 0;
    }

    /**
     * Stores the frame and effect format before initFromFillParams runs, because that method reads
     * the frame's path, rectangle, center, slide and layout context for each source in turn.
     */
    public ShapeFillState(ShapeRenderContext shapeFrame, EffectFormat effectFormat,
                          IFillParamSource... source) {
        this.shapeFrame = shapeFrame;
        this.effectFormat = effectFormat;
        this.initFromFillParams(shapeFrame, source);
    }

    /**
     * Returns the stored color object itself when a fill color was set, so changes made by the
     * caller reach this state. Otherwise it returns a fresh copy of the default color.
     */
    public final Color2 getForeColor2() {
        if (this.hasFill) return this.foreColor;
        return Color2.getDefaultColor().copy();
    }

    /**
     * Same contract as getForeColor2, keyed on whether setBackColor has been called.
     */
    public final Color2 getBackColor2() {
        if (this.hasBackColor) return this.backColor;
        return Color2.getDefaultColor().copy();
    }

    /** The fill's bounds. */
    final RectangleF getFillBounds() {
        return this.bounds;
    }

    /** The picture's tile transform (it maps the tile rectangle into the fill's bounds). */
    final Matrix2 getTileRect() {
        return this.transform;
    }

    /** The gradient's focus rectangle, kept as the gradient transform's elements (left, top, width, height). */
    final RectangleF getFocusRect() {
        return new RectangleF(this.gradientTransform.getM11(), this.gradientTransform.getM12(),
                this.gradientTransform.getM21(), this.gradientTransform.getM22());
    }

    /**
     * Overwrites the fill bounds in place with the given rectangle's values. copyBounds does the
     * same, and neither touches the picture bounds.
     */
    public final void copyFillBounds(RectangleF lpRect) {
        lpRect.copyTo(this.bounds);
    }

    /**
     * Types 2 and 3 move each channel toward 255, keeping 60% or 80% of its distance from white.
     * Types 4 and 5 scale each channel to 60% or 80%. Alpha is kept, and any other type returns
     * the input object unchanged. A red of 100 becomes 162 under type 2 and 60 under type 4, with
     * integer division truncating.
     */
    static Color2 adjustShade(Color2 color, byte sourceType) {
        switch (sourceType) {
            case 2:
                return Color2.fromArgbValues(
                        color.getAlpha() & 0xff,
                        255 - (255 - (color.getRed() & 0xff)) * 6 / 10,
                        255 - (255 - (color.getGreen() & 0xff)) * 6 / 10,
                        255 - (255 - (color.getBlue() & 0xff)) * 6 / 10
                );
            case 3:
                return Color2.fromArgbValues(
                        color.getAlpha() & 0xff,
                        255 - (255 - (color.getRed() & 0xff)) * 8 / 10,
                        255 - (255 - (color.getGreen() & 0xff)) * 8 / 10,
                        255 - (255 - (color.getBlue() & 0xff)) * 8 / 10
                );
            case 4:
                return Color2.fromArgbValues(
                        color.getAlpha() & 0xff,
                        (color.getRed() & 0xff) * 6 / 10,
                        (color.getGreen() & 0xff) * 6 / 10,
                        (color.getBlue() & 0xff) * 6 / 10
                );
            case 5:
                return Color2.fromArgbValues(
                        color.getAlpha() & 0xff,
                        (color.getRed() & 0xff) * 8 / 10,
                        (color.getGreen() & 0xff) * 8 / 10,
                        (color.getBlue() & 0xff) * 8 / 10
                );
            default:
                return color;
        }
    }

    /**
     * Puts the shape-derived fields back to their unset markers and centers the state on the given
     * rectangle. Colors, transforms and picture fields keep their current values.
     */
    private void resetState(RectangleF srcRect) {
        srcRect.copyTo(this.bounds);
        // The center is the rectangle's midpoint: (10, 20, 100, 40) gives (60, 40).
        this.center = new PointF2(srcRect.getX() + srcRect.getWidth() / 2, srcRect.getY() + srcRect.getHeight() / 2);
        this.outline = null;
        this.hasFill = false;
        this.hasBackColor = false;
        this.gradientKind = -1;
        this.gradientStyle = -1;
        this.quantizedAngle = -1;
        this.angleOffset = (short) -101;
        this.scaled = true;
        this.direction = -1;
        this.patternStyle = -1;
        this.imageIndex = -1;
        this.fillType = -1;
        this.gradientStops = null;
    }

    public final void copyImageBounds(RectangleF lpRect) {
        lpRect.copyTo(this.pictureBounds);
    }

    /**
     * Sizes the image in output units as pixels times dpi, divided by the image's own resolution,
     * times the fill scale. For example, 300 pixels at 150 pixels per unit with dpi 72 and scaleX
     * 1 gives a width of 144. imageData is read directly, so a picture or placeholder must have
     * been applied first.
     */
    public final RectangleF computeBounds(float dpi) {
        getFillImage();
        float left = this.bounds.getX();
        float top = this.bounds.getY();
        float height = (imageData.getImage().getHeight() * dpi / PlatformInfo.getVerticalResolution(imageData
                .getImage())) * scaleY;
        float width = (imageData.getImage().getWidth() * dpi / PlatformInfo.getHorizontalResolution(imageData
                .getImage())) * scaleX;
        // Alignments 1 to 8 pick, in order: horizontal center, right, vertical center, both
        // centers, right-center, bottom, bottom-center and bottom-right. Each case moves only the
        // edges it names and keeps the fill's left or top for the rest. Alignment 0 or an unlisted
        // value keeps the top-left corner.
        switch (this.tileAlignment) {
            case 1:
                left = this.bounds.getLeft() + (this.bounds.getWidth() - width) / 2;
                break;
            case 2:
                left = this.bounds.getRight() - width;
                break;
            case 3:
                top = this.bounds.getTop() + (this.bounds.getHeight() - height) / 2;
                break;
            case 4:
                left = this.bounds.getLeft() + (this.bounds.getWidth() - width) / 2;
                top = this.bounds.getTop() + (this.bounds.getHeight() - height) / 2;
                break;
            case 5:
                left = this.bounds.getRight() - width;
                top = this.bounds.getTop() + (this.bounds.getHeight() - height) / 2;
                break;
            case 6:
                top = this.bounds.getBottom() - height;
                break;
            case 7:
                left = this.bounds.getLeft() + (this.bounds.getWidth() - width) / 2;
                top = this.bounds.getBottom() - height;
                break;
            case 8:
                left = this.bounds.getRight() - width;
                top = this.bounds.getBottom() - height;
                break;
            default:
                break;
        }
        return new RectangleF(left, top, width, height);
    }

    public final void copyBounds(RectangleF lpRect) {
        lpRect.copyTo(this.bounds);
    }

    public ShapeFillState(ShapeRenderContext shapeFrame, IFillFormatEffectiveData source,
                          byte patternStyle, EffectFormat effectFormat) {
        // Pattern style 0 is rejected. Styles 2 to 5 lighten or darken the resulting colors, stops
        // or image in initFromFillFormat, and the effect format is kept for getEffectFormat.
        if (patternStyle == 0) throw new ArgumentException();

        this.shapeFrame = shapeFrame;
        this.effectFormat = effectFormat;
        this.initFromFillFormat(shapeFrame, source, patternStyle);
    }

    /**
     * Same as the four-argument form, but the effect format stays null.
     */
    public ShapeFillState(ShapeRenderContext shapeFrame, IFillFormatEffectiveData source, byte patternStyle) {
        if (patternStyle == 0) throw new ArgumentException();

        this.shapeFrame = shapeFrame;
        this.initFromFillFormat(shapeFrame, source, patternStyle);
    }

    /**
     * Reads an already resolved fill format. Unlike resetState, it does not touch fillType or
     * scaled before the switch, so an unmatched type keeps the field defaults of 0 and false.
     */
    public ShapeFillState(ShapeRenderContext shapeFrame, EffectiveFillFormat fillData) {
        this.shapeFrame = shapeFrame;
        this.outline = shapeFrame.getPath();
        this.hasFill = false;
        this.hasBackColor = false;
        this.gradientKind = -1;
        this.gradientStyle = -1;
        this.quantizedAngle = -1;
        this.angleOffset = -101;
        this.direction = -1;
        this.patternStyle = -1;
        this.imageIndex = -1;
        ((ShapeFrame) shapeFrame.getFrame()).getRectangle().copyTo(this.bounds);
        this.center = new PointF2(
                shapeFrame.getFrame().getCenterX(),
                shapeFrame.getFrame().getCenterY()
        );

        switch (fillData.getFillType()) {
            case -1:
                Debug.fail("Must be defined");
                break;

            case 0:
                this.fillType = 0;
                break;

            case 1:
                this.fillType = 1;
                this.setFillColor(fillData.getPresentationFlags().copy());
                break;

            case 2: {
                GradientFormatEffectiveData gfd = (GradientFormatEffectiveData) fillData.getGradientFormat();
                // A gradient with fewer than two stops is drawn as fill type 1 in the first stop's
                // color.
                if (gfd.getGradientStops().size() < 2) {
                    this.fillType = 1;
                    this.setFillColor(((GradientStopEffectiveData) gfd.getGradientStops().get_Item(0))
                            .getColorValue().copy());
                    break;
                }
                this.fillType = 2;
                byte shapeKind = gfd.getGradientShape();
                // Shape 0 gets direction 1 and a new matrix built from the source transform.
                // Shapes 1 and 2 map source directions 0 to 4 onto 2 to 6 and store the returned
                // transform without wrapping it. Any other source direction leaves -1, which
                // getDirection reports as 0.
                if (shapeKind == 0) {
                    this.direction = 1;
                    this.transform = new Matrix2(gfd.getTransform());
                } else if (shapeKind == 1 || shapeKind == 2) {
                    this.transform = gfd.getTransform();
                    switch (gfd.getGradientDirection()) {
                        case 0:
                            this.direction = 2;
                            break;
                        case 1:
                            this.direction = 3;
                            break;
                        case 2:
                            this.direction = 4;
                            break;
                        case 3:
                            this.direction = 5;
                            break;
                        case 4:
                            this.direction = 6;
                            break;
                    }
                } else if (shapeKind == 3) {
                    this.transform = gfd.getTransform();
                    this.outline = shapeFrame.getPath();
                }
                this.angleOffset = 0;
                // A NaN angle leaves quantizedAngle at -1, which getQuantizedAngle reads as 0.
                if (!FloatHelper.isNaN(gfd.getLinearGradientAngle()))
                    this.quantizedAngle = quantizeAngle(gfd.getLinearGradientAngle());
                this.scaled = gfd.getLinearGradientScaled();
                this.gradientShape = gfd.getGradientShape();
                this.gradientStops = new SortedList<Float, Color2>();
                IGenericEnumerator<IGradientStopEffectiveData> enumerator = gfd.getGradientStops().iterator();
                try {
                    while (enumerator.hasNext()) {
                        IGradientStopEffectiveData stop = enumerator.next();
                        // Only the first stop at each position is kept; a later stop at the same
                        // position is dropped.
                        if (!this.gradientStops.containsKey(stop.getPosition())) {
                            this.gradientStops.addItem(stop.getPosition(),
                                    ((GradientStopEffectiveData) stop).getColorValue().copy());
                        }
                    }
                } finally {
                    // The enumerator is released in the finally block even when reading a stop
                    // throws.
                    if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                        enumerator.dispose();
                    }
                }
                this.gradientKind = 3;
                break;
            }

            case 3:
                this.fillType = 3;
                this.setFillColor(((PatternFormatEffectiveData) fillData.getPatternFormat()).getForeColorData().copy());
                this.setBackColor(((PatternFormatEffectiveData) fillData.getPatternFormat()).getBackColorData().copy());
                this.patternStyle = fillData.getPatternFormat().getPatternStyle();
                break;

            case 4: {
                PictureFillEffectiveData pictureFillFormat =
                        (PictureFillEffectiveData) fillData.getPictureFillFormat();
                if (pictureFillFormat.getPicture().getImage() != null) {
                    // Crops are percentages of the image, and the summed horizontal and vertical
                    // crops set the visible fraction. Left 10 and right 15 make cropX 25, so sx is
                    // 0.75 and a 300-wide fill asks for a 400-wide image. A sum of exactly 100
                    // uses 0.99 instead, which avoids dividing by zero.
                    float cropX = pictureFillFormat.getCropRight() + pictureFillFormat.getCropLeft();
                    float cropY = pictureFillFormat.getCropBottom() + pictureFillFormat.getCropTop();
                    float sy = 0.99f;
                    float sx = cropX == 100 ? 0.99f : 1 - cropX / 100f;
                    if (cropY != 100) {
                        sy = 1 - cropY / 100f;
                    }
                    // In tile mode 1 the fill bounds are replaced by the tile rectangle. The
                    // matrix's scaleX and shearX entries offset the origin as fractions of the
                    // bounds size, and m21 and m22 scale the size. Bounds (10, 20, 200, 100) with
                    // 0.1, 0.2, 0.5 and 0.5 become (30, 40, 100, 50).
                    if (pictureFillFormat.getPictureFillMode() == 1) {
                        Matrix2 m = pictureFillFormat.getTileRect();
                        float w = this.bounds.getWidth() * m.getM21();
                        float h = this.bounds.getHeight() * m.getM22();
                        this.bounds = new RectangleF(
                                this.bounds.getX() + m.getScaleX() * this.bounds.getWidth(),
                                this.bounds.getY() + m.getShearX() * this.bounds.getHeight(),
                                w, h
                        );
                    }
                    RectangleF imageRect = new RectangleF(0, 0, this.bounds.getWidth() / sx,
                            this.bounds.getHeight() / sy);
                    // The image is rendered through the cache at the transformed size, and the
                    // crop is applied to its pixel dimensions to give the picture bounds.
                    // imageData is assigned inside the first argument because Java evaluates
                    // arguments left to right and the second argument reads it.
                    pictureFillFormat.applyCropBounds(
                            (imageData = ((PictureEffectiveData) pictureFillFormat.getPicture()).renderWithCache(
                                    shapeFrame.getRenderData(),
                                    transform.transform(imageRect.cloneRect()).getSize().cloneSize(),
                                    shapeFrame.getLayoutContext())).getImage().getWidth(),
                            imageData.getImage().getHeight()
                    ).copyTo(this.pictureBounds);
                    this.imageName = imageData.getName();
                    this.imageCrop = new ImageResource(
                            pictureFillFormat.getCropLeft() / 100.0,
                            pictureFillFormat.getCropRight() / 100.0,
                            pictureFillFormat.getCropTop() / 100.0,
                            pictureFillFormat.getCropBottom() / 100.0
                    );
                } else {
                    // Without an image, a 16x16 placeholder stands in, so imageData and the
                    // picture bounds are still set.
                    applyDummyImage();
                }
                this.imageIndex = -1;
                this.fillType = 4;
                // Only non-tiled fills take alignment, alpha, brightness, contrast and scale from
                // the source. The alignment comes from getFlipMode unless that is -1, and tile
                // mode 1 keeps the defaults, such as a scale of 1.
                if (pictureFillFormat.getPictureFillMode() == 1) {
                    this.tileMode = 1;
                } else {
                    this.tileMode = 0;
                    if (pictureFillFormat.getFlipMode() != -1)
                        this.tileAlignment = pictureFillFormat.getFlipMode();
                    this.alpha = alphaLookup.get(pictureFillFormat.getAlignment()).intValue();
                    this.brightness = (float) pictureFillFormat.getOffsetX();
                    this.contrast = (float) pictureFillFormat.getOffsetY();
                    this.scaleX = pictureFillFormat.getScaleX();
                    this.scaleY = pictureFillFormat.getScaleY();
                }
                break;
            }

            default:
                break;
        }
    }

    /**
     * Without stops, the result is null when createIfMissing is false; when it is true, a two-stop
     * list runs from the fore color at 0 to the back color at 1. Gradient kind 1 first replaces
     * the back color's channels using the fore color: styles below 10 scale them by style/9, and
     * higher styles move them toward 255 by (style - 9)/10. A fore red of 200 gives 66 at style 3
     * and 227 at style 14.
     */
    static SortedList<Float, Color2> buildGradientStops(
            boolean createIfMissing, SortedList<Float, Color2> gradientStops,
            Color2 foreColor, Color2 backColor,
            int gradientKind, int gradientStyle, int direction, int angle) {
        if (gradientStops == null) {
            if (!createIfMissing) return null;

            foreColor = foreColor.copy();
            backColor = backColor.copy();

            if (gradientKind == 1) {
                int red;
                int green;
                int blue;
                if (gradientStyle < 10) {
                    red = (foreColor.getRed() & 0xFF) * gradientStyle / 9;
                    green = (foreColor.getGreen() & 0xFF) * gradientStyle / 9;
                    blue = (foreColor.getBlue() & 0xFF) * gradientStyle / 9;
                } else {
                    int sv = gradientStyle - 9;
                    red = (255 - (foreColor.getRed() & 0xFF)) * sv / 10 + (foreColor.getRed() & 0xFF);
                    green = (255 - (foreColor.getGreen() & 0xFF)) * sv / 10 + (foreColor.getGreen() & 0xFF);
                    blue = (foreColor.getBlue() & 0xFF) + (255 - (foreColor.getBlue() & 0xFF)) * sv / 10;
                }
                Color2.fromArgbValues(backColor.getAlpha() & 0xFF, red, green, blue).copyTo(backColor);
            }
            gradientStops = new SortedList<Float, Color2>(2);
            gradientStops.set_Item(0f, foreColor.copy());
            gradientStops.set_Item(1f, backColor.copy());
        }
        // The angle argument is a percentage. Directions 1 and 6 use it as is, and other
        // directions use one minus it. With an offset of 0, directions 1 and 6 give position 0,
        // which mirrors the stops, while the rest give 1, which leaves them in place.
        float pos = angle / 100f;
        pos = direction == 1 || direction == 6
                ? pos
                : 1 - pos;
        if (pos != 1) {
            int count = gradientStops.size();
            float p = pos % 1;
            // A whole-number position mirrors each stop to one minus its key, so red at 0 and blue
            // at 1 swap ends.
            if (p == 0) {
                SortedList<Float, Color2> copy = new SortedList<Float, Color2>(count);
                for (int i = 0; i < count; i++) {
                    copy.set_Item(1 - gradientStops.getKeys().get_Item(i), gradientStops.getValues().get_Item(i).copy());
                }
                gradientStops = copy;
            } else {
                SortedList<Float, Color2> copy = new SortedList<Float, Color2>(count * 2);
                // A fractional position squeezes the stops into [0, p] and adds a mirrored copy
                // across [p, 1], so each stop gets two entries, and equal keys overwrite. With p =
                // 0.5, red at 0 and blue at 1 become red at 0, blue at 0.5 and red at 1.
                if (p > 0) {
                    for (int i = 0; i < count; i++) {
                        copy.set_Item(gradientStops.getKeys().get_Item(i) * p,
                                gradientStops.getValues().get_Item(i).copy());
                        copy.set_Item((1 - gradientStops.getKeys().get_Item(i)) * (1 - p) + p,
                                gradientStops.getValues().get_Item(i).copy());
                    }
                } else {
                    // Java's % keeps the sign, so a negative fraction such as -0.25 is shifted to
                    // 0.75 and the mirrored half comes first. Red at 0 and blue at 1 then become
                    // blue at 0, red at 0.75 and blue at 1.
                    p++;
                    for (int i = 0; i < count; i++) {
                        copy.set_Item((1 - gradientStops.getKeys().get_Item(i)) * p,
                                gradientStops.getValues().get_Item(i).copy());
                        copy.set_Item(gradientStops.getKeys().get_Item(i) * (1 - p) + p,
                                gradientStops.getValues().get_Item(i).copy());
                    }
                }
                gradientStops = copy;
            }
        }
        return normalizeStops(gradientStops);
    }

    /**
     * Fewer than two stops give null. Otherwise the stops are copied, keeping the first entry per
     * position, and the color at the highest position is remembered, the last one seen when
     * positions tie. If the highest copied position is below 1, that color is appended at 1, so
     * keys 0.2 and 0.7 gain a third stop at 1 that repeats the 0.7 color.
     */
    static SortedList<Float, Color2> normalizeStops(SortedList<Float, Color2> source) {
        if (source.size() < 2) return null;
        SortedList<Float, Color2> copy = new SortedList<Float, Color2>();
        Color2 maxPosColor = Color2.EMPTY.copy();
        IGenericEnumerator<Float> enumerator = source.getKeys().iterator();
        float maxPos = -1;
        try {
            while (enumerator.hasNext()) {
                float f = TypeUtil.unbox(enumerator.next(), float.class).floatValue();
                if (!copy.containsKey(f)) copy.addItem(f, source.get_Item(f).copy());
                if (f >= maxPos) {
                    source.get_Item(f).copyTo(maxPosColor);
                    maxPos = f;
                }
            }
        } finally {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        if (copy.getKeys().get_Item(copy.size() - 1) < 1) copy.addItem(1f, maxPosColor.copy());
        // a plain two-stop gradient gets extra stops along a gamma-corrected curve
        if (source.size() == 2 && copy.size() == 2 && copy.getKeys().get_Item(0) == 0
                && copy.getKeys().get_Item(1) == 1) {
            ColorValue c1 = new ColorValue(copy.getValues().get_Item(0).copy());
            ColorValue c2 = new ColorValue(copy.getValues().get_Item(1).copy());

            // Equal end colors get no extra stops. Otherwise five pairs are added, interpolated on
            // components raised to 2.2 and then raised back by 1/2.2, giving 12 stops in all. If
            // components run from 0 to 1, black to white gives about 0.14 at 0.05, 0.61 at 0.4 and
            // 0.83 at 0.6.
            if (!c2.isEqualTo(c1)) {
                float a1 = gammaDecode(c1.alpha), a2 = gammaDecode(c2.alpha);
                float r1 = gammaDecode(c1.red), r2 = gammaDecode(c2.red);
                float g1 = gammaDecode(c1.green), g2 = gammaDecode(c2.green);
                float b1 = gammaDecode(c1.blue), b2 = gammaDecode(c2.blue);
                // A capacity of 12 covers the two end stops plus one stop per weight on each side.
                copy.setCapacity(curveFactors.length * 2 + 2);
                for (int i = 0; i < curveFactors.length; ++i) {
                    copy.addItem(
                            curvePositions[i],
                            new ColorValue(
                                    gammaEncode(a1 + (a2 - a1) * curveFactors[i]),
                                    gammaEncode(r1 + (r2 - r1) * curveFactors[i]),
                                    gammaEncode(g1 + (g2 - g1) * curveFactors[i]),
                                    gammaEncode(b1 + (b2 - b1) * curveFactors[i])
                            )
                                    .toDrawingColor()
                                    .copy()
                    );
                    copy.addItem(
                            1 - curvePositions[i],
                            new ColorValue(
                                    gammaEncode(a1 + (a2 - a1) * (1 - curveFactors[i])),
                                    gammaEncode(r1 + (r2 - r1) * (1 - curveFactors[i])),
                                    gammaEncode(g1 + (g2 - g1) * (1 - curveFactors[i])),
                                    gammaEncode(b1 + (b2 - b1) * (1 - curveFactors[i]))
                            )
                                    .toDrawingColor()
                                    .copy()
                    );
                }
            }
        }
        return copy;
    }

    /**
     * An unset direction reads as 0. buildGradientStops treats 1 and 6 differently from every
     * other value, including 0.
     */
    public final int getDirection() {
        return this.direction >= 0 ? this.direction : 0;
    }

    public final void setRotation(float rotation) {
        this.rotation = rotation;
    }

    /**
     * Sets the fill bounds' width to f in place, keeping x, y and height; adjustBoundsY does the
     * same for the height.
     */
    public final void adjustBoundsX(float f) {
        this.bounds.setWidth(f);
    }

    public final void adjustBoundsY(float f) {
        this.bounds.setHeight(f);
    }

    /**
     * Accepts -100 and above, so the -101 marker reads as 0.
     */
    public final int getAngleOffset() {
        return this.angleOffset >= -100 ? this.angleOffset : 0;
    }

    /**
     * Floors the left and top edges and ceils the right and bottom edges, so the result covers the
     * input on whole units. (1.3, 2.7, 4.5, 1) becomes (1, 2, 5, 2), because the right edge 5.8
     * rises to 6 and the bottom edge 3.7 rises to 4.
     */
    public static RectangleF roundOut(RectangleF rect) {
        int left = TypeUtil.castToInt(MathHelper.floor(rect.getLeft()), 14);
        int top = TypeUtil.castToInt(MathHelper.floor(rect.getTop()), 14);
        int right = TypeUtil.castToInt(MathHelper.ceiling(rect.getRight()), 14);
        int bottom = TypeUtil.castToInt(MathHelper.ceiling(rect.getBottom()), 14);
        float x = left;
        float y = top;
        return new RectangleF(x, y, right - x, bottom - y);
    }

    /**
     * Follows the same flow as the resolved fill-format constructor but reads line fills, with no
     * picture branch and a different rule for repeated stop positions.
     */
    public ShapeFillState(ShapeRenderContext shapeFrame, LineFillFormatData fillData, int index) {
        this.shapeFrame = shapeFrame;
        this.outline = shapeFrame.getPath();
        this.hasFill = false;
        this.hasBackColor = false;
        this.gradientKind = -1;
        this.gradientStyle = -1;
        this.quantizedAngle = -1;
        this.angleOffset = -101;
        this.direction = -1;
        this.patternStyle = -1;
        this.imageIndex = -1;
        ((ShapeFrame) shapeFrame.getFrame()).getRectangle().copyTo(this.bounds);
        this.center = new PointF2(
                shapeFrame.getFrame().getCenterX(),
                shapeFrame.getFrame().getCenterY()
        );

        switch (fillData.getFillType()) {
            case -1:
                Debug.fail("Must be defined");
                break;

            case 0:
                this.fillType = 0;
                break;

            case 1:
                this.fillType = 1;
                this.setFillColor(fillData.getSolidFillValue().copy());
                break;

            case 2: {
                GradientFormatEffectiveData gfd = (GradientFormatEffectiveData) fillData.getGradientFormat();
                if (gfd.getGradientStops().size() < 2) {
                    this.fillType = 1;
                    this.setFillColor(((GradientStopEffectiveData) gfd.getGradientStops().get_Item(0))
                            .getColorValue().copy());
                    break;
                }
                this.fillType = 2;
                byte shapeKind = gfd.getGradientShape();
                if (shapeKind == 0) {
                    this.direction = 1;
                    this.transform = new Matrix2(gfd.getTransform());
                } else if (shapeKind == 1 || shapeKind == 2) {
                    this.transform = gfd.getTransform();
                    switch (gfd.getGradientDirection()) {
                        case 0:
                            this.direction = 2;
                            break;
                        case 1:
                            this.direction = 3;
                            break;
                        case 2:
                            this.direction = 4;
                            break;
                        case 3:
                            this.direction = 5;
                            break;
                        case 4:
                            this.direction = 6;
                            break;
                    }
                } else if (shapeKind == 3) {
                    this.outline = shapeFrame.getPath();
                    this.transform = gfd.getTransform();
                }
                this.angleOffset = 0;
                if (!FloatHelper.isNaN(gfd.getLinearGradientAngle()))
                    this.quantizedAngle = quantizeAngle(gfd.getLinearGradientAngle());
                this.scaled = gfd.getLinearGradientScaled();
                this.gradientShape = gfd.getGradientShape();
                this.gradientStops = new SortedList<Float, Color2>();
                IGenericEnumerator<IGradientStopEffectiveData> enumerator = gfd.getGradientStops().iterator();
                try {
                    while (enumerator.hasNext()) {
                        IGradientStopEffectiveData stop = enumerator.next();
                        // The first stop at a position is added. A repeat at or below 1e-5
                        // replaces it, so the last near-zero stop wins. A repeat strictly between
                        // 0 and 1 with a different color is added 1e-7 further on, so both colors
                        // are kept at almost the same position. A repeat at exactly 1, or one with
                        // the same color, is dropped.
                        if (!this.gradientStops.containsKey(stop.getPosition())) {
                            this.gradientStops.addItem(stop.getPosition(),
                                    ((GradientStopEffectiveData) stop).getColorValue().copy());
                        } else if (stop.getPosition() <= 1e-05) {
                            this.gradientStops.set_Item(stop.getPosition(),
                                    ((GradientStopEffectiveData) stop).getColorValue().copy());
                        } else if (stop.getPosition() != 0 && stop.getPosition() != 1
                                && Color2.notEquals(this.gradientStops.get_Item(stop.getPosition()),
                                ((GradientStopEffectiveData) stop).getColorValue())) {
                            // a different color at an existing position gets its own, slightly shifted stop
                            this.gradientStops.addItem(stop.getPosition() + 1e-07f,
                                    ((GradientStopEffectiveData) stop).getColorValue().copy());
                        }
                    }
                } finally {
                    if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                        enumerator.dispose();
                    }
                }
                this.gradientKind = 3;
                break;
            }

            case 3:
                this.fillType = 3;
                this.setFillColor(((PatternFormatEffectiveData) fillData.getPatternFormat()).getForeColorData().copy());
                this.setBackColor(((PatternFormatEffectiveData) fillData.getPatternFormat()).getBackColorData().copy());
                this.patternStyle = fillData.getPatternFormat().getPatternStyle();
                break;

            default:
                break;
        }
    }

    /**
     * Gives the same result as getForeColor2, including the stored color object when one was set.
     */
    public final Color2 getForeColor2Checked() {
        return getForeColor2();
    }

    /**
     * Shade types 2 to 5 are the ones that adjustShade changes and that the darker/lighter image
     * step accepts.
     */
    final boolean isShadeMode(byte sourceType) {
        return sourceType == 4 || sourceType == 5 || sourceType == 2 || sourceType == 3;
    }

    public final void setFillType(byte fillType) {
        this.fillType = fillType;
    }

    /**
     * Same as the effect-format form, but the effect format stays null.
     */
    public ShapeFillState(ShapeRenderContext shapeFrame, IFillParamSource... source) {
        this.shapeFrame = shapeFrame;
        this.initFromFillParams(shapeFrame, source);
    }

    private SizeF getPictureSize(IPictureEffectiveData picture, int dpi) {
        return getImageSize(picture.getImage(), dpi);
    }

    private SizeF getSlidesPictureSize(ISlidesPicture picture, int dpi) {
        return getImageSize(picture.getImage(), dpi);
    }

    /**
     * Returns the image's own pixel size only when an image exists and dpi is 0. For any other
     * dpi, including the 72 that callers use without a layout context, it returns the fill bounds'
     * size.
     */
    private SizeF getImageSize(IPPImage backImage, int dpi) {
        if (backImage != null && dpi == 0) {
            return new SizeF((float) backImage.getWidth(), (float) backImage.getHeight());
        }
        return bounds.getSize();
    }

    /**
     * Marks the back color as set, so getBackColor2 returns the stored object instead of the
     * default.
     */
    public final void setBackColor(Color2 color) {
        this.hasBackColor = true;
        color.copyTo(this.backColor);
    }

    /**
     * Enlarges the visible size by the inverse of the uncropped fraction, using 0.99 when a crop
     * sum is exactly 100. When either crop sum reaches 101, a unit rectangle is used instead. The
     * result is mapped through the tile transform and converted to the given dpi. With left and
     * right crops of 20 and 30, a width of 250 becomes 500 before the transform.
     */
    private SizeF computeTileRect(SizeF imgSizeInHiDpi, float cropLeft, float cropRight, float cropDown, float cropUp, int dpi) {
        float cx = cropLeft + cropRight;
        float cy = cropDown + cropUp;
        RectangleF ir0;

        if (cx < 101f && cy < 101f) {
            float sx = cx == 100 ? 0.99f : (1 - cx / 100f);
            float sy = cy == 100 ? 0.99f : (1 - cy / 100f);

            ir0 = new RectangleF(0, 0, imgSizeInHiDpi.getWidth() / sx, imgSizeInHiDpi.getHeight() / sy);
        } else {
            ir0 = new RectangleF(0, 0, 1, 1);
        }
        RectangleF ir1 = transform.transform(ir0.cloneRect()).cloneRect();
        SizeF r = ImageUtils.scaleToDpi(dpi, ir1.getSize().cloneSize()).cloneSize();
        // At 96 dpi or less, a normalized size that exceeds the renderer's canvas in both dimensions is dropped, and
        // the size before dpi normalization is returned.
        if (dpi <= 96 && this.shapeFrame != null && this.shapeFrame.getSettings() != null
                && r.getWidth() > this.shapeFrame.getSettings().getCanvas().getWidth()
                && r.getHeight() > this.shapeFrame.getSettings().getCanvas().getHeight()) {
            return ir1.getSize();
        }
        return r;
    }

    /**
     * Null stops give null. A first key above 0 adds a leading entry at 0, and a last key below 1
     * adds a trailing entry at 1, each repeating the neighbouring color, so the blend spans 0 to
     * 1. Keys 0.2 and 0.8 yield positions 0, 0.2, 0.8 and 1.
     */
    static BufferHolder toColorBlend(SortedList<Float, Color2> stops) {
        if (stops == null) return null;
        int count = stops.size();
        IGenericList<Float> keys = stops.getKeys();
        int blendSize;
        int offset;
        if (keys.get_Item(0).floatValue() > 0) {
            blendSize = count + 1;
            offset = 1;
        } else {
            blendSize = count;
            offset = 0;
        }
        int last = count - 1;
        if (stops.getKeys().get_Item(last).floatValue() < 1) {
            blendSize++;
        }
        BufferHolder blend = new BufferHolder(blendSize);
        if (offset > 0) {
            blend.getValues()[0] = 0f;
            stops.getValues().get_Item(0).copyTo(blend.getItems()[0]);
        }
        for (int i = 0; i < count; i++) {
            int index = offset + i;
            blend.getValues()[index] = stops.getKeys().get_Item(i);
            stops.getValues().get_Item(i).copyTo(blend.getItems()[index]);
        }
        int end = offset + count;
        if (end < blendSize) {
            blend.getValues()[end] = 1f;
            stops.getValues().get_Item(last).copyTo(blend.getItems()[end]);
        }
        return blend;
    }

    /**
     * The frame argument is ignored, and the result is the same as deepCopy.
     */
    public final ShapeFillState cloneForFrame(IShapeFrame frame) {
        return deepCopy();
    }

    /**
     * Adds 90, converts the result to int, raises negative values by 360 and narrows to short. An
     * angle of -135 becomes 315 and 30 becomes 120, while inputs above 270 stay above 360.
     */
    public final short quantizeAngle(float angle) {
        int a = TypeUtil.convertToInt(angle + 90, 13);
        if (a < 0) {
            a += 360;
            a = (short) a;
        }
        return (short) a;
    }

    public final void setGradientShape(byte value) {
        this.gradientShape = value;
    }

    /**
     * Moves the picture bounds' origin in place and keeps its size.
     */
    public final void setImageLocation(float x, float y) {
        this.pictureBounds.setX(x);
        this.pictureBounds.setY(y);
    }

    public final void setDirection(int value) {
        this.direction = (short) value;
    }

    public final void setShape(IShape value) {
        shape = value;
    }

    /**
     * Takes the layout's dpi, or 72 without a layout context, and lowers it to the metafile's own
     * dpi when that is smaller. It then sizes the tile through computeTileRect, clamps each side
     * to at least 1, and renders the picture at that size with the color override and vector flag.
     * The picture bounds come from cropping the rendered image's pixel size.
     */
    private void applyPictureFill(PictureFillFormat fd, ShapeRenderContext shapeFrame, ColorValue alternate, boolean vector) {
        int dpi = shapeFrame.getLayoutContext() == null ? 72 : shapeFrame.getLayoutContext().getDpi();
        if (((PPImage) fd.getPicture().getImage()).isMetafile() &&
                ((PPImage) fd.getPicture().getImage()).getMetafileHeader().getDpi() < dpi)
            dpi = TypeUtil.castToInt(
                    Float.valueOf(((PPImage) fd.getPicture().getImage()).getMetafileHeader().getDpi()), 13);
        SizeF actualBounds = computeTileRect(getSlidesPictureSize(fd.getPicture(), dpi).cloneSize().cloneSize(),
                fd.getCropLeft(), fd.getCropRight(), fd.getCropBottom(),
                fd.getCropTop(), dpi).cloneSize();
        if (actualBounds.getWidth() < 1)
            actualBounds.setWidth(1);
        if (actualBounds.getHeight() < 1)
            actualBounds.setHeight(1);
        Picture pictureFill = (Picture) fd.getPicture();

        // The format object is kept for getPictureFill, and this is the only path that sets it.
        this.pictureFill = fd;
        this.applyImageFill(
                fd.applyCropBounds(
                        (imageData = pictureFill.renderPicture(
                                shapeFrame,
                                actualBounds.cloneSize(),
                                shapeFrame.getLayoutContext(),
                                shapeFrame.getSlide(),
                                alternate,
                                vector
                        )).getImage().getWidth(),
                        imageData.getImage().getHeight()
                ).cloneRect(),
                null);
    }

    /**
     * Resolved-data counterpart of applyPictureFill. It chooses the dpi the same way, but renders
     * through the picture's cache, passes the picture's image transforms on, and does not clamp
     * the size to 1.
     */
    private void applyPicture(PictureFillEffectiveData fd, PdfByteString renderData,
                              BulletContext layoutContext) {
        int dpi = layoutContext == null ? 72 : layoutContext.getDpi();
        SizeF actualBounds;
        if (((PPImage) fd.getPicture().getImage()).isMetafile() &&
                ((PPImage) fd.getPicture().getImage()).getMetafileHeader().getDpi() < dpi)
            dpi = TypeUtil.castToInt(
                    Float.valueOf(((PPImage) fd.getPicture().getImage()).getMetafileHeader().getDpi()), 13);
        actualBounds = this.computeTileRect(
                this.getPictureSize(fd.getPicture(), dpi).cloneSize().cloneSize(),
                fd.getCropLeft(),
                fd.getCropRight(),
                fd.getCropBottom(),
                fd.getCropTop(),
                dpi).cloneSize();

        PictureEffectiveData pictureFill = (PictureEffectiveData) fd.getPicture();
        this.applyImageFill(fd
                        .applyCropBounds(
                                (imageData = pictureFill.renderWithCache(renderData, actualBounds.cloneSize(), layoutContext))
                                        .getImage().getWidth(),
                                imageData.getImage().getHeight()
                        )
                        .cloneRect(),
                pictureFill.getImageTransform());
    }

    /**
     * Shared tail of both picture paths. imageData must already hold the rendered image, because
     * its name is read here.
     */
    private void applyImageFill(RectangleF rectangleF, IImageTransformOCollectionEffectiveData transforms) {
        rectangleF.copyTo(pictureBounds);
        imageName = this.imageData.getName();
        imageTransforms = transforms;
    }

    public final void setFillColor(Color2 color) {
        this.hasFill = true;
        color.copyTo(this.foreColor);
    }

    /**
     * Requires setShape to have been called first, because it reads the shape's position and size.
     * For each axis, the origin is the larger of the shape's offset from the bounds and the
     * bounds' excess over the shape, divided by the bounds' size. Bounds (0, 0, 200, 100) with a
     * 100 x 50 shape at (20, 10) give origin (0.5, 0.5) and center (70, 35).
     */
    public final void applyTileOffset(GradientBrush brush) {
        PointF2 center2 = new PointF2(
                this.getShape().getX() + this.getShape().getWidth() / 2,
                this.getShape().getY() + this.getShape().getHeight() / 2
        );
        float dw1 = (MathHelper.max(
                this.getShape().getX() - this.bounds.getX(),
                this.bounds.getWidth() - this.getShape().getWidth()
        )) /
                this.bounds.getWidth();
        float dw2 = (MathHelper.max(
                this.getShape().getY() - this.bounds.getY(),
                this.bounds.getHeight() - this.getShape().getHeight()
        )) /
                this.bounds.getHeight();

        brush.applyOrigin(new PointF2(dw1, dw2));
        brush.applyCenter(center2.copy());
    }

    /**
     * Null resets the effects to a new default matrix; otherwise a clone is kept. getEffects also
     * hands out clones, so callers do not receive the stored matrix.
     */
    public final void setEffects(com.aspose.slides.internal.brush.Matrix2 value) {
        effects = value == null ? new com.aspose.slides.internal.brush.Matrix2() : TypeUtil.as(value.cloneMatrix(), com.aspose.slides.internal.brush.Matrix2.class);
    }

    /**
     * Fills the state from resolved fill data, then applies the shade type to the colors, stops or
     * image. Rotation is set last: an unset fill type returns before reaching it, and every other
     * type breaks out of the switch into it.
     */
    private void initFromFillFormat(ShapeRenderContext shapeFrame, IFillFormatEffectiveData source,
                                    byte patternStyle) {
        this.outline = shapeFrame.getPath();
        this.hasFill = false;
        this.hasBackColor = false;
        this.gradientKind = -1;
        this.gradientStyle = -1;
        this.quantizedAngle = -1;
        this.angleOffset = -101;
        this.direction = -1;
        this.patternStyle = -1;
        this.imageIndex = -1;
        ((ShapeFrame) shapeFrame.getFrame()).getRectangle().copyTo(this.bounds);
        this.center = new PointF2(
                shapeFrame.getFrame().getCenterX(),
                shapeFrame.getFrame().getCenterY()
        );

        switch (source.getFillType()) {
            case -1:
                Debug.fail("Must be defined");
                return;

            case 1:
                this.fillType = 1;
                this.setFillColor(((EffectiveFillFormat) source).getPresentationFlags().copy());

                // The shade is applied after the plain color is stored, reading it back through
                // getForeColor2.
                if (this.isShadeMode(patternStyle)) {
                    this.setFillColor(adjustShade(this.getForeColor2().copy(), patternStyle).copy());
                }

                break;

            case 2:
                GradientFormatEffectiveData gfd = (GradientFormatEffectiveData) source.getGradientFormat();
                this.fillType = 2;
                this.setGradientShape(gfd.getGradientShape());

                // Unlike the other gradient readers, shapes 1 to 3 use direction 6 whatever the
                // source direction is, and they take the offset transform as the focus rectangle.
                switch (gfd.getGradientShape()) {
                    case 0:
                        this.direction = 1;
                        this.transform = new Matrix2(gfd.getTransform());
                        break;

                    case 1:
                    case 2:
                        this.direction = 6;
                        this.transform = new Matrix2(gfd.getTransform());
                        this.gradientTransform = new Matrix2(gfd.getOffsetTransform());
                        break;

                    case 3:
                        this.outline = shapeFrame.getPath();
                        this.direction = 6;
                        this.transform = new Matrix2(gfd.getTransform());
                        this.gradientTransform = new Matrix2(gfd.getOffsetTransform());
                        break;

                    case -1:
                        Debug.fail("Must be defined");
                        break;
                }
                // A negative focus width or height is clamped to 0, keeping left and top. The null
                // test covers branches that store a returned transform directly.
                if (this.gradientTransform != null && (this.gradientTransform.getM21() < 0 || this.gradientTransform.getM22() < 0))
                    this.gradientTransform = new Matrix2(
                            this.gradientTransform.getM11(),
                            this.gradientTransform.getM12(),
                            MathHelper.max(this.gradientTransform.getM21(), 0f),
                            MathHelper.max(this.gradientTransform.getM22(), 0f));

                this.angleOffset = 0;
                if (!FloatHelper.isNaN(gfd.getLinearGradientAngle()))
                    this.quantizedAngle = quantizeAngle(gfd.getLinearGradientAngle());
                this.scaled = gfd.getLinearGradientScaled();

                // With no stops, gradientStops is left as it was, which is null after
                // construction, so buildGradientStops synthesizes two colors later.
                if (gfd.getGradientStops().size() != 0) {
                    gradientStops = gfd.getSortedStops();
                    // Replacing values under existing keys keeps the key order, so indexing by i
                    // stays valid during the loop.
                    if (this.isShadeMode(patternStyle))
                        for (int i = 0; i < gradientStops.size(); i++)
                            gradientStops.set_Item(gradientStops.getKeys().get_Item(i),
                                    adjustShade(gradientStops.getValues().get_Item(i).copy(), patternStyle).copy());
                }

                // A single stop gains a copy of its color at position 0, so the list has two
                // entries.
                if (gradientStops != null && gradientStops.size() == 1) {
                    gradientStops.addItem(0f, gradientStops.getValues().get_Item(0).copy());
                }
                this.gradientKind = 3;

                break;

            case 3:
                this.fillType = 3;
                this.setFillColor(((PatternFormatEffectiveData) source.getPatternFormat()).getForeColorData().copy());
                this.setBackColor(((PatternFormatEffectiveData) source.getPatternFormat()).getBackColorData().copy());

                if (this.isShadeMode(patternStyle)) {
                    this.setFillColor(adjustShade(this.getForeColor2().copy(), patternStyle).copy());
                    this.setBackColor(adjustShade(this.getBackColor2().copy(), patternStyle).copy());
                }
                this.patternStyle = source.getPatternFormat().getPatternStyle();

                break;

            case 4:
                PictureFillEffectiveData fillFormatData2 = (PictureFillEffectiveData) source.getPictureFillFormat();
                if (fillFormatData2.getPicture().getImage() != null) {
                    if (fillFormatData2.getPictureFillMode() == 1) {
                        Matrix2 m = fillFormatData2.getTileRect();
                        float w = this.bounds.getWidth() * m.getM21();
                        float h = this.bounds.getHeight() * m.getM22();
                        this.bounds = new RectangleF(
                                this.bounds.getX() + m.getScaleX() * this.bounds.getWidth(),
                                this.bounds.getY() + m.getShearX() * this.bounds.getHeight(),
                                w, h
                        );
                    }
                    this.imageCrop = new ImageResource(
                            fillFormatData2.getCropLeft() / 100.0,
                            fillFormatData2.getCropRight() / 100.0,
                            fillFormatData2.getCropTop() / 100.0,
                            fillFormatData2.getCropBottom() / 100.0
                    );
                    // Metafile images get a crop adjusted by the image itself, and their bytes are
                    // kept for getMetafileBytes and getMetafileId.
                    PPImage image = (PPImage) fillFormatData2.getPicture().getImage();
                    if (image.isMetafile()) {
                        this.imageCrop = image.adjustCrop(
                                fillFormatData2,
                                this.imageCrop
                        );
                        this.metafile = new MetafileData(image.getBinaryData());
                    }
                    this.applyPicture(
                            fillFormatData2,
                            shapeFrame.getRenderData(),
                            shapeFrame.getLayoutContext()
                    );
                } else {
                    applyDummyImage();
                }
                // For shaded picture fills, the derived image is looked up in the layout's image
                // cache under the source image's key combined with the shade ratio, so each source
                // and shade pair is built once. Without a layout context or a key, the image stays
                // unshaded.
                if (this.isShadeMode(patternStyle)) {
                    BulletContext lc = shapeFrame.getLayoutContext();
                    PixelFormats bitmap = getFillImage();
                    CacheKey ck = lc == null ? null : lc.getImageKey(bitmap);
                    if (ck != null) {
                        int ratio;
                        // Types 2 and 3 give negative ratios, which lighten, and types 4 and 5
                        // give positive ratios, which darken, matching adjustShade. isShadeMode
                        // has already limited the type before this switch.
                        switch (patternStyle) {
                            case 2:
                                ratio = -6;
                                break;
                            case 3:
                                ratio = -8;
                                break;
                            case 4:
                                ratio = 6;
                                break;
                            case 5:
                                ratio = 8;
                                break;
                            default:
                                throw new InvalidOperationException("Fill source must be darker/lighter");
                        }
                        CacheKey k = CacheKey.combine(ck, new DerivedDarkerLighterKey(ratio));
                        CachedImage[] outds = new CachedImage[]{null};
                        // fnd is true when the cache has no entry, and only then is the derived
                        // image built and stored under the combined key.
                        boolean fnd = !lc.getImageCache().tryGetValue(k, outds);
                        CachedImage sf = outds[0];
                        if (fnd) {
                            Bitmap2 b = TypeUtil.as(bitmap, Bitmap2.class);
                            // An image that is not a Bitmap2 is wrapped in a new Bitmap2 before
                            // its pixels are read.
                            PixelBuffer pb = PixelBuffer.fromBitmap(b == null ? new Bitmap2(bitmap) : b);
                            // Darkening scales bytes 0 to 2 of every four-byte pixel by ratio/10,
                            // after integer division, and leaves the fourth byte alone. With ratio
                            // 6, a byte of 200 becomes 120.
                            if (ratio > 0) {
                                for (int i = 0; i < pb.getPixels().length; i += 4) {
                                    pb.getPixels()[i + 2] = (byte) ((((int) (pb.getPixels()[i + 2])) & 0xFF) / 10 * ratio);
                                    pb.getPixels()[i + 1] = (byte) ((((int) (pb.getPixels()[i + 1])) & 0xFF) / 10 * ratio);
                                    pb.getPixels()[i + 0] = (byte) ((((int) (pb.getPixels()[i + 0])) & 0xFF) / 10 * ratio);
                                }
                            } else {
                                // Lightening keeps ratio/10 of each byte's distance from 255,
                                // again after integer division. With ratio 8, a byte of 100
                                // becomes 135.
                                ratio = -ratio;
                                for (int i = 0; i < pb.getPixels().length; i += 4) {
                                    pb.getPixels()[i + 2] = (byte) (255 - (255 - ((int) (pb.getPixels()[i + 2]) & 0xFF)) / 10 * ratio);
                                    pb.getPixels()[i + 1] = (byte) (255 - (255 - ((int) (pb.getPixels()[i + 1]) & 0xFF)) / 10 * ratio);
                                    pb.getPixels()[i + 0] = (byte) (255 - (255 - ((int) (pb.getPixels()[i + 0]) & 0xFF)) / 10 * ratio);
                                }
                            }
                            sf = new CachedImage(pb.toBitmap());
                            lc.getImageCache().put(k, sf);
                        }
                        // On a cache hit, or after building, the shaded image replaces the
                        // rendered one, and its name replaces the image name.
                        this.imageData = sf;
                        this.imageName = sf.getName();
                    }
                }
                this.imageIndex = -1;
                if (fillFormatData2.getPictureFillMode() == 1) {
                    this.fillType = 4;
                    this.tileMode = 1;
                } else {
                    this.fillType = 4;
                    this.tileMode = 0;
                    if (fillFormatData2.getFlipMode() != -1)
                        this.tileAlignment = fillFormatData2.getFlipMode();
                    this.alpha = alphaLookup.get(fillFormatData2.getAlignment()).intValue();
                    this.brightness = (float) fillFormatData2.getOffsetX();
                    this.contrast = (float) fillFormatData2.getOffsetY();
                    this.scaleX = fillFormatData2.getScaleX();
                    this.scaleY = fillFormatData2.getScaleY();
                }
                break;

            case 0:
                this.fillType = 0;
                break;

            default:
                break;
        }
        // Fills that rotate with the shape get rotation 0 and keep both flip flags at their false
        // defaults. Otherwise the rotation is the frame's angle negated, with NaN read as 0.
        if (source.getRotateWithShape()) {
            this.rotation = 0.0f;
            return;
        }
        this.rotation = FloatHelper.isNaN(shapeFrame.getFrame().getRotation())
                ? 0f
                : -shapeFrame.getFrame().getRotation();
        this.flipHorizontal = shapeFrame.getFrame().getFlipH() == 1;
        this.flipVertical = shapeFrame.getFrame().getFlipV() == 1;

        // Exactly one flip reverses the turning sense, so the sign flips back. A frame at 30
        // degrees with only a horizontal flip ends at 30, not -30.
        if (this.flipHorizontal ^ this.flipVertical)
            this.rotation = -this.rotation;
    }

    /**
     * Resets the state, then applies each source in order, so later sources overwrite what earlier
     * ones set. A color override set by a style entry reaches later sources through the
     * one-element array.
     */
    private void initFromFillParams(ShapeRenderContext shapeFrame,
                                    IFillParamSource... source2) {
        this.outline = shapeFrame.getPath();
        this.hasFill = false;
        this.hasBackColor = false;
        this.gradientKind = -1;
        this.gradientStyle = -1;
        this.quantizedAngle = -1;
        this.angleOffset = -101;
        this.direction = -1;
        this.patternStyle = -1;
        this.imageIndex = -1;
        this.fillType = -1;
        ((ShapeFrame) shapeFrame.getFrame()).getRectangle().copyTo(this.bounds);
        this.center = new PointF2(
                shapeFrame.getFrame().getCenterX(),
                shapeFrame.getFrame().getCenterY()
        );
        ColorValue cv = null;
        for (IFillParamSource src2 : source2) {
            ColorValue[] cvr = new ColorValue[]{cv};
            this.applyFillSource(shapeFrame, cvr, src2);
            cv = cvr[0];
        }
    }

    /**
     * Dispatches on the runtime type of the source, checked in a fixed order: format objects,
     * resolved fill data, line fill formats, color formats, gradient formats and data, picture
     * formats and data, plain color values, and style entries. Whole-fill sources forward their
     * gradient or picture part to a recursive call. colorOverride[0] is passed to the color
     * resolution in the slide, and a null source or an unmatched type changes nothing.
     */
    public final void applyFillSource(ShapeRenderContext shapeFrame, ColorValue[] colorOverride, IFillParamSource source) {
        if (source == null) return;

        if (TypeUtil.is(source, IFillFormat.class)) {
            FillFormat src = (FillFormat) source;
            switch (src.getFillType()) {
                case -1:
                    return;

                case 1:
                    this.fillType = 1;
                    this.setFillColor(((ColorFormat) src.getSolidFillColor())
                            .resolveInSlide(shapeFrame.getSlide(), colorOverride[0])
                            .toDrawingColor().copy());
                    break;

                case 2:
                    this.applyFillSource(shapeFrame, colorOverride, src.getGradientFormat());
                    break;

                case 4:
                    this.applyFillSource(shapeFrame, colorOverride, src.getPictureFillFormat());
                    break;

                case 3:
                    this.fillType = 3;
                    this.setFillColor(((ColorFormat) src.getPatternFormat().getForeColor())
                            .resolveInSlide(shapeFrame.getSlide(), colorOverride[0])
                            .toDrawingColor().copy());
                    this.setBackColor(((ColorFormat) src.getPatternFormat().getBackColor())
                            .resolveInSlide(shapeFrame.getSlide(), colorOverride[0])
                            .toDrawingColor().copy());
                    this.patternStyle = src.getPatternFormat().getPatternStyle();
                    break;

                case 0:
                    this.fillType = 0;
                    break;
            }
            // The rotate-with-shape flag has three states here: -1 leaves rotation and flips
            // untouched, 1 sets rotation to 0, and any other value derives the rotation from the
            // frame.
            if (src.getRotateWithShape() == -1) return;
            if (src.getRotateWithShape() == 1) {
                this.rotation = 0f;
                return;
            }
            this.rotation = FloatHelper.isNaN(shapeFrame.getFrame().getRotation())
                    ? 0f
                    : -shapeFrame.getFrame().getRotation();
            this.flipHorizontal = shapeFrame.getFrame().getFlipH() == 1;
            this.flipVertical = shapeFrame.getFrame().getFlipV() == 1;

            if (this.flipHorizontal ^ this.flipVertical)
                this.rotation = -this.rotation;
        } else if (TypeUtil.is(source, EffectiveFillFormat.class)) {
            EffectiveFillFormat src = (EffectiveFillFormat) source;
            switch (src.getFillType()) {
                case 1:
                    this.fillType = 1;
                    this.setFillColor(src.getPresentationFlags().copy());
                    break;

                case 2:
                    this.applyFillSource(shapeFrame, colorOverride, (GradientFormatEffectiveData) src.getGradientFormat());
                    break;

                case 4:
                    this.applyFillSource(shapeFrame, colorOverride, (PictureFillEffectiveData) src.getPictureFillFormat());
                    break;

                case 3:
                    this.fillType = 3;
                    this.setFillColor(((PatternFormatEffectiveData) src.getPatternFormat()).getForeColorData().copy());
                    this.setBackColor(((PatternFormatEffectiveData) src.getPatternFormat()).getBackColorData().copy());
                    this.patternStyle = src.getPatternFormat().getPatternStyle();
                    break;

                case 0:
                    this.fillType = 0;
                    break;

                default:
                    break;
            }
            // Resolved data carries a boolean flag, so unlike format objects it has no state that
            // leaves rotation untouched.
            if (src.getRotateWithShape()) {
                this.rotation = 0f;
                return;
            }
            this.rotation = FloatHelper.isNaN(shapeFrame.getFrame().getRotation())
                    ? 0f
                    : -shapeFrame.getFrame().getRotation();
            this.flipHorizontal = shapeFrame.getFrame().getFlipH() == 1;
            this.flipVertical = shapeFrame.getFrame().getFlipV() == 1;

            if (this.flipHorizontal ^ this.flipVertical) this.rotation = -this.rotation;
        } else if (TypeUtil.is(source, ILineFillFormat.class)) {
            LineFillFormat lff = (LineFillFormat) source;
            switch (lff.getFillType()) {
                case 0:
                    this.fillType = 0;
                    break;

                case 1:
                    this.fillType = 1;
                    this.setFillColor(((ColorFormat) lff.getSolidFillColor())
                            .resolveInSlide(shapeFrame.getSlide(), colorOverride[0])
                            .toDrawingColor().copy());
                    break;

                case 3:
                    this.fillType = 3;
                    this.setFillColor(((ColorFormat) lff.getPatternFormat().getForeColor())
                            .resolveInSlide(shapeFrame.getSlide(), colorOverride[0])
                            .toDrawingColor().copy());
                    this.setBackColor(((ColorFormat) lff.getPatternFormat().getBackColor())
                            .resolveInSlide(shapeFrame.getSlide(), colorOverride[0])
                            .toDrawingColor().copy());
                    this.patternStyle = lff.getPatternFormat().getPatternStyle();
                    break;

                case 2:
                    // A line gradient with fewer than two stops uses the line's solid fill color,
                    // resolved without the override, rather than a stop color.
                    if (lff.getGradientFormat().getGradientStops().size() < 2) {
                        this.fillType = 1;
                        this.setFillColor(
                                ((ColorFormat) lff.getSolidFillColor()).resolveColor().copy());
                        break;
                    }
                    this.fillType = 2;
                    switch (lff.getGradientFormat().getGradientShape()) {
                        // An unset shape behaves like shape 0. Shape 3 leaves the direction unset
                        // and only replaces the outline, and this branch reads no transform.
                        case -1:
                        case 0:
                            this.direction = 1;
                            break;

                        case 1:
                        case 2:
                            switch (lff.getGradientFormat().getGradientDirection()) {
                                case 0:
                                    this.direction = 2;
                                    break;
                                case 1:
                                    this.direction = 3;
                                    break;
                                case 2:
                                    this.direction = 4;
                                    break;
                                case 3:
                                    this.direction = 5;
                                    break;
                                case 4:
                                    this.direction = 6;
                                    break;
                            }
                            break;

                        case 3:
                            this.outline = shapeFrame.getPath();
                            break;
                    }
                    this.angleOffset = 0;
                    if (!FloatHelper.isNaN(lff.getGradientFormat().getLinearGradientAngle()))
                        this.quantizedAngle = ShapeFillState.this.quantizeAngle(lff.getGradientFormat().getLinearGradientAngle());
                    // The scaled flag arrives as a number here, and any positive value counts as
                    // scaled.
                    this.scaled = lff.getGradientFormat().getLinearGradientScaled() > 0;
                    this.gradientStops = new SortedList<Float, Color2>();
                    IGenericEnumerator<IGradientStop> enumerator = lff.getGradientFormat().getGradientStops().iterator();
                    try {
                        while (enumerator.hasNext()) {
                            IGradientStop stop = enumerator.next();
                            // Stops are added without a duplicate-position check, unlike the
                            // resolved-data readers.
                            this.gradientStops.addItem(stop.getPosition(),
                                    ((ColorFormat) stop.getColor()).resolveInSlide(shapeFrame.getSlide(), colorOverride[0])
                                            .toDrawingColor().copy());
                        }
                    } finally {
                        if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                            enumerator.dispose();
                        }
                    }
                    this.gradientKind = 3;

                    break;
            }
        } else if (TypeUtil.is(source, IColorFormat.class)) {
            ColorFormat clf = (ColorFormat) source;
            // An unset color type leaves the state untouched. Otherwise the fore color is set but
            // the fill type is not.
            if (clf.getColorType() == -1) return;

            this.setFillColor(
                    clf.resolveInSlide(shapeFrame.getSlide(), colorOverride[0]).toDrawingColor().copy());
        } else if (TypeUtil.is(source, IGradientFormat.class)) {
            GradientFormat gf = (GradientFormat) source;
            this.fillType = 2;
            // An unset shape is stored as 0 and handled like shape 0 below.
            this.setGradientShape(gf.getGradientShape() != -1
                    ? (byte) gf.getGradientShape()
                    : (byte) 0);
            switch (gf.getGradientShape()) {
                case -1:
                case 0:
                    this.direction = 1;
                    this.transform = gf.getTransform();
                    break;

                case 1:
                case 2:
                    this.direction = 6;
                    this.transform = gf.getTransform();
                    // The path rectangle's four edge values become the gradientTransform elements
                    // that getFocusRect reads back as a rectangle.
                    this.gradientTransform = new Matrix2(gf.getPathRectLeft(), gf.getPathRectTop(),
                            gf.getPathRectRight(), gf.getPathRectBottom());
                    break;

                case 3:
                    this.outline = shapeFrame.getPath();
                    this.direction = 6;
                    this.transform = gf.getTransform();
                    this.gradientTransform = new Matrix2(gf.getPathRectLeft(), gf.getPathRectTop(),
                            gf.getPathRectRight(), gf.getPathRectBottom());
                    break;
            }
            if (this.gradientTransform != null && (this.gradientTransform.getM21() < 0 || this.gradientTransform.getM22() < 0))
                this.gradientTransform = new Matrix2(
                        this.gradientTransform.getM11(),
                        this.gradientTransform.getM12(),
                        MathHelper.max(this.gradientTransform.getM21(), 0f),
                        MathHelper.max(this.gradientTransform.getM22(), 0f));

            this.angleOffset = 0;
            if (!FloatHelper.isNaN(gf.getLinearGradientAngle()))
                this.quantizedAngle = ShapeFillState.this.quantizeAngle(gf.getLinearGradientAngle());
            this.scaled = gf.getLinearGradientScaled() > 0;

            if (gf.getGradientStops().size() != 0) {
                // Stops are resolved in the slide with the current override; with no stops, any
                // earlier list stays in place.
                this.gradientStops = gf.getResolvedStops(shapeFrame.getSlide(), colorOverride[0]);
            }
            this.gradientKind = 3;
        } else if (TypeUtil.is(source, GradientFormatEffectiveData.class)) {
            GradientFormatEffectiveData gf = (GradientFormatEffectiveData) source;
            this.fillType = 2;
            this.setGradientShape(gf.getGradientShape() != -1
                    ? gf.getGradientShape()
                    : (byte) 0);
            switch (gf.getGradientShape()) {
                case -1:
                case 0:
                    this.direction = 1;
                    this.transform = new Matrix2(gf.getTransform());
                    break;

                case 1:
                case 2:
                    this.direction = 6;
                    this.transform = gf.getTransform();
                    // The offset transform is stored as returned, not wrapped in a new matrix as
                    // in initFromFillFormat.
                    this.gradientTransform = gf.getOffsetTransform();
                    break;

                case 3:
                    this.outline = shapeFrame.getPath();
                    this.direction = 6;
                    this.transform = gf.getTransform();
                    this.gradientTransform = gf.getOffsetTransform();
                    break;
            }
            if (this.gradientTransform != null && (this.gradientTransform.getM21() < 0 || this.gradientTransform.getM22() < 0))
                this.gradientTransform = new Matrix2(
                        this.gradientTransform.getM11(),
                        this.gradientTransform.getM12(),
                        MathHelper.max(this.gradientTransform.getM21(), 0f),
                        MathHelper.max(this.gradientTransform.getM22(), 0f));

            this.angleOffset = 0;
            if (!FloatHelper.isNaN(gf.getLinearGradientAngle()))
                this.quantizedAngle = ShapeFillState.this.quantizeAngle(gf.getLinearGradientAngle());
            this.scaled = gf.getLinearGradientScaled();

            if (gf.getGradientStops().size() != 0) {
                this.gradientStops = gf.getSortedStops();
            }
            this.gradientKind = 3;
        } else if (TypeUtil.is(source, IPictureFillFormat.class)) {
            PictureFillFormat pictureFillFormat = (PictureFillFormat) source;
            // A linked picture with no loaded image is resolved by its link path through the
            // presentation's image collection before the image test below.
            if (!StringHelper.isNullOrEmpty(pictureFillFormat.getPicture().getLinkPathLong()) &&
                    pictureFillFormat.getPicture().getImage() == null) {
                pictureFillFormat.getPicture().setImage(
                        ((ImageCollection) pictureFillFormat.getPicture().getPresentation().getImages())
                                .resolveImage(pictureFillFormat.getPicture().getLinkPathLong(), null));
            }
            if (pictureFillFormat.getPicture().getImage() != null) {
                if (pictureFillFormat.getPictureFillMode() == 1) {
                    // Tiled picture formats take the tile matrix from their fill state; the bounds
                    // arithmetic matches the resolved-data paths.
                    Matrix2 m = pictureFillFormat.getFillState().getSecondaryTransforms();
                    float w = this.bounds.getWidth() * m.getM21();
                    float h = this.bounds.getHeight() * m.getM22();
                    this.bounds = new RectangleF(
                            this.bounds.getX() + m.getScaleX() * this.bounds.getWidth(),
                            this.bounds.getY() + m.getShearX() * this.bounds.getHeight(),
                            w, h
                    );
                }
                this.imageCrop = new ImageResource(
                        pictureFillFormat.getCropLeft() / 100.0,
                        pictureFillFormat.getCropRight() / 100.0,
                        pictureFillFormat.getCropTop() / 100.0,
                        pictureFillFormat.getCropBottom() / 100.0
                );
                PPImage image = (PPImage) pictureFillFormat.getPicture().getImage();
                if (image.isMetafile()) {
                    this.imageCrop = image.adjustCrop(
                            pictureFillFormat,
                            this.imageCrop
                    );
                    this.metafile = new MetafileData(image.getBinaryData());

                }
                // The vector flag passed to rendering is true when the crop is not empty.
                this.applyPictureFill(
                        pictureFillFormat,
                        shapeFrame,
                        colorOverride[0],
                        !this.imageCrop.isEmpty()
                );
            } else {
                this.applyDummyImage();
            }
            this.imageIndex = -1;
            if (pictureFillFormat.getPictureFillMode() == 1) {
                this.fillType = 4;
                this.tileMode = 1;
            } else {
                this.fillType = 4;
                this.tileMode = 0;
                // Alignment and the other non-tiled settings come from the format's fill state
                // rather than from the format itself.
                if (pictureFillFormat.getFillState().getMode() != -1)
                    this.tileAlignment = pictureFillFormat.getFillState().getMode();
                this.alpha = alphaLookup.get(pictureFillFormat.getFillState().getAlignment()).intValue();
                this.brightness = (float) pictureFillFormat.getFillState().getOffsetX();
                this.contrast = (float) pictureFillFormat.getFillState().getOffsetY();
                this.scaleX = pictureFillFormat.getFillState().getScaleX();
                this.scaleY = pictureFillFormat.getFillState().getScaleY();
            }
        } else if (TypeUtil.is(source, PictureFillEffectiveData.class)) {
            PictureFillEffectiveData pictureFillFormat = (PictureFillEffectiveData) source;
            if (pictureFillFormat.getPicture().getImage() != null) {
                if (pictureFillFormat.getPictureFillMode() == 1) {
                    Matrix2 m = pictureFillFormat.getTileRect();
                    float w = this.bounds.getWidth() * m.getM21();
                    float h = this.bounds.getHeight() * m.getM22();
                    this.bounds = new RectangleF(
                            this.bounds.getX() + m.getScaleX() * this.bounds.getWidth(),
                            this.bounds.getY() + m.getShearX() * this.bounds.getHeight(),
                            w, h
                    );
                }
                this.imageCrop = new ImageResource(
                        pictureFillFormat.getCropLeft() / 100.0,
                        pictureFillFormat.getCropRight() / 100.0,
                        pictureFillFormat.getCropTop() / 100.0,
                        pictureFillFormat.getCropBottom() / 100.0
                );
                PPImage image = (PPImage) pictureFillFormat.getPicture().getImage();
                if (image.isMetafile()) {
                    this.imageCrop = image.adjustCrop(
                            pictureFillFormat,
                            this.imageCrop
                    );
                    this.metafile = new MetafileData(image.getBinaryData());

                }
                this.applyPicture(
                        pictureFillFormat,
                        shapeFrame.getRenderData(),
                        shapeFrame.getLayoutContext()
                );
            } else {
                this.applyDummyImage();
            }
            this.imageIndex = -1;
            if (pictureFillFormat.getPictureFillMode() == 1) {
                this.fillType = 4;
                this.tileMode = 1;
            } else {
                this.fillType = 4;
                this.tileMode = 0;
                if (pictureFillFormat.getFlipMode() != -1)
                    this.tileAlignment = pictureFillFormat.getFlipMode();
                this.alpha = alphaLookup.get(pictureFillFormat.getAlignment()).intValue();
                this.brightness = (float) pictureFillFormat.getOffsetX();
                this.contrast = (float) pictureFillFormat.getOffsetY();
                this.scaleX = pictureFillFormat.getScaleX();
                this.scaleY = pictureFillFormat.getScaleY();
            }
        } else if (TypeUtil.is(source, ColorValue.class)) {
            // A plain color value sets only the fore color and leaves the fill type as it is.
            this.setFillColor(((ColorValue) source).toDrawingColor().copy());
        } else if (TypeUtil.is(source, FillStyleEntry.class)) {
            FillStyleEntry fse = (FillStyleEntry) source;
            // A style entry's color replaces the override in the caller's array, so it applies
            // both to this entry's source and to sources applied after it.
            if (fse.color != null) colorOverride[0] = fse.color;
            this.applyFillSource(shapeFrame, colorOverride, (IFillParamSource) fse.source);
        }
    }

    /**
     * The name "dummy" is what dispose checks before releasing the bitmap.
     */
    private void applyDummyImage() {
        imageData = new CachedImage(new Bitmap2(16, 16));
        pictureBounds = new RectangleF(0, 0, 16, 16);
        imageName = "dummy";
    }

    /**
     * Only states built from a metafile picture hold this data; call hasMetafile first to avoid
     * the exception.
     */
    public final byte[] getMetafileBytes() {
        if (this.metafile == null)
            throw new InvalidOperationException("Source image is not a metafile");
        return this.metafile.getData();
    }

    public final ImageResource getImageCrop() {
        return this.imageCrop;
    }

    public final ShapeFillState deepCopy() {
        return (ShapeFillState) cloneInternal();
    }

    public final IShape getShape() {
        return shape;
    }

    public final float getContrast() {
        return contrast;
    }

    /**
     * super.clone copies fields shallowly. The listed fields then get new objects, so the copy can
     * change its bounds, colors or matrices without touching the source.
     */
    protected Object cloneInternal() {
        try {
            ShapeFillState state = (ShapeFillState) super.clone();
            state.foreColor = this.foreColor.copy();
            state.backColor = this.backColor.copy();
            state.center = this.center.copy();
            state.bounds = this.bounds.cloneRect();
            state.pictureBounds = this.pictureBounds.cloneRect();
            state.transform = new Matrix2(this.transform.getM11(), this.transform.getM12(), this.transform.getM21(),
                    this.transform.getM22());
            state.gradientTransform = new Matrix2(this.gradientTransform.getM11(), this.gradientTransform.getM12(),
                    this.gradientTransform.getM21(), this.gradientTransform.getM22());
            state.effects = this.effects.cloneMatrix();
            return state;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Null when no stops were set; otherwise a new list constructed from the stored one, which
     * computeGradientStops hands to buildGradientStops.
     */
    public final SortedList<Float, Color2> getGradientStops2() {
        return gradientStops != null ? new SortedList<Float, Color2>(gradientStops) : null;
    }

    public final byte getTileAlignment() {
        return tileAlignment;
    }

    public final byte getGradientShape2() {
        return gradientShape;
    }

    public final IImageTransformOCollectionEffectiveData getImageTransforms() {
        return imageTransforms;
    }

    @Override
    public Object cloneT() {
        return deepCopy();
    }

    public final String getImageName() {
        return (imageIndex >= 0) ? Int32Helper.format(imageIndex, "x") : imageName;
    }

    public final float getBrightness() {
        return brightness;
    }

    public final boolean isFlipHorizontal() {
        return flipHorizontal;
    }

    @Override
    public final void dispose() {
        // Only the placeholder bitmap is disposed, and only when the cached image allows it;
        // rendered images are left alone.
        if (imageData != null && imageData.canDispose() && "dummy".equals(imageName)) {
            imageData.getImage().dispose();
            imageData = null;
        }
    }

    public final Matrix2 getGradientTransform() {
        return gradientTransform;
    }

    public final GraphicsPath getOutline() {
        return this.outline;
    }

    public final boolean isFlipVertical() {
        return this.flipVertical;
    }

    /**
     * An unset fill type (-1) reads as 0.
     */
    public final byte getFillType() {
        return this.fillType != -1 ? this.fillType : 0;
    }

    public final float getRotationAngle() {
        return this.rotation;
    }

    public final int getTileMode() {
        return tileMode;
    }

    public final byte getPatternStyle2() {
        return this.patternStyle;
    }

    public final float getGradientAngle() {
        return computeAngle(getQuantizedAngle());
    }

    public final int getAlpha() {
        return alpha;
    }

    public final boolean hasMetafile() {
        return this.metafile != null;
    }

    public final EffectFormat getEffectFormat() {
        return this.effectFormat;
    }

    public final float getScaleX() {
        return this.scaleX;
    }

    public final PointF2 getCenter() {
        return this.center;
    }

    public final RectangleF getBounds() {
        return this.bounds;
    }

    public final GraphicsPath getOutlineGeometry() {
        return this.outline;
    }

    public final ShapeRenderContext getShapeFrame() {
        return this.shapeFrame;
    }

    public final float getRotation3() {
        return this.rotation;
    }

    /**
     * Valid only for fill type 3. It clones the current fill image and recolors its top-left 8x8
     * pixels, turning transparent pixels into the back color and all others into the fore color.
     * If there is no image or the recoloring throws, it builds a tile bitmap from the pattern
     * style and colors instead.
     */
    public final PixelFormats getPatternImage() {
        if (this.getFillType() != 3) {
            String message = StringHelper.concat("GetPatternImage for ",
                    EnumHelper.getName(FillType.class, this.getFillType()), " filling called");
            throw new InvalidOperationException(message);
        }

        Bitmap2 bmp;
        try {
            bmp = (Bitmap2) this.getFillImage();
            if (bmp != null) {
                bmp = (Bitmap2) bmp.deepClone();
                Color2 backColor2 = this.getBackColor2().copy();
                Color2 foreColor2 = this.getForeColor2().copy();
                for (int x = 0; x < 8; x++)
                    for (int y = 0; y < 8; y++)
                        bmp.setPixel(x, y, bmp.getPixel(x, y).toArgb() == Color2.getTransparent().toArgb()
                                ? backColor2.copy()
                                : foreColor2.copy());
            }
        } catch (RuntimeException e) {
            Log.warn(e);

            bmp = null;
        }
        return bmp == null
                ? PatternFormat.buildTileBitmap(false,
                patternStyle, this.getBackColor2().copy(), this.getForeColor2().copy())
                : bmp;
    }

    public final RectangleF getBounds2D() {
        return this.bounds;
    }

    public final CachedImage getImageData() {
        return this.imageData;
    }

    public final float getContrastRatio() {
        return contrast;
    }

    final ImageResource getCropRect() {
        return this.imageCrop;
    }

    /**
     * Null until a picture path or the placeholder has set imageData.
     */
    public final PixelFormats getFillImage() {
        CachedImage img = getImageData();
        return img != null ? img.getImage() : null;
    }

    public final int getMetafileId() {
        if (this.metafile == null)
            throw new InvalidOperationException("Source image is not a metafile");
        return this.metafile.getFormatId();
    }

    public final float getScaleY() {
        return this.scaleY;
    }

    public final RectangleF getImageBounds() {
        return pictureBounds;
    }

    public final PictureFillFormat getPictureFill() {
        return pictureFill;
    }

    public final com.aspose.slides.internal.brush.Matrix2 getEffects() {
        return TypeUtil.as(effects.cloneMatrix(), com.aspose.slides.internal.brush.Matrix2.class);
    }

    public final float getBrightnessLevel() {
        return brightness;
    }

    public final byte getAlignment() {
        return tileAlignment;
    }

    public final Matrix2 getTransform() {
        return transform;
    }

    public final float getAngle() {
        return this.rotation;
    }

    public final boolean getFlipHorizontal() {
        return this.flipHorizontal;
    }
}
