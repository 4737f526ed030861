/*
 * Keeps an ordered list of connection entries, parsed from cxn children and written back as
 * dgm:cxn elements. Entries arrive by two routes: parseContent appends each cxn child as it is
 * read, and the delegate returned by getCxnAppender appends a given CxnElementData through addCxn.
 * The appender exists only after initDelegates has run, and the list must already have been
 * created by reset before either route adds to it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

public class CxnListData extends XmlElementBase {
    public static abstract class AddCxnDelegate extends com.aspose.slides.ms.System.Delegate {
        public abstract CxnListData createCxnList();
    }

    public static abstract class AppendCxnDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public CxnListData() {
        initialize();
    }

    private static final NameTable cxnNames = new NameTable("cxn");
    private CxnElementData.ExtLstSetDelegate cxnAppender;
    private CxnElementData.ExtLstAddDelegate cxnAdder;
    private List<CxnElementData> cxns;

    @Override
    protected void reset() {
        cxns = new List<CxnElementData>();
    }
    /**
     * Returns null until initDelegates has assigned the appender.
     */
    public final CxnElementData.ExtLstSetDelegate getCxnAppender() {
        return cxnAppender;
    }


    public CxnListData(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseElement(reader);
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
    }

    /**
     * Called by the appender delegate; adds at the end, after any entries that are already stored.
     */
    private void addCxn(CxnElementData data) {
        cxns.addItem(data);
    }


    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // set after skip(), which already moved the reader to the next node
        int selfClosed = 0;
        String elementName = reader.getLocalName();

        readAttributes(reader);

        // An empty element has no children and no end tag to wait for.
        if (reader.isEmptyElement())
        return;

        // The first operand covers the node that skip() has already moved to; otherwise read()
        // advances, and the loop ends when it returns false.
        while ((selfClosed != 0 && !reader.isEof()) || reader.read()) {
            selfClosed = 0;

            // 15: end element
            if (reader.getNodeType() == 15 && com.aspose.slides.ms.System.StringHelper.equals(reader.getLocalName(), elementName))
            break;

            // 1: element
            if (reader.getNodeType() != 1)
            continue;

            switch (cxnNames.indexOf(reader.getLocalName())) {
                case 0:

                    CxnElementData d = new CxnElementData(reader);
                    // Entries keep document order for writeTo and getCxns.
                    cxns.addItem( d);
                    break;
                default:
                    // Any child other than cxn is skipped as a whole subtree.
                    reader.skip();
                    selfClosed = 1;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String elementName) {
        writer.writeStartElement(prefix, elementName, null);
        List.Enumerator<CxnElementData> enumerator = cxns.iterator();
        try {
            while (enumerator.hasNext()) {
                // Each entry is written as dgm:cxn, whatever prefix the list element was given.
                enumerator.next().writeTo("dgm", writer, "cxn");
            }
        } finally {
            // Disposed in finally, so this runs even when a write throws, and only for an
            // IDisposable enumerator.
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        cxnAdder = new CxnElementData.ExtLstAddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_CxnListElementData.AddCxnInternal()";
            }
        };

        cxnAppender = new CxnElementData.ExtLstSetDelegate() {
            @Override
            public void invoke(CxnElementData data) {
                // Appends through addCxn, so entries added by the delegate land in the same list
                // that parsing fills and writeTo emits.
                addCxn(data);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_CxnListElementData.AppendCxnInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_CxnElementData)";
            }
        };
    }

    public final CxnElementData[] getCxns() {
        // Returns the entries in insertion order: parsed ones first, then any that the appender
        // added later.
        return cxns.toArray(new CxnElementData[]{});
    }
}
