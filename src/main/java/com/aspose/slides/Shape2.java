/*
 * Records slide drawing calls as a tree of output items instead of painting pixels: shapes become
 * TextLine records, images become FillShape items inside StyledElement groups, and text becomes
 * TextRun items. Each item goes into the current group, or into the root recorder when there is
 * none. onText and onBegin push and pop nested groups, onHyperlink/onEnd control a link given to a
 * single shape record, and onLinkClick/onLayout control a link given to every text run. Fill and
 * stroke drawing share state: each drawing method stores its brush in pictureBrush and its pen in
 * colorState before emitRecord reads them. Image bytes can be rasterized, re-encoded as PNG and
 * stored in the context image cache before they are emitted.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.UriFormatException;
import com.aspose.slides.internal.binary.Units;
import com.aspose.slides.internal.geometry4.Element2;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.drawing.DrawingFont;
import com.aspose.slides.internal.color.PixelFormats;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.Size2;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.color.TextureBrush;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.PathHelper;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.imagecache.CachedImage;
import com.aspose.slides.internal.imagecache.CacheKey;
import com.aspose.slides.internal.imagecache.ImageCacheKey;
import com.aspose.slides.internal.imagecache.ImageCacheSize;
import com.aspose.slides.internal.metafile4.ImageFormatType;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.imageutil.ImageOps;
import com.aspose.slides.internal.imageutil.ImageUtils;
import com.aspose.slides.internal.imaging5.ImageFormatDetector;
import com.aspose.slides.internal.drawing3.Paint2;
import com.aspose.slides.internal.drawing3.ImageSource;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.drawing3.Pen;
import com.aspose.slides.internal.drawing3.SolidBrush;
import com.aspose.slides.internal.drawing3.TransformBase;
import com.aspose.slides.internal.geometry4.StyleKey;
import com.aspose.slides.internal.geometry4.FillShape;
import com.aspose.slides.internal.geometry4.TextLine;
import com.aspose.slides.internal.geometry4.StyledElement;
import com.aspose.slides.internal.records.TextLayout;
import com.aspose.slides.internal.geometry4.TextRun;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.codecs.ImageResource;
import com.aspose.slides.internal.compression.MatrixConverter;
import com.aspose.slides.internal.measure.LayoutMeasurer;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.UriParts;

/**
 * The recorder takes drawing calls from ShapeRenderer2 and keeps the result in the StyledElement
 * returned by getRecorder. The root recorder carries a scale transform from page size to goal
 * size, and every emitted group or record carries a copy of the base matrix current at the time of
 * the call.
 */
class Shape2 extends ShapeRenderer2
{
    /**
     * The group that emit adds items to. Null means items go to the root recorder. onText sets it
     * and onBegin moves it back to its parent.
     */
    private StyledElement currentBlock;
    /**
     * Link set by onLinkClick and cleared by onLayout. While it is non-null, renderPortion gives
     * every text run a link decoration covering that run's area.
     */
    private IHyperlink pendingHyperlink;
    /**
     * Link set by onHyperlink and cleared by onEnd. emitRecord attaches it to the first record
     * emitted after it is set and to no later one.
     */
    private IHyperlink currentHyperlink;
    /**
     * Becomes true once emitRecord has used currentHyperlink. It keeps the same link from being
     * attached to several records.
     */
    private boolean hyperlinkWritten;
    /**
     * The last fill brush built by a drawing method. emitRecord uses it only when its updateBrush
     * flag is true, so a value left from an earlier shape is ignored unless a method sets the flag
     * again.
     */
    private Paint2 pictureBrush;
    /**
     * The last stroke pen. drawSplitRuns and applyBlendMode change its caps in place or set it to
     * null, so it is rebuilt from the border before each use.
     */
    private Pen colorState;
    /**
     * Page width and height as passed to the constructor. applyScale divides by them, and
     * getPaintMode and getFillRule return them as integers.
     */
    private SizeF pageSize = new SizeF();
    /**
     * Root group of the output. Its transform scales page units to the goal size, and setClip
     * stores its layout here whatever group is current.
     */
    private StyledElement recorder = new StyledElement();
    /**
     * Area of the shape or text run drawn last. createHyperlinkInfo copies it into the link it
     * builds, so each caller assigns it before a link is created.
     */
    private RectangleF bounds = new RectangleF();
    /**
     * When true, external URLs go through normalizeUrl before they are stored in a link.
     */
    private final boolean encodeUrls;
    private final com.aspose.slides.internal.font7.FontLocatorBase fontsManager;
    /**
     * Kept only so that getLineWidth can return it and copy can pass it on.
     */
    private final float scaleX;
    /**
     * Kept only so that getOpacity can return it and copy can pass it on.
     */
    private final float scaleY;
    /**
     * When true, EMF and WMF images are turned into PNG bitmaps before they are emitted, both in
     * drawPicture and in encodeImage.
     */
    private final boolean rasterizeMetafiles;
    /**
     * Maps a 1-based slide number to the index stored in a slide link. It may be null, and slides
     * it does not list use their number minus one.
     */
    private SortedList<Integer, Integer> slideIndexMap;
    /**
     * Base transform returned by getBaseTransform and replaced by setTransformInternal. Every
     * emitted group and record gets a copy of it.
     */
    private PdfByteString matrix;

