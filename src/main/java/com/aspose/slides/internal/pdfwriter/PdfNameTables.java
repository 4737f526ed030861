/*
 * Maps integer enum values to the PDF name tokens used for page boxes, page modes, page layouts
 * and form field types. Each table is a static dictionary filled once by the static initializer
 * when the class loads. The four public lookups pass the value and the matching table to
 * EnumNameHelper.lookupName.
 */
package com.aspose.slides.internal.pdfwriter;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.enums.EnumNameHelper;

public class PdfNameTables {
    /**
     * These field initializers must stay above the static block: static initializers run in
     * textual order, and a field initialized after the block would replace its filled table with
     * an empty one.
     */
    private static Dictionary<Integer, String> pageBoxNames = new Dictionary<>();
    private static Dictionary<Integer, String> pageModeNames = new Dictionary<>();
    private static Dictionary<Integer, String> pageLayoutNames = new Dictionary<>();
    private static Dictionary<Integer, String> fieldTypeNames = new Dictionary<>();

    public static String pageBoxName(int enumValue) {
        return EnumNameHelper.lookupName(pageBoxNames, enumValue);
    }

    /**
     * For example, pageLayoutName(0) looks up /SinglePage and pageLayoutName(1) looks up
     * /OneColumn.
     */
    public static String pageLayoutName(int enumValue) {
        return EnumNameHelper.lookupName(pageLayoutNames, enumValue);
    }

    public static String pageModeName(int enumValue) {
        return EnumNameHelper.lookupName(pageModeNames, enumValue);
    }

    public static String fieldTypeName(int enumValue) {
        return EnumNameHelper.lookupName(fieldTypeNames, enumValue);
    }

    private static void initPageBoxNames() {
        // Entries are keyed by value, so the order of the addItem calls does not matter; 3 maps to
        // /TrimBox and 4 to /ArtBox even though they are added the other way round.
        Dictionary<Integer, String> names = new Dictionary<Integer, String>();
        names.addItem(0, "/MediaBox");
        names.addItem(1, "/CropBox");
        names.addItem(2, "/BleedBox");
        names.addItem(4, "/ArtBox");
        names.addItem(3, "/TrimBox");
        EnumNameHelper.copyEntries(names, pageBoxNames, null);
    }

    private static void initPageLayoutNames() {
        Dictionary<Integer, String> names = new Dictionary<Integer, String>();
        names.addItem(1, "/OneColumn");
        names.addItem(0, "/SinglePage");
        names.addItem(2, "/TwoColumnLeft");
        names.addItem(3, "/TwoColumnRight");
        names.addItem(4, "/TwoPageLeft");
        names.addItem(5, "/TwoPageRight");
        EnumNameHelper.copyEntries(names, pageLayoutNames, null);
    }

    private static void initPageModeNames() {
        Dictionary<Integer, String> names = new Dictionary<Integer, String>();
        names.addItem(3, "/FullScreen");
        names.addItem(0, "/UseNone");
        names.addItem(4, "/UseOC");
        names.addItem(1, "/UseOutlines");
        names.addItem(2, "/UseThumbs");
        EnumNameHelper.copyEntries(names, pageModeNames, null);
    }

    private static void initFieldTypeNames() {
        Dictionary<Integer, String> names = new Dictionary<Integer, String>();
        names.addItem(0, "/Btn");
        names.addItem(2, "/Ch");
        names.addItem(3, "/Sig");
        names.addItem(1, "/Tx");
        EnumNameHelper.copyEntries(names, fieldTypeNames, null);
    }

    static {
        initPageBoxNames();
        initPageModeNames();
        initPageLayoutNames();
        initFieldTypeNames();
    }
}
