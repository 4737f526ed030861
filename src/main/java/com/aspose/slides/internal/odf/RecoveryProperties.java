/*
 * Holds four recovery flags that are read from and written to attributes; child elements are
 * skipped and never written. autoRecover defaults to true and the other three flags default to
 * false. writeTo leaves out every flag that still equals its default, so only values that differ
 * from the default appear in the output.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RecoveryProperties extends XmlElementBase {
    /**
     * The lookup indices follow this order, not the order in which the fields are declared: 0
     * autoRecover, 1 crashSave, 2 dataExtractLoad, 3 repairLoad.
     */
    private static final NameTable attributeNames =
            new NameTable("autoRecover",
                    "crashSave", "dataExtractLoad", "repairLoad");
    private
    boolean autoRecover;
    private
    boolean dataExtractLoad;
    private
    boolean crashSave;
    private
    boolean repairLoad;

    public RecoveryProperties() {
        initialize();
    }

    @Override
    protected void reset() {
        // These defaults are what writeTo compares against; an element built with the no-argument
        // constructor writes no attributes.
        autoRecover = true;
        crashSave = false;
        dataExtractLoad = false;
        repairLoad = false;
    }

    /***
     * Constructor for reading from XmlReader.
     */
    public RecoveryProperties(XmlReader reader) {
        parseElement(reader);
    }

    /***
     * Parses content of the current XML element from XmlReader.
     *
     * @param reader XmlReader.
     */
    @Override
    protected void parseContent(XmlReader reader) {
        boolean skipped = false;
        String elementName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // The loop stops at the matching end tag or when read() finds no more input.
        do {
            // after a skip the reader already stands on the next node
            if ((!skipped || reader.isEof())
                    && !reader.read()) {
                break;
            }
            skipped = false;
            int type = reader.getNodeType();
            // 15: end element node
            if (type == 15
                    && StringExtensions.areEqual(reader.getLocalName(), elementName)) {
                break;
            }
            // 1: element node
            if (type != 1) {
                continue;
            }
            // No index has a case, so every child element takes the default branch and is skipped.
            switch (attributeNames.indexOf(reader.getLocalName())) {
                default:
                    reader.skip();
                    // The flag keeps the next iteration from calling read(), so the node that
                    // skip() moved to is not passed over.
                    skipped = true;
                    break;
            }
        } while (true);
    }

    /***
     * Writes content of the current XML element to XmlWriter.
     *
     * @param nsPrefix NS's prefix.
     * @param writer XmlWriter.
     * @param name Element name.
     */
    @Override
    public void writeTo(String nsPrefix, XmlWriter writer, String name) {
        writer.writeStartElement(nsPrefix, name, null);
        // This test is the reverse of the other three: only false is written, so the value is
        // always "0".
        if (autoRecover != true)
            writer.writeAttributeString("autoRecover",
                    autoRecover ? "1" : "0");
        // Only true gets this far, so the written value is always "1"; the same holds for
        // dataExtractLoad and repairLoad.
        if (crashSave != false)
            writer.writeAttributeString("crashSave",
                    crashSave ? "1" : "0");
        if (dataExtractLoad != false)
            writer.writeAttributeString("dataExtractLoad",
                    dataExtractLoad ? "1" : "0");
        if (repairLoad != false)
            writer.writeAttributeString("repairLoad",
                    repairLoad ? "1" : "0");
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            boolean isImported = false;
            if (!isImported) {
                // The first lookup matches the name as written; a hit sets isImported, which keeps
                // the fallback lookup from running.
                switch (attributeNames.indexOf(reader.getName())) {
                    case 0:
                        autoRecover = XmlIntegerConverter.parseBoolean(reader.getValue());
                        isImported = true;
                        break;
                    case 1:
                        crashSave = XmlIntegerConverter.parseBoolean(reader.getValue());
                        isImported = true;
                        break;
                    case 2:
                        dataExtractLoad = XmlIntegerConverter.parseBoolean(reader.getValue());
                        isImported = true;
                        break;
                    case 3:
                        repairLoad = XmlIntegerConverter.parseBoolean(reader.getValue());
                        isImported = true;
                        break;
                }
            }
            if (!isImported) {
                // This fallback is reached only when the written name matched nothing; it uses the
                // name from readQualifiedName with the same indices.
                switch (attributeNames.indexOf(readQualifiedName(reader))) {
                    case 0:
                        autoRecover = XmlIntegerConverter.parseBoolean(reader.getValue());
                        break;
                    case 1:
                        crashSave = XmlIntegerConverter.parseBoolean(reader.getValue());
                        break;
                    case 2:
                        dataExtractLoad = XmlIntegerConverter.parseBoolean(reader.getValue());
                        break;
                    case 3:
                        repairLoad = XmlIntegerConverter.parseBoolean(reader.getValue());
                        break;
                }
            }
        }
        // Moves the reader back from the attributes to the element node, where parseContent
        // continues.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

    /**
     * Callback type that receives a RecoveryProperties through apply.
     */
    public static abstract class AppendRecoveryDelegate extends Delegate {
        public abstract void apply(RecoveryProperties element);
    }

    public static abstract class AddRecoveryDelegate extends Delegate {
    }
}