    /**
     * Maps the placeholder type byte to the alignment value stored on a text run. Types 0 and 2
     * give 1, type 1 gives 3, type 3 gives 2, and any other type gives 0; for example, a
     * placeholder of type 3 yields alignment 2.
     */
    private static int mapAlignment(byte alignType)
    {
        switch (alignType)
        {
            case 0:
            case 2:
                return 1;
            case 1:
                return 3;
            case 3:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * Builds the link record from the action type of the Hyperlink and the current bounds. Types
     * 1, 10 and 11 give a URL link. Types 2, 3, 4, 5 and 7 give a link with code 3, 2, 1, 4 and 5
     * respectively. Type 8 gives a slide-index link. Any other type, or a slide link with no valid
     * target, returns null, and callers then store null.
     */
    private StyleKey createHyperlinkInfo(IHyperlink link)
    {
        Hyperlink l = (Hyperlink) link;

        switch (l.getActionType())
        {
            case 1:
            case 10:
            case 11:
                // The URL is passed through normalizeUrl only when encodeUrls is set. Otherwise
                // the external URL is stored unchanged, null included.
                return new StyleKey(
                    bounds.copy(),
                    encodeUrls ? normalizeUrl(l.getExternalUrl()) : l.getExternalUrl(),
                    link.getTooltip());
            case 2:
                return new StyleKey(
                    3,
                    bounds.copy(),
                    link.getTooltip());
            case 3:
                return new StyleKey(
                    2,
                    bounds.copy(),
                    link.getTooltip());
            case 4:
                return new StyleKey(
                    1,
                    bounds.copy(),
                    link.getTooltip());
            case 5:
                return new StyleKey(
                    4,
                    bounds.copy(),
                    link.getTooltip());
            case 7:
                return new StyleKey(
                    5,
                    bounds.copy(),
                    link.getTooltip());
            case 8:
                ISlide target = l.getTargetSlide();
                if (target != null)
                {
                    // Default index is the slide number minus one. For example, slide 5 maps to
                    // index 4 unless slideIndexMap has key 5, in which case its value is used; a
                    // map entry of {5 → 2} gives index 2.
                    int targetSlideIndex = target.getSlideNumber() - 1;
                    if (slideIndexMap != null && slideIndexMap.containsKey(target.getSlideNumber()))
                    {
                        targetSlideIndex = slideIndexMap.get_Item(target.getSlideNumber()).intValue();
                    }
                    // A negative index, such as a slide numbered 0 with no map entry, falls
                    // through to the break and the method returns null.
                    if (targetSlideIndex > -1)
                    {
                        return new StyleKey(
                            bounds.copy(),
                            targetSlideIndex,
                            l.getTooltip());
                    }
                }
                break;
        }

        return null;
    }

    /**
     * Returns the far edges of the rectangle as whole numbers: width is X plus Width and height is
     * Y plus Height, each rounded and cast to int. For example, X 2 and Width 30 give a width of
     * 32, so the result includes the rectangle's offset from the origin.
     */
    private Size2 toPixelRect(RectangleF bounds)
    {
        int x = TypeUtil.castToInt32(MathHelper.round(MathHelper.roundTo(bounds.getWidth() + bounds.getX(), 1, (short)1), (short)1), 14);
        int y = TypeUtil.castToInt32(MathHelper.round(MathHelper.roundTo(bounds.getHeight() + bounds.getY(), 1, (short)1), (short)1), 14);
        return new Size2(x, y);
    }

    /**
     * Scans every shape on the portion's slide, and every paragraph of each AutoShape with text,
     * until one paragraph's portions contain this portion. It returns that AutoShape, or null when
     * the portion is null or no shape contains it. The cost grows with shapes times paragraphs and
     * is paid once per text run.
     */
    private AutoShape findOwningAutoShape(IPortion portion)
    {
        if (portion == null)
        {
            return null;
        }
        IGenericEnumerator<IShape> shapes = portion.getSlide().getShapes().iterator();
        try
        {
            while (shapes.hasNext())
            {
                IShape shape = shapes.next();
                AutoShape autoShape = TypeUtil.as(shape, AutoShape.class);
                // Shapes that are not AutoShapes, or that have no text frame or no paragraph list,
                // are skipped.
                if (autoShape == null || autoShape.getTextFrame() == null || autoShape.getTextFrame().getParagraphs() == null)
                {
                    continue;
                }
                IGenericEnumerator<IParagraph> paragraphs = autoShape.getTextFrame().getParagraphs().iterator();
                try
                {
                    while (paragraphs.hasNext())
                    {
                        IParagraph paragraph = paragraphs.next();
                        if (paragraph.getPortions().contains(portion))
                        {
                            return autoShape;
                        }
                    }
                }
                finally
                {
                    // The finally blocks dispose both enumerators even when the method returns
                    // early from inside the loops.
                    if (TypeUtil.isAssignable(paragraphs, IDisposable.class))
                    {
                        paragraphs.dispose();
                    }
                }
            }
        }
        finally
        {
            if (TypeUtil.isAssignable(shapes, IDisposable.class))
            {
                shapes.dispose();
            }
        }
        return null;
    }

    /**
     * Rewrites a link URL according to what UriParts finds in it, and treats null as an empty
     * string. A URL with a scheme that has no delimiter characters is changed only when it has
     * characters above Latin-1 and a host; it is then replaced by the host alone. A URL with an
     * authority becomes "//" plus the authority plus the normalized path. A URL with a host but no
     * authority keeps only its normalized path, and any other URL is normalized as a path.
     */
    private static String normalizeUrl(String url)
    {
        if (url == null)
        {
            url = "";
        }
        try
        {
            UriParts uriParts = new UriParts(url);
            if (!StringHelper.isNullOrEmpty(uriParts.getScheme()) &&
                !StringHelper.containsAny(uriParts.getScheme(), UriParts.DELIMITER))
            {
                if (containsNonLatin1(url))
                {
                    if (uriParts.isHostPresent())
                    {
                        url = uriParts.getHost();
                    }
                }
            }
            else if (uriParts.isAuthorityPresent())
            {
                // When the path has no file-name part, for example a path ending in "/", only the
                // normalized host is returned and the path is dropped.
                if (uriParts.hasPath() && StringHelper.isNullOrEmpty(PathHelper.getFileName(uriParts.getPath())))
                {
                    return UriParts.normalizePath(uriParts.getHost());
                }
                url = StringHelper.concat(
                    "//",
                    uriParts.getAuthority(),
                    UriParts.normalizePath(uriParts.getPath()));
            }
            else if (uriParts.isHostPresent())
            {
                url = UriParts.normalizePath(uriParts.getPath());
            }
            else
            {
                url = UriParts.normalizePath(url);
            }
        }
        catch (UriFormatException e)
        {
            // When parsing fails, a URL with characters above Latin-1 is passed through
            // UriParts.encodeHost, and any other URL is normalized as a path.
            if (Shape2.containsNonLatin1(url))
            {
                url = UriParts.encodeHost(url);
            }
            else
            {
                url = UriParts.normalizePath(url);
            }
        }
        catch (RuntimeException ex)
        {
            // Other runtime errors go to ExceptionHandler.handle. If the handler returns, the
            // method returns url as it was when the error occurred.
            ExceptionHandler.handle(ex);
        }
        return url;
    }

    @Override
    public void onBegin()
    {
        // Pops one level opened by onText. If the parent is not a StyledElement, currentBlock
        // becomes null and emit falls back to the root recorder. currentBlock must not be null
        // when this is called.
        currentBlock = TypeUtil.as(currentBlock.getParent(), StyledElement.class);
    }

    /**
     * Changes only texture brushes and returns other brushes, null included, unchanged. It paints
     * the scaled fill into a bitmap the size of the fill bounds, rounded up, with the bounds'
     * top-left corner moved to the origin. It then wraps the PNG bytes in an ImageSource
     * translated back to that corner. For example, fill bounds at (50, 20) of size 100.2 by 40
     * give a 101 by 40 bitmap drawn shifted by (-50, -20), and an image placed at (50, 20).
     */
    private static Paint2 applyPictureTransform(Paint2 brush, ShapeFillState fillFormat)
    {
        if (brush == null || TypeUtil.as(brush, com.aspose.slides.internal.drawing3.TextureBrush.class) == null)
        {
            return brush;
        }

        SizeF target = new SizeF(fillFormat.getFillBounds().getWidth(), fillFormat.getFillBounds().getHeight());
        PixelFormats tempImage = new Bitmap2(TypeUtil.castToInt32(Double.valueOf(MathHelper.ceiling(target.getWidth())), 14), TypeUtil.castToInt32(Double.valueOf(MathHelper.ceiling(target.getHeight())), 14));
        tempImage.setResolution(96.0F, 96.0F);
        Graphics g = Graphics.wrapGraphics(tempImage);

        Matrix2 matrix = g.getTransform();
        // Moves the fill bounds to the bitmap origin so that the whole fill lands inside the
        // bitmap. Without this step, a fill placed away from the origin would be clipped.
        matrix.translate(-fillFormat.getFillBounds().getLeft(), -fillFormat.getFillBounds().getTop());
        g.setTransformMatrix(matrix);

        FillFactory factory = new FillFactory(fillFormat);
        g.fillRectWithBrush(factory.createScaledFill(), fillFormat.getFillBounds().copy());

        TransformBase result;
        ByteBufferStream imageStream = new ByteBufferStream();
        try
        {
            // The bitmap is saved as PNG into memory, and the resulting bytes become the new brush
            // image.
            tempImage.save(imageStream, ImageFormatType.getPng());
            result = new ImageSource(imageStream.toArray());
        }
        finally
        {
            imageStream.dispose();
        }

        PdfByteString newMatrix = new PdfByteString();
        // This translation undoes the one applied before painting, so the image is placed where
        // the original fill was.
        newMatrix.translate(fillFormat.getFillBounds().getLeft(), fillFormat.getFillBounds().getTop());
        result.setTransform(newMatrix);

        g.dispose();
        tempImage.dispose();
        return result;
    }

    /**
     * Returns true as soon as a character above U+00FF appears. An empty string returns false, and
     * a null string is not checked before its length is read.
     */
    private static boolean containsNonLatin1(String s)
    {
        for (int i = 0; i < s.length(); i++)
        {
            if (s.charAt(i) > '\u00FF')
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the shape link and its written flag, so a later record gets no link until onHyperlink
     * is called again.
     */
    @Override
    public void onEnd()
    {
        currentHyperlink = null;
        hyperlinkWritten = false;
    }

    /**
     * Builds one TextRun for a piece of text with either a fill brush or plain colours, and
     * measures its size with the font from fontsManager. It applies the base transform and
     * location, and adds a link decoration when pendingHyperlink is set. It also sets an alignment
     * from the owning placeholder and a language id from the source run. The caller emits the run
     * it returns.
     */
    private TextRun renderPortion(
        com.aspose.slides.internal.ms.FontInfo font,
        Paint2 fill,
        Color2 outlineColor,
        Color2 textColor,
        PointF2 loc,
        String text,
        TextRunStyle textState)
    {
        if (text.length() > 1 && text.charAt(0) == '\u202D' && text.charAt(text.length() - 1) == '\u202C')
        {
            text = StringHelper.substring(text, 1, text.length() - 2);
        }
        LayoutMeasurer renderer = new LayoutMeasurer();
        TextRun textRun;
        try
        {
            // A font is created through fontsManager only for measuring. The TextRun still stores
            // the font object passed in.
            com.aspose.slides.internal.ms.FontInfo fontObj = fontsManager.createFont(font.getFontName(), font.getSize(), font.getFlags());
            com.aspose.slides.internal.ms.Color2 textBrush = new com.aspose.slides.internal.ms.Color2(textColor.toArgb());
            com.aspose.slides.internal.ms.Color2 outlineBrush = Color2.notEquals(outlineColor, Color2.EMPTY) ? new com.aspose.slides.internal.ms.Color2(outlineColor.toArgb()) : com.aspose.slides.internal.ms.Color2.Empty;
            SizeF textSize = new SizeF();

            // Measuring is tried up to three times before the error is rethrown.
            for (int attempt = 0; attempt < 3; attempt++)
            {
                try
                {
                    renderer.measure(text, fontObj).copyTo(textSize);
                    break;
                }
                catch (RuntimeException ex)
                {
                    if (attempt == 2)
                    {
                        throw ex;
                    }
                }
            }

            // The pen is built even when the outline brush is empty. It is used only in the branch
            // with a fill brush.
            Pen outlinePen = new Pen(outlineBrush);

            // With a fill brush, the record uses that brush and a pen built from the outline
            // brush. Without one, it uses plain text and outline colours. An empty outline colour
            // gives com.aspose.slides.internal.ms.Color2.Empty.
            if (fill != null)
            {
                textRun = new TextRun(
                    font,
                    fill,
                    outlinePen,
                    loc.copy(),
                    text,
                    textSize.copy(),
                    textState.getSpacing());
                // With a fill brush, the path points are set as offsets here. Without one, they go
                // to the constructor instead.
                textRun.setOffsets(textState.getPathPoints());
            }
            else
            {
                textRun = new TextRun(
                    font,
                    textBrush,
                    outlineBrush,
                    loc.copy(),
                    text,
                    textSize.copy(),
                    textState.getSpacing(),
                    textState.getPathPoints());
            }

            // A non-zero, non-NaN spacing replaces the offsets with one advance per character:
            // that character's measured width plus the spacing. For example, spacing 2 and a
            // 6-unit-wide 'a' give an advance of 8.
            if (!FloatHelper.isNaN(textState.getSpacing()) && textState.getSpacing() != 0.0F)
            {
                TextLayout.AdvanceList path = new TextLayout.AdvanceList();
                for (int i = 0; i < text.length(); i++)
                {
                    SizeF size = null;
                    for (int attempt = 0; attempt < 3; attempt++)
                    {
                        try
                        {
                            renderer.measure(StringHelper.repeat(text.charAt(i), 1), fontObj).copyTo(textSize);
                            // size refers to the same SizeF object as textSize, so each
                            // measurement overwrites the run size measured earlier. The width is
                            // read before the next character is measured.
                            size = textSize;
                            break;
                        }
                        catch (RuntimeException ex)
                        {
                            if (attempt == 2)
                            {
                                throw ex;
                            }
                        }
                    }
                    path.add(size.getWidth() + textState.getSpacing());
                }
                textRun.setOffsets(path.toArray());
            }
        }
        finally
        {
            renderer.dispose();
        }

        // The run gets a copy of the base transform. applySize then uses the baseline location
        // passed in.
        textRun.setFormat(getBaseTransform().copy());
        textRun.applySize(loc.copy());

        // The link area starts at the text top, which is the baseline location minus the ascent.
        // bounds is assigned before createHyperlinkInfo reads it. pendingHyperlink stays set, so
        // every run until onLayout carries the link.
        if (pendingHyperlink != null)
        {
            PointF2 textLoc = new PointF2(textRun.getDefaultSize().getX(), textRun.getDefaultSize().getY() - textRun.getFont().getAscent());
            bounds = new RectangleF(textLoc.copy(), textRun.getDefaultPadding().copy());
            textRun.setDecoration(createHyperlinkInfo(pendingHyperlink));
        }

        // The portion of the source run, when there is one, is used to find its AutoShape. Only
        // shapes with a placeholder affect the alignment, and any other case stores 0.
        AutoShape placeholder = findOwningAutoShape(textState.getSourceRun() != null ? textState.getSourceRun().getPortion() : null);
        textRun.setAlignment(placeholder != null && placeholder.getPlaceholder() != null ? mapAlignment(placeholder.getPlaceholder().getType()) : 0);
        // The language id comes from the source run's format, and is null when there is no source
        // run or no format.
        textRun.setLanguageId(textState.getSourceRun() != null && textState.getSourceRun().getFormat() != null ? textState.getSourceRun().getFormat().getLanguageId() : null);
        return textRun;
    }

    /**
     * Starts a new shape link. Clearing hyperlinkWritten lets the next record emitted by
     * emitRecord carry it.
     */
    @Override
    public void onHyperlink(IHyperlink link)
    {
        currentHyperlink = link;
        hyperlinkWritten = false;
    }

    /**
     * Tries a fixed factor of 2.35 and writes the chosen factor into scaleArr[0], which acts as an
     * out parameter. When both scaled sides stay below the brush image size, it returns the scaled
     * pixel size. Otherwise it sets the factor to 1 and returns the image size. For example, 100
     * by 80 pixels with a 400 by 300 image gives 235 by 188; with a 200 by 150 image, 235 is not
     * below 200, so the result is 200 by 150 at factor 1.
     */
    private Size2 scaleToFit(
        Size2 sizeInPixels,
        TextureBrush brush,
        float[] scaleArr)
    {
        scaleArr[0] = 2.35f;
        if ((sizeInPixels.getWidth() * scaleArr[0] < brush.getImage().getWidth()) &&
            (sizeInPixels.getHeight() * scaleArr[0] < brush.getImage().getHeight()))
        {
            return new Size2(
                TypeUtil.castToInt32(Float.valueOf(sizeInPixels.getWidth() * scaleArr[0]), 13),
                TypeUtil.castToInt32(Float.valueOf(sizeInPixels.getHeight() * scaleArr[0]), 13));
        }
        else
        {
            scaleArr[0] = 1f;
            return brush.getImage().getSize();
        }
    }

    /**
     * Records a rectangle with an optional fill and border. It works like the general branch of
     * drawRectangle, but uses createDefaultFill and never takes the picture path. bounds is set
     * first, so that a link attached by emitRecord covers this rectangle.
     */
    public void fillRectangle(RectangleF rect, LineFormatSettings border, ShapeFillState fillFormat)
    {
        rect.copyTo(bounds);

        boolean includeBrush = false;
        if (fillFormat != null && fillFormat.getFillType() != 0)
        {
            FillFactory factory = new FillFactory(fillFormat);
            // The raw fill is stored in pictureBrush and then replaced by its picture-transformed
            // form. Only texture brushes are actually changed by that step.
            pictureBrush = applyPictureTransform(pictureBrush = factory.createDefaultFill(), fillFormat);
            includeBrush = true;
        }

        boolean includeColor = false;
        if (border != null && border.isVisible())
        {
            colorState = border.createDefaultRenderer();
            includeColor = true;
        }

        // With neither a fill nor a visible border, emitRecord drops the record unless a shape
        // link is waiting to be written.
        emitRecord(TextLine.createFromRange(rect.copy()), includeColor, includeBrush);
    }

    /**
     * Emits a picture fill as one image item at the fill bounds, with its position rounded to
     * whole units. The bytes come from the cached image when it has bytes, and from the raw
     * picture otherwise. Non-metafile images may have a colour change applied and are then stored
     * in the image cache. Metafiles are rasterized only when rasterizeMetafiles is set. The item
     * carries the crop rectangle and, when the picture sits in a PictureFrame, its alternative
     * text as name.
     */
    private void drawPicture(ShapeFillState fillFormat)
    {
        RectangleF shapeRect = fillFormat.getBounds().copy();
        double left = shapeRect.getX();
        int x = TypeUtil.castToInt32(MathHelper.round(left, (short)1), 14);
        int y = TypeUtil.castToInt32(MathHelper.round(shapeRect.getY(), (short)1), 14);
        SizeF targetSize = new SizeF(shapeRect.getWidth(), shapeRect.getHeight());
        StyledElement runList = new StyledElement();
        CachedImage cachedImage = fillFormat.getImageData();
        byte[] imageBytes;
        if (cachedImage != null && cachedImage.hasBytes())
        {
            imageBytes = cachedImage.getBytes();
        }
        else
        {
            imageBytes = ((PPImage)fillFormat.getPictureFill().getPicture().getImage()).getRawBytes();
        }
        if (!ImageUtils.isEnhancedMetafile(imageBytes) && !ImageUtils.isWindowsMetafile(imageBytes))
        {
            // Decoding, colour change and caching are skipped only when a cached image exists and
            // the detector reports type 4 for the bytes.
            if (cachedImage == null || ImageFormatDetector.detectImageType(imageBytes) != 4)
            {
                Bitmap2 bitmap = new Bitmap2(new ByteBufferStream(imageBytes));
                try
                {
                    ColorChange[] colorChanges = { null };
                    boolean applyColorChange = findColorChange(fillFormat.getPictureFill().getPicture().getImageTransform(), colorChanges)
                        && colorChanges[0].isApplicable();
                    ColorChange colorChange = colorChanges[0];
                    if (applyColorChange)
                    {
                        Bitmap2 sourceBitmap;
                        // A bitmap whose format has no alpha is copied into pixel format 2498570
                        // before the colour replacement. A bitmap with alpha is edited in place,
                        // so the copy is needed only in the first case.
                        if (!PixelFormats.isAlphaFormat(bitmap.getPixelFormat()))
                        {
                            sourceBitmap = bitmap.cloneRegion(new RectangleF(0.0F, 0.0F, bitmap.getWidth(), bitmap.getHeight()), 2498570);
                        }
                        else
                        {
                            sourceBitmap = bitmap;
                        }

                        ImageOps.replaceColor(sourceBitmap, ((ColorFormat)colorChange.getToColor()).resolveColor().copy(), 99);

                        ByteBufferStream stream = new ByteBufferStream();
                        try
                        {
                            // After a colour change, imageBytes holds PNG bytes, which differ from
                            // the source bytes. Only this new data is cached and emitted.
                            sourceBitmap.save(stream, ImageFormatType.getPng());
                            imageBytes = stream.toArray();
                        }
                        finally
                        {
                            stream.dispose();
                        }
                    }
                }
                finally
                {
                    bitmap.dispose();
                }
                // getContext can be null, and then nothing is cached. Otherwise the bytes are
                // cached under a key built from their content, whether or not a colour change was
                // made.
                if (getContext() != null)
                {
                    CacheKey key = CacheKey.fromBytes(imageBytes);
                    PixelFormats tag = ImageUtils.fromBytes(imageBytes);
                    getContext().getImageCache().put(key, new CachedImage(tag, imageBytes));
                }
            }
        }
        else if (rasterizeMetafiles)
        {
            // The raster scale is the context DPI divided by 96, times 4. At 96 DPI a 100 by 50
            // target is rendered at 400 by 200, and at 192 DPI at 800 by 400. This branch reads
            // getContext without a null check.
            float scale = getContext().getDpi() / 96.0F * 4.0F;
            imageBytes = rasterizeMetafile(imageBytes, new SizeF(targetSize.getWidth() * scale, targetSize.getHeight() * scale).copy());
        }
        FillShape pathItem = new FillShape(new PointF2(x, y), targetSize.copy(), imageBytes, fillFormat.getCropRect());
        // TypeUtil.as returns null when the fill's parent is not a PictureFrame, and the item is
        // then left unnamed.
        Shape frame = (PictureFrame)TypeUtil.as(fillFormat.getPictureFill().getParent_Immediate(), PictureFrame.class);
        if (frame != null)
        {
            pathItem.setName(frame.getAlternativeText());
        }
        runList.add(pathItem);
        runList.setTransform(getBaseTransform().copy());
        emit(runList);
    }

    @Override
    public void onLayout()
    {
        // Clears the text link set by onLinkClick, so later runs are not linked.
        pendingHyperlink = null;
    }

    /**
     * Returns true only for a fill of type 4 with a picture fill whose fill-state mode is 5 and
     * whose tile mode is 1. The path must have exactly four points, there must be no border, and
     * the image bounds must not start at a negative X or Y. For example, any bordered rectangle
     * returns false and goes through the general path and fill code.
     */
    private boolean isSimplePicture(GraphicsPath path, LineFormatSettings border, ShapeFillState format)
    {
        return (format != null) &&
               (format.getPictureFill() != null) &&
               (path.getPointCount() == 4) &&
               (format.getPictureFill().getFillState().getMode() == 5) &&
               (format.getFillType() != 0) &&
               (border == null) &&
               (format.getFillType() == 4) &&
               (format.getTileMode() == 1) &&
               (format.getImageBounds().getX() >= 0.0F) &&
               (format.getImageBounds().getY() >= 0.0F);
    }

    @Override
    public void onLinkClick(IHyperlink link)
    {
        // Every text run created after this call, until onLayout, is decorated with this link.
        pendingHyperlink = link;
    }

    /**
     * Draws an outer text shadow in one of two ways. A simple shadow is a non-complex one at 100%
     * horizontal and vertical scale with a blur radius of at most 2, or below 4 when the font
     * height is at most 28. It is drawn as a shifted copy of the text run. Any other shadow is
     * drawn from the text outline path by ShadowRenderer. For example, blur 3 at font height 24 is
     * drawn as a shifted copy, while blur 3 at height 32 uses the outline path.
     */
    private void drawOuterShadow(IOuterShadowEffectiveData data, String text, TextRunStyle textState, Paint2 fill,
        com.aspose.slides.internal.ms.FontInfo font, PointF2 loc)
    {
        if (data == null)
        {
            return;
        }
        OuterShadowEffectiveData shadowData = TypeUtil.as(data, OuterShadowEffectiveData.class);
        ShadowRenderer shadowRenderer = new ShadowRenderer(shadowData);
        if (!shadowData.isComplex() && shadowData.getScaleHorizontal() == 100.0 && shadowData.getScaleVertical() == 100.0
            && (!(shadowData.getBlurRadius() > 2.0) || textState.getFontHeight() <= 28.0F && shadowData.getBlurRadius() < 4.0))
        {
            // renderShadow gives the shadow's transform for this frame and font height. The text
            // location is passed through it to get the shadow's location.
            Matrix2 shadowTransform = shadowRenderer.renderShadow(textState, textState.getFrame().getFrameRect().copy(),
                MatrixConverter.toNative(Shape.createTransform(textState.getFrame())),
                textState.getFontHeight(), false);
            PointF2[] points = { loc };
            shadowTransform.transformPoints(points);
            PointF2 shadowLoc = points[0].copy();
            Color2 fillColor = Color2.EMPTY.copy();
            // The effective fill colour becomes the outline colour only when the line fill type is
            // 1. It is dimmed first when the text also has a fill.
            if (textState.getLineFormat() != null && textState.getLineFormat().getFillContext().getFillType() == 1)
            {
                (textState.getFillFormat() != null && textState.getFillFormat().getFillType() != 0
                    ? ShapeRenderer2.dimColor(textState.getEffectiveFill().copy()) : textState.getEffectiveFill()).copyTo(fillColor);
            }
            Color2 shadowColor = Color2.EMPTY.copy();
            if (textState.getFillFormat() != null && textState.getFillFormat().getFillType() != 0)
            {
                shadowData.getColor().copyTo(shadowColor);
            }
            if (textState.getFillFormat() != null && textState.getFillFormat().getFillType() != 0
                || textState.getLineFormat() != null && textState.getLineFormat().getFillContext().getFillType() != 0)
            {
                // fillColor is passed in renderPortion's outline slot and shadowColor in its
                // text-colour slot, with no fill brush. Nothing is emitted when neither the text
                // fill nor the line has a non-zero fill type.
                emit(renderPortion(font, null, fillColor.copy(), shadowColor.copy(), shadowLoc.copy(), text, textState));
            }
            return;
        }
        // When the brush type is not 3, this unshifted copy of the location is where the shadow
        // path starts.
        PointF2 shadowLoc = loc.copy();
        // Complex shadows are built from the text outline path, so fill must not be null here.
        // Paint2 type 3 moves the path down by a tenth of the font height: 4 units at height 40.
        shadowRenderer.drawShadow(this,
            TextPathBuilder.buildPath(text, this, textState,
                (fill.getBrushType() == 3
                    ? new PointF2(loc.getX(), loc.getY() + textState.getFontHeight() / 10.0F)
                    : shadowLoc).copy(),
                paint, 0.0F, false),
            textState);
    }

    /**
     * The source rectangle is not used: the whole image is placed in the target rectangle.
     */
    @Override
    public void renderImage(IPPImage img, RectangleF target, RectangleF source, ImageOptions options)
    {
        drawImage(img, target.copy(), options);
    }

    /**
     * Emits an image as one FillShape in its own group carrying the base transform. Images
     * narrower or shorter than one pixel are skipped. With no options, the crop insets are all
     * zero.
     */
    @Override
    public void drawImage(IPPImage img, RectangleF loc, ImageOptions options)
    {
        if (img.getWidth() < 1 || img.getHeight() < 1)
        {
            return;
        }
        SizeF targetSize = new SizeF(loc.getWidth(), loc.getHeight());
        StyledElement runList = new StyledElement();
        byte[] data = encodeImage(img, targetSize.copy());
        ImageResource imgPadding = options == null ? new ImageResource(0.0, 0.0, 0.0, 0.0) : options.getCropInsets();
        runList.add(new FillShape(loc.getLocation().copy(), loc.getSize().copy(), data, imgPadding));
        runList.setTransform(getBaseTransform().copy());
        emit(runList);
    }

    /**
     * Stores a copy of the transform, so later changes to the caller's object do not move items
     * that are already recorded.
     */
    @Override
    protected void setTransformInternal(PdfByteString transform)
    {
        matrix = transform.copy();
        resetDirection();
    }

    /**
     * Adds an item to the current group, or to the root recorder when no group is open.
     */
    private void emit(Element2 item)
    {
        StyledElement target = currentBlock != null ? currentBlock : recorder;
        target.add(item);
    }

    /**
     * Uses fill rule 0.
     */
    private void emitRecord(TextLine recorderItem, boolean updateColor, boolean updateBrush)
    {
        emitRecord(recorderItem, updateColor, updateBrush, 0);
    }

    /**
     * Finishes a shape record and adds it. With neither a stroke nor a fill, the record is dropped
     * unless a shape link is waiting; in that case its children are cleared and it is kept only as
     * a link area. Otherwise the pen and brush are set from colorState and pictureBrush only when
     * their flags are true. The fill rule is stored through setOffset, and a copy of the base
     * transform is stored as the record's attributes.
     */
    private void emitRecord(TextLine recorderItem, boolean updateColor, boolean updateBrush, int fillRule)
    {
        if (!updateBrush && !updateColor)
        {
            if (currentHyperlink == null)
            {
                return;
            }
            recorderItem.clearChildren();
        }
        else
        {
            recorderItem.setStyle(updateColor ? colorState : null);
            recorderItem.setFormat(updateBrush ? pictureBrush : null);
            getCurrentTransform().copy();
            recorderItem.setOffset(fillRule);
            recorderItem.setAttributes(getBaseTransform().copy());
        }

        // A link from onHyperlink is attached to the first record emitted after it only.
        // hyperlinkWritten stays true until the next onHyperlink or onEnd.
        IHyperlink link = currentHyperlink;
        if (link != null && !hyperlinkWritten)
        {
            recorderItem.setSpacing(createHyperlinkInfo(link));
            hyperlinkWritten = true;
        }

        emit(recorderItem);
    }

    @Override
    public void drawIntRectangle(Rectangle bounds, LineFormatSettings border, ShapeFillState fillFormat)
    {
        // The integer rectangle is converted to floats and goes through the same picture and fill
        // decisions as drawRectangle.
        drawRectangle((new RectangleF(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight())).copy(), border, fillFormat);
    }

    @Override
    void setClip(RectangleF clip)
    {
        // The clip is always set on the root recorder, not on the current group. A later call
        // replaces the earlier clip.
        getRecorder().setLayout(TextLine.createFromRange(clip.copy()));
    }

    /**
     * A rectangle that passes isSimplePicture is drawn as an image. drawPicture is used when
     * needsRasterization is true, and drawWithEffects otherwise. Any other rectangle becomes a
     * record with an optional fill, built by createFill(288.0F) and picture-transformed, and an
     * optional border pen.
     */
    @Override
    public void drawRectangle(RectangleF bounds, LineFormatSettings border, ShapeFillState fillFormat)
    {
        GraphicsPath path = new GraphicsPath();
        path.addRectangle(bounds.copy());
        if (isSimplePicture(path, border, fillFormat))
        {
            if (needsRasterization(fillFormat))
            {
                drawPicture(fillFormat);
            }
            else
            {
                drawWithEffects(path, fillFormat);
            }
        }
        else
        {
            // bounds must be set before emitRecord, because emitRecord may create a link that
            // copies it.
            bounds.copyTo(this.bounds);

            boolean includeBrush = false;
            if (fillFormat != null && fillFormat.getFillType() != 0)
            {
                FillFactory factory = new FillFactory(fillFormat);
                pictureBrush = applyPictureTransform(pictureBrush = factory.createFill(288.0F), fillFormat);
                includeBrush = true;
            }

            boolean includeColor = false;
            if (border != null && border.isVisible())
            {
                colorState = border.createDefaultRenderer();
                includeColor = true;
            }

            emitRecord(TextLine.createFromRange(bounds.copy()), includeColor, includeBrush);
        }
    }

    @Override
    public void drawBlock(PixelFormats image, int destX, int destY)
    {
        // The image is placed at its own pixel width and height.
        emitGlyphs(image, destX, destY, new SizeF(image.getWidth(), image.getHeight()));
    }

    @Override
    public void drawQuad(
        PixelFormats img,
        int destX,
        int destY,
        int width,
        int height)
    {
        // The image is stretched or shrunk to the given width and height.
        emitGlyphs(img, destX, destY, new SizeF(width, height));
    }

    /**
     * Emits an image as one FillShape at the given position and size, without crop insets. It
     * looks through the context image cache for an entry whose image equals img and which has
     * bytes, and reuses those bytes. Otherwise it encodes img as PNG. The cache lookup is a linear
     * scan over all entries on every call.
     */
    private void emitGlyphs(
        PixelFormats img,
        int destX,
        int destY,
        SizeF size)
    {
        StyledElement runList = new StyledElement();
        byte[] data = null;
        if (getContext() != null)
        {
            Dictionary.Enumerator imageCacheEnumerator = getContext().getImageCache().toDictionary().iterator();
            try
            {
                while (imageCacheEnumerator.hasNext())
                {
                    Object pair = imageCacheEnumerator.next();
                    if (((CachedImage)((KeyValuePair)pair).getValue()).hasBytes() &&
                        img.equals(((CachedImage)((KeyValuePair)pair).getValue()).getImage()))
                    {
                        data = ((CachedImage)((KeyValuePair)pair).getValue()).getBytes();
                        break;
                    }
                }
            }
            finally
            {
                if (TypeUtil.isAssignable(imageCacheEnumerator, IDisposable.class))
                {
                    imageCacheEnumerator.dispose();
                }
            }
        }
        if (data == null)
        {
            ByteBufferStream stream = new ByteBufferStream();
            try
            {
                img.save(stream, ImageFormatType.getPng());
                data = stream.toArray();
            }
            finally
            {
                stream.dispose();
            }
        }
        FillShape pathItem = new FillShape(
            new PointF2(destX, destY),
            size.copy(),
            data,
            new ImageResource(0.0, 0.0, 0.0, 0.0));
        runList.add(pathItem);
        runList.setTransform(getBaseTransform().copy());
        emit(runList);
    }

    /**
     * Sets the root recorder's transform to scale page units to the goal size, with no
     * translation. For example, a goal width of 720 on a page width of 960 gives a horizontal
     * factor of 0.75. A zero page side gives an infinite or NaN factor, because this is float
     * division.
     */
    private void applyScale(SizeF goal)
    {
        float factorX = goal.getWidth() / pageSize.getWidth();
        float factorY = goal.getHeight() / pageSize.getHeight();
        recorder.setTransform(new PdfByteString(factorX, 0.0F, 0.0F, factorY, 0.0F, 0.0F));
    }

    /**
     * Draws an arrowhead sub-path with the given arrowhead style. Style 5 is stroked only:
     * colorState must already be set, and it gets caps of 2 and dash style and line join of 0. Any
     * other style is filled with the current pictureBrush and no pen.
     */
    private void applyBlendMode(GraphicsPath path, byte mode)
    {
        if (mode == 5)
        {
            colorState.setStartCap(2);
            colorState.setEndCap(2);
            colorState.setDashStyle(0);
            colorState.setLineJoin(0);
            flushRuns(path, true, false, 1);
        }
        else
        {
            colorState = null;
            flushRuns(path, true, true, 1);
        }
    }

    /**
     * Rasterizes a simple picture fill to a bitmap and emits it at the shape's rounded position
     * and size. It first resets the fill format's image bounds to start at the origin and its fill
     * bounds to the shape bounds; this changes the caller's fill format. The texture brush paints
     * into a temporary bitmap of the image size in pixels, possibly enlarged by scaleToFit. The
     * image area is then cropped out, encoded and cached. A cached result with the same source and
     * image size is reused instead, when one exists.
     */
    private void drawWithEffects(GraphicsPath path, ShapeFillState fillFormat)
    {
        RectangleF shapeRect = fillFormat.getBounds().copy();
        RectangleF imgRect = fillFormat.getImageBounds().copy();
        // The image and shape rectangles are copied first, because these two calls overwrite the
        // values they are read from.
        fillFormat.copyImageBounds(new RectangleF(0.0F, 0.0F, fillFormat.getImageBounds().getWidth(), fillFormat.getImageBounds().getHeight()));
        fillFormat.copyFillBounds(fillFormat.getBounds().copy());

        FillFactory factory = new FillFactory(fillFormat, path, this);
        PixelFormats imBrush = fillFormat.getFillImage();
        Size2 sizePix = toPixelRect(imgRect.copy()).copy();
        TextureBrush brush = (TextureBrush)factory.createScaledFill();
        float scale;
        // Only when needsScaling is true is the pixel size multiplied by 2.35, with the brush
        // scaled by the same factor. Otherwise the scale stays 1.
        if (needsScaling(fillFormat, sizePix.copy(), brush))
        {
            float[] scaleArr = new float[] { 1.0F };
            scaleToFit(sizePix.copy(), brush, scaleArr).copyTo(sizePix);
            scale = scaleArr[0];
            brush.scale(scale, scale);
        }
        else
        {
            scale = 1.0F;
        }
        int pixelFormat = imBrush.getPixelFormat();
        // Images that ImageUtils reports as needing conversion are drawn into pixel format 2498570
        // rather than their own format.
        if (ImageUtils.needsConversion(imBrush))
        {
            pixelFormat = 2498570;
        }

        Bitmap2 imTmp = new Bitmap2(sizePix.getWidth(), sizePix.getHeight(), pixelFormat);
        try
        {
            imTmp.makeTransparent();
            Graphics gImTmp = Graphics.wrapGraphics(imTmp);
            try
            {
                gImTmp.setFlushMode(3);
                gImTmp.setClipMode(2);
                GraphicsPath fillPath = new GraphicsPath();
                fillPath.addRectangle(new RectangleF(imgRect.getX(), imgRect.getY(), sizePix.getWidth(), sizePix.getHeight()));

                // Elements 0 and 3 of the brush matrix are its horizontal and vertical scale, and
                // these values are their inverses. When the brush is scaled, it is moved by twice
                // the inverse scale times the image offset. For example, a scale of 2 and an image
                // X of 10 give a shift of 10.
                float brushScale1 = 1.0F / brush.getTransform().getElements()[0];
                float brushScale2 = 1.0F / brush.getTransform().getElements()[3];
                if (brushScale1 != 1.0F || brushScale2 != 1.0F)
                {
                    brush.translate(imgRect.getX() * brushScale1 * 2.0F, imgRect.getY() * brushScale2 * 2.0F);
                }

                gImTmp.fillRegion(brush, fillPath);

                // The destination is the shape position rounded to whole units. The source corner
                // is the image offset rounded up, so a fractional offset of 3.2 starts the crop at
                // pixel 4.
                int dstX = TypeUtil.castToInt32(MathHelper.round(shapeRect.getX(), (short)1), 14);
                int dstY = TypeUtil.castToInt32(MathHelper.round(shapeRect.getY(), (short)1), 14);
                int srcX = TypeUtil.castToInt32(MathHelper.ceiling(imgRect.getX()), 14);
                int srcY = TypeUtil.castToInt32(MathHelper.ceiling(imgRect.getY()), 14);

                CachedImage img = fillFormat.getImageData();
                CachedImage bmpData = null;
                if (img != null)
                {
                    // The cache is looked up only when the image rectangle differs in size from
                    // the stored image. A same-size image always goes to the cropping branch.
                    boolean needToCache = (ExceptionHandler.approxEqual(imgRect.getWidth(), img.getImage().getWidth()) &&
                                 ExceptionHandler.approxEqual(imgRect.getHeight(), img.getImage().getHeight())) == false;
                    if (getContext() != null && needToCache)
                    {
                        // The lookup key joins the source key, taken from the bytes or else from
                        // the image, with the image rectangle size. The same picture at another
                        // size therefore gets a different key.
                        CacheKey key = CacheKey.append(
                            img.hasBytes() ? CacheKey.fromBytes(img.getBytes()) : ImageCacheKey.fromImage(img.getImage()),
                            new ImageCacheSize(imgRect.getWidth(), imgRect.getHeight()));
                        CachedImage[] cached = new CachedImage[] { null };
                        getContext().getImageCache().tryGetValue(key, cached);
                        bmpData = cached[0];
                    }
                }

                if (bmpData != null)
                {
                    // A cached bitmap is emitted through emitGlyphs, which looks its bytes up in
                    // the cache again or encodes them as PNG.
                    emitGlyphs(bmpData.getImage(), dstX, dstY, new SizeF(shapeRect.getWidth(), shapeRect.getHeight()));
                }
                else
                {
                    Bitmap2 imRes = new Bitmap2(TypeUtil.castToInt32(Float.valueOf(imgRect.getWidth() * scale), 13), TypeUtil.castToInt32(Float.valueOf(imgRect.getHeight() * scale), 13));
                    byte[] imData;
                    try
                    {
                        imRes.makeTransparent();

                        // The crop starts at the rounded-up image offset and covers the image size
                        // times the scale. It is drawn into a bitmap of that same scaled size.
                        Rectangle cropRect = new Rectangle(
                            srcX,
                            srcY,
                            TypeUtil.castToInt32(Float.valueOf(imgRect.getWidth() * scale), 13),
                            TypeUtil.castToInt32(Float.valueOf(imgRect.getHeight() * scale), 13));

                        Graphics gImRes = Graphics.wrapGraphics(imRes);
                        try
                        {
                            gImRes.setFlushMode(3);
                            gImRes.setClipMode(2);
                            gImRes.drawImageWithPens(
                                imTmp,
                                new Rectangle(0, 0, imRes.getWidth(), imRes.getHeight()),
                                cropRect.copy(),
                                2);
                        }
                        finally
                        {
                            if (gImRes != null) { gImRes.dispose(); }
                        }

                        imData = ImageUtils.toBytes(imRes);
                    }
                    finally
                    {
                        imRes.dispose();
                    }

                    // The new bytes are cached only when a context exists and the fill had cached
                    // image data. They are keyed by their own content.
                    if (getContext() != null && img != null)
                    {
                        CacheKey key = CacheKey.fromBytes(imData);
                        PixelFormats tag = ImageUtils.fromBytes(imData);
                        getContext().getImageCache().put(key, new CachedImage(tag, imData));
                    }

                    // The emitted item keeps the shape's size whatever the bitmap's pixel size is,
                    // so a scaled-up bitmap is drawn at the same size.
                    emitBitmap(imData, dstX, dstY, new SizeF(shapeRect.getWidth(), shapeRect.getHeight()));
                }
            }
            finally
            {
                if (gImTmp != null) { gImTmp.dispose(); }
            }
        }
        finally
        {
            imTmp.dispose();
        }
    }

    /**
     * Draws a bordered path whose ends are split off. buildCurves returns the main line and fills
     * top and bottom as out parameters. The main line is stroked first, with its start or end cap
     * cleared wherever a sub-path exists. The border's fill then becomes pictureBrush. Each
     * sub-path is then drawn with its own new pen, using the begin or end arrowhead style
     * respectively.
     */
    private void drawSplitRuns(GraphicsPath path, LineFormatSettings border)
    {
        GraphicsPath[] top = new GraphicsPath[] { null };
        GraphicsPath[] bottom = new GraphicsPath[] { null };

        GraphicsPath segment = buildCurves(path, border, top, bottom);
        GraphicsPath topPath = top[0];
        GraphicsPath bottomPath = bottom[0];

        // The pen is created before the caps are cleared, so only ends that have a sub-path lose
        // their cap.
        colorState = border.createDefaultRenderer();

        if (topPath != null)
        {
            colorState.setStartCap(0);
        }
        if (bottomPath != null)
        {
            colorState.setEndCap(0);
        }

        // The main line is recorded as a stroke only, with fill rule 1.
        flushRuns(segment, true, false, 1);

        // With no fill context, the border is painted with a solid brush of its fill source
        // colour. Otherwise the brush comes from the fill context and is picture-transformed like
        // a shape fill.
        if (border.getFillContext() == null)
        {
            pictureBrush = new SolidBrush(
                com.aspose.slides.internal.ms.Color2.fromNative(border.getFillSource().copy()));
        }
        else
        {
            FillFactory fillFactory = new FillFactory(border.getFillContext(), path, this);
            pictureBrush = applyPictureTransform(pictureBrush = fillFactory.createDefaultFill(), border.getFillContext());
        }

        if (topPath != null)
        {
            // A new pen is needed here because the stroke above and applyBlendMode may have
            // changed the earlier pen or set it to null.
            colorState = border.createDefaultRenderer();
            colorState.setStartCap(0);
            applyBlendMode(topPath, border.getBeginArrowheadStyle());
        }

        if (bottomPath != null)
        {
            colorState = border.createDefaultRenderer();
            colorState.setEndCap(0);
            applyBlendMode(bottomPath, border.getEndArrowheadStyle());
        }
    }

    /**
     * Paths that pass isSimplePicture are drawn as pictures, with the same choice as in
     * drawRectangle. Any other path is recorded with an optional fill from createDefaultFill and
     * an optional border. The border is either a plain pen, a widened outline, or split ends drawn
     * by drawSplitRuns.
     */
    @Override
    public void render(GraphicsPath path, LineFormatSettings border, ShapeFillState fillFormat)
    {
        if (isSimplePicture(path, border, fillFormat))
        {
            if (needsRasterization(fillFormat))
            {
                drawPicture(fillFormat);
            }
            else
            {
                drawWithEffects(path, fillFormat);
            }
        }
        else
        {
            // bounds takes the path's bounding box, so that a link on this record covers the whole
            // path.
            path.getBounds().copyTo(bounds);

            boolean usePictureBrush = false;
            if (fillFormat != null && fillFormat.getFillType() != 0)
            {
                FillFactory factory = new FillFactory(fillFormat, path, this);
                if (TypeUtil.is(pictureBrush = factory.createDefaultFill(), ImageSource.class) && fillFormat.getFillType() == 3)
                {
                    // Uses only the rotation and scale part of the current transform, with
                    // translation zeroed. When that part is neither identity nor singular, its
                    // inverse becomes the image transform. For example, a current scale of 2 gives
                    // an image transform of 0.5.
                    Matrix2 matrix = new Matrix2(
                        this.getCurrentTransform().getM11(), this.getCurrentTransform().getM12(),
                        this.getCurrentTransform().getM21(), this.getCurrentTransform().getM22(), 0.0F, 0.0F);

                    if (!matrix.isIdentity() &&
                        matrix.isInvertible())
                    {
                        matrix.invert();
                        float[] el = matrix.getElements();
                        ((ImageSource)pictureBrush).setTransform(
                            new PdfByteString(el[0], el[1], el[2], el[3], 0.0F, 0.0F));
                    }
                }

                pictureBrush = applyPictureTransform(pictureBrush, fillFormat);
                usePictureBrush = true;
            }

            boolean useFillColor = false;
            int fillRule = 0;
            if (border != null && border.isVisible())
            {
                path.getFillMode();
                // hasArrows is false when both arrowhead styles are 0 or when hasNonAscii(path)
                // returns true.
                boolean hasArrows = !(border.getEndArrowheadStyle() == 0 && border.getBeginArrowheadStyle() == 0 || hasNonAscii(path));
                // A border without arrows whose dash style is -1 or 0 is drawn as a plain pen
                // stroke on the path itself.
                if (!hasArrows && (border.getDashStyle() == -1 || border.getDashStyle() == 0))
                {
                    colorState = border.createDefaultRenderer();
                    useFillColor = true;
                }
                else
                {
                    com.aspose.slides.internal.color.Pen stroke = border.createDefaultPathRenderer();
                    if (hasArrows)
                    {
                        // Paths with arrows are drawn entirely by drawSplitRuns, and this method
                        // returns without recording the fill path.
                        drawSplitRuns(path, border);
                        return;
                    }
                    else
                    {
                        // The path is replaced in place by the outline of the stroke. With no fill
                        // format, that outline is filled with the border's solid colour, with no
                        // pen and fill rule 1.
                        layout.preparePen(stroke, path);
                        path.widen(stroke);
                        if (fillFormat == null)
                        {
                            pictureBrush = new SolidBrush(
                                com.aspose.slides.internal.ms.Color2.fromNative(border.getFillSource().copy()));
                            usePictureBrush = true;
                            colorState = null;
                            fillRule = 1;
                        }
                    }
                }
            }

            flushRuns(path, useFillColor, usePictureBrush, fillRule);
        }
    }

    /**
     * Turns a GraphicsPath into one TextLine and sends it through emitRecord with the given flags.
     * The type bytes are read as unsigned. Each type 0 starts a new segment, and points before the
     * first 0 are dropped. A type with bit 0x80 set marks its segment closed. For example, types
     * 0, 1, 1, 0x81 give one closed segment of four points.
     */
    private void flushRuns(GraphicsPath path, boolean useFillColor, boolean usePictureBrush, int fillRule)
    {
        PointF2[] pts = path.getPathPoints();
        byte[] types = path.getPathTypes();
        int[] r = new int[types.length];
        for (int i = 0; i < types.length; i++)
        {
            r[i] = types[i] & 0xFF;
        }

        List<PathSegment> segments = new List<PathSegment>();
        PathSegment current = null;
        for (int i = 0; i < r.length; i++)
        {
            if (r[i] == 0)
            {
                current = new PathSegment();
                segments.addItem(current);
            }
            if (current != null)
            {
                if ((r[i] & 0x80) == 0x80)
                {
                    current.setClosed(true);
                }
                current.addPoint(pts[i].copy(), r[i]);
            }
        }

        // Build the recorder item from segments
        TextLine pathItem = new TextLine();
        List.Enumerator pathEnum = segments.iterator();
        try
        {
            while (pathEnum.hasNext())
            {
                PathSegment segment = (PathSegment)pathEnum.next();
                TextLine[] items = { pathItem };
                // appendSegment may replace the TextLine, so it is passed and read back through a
                // one-element array.
                PathSegmentHelper.appendSegment(items, segment.getPoints(), segment.getTypes(), segment.isClosed());
                pathItem = items[0];
            }
        }
        finally
        {
            if (TypeUtil.isAssignable(pathEnum, IDisposable.class))
            {
                pathEnum.dispose();
            }
        }

        emitRecord(pathItem, useFillColor, usePictureBrush, fillRule);
    }

    @Override
    public void onText(String style)
    {
        // Pushes a new styled group. It is added to the current block before it becomes current,
        // so it nests inside it. onBegin pops it.
        StyledElement block = new StyledElement();
        block.setLabel(style);
        emit(block);
        currentBlock = block;
    }

    /**
     * Draws the effects that belong under a text run: glow, path glow, reflection, two outer
     * shadow sources and the offset copy. Nothing is drawn when all four effect flags are false.
     * The text outline path is built once and shared by the glow and reflection renderers. Items
     * emitted here precede the main run, which drawTextRun emits afterwards.
     */
    private void drawTextEffects(String text, PointF2 loc, Paint2 fill, com.aspose.slides.internal.ms.FontInfo font, TextRunStyle textState,
        FontCacheEntry fontInfo)
    {
        if (!textState.hasEffects() && !textState.hasReflectionEffect() && !textState.isEffectOverride()
            && !textState.isRendered())
        {
            return;
        }
        GraphicsPath textPath = TextPathBuilder.buildPath(text, this, textState, loc.copy(), paint, 0.0F, false);
        if (textState.hasEffects())
        {
            if (textState.getEffectGlow() != null)
            {
                new GlowFontRenderer(textState.getEffectGlow()).drawGlow(this, textPath, textState);
            }
            if (textState.getGlowEffect2() != null)
            {
                new GlowPathRenderer(textState.getGlowEffect2()).drawGlow(this, textPath, textState.getFillFormat(), null, textState.getFrame());
            }
        }
        if (textState.hasReflectionEffect())
        {
            new GlowEffectRenderer(textState.getReflectionEffect2()).renderGlow(this, textPath, textState, loc.copy());
        }
        // When the override flag is set, both outer shadow sources are drawn. drawOuterShadow
        // ignores either one that is null.
        if (textState.isEffectOverride())
        {
            drawOuterShadow(textState.getOuterShadowEffect2(), text, textState, fill, font, loc.copy());
            drawOuterShadow(textState.getEffectOuterShadow(), text, textState, fill, font, loc.copy());
        }
        if (textState.isRendered())
        {
            drawOffsetText(text, loc.copy(), fontInfo, font, textState);
        }
    }

    /**
     * Emits a dimmed copy of the text moved along the normalized direction by the font scale
     * divided by 20. For example, direction (1, 0) with a scale of 40 moves it 2 units right. The
     * copy has no outline and no fill brush, so it uses the dimmed effective fill colour.
     */
    private void drawOffsetText(String text, PointF2 loc, FontCacheEntry fontInfo, com.aspose.slides.internal.ms.FontInfo font, TextRunStyle textState)
    {
        PointF2 offset = getNormalizedDirection().copy();
        float offsetScale = getFontScale(fontInfo, layout);
        PointF2 offsetLoc = new PointF2(loc.getX() + offset.getX() * offsetScale / 20.0F,
            loc.getY() + offset.getY() * offsetScale / 20.0F);
        Color2 outlineColor = Color2.EMPTY.copy();
        Color2 textColor = ShapeRenderer2.dimColor(textState.getEffectiveFill().copy()).copy();
        emit(renderPortion(font, null, outlineColor.copy(), textColor.copy(), offsetLoc.copy(), text, textState));
    }

    @Override
    public void drawString(String text, RectangleF rect, TextRunStyle textState)
    {
        // Strips zero-width joiners and direction marks before layout.
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            if (c == '\u200d' || c == '\u202d' || c == '\u202e' || c == '\u202c')
            {
                CharBuilder cleaned = new CharBuilder();
                for (int j = 0; j < text.length(); j++)
                {
                    char d = text.charAt(j);
                    if (d != '\u200d' && d != '\u202d' && d != '\u202e' && d != '\u202c')
                    {
                        cleaned.append(d);
                    }
                }
                text = cleaned.toString();
                break;
            }
        }

        FontCacheEntry fontInfo = textState.getCachedLayout();
        // Moves the baseline up by the baseline offset, taken as a percentage of the font height.
        // For example, an offset of 30 at font height 20 moves the text up 6 units, and a negative
        // offset moves it down.
        float escapement = textState.getBaselineOffset() / 100.0F;
        PointF2 loc = rect.getLocation().copy();
        loc.setY(loc.getY() - textState.getFontHeight() * escapement);
        // Small-caps splitting happens only for cap type 1 with a fill type above 1. Any other
        // text is drawn as a single run.
        if (textState.getCapType() == 1 && textState.getFillFormat() != null && textState.getFillFormat().getFillType() > 1)
        {
            // Lower-case runs are drawn upper-cased with the reduced font height.
            TextRunStyle smallCapsState = textState.copy();
            // When the scale factor is NaN, the height stays unchanged and only the upper-casing
            // applies.
            if (!FloatHelper.isNaN(fontInfo.getScaleFactor()))
            {
                smallCapsState.setFontHeight(smallCapsState.getFontHeight() * fontInfo.getScaleFactor());
            }
            FontCacheEntry smallCapsFontInfo = smallCapsState.getCachedLayout();
            CharBuilder run = new CharBuilder(text.length());
            // Text is split into runs in which ShapeRenderer2.isWordChar gives the same result.
            // Runs where it is true are upper-cased and drawn with the scaled state, and the
            // others are drawn with the original state.
            boolean lowerCase = ShapeRenderer2.isWordChar(text, 0);
            int pos = 0;
            while (pos < text.length())
            {
                do
                {
                    run.append(text.charAt(pos));
                    pos++;
                }
                while (pos < text.length() && lowerCase == ShapeRenderer2.isWordChar(text, pos));

                String runText = run.toString();
                FontCacheEntry runFontInfo;
                TextRunStyle runState;
                if (lowerCase)
                {
                    runText = StringHelper.toUpper(runText);
                    runFontInfo = smallCapsFontInfo;
                    runState = smallCapsState;
                }
                else
                {
                    runFontInfo = textState.getCachedLayout();
                    runState = textState;
                }
                drawTextRun(runText, runFontInfo, loc.copy(), runState);
                if (pos < text.length())
                {
                    // After each run except the last, the caller's rect is moved right by the
                    // run's measured width. The next run starts at its new location, which also no
                    // longer includes the baseline shift applied above.
                    rect.offset(measureString(runText, runState).getWidth(), 0.0F);
                    rect.getLocation().copyTo(loc);
                    lowerCase = ShapeRenderer2.isWordChar(text, pos);
                    // Empties the builder, so that the next run starts with no characters.
                    run.remove(0, run.getLength());
                }
            }
        }
        else
        {
            drawTextRun(text, fontInfo, loc.copy(), textState);
        }
    }

    /**
     * Builds the fill brush for a run, draws its effects first and then emits the run itself. The
     * outline colour comes from the line only when the line fill type is 1. The text colour stays
     * empty, because renderPortion uses the fill brush whenever it is non-null.
     */
    private void drawTextRun(String text, FontCacheEntry fontInfo, PointF2 loc, TextRunStyle textState)
    {
        Paint2 fill = new FillFactory(textState.getFillFormat()).createDefaultFill();
        Color2 textColor = Color2.EMPTY.copy();
        com.aspose.slides.internal.ms.FontInfo font = fontInfo.getFontInfo();
        drawTextEffects(text, loc.copy(), fill, font, textState, fontInfo);
        Color2 outlineColor = Color2.EMPTY.copy();
        if (textState.getLineFormat() != null && textState.getLineFormat().getFillContext().getFillType() == 1)
        {
            textState.getLineFormat().getFillSource().copyTo(outlineColor);
        }
        emit(renderPortion(font, fill, outlineColor.copy(), textColor.copy(), loc.copy(), text, textState));
    }

    /**
     * Wraps encoded image bytes in a FillShape with no crop, inside a group that carries the base
     * transform.
     */
    private void emitBitmap(byte[] imageBytes, int destX, int destY, SizeF size)
    {
        StyledElement runList = new StyledElement();
        runList.add(new FillShape(
            new PointF2(destX, destY),
            size.copy(),
            imageBytes,
            new ImageResource(0.0, 0.0, 0.0, 0.0)));
        runList.setTransform(getBaseTransform().copy());
        emit(runList);
    }

    /**
     * Finds the first ColorChange among the image transforms and returns it through
     * colorChanges[0]. That slot is set to null first, so it is null whenever the method returns
     * false, including for a null or empty collection.
     */
    private boolean findColorChange(IImageTransformOperationCollection transforms, ColorChange[] colorChanges)
    {
        colorChanges[0] = null;
        if (transforms == null || transforms.size() == 0)
        {
            return false;
        }
        IGenericEnumerator<IImageTransformOperation> enumerator = transforms.iterator();
        try
        {
            while (enumerator.hasNext())
            {
                IImageTransformOperation operation = enumerator.next();
                if (TypeUtil.is(operation, ColorChange.class))
                {
                    colorChanges[0] = (ColorChange)operation;
                    return true;
                }
            }
        }
        finally
        {
            if (TypeUtil.isAssignable(enumerator, IDisposable.class))
            {
                enumerator.dispose();
            }
        }
        return false;
    }

    /**
     * Returns true when the picture fill has an image with raw bytes and no effective image
     * transforms, and the bytes are PNG, a metafile, or detected type 4. When it is true, simple
     * pictures go to drawPicture rather than drawWithEffects.
     */
    private boolean needsRasterization(ShapeFillState format)
    {
        if (format.getPictureFill() == null || format.getPictureFill().getPicture().getImage() == null)
        {
            return false;
        }
        if (!Picture.hasNoEffectiveTransforms(format.getPictureFill().getPicture().getImageTransform()))
        {
            return false;
        }
        byte[] data = ((PPImage)format.getPictureFill().getPicture().getImage()).getRawBytes();
        if (data == null)
        {
            return false;
        }
        return ImageUtils.isPng(data) ||
               ImageUtils.isMetafile(data) ||
               ImageFormatDetector.detectImageType(data) == 4;
    }

    /**
     * Returns false when the pixel target is at least as large as the brush image on both sides.
     * Otherwise it returns true for a fill of type 4 with a metafile image and alignment 5. It
     * also returns true when the cached image can be rescaled and its size differs from the image
     * bounds.
     */
    private boolean needsScaling(ShapeFillState format, Size2 sizeInPixels, TextureBrush brush)
    {
        if (sizeInPixels.getWidth() >= brush.getImage().getWidth() &&
            sizeInPixels.getHeight() >= brush.getImage().getHeight())
        {
            return false;
        }
        if (format.getFillType() == 4 && ImageUtils.isMetafileImage(format.getImageData().getImage()) &&
            format.getAlignment() == 5)
        {
            return true;
        }
        CachedImage coords = format.getImageData();
        if (coords != null && coords.canRescale() &&
            ((ExceptionHandler.approxEqual(coords.getImage().getWidth(), format.getImageBounds().getWidth()) &&
              ExceptionHandler.approxEqual(coords.getImage().getHeight(), format.getImageBounds().getHeight())) == false))
        {
            return true;
        }
        return false;
    }

    /**
     * EMF and WMF images, recognised by content type, are rasterized at the target size when
     * rasterizeMetafiles is set. Other images keep their raw bytes. With Color2.EMPTY as
     * background, convertImageFormat returns the bytes unchanged.
     */
    private byte[] encodeImage(IPPImage img, SizeF size)
    {
        byte[] imageBytes = ((PPImage)img).getRawBytes();
        if ("image/x-emf".equals(img.getContentType()) ||
            "image/x-wmf".equals(img.getContentType()))
        {
            if (rasterizeMetafiles)
            {
                imageBytes = rasterizeMetafile(imageBytes, size.copy());
            }
        }
        return convertImageFormat(imageBytes, Color2.EMPTY.copy());
    }

    /**
     * With an empty background colour, the buffer is returned as it is. Otherwise that colour is
     * made transparent, JPEG, BMP and GIF images also get ImageOps.replaceColor with it, and the
     * image is re-encoded as PNG.
     */
    private static byte[] convertImageFormat(byte[] buffer, Color2 backgroundColor)
    {
        byte[] processedBytes;
        if (backgroundColor.isEmpty() == false)
        {
            Bitmap2 image = new Bitmap2(new ByteBufferStream(buffer));
            try
            {
                image.makeColorTransparent(backgroundColor.copy());

                if (image.getRawFormat().getGuid().equals(ImageFormatType.getJpeg().getGuid().copy()) ||
                    image.getRawFormat().getGuid().equals(ImageFormatType.getBmp().getGuid().copy()) ||
                    image.getRawFormat().getGuid().equals(ImageFormatType.getGif().getGuid().copy()))
                {
                    ImageOps.replaceColor(image, backgroundColor.copy(), 99);
                }
                ByteBufferStream stream = new ByteBufferStream();
                try
                {
                    image.save(stream, ImageFormatType.getPng());
                    processedBytes = stream.toArray();
                }
                finally
                {
                    stream.dispose();
                }
            }
            finally
            {
                image.dispose();
            }
        }
        else
        {
            processedBytes = buffer;
        }
        return processedBytes;
    }

    /**
     * Renders the metafile into a bitmap of the given size at the origin and returns it as PNG
     * bytes. The bitmap is disposed even when saving fails.
     */
    private static byte[] rasterizeMetafile(byte[] buffer, SizeF size)
    {
        byte[] processedBytes;
        Bitmap2 rasterizedImage = ImageUtils.renderImageDefault(
            buffer,
            new RectangleF(new PointF2(0.0f, 0.0f), size.copy()));
        try
        {
            ByteBufferStream stream = new ByteBufferStream();
            try
            {
                rasterizedImage.save(stream, ImageFormatType.getPng());
                processedBytes = stream.toArray();
            }
            finally
            {
                stream.dispose();
            }
        }
        finally
        {
            rasterizedImage.dispose();
        }
        return processedBytes;
    }

    /**
     * The font locator is required, and a null one throws before any field is set. The goal size
     * comes from Units.scaleByDpi at 72 for each page side. pageSize must be assigned before
     * applyScale, because applyScale divides by it.
     */
    Shape2(int pageWidth, int pageHeight, float scaleX, float scaleY, boolean rasterizeMetafiles, boolean encodeUrls, com.aspose.slides.internal.font7.FontLocatorBase manager, SortedList<Integer, Integer> slideIndexMap)
    {
        super((Bitmap2) null);
        if (manager == null)
        {
            throw new ArgumentNullException("fontsManager");
        }

        this.encodeUrls = encodeUrls;
        this.fontsManager = manager;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rasterizeMetafiles = rasterizeMetafiles;
        this.slideIndexMap = slideIndexMap;

        SizeF goal = new SizeF((float)Units.scaleByDpi(pageWidth, 72.0), (float)Units.scaleByDpi(pageHeight, 72.0));
        pageSize = new SizeF(pageWidth, pageHeight);
        matrix = new PdfByteString();
        bounds = new RectangleF(0.0F, 0.0F, 0.0F, 0.0F);

        applyScale(goal.copy());
    }

    @Override
    public int getPaintMode()
    {
        // Returns the page width truncated to an int. copy uses it to rebuild an instance with the
        // same page size.
        return TypeUtil.castToInt32(pageSize.getWidth(), 13);
    }

    @Override
    public int getFillRule()
    {
        // Returns the page height truncated to an int. copy passes it as the page height.
        return TypeUtil.castToInt32(pageSize.getHeight(), 13);
    }

    @Override
    protected PdfByteString getBaseTransform()
    {
        // Returns the field itself, not a copy, so callers that store it take copies.
        return matrix;
    }

    final StyledElement getRecorder()
    {
        return recorder;
    }

    final boolean isRasterizeMetafiles()
    {
        return rasterizeMetafiles;
    }

    @Override
    protected void resetDirection()
    {
    }

    @Override
    RectangleF getGlyphMetrics()
    {
        // Always returns a new, empty rectangle.
        return new RectangleF();
    }

    @Override
    public float getLineWidth()
    {
        // Returns the scaleX given to the constructor.
        return this.scaleX;
    }

    /**
     * Makes a new recorder with the same settings, slide map, current transform and bounds. Its
     * root recorder, groups and link state start empty, and none of this instance's recorded items
     * are carried over.
     */
    final Shape2 copy()
    {
        Shape2 result = new Shape2(this.getPaintMode(), this.getFillRule(), scaleX, scaleY, this.rasterizeMetafiles, this.encodeUrls, fontsManager, slideIndexMap);
        result.setCurrentTransform(this.getCurrentTransform());
        bounds.copyTo(result.bounds);
        return result;
    }

    @Override
    public float getOpacity()
    {
        // Returns the scaleY given to the constructor.
        return this.scaleY;
    }
}
