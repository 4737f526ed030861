/*
 * Moves master notes slide data between the DOM slide and its record containers. When reading, the
 * shared slide content is read first, and then the colour map, header and footer, and text style
 * records are copied into the slide's properties. When writing, flags and a position are set on
 * the slide record, and when the slide at index 0 has a container, the major Latin font of the
 * override theme is registered as the bullet font of the first notes level. The shared slide
 * content is written last.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.internal.util.TypeUtil;

/**
 * Helper for master notes slide manipulations
 */
class MasterNotesSlideHelper {
    static void applyMasterNotesData(MasterNotesSlide slide, com.aspose.slides.internal.records.ProgContainer source) {
        NotesSlideProperties notesData = slide.getSlideProperties();
        notesData.setColorMap(source.getPlaceholderAtom());
        // The header and footer record is the child whose type id is 1039, cast to TextRecord2.
        notesData.setHeaderFooter((com.aspose.slides.internal.records.TextRecord2) source.findChild(1039));
        notesData.setTextStyles(source.getTextBlobRecord());
    }

    public static void readMasterNotesSlide(LevelTable levelTable)
    {
        MasterNotesSlide targetNotes = (MasterNotesSlide) levelTable.getTarget();
        // A missing target throws at once, before any content is read.
        if (targetNotes == null)
            throw new NullReferenceException("Can't create target DOM MasterNotesSlide!");

        com.aspose.slides.internal.records.ProgContainer sourceData = (com.aspose.slides.internal.records.ProgContainer) levelTable.getSource();

        // Content is read before the properties are applied, so the shared content reader does not
        // touch the copied records.
        SlideUtil.readContent(levelTable);
        MasterNotesSlideHelper.applyMasterNotesData(targetNotes, sourceData);
    }

    static void writeMasterNotesSlide(SlideContext slideContext) {
        // A null context is ignored and writes nothing.
        if (slideContext == null) return;

        MasterNotesSlide sourceMasterNotesSlide = (MasterNotesSlide)(slideContext.getSourceSlide());
        com.aspose.slides.internal.records.LongValueRecord2 slideRecord = slideContext.getSlideRecord();
        IMasterThemeManager themeManager = sourceMasterNotesSlide.getThemeManager();
        // The container of the slide context at index 0 drives the record values; when there is
        // none, the record gets zero and cleared flags.
        SlideContext context = slideContext.getSlideByIndex((int)0);
        com.aspose.slides.internal.records.BaseContainer p = null;
        if (context != null)
        {
            p = TypeUtil.as(context.getShapeSerializer(), com.aspose.slides.internal.records.BaseContainer.class);
        }
        // Flag2 is the inverse of the override theme setting, and it is set in both branches.
        slideRecord.setFlag2(!themeManager.isOverrideThemeEnabled());
        slideRecord.setFlag1(false);
        if (p != null)
        {
            slideRecord.setValue(p.getPosition4());
            // Flag4 is set only when the background type is -1.
            slideRecord.setFlag4((sourceMasterNotesSlide.getBackground().getType() == -1));

            // p is non-null only when context is non-null, so context can be dereferenced in this
            // branch.
            StyleEntry notesGroup = context.getStyles()[2];

            IFontData defaultFont = slideContext.getPresentation()
                .resolveFont(themeManager.getOverrideTheme().getFontScheme().getMajor().getLatinFont(), null);

            FontCache fc = FontCacheRegistry.getFontsFromParagraph(slideContext.getPresentation());
            // addFont returns a key, and getIndexForKey turns it into the index that is stored in
            // the bullet's font reference.
            int defaultFontIndex = fc.addFont(0, defaultFont);

            ((com.aspose.slides.internal.records.TextMasterStyleLevel) notesGroup.getStyle().getLevels().get_Item(0)).getBullet()
                .setFontRef(new com.aspose.slides.ms.System.Nullable<>(Integer.valueOf(fc.getIndexForKey(defaultFontIndex))));
        }
        else
        {
            slideRecord.setValue(0L);
            slideRecord.setFlag4(false);
        }
        // Content is written after the record fields are set, so the written slide carries them.
        SlideUtil.writeContent(slideContext);
    }
}
