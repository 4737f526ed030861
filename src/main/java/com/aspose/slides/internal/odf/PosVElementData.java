/*
 * Mirrors the horizontal position reader for the vertical axis: the relativeFrom attribute becomes
 * an int code through PosVRelativeFromConverter, and a posOffset child is parsed into a NamedValue
 * holding an int. reset clears the code to 0 before any parsing. parseContent reads the attributes
 * first, then walks the children until it reaches its own end tag. writeTo emits relativeFrom in
 * every case, and the offset text only when the stored NamedValue is named posOffset. The single
 * delegate forwards to addPosOffset, which can create the offset once.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Int32Helper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;

public class PosVElementData extends XmlElementBase {
    private int relativeFromValue;
    /**
     * Index 0 is align, 1 is posOffset and 2 is relativeFrom. The child switch uses 0–1 and the
     * attribute switch uses 2.
     */
    private static final NameTable posNames = new NameTable("align", "posOffset", "relativeFrom");
    private NamedValue.NamedValueFactory addPosDelegate;
    private NamedValue posOffset;

    public PosVElementData() {
        initialize();
    }

    public PosVElementData(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseElement(reader);
    }

    /**
     * The first check makes a second creation throw "PosV already is initialized." For "posOffset"
     * the value starts at the default int, 0. "align" returns the current field unchanged, and any
     * other name throws.
     */
    private NamedValue addPosOffset(String elementName) {
        if (posOffset != null) {
            throw new com.aspose.slides.exceptions.Exception("PosV already is initialized.");
        }

        switch (posNames.indexOf(elementName)) {
            case 0:
                break;
            case 1: {
                posOffset = new NamedValue("posOffset", (Integer) TypeUtil.defaultValue(int.class));
                break;
            }
            default: {
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", elementName));
            }
        }
        return posOffset;
    }

    @Override
    protected void reset() {
        // Code 0 is what writeTo formats when no relativeFrom attribute was read.
        this.relativeFromValue = 0;
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String endName = reader.getLocalName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        boolean toSkip = false;
        // after skipping an unknown child the reader already stands on the next node
        while ((toSkip && !reader.isEndOfElement()) || reader.moveNext()) {
            toSkip = false;
            switch (reader.getNodeType()) {
                case 15: // end element
                    if (StringHelper.isSameName(reader.getLocalName(), endName)) {
                        return;
                    } else {
                        continue;
                    }


                case 1: // element
                    switch (posNames.indexOf(reader.getLocalName())) {
                        case 0:
                            // Steps one node into align without keeping anything from it.
                            reader.moveNext();
                            break;
                        case 1: {
                            reader.moveNext();
                            // After stepping one node in, Int32Helper.parse reads the value. A
                            // later posOffset child replaces an earlier one.
                            this.posOffset = new NamedValue("posOffset", Int32Helper.parse(reader.getAttributeValue()));
                            break;
                        }
                        default:
                            reader.skip();
                            toSkip = true;
                            break;
                    }

                default:
                    continue;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // Always written, so code 0 after reset is formatted even when the input had no
        // relativeFrom attribute.
        writer.writeAttributeString("relativeFrom", PosVRelativeFromConverter.format(relativeFromValue));
        if (posOffset != null && posNames.indexOf(posOffset.getName()) == 1) {
            // Casts the stored object to int and formats it in decimal; for example, -12700 is
            // written as "-12700".
            writeText("wp", writer, "posOffset", XmlIntegerConverter.formatInt(TypeUtil.cast(posOffset.getValue(), int.class).intValue()), false);
        }
        writer.writeEndElement();
    }

    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName())) {
                continue;
            }
            boolean wasMatched = false;
            // Matches the attribute by local name first. On a miss, the qualified name is tried
            // below.
            switch (posNames.indexOf(reader.getAttributeLocalName())) {
                case 2: {
                    this.relativeFromValue = PosVRelativeFromConverter.parse(reader.getAttributeValue());
                    wasMatched = true;
                    break;
                }

            }
            if (wasMatched) {
                continue;
            }

            switch (posNames.indexOf(readQualifiedName(reader))) {
                case 2: {
                    this.relativeFromValue = PosVRelativeFromConverter.parse(reader.getAttributeValue());
                    break;
                }

            }
        }
        // Moves the reader back onto the element so that parseContent's empty check and child walk
        // start from it.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }




    @Override
    protected void initDelegates() {
        // Creation through this factory goes through addPosOffset's once-only check.
        this.addPosDelegate = new NamedValue.NamedValueFactory() {
            @Override
            public NamedValue create(String elementName) {
                return addPosOffset(elementName);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.wp_CT_PosVElementData.AddPosVInternal(System.String)";
            }
        };
    }

}
