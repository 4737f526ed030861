/*
 * Turns a record header's type into a record object, with a fallback for any type it cannot build.
 * The parented table is tried first, by reflection, through a constructor that takes an
 * EscherContainer. The parent is passed only when it is one; otherwise null is passed. Next comes
 * the plain table, through a no-argument constructor. An unknown type, or any reflection or
 * linkage failure, gives a RawDataRecord of that type instead. The four-argument readRecord only
 * builds the record and sets its parent; the three-argument form also reads the header when none
 * is given, then the body.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the library's PPT record factory (not in the tree): written from its callers in internal.records
 * (PptDocument, PictureStore, BlipStoreEntryRecord, WrapperRecord, DrawingContainer2, Comment10Container). It reads a
 * record header, makes the record class whose constructor sets that type (the tables below are taken from those
 * constructors in this package; the text and shape atoms get their parent container), or a RawDataRecord that keeps
 * the body's bytes, and reads the body.
 */
public final class RecordReader
{
    private static final Map<Integer, String> TYPES = new HashMap<Integer, String>();

    // the text and shape atoms whose constructors take their parent container
    private static final Map<Integer, String> PARENTED_TYPES = new HashMap<Integer, String>();

    static
    {
        TYPES.put(0x03E8, "PresentationContainer");
        TYPES.put(0x0FF0, "RecordHolder");
        TYPES.put(0xF11A, "SolverContainer");
        TYPES.put(0xF00F, "BoundsRecord");
        TYPES.put(0xF010, "BoundsRecord16");
        TYPES.put(0x0FC3, "ShapeStyleItem");
        TYPES.put(0x0FC1, "ShapeCollectionItem");
        TYPES.put(0xF00D, "FontRecord");
        TYPES.put(0x0402, "HeaderRecord");
        TYPES.put(0x0406, "BlobRecord");
        TYPES.put(0x1770, "ExternalRecord");
        TYPES.put(0x03F2, "LayoutRecord");
        TYPES.put(0x07D0, "PackageRecord");
        TYPES.put(0x1388, "ExtensionRecord");
        TYPES.put(0x03FD, "ImageAtom");
        TYPES.put(0x03FB, "PageSizeRecord");
        TYPES.put(0xF001, "BlipStoreContainer");
        TYPES.put(0xF121, "OfficeArtGroupData");
        TYPES.put(0x1005, "ListItem");
        TYPES.put(0x138A, "SlideListContainer");
        TYPES.put(0x0FD9, "StyleRecord");
        TYPES.put(0x03E9, "FontMetrics");
        TYPES.put(0x03EE, "TextDefaults");
        TYPES.put(0x03EF, "FontEmbedData");
        TYPES.put(0x03F0, "ProgContainer");
        TYPES.put(0x03F1, "LongValueRecord2");
        TYPES.put(0x03F8, "ShapeContainer");
        TYPES.put(0x03F9, "FontEntityAtom");
        TYPES.put(0x03FA, "DefaultChildSet");
        TYPES.put(0x03FE, "ShapeFlagsRecord");
        TYPES.put(0x03FF, "ValueRecordList");
        TYPES.put(0x0400, "ValueRecord");
        TYPES.put(0x0401, "ColorSchemeRecord2");
        TYPES.put(0x0409, "RecordLocator");
        TYPES.put(0x040A, "EditCounterRecord");
        TYPES.put(0x040B, "DrawingGroupContainer2");
        TYPES.put(0x040C, "DrawingContainer2");
        TYPES.put(0x040E, "PlaceholderAtom");
        TYPES.put(0x040F, "TextRecord2");
        TYPES.put(0x0410, "ListContainerC");
        TYPES.put(0x0411, "ListContainerB");
        TYPES.put(0x0412, "LongArrayRecord");
        TYPES.put(0x0413, "ListContainerD");
        TYPES.put(0x0414, "ColorSchemeContainer");
        TYPES.put(0x0415, "ColorSchemeRecord");
        TYPES.put(0x041C, "UInt32Atom");
        TYPES.put(0x041D, "UnsignedIntPropertyRecord");
        TYPES.put(0x041E, "PictureBlobRecord");
        TYPES.put(0x041F, "UInt32FlagsAtom");
        TYPES.put(0x0420, "UnsignedByteRecord");
        TYPES.put(0x0422, "PairRecord");
        TYPES.put(0x0423, "SoundBlobRecord");
        TYPES.put(0x0424, "FlagsByteRecord");
        TYPES.put(0x0425, "ByteRecord");
        TYPES.put(0x0426, "LongPairAtom");
        TYPES.put(0x0427, "TextBlobRecord");
        TYPES.put(0x0428, "FontBlobRecord");
        TYPES.put(0x07E4, "TextRecordContainer");
        TYPES.put(0x07E5, "IntValueAtom");
        TYPES.put(0x07E6, "ExternalObjectContainer");
        TYPES.put(0x07E7, "BinaryDataRecord");
        TYPES.put(0x07F0, "ColorSchemeAtom");
        TYPES.put(0x07F9, "WrapperRecord");
        TYPES.put(0x0BC1, "PersistIdRecord");
        TYPES.put(0x0BC3, "OfficeArtColorInfo");
        TYPES.put(0x0BDD, "ByteValueRecord");
        TYPES.put(0x0FA4, "StyleRecord2");
        TYPES.put(0x0FA5, "ParagraphRecord");
        TYPES.put(0x0FAD, "ParagraphLevelList");
        TYPES.put(0x0FBA, "Utf16StringRecord");
        TYPES.put(0x0FC8, "ListContainerA");
        TYPES.put(0x0FCD, "ByteFlagsRecord");
        TYPES.put(0x0FD2, "IntRecord");
        TYPES.put(0x0FD3, "UnsignedIntRecord");
        TYPES.put(0x0FD7, "ChildListContainer");
        TYPES.put(0x0FDA, "ShapeOptionsRecord");
        TYPES.put(0x0FE4, "ShapeTextCollection");
        TYPES.put(0x0FE7, "BinaryDataAtom");
        TYPES.put(0x0FEE, "ShapeRecordCollection");
        TYPES.put(0x0FF1, "OfficeArtShape");
        TYPES.put(0x0FF3, "ShapeStyleRecord");
        TYPES.put(0x0FFB, "ShapeIdRecord");
        TYPES.put(0x1004, "PersistDirectoryEntry");
        TYPES.put(0x1006, "ShapeListCollection");
        TYPES.put(0x1007, "ListItemContainer");
        TYPES.put(0x100D, "EntryContainer");
        TYPES.put(0x100E, "ShapeTimeCollection");
        TYPES.put(0x1012, "TimeRangeRecord");
        TYPES.put(0x1014, "DrawingContainer");
        TYPES.put(0x1018, "LongValueRecord");
        TYPES.put(0x1389, "ListContainer");
        TYPES.put(0x138B, "BinaryDataAtom2");
        TYPES.put(0x2AFB, "RectRecord");
        TYPES.put(0x2B01, "DwordRecord");
        TYPES.put(0x2B03, "ShapeRecord2");
        TYPES.put(0x2B04, "ExtendedRecord");
        TYPES.put(0x2B05, "LongRecord");
        TYPES.put(0x2B06, "DefaultPropertySet");
        TYPES.put(0x2B0B, "ExternalBlobRecord");
        TYPES.put(0x2B0D, "UnsignedIntRecord3");
        TYPES.put(0x2EE0, "Comment10Container");
        TYPES.put(0x2EE1, "Comment10Atom");
        TYPES.put(0x2EE4, "OfficeArtDggContainer");
        TYPES.put(0x2EE5, "FontSizeInfo");
        TYPES.put(0x2EEB, "ObjectReferenceRecord");
        TYPES.put(0x3714, "DefaultTypeAtom");
        TYPES.put(0xF000, "DrawingGroupContainer");
        TYPES.put(0xF002, "OleCompoundPool");
        TYPES.put(0xF003, "OfficeArtSpgrContainer");
        TYPES.put(0xF004, "OfficeArtSpContainer");
        TYPES.put(0xF006, "DrawingGroupBlock");
        TYPES.put(0xF007, "BlipStoreEntryRecord");
        TYPES.put(0xF008, "ShapeRecord");
        TYPES.put(0xF009, "ShapeGroupRecord");
        TYPES.put(0xF00A, "ShapePropertiesRecord");
        TYPES.put(0xF00B, "OptionsRecord");
        TYPES.put(0xF012, "ChildAnchorRecord");
        TYPES.put(0xF014, "ColorMruRecord");
        TYPES.put(0xF017, "SplitMenuColorsRecord");
        TYPES.put(0xF11E, "OfficeArtSplitMenuColors");
        TYPES.put(0xF122, "OfficeArtFopt");
        TYPES.put(0xF125, "ShapeTreeContainer");
        TYPES.put(0xF127, "LineStyleRecord");
        TYPES.put(0xF128, "ShapeAtomRecord");
        TYPES.put(0xF129, "PointRecord");
        TYPES.put(0xF12A, "ShapeContainer2");
        TYPES.put(0xF12C, "GroupShapeContainer");
        TYPES.put(0xF12D, "TextContainer");
        TYPES.put(0xF12E, "ColorContainer");
        TYPES.put(0xF12F, "TransformContainer");
        TYPES.put(0xF130, "TextEnvironmentContainer");
        TYPES.put(0xF131, "TextStyleContainer");
        TYPES.put(0xF132, "ShapeCollectionContainer");
        TYPES.put(0xF133, "ShapePropertiesRecord2");
        TYPES.put(0xF134, "ExtendedFontRecord");
        TYPES.put(0xF135, "ShapeOptions");
        TYPES.put(0xF136, "ShapeNumberRecord");
        TYPES.put(0xF137, "ColorRecord2");
        TYPES.put(0xF138, "TransformRecord");
        TYPES.put(0xF139, "TransformRecord2");
        TYPES.put(0xF13A, "TextStyleFlagsAtom");
        TYPES.put(0xF13B, "ShapeAnchorRecord");
        TYPES.put(0xF13C, "MainDocumentContainer");
        TYPES.put(0xF13D, "RecordGroupBase");
        TYPES.put(0xF13E, "TextDefaultsContainer");
        TYPES.put(0xF13F, "ShapeRecordPairs");
        TYPES.put(0xF140, "BoundsRecord2");
        TYPES.put(0xF141, "TextPlacementAtom");
        TYPES.put(0xF143, "TextIndexAtom");
        // named by DocumentStream (4085, 6002) and by the current user stream
        TYPES.put(0x0FF5, "UserEditRecord");
        TYPES.put(0x0FF6, "CurrentUserAtom");
        TYPES.put(0x1772, "PersistDirectoryAtom");
        TYPES.put(0xF011, "ObjectTable");
        PARENTED_TYPES.put(0x0FA2, "EntryListRecord");
        PARENTED_TYPES.put(0x0FA7, "ExtendedRecord2");
        PARENTED_TYPES.put(0x03F3, "ExtendedTextHeader");
        PARENTED_TYPES.put(0x1015, "FontRecord4");
        PARENTED_TYPES.put(0x0F9F, "IndentLevelRecord");
        PARENTED_TYPES.put(0x0FF9, "ShapeGeometryRecord");
        PARENTED_TYPES.put(0x0FF7, "ShapeMiscAtom");
        PARENTED_TYPES.put(0x0FDF, "SpacingRecord");
        PARENTED_TYPES.put(0x0FD8, "TextBoxAtom");
        PARENTED_TYPES.put(0x0FA0, "UnicodeTextRecord");
        PARENTED_TYPES.put(0x0FA6, "TextRulerAtom");
        PARENTED_TYPES.put(0x0FF2, "TextRecord");
    }

