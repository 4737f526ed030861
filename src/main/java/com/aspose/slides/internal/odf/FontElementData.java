/*
 * Holds a font collection made of three single font slots (latin, ea, cs), any number of extra
 * "font" entries and an optional extension list. Parsing fills the slots and the list from
 * matching child elements and skips everything else; a repeated latin, ea, cs or extLst child
 * replaces the earlier one. For building in code, initDelegates creates factories that append a
 * new font entry or create the one extension list, and onInitialized puts empty fonts in the three
 * slots. writeTo outputs the slots in the fixed order latin, ea, cs, then the font list, then
 * extLst when set.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FontElementData extends XmlElementBase {
    /**
     * Indices 0 to 4 select the cases in parseContent. A child named anything else is skipped.
     */
    private static final NameTable elementNames = new NameTable("latin", "ea", "cs", "font", "extLst");
    /**
     * Created in initDelegates with only its identifier and never read in this class.
     */
    private FontElementData2.FontElementSetter fontSetter;
    private ExtensibleElementData.ExtensionListFactory extLstFactory;
    private ExtensibleElementData.ExtensionListSetter extLstSetter;
    private FontElement2 latin;
    private FontElement2 cs;
    private FontElement2 ea;
    /**
     * Extra font entries in document or insertion order. reset gives a new empty list.
     */
    private List<FontElementData2> fonts;
    /**
     * Null means there is no extension list, and writeTo then leaves it out. addExtLst allows it
     * to be created only once.
     */
    private ExtensionList2 extLst;
    private FontElementData2.FontElementFactory fontFactory;

    public FontElementData() {
        initialize();
    }

    public final FontElementData2.FontElementFactory getFontFactory() {
        return fontFactory;
    }

    public FontElementData(XmlReader reader) {
        parseElement(reader);
    }

    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void reset() {
        this.fonts = new List<FontElementData2>();
    }

    @Override
    protected void initDelegates() {
        // Each delegate wraps a private method, so outside code can add or set children without
        // touching the fields.
        fontFactory = new FontElementData2.FontElementFactory() {
            @Override
            public FontElementData2 create() {
                return addFont();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_FontCollectionElementData.AddFontInternal()";
            }
        };

        fontSetter = new FontElementData2.FontElementSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser" +
                        ".a_CT_FontCollectionElementData.AppendFontInternal" +
                        "(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_SupplementalFontElementData)";
            }
        };

        extLstFactory = new ExtensibleElementData.ExtensionListFactory() {
            @Override
            public ExtensibleElementData create() {
                return addExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_FontCollectionElementData.AddExtLstInternal()";
            }
        };

        extLstSetter = new ExtensibleElementData.ExtensionListSetter() {
            @Override
            public void set(ExtensibleElementData element) {
                setExtLst(element);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser" +
                        ".a_CT_FontCollectionElementData.SetExtLstInternal" +
                        "(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    private void setExtLst(ExtensibleElementData element) {
        // The element must be an ExtensionList2, or this cast throws ClassCastException.
        extLst = (ExtensionList2) element;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String elementName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        // After a skip the reader already stands on the next node, so no read is needed.
        // Node type 1 is an element, 15 an end element.
        boolean flag = false;
        while ((flag && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringExtensions.equals(reader.getLocalName(), elementName))) {
            flag = false;
            if (reader.getNodeType() == 1) {
                switch (elementNames.indexOf(reader.getLocalName())) {
                    case 0:
                        // A later child with the same name overwrites the slot, so only the last
                        // latin, ea or cs is kept.
                        latin = new FontElement2(reader);
                        break;
                    case 1:
                        ea = new FontElement2(reader);
                        break;
                    case 2:
                        cs = new FontElement2(reader);
                        break;
                    case 3:
                        // Unlike the three slots, "font" children accumulate in the list.
                        fonts.addItem(new FontElementData2(reader));
                        break;
                    case 4:
                        extLst = new ExtensionList2(reader);
                        break;
                    default:
                        flag = true;
                        reader.skip();
                        break;
                }
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // The three slots are written every time and before any font entry, whatever order they
        // had in the input.
        latin.writeTo("a", writer, "latin");
        ea.writeTo("a", writer, "ea");
        cs.writeTo("a", writer, "cs");
        List.Enumerator<FontElementData2> enumerator = fonts.iterator();
        try {
            while (enumerator.hasNext()) {
                enumerator.next().writeTo("a", writer, "font");
            }
        } finally {
            if (TypeUtil.isInstance(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        if (extLst != null) {
            extLst.writeTo("a", writer, "extLst");
        }

        writer.writeEndElement();
    }

    private FontElementData2 addFont() {
        // Appends a new, empty entry at the end and returns it for the caller to fill in.
        FontElementData2 font = new FontElementData2();
        fonts.addItem(font);
        return font;
    }

    private ExtensibleElementData addExtLst() {
        // Throws if a list already exists, whether it came from parsing, from setExtLst or from an
        // earlier call.
        if (extLst != null) {
            throw new Exception("Only one <extLst> element can be added.");
        }

        extLst = new ExtensionList2();
        return extLst;
    }

    public final FontElement2 getEa() {
        return ea;
    }

    public final FontElement2 getCs() {
        return cs;
    }

    /**
     * Returns the extra fonts as an array in list order.
     */
    public final FontElementData2[] getFonts() {
        return fonts.toArray(new FontElementData2[0]);
    }

    public final ExtensibleElementData getExtLst() {
        return extLst;
    }

    @Override
    protected void onInitialized() {
        // Gives a freshly built collection all three slots, which writeTo writes without checking
        // for them.
        latin = new FontElement2();
        ea = new FontElement2();
        cs = new FontElement2();
    }

    public final ExtensibleElementData.ExtensionListSetter getExtLstSetter() {
        return extLstSetter;
    }

    public final FontElement2 getLatin() {
        return latin;
    }

    /**
     * An abstract delegate type with no members.
     */
    public abstract static class AddDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class AppendDelegate extends com.aspose.slides.ms.System.Delegate {
    }
}
