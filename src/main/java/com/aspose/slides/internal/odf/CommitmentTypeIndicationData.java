/*
 * Pairs one CommitmentTypeIdData child with an AllSignedDataObjects text value. parseContent reads
 * attributes and then child elements: a CommitmentTypeId child is parsed into a new object,
 * AllSignedDataObjects text is accumulated, and anything else is skipped. For objects built
 * without a reader, onInitialized supplies an empty child, because writeTo writes both parts
 * unconditionally.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CommitmentTypeIndicationData extends XmlElementBase {
    /**
     * Index 0 is parsed as a nested element and index 1 as text. Both switches depend on this
     * order.
     */
    private static final NameTable elementNames = new NameTable("CommitmentTypeId", "AllSignedDataObjects");

    public CommitmentTypeIndicationData() {
        initialize();
    }

    @Override
    protected void reset() {
    }

    private CommitmentTypeIdData commitmentTypeId;

    public final CommitmentTypeIdData getCommitmentTypeId() {
        return this.commitmentTypeId;
    }

    public abstract static class CommitmentTypeIndicationFactory extends Delegate {
        public abstract CommitmentTypeIndicationData create();
    }

    public abstract static class CommitmentTypeIndicationAppender extends Delegate {
    }

    public CommitmentTypeIndicationData(XmlReader xr) {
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
        // needToRead keeps the node reached by skip from being read past on the next pass.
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
                            // A later CommitmentTypeId child replaces an earlier one, so only the
                            // last is kept.
                            commitmentTypeId = new CommitmentTypeIdData(xr);
                            break;

                        case 1:
                            // Collects the first text piece, then appends further readString
                            // results until the reader stands on an end-element node.
                            allSignedDataObjects = xr.readString();
                            if (!xr.isEmptyElement()) {
                                while (xr.getNodeType() != 15) {
                                    xr.read();
                                    allSignedDataObjects = StringHelper.concat(allSignedDataObjects, xr.readString());
                                }
                            }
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
    }

    private String allSignedDataObjects;

    public final void setAllSignedDataObjects(String value) {
        this.allSignedDataObjects = value;
    }

    @Override
    public void writeTo(String xmlPrefix, XmlWriter xw, String elementName) {
        xw.writeStartElement(xmlPrefix, elementName, null);
        // commitmentTypeId must be non-null here.
        commitmentTypeId.writeTo("xd", xw, "CommitmentTypeId");

        // Written even when allSignedDataObjects is null, with that value passed on to writeText.
        writeText("xd", xw, "AllSignedDataObjects", allSignedDataObjects, false);

        xw.writeEndElement();
    }

    @Override
    protected void onInitialized() {
        commitmentTypeId = new CommitmentTypeIdData();
    }

    @Override
    protected void initDelegates() {
    }
}
