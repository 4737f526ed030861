/*
 * Holds the chart-data child of a chart space: an optional external data reference, an ordered
 * list of data items and an optional extension list. An instance is filled in one of two ways. The
 * reader constructor reads the children through parseContent. The no-argument constructor starts
 * empty, and parts are then added through the exposed delegates. writeTo emits the same three
 * kinds of child under the prefix cx, always in the order externalData, data, extLst, whatever
 * order they were read in.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ChartDataElementData extends XmlElementBase {
    /**
     * Filled by initDelegates. Only the external-data setter, the data factory and the
     * extension-list setter call back into this instance; the other delegates only report an
     * identifier.
     */
    private DataElement.DataSetter appendDataDelegate;
    private ExtensionListData.ExtAdder addExtLstDelegate;
    private ExtensionListData.ExtAppender setExtLstDelegate;
    private ExternalDataRef externalData;
    private ExtensionListData extLst;
    private ExternalDataRef.ExternalDataSetter setExternalDataDelegate;
    /**
     * Kept in read order. reset is the only place in this file that creates the list, and
     * parseContent, addData, writeTo and getData all use it, so reset must have run before any of
     * them.
     */
    private List<DataElement> data;
    private ExternalDataRef.ExternalDataAdder addExternalDataDelegate;
    private DataElement.DataFactory addDataDelegate;
    /**
     * A child's position in this table picks the parseContent case: 0 is externalData, 1 is data
     * and 2 is extLst.
     */
    private static final NameTable elementNames = new NameTable("externalData", "data", "extLst");

    /**
     * Starts empty through the base class's initialize, with no children read.
     */
    public ChartDataElementData() {
        initialize();
    }

    /**
     * The returned delegate's apply stores the given reference as externalData, replacing any
     * earlier one; passing null leaves it out of later output.
     */
    public final ExternalDataRef.ExternalDataSetter getSetExternalDataDelegate() {
        return setExternalDataDelegate;
    }

    /**
     * Builds the instance from the element the reader is positioned on, through the base class's
     * parseElement.
     */
    public ChartDataElementData(XmlReader reader) {
        parseElement(reader);
    }

    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void reset() {
        // A fresh list drops any data items held before.
        this.data = new List<>();
    }

    private void setExtLst(ExtensionListData value) {
        this.extLst = value;
    }

    private void setExternalData(ExternalDataRef value) {
        this.externalData = value;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // Saved before the reader moves on, so the loop can recognise the closing node that
        // carries this same local name.
        String startName = reader.getLocalName();
        boolean _continue = false;
        readAttributes(reader);
        // A self-closing element has no children, so every field keeps the value it already had.
        if (reader.isEmptyElement()) {
            return;
        }
        // after a skip the reader already stands on the next node, so it is not read again
        while ((_continue && !reader.isEof()) || reader.read()) {
            _continue = false;

            // A node of type 15 with this element's own local name ends the content, and the
            // reader is left on it.
            if (reader.getNodeType() == 15 && StringExtensions.areEqual(reader.getLocalName(), startName)) {
                break;
            }

            // Only nodes of type 1 are matched against child names; any other node is passed over.
            if (reader.getNodeType() != 1) {
                continue;
            }
            int index = elementNames.indexOf(reader.getLocalName());

            switch(index) {
                case 0: {
                    // A second externalData child replaces the first, so the last one read wins.
                    externalData = new ExternalDataRef(reader);
                    break;
                }
                case 1: {
                    // Every data child is kept and appended in document order; duplicates are not
                    // merged.
                    DataElement item = new DataElement(reader);
                    data.addItem(item);
                    break;
                }
                case 2: {
                    // As with externalData, a later extLst replaces an earlier one.
                    extLst = new ExtensionListData(reader);
                    break;
                }
                default: {
                    // Any name outside the three in elementNames is skipped together with its
                    // descendants, so its inner nodes never reach the switch.
                    reader.skip();
                    _continue = true;
                    break;
                }
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        // The caller's prefix and local name apply only to this element; each child below is
        // written with the fixed prefix cx.
        writer.writeStartElement(prefix, localName, null);
        if (externalData != null) {
            externalData.writeTo("cx", writer, "externalData");
        }

        // Items are written in list order, so reading and then writing keeps the order of the data
        // children.
        List.Enumerator<DataElement> enumerator = data.iterator();
        try {
            while (enumerator.hasNext()) {
                enumerator.next().writeTo("cx", writer, "data");
            }
        } finally {
            // The enumerator is disposed only if it implements IDisposable, and the finally block
            // does this even when a child's writeTo throws.
            if (TypeUtil.isInstance(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        if (extLst != null) {
            extLst.writeTo("cx", writer, "extLst");
        }
        writer.writeEndElement();
    }

    /**
     * Appends a new empty data item and returns it for the caller to fill. Unlike the
     * single-valued children there is no limit, so two calls give two items.
     */
    private DataElement addData() {
        DataElement item = new DataElement();
        data.addItem(item);
        return item;
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // Each delegate pairs a fixed identifier from getDelegateId with, in some cases, an action
        // on this instance.
        addExternalDataDelegate = new ExternalDataRef.ExternalDataAdder() {
            @Override public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ChartDataElementData.AddExternalDataInternal()";
            }
        };
        setExternalDataDelegate = new ExternalDataRef.ExternalDataSetter() {
            @Override public void apply(ExternalDataRef externalDataElement) {
                setExternalData(externalDataElement);
            }

            @Override public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ChartDataElementData.SetExternalDataInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ExternalDataElementData)";
            }
        };
        addDataDelegate = new DataElement.DataFactory() {
            @Override public DataElement create() {
                return addData();
            }

            @Override public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ChartDataElementData.AddDataInternal()";
            }
        };
        appendDataDelegate = new DataElement.DataSetter() {
            @Override public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ChartDataElementData.AppendDataInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataElementData)";
            }
        };
        addExtLstDelegate = new ExtensionListData.ExtAdder() {
            @Override public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ChartDataElementData.AddExtLstInternal()";
            }
        };
        setExtLstDelegate = new ExtensionListData.ExtAppender() {
            @Override public void apply(ExtensionListData extLstElement) {
                setExtLst(extLstElement);
            }

            @Override public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ChartDataElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ExtensionListElementData)";
            }
        };
    }

    public final DataElement.DataFactory getAddDataDelegate() {
        return addDataDelegate;
    }

    public final DataElement[] getData() {
        // Copies the list into an array in list order; an empty list gives a zero-length array.
        return data.toArray(new DataElement[0]);
    }

    /** Alias of getData() (the data children). */ public final DataElement[] getDataElements() { return getData(); }
}
