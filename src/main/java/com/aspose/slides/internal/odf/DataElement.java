/*
 * Models a data element with an unsigned 32-bit id attribute, an ordered list of numeric and
 * string dimensions, and an optional extension list. Parsing reads the id in readAttributes and
 * then appends one NamedValue for each numDim or strDim child, tagging each value with its element
 * name. writeTo uses that tag to cast each value back and write it. Builder code adds dimensions
 * through the dimFactory delegate, which calls addDim.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DataElement extends XmlElementBase {
    public DataElement() {
        this.initialize();
    }

    public DataElement(XmlReader reader) {
        this.parseElement(reader);
    }

    static {
        // Indices 0 and 1 are dimension kinds, 2 is the extLst child and 3 is the id attribute;
        // parseContent, addDim, readAttributes and writeTo switch on these positions.
        dimNames = new NameTable(new String[]{"numDim", "strDim", "extLst", "id"});
    }

    /**
     * Creates an empty dimension of the named kind, appends it to the list and returns it. For
     * example, addDim("strDim") appends a NamedValue holding a new StringDimension, while
     * addDim("extLst") throws "Wrong element: extLst".
     */
    private NamedValue addDim(String name) {
        NamedValue dim;
        switch(dimNames.indexOf(name)) {
            case 0:
                dim = new NamedValue("numDim", new NumericDimension());
                break;
            case 1:
                dim = new NamedValue("strDim", new StringDimension());
                break;
            default:
                throw new Exception(StringHelper.concatValues("Wrong element: ", name));
        }

        this.dims.addItem(dim);
        return dim;
    }

    private void readAttributes(XmlReader reader) {
        while(reader.moveToNextAttribute()) {
            if (!"xmlns".equals(reader.getPrefix())) {
                boolean handled = false;
                // The plain attribute name is checked first and the qualified name only as a
                // fallback; any other attribute is ignored.
                if (dimNames.indexOf(reader.getName()) == 3) {
                    // Masking with 4294967295L keeps the low 32 bits as a non-negative long, so a
                    // parsed int of -1 is stored as 4294967295.
                    this.id = XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 4294967295L;
                    handled = true;
                }

                if (!handled && dimNames.indexOf(this.readQualifiedName(reader)) == 3) {
                    this.id = XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 4294967295L;
                }
            }
        }

        // Brings the reader back to the element, so the empty check in parseContent applies to the
        // element and not to its last attribute.
        reader.moveToElement();
    }

    public final NamedValue.NamedValueFactory getDimFactory() {
        return this.dimFactory;
    }

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    /**
     * Returns the dimensions as an array in list order.
     */
    public final NamedValue[] getDims() {
        return (NamedValue[])this.dims.toArray(new NamedValue[0]);
    }

    private void setExtLst(ExtensionListData extLst) {
        this.extLst = extLst;
    }

    @Override
    protected void reset() {
        // Only the dimension list is reset; id and extLst keep their values.
        this.dims = new List();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        this.dimFactory = new NamedValue.NamedValueFactory() {
            @Override
            public NamedValue create(String name) {
                return DataElement.this.addDim(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataElementData.AddDimInternal(System.String)";
            }
        };
        this.extLstFactory = new ExtensionListData.ExtAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataElementData.AddExtLstInternal()";
            }
        };
        this.extLstSetter = new ExtensionListData.ExtAppender() {
            @Override
            public void apply(ExtensionListData extLst) {
                DataElement.this.setExtLst(extLst);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ExtensionListElementData)";
            }
        };
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String elementName = reader.getLocalName();
        this.readAttributes(reader);
        if (!reader.isEmptyElement()) {
            boolean skipped = false;

            // after skip() the reader already stands on the next node, so read() is not called
            while((skipped && !reader.isEof() || reader.read())
                    && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), elementName))) {
                skipped = false;
                if (reader.getNodeType() == 1) {
                    switch(dimNames.indexOf(reader.getLocalName())) {
                        case 0:
                            // Dimensions are appended in document order, so repeated numDim or
                            // strDim children all survive. A second extLst replaces the first, and
                            // a child element named id falls through to the skip.
                            this.dims.addItem(new NamedValue("numDim", new NumericDimension(reader)));
                            break;
                        case 1:
                            this.dims.addItem(new NamedValue("strDim", new StringDimension(reader)));
                            break;
                        case 2:
                            this.extLst = new ExtensionListData(reader);
                            break;
                        default:
                            reader.skip();
                            skipped = true;
                    }
                }
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, (String)null);
        // id is always written, even when it is 0, and it comes before the dimensions.
        writer.writeAttribute("id", XmlIntegerConverter.format(this.id));
        List.Enumerator<NamedValue> enumerator = this.dims.iterator();

        try {
            while(enumerator.hasNext()) {
                NamedValue dim = enumerator.next();
                // The name stored in each NamedValue chooses the cast, so a value must be the
                // dimension type its name says. Names other than numDim and strDim are not
                // written.
                switch(dimNames.indexOf(dim.getName())) {
                    case 0:
                        ((NumericDimension)dim.getValue()).writeTo("cx", writer, dim.getName());
                        break;
                    case 1:
                        ((StringDimension)dim.getValue()).writeTo("cx", writer, dim.getName());
                        break;
                }
            }
        } finally {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        if (this.extLst != null) {
            this.extLst.writeTo("cx", writer, "extLst");
        }

        writer.writeEndElement();
    }

    private static final NameTable dimNames;
    private List<NamedValue> dims;
    private NamedValue.NamedValueFactory dimFactory;
    private ExtensionListData extLst;
    private ExtensionListData.ExtAdder extLstFactory;
    private ExtensionListData.ExtAppender extLstSetter;
    /**
     * Holds an unsigned 32-bit value in a long; it is set by readAttributes or setId.
     */
    private long id;

    /**
     * Delegate shapes for creating a data element or handing one to a parent.
     */
    public abstract static class DataFactory extends Delegate {
        public abstract DataElement create();
    }

    public abstract static class DataSetter extends Delegate {
    }
}
