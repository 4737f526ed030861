package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 Class for a_CT_Backdrop element data parser.
 */
public class BackdropElementParser
        extends
        XmlElementBase {
    /**
     * Empty delegate type with no members beyond what Delegate supplies.
     */
    abstract public static class ExtLstSetter
            extends
            Delegate {
    }

    /**
     Extension List Setter factory extension list.

     @param extLst Extension List being set.
     */
    private void setExtLst(ExtensibleElementData extLst) {
        // The cast throws ClassCastException for any other ExtensibleElementData subtype; a null
        // argument passes the cast and clears the list.
        this.extLst = (ExtensionList2) extLst;
    }

    abstract public static class ExtLstFactory
            extends
            Delegate {
        public abstract BackdropElementParser create();
    }

    /**
     Extension List factory.

     @return An added Extension List.
     */
    private ExtensibleElementData addExtLst() {
        // At most one extLst: a second call throws instead of replacing the first, and the new
        // instance is both stored and returned.
        if (extLst != null)
            throw new Exception("Only one <extLst> element can be added.");
        return extLst = new ExtensionList2();
    }

    private PointOffset3D anchor;
    /**
     Mandatory Backdrop Element.

     @return The anchor.
     */
    public final PointOffset3D getAnchor() {
        return anchor;
    }

    private Offset3D norm;
    /**
     Mandatory Backdrop Element.

     @return The norm.
     */
    public final Offset3D getNorm() {
        return norm;
    }

    private Offset3D up;
    /**
     Mandatory Backdrop Element.

     @return The up.
     */
    public final Offset3D getUp() {
        return up;
    }

    private ExtensionList2 extLst;

    /**
     Base constructor.
     */
    public BackdropElementParser() {
        initialize();
    }

    /**
     Data parser constructor.

     @param reader A data reader provider.
     */
    public BackdropElementParser(XmlReader reader) {
        parseElement(reader);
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
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_BackdropElementData",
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
                                "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_BackdropElementData",
                                ".SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)");
            }
        };
    }

    /**
     First step of initialization against reserved data parser.
     */
    @Override
    protected void onInitialized() {
        // writeTo dereferences these three without null checks, so each needs an instance before
        // writing; these defaults stand in when the element has no such child.
        anchor = new PointOffset3D();
        norm = new Offset3D();
        up = new Offset3D();
    }

    private void parseAttributes(XmlReader reader) {
    }

    /**
     Reserved data Parser reset to initial state implementation.
     */
    @Override
    protected void reset() {
    }

    private static final NameTable childNames = new NameTable("anchor",
            "norm",
            "up",
            "extLst");

    /**
     Parses reserved data from a data reader.

     @param reader A data reader provider.
     */
    @Override
    protected void parseContent(XmlReader reader) {
        // The start name is kept so the loop can stop at the node of type 15 that carries the same
        // name.
        String startElementName = reader.getName();
        parseAttributes(reader);
        if (reader.isEmptyElement())
            return;
        // isRead is true only right after skip(), which already moved the reader forward; the loop
        // then reuses the current node instead of calling readNext and losing it.
        boolean isRead = false;
        while ((isRead && !reader.isEOF() || reader.readNext()) && (reader.getNodeType() != 15 || !StringExtensions
                .equals(reader.getName(), startElementName))) {
            isRead = false;
            // Only nodes of type 1 are dispatched; all other node types are passed over.
            if (reader.getNodeType() != 1)
                continue;
            // Case numbers are positions in childNames, so reordering that table changes which
            // field each child fills.
            switch (childNames.indexOf(reader.getName())) {
                case 0:
                    // The child constructor is followed by readNext, so it has to leave the reader
                    // on its own last node, or the next sibling is passed over.
                    anchor = new PointOffset3D(reader);
                    break;
                case 1:
                    norm = new Offset3D(reader);
                    break;
                case 2:
                    up = new Offset3D(reader);
                    break;
                case 3:
                    extLst = new ExtensionList2(reader);
                    break;
                default:
                    // Unknown children are dropped whole, with their subtree, and are not written
                    // back.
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
        // Children always go out in the order anchor, norm, up, extLst with prefix "a", whatever
        // order they were read in.
        writer.writeStartElement(namespace, localName, null);
        anchor.writeTo("a", writer, "anchor");
        norm.writeTo("a", writer, "norm");
        up.writeTo("a", writer, "up");

        // extLst is optional and is written only when one was parsed or added.
        if (extLst != null)
            extLst.writeTo("a", writer, "extLst");

        writer.writeEndElement();
    }

    private ExtensibleElementData.ExtensionListFactory addExtLstDelegate;

    private ExtensibleElementData.ExtensionListSetter setExtLstDelegate;
}
