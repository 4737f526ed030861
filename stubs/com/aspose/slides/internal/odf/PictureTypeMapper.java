package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's PictureTypeMapper element (not in the tree): kept and written back as read (see AnyElementData).
 *  ChartWallConverter also uses it as the converter of the pictureFormat value (see SchemaNames). */
public class PictureTypeMapper extends AnyElementData {
    private static final SchemaNames names = new SchemaNames();
    /** Reads a pictureFormat value as its index. */
    public static final Parser parser = new Parser();

    public PictureTypeMapper() {
    }

    public PictureTypeMapper(XmlReader reader) {
        super(reader);
    }

    public static String toXml(int value) {
        return names.format(value);
    }

    public static final class Parser {
        public int parse(String value) {
            return names.parse(value);
        }
    }
}
