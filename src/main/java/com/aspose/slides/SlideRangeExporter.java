/*
 * Converts a presentation's slides to HTML, PDF, SWF, multi-page TIFF, single-slide TIFF and XPS.
 * Each writer walks a list of one-based slide numbers and skips numbers out of range and hidden
 * slides unless the options allow them. It renders each slide through a slide recorder, a canvas
 * or a raster graphics object, and sends the result to a format writer. The PDF, SWF and XPS paths
 * share mapSlideNumbersToIndexes, so the slides that are written can relate slide numbers to their
 * output positions. Each writer opens a fonts context from the presentation and disposes it last,
 * after it has disposed the cached images the presentation does not hold. The wrapper methods hand
 * off to PresentationExporter, and the exportAllSlidesTo methods number every slide and call the
 * matching writer here.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.internal.cache.BoundedCache;
import com.aspose.slides.internal.cache.WeightedCache;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.internal.drawing.Dimension;
import com.aspose.slides.internal.drawing.DimensionF;
import com.aspose.slides.internal.drawing.IGraphics;
import com.aspose.slides.internal.export.DocumentInfo;
import com.aspose.slides.internal.export.InterruptionCallback;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.images.CacheKey;
import com.aspose.slides.CachedImage;
import com.aspose.slides.internal.imaging.Encoder;
import com.aspose.slides.internal.imaging.EncoderParameter;
import com.aspose.slides.internal.imaging.EncoderParameters;
import com.aspose.slides.internal.imaging.ImageCodecInfo;
import com.aspose.slides.internal.imaging.ImageFormat;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.FileTransfer;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.pdf.PdfDocumentWriter;
import com.aspose.slides.internal.pdf.PdfSettings;
import com.aspose.slides.internal.geometry4.Element2;
import com.aspose.slides.internal.geometry4.ElementGroup;
import com.aspose.slides.internal.geometry4.SizedGroup;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.pdfwriter2.PageWriter;
import com.aspose.slides.internal.encoding.Utf8Encoding;
import com.aspose.slides.internal.units.UnitConverter;
import com.aspose.slides.internal.xps.XpsSession;
import com.aspose.slides.internal.xps.XpsWriter;
import com.aspose.slides.ms.System.Base64Converter;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.IntegerFormatter;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.Predicate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlWriterWrapper;

class SlideRangeExporter {
    /**
     * Turns the TIFF option's compression code into the value given to the encoder's Compression
     * parameter: 0 and 4 become 2, 1 becomes 6, 2 becomes 3, 3 becomes 4 and 5 becomes 5. Any
     * other code falls back to 2, so an unknown option gives the same value as option 0. Callers
     * only reach it when the compression type is not 0.
     */
    private static long toCompressionCode(int compressionType) {
        long result;
        switch (compressionType) {
        case 0:
            result = 2;
            break;
        case 1:
            result = 6;
            break;
        case 2:
            result = 3;
            break;
        case 3:
            result = 4;
            break;
        case 4:
            result = 2;
            break;
        case 5:
            result = 5;
            break;
        default:
            result = 2;
            break;
        }
        return result;
    }

    /**
     * Hands the whole HTML export to PresentationExporter; nothing in this class takes part.
     */
    static void exportHtml(Presentation pres, Stream stream, HtmlOptions options, InterruptionToken token) {
        PresentationExporter.exportHtmlDocument(pres, stream, options, token);
    }

    /**
     * Builds a sorted map from each slide's number to the position of that slide within the
     * requested numbers that will be exported, or -1 if it is not exported. Example: four visible
     * slides and slideNumbers {3, 1} give existing list [3, 1], so the result is 1→1, 2→-1, 3→0,
     * 4→-1.
     */
    private static SortedList<Integer, Integer> mapSlideNumbersToIndexes(Presentation presentation,
                                                                         int[] slideNumbers, boolean showHiddenSlides) {
        // Keeps the requested numbers in request order, dropping hidden slides unless
        // showHiddenSlides is set. That order is what the map's values refer to.
        List<Integer> existingSlideIndexes = new List<Integer>();
        for (int i = 0; i < slideNumbers.length; i++) {
            // Expects that everything from slideNumbers exists in slideCollection
            if (!presentation.getSlides().get_Item(slideNumbers[i] - 1).getHidden() || showHiddenSlides) {
                existingSlideIndexes.addItem(slideNumbers[i]);
            }
        }

        // The map holds one entry for every slide in the presentation, including slides that were
        // not requested, so lookups by any slide number find an entry.
        SortedList<Integer, Integer> result = new SortedList<Integer, Integer>();
        IGenericEnumerator<ISlide> enumerator = presentation.getSlides().iterator();
        try {
            while (enumerator.hasNext()) {
                ISlide slide = enumerator.next();
                // -1 stays when the slide's one-based position is not among the kept numbers.
                int ix = -1;
                for (int i = 0; i < existingSlideIndexes.size(); i++) {
                    // A slide is matched by its position in the collection plus one, while the key
                    // added below comes from the slide's own number.
                    if (existingSlideIndexes.get_Item(i) == ((SlideCollection) presentation.getSlides()).indexOf(slide) + 1) {
                        ix = i;
                        break;
                    }
                }

                result.addItem(slide.getSlideNumber(), ix);
            }
        } finally {
            // The enumerator is disposed only when it implements IDisposable, and in a finally
            // block so an exception inside the loop still releases it.
            if (TypeUtil.is(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        return result;
    }

    /**
     * Hands the whole PDF export to PresentationExporter.
     */
    static void exportPdf(Presentation pres, Stream stream, PdfOptions options, InterruptionToken token) {
        PresentationExporter.exportPdfDocument(pres, stream, options, token);
    }

    /**
     * Builds the numbers 1 to the slide count (for three slides, {1, 2, 3}) and writes them all
     * with writeHtmlSlides.
     */
    static void exportAllSlidesToHtml(Presentation presentation, Stream stream, HtmlOptions options,
                                      InterruptionToken token) {
        int[] allValues = new int[presentation.getSlides().size()];
        for (int i = 0; i < allValues.length; i++) {
            allValues[i] = i + 1;
        }

        writeHtmlSlides(presentation, stream, allValues, options, token);
    }

    /**
     * Hands the whole SWF export to PresentationExporter.
     */
    static void exportSwf(Presentation pres, Stream stream, SwfOptions options, InterruptionToken token) {
        PresentationExporter.exportSwfDocument(pres, stream, options, token);
    }

    /**
     * Numbers every slide from 1 and passes the list to writePdf, which still drops hidden slides
     * unless the options show them.
     */
    static void exportAllSlidesToPdf(Presentation presentation, Stream stream, PdfOptions options,
                                     InterruptionToken token) {
        int[] values = new int[presentation.getSlides().size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = i + 1;
        }

        writePdf(presentation, stream, values, options, token);
    }

    /**
     * Hands the whole TIFF export to PresentationExporter.
     */
    static void exportTiff(Presentation pres, Stream stream, TiffOptions options, InterruptionToken token) {
        PresentationExporter.exportTiffDocument(pres, stream, options, token);
    }

    /**
     * Numbers every slide from 1 and passes the list to writeSwf.
     */
    static void exportAllSlidesToSwf(Presentation presentation, Stream stream, SwfOptions options,
                                     InterruptionToken token) {
        int[] values = new int[presentation.getSlides().size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = i + 1;
        }

        writeSwf(presentation, stream, values, options, token);
    }

    /**
     * Hands an HTML export of the chosen slide numbers to PresentationExporter.
     */
    static void exportSlidesToHtml(Presentation presentation, Stream stream, int[] slideNumbers, HtmlOptions options,
                                   InterruptionToken token) {
        PresentationExporter.exportHtmlSlides(presentation, stream, slideNumbers, options, token);
    }

    /**
     * Numbers every slide from 1 and writes them as one multi-page TIFF.
     */
    static void exportAllSlidesToTiff(Presentation presentation, Stream stream, TiffOptions options,
                                      InterruptionToken token) {
        int[] values = new int[presentation.getSlides().size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = i + 1;
        }

        writeMultiPageTiff(presentation, stream, values, options, token);
    }

    /**
     * Hands a PDF export of the chosen slide numbers to PresentationExporter.
     */
    static void exportSlidesToPdf(Presentation presentation, Stream stream, int[] slideNumbers, PdfOptions options,
                                  InterruptionToken token) {
        PresentationExporter.exportPdfSlides(presentation, stream, slideNumbers, options, token);
    }

    /**
     * Numbers every slide from 1 and writes them as one XPS package.
     */
    static void exportAllSlidesToXps(Presentation presentation, Stream stream, XpsOptions options,
                                     InterruptionToken token) {
        int[] allValues = new int[presentation.getSlides().size()];
        for (int i = 0; i < allValues.length; i++) {
            allValues[i] = i + 1;
        }

        writeXps(presentation, stream, allValues, options, token);
    }

    /**
     * Hands an SWF export of the chosen slide numbers to PresentationExporter.
     */
    static void exportSlidesToSwf(Presentation presentation, Stream stream, int[] slideNumbers, SwfOptions options,
                                  InterruptionToken token) {
        PresentationExporter.exportSwfSlides(presentation, stream, slideNumbers, options, token);
    }

    /**
     * Writes the chosen slides as one HTML document. Each slide becomes inline SVG, an embedded
     * base64 image, or a reference to an external file saved through the link-embed controller.
     * prepareHtmlSlides runs first and fills the per-slide arrays and the list of slides to write.
     * The loop then opens each page, adds the formatter's slide markup and the slide picture, and
     * closes the page. A null options object is replaced by default HtmlOptions.
     */
    static void writeHtmlSlides(Presentation pres, Stream s, int[] slideNumbers, HtmlOptions exportOptions,
                                InterruptionToken token) {
        if (exportOptions == null) {
            exportOptions = new HtmlOptions();
        }

        ILinkEmbedController linkEmbedController = exportOptions.getLinkEmbedController();

        // These render options are used only by the vector path below; the raster path draws
        // through each slide's graphics object instead.
        RenderOptions renderOptions = new RenderOptions();
        renderOptions.sufficientResolution = 96.0F;
        renderOptions.pointsPerInch = exportOptions.getSettings().getPointsPerInch();
        renderOptions.deletePicturesCroppedAreas = exportOptions.getDeletePicturesCroppedAreas();

        // Decides, per slide in prepareHtmlSlides, whether its picture is linked or embedded and
        // returns the link id used later.
        ResourceDecider linksRegistry = new ResourceDecider();
        Object cssWriter = null; // the CSS resource writer (SVG output) is not built; canvases get none, as in Shape

        // Both arrays are indexed by zero-based slide index. The first receives each slide's title
        // text and the second receives the URL of a linked picture; a null URL means the picture
        // is written inline.
        String[] imageFileNames = new String[pres.getSlides().size()];
        String[] svgFileNames = new String[pres.getSlides().size()];
        // Image cache shared by the vector rendering of every slide; its entries are disposed in
        // the finally block below.
        BoundedCache<CacheKey, CachedImage> imageCache = new BoundedCache<CacheKey, CachedImage>(CacheKey.class,
                CachedImage.class);
        // Output goes through a UTF-8 writer; its constructor flag is passed as true.
        final FileTransfer out = new FileTransfer(s, new Utf8Encoding(true));
        new XmlWriterWrapper(out);
        // Zero-based indexes of the slides that will get a page, in request order, filled by
        // prepareHtmlSlides.
        List<Integer> slideBrakeList = new List<Integer>();

        SlideImageFormat slideImageFormat = exportOptions.getSlideImageFormatInternal();
        // Kind 1 draws each slide as a raster image; any other kind takes the SVG path, where the
        // code below treats the mode as 0.
        int imageMode = slideImageFormat.getKind();
        // With notes shown the page area is the notes size, otherwise the slide size. The copy
        // keeps later changes off the presentation's own size object.
        DimensionF size = (exportOptions.getNotesCommentsLayouting().getNotesPosition() == NotesPositions.None
                ? ((SlideSize) pres.getSlideSize()).getSizeF() : ((NotesSize) pres.getNotesSize()).getSizeF()).copy();

        HtmlGenerator gen;
        int[] imageSizes;
        SvgCanvas[] svgCanvases = null;
        String mime;
        String extension;
        EncoderParameters imageEncoder = null;
        ImageCodecInfo imageCodecInfo = null;

        SVGOptions svgOptions = null;

        // Raster mode: the chosen image format gives the MIME type and file extension, and JPEG
        // alone gets a quality parameter.
        if (imageMode == 1) {
            gen = new HtmlGenerator(out, size.copy(), 3, slideNumbers);
            imageSizes = new int[pres.getSlides().size()];
            if (Guid.equalGuids(slideImageFormat.getImageFormat().getGuid(), ImageFormat.getJpeg().getGuid())) {
                imageEncoder = new EncoderParameters(1);
                // The JPEG quality is masked to 0–255 so it goes to the encoder as a non-negative
                // number.
                imageEncoder.getParameters()[0] = new EncoderParameter(Encoder.Quality,
                        (exportOptions.getJpegQuality() & 0xFF));
                mime = "image/jpeg";
                extension = "jpg";
            } else if (Guid.equalGuids(slideImageFormat.getImageFormat().getGuid(), ImageFormat.getPng().getGuid())) {
                mime = "image/png";
                extension = "png";
            } else if (Guid.equalGuids(slideImageFormat.getImageFormat().getGuid(), ImageFormat.getTiff().getGuid())) {
                mime = "image/tiff";
                extension = "tif";
            } else {
                throw new ArgumentException("Unsupported image format");
            }

            // Takes the first installed encoder whose MIME type matches, ignoring case. If none
            // matches, imageCodecInfo stays null and is still passed on when images are written.
            for (ImageCodecInfo enc : ImageCodecInfo.getImageEncoders()) {
                if (StringHelper.equalsIgnoreCase(enc.getMimeType(), mime)) {
                    imageCodecInfo = enc;
                    break;
                }
            }
        } else {
            // The vector path gives the generator the page size divided by 72; a 720 × 540 page
            // becomes 10 × 7.5.
            float width = size.getWidth() / 72.0F;
            float height = size.getHeight() / 72.0F;
            gen = new HtmlGenerator(out, new DimensionF(width, height).copy(), 0, slideNumbers);
            mime = "image/svg+xml";
            extension = "svg";
            imageSizes = null;
            // Vector output makes rendering target the SVG canvases built in prepareHtmlSlides.
            renderOptions.vectorOutput = true;
            // One canvas slot per slide in the presentation, filled only for the slides that will
            // be written.
            svgCanvases = new SvgCanvas[pres.getSlides().size()];

            // Uses the SVG options from the slide image format when both are present, otherwise
            // new defaults. The link-embed controller and cropping flag from the HTML options are
            // then set on whichever object is used.
            svgOptions = (SVGOptions) (exportOptions.getSlideImageFormat() != null
                    && ((SlideImageFormat) exportOptions.getSlideImageFormat()).getSvgOptions() != null
                    ? ((SlideImageFormat) exportOptions.getSlideImageFormat()).getSvgOptions().getOptions()
                    : null);
            if (svgOptions == null)
                svgOptions = new SVGOptions();

            svgOptions.setLinkEmbedController(linkEmbedController);
            svgOptions.setDeletePicturesCroppedAreas(exportOptions.getDeletePicturesCroppedAreas());
        }

        // The formatter receives the page's height as a percentage of its width: a 720 × 540 page
        // gives 540 / 720 × 100 = 75.
        HtmlFormatter formatter = exportOptions
                .createFormatter(TypeUtil.toInt(size.getHeight() / size.getWidth() * 100.0F, 13));

        // The fonts context stays open through all rendering and is disposed in the outermost
        // finally, after the image cache is cleared.
        IDisposable fontsContext = pres.createFontsContext();

        try {
            try {
                // The cast yields null unless the formatter's controller is the embed-all-fonts
                // kind.
                EmbedAllFontsHtmlController allFontsController = TypeUtil.as(formatter.getController(),
                        EmbedAllFontsHtmlController.class);
                // Only with the embed-all controller are fonts collected. Fonts the controller
                // already embeds are left out (for the CSS resource writer, which is not built).
                if (allFontsController != null) {
                    FontData[] documentFonts = filterUnembeddedFonts(pres, allFontsController, slideNumbers);
                }

                // Must run before the page loop: it fills slideBrakeList, the file-name arrays,
                // the link ids and the SVG canvases that the loop reads.
                prepareHtmlSlides(pres, slideNumbers, imageFileNames, svgFileNames, imageSizes, svgCanvases,
                        slideBrakeList, mime, cssWriter, linksRegistry, linkEmbedController, extension, imageMode,
                        svgOptions, exportOptions);

                // begin and end bracket the page loop; each slide's page is closed with endPage
                // twice, once after the header markup and once after the body.
                formatter.begin(gen, pres);
                // The interruption token is checked before each slide, so a cancel stops the
                // export between slides and the finally blocks still run.
                for (int i = 0; i < slideBrakeList.size(); i++) {
                    token.throwIfInterruptionRequested();

                    // ssi is a zero-based slide index. The neighbours are the previous and next
                    // entries in the list, or -1 at either end. Example: list [0, 2, 5] at i = 1
                    // gives previous 0, current 2 and next 5.
                    int ssi = slideBrakeList.get_Item(i);
                    int prevPageIndex = i > 0 ? slideBrakeList.get_Item(i - 1) : -1;
                    int nextPageIndex = (i < slideBrakeList.size() - 1) ? slideBrakeList.get_Item(i + 1) : -1;

                    gen.startSlide(prevPageIndex, ssi, nextPageIndex);

                    formatter.formatSlide(gen, pres.getSlides().get_Item(ssi));

                    // End Slide here
                    gen.endPage();

                    // A null URL means the slide was set to be embedded, so its picture is written
                    // straight into the page.
                    if (svgFileNames[ssi] == null) {
                        // No external link: the slide is written inline
                        if (imageMode == 0) {
                            if (svgCanvases == null)
                                throw new NullReferenceException("Canvas couldn't be empty.");

                            // clipRequired is set only for inline canvases; canvases saved as
                            // separate files leave it as it is.
                            SvgCanvas canvas = svgCanvases[ssi];
                            canvas.clipRequired = true;
                            // The shape writer lets the SVG canvas write shape markup through the
                            // HTML generator and the formatter's controller.
                            renderOptions.shapeWriter = new HtmlShapeWriter(canvas, gen, formatter.getController(),
                                    svgOptions.getShapeFormattingController());

                            // When notes are shown, a slide without a notes slide gets one added
                            // first, so rendering the notes page changes the presentation. The
                            // same happens in the linked branch and in the TIFF writer.
                            if (exportOptions.getNotesCommentsLayouting().getNotesPosition() != NotesPositions.None) {
                                if (pres.getSlides().get_Item(ssi).getNotesSlideManager().getNotesSlide() == null)
                                    pres.getSlides().get_Item(ssi).getNotesSlideManager().addNotesSlide();

                                ((NotesSlide) pres.getSlides().get_Item(ssi).getNotesSlideManager().getNotesSlide())
                                        .renderNotes(canvas, imageCache, renderOptions);
                            } else
                                ((Slide) pres.getSlides().get_Item(ssi)).renderSlide(canvas, imageCache, renderOptions,
                                        token);

                            // The canvas is written to the page only when it reports active text.
                            if (canvas.isTextActive()) {
                                canvas.saveToStream(gen.getOutputStream(), false);
                            }
                        } else {
                            // The raster size is the slide size times the format's resolution,
                            // rounded. The width is scaled before it is converted to an integer
                            // and the height after, so 720.0 × 540.6 at resolution 2 gives 1440 ×
                            // 1080.
                            DimensionF sz = ((SlideSize) pres.getSlideSize()).getSizeF().copy();
                            Dimension size2 = new Dimension(
                                    TypeUtil.toInt(MathHelper.round(sz.getWidth() * slideImageFormat.getResolution()), 14),
                                    TypeUtil.toInt(MathHelper.round(TypeUtil.toInt(sz.getHeight(), 13)
                                            * slideImageFormat.getResolution()), 14));

                            // Raster pictures use the slide size even when notes are shown.
                            writeBase64SlideImage(out, ((Slide) pres.getSlides().get_Item(ssi)).getGraphics(size2.copy()),
                                    imageCodecInfo, imageEncoder);
                        }
                    } else {
                        // The linked picture is built in memory, handed to the controller as
                        // bytes, and the buffer is disposed in the finally block.
                        ByteBufferStream buffer = new ByteBufferStream();
                        try {
                            if (imageMode == 0) {
                                if (svgCanvases == null)
                                    throw new NullReferenceException("Canvas couldn't be empty.");

                                if (exportOptions.getNotesCommentsLayouting().getNotesPosition() != NotesPositions.None) {
                                    if (pres.getSlides().get_Item(ssi).getNotesSlideManager().getNotesSlide() == null)
                                        pres.getSlides().get_Item(ssi).getNotesSlideManager().addNotesSlide();

                                    ((NotesSlide) pres.getSlides().get_Item(ssi).getNotesSlideManager().getNotesSlide())
                                            .renderNotes(svgCanvases[ssi], imageCache, renderOptions);
                                } else
                                    ((Slide) pres.getSlides().get_Item(ssi)).renderSlide(svgCanvases[ssi], imageCache,
                                            renderOptions, token);

                                // The whole SVG document is saved to the buffer, passing true to
                                // saveTo, because this file stands alone outside the page.
                                svgCanvases[ssi].saveTo(buffer, true);
                                // The canvas's link id was set from the resource decider in
                                // prepareHtmlSlides.
                                linkEmbedController.saveExternal(svgCanvases[ssi].linkId, buffer.toArray());
                                // The page holds only an object element that points at the URL the
                                // controller returned for this slide.
                                out.writeString(StringHelper.format("<object data=\"{0}\" type=\"image/svg+xml\"></object>",
                                        svgFileNames[ssi]));
                            } else {
                                DimensionF sz = ((SlideSize) pres.getSlideSize()).getSizeF().copy();
                                Dimension size2 = new Dimension(
                                        TypeUtil.toInt(MathHelper.round(sz.getWidth() * slideImageFormat.getResolution()), 14),
                                        TypeUtil.toInt(MathHelper.round(TypeUtil.toInt(sz.getHeight(), 13)
                                                * slideImageFormat.getResolution()), 14));

                                // Raster pictures use the same rounded size as the inline raster
                                // branch above.
                                IGraphics graph = ((Slide) pres.getSlides().get_Item(ssi)).getGraphics(size2.copy());
                                graph.writeImage(buffer, imageCodecInfo, imageEncoder);

                                // In raster mode prepareHtmlSlides stores each slide's link id in
                                // imageSizes, so that array holds the id here, not a size.
                                linkEmbedController.saveExternal(imageSizes[ssi], buffer.toArray());
                                out.writeString(StringHelper.format("<img src=\"{0}\" class=\"slideImage\">",
                                        svgFileNames[ssi]));
                            }
                        } finally {
                            buffer.dispose();
                        }
                    }

                    // The slide body markup comes after the picture and is closed by its own
                    // endPage.
                    formatter.formatSlideBody(gen, pres.getSlides().get_Item(ssi));
                    gen.endPage();
                }

                // The formatter's closing markup is followed by a final endPage before the writer
                // is finished.
                formatter.end(gen, pres);
                gen.endPage();

                // Finishes the output writer only when every slide was written; on an exception
                // the finally blocks run without this call.
                out.finish();
            } finally {
                // Dispose cached images that the presentation does not keep
                Dictionary.Enumerator enumerator = imageCache.toDictionary().iterator();
                try {
                    while (enumerator.hasNext()) {
                        KeyValuePair pair = (KeyValuePair) enumerator.next();
                        // Images whose key is also in the presentation's opened-streams cache are
                        // left alone; all other cached images are disposed.
                        if (!((BoundedCache) pres.getOpenedStreams()).containsKey(pair.getKey())) {
                            ((CachedImage) pair.getValue()).getImage().dispose();
                        }
                    }
                } finally {
                    if (TypeUtil.is(enumerator, IDisposable.class)) {
                        enumerator.dispose();
                    }
                }
            }
        } finally {
            // Runs after the image cleanup, so fonts stay available until every image is released.
            if (fontsContext != null) {
                fontsContext.dispose();
            }
        }
    }

    /**
     * Writes the chosen slides, or their notes pages, as frames of one TIFF stream. The first
     * drawn page opens the image and each later page is appended to it. Parameter slot 0 holds a
     * save flag that changes for the first page, the appended pages and the final call.
     */
    static void writeMultiPageTiff(Presentation presentation, Stream stream, int[] slideNumbers,
                                   TiffOptions options, InterruptionToken token) {
        ImageCodecInfo[] encoders = ImageCodecInfo.getImageEncoders();
        IGraphics gr = null;
        ImageCodecInfo encoder = null;

        // The loop has no break, so the last encoder whose MIME type is image/tiff wins.
        for (ImageCodecInfo enc : encoders) {
            if (StringHelper.equalsIgnoreCase(StringHelper.toLowerCase(enc.getMimeType()), "image/tiff")) {
                encoder = enc;
            }
        }
        // The same Encoder.SaveFlag key is reused with a different value for each step of the
        // multi-page write.
        Encoder or = Encoder.SaveFlag;

        // Without a TIFF encoder nothing is drawn; the exception is thrown before the fonts
        // context is opened.
        if (encoder == null) {
            throw new PptException("Multi-page TIFF encoder not found.");
        }

        EncoderParameters p;
        // Slot 0 is left empty for the save flag. A compression parameter is added only for
        // non-zero compression types, and the colour depth always takes the last slot.
        if (options.getCompressionType() != 0) {
            p = new EncoderParameters(3);
            p.getParameters()[1] = new EncoderParameter(Encoder.Compression,
                    toCompressionCode(options.getCompressionType()));
            p.getParameters()[2] = new EncoderParameter(Encoder.ColorDepth, (long) options.getPixelFormat());
        } else {
            p = new EncoderParameters(2);
            p.getParameters()[1] = new EncoderParameter(Encoder.ColorDepth, (long) options.getPixelFormat());
        }

        // Disposed in the finally block, before the image is finished after the loop.
        IDisposable fontsContext = presentation.createFontsContext();

        try {
            for (int pgNum : slideNumbers) {
                token.throwIfInterruptionRequested();

                // Numbers outside 1 to the slide count are skipped silently, and hidden slides are
                // skipped unless the options show them.
                int sourceSlideIndex = pgNum - 1;
                if (sourceSlideIndex >= 0 && sourceSlideIndex <= presentation.getSlides().size() - 1) {
                    Slide s = (Slide) presentation.getSlides().get_Item(sourceSlideIndex);
                    if (s != null) {
                        if (s.getHidden() && !options.getShowHiddenSlides()) {
                            continue;
                        }

                        // Notes pages use the notes size and slides use the slide size; the copy
                        // leaves the presentation's size unchanged.
                        DimensionF size = (options.getNotesCommentsLayouting()
                                .getNotesPosition() != NotesPositions.None
                                ? ((NotesSize) presentation.getNotesSize()).getSizeF()
                                : ((SlideSize) presentation.getSlideSize()).getSizeF()).copy();

                        int w, h;

                        // Fixed size options take the width and height as given. Scaled options
                        // convert the size at 96 and multiply by dpi / 96, so a converted width of
                        // 960 at 192 dpi gives 1920.
                        if (!options.getSizeOptions().isScaled()) {
                            w = options.getSizeOptions().getFixedWidth();
                        } else {
                            // The dpi is masked to an unsigned 32-bit value before the division,
                            // so a negative int is read as a large positive number.
                            w = TypeUtil.toInt(com.aspose.slides.internal.binary.Units.convertUnits(size.getWidth(), 96.0)
                                    * ((options.getDpiX() & 0xffffffffL) / 96.0F), 14);
                        }

                        if (!options.getSizeOptions().isScaled()) {
                            h = options.getSizeOptions().getFixedHeight();
                        } else {
                            h = TypeUtil.toInt(Double.valueOf(com.aspose.slides.internal.binary.Units.convertUnits(size.getHeight(), 96.0)
                                    * ((options.getDpiY() & 0xffffffffL) / 96.0F)), 14);
                        }

                        // The width and height are worked out separately, so a fixed width and
                        // height each come straight from the size options.
                        Dimension slideSizeForTiff = new Dimension(w, h);

                        IGraphics graph;
                        // With notes shown, the frame is the notes page; a slide without notes
                        // first gets an empty notes slide.
                        if (options.getNotesCommentsLayouting().getNotesPosition() != NotesPositions.None) {
                            if (s.getNotesSlideManager().getNotesSlide() == null)
                                s.getNotesSlideManager().addNotesSlide();

                            graph = ((NotesSlide) s.getNotesSlideManager().getNotesSlide())
                                    .getGraphics(slideSizeForTiff.copy());
                        } else {
                            graph = s.getGraphics(slideSizeForTiff.copy());
                        }
                        // The same unsigned dpi values go into the frame so its resolution matches
                        // the scaled pixel size.
                        graph.setDpi(options.getDpiX() & 0xffffffffL, options.getDpiY() & 0xffffffffL);

                        // The first frame written sets gr, and every later frame is appended to
                        // gr, not written to the stream itself.
                        if (gr == null) {
                            p.getParameters()[0] = new EncoderParameter(or, 18L);
                            graph.writeImage(stream, encoder, p);

                            gr = graph;
                        } else {
                            // Each appended page changes only slot 0; the compression and colour
                            // depth set above stay the same for every frame.
                            p.getParameters()[0] = new EncoderParameter(or, 23L);
                            gr.appendPage(graph, p);
                        }
                    }
                }
            }
        } finally {
            if (fontsContext != null) {
                fontsContext.dispose();
            }
        }

        // The last save flag is set even when nothing was drawn; finishImage is called only if at
        // least one frame was written.
        p.getParameters()[0] = new EncoderParameter(or, 20L);
        if (gr != null)
            gr.finishImage(p);
    }

    /**
     * Writes the chosen slides to PDF. Each slide is recorded into a group sized in points and
     * sent to the PDF writer, whose callback checks the interruption token. Document properties
     * are copied after the pages and before finish. A non-seekable target gets an in-memory buffer
     * that is copied over once the file is complete.
     */
    static void writePdf(Presentation pres, Stream stream, int[] slideNumbers, PdfOptions pdfOptions,
                         final InterruptionToken token) {
        Stream workingStream = stream;
        PresentationTask progressNotifier = null;

        // Progress is reported only when a callback is given; the notifier first collects the ids
        // of the chosen slides.
        if (pdfOptions != null && pdfOptions.getProgressCallback() != null) {
            progressNotifier = new DrawingProgressNotifier(pdfOptions.getProgressCallback());
            progressNotifier.collectSlideIds(pres, slideNumbers);
        }

        // The writer gets a seekable memory buffer here; its bytes are copied to the caller's
        // stream after finish and flush.
        if (!stream.canSeek()) {
            workingStream = new ByteBufferStream();
        }

        // A cache bounded by total weight, not by count; the same object is also given to the PDF
        // settings as their font subsetter.
        BoundedCache<CacheKey, CachedImage> imageCache = new WeightedCache<CacheKey, CachedImage>(CacheKey.class,
                CachedImage.class, TypeUtil.toLong(52428800, 9));
        // The slide size is converted with pixelsToPointsAtDpi at 72 and used as the size of every
        // page group.
        DimensionF slideSize = new DimensionF(
                (float) com.aspose.slides.internal.binary.Units.pixelsToPointsAtDpi(((SlideSize) pres.getSlideSize()).getSizeF().getWidth(), 72.0),
                (float) com.aspose.slides.internal.binary.Units.pixelsToPointsAtDpi(((SlideSize) pres.getSlideSize()).getSizeF().getHeight(), 72.0));

        RenderOptions ro = new RenderOptions();
        // The settings must get the cache before the document writer is built from them.
        PdfSettings settings = pdfOptions.getSettings();
        settings.setFontSubsetter(imageCache);
        PdfDocumentWriter pdfWriter = new PdfDocumentWriter(workingStream, settings);
        ro.exportToPdf = true;
        ro.exportToDocument = true;
        ro.warningCallback = pdfOptions.getWarningCallback();
        ro.jpegQuality = pdfOptions.getJpegQuality();
        ro.sufficientResolution = pdfOptions.getSufficientResolution();
        ro.drawSlidesFrame = pdfOptions.getDrawSlidesFrame();

        // Built from the requested numbers and the hidden-slide option; every recorder receives
        // it.
        SortedList<Integer, Integer> slideNumbersToIndexes = mapSlideNumbersToIndexes(pres, slideNumbers,
                pdfOptions.getShowHiddenSlides());

        IDisposable fontsContext = pres.createFontsContext();

        try {
            try {
                // The session language comes from the default portion format of the presentation's
                // default text style.
                pdfWriter.getSession().setLanguageId(pres.getDefaultTextStyle().getDefaultParagraphFormat()
                        .getDefaultPortionFormat().getLanguageId());

                for (int pg : slideNumbers) {
                    // Ignore incorrect indices
                    if (pg < 1 || pg > pres.getSlides().size()) {
                        continue;
                    }

                    // pg passed the range check above, so pg − 1 is a valid zero-based index.
                    Slide s = (Slide) pres.getSlides().get_Item(pg - 1);
                    if (s != null) {
                        if (s.getHidden() && !pdfOptions.getShowHiddenSlides()) {
                            continue;
                        }

                        final boolean exportMetafilesAsPng = pdfOptions.getSaveMetafilesAsPng();

                        // A fresh group per slide, sized to the page, holds that slide's recorder
                        // as its only child.
                        ElementGroup sg = new SizedGroup(slideSize.getWidth(), slideSize.getHeight());
                        {
                            // Metafiles are recorded as PNG only when the PDF options ask for it;
                            // the weighted image cache is shared by every slide.
                            SlideRecording grec = s.createRecorder(exportMetafilesAsPng, imageCache, ro,
                                    slideNumbersToIndexes, token);
                            sg.addChild((Element2) grec.getRecorder());
                        }

                        // The writer calls the callback as it works through the group, so a cancel
                        // can stop the export partway through a page.
                        pdfWriter.dispatch(sg, new InterruptionCallback() {
                            @Override
                            public void invoke() {
                                token.throwIfInterruptionRequested();
                            }

                            @Override
                            public String getDelegateId() {
                                // The id joins the token's identity hash with a fixed method name,
                                // so it is the same for one token and differs between tokens.
                                return System.identityHashCode(token)
                                        + "Aspose.Slides.InterruptionToken.ThrowIfInterruptionRequested()";
                            }
                        });
                    }
                }

                // The same text goes into both the application name and the application version.
                String slidesVersion =
                        StringHelper.concat("Aspose.Slides for Android via Java", " ", "21.1");
                // Properties are set on the writer's session after all pages are dispatched and
                // before finish writes the file.
                DocumentInfo pdfProperties = pdfWriter.getSession().getProperties();
                IDocumentProperties docProps = pres.getDocumentProperties();
                pdfProperties.setAppName(slidesVersion);
                pdfProperties.setAuthor(docProps.getAuthor());
                pdfProperties.setCategory(docProps.getCategory());
                pdfProperties.setCompany(((DocumentProperties) docProps).getCompany());
                pdfProperties.setComments(docProps.getComments());
                pdfProperties.setAppVersion(slidesVersion);
                pdfProperties.setKeywords(docProps.getKeywords());
                pdfProperties.setLastSavedBy(docProps.getLastSavedBy());
                pdfProperties.setCreated(((DocumentProperties) docProps).getCreatedTimeValue());
                pdfProperties.setModified(((DocumentProperties) docProps).getLastSavedTimeValue());
                // The revision number is formatted with the invariant culture, so the text does
                // not depend on the current locale.
                pdfProperties.setRevision(IntegerFormatter.formatNumber(docProps.getRevisionNumber(),
                        CultureInfo.getInvariantCulture()));
                pdfProperties.setSubject(docProps.getSubject());
                pdfProperties.setTitle(docProps.getTitle());

                // finish must come before the flush and the copy, or the buffer would not yet hold
                // the complete file.
                pdfWriter.finish();

                workingStream.flush();
                // Only the buffer made for a non-seekable stream is copied, so a seekable target
                // is not written twice.
                if (workingStream != stream) {
                    ((ByteBufferStream) workingStream).writeTo(stream);
                }

                // The notifier is reset only after a successful write; on an exception the finally
                // blocks below skip this step.
                if (progressNotifier != null) {
                    progressNotifier.reset();
                }
            } finally {
                // Cached images not held in the presentation's opened-streams cache are disposed
                // whether or not the export succeeded.
                Dictionary.Enumerator enumerator = imageCache.toDictionary().iterator();
                try {
                    while (enumerator.hasNext()) {
                        KeyValuePair pair = (KeyValuePair) enumerator.next();

                        if (!((BoundedCache) pres.getOpenedStreams()).containsKey(pair.getKey())) {
                            ((CachedImage) pair.getValue()).getImage().dispose();
                        }
                    }
                } finally {
                    if (TypeUtil.is(enumerator, IDisposable.class)) {
                        enumerator.dispose();
                    }
                }
            }
        } finally {
            // The fonts context is disposed last, after every cached image is released.
            if (fontsContext != null) {
                fontsContext.dispose();
            }
        }
    }

    /**
     * Writes the chosen slides through a page writer built with the document properties and output
     * settings. Each slide is recorded into a group the size of the slide and passed in with an
     * interruption callback. Like writePdf, it buffers output for a non-seekable stream and
     * disposes the cached bitmaps it owns when done.
     */
    static void writeSwf(Presentation presentation, Stream stream, int[] slideIndexes, SwfOptions options,
                         final InterruptionToken token) {
        Stream dest = stream;

        // The page writer is given the buffer; its contents go to the caller's stream after
        // writeData and flush.
        if (!stream.canSeek()) {
            dest = new ByteBufferStream();
        }

        // This cache is capped at 30 entries, unlike the weighted cache used for PDF.
        BoundedCache<CacheKey, CachedImage> bitmapCache = new BoundedCache<CacheKey, CachedImage>(CacheKey.class,
                CachedImage.class, 30);

        // Properties are filled before the writer is built, because its constructor takes them.
        String slidesVersion = StringHelper.concat("Aspose.Slides for Android via Java", " ", "21.1");
        DocumentInfo properties = new DocumentInfo();
        IDocumentProperties docProps = presentation.getDocumentProperties();
        properties.setAppName(slidesVersion);
        properties.setAuthor(docProps.getAuthor());
        properties.setCategory(docProps.getCategory());
        properties.setCompany(((DocumentProperties) docProps).getCompany());
        properties.setComments(docProps.getComments());
        properties.setAppVersion(slidesVersion);
        properties.setKeywords(docProps.getKeywords());
        properties.setLastSavedBy(docProps.getLastSavedBy());
        properties.setCreated(((DocumentProperties) docProps).getCreatedTimeValue());
        properties.setModified(((DocumentProperties) docProps).getLastSavedTimeValue());
        properties.setRevision(IntegerFormatter.formatNumber(docProps.getRevisionNumber(),
                CultureInfo.getInvariantCulture()));
        properties.setSubject(docProps.getSubject());
        properties.setTitle(docProps.getTitle());

        // The output settings come from the options, and options is not checked for null anywhere
        // in this method.
        PageWriter swfWriter = new PageWriter(dest, properties, options.getOutputSettings());

        RenderOptions ro = new RenderOptions();
        ro.exportToDocument = true;
        ro.warningCallback = options.getWarningCallback();
        // Uses a fixed sufficient resolution of 96 in place of a value from the options.
        ro.sufficientResolution = 96.0F;

        // Every recorder receives this map so it can relate slide numbers to their positions in
        // the output.
        SortedList<Integer, Integer> slideNumbersToIndexes = mapSlideNumbersToIndexes(presentation, slideIndexes,
                options.getShowHiddenSlides());

        IDisposable fontsContext = presentation.createFontsContext();

        try {
            try {
                for (int pg : slideIndexes) {
                    // Ignore incorrect indices
                    if (pg < 1 || pg > presentation.getSlides().size()) {
                        continue;
                    }

                    Slide s = (Slide) presentation.getSlides().get_Item(pg - 1);
                    if (s != null) {
                        if (s.getHidden() && !options.getShowHiddenSlides()) {
                            continue;
                        }

                        // The group uses the slide size as stored, with no unit conversion, unlike
                        // the PDF and XPS groups.
                        ElementGroup sg = new SizedGroup(((SlideSize) presentation.getSlideSize()).getSizeF().getWidth(),
                                ((SlideSize) presentation.getSlideSize()).getSizeF().getHeight());
                        {
                            // Metafiles are recorded as PNG here whatever the options say.
                            SlideRecording grec = s.createRecorder(true, bitmapCache, ro, slideNumbersToIndexes, token);
                            sg.addChild((Element2) grec.getRecorder());
                        }

                        // The interruption callback is built the same way as in writePdf.
                        swfWriter.acceptVisitor(sg, new InterruptionCallback() {
                            @Override
                            public void invoke() {
                                token.throwIfInterruptionRequested();
                            }

                            @Override
                            public String getDelegateId() {
                                return System.identityHashCode(token)
                                        + "Aspose.Slides.InterruptionToken.ThrowIfInterruptionRequested()";
                            }
                        });
                    }
                }

                // writeData must run before the flush and before the buffer is copied to the
                // caller's stream.
                swfWriter.writeData();

                dest.flush();
                // Only the buffer made for a non-seekable stream is copied to the caller's stream.
                if (dest != stream) {
                    ((ByteBufferStream) dest).writeTo(stream);
                }
            } finally {
                // Disposes the cached bitmaps the presentation does not hold, even when writing
                // failed.
                Dictionary.Enumerator enumerator = bitmapCache.toDictionary().iterator();
                try {
                    while (enumerator.hasNext()) {
                        KeyValuePair pair = (KeyValuePair) enumerator.next();

                        if (!((BoundedCache) presentation.getOpenedStreams()).containsKey(pair.getKey())) {
                            ((CachedImage) pair.getValue()).getImage().dispose();
                        }
                    }
                } finally {
                    if (TypeUtil.is(enumerator, IDisposable.class)) {
                        enumerator.dispose();
                    }
                }
            }
        } finally {
            if (fontsContext != null) {
                fontsContext.dispose();
            }
        }
    }

    static void exportSlidesToTiff(Presentation presentation, Stream stream, int[] slideNumbers, TiffOptions options,
                                   InterruptionToken token) {
        PresentationExporter.exportTiffSlides(presentation, stream, slideNumbers, options, token);
    }

    /**
     * Writes the chosen slides to an XPS package. Each slide's recorder goes into a group sized in
     * points, is dispatched at once and is disposed right after. After the loop the writer is
     * finished and the whole package is written to the stream. The stream is written directly,
     * with no seekability check or buffer.
     */
    static void writeXps(Presentation presentation, Stream stream, int[] slideNumbers, XpsOptions options,
                         InterruptionToken token) {
        // Same conversion to points at 72 as writePdf, so PDF and XPS pages share their page size.
        DimensionF slideSize = new DimensionF(
                (float) com.aspose.slides.internal.binary.Units.pixelsToPointsAtDpi(((SlideSize) presentation.getSlideSize()).getSizeF().getWidth(), 72.0),
                (float) com.aspose.slides.internal.binary.Units.pixelsToPointsAtDpi(((SlideSize) presentation.getSlideSize()).getSizeF().getHeight(), 72.0));

        DocumentInfo xpsProperties = new DocumentInfo();
        XpsSession xpsSession = new XpsSession();

        XpsWriter xpsWriter = new XpsWriter(xpsProperties, xpsSession);

        // A small cache capped at 4 entries, because each recorder is disposed right after its
        // slide is dispatched.
        BoundedCache<CacheKey, CachedImage> imageCache = new BoundedCache<CacheKey, CachedImage>(CacheKey.class,
                CachedImage.class, 4);

        RenderOptions ro = new RenderOptions();
        ro.exportToDocument = true;
        ro.warningCallback = options.getWarningCallback();
        ro.drawSlidesFrame = options.getDrawSlidesFrame();

        // Every recorder receives this map so it can relate slide numbers to their output
        // positions.
        SortedList<Integer, Integer> slideNumbersToIndexes = mapSlideNumbersToIndexes(presentation, slideNumbers, options.getShowHiddenSlides());

        IDisposable fontsContext = presentation.createFontsContext();

        try {
            try {
                for (int pg : slideNumbers) {
                    // Ignore incorrect indices
                    if (pg < 1 || pg > presentation.getSlides().size()) {
                        continue;
                    }

                    Slide s = (Slide) presentation.getSlides().get_Item(pg - 1);
                    if (s != null) {
                        if (s.getHidden() && !options.getShowHiddenSlides()) {
                            continue;
                        }

                        ElementGroup sg = new SizedGroup(slideSize.getWidth(), slideSize.getHeight());
                        {
                            // Whether metafiles become PNG follows the options.
                            SlideRecording grec = s.createRecorder(options.getSaveMetafilesAsPng(), imageCache, ro,
                                    slideNumbersToIndexes, token);
                            // The recorder is disposed in a finally block right after dispatch,
                            // even if dispatch throws.
                            try {
                                sg.addChild((Element2) grec.getRecorder());
                                xpsWriter.dispatch(sg);
                            } finally {
                                // grec is assigned before the try block, so this null check only
                                // guards a null return from createRecorder.
                                if (grec != null) {
                                    grec.dispose();
                                }
                            }
                        }
                    }
                }

                // finish must complete the writer before its package can be written out.
                xpsWriter.finish();
                // The whole package is written to the caller's stream in one step, after every
                // slide is dispatched.
                xpsWriter.getPackage().writeTo(stream);

                stream.flush();
            } finally {
                Dictionary.Enumerator enumerator = imageCache.toDictionary().iterator();
                try {
                    while (enumerator.hasNext()) {
                        KeyValuePair pair = (KeyValuePair) enumerator.next();

                        if (!((BoundedCache) presentation.getOpenedStreams()).containsKey(pair.getKey())) {
                            ((CachedImage) pair.getValue()).getImage().dispose();
                        }
                    }
                } finally {
                    if (TypeUtil.is(enumerator, IDisposable.class)) {
                        enumerator.dispose();
                    }
                }
            }
        } finally {
            if (fontsContext != null) {
                fontsContext.dispose();
            }
        }
    }

    /**
     * Fills the per-slide arrays used by writeHtmlSlides for each requested number that is in
     * range and not hidden, or hidden and shown by the options. It stores the slide's title text,
     * asks the resource decider whether the picture is linked, records the URL, and queues the
     * slide index. In SVG mode it builds that slide's canvas; in raster mode it stores the link id
     * in imageSizes.
     */
    private static void prepareHtmlSlides(Presentation presentation, int[] slideNumbers, String[] imageFileNames,
                                          String[] svgFileNames, int[] imageSizes, SvgCanvas[] svgCanvases,
                                          List<Integer> slideBrakeList, String mime, Object cssWriter,
                                          ResourceDecider linksRegistry, ILinkEmbedController linkEmbedController,
                                          String extension, int imageMode, SVGOptions svgOptions,
                                          HtmlOptions exportOptions) {
        // Duplicate numbers are not removed, so a repeated number queues the same slide twice and
        // rebuilds its canvas.
        for (int i = 0; i < slideNumbers.length; i++) {
            int pg = slideNumbers[i];
            // Out-of-range numbers are skipped silently, as in the other writers.
            if (pg >= 1 && pg <= presentation.getSlides().size()) {
                Slide slide = (Slide) presentation.getSlides().get_Item(slideNumbers[i] - 1);
                if (slide != null && (!slide.getHidden() || exportOptions.getShowHiddenSlides())) {
                    int slideNumber = slide.getSlideNumber();
                    // The same cssWriter object is given to every slide's canvas.
                    Object slideCssWriter = cssWriter;

                    // Take the text of the first title placeholder
                    IGenericEnumerator<IShape> enumerator = slide.getShapes().iterator();
                    try {
                        while (enumerator.hasNext()) {
                            Shape shape = (Shape) enumerator.next();
                            // Only auto shapes whose placeholder type is 0 or 2 count; the first
                            // match supplies the title and ends the search.
                            if (TypeUtil.isOfType(shape, AutoShape.class)
                                    && shape.getPlaceholder() != null
                                    && (shape.getPlaceholder().getType() == 0 || shape.getPlaceholder().getType() == 2)) {
                                // The title goes into imageFileNames at the slide's zero-based
                                // index.
                                imageFileNames[slideNumbers[i] - 1] = ((TextFrame) ((AutoShape) shape).getTextFrame())
                                        .getPlainText();
                                break;
                            }
                        }
                    } finally {
                        if (TypeUtil.is(enumerator, IDisposable.class)) {
                            enumerator.dispose();
                        }
                    }

                    // decide returns the link id and reports the link state through this
                    // one-element array.
                    int[] linkResult = new int[]{0};
                    int linkId = linksRegistry.decide(linkEmbedController, slide, null, "slide", mime, extension,
                            linkResult);
                    int linkState = linkResult[0];
                    // State 0 means the picture is linked. If the controller gives no URL for the
                    // id, the state becomes 2 and the slide is left out.
                    boolean linked = linkState == 0;
                    if (linked) {
                        // A non-null URL here sends writeHtmlSlides down its linked branch for
                        // this slide.
                        svgFileNames[slideNumbers[i] - 1] = linkEmbedController.getUrl(linkId, 0);
                        if (svgFileNames[slideNumbers[i] - 1] == null) {
                            linkState = 2;
                        }
                    }

                    // Only slides whose state is not 2 are queued and prepared; a slide in state 2
                    // gets no page at all.
                    if (linkState != 2) {
                        slideBrakeList.addItem(slideNumbers[i] - 1);
                        // Mode 0 is SVG: each slide gets a canvas of the notes or slide size,
                        // truncated to integers, with 72 passed for all three resolution
                        // arguments.
                        if (imageMode == 0) {
                            if (exportOptions.getNotesCommentsLayouting().getNotesPosition() != NotesPositions.None) {
                                svgCanvases[slideNumbers[i] - 1] = new SvgCanvas(
                                        TypeUtil.toInt(((NotesSize) presentation.getNotesSize()).getSizeF().getWidth(), 13),
                                        TypeUtil.toInt(((NotesSize) presentation.getNotesSize()).getSizeF().getHeight(), 13),
                                        72.0F, 72.0F, 72.0F, svgOptions, slideCssWriter);
                            } else {
                                svgCanvases[slideNumbers[i] - 1] = new SvgCanvas(
                                        TypeUtil.toInt(((SlideSize) presentation.getSlideSize()).getSizeF().getWidth(), 13),
                                        TypeUtil.toInt(((SlideSize) presentation.getSlideSize()).getSizeF().getHeight(), 13),
                                        72.0F, 72.0F, 72.0F, svgOptions, slideCssWriter);
                            }

                            SvgCanvas canvas = svgCanvases[slideNumbers[i] - 1];
                            // Embedded canvases get link id 0; linked canvases keep the decider's
                            // id, which is used when the SVG file is saved.
                            if (!linked) {
                                linkId = 0;
                            }
                            canvas.linkId = linkId;
                            // Every canvas is marked as embedded in HTML, including those saved as
                            // external files.
                            canvas.embeddedInHtml = true;
                            canvas.setResponsiveLayout(exportOptions.getSvgResponsiveLayout());
                        } else {
                            // In raster mode the link id is stored here and read back when the
                            // linked image is saved.
                            imageSizes[slideNumbers[i] - 1] = linkId;
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes one slide as a single-page TIFF. It uses the same encoder search, parameter layout
     * and sizing rules as writeMultiPageTiff, but draws with the slide's own createGraphics and
     * finishes at once. The options must be a TiffOptions instance, because the size options are
     * read through a cast.
     */
    static void writeSlideTiff(Slide slide, Stream stream, ITiffOptions options) {
        ImageCodecInfo[] encoders = ImageCodecInfo.getImageEncoders();
        ImageCodecInfo encoder = null;
        // No break, so the last TIFF encoder listed is the one used.
        for (ImageCodecInfo enc : encoders) {
            if (StringHelper.equalsIgnoreCase(StringHelper.toLowerCase(enc.getMimeType()), "image/tiff")) {
                encoder = enc;
            }
        }

        if (encoder == null) {
            throw new PptException("TIFF encoder not found.");
        }

        EncoderParameters p;
        // Slot 0 is kept for the save flag. Compression is added only for non-zero types, and the
        // colour depth takes the last slot.
        if (options.getCompressionType() != 0) {
            p = new EncoderParameters(3);
            p.getParameters()[1] = new EncoderParameter(Encoder.Compression,
                    toCompressionCode(options.getCompressionType()));
            p.getParameters()[2] = new EncoderParameter(Encoder.ColorDepth, (long) options.getPixelFormat());
        } else {
            p = new EncoderParameters(2);
            p.getParameters()[1] = new EncoderParameter(Encoder.ColorDepth, (long) options.getPixelFormat());
        }

        // Only the slide size is used here; notes layout options are not consulted.
        DimensionF size = ((SlideSize) slide.getParentPresentation().getSlideSize()).getSizeF().copy();

        int width;
        int height;
        // Fixed sizes are used as given. Scaled sizes follow converted size × dpi / 96; at 96 dpi
        // the converted size is used unchanged.
        if (!((TiffOptions) options).getSizeOptions().isScaled()) {
            width = ((TiffOptions) options).getSizeOptions().getFixedWidth();
        } else {
            width = TypeUtil.toInt(Double.valueOf(com.aspose.slides.internal.binary.Units.convertUnits(size.getWidth(), 96.0)
                    * ((options.getDpiX() & 0xffffffffL) / 96.0F)), 14);
        }

        if (!((TiffOptions) options).getSizeOptions().isScaled()) {
            height = ((TiffOptions) options).getSizeOptions().getFixedHeight();
        } else {
            height = TypeUtil.toInt(Double.valueOf(com.aspose.slides.internal.binary.Units.convertUnits(size.getHeight(), 96.0)
                    * ((options.getDpiY() & 0xffffffffL) / 96.0F)), 14);
        }

        Dimension slideSizeForTiff = new Dimension(width, height);

        // Draws the slide at the computed pixel size; the dpi set next is read as unsigned.
        IGraphics graph = slide.createGraphics(slideSizeForTiff.copy());
        graph.setDpi(options.getDpiX() & 0xffffffffL, options.getDpiY() & 0xffffffffL);

        // Writes the image with the opening save flag and then finishes it with another flag, so
        // the result has one frame.
        p.getParameters()[0] = new EncoderParameter(Encoder.SaveFlag, 18L);

        graph.writeImage(stream, encoder, p);

        // Only slot 0 changes between the write and the finish.
        p.getParameters()[0] = new EncoderParameter(Encoder.SaveFlag, 20L);
        graph.finishImage(p);
    }

    /**
     * Encodes the slide image into memory and writes it as an img element with a base64 data URI
     * that names no media type. The buffer is disposed even if encoding fails.
     */
    static void writeBase64SlideImage(FileTransfer fileTransfer, IGraphics graphics, ImageCodecInfo imageCodecInfo,
                                      EncoderParameters imageEncoder) {
        ByteBufferStream ms = new ByteBufferStream();
        try {
            graphics.writeImage(ms, imageCodecInfo, imageEncoder);
            // Only the first getLength() bytes are encoded, because the buffer behind getBuffer
            // can be larger than the data written.
            String base64EncodedImage = Base64Converter.toBase64StringRange(ms.getBuffer(), 0, (int) ms.getLength());
            fileTransfer.writeString(StringHelper.format("<img src=\"data:;base64,{0}\" class=\"slideImage\">",
                    base64EncodedImage));
        } finally {
            ms.dispose();
        }
    }

    /**
     * Returns the fonts used on the chosen slides, minus those whose names appear, ignoring case,
     * in the controller's font list. Example: document fonts Arial and Calibri with controller
     * list {"arial"} give just Calibri.
     */
    private static FontData[] filterUnembeddedFonts(Presentation presentation,
                                                    EmbedAllFontsHtmlController allFontsController, int[] slideNumbers) {
        final FontCollector fontCollector = new FontCollector(presentation);
        FontData[] documentFonts;
        // The collector is disposed in a finally block, even when collecting fails.
        try {
            documentFonts = fontCollector.collectFonts(slideNumbers);
        } finally {
            fontCollector.dispose();
        }

        // The names the controller already embeds; a document font that matches any of them is
        // dropped.
        final String[] fontsEmbeddedWithControllers = allFontsController.getControllerInternal().getFontNames();
        // The list starts with room for the document fonts minus the controller fonts (none when
        // the controller lists more). It grows as needed.
        List<FontData> externallyEmbeddedFonts = new List<FontData>(Math.max(0, documentFonts.length - fontsEmbeddedWithControllers.length));
        for (final FontData font : documentFonts) {
            // findIndex gives −1 when no controller name matches; any other result means the font
            // is already embedded and is skipped.
            if (ArrayHelper.findIndex(fontsEmbeddedWithControllers, new Predicate() {
                public boolean test(String fontName) {
                    return StringHelper.equalsIgnoreCase(fontName, font.getName());
                }

                // The library calls invoke with an Object, so it casts the argument and passes it
                // to the typed test method.
                @Override
                public boolean invoke(Object fontName) {
                    return test((String) fontName);
                }
            }) != -1) {
                continue;
            }

            externallyEmbeddedFonts.addItem(font);
        }

        // Returns an empty array when every collected font is already in the controller's list.
        return externallyEmbeddedFonts.toArray(new FontData[0]);
    }
}
