/*
 * Holds a list of dash-stop children for reading from and writing to XML. parseContent turns each
 * "ds" child into a ScaleSpacingElement and appends it to dashStops. addDsInternal, reached
 * through addDsFactory, appends an empty one. writeTo emits every stored entry as a "ds" child
 * inside the element named by its arguments. The list is assigned only in reset, and every other
 * member dereferences it, so it must exist before any of them runs.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;

public class DashStopListData extends com.aspose.slides.internal.odf.XmlElementBase
{
    /**
     * Single-name table: indexOf returning 0 means the child's local name is "ds".
     */
    private static final com.aspose.slides.internal.util.NameTable dsNames = new com.aspose.slides.internal.util.NameTable( new String[]{ "ds" } );
    private List<ScaleSpacingElement> dashStops;
    private ScaleSpacingElement.Handler2 appendDsSetter;
    private ScaleSpacingElement.ScaleFactory addDsFactory;
    
    public DashStopListData()
    {
        this.initialize();
    }
    
    public final ScaleSpacingElement.ScaleFactory getAddDsFactory() {
        return this.addDsFactory;
    }
    
    public DashStopListData(final com.aspose.slides.ms.System.Xml.XmlReader xmlReader) {
        this.parseElement(xmlReader);
    }
    
    private void readAttributes(final com.aspose.slides.ms.System.Xml.XmlReader xmlReader) {
    }
    
    @Override
    protected void reset() {
        this.dashStops = new List<ScaleSpacingElement>();
    }
    
    @Override
    protected void parseContent(final com.aspose.slides.ms.System.Xml.XmlReader xmlReader) {
        final String localName = xmlReader.getLocalName();
        this.readAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }
        // n is set when skip() has already moved the reader to the next node
        int n = 0;
        // After skip() the reader already sits on the following node, so read() is not called
        // again unless the reader is done; otherwise that node would be lost. Example: for an
        // unknown <x/> followed by <ds/>, skip lands on <ds/>, n is 1, and the next pass examines
        // <ds/> directly.
        while ((n != 0 && !xmlReader.isDone()) || xmlReader.read()) {
            n = 0;
            // Stops at the end tag (node type 15) whose local name matches this element's own
            // name, captured before the loop; end tags with other names pass through.
            if (xmlReader.getNodeType() == 15 && StringExtensions.equals(xmlReader.getLocalName(), localName)) {
                break;
            }
            if (xmlReader.getNodeType() != 1) {
                continue;
            }
            if (DashStopListData.dsNames.indexOf(xmlReader.getLocalName()) == 0) {
                final ScaleSpacingElement value = new ScaleSpacingElement(xmlReader);
                this.dashStops.addItem(value);
            }
            else {
                // Any child other than "ds" is skipped together with its content.
                xmlReader.skip();
                n = 1;
            }
        }
    }

    @Override
    public void writeTo(final String s, final XmlWriter xmlWriter, final String s2) {
        xmlWriter.writeStartElement(s, s2, null);

        final List.Enumerator<ScaleSpacingElement> enumerator = this.dashStops.iterator();
        try {
            while (enumerator.hasNext()) {
                enumerator.next().writeTo("a", xmlWriter, "ds");
            }
        } finally {
            // The enumerator is released even if a child's writeTo throws.
            if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        xmlWriter.writeEndElement();
    }
    
    /**
     * Creates an empty dash stop, appends it and returns it so the caller can fill it in; repeated
     * calls add more entries, with no limit.
     */
    private ScaleSpacingElement addDsInternal() {
        final ScaleSpacingElement value = new ScaleSpacingElement();
        this.dashStops.addItem(value);
        return value;
    }
    
    @Override
    protected void onInitialized() {
    }
    
    @Override
    protected void initDelegates() {
        this.addDsFactory = new ScaleSpacingElement.ScaleFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_DashStopListElementData.AddDsInternal()";
            }
            
            @Override
            public ScaleSpacingElement create() {
                return addDsInternal();
            }
        };
        this.appendDsSetter = new ScaleSpacingElement.Handler2() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_DashStopListElementData.AppendDsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_DashStopElementData)";
            }
        };
    }
    
    public final ScaleSpacingElement[] getDashStopArray() {
        return this.dashStops.toArray(new ScaleSpacingElement[0]);
    }
}
