/*
 * Builds an XML descriptor of locale strings, viewer settings, font outlines and per-page
 * hyperlinks, and stores it in the output as a binary record. Two further records follow it,
 * naming and loading the DocumentDescriptor class. writeDescriptor is the entry point: it reserves
 * an id from the owning builder, wraps the bytes from buildDescriptor in a record of type 87, then
 * calls writeDescriptorTail with the same id. All content comes from the owner's options, current
 * font, font table, pages and localized strings, so these must be filled before it runs.
 */
package com.aspose.slides.internal.pdfwriter2;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.internal.binary.BinaryUtils;
import com.aspose.slides.internal.encoding.TextEncoding;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.geometry4.StyleKey;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.ValueConverter;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;

public class DocumentDescriptorWriter extends WriterBase {
    public final void writeDescriptor() {
        // The id is taken before any bytes are written and is reused by the tail record that binds
        // the class name to this data, so both records refer to the same object.
        short definitionId = getOwner().nextId();
        RecordHeaderWriter headerWriter = new RecordHeaderWriter(getOwner());
        headerWriter.beginRecord();

        getStream().writeInt16(definitionId);

        getStream().writeInt(0);

        getStream().writeBytes(buildDescriptor());
        headerWriter.endRecord(87);
        writeDescriptorTail(definitionId);
    }

    /**
     * Writes the viewer settings as param elements inside one config element. Each boolean or
     * integer option is formatted through XmlIntegerConverter and marked overridable, while the
     * two optional entries appear only when their source value is present.
     */
    private void writeConfig(XmlWriter xmlWriter) {
        xmlWriter.writeStartElement("config");

        writeParam(xmlWriter, "showFullScreen",
                XmlIntegerConverter.formatBoolean(getOwner().getOptions().getSmoothText()), true);

        writeParam(xmlWriter, "showPageStepper",
                XmlIntegerConverter.formatBoolean(getOwner().getOptions().getUseAscii()), true);

        writeParam(xmlWriter, "showSearch",
                XmlIntegerConverter.formatBoolean(getOwner().getOptions().getUseUnicode()), true);

        writeParam(xmlWriter, "showTopPane",
                XmlIntegerConverter.formatBoolean(getOwner().getOptions().getKerning()), true);

        writeParam(xmlWriter, "showBottomPane",
                XmlIntegerConverter.formatBoolean(getOwner().getOptions().getLigatures()), true);

        writeParam(xmlWriter, "showLeftPane",
                XmlIntegerConverter.formatBoolean(getOwner().getOptions().getHinting()), true);

        writeParam(xmlWriter, "startOpenLeftPane",
                XmlIntegerConverter.formatBoolean(getOwner().getOptions().getUnderline()), true);

        writeParam(xmlWriter, "allowReadMode",
                XmlIntegerConverter.formatBoolean(getOwner().getOptions().getVisible()), true);

        writeParam(xmlWriter, "enableContextMenu",
                XmlIntegerConverter.formatBoolean(getOwner().getOptions().getBold()), true);

        writeParam(xmlWriter, "controlFlags",
                XmlIntegerConverter.formatInt(getOwner().getOptions().getLevel()), true);

        writeParam(xmlWriter, "leftPaneTabs",
                XmlIntegerConverter.formatInt(getOwner().getOptions().getRevision()), true);

        // The logo image is written only when font data is set. Its bytes are turned into text by
        // ValueConverter, and it is the one param written with allowOverride false.
        if (getOwner().getOptions().getFontData() != null) {
            writeParam(xmlWriter, "logoImage",
                    ValueConverter.encodeBytes(getOwner().getOptions().getFontData()), false);
        }

        if (BinaryUtils.isNotNullOrEmpty(getOwner().getOptions().getTitle())) {
            writeParam(xmlWriter, "logoLink", getOwner().getOptions().getTitle(), true);
        }

        xmlWriter.writeEndElement();
    }

