/*
 * Holds a table part style with up to two optional children: a text style (tcTxStyle) and a cell
 * style (tcStyle). parseContent builds each one from the reader when its tag appears and skips
 * every other child. writeTo always writes tcTxStyle before tcStyle, whatever order they had in
 * the input. Code that builds a part style without XML goes through the adder delegates, which
 * create an empty child and refuse a second one. The two setter delegates only carry an id, no
 * attributes are read, and reset clears nothing.
 */
package com.aspose.slides.internal.odf;

public class TablePartStyle extends com.aspose.slides.internal.odf.XmlElementBase {
    /**
     * In parseContent's switch, index 0 selects tcTxStyle and index 1 selects tcStyle. Any other
     * result falls to the default case and the child is skipped.
     */
    private static final com.aspose.slides.internal.util.NameTable tcTxStyleTag = new com.aspose.slides.internal.util.NameTable("tcTxStyle", "tcStyle");

    public TablePartStyle()
    {
        initialize();
    }

    /**
     * Made in initDelegates. create() calls addTcTxStyle, so a second call throws.
     */
    private com.aspose.slides.internal.odf.TableStyleTextStyleElementData.ElementFactory tcTxStyleAdder;
    public final com.aspose.slides.internal.odf.TableStyleTextStyleElementData.ElementFactory getTcTxStyleAdder() { return tcTxStyleAdder; }

    public TablePartStyle(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseElement(reader);
    }

    /**
     * Empty, so attributes on the element are dropped and never written back.
     */
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
    }

    /**
     * Leaves tcTxStyle and tcStyle as they are. Only parsing or the adders change them.
     */
    @Override
    protected void reset() {
    }

    /**
     * Created in initDelegates with only a delegate id, so nothing in this class stores a value
     * through it.
     */
    private com.aspose.slides.internal.odf.TableStyleTextStyleElementData.ExtLstSetter tcTxStyleSetter;
    /**
     * create() forwards to addTcStyle. Callers reach it through getTcStyleAdder.
     */
    private com.aspose.slides.internal.odf.TableCellStyleParser.AddHandler tcStyleAdder;
    private com.aspose.slides.internal.odf.TableCellStyleParser.SetHandler tcStyleSetter;

    @Override
    protected void initDelegates() {
        tcTxStyleAdder = new com.aspose.slides.internal.odf.TableStyleTextStyleElementData.ElementFactory() {
            @Override
            public com.aspose.slides.internal.odf.TableStyleTextStyleElementData create() {
                return addTcTxStyle();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TablePartStyleElementData.AddTcTxStyleInternal()";
            }
        };

        // Like tcStyleSetter below, this overrides only getDelegateId and forwards to no code in
        // this class.
        tcTxStyleSetter = new com.aspose.slides.internal.odf.TableStyleTextStyleElementData.ExtLstSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TablePartStyleElementData.SetTcTxStyleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleTextStyleElementData)";
            }
        };

        tcStyleAdder = new com.aspose.slides.internal.odf.TableCellStyleParser.AddHandler() {
            @Override
            public com.aspose.slides.internal.odf.TableCellStyleParser create() {
                return addTcStyle();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TablePartStyleElementData.AddTcStyleInternal()";
            }
        };

        tcStyleSetter = new com.aspose.slides.internal.odf.TableCellStyleParser.SetHandler() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TablePartStyleElementData.SetTcStyleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleCellStyleElementData)";
            }
        };
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String endName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // after skip() the reader already stands on the next node, so no read() is needed then
        for (boolean skipped = false; skipped && !reader.isEof() || reader.read(); ) {
            skipped = false;
            switch (reader.getNodeType()) {
                case 1: // element
                    String tagName = reader.getLocalName();
                    switch(tcTxStyleTag.indexOf(tagName))
                    {
                        case 0:
                            // A second tcTxStyle child replaces the first without the error that
                            // addTcTxStyle raises.
                            tcTxStyle = new com.aspose.slides.internal.odf.TableStyleTextStyleElementData(reader);
                            break;
                        case 1:
                            // A second tcStyle child likewise silently replaces the first.
                            tcStyle = new com.aspose.slides.internal.odf.TableCellStyleParser(reader);
                            break;
                        default:
                            // Any other child is passed over together with its subtree.
                            reader.skip();
                            skipped = true;
                            break;
                    }
                    break;
                case 15: // end element
                    // Only the end tag with the starting element's local name ends parsing. End
                    // tags of other names fall through and the loop reads on.
                    if (com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), endName)) {
                        return;
                    }

                    break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // Null children are left out, so a part style with neither child writes just the empty
        // element.
        if (tcTxStyle != null) {
            tcTxStyle.writeTo("a", writer, "tcTxStyle");
        }
        if (tcStyle != null) {
            tcStyle.writeTo("a", writer, "tcStyle");
        }
        writer.writeEndElement();
    }

    private com.aspose.slides.internal.odf.TableStyleTextStyleElementData tcTxStyle;

    /**
     * Creates an empty text style. It throws if one is already present, whether it was parsed from
     * XML or added before.
     */
    private com.aspose.slides.internal.odf.TableStyleTextStyleElementData addTcTxStyle() {
        if (tcTxStyle != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <tcTxStyle> element can be added.");
        }

        tcTxStyle = new com.aspose.slides.internal.odf.TableStyleTextStyleElementData();

        return tcTxStyle;
    }

    private com.aspose.slides.internal.odf.TableCellStyleParser tcStyle;

    /**
     * Same rule as addTcTxStyle: at most one cell style can be added, and an existing one, even if
     * parsed from XML, makes this throw.
     */
    private com.aspose.slides.internal.odf.TableCellStyleParser addTcStyle() {
        if (tcStyle != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <tcStyle> element can be added.");
        }

        tcStyle = new com.aspose.slides.internal.odf.TableCellStyleParser();

        return tcStyle;
    }

    @Override
    protected void onInitialized() {}

    /**
     * Declares no method beyond Delegate.
     */
    public abstract static class TablePartStyleSetter extends com.aspose.slides.ms.System.Delegate {
    }

    /**
     * Factory delegate returning a TablePartStyle. No implementation of it appears in this class.
     */
    public abstract static class TablePartStyleFactory extends com.aspose.slides.ms.System.Delegate {
        public abstract com.aspose.slides.internal.odf.TablePartStyle create();
    }

    public final com.aspose.slides.internal.odf.TableStyleTextStyleElementData getTcTxStyle() {
        return tcTxStyle;
    }

    public final com.aspose.slides.internal.odf.TableCellStyleParser getTcStyle() {
        return tcStyle;
    }

    public final com.aspose.slides.internal.odf.TableCellStyleParser.AddHandler getTcStyleAdder() {
        return tcStyleAdder;
    }
}
