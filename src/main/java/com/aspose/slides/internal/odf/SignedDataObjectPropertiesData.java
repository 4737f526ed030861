/*
 * Holds an optional Id attribute and an ordered list of CommitmentTypeIndicationData entries for a
 * signature's signed-data-object properties. The list is allocated in reset and filled in one of
 * two ways. parseContent adds one entry per CommitmentTypeIndication child in document order. The
 * factory from getCommitmentTypeIndicationFactory has a create that appends a new entry via
 * createCommitmentTypeIndication. writeTo writes the Id when set, then every entry as an
 * xd:CommitmentTypeIndication child.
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

public class SignedDataObjectPropertiesData extends XmlElementBase {
    /**
     * Index 0 is the child element name and index 1 the Id attribute name. parseContent and
     * readAttributes each switch on these positions.
     */
    private static final NameTable elementNames = new NameTable("CommitmentTypeIndication", "Id");

    public SignedDataObjectPropertiesData() {
        initialize();
    }

    public final CommitmentTypeIndicationData.CommitmentTypeIndicationFactory getCommitmentTypeIndicationFactory() {
        return this.commitmentTypeIndicationFactory;
    }

    public abstract static class SignedDataObjectPropertiesFactory extends Delegate {
        public abstract SignedDataObjectPropertiesData create();
    }

    public abstract static class SignedDataObjectPropertiesAppender extends Delegate {
    }

    public SignedDataObjectPropertiesData(XmlReader xr) {
        parseElement(xr);
    }

    @Override
    protected void parseContent(XmlReader xr) {
        final String rootName = xr.getName();
        readAttributes(xr);
        if (xr.isEmptyElement()) {
            return;
        }

        boolean needToRead = false;
        // needToRead makes the loop process the node that skip left the reader on, without an
        // extra read that would pass over it.
        while ((needToRead && !xr.isEof()) || xr.read()) {
            // 15: end element
            if (xr.getNodeType() == 15) {
                if (StringHelper.isEqual(xr.getName(), rootName))
                    break;
            }
            needToRead = false;

            switch (xr.getNodeType()) {
                case 1: // element
                    switch (elementNames.indexOf(xr.getName())) {
                        case 0:
                            // Each child is parsed by the entry's reader constructor and appended,
                            // so repeated children are all kept.
                            commitmentTypeIndications.addItem(new CommitmentTypeIndicationData(xr));
                            break;

                        default:
                            xr.skip();
                            needToRead = true;
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void readAttributes(XmlReader xr) {
        // Namespace declarations are ignored. Other attributes are matched by local name and then
        // by readQualifiedName's result, and only index 1 sets id.
        while (xr.moveToNextAttribute()) {
            if ("xmlns".equals(xr.getPrefix()))
                continue;

            boolean done = false;
            switch (elementNames.indexOf(xr.getLocalName())) {
                case 1:
                    id = xr.getValue();
                    done = true;
                default:
                    break;
            }
            if (done)
                continue;

            switch (elementNames.indexOf(readQualifiedName(xr))) {
                case 1:
                    id = xr.getValue();
                    continue;
                default:
                    continue;
            }
        }
        // Returns the reader to the element so parseContent's isEmptyElement check applies to it.
        xr.moveToElement();
    }

    @Override
    protected void reset() {
        // The list is null until reset runs. parseContent, writeTo and
        // createCommitmentTypeIndication all dereference it.
        commitmentTypeIndications = new List<CommitmentTypeIndicationData>();
    }

    private List<CommitmentTypeIndicationData> commitmentTypeIndications;

    /**
     * An identifier that can be used to reference this element from within the
     * same document.
     */
    private String id;

    @Override
    public void writeTo(String xmlPrefix, XmlWriter xw, String elementName) {
        xw.writeStartElement(xmlPrefix, elementName, null);
        // Id goes out before any child, because an XmlWriter accepts attributes only before
        // element content.
        if (id != null)
            xw.writeAttributeString("Id", id);

        {
            // The finally block disposes the enumerator when it implements IDisposable, even if an
            // entry's writeTo throws.
            List.Enumerator<CommitmentTypeIndicationData> enumerator = commitmentTypeIndications.iterator();
            try {
                while (enumerator.hasNext()) {
                    CommitmentTypeIndicationData item = enumerator.next();
                    item.writeTo("xd", xw, "CommitmentTypeIndication");
                }
            } finally {
                if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
                    enumerator.dispose();
            }
        }

        xw.writeEndElement();
    }

    /**
     * The entry is appended before it is returned, so the caller fills in an item that writeTo
     * already includes.
     */
    private CommitmentTypeIndicationData createCommitmentTypeIndication() {
        CommitmentTypeIndicationData newCommitmentTypeIndication = new CommitmentTypeIndicationData();
        commitmentTypeIndications.addItem(newCommitmentTypeIndication);
        return newCommitmentTypeIndication;
    }

    @Override
    protected void onInitialized() {
    }

    private CommitmentTypeIndicationData.CommitmentTypeIndicationFactory commitmentTypeIndicationFactory;
    private CommitmentTypeIndicationData.CommitmentTypeIndicationAppender commitmentTypeIndicationAppender;

    @Override
    protected void initDelegates() {
        // create forwards to createCommitmentTypeIndication on the enclosing instance, and
        // getDelegateId returns a fixed identifier string.
        commitmentTypeIndicationFactory = new CommitmentTypeIndicationData.CommitmentTypeIndicationFactory() {
            @Override
            public CommitmentTypeIndicationData create() {
                return SignedDataObjectPropertiesData.this.createCommitmentTypeIndication();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.xd_CT_SignedDataObjectPropertiesElementData.AddCommitmentTypeIndicationInternal()";
            }
        };
        // The appender only overrides getDelegateId.
        commitmentTypeIndicationAppender = new CommitmentTypeIndicationData.CommitmentTypeIndicationAppender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.xd_CT_SignedDataObjectPropertiesElementData.AppendCommitmentTypeIndicationInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.xd_CT_CommitmentTypeIndicationElementData)";
            }
        };
    }
}