    /**
     * Writes one bundle element with an item per dictionary entry, taking id from the key and tip
     * from the value. Entries whose tip is null or empty are left out, so a dictionary with no
     * usable tips still yields an empty bundle element.
     */
    private static void writeBundle(XmlWriter xmlWriter, String name, Dictionary<String, String> tips) {
        xmlWriter.writeStartElement("bundle");
        xmlWriter.writeAttribute("name", name);
        Dictionary.Enumerator enumerator = tips.iterator();
        try {
            while (enumerator.hasNext()) {
                KeyValuePair pair = (KeyValuePair) enumerator.next();
                String id = (String) pair.getKey();
                String tip = (String) pair.getValue();
                if (!BinaryUtils.isNotNullOrEmpty(tip)) {
                    continue;
                }

                xmlWriter.writeStartElement("item");
                xmlWriter.writeAttribute("id", id);
                xmlWriter.writeAttribute("tip", tip);
                xmlWriter.writeEndElement();
            }
        } finally {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        xmlWriter.writeEndElement();
    }

    /**
     * Every param carries its name and an allowOverride attribute of true or false; its value goes
     * out as element text through the underlying text writer rather than as an attribute.
     */
    private static void writeParam(XmlWriter xmlWriter, String name, String value, boolean allowOverride) {
        xmlWriter.writeStartElement("param");
        xmlWriter.writeAttribute("name", name);
        xmlWriter.writeAttribute("allowOverride", XmlIntegerConverter.formatBoolean(allowOverride));
        xmlWriter.getTextWriter().write(value);
        xmlWriter.writeEndElement();
    }

    /**
     * Writes two records after the data record. The first has type 82 and holds flag 1, the class
     * name and the bytes loaded by ViewerResources. The second has type 76 and holds a count of 1
     * and a pair linking descriptorId to the same class name.
     */
    private void writeDescriptorTail(short descriptorId) {
        RecordHeaderWriter headerWriter = new RecordHeaderWriter(getOwner());
        headerWriter.beginRecord();
        getStream().writeInt(1);
        getStream().writeString("DocumentDescriptor");
        getStream().writeBytes(ViewerResources.getDocumentDescriptorAbcData());
        headerWriter.endRecord(82);

        headerWriter.beginRecord();
        getStream().writeInt16(1);
        getStream().writeInt16(descriptorId);
        getStream().writeString("DocumentDescriptor");
        headerWriter.endRecord(76);
    }

    public DocumentDescriptorWriter(SwfDocumentBuilder builder) {
        super(builder);
    }

    /**
     * Produces the XML bytes in memory: the locales block with a single en_US locale, then config,
     * then the font table's outlines, then one page element per page in builder order. The buffer
     * stream is disposed in finally after its bytes have been read out.
     */
    private byte[] buildDescriptor() {
        ByteBufferStream stream = new ByteBufferStream();
        try {
            TextEncoding encoding = new TextEncoding(false);
            XmlWriter xmlWriter = new XmlWriter(stream, encoding, false);
            xmlWriter.startDocument("document");
            xmlWriter.writeStartElement("locales");
            xmlWriter.writeStartElement("locale");
            xmlWriter.writeAttribute("name", "en_US");
            // The font attribute is the current font's full name with _AW appended, so a font
            // named Arial gives Arial_AW.
            xmlWriter.writeAttribute("font", StringHelper.concat(getOwner().getCurrentFont().getFullName(), "_AW"));
            writeBundle(xmlWriter, "topPane", getOwner().getOptions().getNameMap());
            writeBundle(xmlWriter, "leftPane", getOwner().getOptions().getValueMap());
            writeBundle(xmlWriter, "bottomPane", getOwner().getOptions().getKeyMap());
            writeBundle(xmlWriter, "readModePane", getOwner().getOptions().getAliasMap());
            writeBundle(xmlWriter, "dialogs", getOwner().getOptions().getReverseMap());
            xmlWriter.writeEndElement();
            xmlWriter.writeEndElement();

            writeConfig(xmlWriter);

            getOwner().getFontTable().writeOutlines(xmlWriter);

            for (int i = 0; i < getOwner().getPages().size(); i++) {
                DocumentWriter documentWriter = getOwner().getPages().get_Item(i);

                xmlWriter.writeStartElement("page");
                // The page element's width and height attributes are filled from the page writer's
                // object count and stream count.
                xmlWriter.writeAttribute("width", XmlIntegerConverter.formatInt(documentWriter.getObjectCount()));
                xmlWriter.writeAttribute("height", XmlIntegerConverter.formatInt(documentWriter.getStreamCount()));

                // Each page map entry becomes a hyperlink whose id is the map key read as a Short;
                // the StyleKey value decides through getBold whether the link is local, and it
                // holds the target name.
                Dictionary.Enumerator enumerator = documentWriter.getPageMap().iterator();
                try {
                    while (enumerator.hasNext()) {
                        KeyValuePair pair = (KeyValuePair) enumerator.next();
                        StyleKey link = (StyleKey) pair.getValue();
                        String anchor;

                        // For local links the anchor is the name with its leading '#' characters
                        // removed, so "#slide3" becomes "slide3". For external links the anchor is
                        // never looked up.
                        if (link.getBold() && link.getName() != null) {
                            anchor = StringHelper.trimStart(link.getName(), '#');
                        } else {
                            anchor = StringHelper.EMPTY;
                        }

                        // Local links without a known target are skipped
                        if (link.getBold() && !getOwner().getLocalizedStrings().containsKey(anchor)) {
                            continue;
                        }

                        xmlWriter.writeStartElement("hyperlink");
                        xmlWriter.writeAttribute("id", XmlIntegerConverter.formatShort((Short) pair.getKey()));
                        xmlWriter.writeAttribute("islocal", XmlIntegerConverter.formatBoolean(link.getBold()));
                        // Local links write the localized string stored under the anchor, which
                        // the skip above guarantees exists; external links write their name
                        // unchanged.
                        xmlWriter.getTextWriter().write(link.getBold()
                                ? getOwner().getLocalizedStrings().get_Item(anchor).toString()
                                : link.getName());
                        xmlWriter.writeEndElement();
                    }
                } finally {
                    if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                        enumerator.dispose();
                    }
                }

                xmlWriter.writeEndElement();
            }

            xmlWriter.endDocument();

            return BinaryUtils.readAllBytes(stream);
        } finally {
            stream.dispose();
        }
    }
}
