/*
 * Decodes a PDF resource dictionary lazily into maps keyed by resource name: fonts, XObject
 * images, Pattern2 objects and color-space readers. For fonts and images it also keeps reverse
 * maps from object to name. Each getter builds its map once, caches it in a field and returns the
 * cached map on later calls. getFonts and getByteStreams create an empty sub-dictionary in the
 * source when theirs is missing, then hand their map to setFonts or setStreams. loadStream
 * resolves a single XObject by name, and isRenderable decides from its subtype and the Subtype
 * sub-dictionary whether the result may be cached.
 */
package com.aspose.slides.internal.page;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.IOException;
import com.aspose.slides.internal.image.FormatImage;
import com.aspose.slides.internal.image.ImageBase;
import com.aspose.slides.internal.pattern2.Pattern2;
import com.aspose.slides.internal.font.FontFactory;
import com.aspose.slides.internal.font.PdfFont;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.pdfname.FilterChain;
import com.aspose.slides.internal.pdfname.MapValue;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfContainer;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.ms.System.IDisposable;

public class ResourceDictionary implements PdfContainer {
    /**
     * Reverse of fonts, built only by setFonts when it writes a new Font entry.
     */
    private com.aspose.slides.Collections.Generic.Dictionary<PdfFont, String> fontNames;
    /**
     * Reverse of streams, rebuilt by setStreams or directly by getByteStreams when a load failed.
     */
    private com.aspose.slides.Collections.Generic.Dictionary<ImageBase, String> streamNames;
    private com.aspose.slides.Collections.Generic.Dictionary<String, ImageBase> streams;
    private com.aspose.slides.Collections.Generic.Dictionary<String, DictionaryReader> colorSpaces;
    /**
     * Holds Pattern2 objects built from the Pattern sub-dictionary by getImages.
     */
    private com.aspose.slides.Collections.Generic.Dictionary<String, Pattern2> extGStates;
    private com.aspose.slides.Collections.Generic.Dictionary<String, PdfFont> fonts;
    private final MapValue source;
    /**
     * Maps a raw XObject entry to an image already loaded; loadStream checks it only when it is
     * non-null.
     */
    private final ObjectCache cache;

