/*
 * Moves notes slide data between the DOM notes slide and its record containers. Reading works like
 * the master helper: the shared content is read, then three records are copied into the slide
 * properties. Writing takes a position from the slide context at index 4, stores it on the slide
 * record together with three flags, and then writes the shared content.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.internal.util.TypeUtil;

/**
 * Helper for notes slide manipulations
 */
class NotesSlideHelper {
    static void applyNotesSlideData(NotesSlideProperties targetData, com.aspose.slides.internal.records.ProgContainer sourceData) {
        targetData.setColorMap(sourceData.getPlaceholderAtom());
        targetData.setHeaderFooter((com.aspose.slides.internal.records.TextRecord2) sourceData.findChild(1039));
        targetData.setTextStyles(sourceData.getTextBlobRecord());
    }

    public static void readNotesSlide(LevelTable levelTable)
    {
        // TypeUtil.as gives null for a target of another type, so a wrong target type also ends in
        // the exception below.
        NotesSlide targetNotes = TypeUtil.as(levelTable.getTarget(), NotesSlide.class);
        if (targetNotes == null)
            throw new NullReferenceException("Can't create target DOM Slide!");

        com.aspose.slides.internal.records.ProgContainer sourceData = (com.aspose.slides.internal.records.ProgContainer) levelTable.getSource();

        SlideUtil.readContent(levelTable);
        NotesSlideHelper.applyNotesSlideData(targetNotes.getSlideProperties(), sourceData);
    }
    
    static void writeNotesSlide(SlideContext slideContext) {
        com.aspose.slides.internal.records.ProgContainer shapes = (com.aspose.slides.internal.records.ProgContainer)slideContext.getShapeSerializer();
        NotesSlide sourceNotesSlide = (NotesSlide)(slideContext.getSourceSlide());
        com.aspose.slides.internal.records.ExtendedTextHeader rootNode = slideContext.getRootNode();
        com.aspose.slides.internal.records.LongValueRecord2 slideRecord = slideContext.getSlideRecord();
        IOverrideThemeManager themeManager = sourceNotesSlide.getThemeManager();
        // The context at index 4 supplies the container whose position is linked to this slide.
        SlideContext context = slideContext.getSlideByIndex((int)4);
        com.aspose.slides.internal.records.BaseContainer p = null;
        if (context != null)
        {
            p = TypeUtil.as(context.getShapeSerializer(), com.aspose.slides.internal.records.BaseContainer.class);
        }
        if (p != null)
        {
            // The container's third position is set to the end offset of this slide's root node
            // before its fourth position is read below.
            p.setPosition3(rootNode.getEndOffset());
        }
        if (p != null)
        {
            slideRecord.setValue(p.getPosition4());
            slideRecord.setFlag4((sourceNotesSlide.getBackground().getType() == -1));
            slideRecord.setFlag1(true);
            // Flag2 is true when the theme override is disabled; in the else branch all four flags
            // are false and the value is zero.
            slideRecord.setFlag2(!themeManager.isOverrideThemeEnabled());
        }
        else
        {
            slideRecord.setValue(0L);
            slideRecord.setFlag4(false);
            slideRecord.setFlag1(false);
            slideRecord.setFlag2(false);
        }
        SlideUtil.writeContent(slideContext);
    }
}
