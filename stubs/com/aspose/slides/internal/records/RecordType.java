/*
 * Registers a name for each record type number listed, for use with EnumHelper, so that a header's
 * numeric type can be shown by name. A number missing from this list has no registered name here,
 * even where RecordReader's tables give that number a record class. Some numbers are also named
 * differently here than in those tables: 1001 is DocumentAtom here but FontMetrics in
 * RecordReader, and 4080 (0x0FF0), RecordHolder there, is not listed here.
 */
package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's enumeration of PPT record types (not in the tree): written from its caller,
 * RecordHeader.toString, which names a header's type with it. The names are those of the record classes of this
 * package whose constructors set the type (the table RecordReader makes records from).
 */
public final class RecordType extends com.aspose.slides.ms.System.EnumHelper {
    static {
        com.aspose.slides.ms.System.EnumHelper.register(new com.aspose.slides.ms.System.EnumHelper.PlainEnumInfo(RecordType.class, Integer.class) {
            {
                addConstant("PresentationContainer", 1000L);
                addConstant("DocumentAtom", 1001L);
                addConstant("TextDefaults", 1006L);
                addConstant("FontEmbedData", 1007L);
                addConstant("ProgContainer", 1008L);
                addConstant("LongValueRecord2", 1009L);
                addConstant("ExtendedTextHeader", 1011L);
                addConstant("ShapeContainer", 1016L);
                addConstant("FontEntityAtom", 1017L);
                addConstant("DefaultChildSet", 1018L);
                addConstant("ShapeFlagsRecord", 1022L);
                addConstant("ValueRecordList", 1023L);
                addConstant("ValueRecord", 1024L);
                addConstant("ColorSchemeRecord2", 1025L);
                addConstant("RecordLocator", 1033L);
                addConstant("EditCounterRecord", 1034L);
                addConstant("DrawingGroupContainer2", 1035L);
                addConstant("DrawingContainer2", 1036L);
                addConstant("PlaceholderAtom", 1038L);
                addConstant("TextRecord2", 1039L);
                addConstant("ListContainerC", 1040L);
                addConstant("ListContainerB", 1041L);
                addConstant("LongArrayRecord", 1042L);
                addConstant("ListContainerD", 1043L);
                addConstant("ColorSchemeContainer", 1044L);
                addConstant("ColorSchemeRecord", 1045L);
                addConstant("UInt32Atom", 1052L);
                addConstant("UnsignedIntPropertyRecord", 1053L);
                addConstant("PictureBlobRecord", 1054L);
                addConstant("UInt32FlagsAtom", 1055L);
                addConstant("UnsignedByteRecord", 1056L);
                addConstant("PairRecord", 1058L);
                addConstant("SoundBlobRecord", 1059L);
                addConstant("FlagsByteRecord", 1060L);
                addConstant("ByteRecord", 1061L);
                addConstant("LongPairAtom", 1062L);
                addConstant("TextBlobRecord", 1063L);
                addConstant("FontBlobRecord", 1064L);
                addConstant("TextRecordContainer", 2020L);
                addConstant("IntValueAtom", 2021L);
                addConstant("ExternalObjectContainer", 2022L);
                addConstant("BinaryDataRecord", 2023L);
                addConstant("ColorSchemeAtom", 2032L);
                addConstant("WrapperRecord", 2041L);
                addConstant("PersistIdRecord", 3009L);
                addConstant("OfficeArtColorInfo", 3011L);
                addConstant("ByteValueRecord", 3037L);
                addConstant("IndentLevelRecord", 3999L);
                addConstant("UnicodeTextRecord", 4000L);
                addConstant("EntryListRecord", 4002L);
                addConstant("StyleRecord2", 4004L);
                addConstant("ParagraphRecord", 4005L);
                addConstant("TextRulerAtom", 4006L);
                addConstant("ExtendedRecord2", 4007L);
                addConstant("ParagraphLevelList", 4013L);
                addConstant("Utf16StringRecord", 4026L);
                addConstant("ListContainerA", 4040L);
                addConstant("ByteFlagsRecord", 4045L);
                addConstant("IntRecord", 4050L);
                addConstant("UnsignedIntRecord", 4051L);
                addConstant("ChildListContainer", 4055L);
                addConstant("TextBoxAtom", 4056L);
                addConstant("ShapeOptionsRecord", 4058L);
                addConstant("SpacingRecord", 4063L);
                addConstant("ShapeTextCollection", 4068L);
                addConstant("BinaryDataAtom", 4071L);
                addConstant("ShapeRecordCollection", 4078L);
                addConstant("OfficeArtShape", 4081L);
                addConstant("ShapeStyleRecord", 4083L);
                addConstant("UserEditRecord", 4085L);
                addConstant("CurrentUserAtom", 4086L);
                addConstant("ShapeMiscAtom", 4087L);
                addConstant("ShapeGeometryRecord", 4089L);
                addConstant("ShapeIdRecord", 4091L);
                addConstant("PersistDirectoryEntry", 4100L);
                addConstant("ShapeListCollection", 4102L);
                addConstant("ListItemContainer", 4103L);
                addConstant("EntryContainer", 4109L);
                addConstant("ShapeTimeCollection", 4110L);
                addConstant("TimeRangeRecord", 4114L);
                addConstant("DrawingContainer", 4116L);
                addConstant("FontRecord4", 4117L);
                addConstant("LongValueRecord", 4120L);
                addConstant("ListContainer", 5001L);
                addConstant("BinaryDataAtom2", 5003L);
                addConstant("PersistDirectoryAtom", 6002L);
                addConstant("RectRecord", 11003L);
                addConstant("DwordRecord", 11009L);
                addConstant("ShapeRecord2", 11011L);
                addConstant("ExtendedRecord", 11012L);
                addConstant("LongRecord", 11013L);
                addConstant("DefaultPropertySet", 11014L);
                addConstant("ExternalBlobRecord", 11019L);
                addConstant("UnsignedIntRecord3", 11021L);
                addConstant("Comment10Container", 12000L);
                addConstant("Comment10Atom", 12001L);
                addConstant("OfficeArtDggContainer", 12004L);
                addConstant("FontSizeInfo", 12005L);
                addConstant("ObjectReferenceRecord", 12011L);
                addConstant("DefaultTypeAtom", 14100L);
                addConstant("DrawingGroupContainer", 61440L);
                addConstant("OleCompoundPool", 61442L);
                addConstant("OfficeArtSpgrContainer", 61443L);
                addConstant("OfficeArtSpContainer", 61444L);
                addConstant("DrawingGroupBlock", 61446L);
                addConstant("BlipStoreEntryRecord", 61447L);
                addConstant("ShapeRecord", 61448L);
                addConstant("ShapeGroupRecord", 61449L);
                addConstant("ShapePropertiesRecord", 61450L);
                addConstant("OptionsRecord", 61451L);
                addConstant("ObjectTable", 61457L);
                addConstant("ChildAnchorRecord", 61458L);
                addConstant("ColorMruRecord", 61460L);
                addConstant("SplitMenuColorsRecord", 61463L);
                addConstant("OfficeArtSplitMenuColors", 61726L);
                addConstant("OfficeArtFopt", 61730L);
                addConstant("ShapeTreeContainer", 61733L);
                addConstant("LineStyleRecord", 61735L);
                addConstant("ShapeAtomRecord", 61736L);
                addConstant("PointRecord", 61737L);
                addConstant("ShapeContainer2", 61738L);
                addConstant("GroupShapeContainer", 61740L);
                addConstant("TextContainer", 61741L);
                addConstant("ColorContainer", 61742L);
                addConstant("TransformContainer", 61743L);
                addConstant("TextEnvironmentContainer", 61744L);
                addConstant("TextStyleContainer", 61745L);
                addConstant("ShapeCollectionContainer", 61746L);
                addConstant("ShapePropertiesRecord2", 61747L);
                addConstant("ExtendedFontRecord", 61748L);
                addConstant("ShapeOptions", 61749L);
                addConstant("ShapeNumberRecord", 61750L);
                addConstant("ColorRecord2", 61751L);
                addConstant("TransformRecord", 61752L);
                addConstant("TransformRecord2", 61753L);
                addConstant("TextStyleFlagsAtom", 61754L);
                addConstant("ShapeAnchorRecord", 61755L);
                addConstant("MainDocumentContainer", 61756L);
                addConstant("RecordGroupBase", 61757L);
                addConstant("TextDefaultsContainer", 61758L);
                addConstant("ShapeRecordPairs", 61759L);
                addConstant("BoundsRecord2", 61760L);
                addConstant("TextPlacementAtom", 61761L);
                addConstant("TextIndexAtom", 61763L);
            }
        });
    }

    private RecordType() {
    }
}
