package com.aspose.slides;

/** Stand-in for the internal controller behind EmbedAllFontsHtmlController (not in the tree): written from its callers
 *  in SlideRangeExporter, which read the names of the fonts the controller embeds itself;
 *  work that is not plain data says it is not available here. */
public class EmbedAllFontsControllerInternal {
    public String[] getFontNames() {
        throw new UnsupportedOperationException("EmbedAllFontsControllerInternal.getFontNames is not available here");
    }
}
