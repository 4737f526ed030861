package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 Class for a_CT_BaseStyles element data parser.
 */
public class BaseStylesParser
        extends
        XmlElementBase {
    /**
     * Read from the child named "clrScheme", whose name differs from this field's name.
     */
    private ColorSchemeData colorScheme;
    /**
     Mandatory Base Styles Element.

     @return The colorScheme.
     */
    public final ColorSchemeData getColorScheme() {
        return colorScheme;
    }

    private FontSchemeData fontScheme;
    /**
     Mandatory Base Styles Element.

     @return The fontScheme.
     */
    public final FontSchemeData getFontScheme() {
        return fontScheme;
    }

    private ThemeFormatScheme fmtScheme;
    /**
     Mandatory Base Styles Element.

     @return The fmtScheme.
     */
    public final ThemeFormatScheme getFmtScheme() {
        return fmtScheme;
    }

    /**
     * Optional, unlike the three schemes; stays null unless parsed, added or set.
     */
    private ExtensionList2 extLst;
    /**
     Extension List.

     @return The extLst.
     */
    public final ExtensibleElementData getExtLst() {
        return extLst;
    }

    /**
     Base constructor.
     */
    public BaseStylesParser() {
        initialize();
    }

    /**
     Data parser constructor.

     @param reader A data reader provider.
     */
    public BaseStylesParser(XmlReader reader) {
        parseElement(reader);
    }

    /**
     Extension List Setter factory extension list.

     @param extLst Extension List being set.
     */
    private void setExtLst(ExtensibleElementData extLst) {
        // The cast throws ClassCastException for any other ExtensibleElementData subtype; null
        // passes the cast and clears the list.
        this.extLst = (ExtensionList2) extLst;
    }

    /**
     Extension List factory.

     @return An added Extension List.
     */
    private ExtensibleElementData addExtLst() {
        // At most one extLst: a second call throws, and the new instance is stored and returned at
        // once.
        if (extLst != null)
            throw new Exception("Only one <extLst> element can be added.");
        return extLst = new ExtensionList2();
    }

    private ExtensibleElementData.ExtensionListFactory addExtLstDelegate;

    private ExtensibleElementData.ExtensionListSetter setExtLstDelegate;

    /**
     Extension List Setter.

     @return The setExtLstDelegate.
     */
    public final ExtensibleElementData.ExtensionListSetter getSetExtLstDelegate() {
        // The setter is exposed so callers can replace the list, which skips the single-extLst
        // check in addExtLst.
        return setExtLstDelegate;
    }

    /**
     Initializes delegates for parsing.
     */
    @Override
    protected void initDelegates() {
        addExtLstDelegate = new ExtensibleElementData.ExtensionListFactory() {
            @Override
            public ExtensibleElementData create() {
                return addExtLst();
            }

            @Override
            public String getDelegateId() {
                return StringExtensions.concat(
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_BaseStylesElementData",
                        ".AddExtLstInternal()");
            }
        };
        setExtLstDelegate = new ExtensibleElementData.ExtensionListSetter() {
            @Override
            public void set(ExtensibleElementData extLst) {
                setExtLst(extLst);
            }

            @Override
            public String getDelegateId() {
                return StringExtensions
                        .concat(
                                "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_BaseStylesElementData",
                                ".SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)");
            }
        };
    }

    /**
     First step of initialization against reserved data parser.
     */
    @Override
    protected void onInitialized() {
        // writeTo calls these three without null checks, so each must have an instance; these
        // defaults stand in for missing children.
        colorScheme = new ColorSchemeData();
        fontScheme = new FontSchemeData();
        fmtScheme = new ThemeFormatScheme();
    }

    private void parseAttributes(XmlReader reader) {
    }

    /**
     Reserved data Parser reset to initial state implementation.
     */
    @Override
    protected void reset() {
    }

    /**
     * Order fixes the case numbers in parseContent; "clrScheme" maps to the colorScheme field.
     */
    private static final NameTable childNames = new NameTable("clrScheme",
            "fontScheme",
            "fmtScheme",
            "extLst");

    /**
     Parses reserved data from a data reader.

     @param reader A data reader provider.
     */
    @Override
    protected void parseContent(XmlReader reader) {
        String startElementName = reader.getName();
        parseAttributes(reader);
        if (reader.isEmptyElement())
            return;
        // True only after skip(), which has already advanced the reader; the next pass reuses that
        // node instead of calling readNext.
        boolean isRead = false;
        while ((isRead && !reader.isEOF() || reader.readNext()) && (reader.getNodeType() != 15 || !StringExtensions
                .equals(reader.getName(), startElementName))) {
            isRead = false;
            if (reader.getNodeType() != 1)
                continue;
            switch (childNames.indexOf(reader.getName())) {
                case 0:
                    // Child constructors are followed by readNext, so each has to end on its own
                    // last node, or the next sibling is passed over.
                    colorScheme = new ColorSchemeData(reader);
                    break;
                case 1:
                    fontScheme = new FontSchemeData(reader);
                    break;
                case 2:
                    fmtScheme = new ThemeFormatScheme(reader);
                    break;
                case 3:
                    // A later extLst replaces an earlier one here, unlike addExtLst, which throws
                    // on a second list.
                    extLst = new ExtensionList2(reader);
                    break;
                default:
                    // Unknown children are skipped with their subtree and are not written back.
                    reader.skip();
                    isRead = true;
                    break;
            }
        }
    }

    /**
     Writes reserved data to a data writer.

     @param namespace A new data Namespace.
     @param writer    A data writer provider.
     @param localName A new data LocalName.
     */
    @Override
    public void writeTo(String namespace,
                        XmlWriter writer,
                        String localName) {
        // Children go out as clrScheme, fontScheme, fmtScheme, then extLst with prefix "a",
        // whatever order they were read in.
        writer.writeStartElement(namespace, localName, null);
        colorScheme.writeTo("a", writer, "clrScheme");
        fontScheme.writeTo("a", writer, "fontScheme");
        fmtScheme.writeTo("a", writer, "fmtScheme");

        // extLst is written only when present.
        if (extLst != null)
            extLst.writeTo("a", writer, "extLst");

        writer.writeEndElement();
    }
}
