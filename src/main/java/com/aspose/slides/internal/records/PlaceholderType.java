/*
 * Defines placeholder kinds as named numeric constants registered with EnumHelper in a static
 * initializer; the class is never instantiated and has no fields.
 */
package com.aspose.slides.internal.records;

/**
 * Values run from 0 to 26 with no gaps, 27 names in all; the names prefixed Master take 1 to 10.
 */
public final class PlaceholderType extends com.aspose.slides.ms.System.EnumHelper {
    static {
        // Runs once when the class is initialized; PlainEnumInfo is given Integer.class as the
        // underlying type while the constants are passed as long values.
        com.aspose.slides.ms.System.EnumHelper.register(new com.aspose.slides.ms.System.EnumHelper.PlainEnumInfo(PlaceholderType.class, Integer.class) {
            {
                // None takes 0, and each later name gets the next value in order, up to Picture at
                // 26.
                addConstant("None", 0L);
                addConstant("MasterTitle", 1L);
                addConstant("MasterBody", 2L);
                addConstant("MasterCenterTitle", 3L);
                addConstant("MasterSubTitle", 4L);
                addConstant("MasterNotesSlideImage", 5L);
                addConstant("MasterNotesBody", 6L);
                addConstant("MasterDate", 7L);
                addConstant("MasterSlideNumber", 8L);
                addConstant("MasterFooter", 9L);
                addConstant("MasterHeader", 10L);
                addConstant("NotesSlideImage", 11L);
                addConstant("NotesBody", 12L);
                addConstant("Title", 13L);
                addConstant("Body", 14L);
                addConstant("CenterTitle", 15L);
                addConstant("SubTitle", 16L);
                addConstant("VerticalTitle", 17L);
                addConstant("VerticalBody", 18L);
                addConstant("Object", 19L);
                addConstant("Graph", 20L);
                addConstant("Table", 21L);
                addConstant("ClipArt", 22L);
                addConstant("OrgChart", 23L);
                addConstant("Media", 24L);
                addConstant("VerticalObject", 25L);
                addConstant("Picture", 26L);
            }
        });
    }

    /**
     * Private so no instance is made; the constants exist only in the registration above.
     */
    private PlaceholderType() {
    }

}
