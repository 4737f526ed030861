/*
 * Collects the shared resources of one SVG output: image bitmaps, texture, pattern and picture
 * fills, linear and radial gradients, arrowhead markers, clip names and font faces. While shapes
 * render, the add and register methods build a string key from each resource's parameters, store
 * an entry under it the first time it appears, and return the key for the caller to reference.
 * writeDefinitions later turns the stored entries into one defs element of symbols, patterns,
 * gradients, markers and style blocks. It records each written key in emittedKeys, so a later call
 * adds only entries registered since, apart from the font-face styles, which are rebuilt every
 * time. Many generated names carry the current page index and draw on per-prefix counters, so
 * setPageIndex has to be called before a page's resources are registered.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.exceptions.IOException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Image;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.Rect;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.Size;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.color.TextureBrush;
import com.aspose.slides.internal.fileio.FileHandle;
import com.aspose.slides.internal.fileio.FileOps;
import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.fileio.PathHelper;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.imagecache.CachedImage;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.imageutil.ImageUtils;
import com.aspose.slides.internal.imageutil.PathDataWriter;
import com.aspose.slides.internal.imageutil.PointTransformer;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.metafile4.FormatId;
import com.aspose.slides.internal.metafile4.ImageHandle;
import com.aspose.slides.internal.metafile4.EncoderParameters;
import com.aspose.slides.internal.metafile4.EncoderSettings;
import com.aspose.slides.internal.metafile4.ImageFormatType;
import com.aspose.slides.internal.metafile4.Metafile;
import com.aspose.slides.internal.svgdom.SvgElement;
import com.aspose.slides.internal.svgdom.SvgStyledElement;
import com.aspose.slides.internal.svggroups.SvgGroup;
import com.aspose.slides.internal.svgpaint.SvgGradient;
import com.aspose.slides.internal.svgpaint.SvgLinearGradient;
import com.aspose.slides.internal.svgpaint.SvgMarker;
import com.aspose.slides.internal.svgpaint.SvgPattern;
import com.aspose.slides.internal.svgpaint.SvgRadialGradient;
import com.aspose.slides.internal.svgpaint.SvgStop;
import com.aspose.slides.internal.svgpaths.SvgPath;
import com.aspose.slides.internal.svgshapes.SvgEllipse;
import com.aspose.slides.internal.svgstructure.SvgDefs;
import com.aspose.slides.internal.svgstructure.SvgImage;
import com.aspose.slides.internal.svgstructure.SvgSymbol;
import com.aspose.slides.internal.svgstructure.SvgUse;
import com.aspose.slides.internal.svgtext.CDataNode;
import com.aspose.slides.internal.svgtypes.SvgAspectRatio;
import com.aspose.slides.internal.svgtypes.SvgColor;
import com.aspose.slides.internal.svgtypes.SvgLength;
import com.aspose.slides.internal.svgtypes.SvgViewBox;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.ms.System.ArrayUtil;
import com.aspose.slides.ms.System.ByteUtil;
import com.aspose.slides.ms.System.ConvertUtil;
import com.aspose.slides.ms.System.EnumUtil;
import com.aspose.slides.ms.System.FloatUtil;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Int32Util;
import com.aspose.slides.ms.System.MathUtil;
import com.aspose.slides.ms.System.Nullable;
import com.aspose.slides.ms.System.Predicate;
import com.aspose.slides.ms.System.StringUtil;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;

final class CssResourceWriter {
    /**
     * Marker entries keyed by the "ah" name that addArrowhead returns; writeArrowheads turns each
     * into an SVG marker.
     */
    final Dictionary<String, ArrowheadEntry> arrowheads;
    /**
     * Keys already written into a defs element, shared by every write pass, so an entry registered
     * once is emitted at most once across repeated writeDefinitions calls.
     */
    final Dictionary<String, Object> emittedKeys;
    /**
     * Linear gradient entries keyed by the "lg_" string that registerLinearGradient builds from
     * the stops, angle and packed range.
     */
    final Dictionary<String, LinearGradientEntry> linearGradients;
    /**
     * Radial gradient entries keyed by the "rg_" string that registerRadialGradient builds from
     * the stops, centre, radii and aspect value.
     */
    final Dictionary<String, RadialGradientEntry> radialGradients;
    /**
     * Tiled texture and hatch pattern entries from registerTexture and addPatternFill; writeImages
     * emits each as a pattern that points at an image symbol.
     */
    final Dictionary<String, TextureEntry> images;
    final Dictionary<String, TextureEntry> textures;
    /**
     * Stretched image fills from addImageFill, keyed by their page-scoped "page{N}-im" names;
     * writePageImages emits them.
     */
    final Dictionary<String, ImageFillEntry> pageImages;
    /**
     * Bitmap entries keyed by file name, the ids of the image symbols written by writeFontBitmaps
     * and referenced by every pattern; trimCache bounds the image data they hold.
     */
    final Dictionary<String, ImageEntry> fontEntries;
    /**
     * Last number handed out per prefix; makeUniqueName and getUniqueName share it, so names they
     * make under one prefix never repeat a number.
     */
    private final Dictionary<String, Integer> nameCounters = new Dictionary<String, Integer>();
    /**
     * Maps a base key to the name getUniqueName first gave it, so equal keys always get the same
     * name.
     */
    private final Dictionary<String, String> uniqueNames = new Dictionary<String, String>();
    /**
     * Source of the numbers in "clp_" names; it advances on every getClipId call.
     */
    private int clipCounter;
    /**
     * Clip path text mapped to the clip id first issued for it.
     */
    final Dictionary<String, String> clipNames;
    private FontData[] embeddedFonts;
    private String[] fontNameExclusions;
    private final ResourceDecider host;
    private int pageIndex;
    final List<String> usedFontNames = new List<String>();
    /**
     * First registered encoder with the JPEG MIME type, or null when there is none;
     * writeFontBitmaps uses it to measure a JPEG re-encoding.
     */
    private static final EncoderSettings jpegFormat = findJpegFormat();
    /**
     * The index of a content type in this table chooses the output format in addPictureFill, so
     * the order of the three names matters.
     */
    private static final NameTable metafileContentTypes = new NameTable("image/x-wmf", "image/x-emf", "image/jpeg");

    public CssResourceWriter(ResourceDecider host) {
        embeddedFonts = new FontData[0];
        fontNameExclusions = new String[0];

        this.host = host;
        fontEntries = new Dictionary<String, ImageEntry>();
        arrowheads = new Dictionary<String, ArrowheadEntry>();
        clipNames = new Dictionary<String, String>();
        linearGradients = new Dictionary<String, LinearGradientEntry>();
        radialGradients = new Dictionary<String, RadialGradientEntry>();
        images = new Dictionary<String, TextureEntry>();
        textures = new Dictionary<String, TextureEntry>();
        pageImages = new Dictionary<String, ImageFillEntry>();
        emittedKeys = new Dictionary<String, Object>();
    }

    /**
     * Scans the registered encoders in order and returns the first one whose MIME type is exactly
     * "image/jpeg".
     */
    private static EncoderSettings findJpegFormat() {
        for (EncoderSettings settings : EncoderSettings.getEncoders()) {
            if ("image/jpeg".equals(settings.getMimeType())) {
                return settings;
            }
        }
        return null;
    }

    /**
     * Projects the point onto the unit vector at angleDeg, giving x·cos + y·sin; at 0 degrees the
     * result is x and at 90 degrees it is y, which the gradient code uses to find extents along a
     * gradient direction.
     */
    private static float rotateCoordinate(float x, float y, float angleDeg) {
        double radians = angleDeg / 180.0f * 3.141592653589793;
        return (float) (x * MathUtil.cos(radians) +
                y * MathUtil.sin(radians));
    }

    /**
     * Always issues a fresh name by bumping the prefix counter: with no earlier use "page0-pic"
     * gives "page0-pic1", then "page0-pic2".
     */
    final String makeUniqueName(String baseName) {
        Integer[] counter = {0};
        this.nameCounters.tryGetValue(baseName, counter);
        int next = counter[0] + 1;
        nameCounters.set_Item(baseName, next);
        return StringUtil.concat(baseName, Int32Util.toText(next));
    }

    /**
     * Returns the stored name for a base key, or issues the next prefix-numbered name and
     * remembers it; for example "a" and "b" under "page0-pic" become "page0-pic1" and
     * "page0-pic2", and "a" again gives "page0-pic1".
     */
    final String getUniqueName(String baseName, String prefix) {
        String[] found = {null};
        boolean missing = !uniqueNames.tryGetValue(baseName, found);
        String uniqueName = found[0];
        if (missing) {
            Integer[] counter = {0};
            nameCounters.tryGetValue(prefix, counter);
            int next = counter[0] + 1;
            nameCounters.set_Item(prefix, next);
            uniqueName = StringUtil.concat(prefix, Int32Util.toText(next));
            uniqueNames.set_Item(baseName, uniqueName);
        }
        return uniqueName;
    }

    public final String getClipId(String clipPath) {
        // The candidate name is built, and the counter advanced, before the lookup, so a repeated
        // clip path returns its first name while numbers still get used up.
        String clipName = StringUtil.concat("clp_",
                Int32Util.toStringWithProvider(clipCounter++, CultureInfo.getInvariantCulture()));
        if (clipNames.containsKey(clipPath)) {
            clipName = clipNames.get_Item(clipPath);
        } else {
            clipNames.addItem(clipPath, clipName);
        }
        return clipName;
    }

    public final String[] getFontNameExclusions() {
        return fontNameExclusions;
    }

    public final void setFontNameExclusions(String[] value) {
        fontNameExclusions = value;
    }

    public final FontData[] getEmbeddedFonts() {
        return embeddedFonts;
    }

    public final void setEmbeddedFonts(FontData[] value) {
        embeddedFonts = value;
    }

    /**
     * Turns a stretched picture fill into a page-level pattern entry and returns its key, or an
     * empty string for any fill type other than 4; the bitmap is stored in fontEntries and the
     * placement in pageImages.
     */
    final String addImageFill(SvgRenderer renderer, ShapeFillState fill, GraphicsPath path) {
        if (fill.getFillType() != 4) {
            return StringUtil.EMPTY;
        }
        String imageName = fill.getImageName();
        String fileName = getUniqueName(imageName, pictureName());
        RectangleF textureBounds = roundBounds(fill.getFillBounds().copy()).copy();
        RectangleF imageBounds = roundBounds(fill.getImageBounds().copy()).copy();
        CachedImage fillImage = fill.getImageData();
        Blend overlayBrush = null;
        SvgTransform transform = null;
        Image image2 = fillImage == null ? null : fillImage.getImage();
        CachedImage tileImage;
        // When the fill and image bounds are the same size the source bitmap is used unchanged;
        // otherwise a resized tile is rendered below.
        if (fill.getFillBounds().getHeight() == fill.getImageBounds().getHeight()
                && fill.getFillBounds().getWidth() == fill.getImageBounds().getWidth()) {
            tileImage = fill.getImageData();
        } else {
            if (image2 == null) {
                throw new NullReferenceException("Image couldn't be empty.");
            }
            int pixelFormat = image2.getPixelFormat();
            if (pixelFormat < 2498570) {
                pixelFormat = 2498570;
            }
            // The tile size comes from computeTileRect using the fill's tile alignment and the
            // rounded fill bounds size.
            SizeF tileSize = computeTileRect(image2, fill, fill.getTileAlignment(),
                    textureBounds.getWidth(), textureBounds.getHeight()).copy();
            // An image no larger than the tile keeps its own pixel size, so it is never scaled up
            // into a bigger bitmap.
            if (image2.getWidth() <= tileSize.getWidth() && image2.getHeight() <= tileSize.getHeight()) {
                Size.toSizeF(image2.getSize()).copyTo(tileSize);
            }
            Bitmap2 tmp;
            // Metafiles are rasterized straight from their encoded bytes at the tile size; bitmaps
            // are redrawn from the image-bounds region into a new tile.
            if (TypeUtil.isInstance(image2, Metafile.class)) {
                tmp = ImageUtils.rasterizeMetafile(fillImage.getData(),
                        new RectangleF(new PointF2(0.0f, 0.0f), tileSize.copy()));
            } else {
                tmp = new Bitmap2(TypeUtil.castToInt(Float.valueOf(tileSize.getWidth()), 13),
                        TypeUtil.castToInt(Float.valueOf(tileSize.getHeight()), 13), pixelFormat);
                Graphics g = Graphics.fromImage(tmp);
                try {
                    RectangleF r2 = new RectangleF(0.0f, 0.0f,
                            TypeUtil.castToInt(Float.valueOf(tileSize.getWidth()), 13),
                            TypeUtil.castToInt(Float.valueOf(tileSize.getHeight()), 13));
                    g.setInterpolationMode(7);
                    g.drawImageRegion(image2, r2.copy(), fill.getImageBounds().copy(), 2);
                } finally {
                    g.dispose();
                }
            }
            tileImage = new CachedImage(tmp);
        }
        // With a fill overlay effect and a path, the overlay renderer draws into a canvas-sized
        // bitmap; when it yields a texture brush, that brush's image becomes the tile.
        if (fill.getEffectFormat() != null &&
                fill.getEffectFormat().getFillOverlayEffect() != null && path != null) {
            try {
                overlayBrush = new FillOverlayRenderer(fill, path,
                        new RenderTarget(new Bitmap2(renderer.getWidth(), renderer.getHeight(), 139273),
                                renderer.getWidth(), renderer.getHeight())).createBrush();
                if (TypeUtil.isInstance(overlayBrush, TextureBrush.class)) {
                    tileImage = new CachedImage(((TextureBrush) overlayBrush).getImage());
                }
            } finally {
                // The brush is disposed even when creating it throws; the tile image taken from it
                // is still held by the new CachedImage.
                if (overlayBrush != null) {
                    overlayBrush.dispose();
                }
            }
        }
        // registerImageEntry can return a name other than fileName when that name already holds a
        // different image of another size, so the returned name is the one the pattern must point
        // at.
        String entryName = registerImageEntry(renderer, fileName, tileImage, fillImage, textureBounds.getSize().copy(),
                imageBounds.copy(), ImageFormatType.getPng());
        // A non-zero rotation turns into a rotation about the fill centre; with no rotation the
        // transform stays null.
        SvgTransform rotation = fill.getRotationAngle() != 0.0f
                ? SvgTransform.rotation(fill.getRotationAngle(), fill.getCenter().getX(), fill.getCenter().getY())
                : transform;
        // The key joins the image name, the rounded texture x, y, width and height, and the
        // formatted rotation, so the same picture placed differently gets its own pattern.
        String[] keyParts = new String[11];
        keyParts[0] = "im_";
        keyParts[1] = imageName;
        keyParts[2] = "_";
        String rotationSuffix = SvgTransform.format(rotation, "_{0}");
        keyParts[3] = XmlIntegerConverter.floatToString(textureBounds.getX());
        keyParts[4] = "_";
        keyParts[5] = XmlIntegerConverter.floatToString(textureBounds.getY());
        keyParts[6] = "_";
        keyParts[7] = XmlIntegerConverter.floatToString(textureBounds.getWidth());
        keyParts[8] = "_";
        keyParts[9] = XmlIntegerConverter.floatToString(textureBounds.getHeight());
        keyParts[10] = rotationSuffix;
        // The long key is swapped for a short page-scoped "page{N}-imK" name, which is stable for
        // equal keys.
        String textureKey = getUniqueName(StringUtil.concat(keyParts),
                StringUtil.format("page{0}-im", getPageIndex()));
        // Only the first placement for a key is stored; later calls with the same key just return
        // it.
        if (!pageImages.containsKey(textureKey)) {
            if (path != null) {
                RectangleF pathBounds = path.getBounds(renderer.getState().getTransform()).copy();
                // When the path's transformed bounds exceed the texture in either direction, both
                // path width and height are rounded to whole units before the bounds are rounded
                // again.
                if (pathBounds.getWidth() > textureBounds.getWidth() || pathBounds.getHeight() > textureBounds.getHeight()) {
                    pathBounds.setWidth((float) MathUtil.floor(pathBounds.getWidth() + 0.5f));
                    pathBounds.setHeight((float) MathUtil.floor(pathBounds.getHeight() + 0.5f));
                }
                // The path bounds become the pattern tile size and the texture bounds become the
                // image placement, as writePageImages reads them.
                pageImages.set_Item(textureKey, new ImageFillEntry(entryName, roundBounds(pathBounds.copy()).copy(),
                        textureBounds.copy(), rotation));
            } else {
                pageImages.set_Item(textureKey, new ImageFillEntry(entryName, textureBounds.copy(),
                        textureBounds.copy(), rotation));
            }
        }
        return textureKey;
    }

    /**
     * Registers a picture under a unique name per image id and returns that name; the offsets
     * become the image size in addImageResource.
     */
    final String addPictureFill(SvgRenderer renderer, PPImage image, float offsetX,
                                float offsetY) {
        String imageName = getUniqueName(image.getUniqueId().toString(), pictureName());
        // Index 0 picks WMF, 1 EMF, 2 JPEG, and any other result, including an unlisted content
        // type, picks PNG.
        int format = metafileContentTypes.indexOf(image.getContentType());
        ImageFormatType imageFormat = format != 0
                ? format != 1
                ? format != 2 ? ImageFormatType.getPng() : ImageFormatType.getJpeg()
                : ImageFormatType.getEmf()
                : ImageFormatType.getWmf();
        addImageResource(renderer, imageName, new CachedImage(image.getSystemImage()), offsetX, offsetY, imageFormat);
        return imageName;
    }

    /**
     * Registers a hatch pattern for fill type 3 and returns its key, or an empty string for other
     * fills; the key, not the file name, is the pattern id.
     */
    final String addPatternFill(SvgRenderer renderer, ShapeFillState fill) {
        if (fill.getFillType() != 3) {
            return "";
        }
        SvgTransform rotation;
        if (fill.getRotationAngle() != 0.0f) {
            rotation = SvgTransform.rotation(fill.getRotationAngle(),
                    fill.getCenter().getX(), fill.getCenter().getY());
        } else {
            rotation = null;
        }
        if (fill.getFillType() == 3) {
            // Only the linear part of the world transform is kept, with translation set to zero.
            com.aspose.slides.internal.brush.Matrix2 mat = new com.aspose.slides.internal.brush.Matrix2(renderer.getWorldTransform().getM11(),
                    renderer.getWorldTransform().getM12(),
                    renderer.getWorldTransform().getM21(), renderer.getWorldTransform().getM22(), 0.0f, 0.0f);
            // If that part scales or skews and can be inverted, its inverse becomes the pattern
            // transform when the fill has no rotation, so the pattern is drawn without the world
            // scaling.
            if (!mat.isIdentity() && mat.isInvertible()) {
                mat.invert();
                if (rotation == null) {
                    rotation = new SvgTransform(mat, 4);
                }
            }
        }
        // The transform text is made usable inside an id: "-" becomes "m", ")" is removed and "."
        // becomes "dot", so "-1.5)" would read "m1dot5".
        String transformText = SvgTransform.toText(rotation);
        String svgPattern = transformText.length() != 0
                ? StringUtil.concat("_", StringUtil.replace(StringUtil.replace(StringUtil.replace(transformText,
                "-", "m"), ")", StringUtil.EMPTY), ".", "dot"))
                : transformText;
        // The key is the pattern style name, the foreground ARGB and background ARGB as two-digit
        // hex each, then the transform suffix.
        String patternName = StringUtil.concatObjects(EnumUtil.getName(PatternStyle.class, fill.getPatternStyle2()),
                '_',
                ByteUtil.format(fill.getForeColor2().getAlpha(), "x2"),
                ByteUtil.format(fill.getForeColor2().getRed(), "x2"),
                ByteUtil.format(fill.getForeColor2().getGreen(), "x2"),
                ByteUtil.format(fill.getForeColor2().getBlue(), "x2"),
                '_',
                ByteUtil.format(fill.getBackColor2().getAlpha(), "x2"),
                ByteUtil.format(fill.getBackColor2().getRed(), "x2"),
                ByteUtil.format(fill.getBackColor2().getGreen(), "x2"),
                ByteUtil.format(fill.getBackColor2().getBlue(), "x2"),
                svgPattern);
        String imageName = getUniqueName(patternName, pictureName());
        // The bitmap is registered once per key, sized by the renderer scale, while the entry
        // keeps the unscaled size because writeImages applies the scale itself.
        if (!images.containsKey(patternName)) {
            Image image = fill.getPatternImage();
            addImageResource(renderer, imageName, new CachedImage(image),
                    image.getWidth() * renderer.getScale(), image.getHeight() *
                            renderer.getScale(),
                    ImageFormatType.getPng());
            images.set_Item(patternName,
                    new TextureEntry(imageName, image.getWidth(), image.getHeight(),
                            rotation));
        }
        return patternName;
    }

    /**
     * Returns the marker id for the start or end of a line, and reports through angleOut the angle
     * value the arrowhead path gives, 0 when none is computed.
     */
    final String addArrowhead(SvgRenderer renderer, LineFormatSettings format, boolean isStart, float[] angleOut) {
        angleOut[0] = 0.0f;
        byte shape = isStart ?
                format.getBeginArrowheadStyle() :
                format.getEndArrowheadStyle();
        // Style 0 means no arrowhead and is returned as the literal "none".
        if (shape == 0) {
            return "none";
        }
        byte headLength = isStart ? format.getBeginArrowheadLength()
                : format.getEndArrowheadLength();
        byte headWidth = isStart ? format.getBeginArrowheadWidth()
                : format.getEndArrowheadWidth();
        Color2 color = format.getFillSource().copy();
        // The key covers side, style, length and width codes, line width and ARGB colour, then is
        // shortened to an "ahN" name, so equal arrowheads share a marker.
        String key = getUniqueName(StringUtil.concatObjects(isStart ? "ms_" : "me_",
                EnumUtil.getName(LineArrowheadStyle.class, shape), '_',
                Int32Util.toText(headLength), 'x',
                Int32Util.toText(headWidth), '_',
                FloatUtil.toText((float) format.getWidth()), '_',
                ByteUtil.format(color.getAlpha(), "x2"),
                ByteUtil.format(color.getRed(), "x2"),
                ByteUtil.format(color.getGreen(), "x2"),
                ByteUtil.format(color.getBlue(), "x2")), "ah");
        // A known arrowhead reports the angle stored when it was first registered, so callers get
        // the same value each time.
        if (arrowheads.containsKey(key)) {
            angleOut[0] = arrowheads.get_Item(key).angle;
            return key;
        }
        // The path is built only to obtain the angle; with line-end cropping disabled the angle
        // stays 0.
        if (!renderer.getOptions().getDisableLineEndCropping()) {
            LineFormatSettings.buildArrowPath(shape, headLength, headWidth,
                    angleOut);
        }
        arrowheads.set_Item(key,
                new ArrowheadEntry(shape, headLength, headWidth, isStart,
                        color.copy(), (float) format.getWidth(), angleOut[0]));
        return key;
    }

    /**
     * Distance from centre to point with the vertical difference divided by shiftRatio; with ratio
     * 0.5 a vertical gap of 10 counts as 20, which lets a circle stand for an ellipse of that
     * aspect.
     */
    private static float distance(float centerX, float centerY, float pointX,
                                  float pointY, float shiftRatio) {
        float dx = centerX - pointX, dy = (centerY - pointY) / shiftRatio;
        return (float) MathUtil.sqrt(dx * dx + dy * dy);
    }

    /**
     * Registers a tiled picture fill for fill type 4 with tile mode 0 and returns its "txN" key,
     * or an empty string for anything else.
     */
    final String registerTexture(SvgRenderer renderer, ShapeFillState fill) {
        if (fill.getFillType() != 4 || fill.getTileMode() != 0) {
            return "";
        }
        String imageName = fill.getImageName();
        String fileName = getUniqueName(imageName, pictureName());
        // Bounds are computed at the canvas size times the DPI scale.
        RectangleF r = fill.computeBounds(renderer.getCanvasSize() * DpiHelper.getDpiScale()).copy();
        // The origin is reduced modulo the tile size so only the offset inside one tile remains; x
        // 250 with width 100 becomes 50.
        r.setX(r.getX() % r.getWidth());
        r.setY(r.getY() % r.getHeight());
        // The integer tile comes from the rounded edges rather than the rounded size, so
        // neighbouring tiles meet without gaps.
        int x = TypeUtil.castToInt(MathUtil.round(r.getX()), 14);
        int y = TypeUtil.castToInt(MathUtil.round(r.getY()), 14);
        int w = TypeUtil.castToInt(MathUtil.round(r.getRight()), 14) - x;
        int h = TypeUtil.castToInt(MathUtil.round(r.getBottom()), 14) - y;
        // A degenerate tile is widened to one pixel so the bitmap and key never have a zero
        // dimension.
        if (h < 1) {
            h = 1;
        }
        if (w < 1) {
            w = 1;
        }
        SvgTransform rotation;
        if (fill.getRotationAngle() != 0.0f) {
            rotation = SvgTransform.rotation(fill.getRotationAngle(),
                    fill.getCenter().getX(), fill.getCenter().getY());
        } else {
            rotation = null;
        }
        String angleString = SvgTransform.toText(rotation);
        String angleSuffix = angleString.length() != 0
                ? StringUtil.concatObjects(Character.valueOf('_'), angleString) : angleString;
        // The key joins the image name, the integer tile rectangle and an optional rotation
        // suffix, then is shortened through getUniqueName with prefix "tx".
        String key = getUniqueName(StringUtil.format("tx_{0}_{1}_{2}_{3}_{4}{5}", imageName,
                XmlIntegerConverter.intToString(x),
                XmlIntegerConverter.intToString(y),
                XmlIntegerConverter.intToString(w),
                XmlIntegerConverter.intToString(h), angleSuffix), "tx");
        if (!images.containsKey(key)) {
            CachedImage fillImage;
            float tileHeight = h;
            float tileWidth = w;
            // A tile that does not divide the image evenly is resampled to the tile size.
            if (fill.getScaleX() == 1.0f && fill.getScaleY() == 1.0f
                    && (fill.getImageBounds().getHeight() % tileHeight > tileHeight * 0.3f
                    || fill.getImageBounds().getWidth() % tileWidth > tileWidth * 0.3f)) {
                CachedImage sourceImage = fill.getImageData();
                Image image2 =
                        sourceImage == null ? null : sourceImage.getImage();
                if (image2 == null) {
                    throw new NullReferenceException("Image couldn't be empty.");
                }
                int backcolor = image2.getPixelFormat();
                int pixelFormat = backcolor < 2498570 ? 2498570 : backcolor;
                // The new bitmap's pixel format is the source format raised to at least 2498570.
                Bitmap2 tmp = new Bitmap2(w, h, pixelFormat);
                if (TypeUtil.isInstance(image2, Metafile.class)) {
                    tmp = ImageUtils.rasterizeMetafile(sourceImage.getData(),
                            new RectangleF(0.0f, 0.0f, w, tileHeight));
                } else {
                    Graphics g = Graphics.fromImage(tmp);
                    try {
                        RectangleF r2 = new RectangleF(0.0f, 0.0f, w, tileHeight);
                        g.setInterpolationMode(7);
                        g.drawImageRegion(image2, r2.copy(), fill.getImageBounds().copy(), 2);
                    } finally {
                        g.dispose();
                    }
                }
                fillImage = new CachedImage(tmp);
            } else {
                // Otherwise the original image data is used as it is.
                fillImage = fill.getImageData();
            }
            // The bitmap is stored under the page picture name and the entry under the key, so
            // writeImages can point the pattern at the symbol.
            addImageResource(renderer, fileName, fillImage, w, h, ImageFormatType.getPng());
            images.set_Item(key, new TextureEntry(fileName, x, y, w, h, rotation));
        }
        return key;
    }

    /**
     * Alignment 72 uses the given width and height, 0 uses the image's own pixel size, and any
     * other value asks ImageUtils for a size aligned within the fill bounds.
     */
    private static SizeF computeTileRect(Image image,
                                         ShapeFillState fill, int tileAlignment, float tileScaleX, float tileScaleY) {
        if (tileAlignment == 72) {
            return new SizeF(tileScaleX, tileScaleY);
        }
        if (tileAlignment == 0) {
            return Size.toSizeF(image.getSize());
        }
        return (tileAlignment == 72 ? new SizeF(tileScaleX, tileScaleY)
                : ImageUtils.getAlignedSize(tileAlignment, fill.getFillBounds().getSize().copy())).copy();
    }

    /**
     * Transforms the width and height edge vectors by the renderer's base transform and returns
     * their lengths rounded to the nearest integer; a uniform 1.5 scale maps 100×40 to 150×60, and
     * a rotation keeps the lengths.
     */
    private Size computeBounds(SvgRenderer renderer, SizeF imageBounds) {
        PointF2[] bounds = new PointF2[]
                {
                        new PointF2(imageBounds.getWidth(), 0.0f),
                        new PointF2(0.0f, imageBounds.getHeight())
                };

        PointTransformer.transformVectors(renderer.getBaseStyle(), bounds);

        PointF2 vector = bounds[0].copy();
        int width = TypeUtil.castToInt(MathUtil.sqrt(vector.getX() * vector.getX()
                + vector.getY() * vector.getY()) + 0.5, 14);
        bounds[1].copyTo(vector);
        int height = TypeUtil.castToInt(MathUtil.sqrt(vector.getX() * vector.getX()
                + vector.getY() * vector.getY()) + 0.5, 14);
        return new Size(width, height);
    }

    /**
     * Rounds x and y to two decimal places and turns width and height into integers.
     */
    private static RectangleF roundBounds(RectangleF r) {
        float resultLeft = (float) MathUtil.roundDigits(r.getX(), 2);

        float resultTop = (float) MathUtil.roundDigits(r.getY(), 2);

        int width = TypeUtil.castToInt(r.getWidth(), 13);

        // Integer division makes width / 100 > 0.5 true only from 100 up, so only an integer width
        // of at least 100 that fell short of the float width is recomputed after adding 0.5.
        int resultRight = width < r.getWidth() && width / 100 > 0.5f
                ? TypeUtil.castToInt(Float.valueOf(r.getWidth() + 0.5f), 13) : width;

        int height = TypeUtil.castToInt(r.getHeight(), 13);

        int resultBottom = height < r.getHeight() && height / 100 > 0.5f
                ? TypeUtil.castToInt(Float.valueOf(r.getHeight() + 0.5f), 13) : height;
        return new RectangleF(resultLeft, resultTop, resultRight, resultBottom);
    }

    /**
     * Returns the fill's own stops when it has any; otherwise a two-stop list with the foreground
     * colour at 0 and the background colour at 1.
     */
    private static SortedList<Float, Color2> buildGradientStops(ShapeFillState fill) {
        SortedList<Float, Color2> stops = fill.getGradientStops2();
        if (stops == null) {
            Color2 c1 = fill.getForeColor2().copy();
            Color2 c2 = fill.getBackColor2().copy();
            // For gradient kind 1 the end colour is derived from the foreground colour through the
            // gradient style instead of using the background colour.
            if (fill.getGradientKind() == 1) {
                int v = fill.getGradientStyle();
                int v1, v2, v3;
                // Styles below 10 darken by v/9: 0 gives black and 9 keeps the colour, so a red
                // channel of 200 at style 5 gives 111.
                if (v < 10) {
                    v1 = (c1.getRed() & 0xff) * v / 9;
                    v2 = (c1.getGreen() & 0xff) * v / 9;
                    v3 = (c1.getBlue() & 0xff) * v / 9;
                } else {
                    v1 = (c1.getRed() & 0xff) + (255 - (c1.getRed() & 0xff)) * (v - 9) /
                            10;
                    v2 = (c1.getGreen() & 0xff) + (255 - (c1.getGreen() & 0xff)) * (v - 9) /
                            10;
                    v3 = (c1.getBlue() & 0xff) +
                            (255 - (c1.getBlue() & 0xff)) * (v - 9) / 10;
                }

                // The derived colour keeps the background colour's alpha.
                Color2.fromArgbValues(fill.getBackColor2().getAlpha() & 0xff, v1, v2,
                        v3).copyTo(c2);
            }
            stops = new SortedList<Float, Color2>(2);
            stops.set_Item(0.0f, c1.copy());
            stops.set_Item(1.0f, c2.copy());
        }
        return stops;
    }

    /**
     * Builds a gradient from three points: the direction runs perpendicular to the line through
     * start and end, passing through current; shape 2 gives a radial gradient, all others a linear
     * one.
     */
    final String buildPathGradient(ShapeFillState fill,
                                   PointF2 start,
                                   PointF2 end,
                                   PointF2 current,
                                   RectangleF pathBounds) {
        float ux = start.getX() - end.getX(), uy = start.getY() - end.getY();
        // projection is the cross product of (current − end) with u divided by |u|², the signed
        // perpendicular distance in units of |u|.
        float projection = ((current.getX() - end.getX()) * uy - (current.getY() - end.getY()) * ux)
                / (uy * uy + ux * ux);
        // v is the vector from current to its foot on the line through start and end, which fixes
        // the gradient's direction and length.
        float vLineX = -uy * projection, vLineY = ux * projection;

        // The angle of v is rounded to whole degrees so close angles produce the same key.
        float angleDeg = TypeUtil.castToInt(
                MathUtil.round(
                        (float) (MathUtil.atan2(vLineY, vLineX) * 180.0 / 3.141592653589793) /
                                1.0f), 14) *
                1.0f;

        float minValue;
        // Projecting current and its foot onto that direction gives the gradient's extent along
        // it.
        float firstPoint = rotateCoordinate(current.getX(), current.getY(), angleDeg);
        float lastPoint = rotateCoordinate(current.getX() + vLineX,
                current.getY() + vLineY, angleDeg);
        if (firstPoint > lastPoint) {
            minValue = lastPoint;
        } else {
            minValue = firstPoint;
        }
        float maxValue = firstPoint < lastPoint ? lastPoint : firstPoint;

        // The stop range is twice the extent, matching the packing used by registerGradientFill
        // and decoded by writeLinearGradients.
        float stopWidth = (maxValue - minValue) * 2.0f;

        // The offset is brought into [0, stopWidth) because Java's % keeps the sign; -30 with
        // range 100 becomes 70.
        float startOffset = minValue % stopWidth;
        if (startOffset < 0.0f) {
            startOffset += stopWidth;
        }

        if (fill.getGradientShape2() == 2) {
            //radial
            float dist = distance(current.getX(), current.getY(),
                    start.getX(), start.getY(),
                    pathBounds.getHeight() / pathBounds.getWidth());
            // The radius is the aspect-corrected distance from current to start, floored at 0.
            float r = dist > 0.0f ? dist : 0.0f;
            SortedList<Float, Color2> stops = buildGradientStops(
                    fill);
            // Centre and radius are rounded to integers and the aspect ratio is stored times 16,
            // so 100 wide by 50 high gives 8.
            RadialGradientEntry rect = new RadialGradientEntry(stops,
                    TypeUtil.castToInt(current.getX() + 0.5, 14),
                    TypeUtil.castToInt(current.getY() + 0.5, 14),
                    TypeUtil.castToInt(r + 0.5, 14), 0,
                    TypeUtil.castToInt(
                            pathBounds.getHeight() / pathBounds.getWidth() * 16.0f, 13));
            return registerRadialGradient(rect);
        } else {
            //linear
            SortedList<Float, Color2> stops = buildGradientStops(
                    fill);

            // The range is packed in units of 1/4096 and the offset as a fraction of the range in
            // 1/256 steps.
            LinearGradientEntry rect =
                    new LinearGradientEntry(TypeUtil.castToInt(angleDeg, 13),
                            stops,
                            TypeUtil.castToInt(MathUtil.round(4096.0f * stopWidth), 14),
                            TypeUtil.castToInt(MathUtil.round(startOffset / stopWidth * 256.0f), 14));
            return registerLinearGradient(rect);
        }
    }

    /**
     * Keeps at most 1048576 bytes (1 MiB) of encoded image data.
     */
    public final void resetCache() {
        trimCache(1048576L);
    }

    // Keeps cached image data up to the given total size and drops the entries beyond it.
    public final void trimCache(long maxSize) {
        // Entries are visited in dictionary order; one with no stored data counts as 0 bytes.
        List<String> entriesForDelete = new List<String>();
        Dictionary.Enumerator enumerator = fontEntries.iterator();
        long size = 0L;
        try {
            while (enumerator.hasNext()) {
                KeyValuePair kv = (KeyValuePair) enumerator.next();
                ImageEntry entry = (ImageEntry) kv.getValue();
                long currentSize = (entry.primaryImage.hasData() && entry.primaryImage.getData() != null
                        ? entry.primaryImage.getData().length : 0) + size;
                // An entry that would bring the total to maxSize or more is dropped, but later
                // smaller ones can still fit: with limit 100 and sizes 60, 50, 30 the 50 is
                // dropped and 30 kept.
                if (currentSize >= maxSize) {
                    entriesForDelete.addItem((String) kv.getKey());
                    continue;
                }
                size = currentSize;
            }
        } finally {
            if (TypeUtil.implementsInterface(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        // Keys are removed in a second pass, after the first enumeration has finished.
        List.Enumerator<String> entriesForDeleteEnumerator = entriesForDelete.iterator();
        try {
            while (entriesForDeleteEnumerator.hasNext()) {
                String key = entriesForDeleteEnumerator.next();
                // The dropped entry's image is disposed before it leaves the dictionary.
                fontEntries.get_Item(key).primaryImage.getImage().dispose();
                fontEntries.removeItemByKey(key);
            }
        } finally {
            if (TypeUtil.implementsInterface(entriesForDeleteEnumerator, IDisposable.class)) {
                entriesForDeleteEnumerator.dispose();
            }
        }
    }

    /**
     * Writes each texture or pattern entry not yet emitted as a pattern whose single use element
     * points at the image symbol written by writeFontBitmaps.
     */
    private void writeImages(SvgRenderer renderer, SvgDefs definitions) {
        Dictionary.Enumerator texturesEnumerator = images.iterator();
        try {
            while (texturesEnumerator.hasNext()) {
                KeyValuePair entry = (KeyValuePair) texturesEnumerator.next();
                String key = (String) entry.getKey();
                if (emittedKeys.containsKey(key)) {
                    continue;
                }
                emittedKeys.addItem(key, entry.getValue());
                TextureEntry textureEntry = (TextureEntry) entry.getValue();
                SvgPattern imageDef = new SvgPattern();
                imageDef.setId(key);
                // Sizes are multiplied by the renderer scale here because the entries hold
                // unscaled sizes.
                imageDef.setWidth(SvgLength.of(textureEntry.width * renderer.getScale()));
                imageDef.setHeight(SvgLength.of(textureEntry.height * renderer.getScale()));
                imageDef.setPatternUnits(0);
                // A null transform text means no rotation or inverse transform, so no
                // patternTransform is set.
                String tmpElement = SvgTransform.stringOf(textureEntry.pictureSource);
                if (tmpElement != null) {
                    imageDef.setPatternTransform(tmpElement);
                }

                SvgUse bRef = new SvgUse();
                bRef.setWidth(SvgLength.of(textureEntry.width * renderer.getScale()));
                bRef.setHeight(SvgLength.of(textureEntry.height * renderer.getScale()));
                bRef.setHref(StringUtil.format("#{0}", textureEntry.fileName));
                imageDef.appendChild(bRef);

                definitions.appendChild(imageDef);
            }
        } finally {
            if (TypeUtil.implementsInterface(texturesEnumerator, IDisposable.class)) {
                texturesEnumerator.dispose();
            }
        }
    }

    /**
     * Writes each stretched image fill not yet emitted as a pattern placed at the texture origin
     * and sized by the stored path or texture bounds.
     */
    private void writePageImages(SvgDefs definitions) {
        Dictionary.Enumerator pageImagesEnumerator = pageImages.iterator();
        try {
            while (pageImagesEnumerator.hasNext()) {
                KeyValuePair entry = (KeyValuePair) pageImagesEnumerator.next();
                String key = (String) entry.getKey();
                if (emittedKeys.containsKey(key)) {
                    continue;
                }
                emittedKeys.addItem(key, entry.getValue());
                ImageFillEntry pageImageEntry = (ImageFillEntry) entry.getValue();
                SvgPattern imageDef = new SvgPattern();
                imageDef.setId(key);
                // Position comes from endBounds, the texture bounds given to the ImageFillEntry
                // constructor.
                imageDef.setX(SvgLength.of(pageImageEntry.endBounds.getX()));
                imageDef.setY(SvgLength.of(pageImageEntry.endBounds.getY()));
                // The tile size comes from startBounds, the path bounds when a path was given, so
                // one tile covers the whole shape.
                imageDef.setWidth(SvgLength.of(pageImageEntry.startBounds.getWidth()));
                imageDef.setHeight(SvgLength.of(pageImageEntry.startBounds.getHeight()));
                imageDef.setPatternUnits(0);
                String tmpElement = SvgTransform.stringOf(pageImageEntry.source);
                if (tmpElement != null) {
                    // The rotation applies to the pattern content rather than the pattern tile.
                    imageDef.setContentTransform(tmpElement);
                }
                SvgUse bRef = new SvgUse();
                bRef.setWidth(SvgLength.of(pageImageEntry.endBounds.getWidth()));
                bRef.setHeight(SvgLength.of(pageImageEntry.endBounds.getHeight()));
                bRef.setHref(StringUtil.format("#{0}", pageImageEntry.key));
                bRef.setPreserveAspectRatio(new SvgAspectRatio(0));

                imageDef.appendChild(bRef);
                definitions.appendChild(imageDef);
            }
        } finally {
            if (TypeUtil.implementsInterface(pageImagesEnumerator, IDisposable.class)) {
                pageImagesEnumerator.dispose();
            }
        }
    }

    /**
     * Writes each radial gradient not yet emitted, turning the stored integer centre, radius and
     * aspect value back into SVG attributes.
     */
    private void writeRadialGradients(SvgDefs definitions) {
        Dictionary.Enumerator enumerator = radialGradients.iterator();
        try {
            while (enumerator.hasNext()) {
                KeyValuePair entry = (KeyValuePair) enumerator.next();
                String key = (String) entry.getKey();
                if (emittedKeys.containsKey(key)) {
                    continue;
                }

                emittedKeys.addItem(key, entry.getValue());
                RadialGradientEntry entry2 = (RadialGradientEntry) entry.getValue();
                // focusRadius holds the aspect ratio times 16, so 8 gives a vertical scale of 0.5.
                float scaleY = entry2.focusRadius / 16.0f;

                // cy is divided by the scale because the gradient transform multiplies y by it
                // again: a stored centre y of 40 with scale 0.5 is written as 80 and lands at 40.
                float cy = entry2.centerY / scaleY;

                SvgRadialGradient imageDef = new SvgRadialGradient();
                imageDef.setId(key);
                imageDef.setCx(SvgLength.of(SvgRenderer.toFixed(entry2.centerX)));
                imageDef.setCy(SvgLength.of(SvgRenderer.toFixed(cy)));
                imageDef.setR(SvgLength.of(SvgRenderer.toFixed(entry2.radiusX)));
                // An aspect value of 16 means a ratio of 1, so no transform is needed.
                if (entry2.focusRadius != 16) {
                    imageDef.setGradientTransform(StringUtil.concatObjects("scale(1, ",
                            XmlIntegerConverter.floatToString(scaleY), ')'));
                }
                imageDef.setSpreadMethod(1);
                imageDef.setGradientUnits(0);

                writeStops(imageDef, entry2.stops);

                definitions.appendChild(imageDef);
            }
        } finally {
            if (TypeUtil.implementsInterface(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
    }

    /**
     * Writes each arrowhead not yet emitted as a marker in user space units, scaled by the line
     * width.
     */
    private void writeArrowheads(SvgDefs definitions) {
        Dictionary.Enumerator enumerator = arrowheads.iterator();
        try {
            while (enumerator.hasNext()) {
                KeyValuePair entry = (KeyValuePair) enumerator.next();
                String key = (String) entry.getKey();
                if (emittedKeys.containsKey(key)) {
                    continue;
                }

                emittedKeys.addItem(key, entry.getValue());
                ArrowheadEntry arrowheadEntry = (ArrowheadEntry) entry.getValue();
                // Length and width codes grow the ellipse size in powers of two: code 1 gives 3,
                // code 2 gives 5.
                int sideSize = (1 << arrowheadEntry.headLength) + 1;
                int lengthSize = (1 << arrowheadEntry.headWidth) + 1;
                // The stored line width serves as the scale, but never below 1, so thin lines
                // still get full-sized heads.
                float scale = arrowheadEntry.lineEndLength;
                if (!(scale > 1.0f)) {
                    scale = 1.0f;
                }

                SvgMarker markerDef = new SvgMarker();
                markerDef.setId(key);
                markerDef.setMarkerUnits("userSpaceOnUse");
                // The marker box is 12 by 7 units times the scale, and the view box centres it on
                // the line end.
                float markerWidth = 12.0f * scale;
                markerDef.setMarkerWidth(SvgLength.of(markerWidth));
                float markerHeight = 7.0f * scale;
                markerDef.setMarkerHeight(SvgLength.of(markerHeight));
                markerDef.setViewBox(new SvgViewBox(-6.0f * scale, scale * -3.5f, markerWidth, markerHeight));
                markerDef.setOrient("auto");
                // The stored angle shifts the shape along the line, mirrored for the start end.
                float dx = arrowheadEntry.isLineStart ? -arrowheadEntry.angle
                        : arrowheadEntry.angle;
                CharBuilder sb = new CharBuilder();
                byte shape = arrowheadEntry.shape;
                SvgStyledElement element;

                // Styles 1, 2, 3 and 5 are drawn from the path LineFormatSettings builds; style 4
                // is an ellipse and any other style leaves the marker empty.
                if (shape == 1 || shape == 2 || shape == 3 || shape == 5) {
                    float[] angles = {0.0f};
                    GraphicsPath pD = LineFormatSettings.buildArrowPath(shape, arrowheadEntry.headLength,
                            arrowheadEntry.headWidth, angles);
                    // The matrix turns the path a quarter turn, opposite ways for start and end,
                    // and moves it by dx.
                    pD.transform(arrowheadEntry.isLineStart ?
                            new com.aspose.slides.internal.brush.Matrix2(0.0f, 1.0f, -1.0f, 0.0f, dx, 0.0f) :
                            new com.aspose.slides.internal.brush.Matrix2(0.0f, -1.0f, 1.0f, 0.0f, dx, 0.0f));
                    // Points are multiplied by the scale one by one, keeping the point types and
                    // fill mode.
                    if (pD.getPointCount() > 0 && scale > 1.0f) {
                        PointF2[] nodes = (PointF2[]) ArrayUtil.toJavaArray(ArrayUtil.createInstance(
                                TypeUtil.typeOf(PointF2.class), pD.getPointCount()));
                        for (int i = 0; i < pD.getPointCount(); i++) {
                            nodes[i] = new PointF2(pD.getPathPoints()[i].getX() * scale,
                                    pD.getPathPoints()[i].getY() * scale);
                        }

                        pD = new GraphicsPath(nodes, pD.getPathTypes(), pD.getFillMode());
                    }
                    PathDataWriter.write(pD, sb, sb);
                    // Style 5 is drawn as a stroked outline of scale width with no fill; the
                    // others are filled with the line colour.
                    if (arrowheadEntry.shape == 5) {
                        element = createPath(sb.toString(), new Nullable<Color2>(),
                                new Nullable<Color2>(arrowheadEntry.color.copy()));
                        element.setStrokeWidth(SvgLength.of(scale));
                        element.setStrokeLineJoin(1);
                    } else {
                        element = createPath(sb.toString(), new Nullable<Color2>(arrowheadEntry.color.copy()),
                                new Nullable<Color2>());
                    }
                } else if (shape == 4) {
                    SvgEllipse e = new SvgEllipse();
                    element = e;
                    // The centre moves only when the shift is larger than 0.1, leaving small
                    // offsets out of the output.
                    if (MathUtil.abs(dx) > 0.1) {
                        e.setCx(SvgLength.of(dx));
                    }
                    e.setRx(SvgLength.of(sideSize * scale * 0.5f));
                    e.setRy(SvgLength.of(lengthSize * scale * 0.5f));

                    Color2 color = arrowheadEntry.color.copy();
                    element.setFill(new SvgColor(color.copy()).toString());
                    if ((color.getAlpha() & 0xff) < 255) {
                        element.setFillOpacity(SvgRenderer.toOpacity(color.copy()));
                    }
                } else {
                    // Any other style produces no shape, but the marker is still written so its id
                    // resolves.
                    element = null;
                }
                if (element != null) {
                    markerDef.appendChild(element);
                }
                definitions.appendChild(markerDef);
            }
        } finally {
            if (TypeUtil.implementsInterface(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        Dictionary.Enumerator enumerator2 = arrowheads.iterator();
        try {
            while (enumerator2.hasNext()) {
                KeyValuePair entry = (KeyValuePair) enumerator2.next();
                String key = (String) entry.getKey();
                if (emittedKeys.containsKey(key)) {
                    continue;
                }

                emittedKeys.addItem(key, entry.getValue());
                String name = ((ArrowheadEntry) entry.getValue()).toString();

                SvgUse useDef = new SvgUse();
                useDef.setHref(StringUtil.format("#{0}", name));

                SvgElement markerDef = new SvgGroup();
                markerDef.setId(key);
                markerDef.appendChild(useDef);
                definitions.appendChild(markerDef);
            }
        } finally {
            if (TypeUtil.implementsInterface(enumerator2, IDisposable.class)) {
                enumerator2.dispose();
            }
        }
    }

    /**
     * Builds a path element from data and optional colours: a missing fill becomes "none", a
     * missing stroke sets nothing, and opacity is written only when alpha is below 255.
     */
    private static SvgPath createPath(String pathData, Nullable<Color2> fillColor, Nullable<Color2> strokeColor) {
        SvgPath path = new SvgPath();
        path.setPathData(pathData);
        if (fillColor.hasValue()) {
            Color2 color = fillColor.getValue().copy();
            path.setFill(new SvgColor(color.copy()).toString());
            if ((color.getAlpha() & 0xff) < 255) {
                path.setFillOpacity(SvgRenderer.toOpacity(color.copy()));
            }
        } else {
            path.setFill("none");
        }
        if (strokeColor.hasValue()) {
            Color2 color = strokeColor.getValue().copy();
            path.setStroke(new SvgColor(color.copy()).toString());
            if ((color.getAlpha() & 0xff) < 255) {
                path.setStrokeOpacity(SvgRenderer.toOpacity(color.copy()));
            }
        }
        return path;
    }

    /**
     * Writes every bitmap entry not yet emitted as a symbol containing one image whose data is
     * chosen per image and resolved to an external or inline URL.
     */
    private void writeFontBitmaps(SvgRenderer renderer, SvgDefs definitions) {
        // The JPEG quality from the options is used whenever an image is re-encoded as JPEG below.
        EncoderParameters pngEncoderParams = new EncoderParameters(1);
        pngEncoderParams.getParams()[0] = new ImageHandle(FormatId.quality,
                renderer.getOptions().getJpegQuality());
        Dictionary.Enumerator fontsEnumerator = this.fontEntries.iterator();
        try {
            while (fontsEnumerator.hasNext()) {
                KeyValuePair entry = (KeyValuePair) fontsEnumerator.next();
                String key = (String) entry.getKey();
                if (emittedKeys.containsKey(key)) {
                    continue;
                }

                emittedKeys.addItem(key, entry.getValue());
                ImageEntry entry2 = (ImageEntry) entry.getValue();
                // Null entries are still marked emitted, so they are skipped in later passes too.
                if (entry2 == null) {
                    continue;
                }

                CachedImage entryImage;
                // The cropped secondary image is used unless useOriginalPicture chooses the
                // primary one.
                if (!useOriginalPicture(entry2, renderer.getOptions())) {
                    entryImage = entry2.secondaryImage;
                } else {
                    entryImage = entry2.primaryImage;
                }
                // Images of this kind are rasterized to PNG rather than embedded in their own
                // format.
                boolean isMetafile = ImageUtils.isIntOrLongType(entryImage.getImage());
                String ext = "png";
                String mimeType = "image/png";
                byte[] imageData;
                String knownExt;
                String knownMimeType;

                if (isMetafile) {
                    // The raster size is the entry metrics times the metafile DPI over the canvas
                    // size times the DPI scale; 200 × 96 / 72 gives about 266.7, rounded to 267,
                    // and anything under 1 becomes 1.
                    RectangleF rect = new RectangleF(0.0f, 0.0f,
                            entry2.metrics.getWidth() * renderer.getOptions().getMetafileRasterizationDpi()
                                    / (renderer.getCanvasSize() * DpiHelper.getDpiScale()),
                            entry2.metrics.getHeight() * renderer.getOptions().getMetafileRasterizationDpi()
                                    / (renderer.getCanvasSize() * DpiHelper.getDpiScale()));
                    int width = rect.getWidth() < 1.0f ? 1
                            : TypeUtil.castToInt(Double.valueOf(rect.getWidth() + 0.5), 14);
                    int height = rect.getHeight() < 1.0f ? 1
                            : TypeUtil.castToInt(Double.valueOf(rect.getHeight() + 0.5), 14);
                    Bitmap2 imageHolder = new Bitmap2(width, height, 2498570);
                    try {
                        Graphics tmpGraphics = Graphics.fromImage(imageHolder);
                        tmpGraphics.setCompositingQuality(2);
                        tmpGraphics.setInterpolationMode(7);
                        tmpGraphics.setPixelOffsetMode(4);
                        tmpGraphics.setSmoothingMode(1);
                        // The primary image is drawn here even when the secondary one was chosen
                        // above.
                        tmpGraphics.drawImage(entry2.primaryImage.getImage(), rect.copy());
                        tmpGraphics.dispose();
                        imageData = ImageUtils.toBytes(imageHolder);
                    } finally {
                        imageHolder.dispose();
                    }
                    knownExt = "png";
                    knownMimeType = "image/png";
                } else if (ImageUtils.hasMultiplePages(entryImage.getImage())) {
                    if (entryImage.hasData()) {
                        imageData = entryImage.getData();
                    } else {
                        imageData = ImageUtils.saveToBytes(entryImage.getImage(), ImageFormatType.getGif());
                    }
                    knownMimeType = "image/gif";
                    knownExt = "gif";
                } else {
                    imageData = null;
                    knownMimeType = null;
                    knownExt = null;
                }
                // The symbol's view box is the entry metrics, so uses of the symbol scale the
                // image to whatever size they give it.
                SvgSymbol imageDef = new SvgSymbol();
                imageDef.setId(key);
                imageDef.setViewBox(new SvgViewBox(0.0f, 0.0f, entry2.metrics.getWidth(),
                        entry2.metrics.getHeight()));
                imageDef.setPreserveAspectRatio(new SvgAspectRatio(0));
                // No format fixed yet, so the bytes are decoded and an encoding is chosen below.
                if (knownMimeType == null) {
                    if (imageData == null) {
                        imageData = entryImage.hasData() ? entryImage.getData()
                                : ImageUtils.toBytes(entryImage.getImage());
                    }
                    Image csImage = Image.fromStream(new MemoryStream(imageData));
                    // Images whose pixel format carries alpha are always re-encoded as PNG.
                    if (isAnimatedOrLayered(csImage)) {
                        MemoryStream fontMemStream = new MemoryStream();
                        csImage.save(fontMemStream, ImageFormatType.getPng());
                        imageData = fontMemStream.toArray();
                    } else {
                        // Keep whichever of the original, JPEG and PNG encodings is smallest.
                        long originalLength;
                        // The original bytes count as a candidate only when they are already JPEG.
                        if (Guid.areEqual(csImage.getRawFormat().getGuid(),
                                ImageFormatType.getJpeg().getGuid())) {
                            originalLength = imageData.length;
                        } else {
                            originalLength = Long.MAX_VALUE;
                        }
                        MemoryStream jpegStream = new MemoryStream();
                        csImage.saveWithEncoder(jpegStream, jpegFormat, pngEncoderParams);
                        // The JPEG size is inflated by 5% so PNG wins near ties: JPEG 1000 counts
                        // as 1050 and loses to PNG 1040.
                        long jpegLength = TypeUtil.castToLong(jpegStream.getLength() * 1.05, 14);
                        MemoryStream pngStream = new MemoryStream();
                        csImage.save(pngStream, ImageFormatType.getPng());
                        csImage.dispose();
                        // A smaller original JPEG is kept as it is unless PNG is smaller still;
                        // otherwise the smaller of PNG and the inflated JPEG wins.
                        if (originalLength < jpegLength) {
                            if (originalLength > pngStream.getLength()) {
                                imageData = pngStream.toArray();
                            } else {
                                ext = "jpg";
                                mimeType = "image/jpeg";
                            }
                        } else if (jpegLength >= pngStream.getLength()) {
                            imageData = pngStream.toArray();
                        } else {
                            imageData = jpegStream.toArray();
                            ext = "jpg";
                            mimeType = "image/jpeg";
                        }
                        pngStream.close();
                        jpegStream.close();
                    }
                } else {
                    mimeType = knownMimeType;
                    ext = knownExt;
                }

                // The renderer's pending count is passed as the id for an external URL.
                String url = resolveImageUri(renderer.getOptions(), imageData, mimeType, ext, renderer.pendingCount);

                // With no URL the symbol is written without an image.
                if (url != null) {
                    // The original picture is drawn at the entry metrics; a cropped one at its own
                    // pixel size.
                    int w = useOriginalPicture(entry2, renderer.getOptions()) ? entry2.metrics.getWidth() :
                            entry2.secondaryImage.getImage().getWidth();
                    int h =
                            useOriginalPicture(entry2, renderer.getOptions()) ? entry2.metrics.getHeight() :
                                    entry2.secondaryImage.getImage().getHeight();
                    SvgImage imageElement = new SvgImage();
                    imageElement.setWidth(SvgLength.of(w));
                    imageElement.setHeight(SvgLength.of(h));
                    imageElement.setPreserveAspectRatio(new SvgAspectRatio(0));
                    // For a cropped image, scaling by metrics over bounds and moving by the
                    // negative bounds origin maps the kept region into the symbol's view box.
                    if (!useOriginalPicture(entry2, renderer.getOptions())) {
                        float scaleX = entry2.metrics.getWidth() / entry2.bounds.getWidth();
                        float scaleY = entry2.metrics.getHeight() / entry2.bounds.getHeight();

                        float translateX = -entry2.bounds.getX();
                        float translateY = -entry2.bounds.getY();
                        imageElement.setTransform(StringUtil.format("scale({0}, {1}) translate({2}, {3})",
                                XmlIntegerConverter.floatToString(scaleX),
                                XmlIntegerConverter.floatToString(scaleY),
                                XmlIntegerConverter.floatToString(translateX),
                                XmlIntegerConverter.floatToString(translateY)));
                    }
                    imageElement.setHref(url);
                    imageDef.appendChild(imageElement);
                }
                definitions.appendChild(imageDef);
            }
        } finally {
            if (TypeUtil.implementsInterface(fontsEnumerator, IDisposable.class)) {
                fontsEnumerator.dispose();
            }
        }
    }

    /**
     * The page index used in the "page{N}-pic" and "page{N}-im" name prefixes.
     */
    public final int getPageIndex() {
        return pageIndex;
    }

    public final void setPageIndex(int value) {
        pageIndex = value;
    }

    /**
     * The full picture is used when the options drop cropped areas or when the entry has no
     * cropped image.
     */
    private boolean useOriginalPicture(ImageEntry entry, SVGOptions options) {
        return options.getDeletePicturesCroppedAreas() ? true : entry.secondaryImage == null;
    }

    /**
     * True when the image's pixel format has alpha; writeFontBitmaps then skips the JPEG
     * comparison.
     */
    private boolean isAnimatedOrLayered(Image image) {
        return Image.isAlphaPixelFormat(image.getPixelFormat());
    }

    final ResourceDecider getHost() {
        return host;
    }

    /**
     * Encodes stop colours for use in a key: the first and last colours without offsets, middle
     * stops with a two-character offset, and alpha only when not opaque; red then blue at half
     * alpha give "ff0000_800000ff".
     */
    private static String encodeGradientStops(SortedList<Float, Color2> gradientStops) {
        int gradientStopsCount = gradientStops.size();

        if (gradientStopsCount < 1) {
            return "";
        }

        // The capacity is only a size hint.
        CharBuilder builder = new CharBuilder(gradientStopsCount * 11 - 4);

        Color2 tempColor = ((Color2) gradientStops.getValues().get_Item(0)).copy();

        if ((tempColor.getAlpha() & 0xff) != 0xff) {
            builder.appendString(ByteUtil.format(tempColor.getAlpha(), "x2"));
        }
        builder.appendFormatted("{0:x2}{1:x2}{2:x2}", tempColor.getRed(),
                tempColor.getGreen(), tempColor.getBlue());

        // Only middle stops carry offsets; the first and last sit at the ends, so their offsets
        // are left out.
        for (int i = 1; i < gradientStopsCount - 1; i++) {
            builder.append('_');
            ((Color2) gradientStops.getValues().get_Item(i)).copyTo(tempColor);

            builder.appendString(encodeOffset((Float) gradientStops.getKeys().get_Item(i)));
            if ((tempColor.getAlpha() & 0xff) != 0xff) {
                builder.appendString(ByteUtil.format(tempColor.getAlpha(), "x2"));
            }
            builder.appendFormatted("{0:x2}{1:x2}{2:x2}", tempColor.getRed(),
                    tempColor.getGreen(), tempColor.getBlue());
        }

        if (gradientStopsCount > 1) {
            builder.append('_');
            ((Color2) gradientStops.getValues().get_Item(
                    gradientStopsCount - 1)).copyTo(tempColor);

            if ((tempColor.getAlpha() & 0xff) != 0xff) {
                builder.appendString(ByteUtil.format(tempColor.getAlpha(), "x2"));
            }
            builder.appendFormatted("{0:x2}{1:x2}{2:x2}", tempColor.getRed(),
                    tempColor.getGreen(), tempColor.getBlue());
        }

        return builder.toString();
    }

    // Encodes an offset in [0, 1] as two base-36 digits.
    private static String encodeOffset(float offset) {
        // offset × 1296 (36²) gives a code whose base-36 digits use 0–9 then A–Z; 0.5 gives 648,
        // that is 18 and 0, written "I0".
        int offsetCode = TypeUtil.castToInt(offset * 1296.0f, 13);

        if (offsetCode < 0) {
            offsetCode = 0;
        }
        // Values below 0 or at 1 and above are clamped so the code always fits in two digits.
        if (offsetCode >= 36 * 36) {
            offsetCode = 36 * 36 - 1;
        }

        char[] offsetChars = new char[2];

        int offsetCharCode = offsetCode / 36;
        offsetChars[0] = offsetCharCode < 10 ?
                (char) ('0' + offsetCharCode) :
                (char) ('A' + offsetCharCode - 10);

        offsetCharCode = offsetCode % 36;
        offsetChars[1] = offsetCharCode < 10 ?
                (char) ('0' + offsetCharCode) :
                (char) ('A' + offsetCharCode - 10);

        return StringUtil.newString(offsetChars);
    }

    /**
     * Builds the "rg_" key from stops, centre, radii and hex aspect value, stores the entry if the
     * key is new, and returns the key.
     */
    final String registerRadialGradient(RadialGradientEntry rect) {
        String key = "rg_"
                + encodeGradientStops(rect.stops) +
                '_' +
                XmlIntegerConverter.intToString(rect.centerX) +
                '_' + XmlIntegerConverter.intToString(rect.centerY) +
                '_' + XmlIntegerConverter.intToString(rect.radiusX) +
                '_' + XmlIntegerConverter.intToString(rect.radiusY) + '_' +
                Int32Util.toTextFormatted(rect.focusRadius,
                        "x");

        // The first entry registered under a key is kept; later equal ones are dropped.
        if (!radialGradients.containsKey(key)) {
            radialGradients.set_Item(key, rect);
        }
        return key;
    }

    /**
     * Turns a gradient fill into a linear entry for direction 1 and a radial entry for every other
     * direction, returning the registered key; any fill type other than 2 throws.
     */
    final String registerGradientFill(ShapeFillState fill) {
        if (fill.getFillType() != 2) {
            throw new InvalidOperationException(
                    "saving of gradient for nongradient fill called");
        }

        // The gradient angle is the quantized angle turned by -90 degrees plus the fill rotation.
        float angle = fill.getQuantizedAngle() - 90 + fill.getRotationAngle();
        SortedList<Float, Color2> gradientStops = buildGradientStops(fill);
        int direction = 4;
        int scale = 1;
        if (fill.getDirection() == 1) {
            // The angle is brought into [0, 360).
            float fVal2 = angle % 360.0f;
            if (fVal2 < 0.0f) {
                fVal2 += 360.0f;
            }
            // Angles from 180 up are turned back by 180 and the stops mirrored (offset k becomes 1
            // − k), so 270 is written as 90 with reversed colours.
            if (fVal2 >= 180.0f) {
                fVal2 -= 180.0f;
                int size = gradientStops.size();
                SortedList<Float, Color2> shapeGradientStops1 = new SortedList<Float,
                        Color2>(size);
                for (int i = 0; i < size; i++) {
                    shapeGradientStops1.addItem(Float.valueOf(1.0f - ((Float) gradientStops.getKeys().get_Item(i)).floatValue()),
                            ((Color2) gradientStops.getValues().get_Item(i)).copy());
                }
                gradientStops = shapeGradientStops1;
            }
            // Adding 0.5 before the integer conversion rounds the angle to whole degrees.
            float quantizedAngle = TypeUtil.castToInt(fVal2 / 1.0f + 0.5f, 13) * 1.0f;
            // The fill bounds are taken through the fill transform before projecting.
            RectangleF bnd = fill.getTransform()
                    .transformRect(fill.getFillBounds().copy())
                    .copy();
            float minValue;
            float maxValue;
            // With a rotation above 0.1 degrees in size, the corners are first turned back about
            // the fill centre.
            if (MathUtil.abs(fill.getRotationAngle()) > 0.1) {
                PointF2[] points = new PointF2[]
                        {new PointF2(bnd.getLeft(), bnd.getTop()),
                                new PointF2(bnd.getRight(), bnd.getTop()),
                                new PointF2(bnd.getRight(), bnd.getBottom()),
                                new PointF2(bnd.getLeft(), bnd.getBottom())};

                com.aspose.slides.internal.brush.Matrix2 r =
                        new com.aspose.slides.internal.brush.Matrix2();
                r.rotateAt(-fill.getRotationAngle(), fill.getCenter().copy());
                r.transformPoints(points);
                minValue = rotateCoordinate(points[0].getX(), points[0].getY(), quantizedAngle);
                maxValue = minValue;
                for (int i = 1; i < 4; i++) {
                    float fVal3 = rotateCoordinate(points[i].getX(), points[i].getY(),
                            quantizedAngle);
                    if (minValue > fVal3) {
                        minValue = fVal3;
                    }
                    if (maxValue < fVal3) {
                        maxValue = fVal3;
                    }
                }
            } else {
                // Without rotation the four corners are projected directly; fVal4 tracks the
                // largest projection so far.
                float fVal4 = rotateCoordinate(bnd.getLeft(), bnd.getTop(), quantizedAngle);
                float fVal5 = rotateCoordinate(bnd.getRight(), bnd.getTop(), quantizedAngle);
                if (fVal4 > fVal5) {
                    minValue = fVal5;
                } else {
                    minValue = fVal4;
                }
                if (fVal4 < fVal5) {
                    fVal4 = fVal5;
                }
                float fVal6 = rotateCoordinate(bnd.getRight(), bnd.getBottom(), quantizedAngle);
                if (minValue > fVal6) {
                    minValue = fVal6;
                }
                if (fVal4 < fVal6) {
                    fVal4 = fVal6;
                }
                float fVal7 = rotateCoordinate(bnd.getLeft(), bnd.getBottom(), quantizedAngle);
                if (minValue > fVal7) {
                    minValue = fVal7;
                }
                if (!(fVal4 < fVal7)) {
                    fVal7 = fVal4;
                }
                maxValue = fVal7;
            }
            // As in buildPathGradient, the range is twice the extent and the offset is kept in [0,
            // range): min 10 and max 60 give range 100 and offset 10, packed as 409600 and 26.
            float stopRange = (maxValue - minValue) * 2.0f;
            float fVal8 = minValue % stopRange;
            float offset = fVal8 < 0.0f ? fVal8 + stopRange : fVal8;

            LinearGradientEntry lgRu = new LinearGradientEntry(TypeUtil.castToInt(quantizedAngle, 13),
                    gradientStops,
                    TypeUtil.castToInt(MathUtil.round(4096.0f * stopRange), 14),
                    TypeUtil.castToInt(MathUtil.round(offset / stopRange * 256.0f), 14));
            return registerLinearGradient(lgRu);
        }

        // Radial path: the centre, the radii and the aspect value come from the untransformed fill
        // bounds, except for the centred default.
        RectangleF originalFillBounds = fill.getFillBounds().copy();
        // A zero or negative width is replaced by 1 so the ratio below cannot divide by zero.
        if (originalFillBounds.getWidth() <= 0.0f) {
            originalFillBounds.setWidth(1.0f);
        }

        // The aspect is stored times 16 as an integer, so 100 wide by 50 high gives 8; a result of
        // 0 leaves scale at 1.
        int translatedCenterY = TypeUtil.castToInt(
                originalFillBounds.getHeight() / originalFillBounds.getWidth() * 16.0f, 13);
        if (translatedCenterY != 0) {
            scale = translatedCenterY;
        }

        // scaleX turns the stored aspect back into a ratio for the distance calls.
        float scaleX = scale / 16.0f;
        float cx;
        float cy;

        // Directions 2 to 5 put the centre on a corner; any other value uses the centre of the
        // transformed bounds.
        switch (fill.getDirection()) {
            case 2: {
                cx = originalFillBounds.getLeft();
                cy = originalFillBounds.getTop();
                break;
            }
            case 3: {
                cx = originalFillBounds.getRight();
                cy = originalFillBounds.getTop();
                break;
            }
            case 4: {
                cx = originalFillBounds.getLeft();
                cy = originalFillBounds.getBottom();
                break;
            }
            case 5: {
                cx = originalFillBounds.getRight();
                cy = originalFillBounds.getBottom();
                break;
            }
            default: {
                RectangleF fillBounds = fill.getTransform()
                        .transformRect(originalFillBounds.copy())
                        .copy();
                cx = (fillBounds.getLeft() + fillBounds.getRight()) / 2.0f;
                cy = (fillBounds.getTop() + fillBounds.getBottom()) / 2.0f;
                break;
            }
        }

        float outerRadius;
        float maxDist;
        // With an outline of at least 3 points, the outer radius is the farthest outline point and
        // the second radius is the mean distance.
        if (fill.getOutline() != null && fill.getOutline().getPointCount() >= 3) {
            PointF2[] points = fill.getOutline().getPathPoints();
            outerRadius = 0.0f;
            maxDist = 0.0f;
            for (int i = 0; i < points.length; i++) {
                float dist = distance(cx, cy, points[i].getX(),
                        points[i].getY(), scaleX);
                if (dist > outerRadius) {
                    outerRadius = dist;
                }
                maxDist += dist;
            }
            // direction now counts the distances summed: the outline's point count, or 4 for the
            // corners.
            direction = points.length;
        } else {
            // Without a usable outline the four corners give the farthest distance and the sum.
            float outerDist = distance(cx, cy, originalFillBounds.getLeft(),
                    originalFillBounds.getTop(), scaleX);
            float sum = 0.0f + outerDist;

            float innerDist = distance(cx, cy, originalFillBounds.getRight(),
                    originalFillBounds.getTop(), scaleX);
            if (innerDist > outerDist) {
                outerDist = innerDist;
            }
            sum += innerDist;
            innerDist = distance(cx, cy, originalFillBounds.getRight(),
                    originalFillBounds.getBottom(), scaleX);
            sum += innerDist;
            if (innerDist > outerDist) {
                outerDist = innerDist;
            }
            outerRadius = distance(cx, cy, originalFillBounds.getLeft(),
                    originalFillBounds.getBottom(), scaleX);
            maxDist = sum + outerRadius;
            if (!(outerRadius > outerDist)) {
                outerRadius = outerDist;
            }
        }

        RadialGradientEntry rect =
                new RadialGradientEntry(gradientStops,
                        TypeUtil.castToInt(cx + 0.5, 14),
                        TypeUtil.castToInt(cy + 0.5, 14),
                        TypeUtil.castToInt(outerRadius + 0.5, 14),
                        TypeUtil.castToInt(maxDist / direction + 0.5, 14), scale);
        return registerRadialGradient(rect);
    }

    /**
     * Builds the "lg_" key from stops, angle and the two packed values in hex, stores the entry if
     * new, and returns the key.
     */
    final String registerLinearGradient(LinearGradientEntry rect) {
        String key = "lg_";
        key = key + encodeGradientStops(rect.stops) +
                '_' + XmlIntegerConverter.intToString(rect.angle) + '_' +
                Int32Util.toTextFormatted(rect.height, "x") + '_' +
                Int32Util.toTextFormatted(rect.width, "x");

        if (!linearGradients.containsKey(key)) {
            linearGradients.set_Item(key, rect);
        }
        return key;
    }

    /**
     * Registers a bitmap at the given size with an image rectangle of the same integer size at the
     * origin; the name registerImageEntry may return instead is not passed back.
     */
    private void addImageResource(SvgRenderer renderer, final String fileName,
                                  final CachedImage bmp, float totalWidth, float totalHeight,
                                  final ImageFormatType format) {
        SizeF imageSize = new SizeF(totalWidth, totalHeight);
        Rect imageRect = new Rect(0, 0,
                TypeUtil.castToInt(Float.valueOf(imageSize.getWidth()), 13),
                TypeUtil.castToInt(Float.valueOf(imageSize.getHeight()), 13));
        registerImageEntry(renderer, fileName, bmp, null, new SizeF(totalWidth, totalHeight),
                RectangleF.fromRectangleF(imageRect).copy(), format);
    }

    /**
     * Stores a bitmap under fileName and returns the name it ends up under; metrics are the
     * requested size after the renderer's base transform.
     */
    private String registerImageEntry(SvgRenderer renderer, String fileName,
                                      CachedImage bmp,
                                      CachedImage sourceImage,
                                      SizeF sizeF, RectangleF imageRect,
                                      ImageFormatType format) {
        Size metrics = computeBounds(renderer, sizeF.copy()).copy();
        ImageEntry[] found = {null};
        boolean variableExists = this.fontEntries.tryGetValue(fileName, found);
        ImageEntry fontEntriesVal = found[0];
        if (variableExists) {
            // A different image with other pixel dimensions under the same name gets a new
            // "page{N}-picK" name instead of replacing the stored one.
            if (fontEntriesVal.primaryImage.getImage() != bmp.getImage() &&
                    (fontEntriesVal.primaryImage.getImage().getWidth() != metrics.getWidth() ||
                            fontEntriesVal.primaryImage.getImage().getHeight() != metrics.getHeight())) {
                ImageEntry newEntry = new ImageEntry(bmp, sourceImage,
                        metrics.copy(), imageRect.copy(), format);
                String fileEntryName = makeUniqueName(pictureName());
                this.fontEntries.addItem(fileEntryName, newEntry);
                fileName = fileEntryName;
            } else {
                // Otherwise the stored metrics grow to cover both requests, so one symbol serves
                // the largest use.
                Size entryMetrics = fontEntriesVal.metrics;
                entryMetrics.setWidth(MathUtil.max(entryMetrics.getWidth(), metrics.getWidth()));
                Size entryMetrics2 = fontEntriesVal.metrics;
                entryMetrics2.setHeight(MathUtil.max(entryMetrics2.getHeight(), metrics.getHeight()));
            }
        } else {
            ImageEntry newEntry = new ImageEntry(bmp, sourceImage,
                    metrics.copy(), imageRect.copy(), format);
            this.fontEntries.set_Item(fileName, newEntry);
        }

        return fileName;
    }

    /**
     * Prefix for picture names on the current page, for example "page2-pic".
     */
    private String pictureName() {
        return StringUtil.format("page{0}-pic", getPageIndex());
    }

    /**
     * Image symbols come first because the texture and image-fill patterns point at them by id.
     */
    final SvgDefs writeDefinitions(SvgRenderer renderer) {
        SvgDefs definitions = new SvgDefs();
        writeFontBitmaps(renderer, definitions);
        writeLinearGradients(definitions);
        writeRadialGradients(definitions);
        writeImages(renderer, definitions);
        writePageImages(definitions);
        writeArrowheads(definitions);

        writeFontFaces(renderer, definitions);
        return definitions;
    }

    /**
     * Writes each linear gradient not yet emitted, unpacking the integer range and offset into
     * gradient end points.
     */
    private void writeLinearGradients(SvgDefs definitions) {
        Dictionary.Enumerator enumerator = linearGradients.iterator();
        try {
            while (enumerator.hasNext()) {
                KeyValuePair entry = (KeyValuePair) enumerator.next();
                String key = (String) entry.getKey();
                if (emittedKeys.containsKey(key)) {
                    continue;
                }

                emittedKeys.addItem(key, entry.getValue());
                LinearGradientEntry value = (LinearGradientEntry) entry.getValue();
                // Undoes the packing: width / 4096 is the range and height × range / 256 the
                // offset, so 409600 and 26 give 100 and about 10.16.
                float pointWidth = value.width / 4096.0f;

                double pointHeight = value.height * pointWidth / 256.0f;
                // The start point lies at the offset along the gradient angle.
                int x1 = TypeUtil.castToInt(MathUtil.cos(value.angle / 180.0f * 3.141592653589793)
                        * pointHeight, 14);
                int y1 = TypeUtil.castToInt(pointHeight
                        * MathUtil.sin(value.angle / 180.0f * 3.141592653589793), 14);

                // The end point lies half the range beyond the start, the extent between the min
                // and max projections; at 0 degrees, start 10 and end 60 match min 10 and max 60.
                double halfWidth = pointWidth / 2.0f;
                int x2 = TypeUtil.castToInt(MathUtil.cos(value.angle / 180.0f * 3.141592653589793)
                        * halfWidth, 14) + x1;
                int y2 = TypeUtil.castToInt(halfWidth
                        * MathUtil.sin(value.angle / 180.0f * 3.141592653589793), 14) + y1;

                SvgLinearGradient gradientDef = new SvgLinearGradient();
                gradientDef.setId(key);
                gradientDef.setX1(SvgLength.of(SvgRenderer.toFixed(x1)));
                gradientDef.setY1(SvgLength.of(SvgRenderer.toFixed(y1)));
                gradientDef.setX2(SvgLength.of(SvgRenderer.toFixed(x2)));
                gradientDef.setY2(SvgLength.of(SvgRenderer.toFixed(y2)));
                gradientDef.setSpreadMethod(1);
                gradientDef.setGradientUnits(0);

                writeStops(gradientDef, value.stops);

                definitions.appendChild(gradientDef);
            }
        } finally {
            if (TypeUtil.implementsInterface(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
    }

    /**
     * Writes one stop per entry in key order, using the key as the offset and adding stop opacity
     * only when alpha is below 255.
     */
    private static void writeStops(SvgGradient gradient, SortedList<Float, Color2> stops) {
        for (int i = 0; i < stops.size(); i++) {
            Color2 color = ((Color2) stops.getValues().get_Item(i)).copy();
            SvgStop stop = new SvgStop();
            stop.setOffset((Float) stops.getKeys().get_Item(i));
            stop.setStopColor(new SvgColor(color.copy()));
            if ((color.getAlpha() & 0xff) < 255) {
                stop.setStopOpacity(SvgRenderer.toOpacity(color.copy()));
            }
            gradient.appendChild(stop);
        }
    }

    private void writeFontFaces(SvgRenderer renderer, SvgDefs definitions) {
        if (renderer.getOptions().getVectorizeText()) {
            return;
        }
        if (renderer.getOptions().getExternalFontsHandling() == 2) {
            return;
        }
        List<String> definedFamilies = new List<String>(usedFontNames.size());
        List.Enumerator<String> fontNames = usedFontNames.iterator();
        try {
            while (fontNames.hasNext()) {
                String fontFamily = fontNames.next();
                String[] tmpFontName = {null};
                byte[][] tmpData = {null};
                boolean loaded = tryLoadFont(fontFamily, tmpFontName, tmpData);
                String fontName = tmpFontName[0];
                byte[] data = tmpData[0];
                // Families that resolve to an already written font name are skipped, so two names
                // for one file give one rule.
                if (!loaded || definedFamilies.containsItem(fontName)) {
                    continue;
                }
                byte[] ttfFragment;
                byte[] woffFragment, eotFragment;

                // Only mode 1 loads the TTF, EOT and WOFF files beside the font name; when the
                // font data is already in memory, all three use those bytes.
                if (renderer.getOptions().getExternalFontsHandling() != 1) {
                    ttfFragment = null;
                    woffFragment = null;
                    eotFragment = null;
                } else {
                    try {
                        ttfFragment = data == null ?
                                loadFontData(fontFamily, fontName) :
                                data;
                        eotFragment = data == null ?
                                loadFontData(fontFamily, StringUtil.replace(fontName, ".ttf", ".eot")) :
                                data;
                        woffFragment = data == null ?
                                loadFontData(fontFamily, StringUtil.replace(fontName, ".ttf", ".woff")) :
                                data;
                    } catch (IOException ex) {
                        // A read failure is logged and ends the loop, so no rules are written for
                        // the families after it.
                        ExceptionHandler.logException(ex);
                        renderer.getOptions().getWarningCallback();
                        break;
                    }
                }

                CharBuilder css = new CharBuilder();

                writeFontFace(renderer, css, fontFamily);

                // Mode 0 adds a truetype source: inline data when embedded fonts are set,
                // otherwise only the file name.
                if (renderer.getOptions().getExternalFontsHandling() == 0) {
                    css.appendString(", ");
                    css.appendString("url(\"");
                    if (getEmbeddedFonts().length > 0) {
                        writeFontSource(renderer.getOptions(), css, data, "data:application/x-font-ttf;charset=utf-8;base64,", "ttf");
                    } else {
                        appendText(css, PathHelper.getFileName(fontName));
                    }
                    css.appendString("\") format('truetype')}");
                } else {
                    // Other modes pick the first available of TTF, WOFF and EOT and write it
                    // through the host's decision.
                    boolean containsTtf = ttfFragment != null, containsWoff = woffFragment != null,
                            containsEot = eotFragment != null;

                    String mime = containsTtf ? "data:application/x-font-ttf;charset=utf-8;base64," :
                            containsWoff ? "data:application/x-font-woff;charset=utf-8;base64," :
                                    containsEot ? "data:application/vnd.ms-fontobject;charset=utf-8;base64," :
                                            null;

                    byte[] dataToEmbed = containsTtf ? ttfFragment :
                            containsWoff ? woffFragment :
                                    containsEot ? eotFragment :
                                            null;

                    String ext = containsTtf ? "ttf" :
                            containsWoff ? "woff" :
                                    containsEot ? "eot" :
                                            null;

                    writeFontSource(renderer.getOptions(), css, dataToEmbed, mime, ext);
                }

                definedFamilies.addItem(fontName);

                // The CSS is wrapped in CDATA so quotes and braces inside it need no escaping.
                CDataNode cdata = new CDataNode(StringUtil.format("<![CDATA[{0}]]>", css), true);
                SvgElement style = new SvgStyledElement("style");
                style.attributes.set("type", "text/css");
                style.appendChild(cdata);
                definitions.appendChild(style);
            }
        } finally {
            if (TypeUtil.implementsInterface(fontNames, IDisposable.class)) {
                fontNames.dispose();
            }
        }
    }

    /**
     * Starts the rule with the family name and two local sources, the name as given and with
     * spaces removed: "Times New Roman" also yields local("TimesNewRoman").
     */
    private void writeFontFace(SvgRenderer renderer, CharBuilder css, String fontFamily)
    {
        css.appendString(StringUtil.concat("@font-face { font-family: \"", renderer.isFontAvailable(fontFamily) ? ExceptionHandler.escapeFontName(fontFamily) : fontFamily, "\"; "));
        css.appendString("src: ");
        css.appendString(StringUtil.concat("local(\"", fontFamily, "\")" + ','));
        css.appendString(StringUtil.concat("local(\"", StringUtil.replace(fontFamily, " ", ""), "\")"));
    }

    private void appendText(CharBuilder css, String text) {
        css.appendString(text);
    }

    /**
     * Writes the MIME prefix followed by the Base64 text of the bytes.
     */
    private void appendData(CharBuilder css, String mime, byte[] data) {
        css.appendString(mime);
        css.appendString(ConvertUtil.toBase64(data));
    }

    /**
     * Writes an external URL when the host externalizes the font, inline data for decision 1,
     * nothing for decision 2, and throws for any other decision.
     */
    private void writeFontSource(SVGOptions opts, CharBuilder css, byte[] bytes, String mime, String ext) {
        int[] decision = {0};
        String[] uri = {null};
        boolean externalized = tryExternalize(opts, bytes, mime, ext, 0, "font", decision, uri);
        if (externalized) {
            appendText(css, uri[0]);
            return;
        }
        if (decision[0] == 1) {
            appendData(css, mime, bytes);
            return;
        }
        if (decision[0] != 2) {
            throw new InvalidOperationException("Unknown decision");
        }
    }

    /**
     * Returns an external URL, a Base64 data URI for decision 1, or null when the image is to be
     * left out.
     */
    private String resolveImageUri(SVGOptions opts, byte[] bytes, String mime, String ext, int id) {
        int[] decision = {0};
        String[] uri = {null};
        boolean externalized = tryExternalize(opts, bytes, mime, ext, id, "image", decision, uri);
        if (externalized) {
            return uri[0];
        }
        if (decision[0] == 1) {
            return StringUtil.concat("data:", mime, ";base64,", ConvertUtil.toBase64Range(bytes, 0, bytes.length));
        }
        return null;
    }

    /**
     * Asks the host for a decision; decision 0 fetches a URL from the link controller and saves
     * the bytes only when a URL came back, then reports decision 2 and returns true.
     */
    private boolean tryExternalize(SVGOptions opts, byte[] bytes, String mime, String ext, int id, String type, int[] decision, String[] uri) {
        uri[0] = null;
        ILinkEmbedController controller = opts.getLinkEmbedController();
        int state = getHost().decide(controller, bytes, bytes, type, mime, ext, decision);
        if (decision[0] == 0) {
            uri[0] = controller.getUrl(state, id);

            if (uri[0] != null) {
                controller.saveExternal(state, bytes);
            }

            decision[0] = 2;
            return true;
        }

        return false;
    }

    /**
     * Succeeds only for a family that is not among the embedded fonts, not excluded, and found by
     * FontsLoader with non-null data, which it returns with the font's file name.
     */
    private boolean tryLoadFont(final String fontFamily, String[] fontName, byte[][] data) {
        fontName[0] = StringUtil.EMPTY;
        data[0] = null;
        int embeddedIndex = ArrayUtil.findIndex(getEmbeddedFonts(), new Predicate() {
            public boolean matchesFont(FontData font) {
                return StringUtil.areEqual(font.getFontName(), fontFamily);
            }

            @Override
            public boolean invoke(Object obj) {
                return matchesFont((FontData) obj);
            }
        });
        int excludedIndex = ArrayUtil.findIndex(getFontNameExclusions(), new Predicate() {
            public boolean matchesName(String name) {
                return StringUtil.areEqual(name, fontFamily);
            }

            @Override
            public boolean invoke(Object obj) {
                return matchesName((String) obj);
            }
        });
        return embeddedIndex == -1 && excludedIndex == -1
                && FontsLoader.tryGetFontData(fontFamily, fontName, data) && data[0] != null;
    }

    /**
     * Returns the whole file content, or null when no file exists at that path.
     */
    private byte[] loadFontData(String fontFamily, String fontName)
            throws IOException {
        byte[] data = null;
        if (FileOps.fileExists(fontName)) {
            FileHandle ttfStream = null;
            try {
                ttfStream = FileOps.openRead(fontName);

                int length = (int) ttfStream.getLength();
                data = new byte[length];

                // A short read throws an IOException naming the extension and the family.
                if (ttfStream.read(data, 0, length) != ttfStream.getLength()) {
                    throw new IOException(
                            StringUtil.concat(StringUtil.toUpper(PathHelper.getExtension(fontName)),
                                    " font file content for '", fontFamily,
                                    "' font wasn't read correctly."));
                }
            } finally {
                if (ttfStream != null) {
                    ttfStream.close();
                    ttfStream.dispose();
                }
            }
        }
        return data;
    }

    /**
     * A stored bitmap: the primary image, an optional cropped secondary image, the output size and
     * the crop bounds used to place the secondary one.
     */
    static final class ImageEntry implements IDisposable {
        Size metrics = new Size();
        RectangleF bounds = new RectangleF();
        CachedImage primaryImage;
        CachedImage secondaryImage;
        ImageFormatType format;

        public ImageEntry(CachedImage primaryImage,
                          CachedImage secondaryImage, Size metrics,
                          RectangleF bounds, ImageFormatType format) {
            this.primaryImage = primaryImage;
            this.secondaryImage = secondaryImage;
            metrics.copyTo(this.metrics);
            bounds.copyTo(this.bounds);
            this.format = format;
        }

        /**
         * Only the primary image is disposed; the secondary one stays open.
         */
        @Override
        public final void dispose() {
            CachedImage image = this.primaryImage;
            if (image != null) {
                image.getImage().dispose();
            }
        }
    }

    /**
     * A texture or pattern tile: the image symbol name, the tile offset and size in unscaled
     * units, and an optional transform.
     */
    static final class TextureEntry {
        String fileName;
        int offsetX;
        int offsetY;
        int width;
        int height;
        SvgTransform pictureSource;

        public TextureEntry(String fileName, int offsetX, int offsetY, int width, int height, SvgTransform source) {
            this.fileName = fileName;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            this.width = width;
            this.height = height;
            pictureSource = source;
        }

        /**
         * Used for hatch patterns, whose tiles start at the origin.
         */
        public TextureEntry(String file, int width, int height, SvgTransform source) {
            fileName = file;
            offsetY = 0;
            offsetX = 0;
            this.width = width;
            this.height = height;
            pictureSource = source;
        }
    }

    /**
     * A stretched image fill: startBounds gives the pattern tile size, endBounds the image
     * placement, key the image symbol name, and source an optional content transform.
     */
    static final class ImageFillEntry {
        RectangleF startBounds = new RectangleF();
        RectangleF endBounds = new RectangleF();
        String key;
        SvgTransform source;

        public ImageFillEntry(String key, RectangleF startBnds, RectangleF endBnds, SvgTransform transform) {
            this.key = key;
            startBnds.copyTo(startBounds);
            endBnds.copyTo(endBounds);
            this.source = transform;
        }
    }

    /**
     * An arrowhead as registered: style, length and width codes, which end of the line, colour,
     * line width and path angle.
     */
    static final class ArrowheadEntry {
        final Color2 color = new Color2();
        final byte shape;
        final byte headLength;
        final byte headWidth;
        final boolean isLineStart;
        /**
         * Holds the line width; writeArrowheads uses it, but at least 1, as the marker scale.
         */
        final float lineEndLength;
        final float angle;

        public ArrowheadEntry(byte shape, byte headLength, byte headWidth, boolean isLineStart, Color2 color, float length, float angle) {
            this.shape = shape;
            this.headLength = headLength;
            this.headWidth = headWidth;
            this.isLineStart = isLineStart;
            color.copyTo(this.color);
            lineEndLength = length;
            this.angle = angle;
        }
    }

    /**
     * A radial gradient in integer units; focusRadius holds the height-to-width ratio times 16,
     * which writeRadialGradients turns into a vertical scale.
     */
    static final class RadialGradientEntry {
        SortedList<Float, Color2> stops;
        int centerX;
        int centerY;
        int radiusX;
        int radiusY;
        int focusRadius;

        public RadialGradientEntry(SortedList<Float, Color2> stops, int centerX, int centerY,
                                   int radiusX, int radiusY, int focusRadius) {
            this.stops = stops;
            this.centerX = centerX;
            this.centerY = centerY;
            this.radiusX = radiusX;
            this.radiusY = radiusY;
            this.focusRadius = focusRadius;
        }
    }

    /**
     * A linear gradient in whole degrees; width holds the stop range times 4096 and height the
     * offset as a fraction of the range times 256.
     */
    static final class LinearGradientEntry {
        int angle;
        SortedList<Float, Color2> stops;
        int width;
        int height;

        public LinearGradientEntry(int angle, SortedList<Float, Color2> stops, int width, int height) {
            this.angle = angle;
            this.stops = stops;
            this.width = width;
            this.height = height;
        }
    }

}