    private RecordReader()
    {
    }

    public static Record readRecord(BinaryReader reader)
    {
        return readRecord(reader, null, null);
    }

    public static Record readRecord(BinaryReader reader, Record parent)
    {
        return readRecord(reader, null, parent);
    }

    public static Record readChildRecord(BinaryReader reader, Record parent)
    {
        return readRecord(reader, null, parent);
    }

    /** Reads the header (unless one is given, the stream then sitting just after it), then the record's body. */
    public static Record readRecord(BinaryReader reader, RecordHeader header, Record parent)
    {
        if (header == null)
        {
            header = new RecordHeader(reader);
        }
        Record record = readRecord(header, null, parent, reader);
        // The body is read only after the parent is set, so a record can use its parent while
        // reading.
        record.readRecordBody(reader, header);
        return record;
    }

    /** Makes the record for a header without reading its body (the caller reads it with readRecordBody). */
    public static Record readRecord(RecordHeader header, Object context, Record parent, BinaryReader reader)
    {
        Record record = create(header.getType(), parent);
        record.setParent(parent);
        return record;
    }

    private static Record create(int type, Record parent)
    {
        String parented = PARENTED_TYPES.get(type);
        if (parented != null)
        {
            try
            {
                java.lang.reflect.Constructor<?> constructor =
                        Class.forName("com.aspose.slides.internal.records." + parented).getDeclaredConstructor(EscherContainer.class);
                constructor.setAccessible(true);
                // A parent that is not an EscherContainer, or a null parent, reaches the
                // constructor as null.
                return (Record) constructor.newInstance(parent instanceof EscherContainer ? parent : null);
            }
            catch (ReflectiveOperationException | LinkageError e)
            {
                // falls back to the raw bytes below
            }
        }
        String name = TYPES.get(type);
        if (name != null)
        {
            try
            {
                java.lang.reflect.Constructor<?> constructor =
                        Class.forName("com.aspose.slides.internal.records." + name).getDeclaredConstructor();
                constructor.setAccessible(true);
                return (Record) constructor.newInstance();
            }
            catch (ReflectiveOperationException | LinkageError e)
            {
                // falls back to the raw bytes below
            }
        }
        return new RawDataRecord(type);
    }
}
