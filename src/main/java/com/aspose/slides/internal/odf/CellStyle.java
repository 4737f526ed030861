/*
 * Reads one XML element's name, xfId, builtinId, iLevel, hidden and customBuiltin attributes plus
 * an optional extLst child, and writes the same element back through an XmlWriter. The optional
 * numeric and flag attributes start at unset markers in reset, parseAttributes overwrites those
 * that appear, and writeTo emits only those not still at their marker, so such an attribute absent
 * on input stays absent on output. xfId has no marker and is always written, as 0 when the input
 * lacked it, since a long field starts at 0. The setDelegate built in initDelegates can replace
 * extLst outside parsing through setExtLst.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CellStyle extends XmlElementBase {
    public CellStyle() {
        initialize();
    }

    @Override
    protected void reset() {
        // 4294967295 and -1 mark attributes that are not set
        builtinId = 4294967295L;
        iLevel = 4294967295L;
        // hidden and customBuiltin use -1 for unset; writeTo writes "1" only for the value 1 and
        // "0" for any other value, so each acts as a three-state flag.
        hidden = (byte) -1;
        customBuiltin = (byte) -1;
    }

    public CellStyle(XmlReader rdr) {
        parseElement(rdr);
    }

    /**
     * name is written only when non-null; unlike xfId it has no default value to fall back on.
     */
    private String name;
    private long xfId;
    private long builtinId;
    private long iLevel;
    private byte hidden;
    private byte customBuiltin;
    private ExtensionList extLst;
    private ExtensionList.AddExtDelegate addDelegate;
    private ExtensionList.AppendExtDelegate setDelegate;

    /**
     * Only called through setDelegate.apply; it replaces any extLst that parseContent read.
     */
    private void setExtLst(ExtensionList val) {
        extLst = val;
    }

    /**
     * Index 0 is the only child element name; indexes 1 to 6 are attribute names, the same
     * numbering both switches in parseAttributes use.
     */
    private static final NameTable attrNames = new NameTable("extLst", "name", "xfId", "builtinId", "iLevel", "hidden", "customBuiltin");

    @Override
    protected void parseContent(XmlReader rdr) {
        String nm = rdr.getName();
        parseAttributes(rdr);
        if (rdr.isEmptyElement()) {
            return;
        }
        // after skipElement the reader already stands on the next node, so it is only read when nothing was skipped
        boolean skipped = false;
        while ((skipped && !rdr.isEof()) || rdr.read()) {
            skipped = false;
            // 15: end tag of this element
            if (rdr.getNodeType() == 15 && StringHelper.equals(rdr.getName(), nm)) {
                break;
            }
            // 1: child element
            if (rdr.getNodeType() != 1) {
                continue;
            }
            switch (attrNames.indexOf(rdr.getName())) {
                case 0: {
                    // A later extLst child overwrites an earlier one, so only the last is kept.
                    extLst = new ExtensionList(rdr);
                    continue;
                }
            }
            rdr.skipElement();
            skipped = true;
        }
    }

    @Override
    public void writeTo(String pfx, XmlWriter wrt, String nmLoc) {
        wrt.writeStartElement(pfx, nmLoc, null);
        if (null != name) {
            wrt.writeAttributeString("name", name);
        }
        wrt.writeAttributeString("xfId", XmlIntegerConverter.format(xfId));
        // The mask keeps the low 32 bits before comparing with the marker; e.g. the reset value
        // 4294967295 masks to itself and is skipped, while a parsed 3 is written as "3".
        if ((builtinId & 4294967295L) != 4294967295L) {
            wrt.writeAttributeString("builtinId", XmlIntegerConverter.format(builtinId));
        }
        if ((iLevel & 4294967295L) != 4294967295L) {
            wrt.writeAttributeString("iLevel", XmlIntegerConverter.format(iLevel));
        }
        if (hidden != (byte) -1) {
            wrt.writeAttributeString("hidden", hidden == (byte) 1 ? "1" : "0");
        }
        if (customBuiltin != (byte) -1) {
            wrt.writeAttributeString("customBuiltin", customBuiltin == (byte) 1 ? "1" : "0");
        }
        if (null != extLst) {
            // The extension list is written after all attributes, as the only child, always with
            // prefix "ssml".
            extLst.writeTo("ssml", wrt, "extLst");
        }
        wrt.writeEndElement();
    }

    private void parseAttributes(XmlReader rdr) {
        while (rdr.moveToNextAttribute()) {
            if ("xmlns".equals(rdr.getAttributePrefix())) {
                continue;
            }
            boolean parsed = false;
            switch (attrNames.indexOf(rdr.getAttributeLocalName())) {
                case 1: {
                    name = rdr.getAttributeValue();
                    parsed = true;
                    break;
                }
                case 2: {
                    // The parsed value is cut to 32 bits, e.g. 4294967296 becomes 0; an input of
                    // exactly 4294967295 equals the builtinId/iLevel marker and is then left out
                    // by writeTo.
                    xfId = (XmlIntegerConverter.parseUnsigned(rdr.getAttributeValue()) & 4294967295L);
                    parsed = true;
                    break;
                }
                case 3: {
                    builtinId = (XmlIntegerConverter.parseUnsigned(rdr.getAttributeValue()) & 4294967295L);
                    parsed = true;
                    break;
                }
                case 4: {
                    iLevel = (XmlIntegerConverter.parseUnsigned(rdr.getAttributeValue()) & 4294967295L);
                    parsed = true;
                    break;
                }
                case 5: {
                    hidden = parseBoolean(rdr.getAttributeValue());
                    parsed = true;
                    break;
                }
                case 6: {
                    customBuiltin = parseBoolean(rdr.getAttributeValue());
                    parsed = true;
                    break;
                }
            }
            // The fallback switch repeats every case of the first one using the name from
            // readQualifiedName, so each attribute can match by local name or by that name; it
            // sets no flag because nothing reads it afterwards.
            if (!parsed) {
                switch (attrNames.indexOf(readQualifiedName(rdr))) {
                    case 1: {
                        name = rdr.getAttributeValue();
                        break;
                    }
                    case 2: {
                        xfId = (XmlIntegerConverter.parseUnsigned(rdr.getAttributeValue()) & 4294967295L);
                        break;
                    }
                    case 3: {
                        builtinId = (XmlIntegerConverter.parseUnsigned(rdr.getAttributeValue()) & 4294967295L);
                        break;
                    }
                    case 4: {
                        iLevel = (XmlIntegerConverter.parseUnsigned(rdr.getAttributeValue()) & 4294967295L);
                        break;
                    }
                    case 5: {
                        hidden = parseBoolean(rdr.getAttributeValue());
                        break;
                    }
                    case 6: {
                        customBuiltin = parseBoolean(rdr.getAttributeValue());
                        break;
                    }
                }
            }
        }
        // Returns the reader to the element so parseContent's isEmptyElement check and child loop
        // start from it.
        rdr.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // Only getDelegateId is given here, returning a fixed identifier string.
        addDelegate = new ExtensionList.AddExtDelegate() {
            @Override
            public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellStyleElementData.AddExtLstInternal()"; }
        };
        // apply stores the passed ExtensionList as extLst via setExtLst, overwriting any parsed
        // one.
        setDelegate = new ExtensionList.AppendExtDelegate() {
            @Override
            public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellStyleElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ExtensionListElementData)"; }
            @Override
            public void apply(ExtensionList obj) { setExtLst(obj); }
        };
    }

    /**
     * CellStyles declares its addDelegate and appendDelegate with these nested types.
     */
    public abstract static class AddDelegate extends Delegate {
    }

    public abstract static class AppendDelegate extends Delegate {
    }
}
