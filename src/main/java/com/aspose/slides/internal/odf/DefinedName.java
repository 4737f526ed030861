/*
 * Models one defined-name element: fifteen possible attributes plus its text content, read from an
 * XmlReader and written back with an XmlWriter. parseContent reads the start tag and lets
 * parseAttributes fill the fields by looking up each attribute in attributeNames. Unless the
 * element is empty, it then takes the first child node's value as content. writeTo emits the same
 * fields. It always writes name, and writes every other attribute only when it differs from its
 * unset value: strings when non-null, flags when true, the two ids when not 0xFFFFFFFF. Attributes
 * missing from the table are dropped, so only known attributes survive a read and write.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DefinedName extends XmlElementBase {

    /**
     * Each name's position here is the case number used in both switch statements of
     * parseAttributes, so inserting or reordering a name shifts every later case, and both
     * switches must be changed to match.
     */
    private static final NameTable attributeNames = new NameTable(
            "name", "comment", "customMenu", "description", "help",
            "statusBar", "localSheetId", "hidden", "function", "vbProcedure",
            "xlm", "functionGroupId", "shortcutKey", "publishToServer",
            "workbookParameter");

    private String name;
    private String comment;
    private String customMenu;
    private String description;
    private String help;
    private String statusBar;
    /**
     * Kept as a long so the whole unsigned 32-bit range fits; 0xFFFFFFFFL, set by reset, marks it
     * as absent, and writeTo leaves it out.
     */
    private long localSheetId;
    private boolean hidden;
    private boolean function;
    private boolean vbProcedure;
    private boolean xlm;
    /**
     * Uses the same unsigned storage and the same 0xFFFFFFFFL absent marker as localSheetId.
     */
    private long functionGroupId;
    private String shortcutKey;
    private boolean publishToServer;
    private boolean workbookParameter;
    /**
     * Text between the tags; only parseContent assigns it, and it is left untouched for an empty
     * element.
     */
    private String content;

    public DefinedName() {
        initialize();
    }

    @Override
    protected void reset() {
        localSheetId = 0xFFFFFFFFL;
        hidden = false;
        function = false;
        vbProcedure = false;
        xlm = false;
        functionGroupId = 0xFFFFFFFFL;
        publishToServer = false;
        workbookParameter = false;
    }

    public final String getName() {
        return name;
    }

    public DefinedName(XmlReader reader) {
        parseElement(reader);
    }

    private void parseAttributes(XmlReader reader) {
        // Visits each attribute of the current element in turn; namespace declarations with the
        // xmlns prefix carry no data for this element and are skipped.
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            // The first lookup uses the local name; a name absent from the table falls through to
            // the default branch.
            switch (attributeNames.indexOf(reader.getLocalName())) {
                case 0: {
                    name = reader.readValue();
                   break; 
                }
                case 1: {
                    comment = reader.readValue();
                   break; 
                }
                case 2: {
                    customMenu = reader.readValue();
                   break; 
                }
                case 3: {
                    description = reader.readValue();
                   break; 
                }
                case 4: {
                    help = reader.readValue();
                   break; 
                }
                case 5: {
                    statusBar = reader.readValue();
                   break; 
                }
                case 6: {
                    // The mask keeps the value within 0 to 4294967295 even if the conversion
                    // yields a negative int. Example: "7" gives 7, while "4294967295" gives
                    // 0xFFFFFFFF, which equals the absent marker, so writeTo will omit it.
                    localSheetId = XmlConvert.toUInt32(reader.readValue()) & 0xFFFFFFFFL;
                   break; 
                }
                case 7: {
                    // XmlConvert.toBoolean accepts the XML Schema boolean forms, so both "1" and
                    // "true" set the flag.
                    hidden = XmlConvert.toBoolean(reader.readValue());
                   break; 
                }
                case 8: {
                    function = XmlConvert.toBoolean(reader.readValue());
                   break; 
                }
                case 9: {
                    vbProcedure = XmlConvert.toBoolean(reader.readValue());
                   break; 
                }
                case 10: {
                    xlm = XmlConvert.toBoolean(reader.readValue());
                   break; 
                }
                case 11: {
                    functionGroupId = XmlConvert.toUInt32(reader.readValue()) & 0xFFFFFFFFL;
                   break; 
                }
                case 12: {
                    shortcutKey = reader.readValue();
                   break; 
                }
                case 13: {
                    publishToServer = XmlConvert.toBoolean(reader.readValue());
                   break; 
                }
                case 14: {
                    workbookParameter = XmlConvert.toBoolean(reader.readValue());
                   break; 
                }
                default: {
                    // not known by its local name, try the qualified name
                    switch (attributeNames.indexOf(readQualifiedName(reader))) {
                        case 0: {
                            name = reader.readValue();
                           break; 
                        }
                        case 1: {
                            comment = reader.readValue();
                           break; 
                        }
                        case 2: {
                            customMenu = reader.readValue();
                           break; 
                        }
                        case 3: {
                            description = reader.readValue();
                           break; 
                        }
                        case 4: {
                            help = reader.readValue();
                           break; 
                        }
                        case 5: {
                            statusBar = reader.readValue();
                           break; 
                        }
                        case 6: {
                            localSheetId = XmlConvert.toUInt32(reader.readValue()) & 0xFFFFFFFFL;
                           break; 
                        }
                        case 7: {
                            hidden = XmlConvert.toBoolean(reader.readValue());
                           break; 
                        }
                        case 8: {
                            function = XmlConvert.toBoolean(reader.readValue());
                           break; 
                        }
                        case 9: {
                            vbProcedure = XmlConvert.toBoolean(reader.readValue());
                           break; 
                        }
                        case 10: {
                            xlm = XmlConvert.toBoolean(reader.readValue());
                           break; 
                        }
                        case 11: {
                            functionGroupId = XmlConvert.toUInt32(reader.readValue()) & 0xFFFFFFFFL;
                           break; 
                        }
                        case 12: {
                            shortcutKey = reader.readValue();
                           break; 
                        }
                        case 13: {
                            publishToServer = XmlConvert.toBoolean(reader.readValue());
                           break; 
                        }
                        case 14: {
                            workbookParameter = XmlConvert.toBoolean(reader.readValue());
                           break; 
                        }
                    }
                   break; 
                }
            }
        }

        // Returns the reader from the last attribute to the element itself, so the isEmptyElement
        // and read calls in parseContent act on the element rather than on an attribute.
        reader.moveToElement();
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // The returned name is not kept: content is read as a single node with no loop over
        // children, so no end tag has to be matched by name.
        reader.readName();
        parseAttributes(reader);

        // An empty element such as <definedName name="x"/> has no child node, and calling read
        // here would consume the following sibling instead.
        if (reader.isEmptyElement()) {
            return;
        }

        // read moves to the first child node, whose value becomes content; for <definedName
        // name="x">Sheet1!$A$1</definedName> content becomes "Sheet1!$A$1".
        reader.read();
        content = reader.readValue();
    }

    @Override
    public void writeTo(String ns, XmlWriter writer, String elementName) {
        writer.writeStartElement(ns, elementName, null);

        // name is written without a null check, unlike the optional attributes below.
        writer.writeAttributeString("name", name);
        if (this.comment != null)
            writer.writeAttributeString("comment", comment);
        if (this.customMenu != null)
            writer.writeAttributeString("customMenu", customMenu);
        if (this.description != null)
            writer.writeAttributeString("description", description);
        if (this.help != null)
            writer.writeAttributeString("help", help);
        if (this.statusBar != null)
            writer.writeAttributeString("statusBar", statusBar);
        // The mask restricts the comparison to the low 32 bits; a localSheetId of 0 is written as
        // "0", while the absent marker writes nothing.
        if ((this.localSheetId & 0xFFFFFFFFL) != 0xFFFFFFFFL)
            writer.writeAttributeString("localSheetId", XmlConvert.toString(this.localSheetId));
        // Flags are written only when true, so the value emitted is always "1" and a false flag is
        // left out entirely.
        if (this.hidden)
            writer.writeAttributeString("hidden", this.hidden ? "1" : "0");
        if (this.function)
            writer.writeAttributeString("function", this.function ? "1" : "0");
        if (this.vbProcedure)
            writer.writeAttributeString("vbProcedure", this.vbProcedure ? "1" : "0");
        if (this.xlm)
            writer.writeAttributeString("xlm", this.xlm ? "1" : "0");
        if ((this.functionGroupId & 0xFFFFFFFFL) != 0xFFFFFFFFL)
            writer.writeAttributeString("functionGroupId", XmlConvert.toString(this.functionGroupId));
        if (this.shortcutKey != null)
            writer.writeAttributeString("shortcutKey", shortcutKey);
        if (this.publishToServer)
            writer.writeAttributeString("publishToServer", this.publishToServer ? "1" : "0");
        if (this.workbookParameter)
            writer.writeAttributeString("workbookParameter", this.workbookParameter ? "1" : "0");
        // The content goes out as the element's text, after all attributes have been written.
        writer.writeString(content);

        writer.writeEndElement();
    }

    /**
     * Left empty: this element has no extra state to set up once initialized.
     */
    @Override
    protected void onInitialized() {
    }

    /**
     * No delegates are created for a single defined name.
     */
    @Override
    protected void initDelegates() {
    }

    public final String getContent() {
        return content;
    }

    /**
     * These nested delegate types have no members of their own; DefinedNames keeps one instance of
     * each in its appendDelegate and addDelegate fields.
     */
    public static abstract class AppendDelegate extends Delegate {}

    public static abstract class AddDelegate extends Delegate {}
}
