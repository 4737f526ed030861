package com.aspose.slides;

/** Stand-in for the library's EmbeddedFontSerializer class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class EmbeddedFontSerializer {
    /** Embeds the fonts of the presentation's embedded font list into its font manager. */
    public static void readEmbeddedFonts(FontManager fonts, com.aspose.slides.internal.odf.EmbeddedFontListElement list, ResourceRegistry registry) {
        throw new UnsupportedOperationException("EmbeddedFontSerializer.readEmbeddedFonts is not available here");
    }
    /** Writes the stored font families into the embedded font list. */
    public static void writeEmbeddedFonts(FontStore fonts, com.aspose.slides.internal.odf.EmbeddedFontListElement.AddDelegate list, SerializationContext context) {
        throw new UnsupportedOperationException("EmbeddedFontSerializer.writeEmbeddedFonts is not available here");
    }
}
