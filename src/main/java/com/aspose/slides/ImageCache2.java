/*
 * Caches the images decoded for a presentation during loading, keyed by ImageSource, and reports
 * load failures through the load options' warning callback. getImage returns the presentation's
 * placeholder image for a null source and skips PDF and PICT paths. Otherwise it returns a cached
 * image, or calls loadImage, which adds the image to the presentation's image collection, records
 * it in loadedImages and marks the source processed. findImage searches the cached sources by
 * path, and warn sends a warning only when both the load options and their callback are set.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ExternalException;
import com.aspose.slides.internal.gzip.CorruptImageException;
import com.aspose.slides.internal.gzip.ImageLoadException;
import com.aspose.slides.internal.opc.DocumentPartBase;
import com.aspose.slides.internal.opc.ImageSource;
import com.aspose.slides.internal.opc.OpcPart;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.ConversionWarning;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;

class ImageCache2 extends DocumentPartBase {
    private OdpStyleRegistry styleRegistry;

    /**
     * Decodes the already-read source image when there is one, and otherwise adds the raw source
     * data to the presentation's images. Each failure path returns null without caching, so the
     * caller gets no image.
     */
    private IPPImage loadImage(ImageSource imageSource) {
        try {
            IPPImage image = null;

            try {
                if (imageSource.getSourceImage() == null) {
                    image = getPresentation().getImages().addImage(imageSource.getSourceData());
                } else {
                    image = ((ImageCollection) getPresentation().getImages()).decodeImage(imageSource.getSourceImage());
                }
            } catch (ExternalException e) {
                // Nothing is cached and the source is not marked processed, so a later getImage
                // for the same source tries to load it again.
                reportGdiPlusError(imageSource.getPath());
                return null;
            } catch (ArgumentException e) {
                reportGdiPlusError(imageSource.getPath());
                return null;
            }

            // Only successful loads reach the cache; from then on, getImage returns this entry
            // instead of decoding again.
            loadedImages.addItem(imageSource, image);
            imageSource.setProcessed(true);
            return image;
        } catch (CorruptImageException ce) {
            // A corrupt image is flagged processed but not cached, so getImage would still call
            // loadImage for it again.
            imageSource.setProcessed(true);
            warn(StringExtensions.format("Embedded image is corrupted: {0}", imageSource.getPath()), 1);
        } catch (ImageLoadException ile) {
            warn(StringExtensions.format("Error occured loading image: {0}", ile.getMessage()), 1);
        }

        return null;
    }

    private void reportGdiPlusError(String source) {
        warn(StringExtensions.format("GDI+ error occured loading image: {0}", source), 1);
    }

    private final Presentation presentation;
    private final InterruptionToken interruptionToken;
    private final Dictionary<ImageSource, IPPImage> loadedImages;
    private final List<ImageSource> imageSources;
    private List<Hyperlink> hyperlinks;

    public ImageCache2(IPresentation presentation, InterruptionToken interruptionToken) {
        this.presentation = (Presentation) presentation;
        this.interruptionToken = interruptionToken;
        this.loadedImages = new Dictionary<ImageSource, IPPImage>();
        this.imageSources = new List<ImageSource>();
        this.hyperlinks = new List<Hyperlink>();
    }

    /**
     * Gets the interruption token.
     */

    public final InterruptionToken getInterruptionToken() {

        return interruptionToken;
    }

    /**
     * Gets the loaded images.
     */

    final Dictionary<ImageSource, IPPImage> getLoadedImages() {

        return loadedImages;
    }

    /**
     * Gets the image sources.
     */

    final List<ImageSource> getImageSources() {

        return imageSources;
    }

    /**
     * Gets the hyperlinks.
     */

    final List<Hyperlink> getHyperlinks() {

        return hyperlinks;
    }

    /**
     * Gets the image; PDF and PICT sources are not loaded.
     *
     * @param imageSource the image source, or null for the placeholder image
     * @return the image, or null if it could not be loaded
     */

    final IPPImage getImage(ImageSource imageSource) {
        if (imageSource == null) {
            // A null source stands for the placeholder, which is fetched from the image collection
            // rather than from this cache.
            return ((ImageCollection) presentation.getImages()).getNoImage();
        }

        // The extension check ignores case. For example, "media/Image1.PDF" lowers to
        // "media/image1.pdf" and yields null, with no warning and no cache entry.
        if (StringExtensions.endsWith(StringExtensions.toLower(imageSource.getPath()), ".pdf")
                || StringExtensions.endsWith(StringExtensions.toLower(imageSource.getPath()), ".pict"))
            return null;

        // containsKey guards addItem in loadImage, so a source is only loaded while it is absent
        // from the cache.
        if (!loadedImages.containsKey(imageSource)) {
            return loadImage(imageSource);
        } else {
            return loadedImages.get_Item(imageSource);
        }
    }

    /**
     * Finds the image.
     *
     * @param name the source path, with or without a leading '/'
     * @return the image, or null if none was loaded from that path
     */

    public final IPPImage findImage(String name) {
        Dictionary.KeyCollection.Enumerator<ImageSource, IPPImage> enumerator = loadedImages.getKeys()
                .iterator();
        try {
            while (enumerator.hasNext()) {
                OpcPart imageSource = enumerator.next();
                String src = imageSource.getPath();

                // Only the stored path has its leading slashes trimmed. A stored
                // "/ppt/media/image1.png" matches both "/ppt/media/image1.png" and
                // "ppt/media/image1.png", while a name with a slash never matches a stored path
                // without one.
                if ((StringExtensions.equals(src, name))
                        || (StringExtensions.equals(StringExtensions.trimStart(src, '/'), name))) {
                    return (IPPImage) ((Dictionary) loadedImages).get_Item(imageSource);
                }
            }

            return null;
        } finally {
            // The enumerator is disposed on both the found and not-found paths.
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
    }

    /**
     * Gets the style registry.
     */

    public final OdpStyleRegistry getStyleRegistry() {
        return styleRegistry;
    }

    /**
     * Sets the style registry.
     */

    public final void setStyleRegistry(OdpStyleRegistry value) {
        styleRegistry = value;
    }

    final Presentation getPresentation() {
        return presentation;
    }

    /**
     * Without load options or a warning callback, the message is dropped silently. The warning
     * type is passed through unchanged, and every caller here uses 1.
     */
    final void warn(String message, int warningType) {
        if (getPresentation().getLoadOptions() != null
                && getPresentation().getLoadOptions().getWarningCallback() != null) {
            ConversionWarning conversionWarning = new ConversionWarning(message, warningType);
            conversionWarning.sendWarning(getPresentation().getLoadOptions().getWarningCallback());
        }
    }
}
