package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

/**
 * Holds a layout algorithm's type and rev attributes, its param children in document order and at
 * most one extLst child.
 */
public class AlgorithmElementData extends XmlElementBase {
    public AlgorithmElementData() {
        {
            init();
        }
    }

    /**
     * @return The type of layout algorithm.
     */
    public final /*!AlgorithmType!*/int getType() {
        return type;
    }

    ///#region Constructors
    /// <summary>
    ///  Initializes a new instance of the <see cref="AlgorithmElementData"/> class from an <see cref="XmlReader"/>.
    /// </summary>
    /// <param name="reader">The <see cref="XmlReader"/> from which initialization should occur.</param>
    public AlgorithmElementData(XmlReader reader) {
        {
            parseElement(reader);
        }
    }

    /////#endregion

    /// <summary>
    ///  Reads the attributes. Called before processing the element's sub-elements.
    /// </summary>
    private void readAttributes(XmlReader reader) {
        // Each attribute is matched first by its name as reported, then by its qualified name, so
        // a prefixed "type" or "rev" is still found. Namespace declarations are ignored.
        // Afterwards the reader is moved back to the element node.
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            boolean anyAttrProcessed = false;
            // attrNames is shared with the child lookup in parseContent. Here only indexes 2
            // (type) and 3 (rev) apply; 0 and 1 are element names.
            switch (attrNames.indexOf(reader.getName())) {
                case 2:
                    type = (AlgorithmTypeConverter.parse(reader.getValue()));
                    anyAttrProcessed = true;
                    break;
                case 3:
                    // The mask keeps rev as an unsigned 32-bit value in a long. An int result of
                    // -1 is stored as 4294967295, never as a negative number.
                    rev = ((XmlIntegerConverter.parseUnsignedInt(reader.getValue())) & 0xFFFFFFFFL);
                    anyAttrProcessed = true;
                    break;
            }
            if (anyAttrProcessed) {
                continue;
            }
            switch (attrNames.indexOf(readQualifiedName(reader))) {
                case 2:
                    type = (AlgorithmTypeConverter.parse(reader.getValue()));
                    break;
                case 3:
                    rev = ((XmlIntegerConverter.parseUnsignedInt(reader.getValue())) & 0xFFFFFFFFL);
                    break;
            }
        }
        /* Move to element node */
        reader.moveToElement();
    }

    /// <summary>
    ///  Overridden to reset element data to default state.
    /// </summary>
    @Override
    protected void reset() {
        // Restores the defaults: type code 0, rev 0 and an empty param list. writeTo omits a rev
        // of 0.
        type = 0;
        rev = (0L);
        params = new List<>();
    }

    /// <summary>
    ///  Sets value of <c>extLst</c> property.
    /// </summary>
    /// <param name="value"></param>
    private void setExtLst(ExtensibleElementData value) {
        extLst = (ExtensionList2) value;
    }

    /// <summary>
    ///  Initializes the element data from an <see cref = "XmlReader" /> .
    /// </summary>
    /// <param name = "reader" >The<see cref = "XmlReader" /> to initialize from.</param>
    @Override
    protected void parseContent(XmlReader reader) {
        // Taken while the reader is still on the start tag. The loop below stops at the end tag
        // with this local name.
        String endName = reader.getLocalName();
        // readAttributes leaves the reader on the element node. That way isEmptyElement tests this
        // element and not its last attribute.
        readAttributes(reader);
        // A self-closing element has no children and no end tag to wait for.
        if (reader.isEmptyElement()) {
            return;
        }
        /* Read elements; node type 1 is an element, 15 an end element */
        boolean alreadyRead = false;
        // After skip() the reader already stands on the next node, so alreadyRead suppresses one
        // read(). Calling read() there would pass over a sibling. isEof ends the loop when skip
        // reached the end of input.
        while ((alreadyRead && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), endName))) {
            /* Skip non-element nodes */
            if (reader.getNodeType() != 1) {
                alreadyRead = false;
                continue;
            }
            // Only index 0 (param) and index 1 (extLst) are children. Any other element is skipped
            // with its whole content.
            switch (attrNames.indexOf(reader.getLocalName())) {
                case 0:
                    // The child constructor consumes its whole element, so the next pass reads
                    // normally.
                    params.addItem(new TypeValueElementData(reader));
                    alreadyRead = false;
                    break;
                case 1:
                    // While reading, a repeated extLst replaces the earlier one. addExtLst refuses
                    // a second one instead.
                    extLst = (ExtensionList2) new ExtensionList2(reader);
                    alreadyRead = false;
                    break;
                default:
                    reader.skip();
                    alreadyRead = true;
                    break;
            }
        }
    }

    /// <summary>
    ///  Writes element to an <see cref="XmlWriter"/> instance.
    /// </summary>
    /// <param name="ns">Namespace prefix of the element.</param>
    /// <param name="writer"><see cref="XmlWriter"/> to write to.</param>
    /// <param name="name">Name of the element in the parent's namespace.</param>
    @Override
    public void writeTo(String ns, XmlWriter writer, String name) {
        /* Element */
        writer.writeStartElement(ns, name, (null));
        /* Attributes */
        writer.writeAttributeString("type", (AlgorithmTypeConverter.format(type)));
        {
            // type is always written. rev is written only when non-zero, so a rev of 0 and a
            // missing rev serialize the same way.
            long value0 = rev;
            if (((value0 & 0xFFFFFFFFL)) != 0) {
                writer.writeAttributeString("rev", XmlIntegerConverter.formatUnsignedInt(rev));
            }
        }
        /* Sub-elements */
        List.Enumerator<TypeValueElementData> enumerator = params.iterator();
        // Children use the fixed "dgm" prefix whatever ns is. The params come first, in list
        // order, then extLst.
        try {
            while (enumerator.hasNext()) {
                enumerator.next().writeTo("dgm", writer, "param");
            }
        } finally {
            // Runs even if writing a param throws, so the enumerator is always released.
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        if (extLst != null) {
            extLst.writeTo("dgm", writer, "extLst");
        }
        writer.writeEndElement();
    }

    /// <summary>
    ///  Called when the element is successfully initialized.
    /// </summary>
    @Override
    protected void onInitialized() {
    }

    /// <summary>
    ///  Initializes the delegates to allow successful use.
    /// </summary>
    @Override
    protected void initDelegates() {
        // Each delegate is identified only by the id string it returns. Renaming classes here does
        // not change these ids.
        paramsAdd1delegate = new TypeValueElementData.AddDelegateBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_AlgorithmElementData.AddParamInternal()";
            }
        };
        paramsAddDelegate = new TypeValueElementData.SetDelegateBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_AlgorithmElementData.AppendParamInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_ParameterElementData)";
            }
        };
        addExtLstDelegate = new ExtensibleElementData.ExtensionListFactory() {
            @Override
            public ExtensibleElementData create() {
                return addExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_AlgorithmElementData.AddExtLstInternal()";
            }
        };
        setExtLstDelegate = new ExtensibleElementData.ExtensionListSetter() {
            @Override
            public void set(ExtensibleElementData value) {
                setExtLst(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_AlgorithmElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    /**
     * Creates the single extLst child. A second call throws rather than replacing the existing
     * one.
     */
    private ExtensibleElementData addExtLst() {
        if (extLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }
        return (this.extLst = new ExtensionList2());
    }

    /// <summary>
    ///  Gets the <c>param</c> elements.
    /// </summary>
    public final TypeValueElementData[] getParams() {
        // Returns the params as an array, in the order they were read.
        return params.toArray(new TypeValueElementData[0]);
    }

    ///#region Fields
    private static final NameTable attrNames = new NameTable("param", "extLst", "type", "rev");

    private /*!AlgorithmType!*/int type;
    /**
     * Unsigned 32-bit range, 0 to 4294967295, held in a long.
     */
    private long rev;
    private List<TypeValueElementData> params;
    private TypeValueElementData.AddDelegateBase paramsAdd1delegate;
    private TypeValueElementData.SetDelegateBase paramsAddDelegate;
    private ExtensionList2 extLst;
    private ExtensibleElementData.ExtensionListFactory addExtLstDelegate;
    private ExtensibleElementData.ExtensionListSetter setExtLstDelegate;
}
