/*
 * Reads and writes a command behavior element that has two attributes, a behavior type and a
 * command string, and one nested cBhvr child holding a CommonBehavior. One name table serves both
 * parts: index 0 is matched against child element names, and indices 1 and 2 against attribute
 * names. reset marks the type absent with -1, and onInitialized supplies an empty CommonBehavior.
 * writeTo leaves out whichever attribute is absent.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

public class CommandBehavior extends XmlElementBase
{

    /**
     * Index 0 is the child element name and 1 and 2 are attribute names; readAttributes has no
     * case 0, so an attribute named "cBhvr" is ignored.
     */
    private static final NameTable ATTRIBUTE_KEYS = new NameTable("cBhvr", "type", "cmd");

    public CommandBehavior()
    {
        initialize();
    }

    @Override
    protected void reset()
    {
        // -1 is the "not set" marker that writeTo checks before writing the type attribute.
        type = -1;
    }

    private byte type;


    public final byte getType()
    {
        return type;
    }


    public CommandBehavior(XmlReader reader)
    {
        parseElement(reader);
    }


    private CommonBehavior commonTimeNode;

    private void readAttributes(XmlReader reader)
    {
        // Each attribute is matched first by its throw__2() value, and readQualifiedName is tried
        // against the same table only when that first match fails.
        while (reader.byte__4() == true)
        {
            // Attributes whose public__2() value is "xmlns" are skipped before any matching.
            if ("xmlns".equals(reader.public__2()))
            {
                continue;
            }

            boolean isValue = false;

            switch (CommandBehavior.ATTRIBUTE_KEYS.indexOf(reader.throw__2()))
            {
                case 1:
                    this.type = BehaviorTypes.parse(reader.switch__2());
                    isValue = true;
                    break;
                case 2:
                    command = reader.switch__2();
                    isValue = true;
                    break;
            }

            if (!isValue)
            {
                // Fallback for attributes whose throw__2() value is not in the table; a name that
                // matches here sets the same fields with the same parsing as above.
                String name = readQualifiedName(reader);
                switch (CommandBehavior.ATTRIBUTE_KEYS.indexOf(name))
                {
                    case 1:
                        this.type = BehaviorTypes.parse(reader.switch__2());
                        break;
                    case 2:
                        command = reader.switch__2();
                        break;
                }
            }

        }
        // new__4() runs once after all attributes are consumed, before parseContent checks
        // short__2().
        reader.new__4();
    }


    public final void setType(byte value)
    {
         type = value; 
    }
    

    @Override
    protected void parseContent(XmlReader reader)
    {
        // Saved so the loop ends only at this element's own closing node.
        String name = reader.super__2();

        readAttributes(reader);
        if (reader.short__2() == true)
        {
            return;
        }

        // after a skipped element the reader already stands on the next node
        boolean skipRead = false;

        while ((skipRead && !reader.const__2()) || reader.case__2())
        {
            skipRead = false;
            // end element
            if (reader.import__2() == 15)
            {
                if (StringHelper.equals(reader.super__2(), name))
                    break;
            }

            // element
            if (reader.import__2() == 1)
            {
                switch (CommandBehavior.ATTRIBUTE_KEYS.indexOf(reader.super__2()))
                {
                    case 0:
                        // A repeated cBhvr child replaces the earlier CommonBehavior; children
                        // with other names go to aA_() and are skipped.
                        this.commonTimeNode = new CommonBehavior(reader);
                        break;
                    default:
                        reader.aA_();
                        skipRead = true;
                        break;
                }
            }
        }
    }

    private String command;

    public final void setCommand(String value)
    {
         command = value; 
    }


    @Override
    public void writeTo(String prefix, XmlWriter writer, String nodeName)
    {

        writer.writeStartElement(prefix, nodeName, null);

        // The type is written only when it differs from -1, so after reset with no type attribute
        // parsed, no type attribute is output.
        if (this.type != -1)
        {
            writer.writeAttribute("type", BehaviorTypes.format(this.type));
        }

        if (command != null)
        {
            writer.writeAttribute("cmd", command);
        }

        // Called without a null check, so commonTimeNode must already be set, by onInitialized or
        // by a parsed cBhvr child, before writing.
        this.commonTimeNode.writeTo("p", writer, "cBhvr");

        writer.writeEndElement();
    }



    @Override
    protected void onInitialized()
    {
        this.commonTimeNode = new CommonBehavior();
    }


    @Override
    protected void initDelegates()
    {
        
    }

    public final String getCommand()
    {
         return command; 
    }
    

    public final CommonBehavior getCommonTimeNode()
    {
         return commonTimeNode; 
    }
    
}
