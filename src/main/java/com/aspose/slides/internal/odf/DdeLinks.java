/*
 * Keeps an ordered list of dde-link entries. Parsing appends one DdeLink for each dde-link child
 * in document order, and writeTo emits them back in that order inside the given outer element.
 * reset creates the list, which parseContent and writeTo both use without a null check.
 * initDelegates assigns two delegate fields, each an anonymous subclass that only returns a fixed
 * identifier string. Those fields are typed with DdeLink's nested classes, not the same-named ones
 * declared here.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DdeLinks extends com.aspose.slides.internal.odf.XmlElementBase {
    private List<DdeLink> ddeLinks;
    private DdeLink.AppendLinkDelegate appendDelegate;
    private DdeLink.AddLinkDelegate addDelegate;

    public DdeLinks() {
        initialize();
    }

    @Override
    protected void reset() {
        // A fresh list drops any earlier entries. parseContent only ever appends, so without this,
        // entries would pile up across parses.
        ddeLinks = new List<DdeLink>();
    }

    private static final NameTable NAMES = new NameTable(new String[] { "dde-link" });

    public DdeLinks(XmlReader xmlReader) {
        parseElement(xmlReader);
    }

    @Override
    protected void parseContent(XmlReader xmlReader) {
        String localname = xmlReader.getLocalName();
        parseAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }
        // After skip() the reader already stands on the next node, so no further read is needed.
        for (boolean skipRead = false; (skipRead && !xmlReader.isEof() || xmlReader.read())
                && (xmlReader.getNodeType() != 15 || !StringHelper.areEqual(xmlReader.getLocalName(), localname)); ) {
            switch (xmlReader.getNodeType()) {
                case 1: {
                    switch (NAMES.indexOf(xmlReader.getLocalName())) {
                        case 0: {
                            // Every occurrence becomes a new entry and duplicates are kept. For
                            // example, two dde-link children give a list of two items in reading
                            // order.
                            DdeLink odftbl_CT_DdeLinkElementData = new DdeLink(xmlReader);
                            ddeLinks.addItem(odftbl_CT_DdeLinkElementData);
                            skipRead = false;
                            break;
                        }
                        default: {
                            xmlReader.skip();
                            skipRead = true;
                            break;
                        }
                    }
                    break;
                }
                default: {
                    skipRead = false;
                    break;
                }
            }
        }
    }

    @Override
    protected void initDelegates() {
        // Each anonymous Delegate subclass overrides only getDelegateId and returns a constant
        // string.
        addDelegate = new DdeLink.AddLinkDelegate() {
			
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DdeLinksElementData.AddDdeLinkInternal()";
			}
		};
        appendDelegate = new DdeLink.AppendLinkDelegate() {
			
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DdeLinksElementData.AppendDdeLinkInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DdeLinkElementData)";
			}
		};
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    public void writeTo(String prefix, XmlWriter xmlWriter, String localname) {
        xmlWriter.writeStartElement(prefix, localname, null);
        {
            // The enumerator is disposed in finally, so it is disposed even when writing an entry
            // throws. With an empty list, only the outer start and end tags are written.
            List.Enumerator<DdeLink> item = ddeLinks.iterator();
            try {
                while (item.hasNext()) {
                    // Each entry is written with prefix table and local name dde-link, whatever
                    // prefix the outer element used.
                    item.next().writeTo("table", xmlWriter, "dde-link");
                }
            } finally {
                if (TypeUtil.isInstance(item, IDisposable.class)) {
                    item.dispose();
                }
            }
        }
        xmlWriter.writeEndElement();
    }

    private void parseAttributes(XmlReader xmlReader) {
    }

    public abstract static class AppendLinkDelegate extends Delegate {
    }

    public abstract static class AddLinkDelegate extends Delegate {
    }
}