    public final com.aspose.slides.Collections.Generic.Dictionary<String, PdfFont> getFonts() {
        if (this.fonts != null) {
            return this.fonts;
        }
        this.fonts = new com.aspose.slides.Collections.Generic.Dictionary<String, PdfFont>();
        MapValue mapValue = (MapValue) source.getValueOrNull(PdfName.getFont());
        if (mapValue == null) {
            source.put(PdfName.getFont(), new MapValue());
        } else {
            IGenericEnumerator<PdfName> enumerator = mapValue.getKeys().iterator();
            try {
                while (enumerator.hasNext()) {
                    PdfName resource = enumerator.next();
                    Operand operand = mapValue.getValueOrNull(resource);
                    // Entries that are not dictionaries are skipped, and so are those FontFactory
                    // cannot turn into a font.
                    if (!TypeUtil.isInstance(operand, MapValue.class)) {
                        continue;
                    }
                    PdfFont font = FontFactory.create((MapValue) operand);
                    if (font != null) {
                        fonts.addItem(resource.getName(), font);
                    }
                }
            } finally {
                if (TypeUtil.isOfType(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }
            }
        }

        // By this point the source always has a Font entry, so setFonts only assigns the field and
        // leaves the source entry and fontNames as they are.
        setFonts(fonts);
        return fonts;
    }

    public final com.aspose.slides.Collections.Generic.Dictionary<String, Pattern2> getImages() {
        if (this.extGStates != null) {
            return this.extGStates;
        }
        this.extGStates = new com.aspose.slides.Collections.Generic.Dictionary<String, Pattern2>();
        // With no Pattern entry the map stays empty and the source is left unchanged, unlike the
        // font and XObject getters.
        MapValue dictionary = (MapValue) source.getValueOrNull(PdfName.getPattern());
        if (dictionary != null) {
            IGenericEnumerator<PdfName> enumerator = dictionary.getKeys().iterator();
            try {
                while (enumerator.hasNext()) {
                    PdfName pName = enumerator.next();
                    // Each value is cast to a stream before Pattern2.create builds the pattern
                    // from it.
                    FilterChain pattern = (FilterChain) dictionary.getValueOrNull(pName);
                    extGStates.addItem(pName.getName(), Pattern2.create(pattern));
                }
            } finally {
                if (TypeUtil.isOfType(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }
            }
        }

        return extGStates;
    }

    public final com.aspose.slides.Collections.Generic.Dictionary<String, DictionaryReader> getPatterns() {
        if (this.colorSpaces != null) {
            return this.colorSpaces;
        }
        this.colorSpaces = new com.aspose.slides.Collections.Generic.Dictionary<String, DictionaryReader>();
        MapValue dictionary = (MapValue) source.getValueOrNull(PdfName.getColorSpace());
        if (dictionary != null) {
            IGenericEnumerator<PdfName> enumerator = dictionary.getKeys().iterator();
            try {
                while (enumerator.hasNext()) {
                    PdfName pName = enumerator.next();
                    MapValue pattern = (MapValue) dictionary.getValueOrNull(pName);
                    // Every ColorSpace entry is wrapped as a DictionaryReader over its value.
                    colorSpaces.addItem(pName.getName(), new DictionaryReader(pattern));
                }
            } finally {
                if (TypeUtil.isOfType(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }
            }
        }

        return colorSpaces;
    }

    public ResourceDictionary() {
        this.source = new MapValue();
        this.cache = null;
    }

    public final com.aspose.slides.Collections.Generic.Dictionary<String, ImageBase> getByteStreams() {
        if (streams == null) {
            streams = new com.aspose.slides.Collections.Generic.Dictionary<String, ImageBase>();
            boolean lost = false;
            MapValue operand = (MapValue) source.getValueOrNull(PdfName.getXObject());
            if (operand == null) {
                source.put(PdfName.getXObject(), new MapValue());
            } else {
                IGenericEnumerator<PdfName> enumerator = operand.getKeys().iterator();
                try {
                    while (enumerator.hasNext()) {
                        PdfName resource = enumerator.next();
                        ImageBase image = null;
                        try {
                            // A load that throws IOException only sets lost; the entry is skipped
                            // and the remaining names are still read.
                            image = ImageBase.load(operand.getValueOrNull(resource));
                        } catch (IOException ex) {
                            lost = true;
                        }

                        String key = resource.getName();
                        // Null images are dropped, and for a repeated name the first image loaded
                        // is kept.
                        if (image != null && !streams.containsKey(key)) {
                            streams.addItem(key, image);
                        }
                    }
                } finally {
                    if (TypeUtil.isOfType(enumerator, IDisposable.class)) {
                        enumerator.dispose();
                    }
                }
            }
            // Replaces the source's XObject entry with one built from this map and rebuilds
            // streamNames. When an entry failed to load, the source's entry is kept as it was.
            if (lost) {
                streamNames = invertMap(streams);
            } else {
                setStreams(streams);
            }
        }
        return streams;
    }

    public ResourceDictionary(MapValue resources) {
        if (resources == null) {
            throw new ArgumentNullException("'CosDictionary resources' parameter is null");
        }

        source = resources;
        cache = null;
    }

    /**
     * Each value becomes a key through addItem, so two names holding the same object would add the
     * same key twice.
     */
    private <T> com.aspose.slides.Collections.Generic.Dictionary<T, String> invertMap(com.aspose.slides.Collections.Generic.Dictionary<String, T> map) {
        com.aspose.slides.Collections.Generic.Dictionary<T, String> back = new com.aspose.slides.Collections.Generic.Dictionary<T, String>();
        Dictionary.Enumerator<String, T> enumerator = map.iterator();
        try {
            while (enumerator.hasNext()) {
                KeyValuePair<String, T> pair = enumerator.next();
                back.addItem(pair.getValue(), pair.getKey());
            }
        } finally {
            if (TypeUtil.isOfType(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        return back;
    }

    /**
     * getRaw returns the entry as stored, which serves as the cache key; resolveValue goes through
     * getValueOrNull.
     */
    private Operand resolveChild(PdfName key1, PdfName key2) {
        MapValue mapValue = (MapValue) source.getValueOrNull(key1);
        if (mapValue == null) {
            return null;
        }

        return mapValue.getRaw(key2);
    }

    public final ImageBase loadStream(PdfName xobject) {
        Operand raw = resolveChild(PdfName.getXObject(), xobject);
        if (cache != null && raw != null) {
            ImageBase image = cache.get(raw);
            if (image != null) {
                return image;
            }
        }

        // When the entry is a PdfContainer, its underlying dictionary is what ImageBase.create
        // receives.
        Operand operand = resolveValue(PdfName.getXObject(), xobject);
        ImageBase image = operand == null ? null : ImageBase
                .create(TypeUtil.isInstance(operand, PdfContainer.class) ? ((PdfContainer) operand).getDictionary() : operand, false);
        // A null image passes this check, because isRenderable tests only FormatImage instances.
        boolean ok = isRenderable(image);
        if (cache != null && ok) {
            cache.put(raw, image);
        }

        return image;
    }

    private Operand resolveValue(PdfName key1, PdfName key2) {
        MapValue mapValue = (MapValue) source.getValueOrNull(key1);
        if (mapValue == null) {
            return null;
        }

        return mapValue.getValueOrNull(key2);
    }

    /**
     * When the source already has a Font entry, only the field is assigned. Otherwise the map is
     * written in as a new Font dictionary and fontNames is rebuilt. Passing null removes the entry
     * and clears fontNames.
     */
    public final void setFonts(com.aspose.slides.Collections.Generic.Dictionary<String, PdfFont> value) {
        this.fonts = value;
        if (value != null) {
            if (source.containsKey2(PdfName.getFont())) {
                return;
            }

            MapValue fontDict = MapValue.fromDictionary(value);
            source.put(PdfName.getFont(), fontDict);
            fontNames = invertMap(fonts);
        } else {
            source.remove(PdfName.getFont());
            fontNames = null;
        }
    }

    /**
     * Unlike setFonts, this always replaces the XObject entry with one built from the map and
     * rebuilds streamNames; passing null removes the entry.
     */
    public final void setStreams(com.aspose.slides.Collections.Generic.Dictionary<String, ImageBase> value) {
        streams = value;
        if (value != null) {
            MapValue images = MapValue.fromDictionary(streams);
            source.put(PdfName.getXObject(), images);
            streamNames = invertMap(streams);
        } else {
            source.remove(PdfName.getXObject());
            streamNames = null;
        }
    }

    public final boolean hasKey(PdfName name) {
        // True only when the source has a Subtype sub-dictionary whose entry for name resolves to
        // a non-null value.
        return resolveValue(PdfName.getSubtype(), name) != null;
    }

    /**
     * Only a FormatImage whose Subtype is a name can be rejected. It is rejected when that subtype
     * matches one of the three subtype and flag-key pairs and the flag key is present, or when the
     * subtype itself is present as a key. Every other image, null included, returns true.
     */
    private boolean isRenderable(ImageBase ms) {
        if (TypeUtil.isInstance(ms, FormatImage.class)) {
            Operand st = ms.getDocument().getValueOrNull(PdfName.getSubtype());
            if (TypeUtil.isInstance(st, PdfName.class)) {
                PdfName subtype = (PdfName) st;
                boolean showA = hasKey(PdfName.flagKeyA());
                if (subtype.equals(PdfName.subtypeA()) && showA) {
                    return false;
                }

                boolean showB = hasKey(PdfName.flagKeyB());
                if (subtype.equals(PdfName.subtypeB()) && showB) {
                    return false;
                }

                boolean showC = hasKey(PdfName.flagKeyC());
                if (subtype.equals(PdfName.subtypeC()) && showC) {
                    return false;
                }

                if (hasKey(subtype)) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public final Operand getDictionary() {
        return source;
    }
}
