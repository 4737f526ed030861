/*
 * Models one drawing path. Its size, fill mode and stroke and extrusion flags are held as
 * attributes, plus an ordered list of commands. Each command is a NamedValue that pairs a command
 * name with the element object holding its data. parseContent builds commands from child elements
 * in document order. createCommand, reached through commandFactory, builds an empty command by
 * name. writeTo emits the attributes and then every command in list order. One elementNames table
 * serves both command and attribute lookups, so every switch's case numbers depend on its order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PathElement extends XmlElementBase
{
    /**
     * Fill mode parsed from "norm" in the static block. reset starts fill at this value, and
     * writeTo leaves out the fill attribute while fill still equals it.
     */
    public static final byte defaultFill;
    
    public PathElement()
    { initialize(); }
    
    @Override
    protected void initDelegates()
    {
        // Factory whose create calls createCommand, so each command it makes is also appended to
        // this path's commands.
        this.commandFactory = new NamedValue.NamedValueFactory()
        {
            @Override
            public NamedValue create (String name)
            { return createCommand(name); }

            // Fixed identifier string for this delegate.
            @Override
            public String getDelegateId()
            { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser." +
                     "a_CT_Path2DElementData.AddPath2DCommandInternal(System." +
                     "String)"; }
        };
    }
    
    /**
     * Builds a command by name with a new, unparsed value object, appends it to commands and
     * returns it. The name must be one of the six command names. Any other name, including
     * attribute names such as "w" (index 6), reaches default and throws.
     */
    private NamedValue createCommand (String name)
    {
        NamedValue command;
        switch (elementNames.indexOf(name))
        {
            // 'close'
            case 0:
                
                command = new NamedValue("close", new EmptyElement());
                
                break;
                
            // 'moveTo'
            case 1:

                command = new NamedValue("moveTo", new MoveToElement());
                
                break;

            // 'lnTo'
            case 2:
                
                command = new NamedValue("lnTo", new LineToElement());
                
                break;

            // 'arcTo'
            case 3:

                command = new NamedValue("arcTo", new ArcTo());
                
                break;

            // 'quadBezTo'
            case 4:

                command = new NamedValue ("quadBezTo", new QuadBezToElement());

                break;

            // 'cubicBezTo'
            case 5:

                // cubicBezTo is held as a PointList, and writeTo casts it back to PointList.
                command = new NamedValue ("cubicBezTo", new PointList());

                break;

            default:

                throw new com.aspose.slides.exceptions.Exception (StringHelper.concat ("Wrong element: ", name));
        }
        
        // Appending here makes the command part of the path as soon as it exists, before the
        // caller sets any of its data.
        this.commands.addItem (command);
        
        return command;
    }
    
    public double getHeight()
    { return height; }
    
    public double getWidth()
    { return width; }
    
    /**
     * Reads w, h, fill, stroke and extrusionOk, trying the attribute name first and the qualified
     * name second; xmlns declarations are passed over. Afterwards the reader is returned to the
     * element.
     */
    private void parseAttributes (XmlReader reader)
    {
        // Parsing attributes
        WHILE:
        while (reader.moveToNextAttribute ())
        {
            // Skipping namespaces
            if ("xmlns".equals(reader.getPrefix()))
                continue WHILE;
            
            boolean contentFound = true;

            switch (elementNames.indexOf(reader.getName()))
            {
                case 6:

                    // Width is stored divided by 12700, so w="127000" reads as 10.0; writeTo
                    // multiplies by 12700 to turn it back.
                    width = XmlIntegerConverter.parseDouble(reader.getValue()) / 12700.0;
                    
                    break;
                
                case 7:

                    height = XmlIntegerConverter.parseDouble(reader.getValue()) / 12700.0;
                    
                    break;
                    
                case 8:
                    
                    // ValueConverter2 turns the fill text into the byte kept in fill, and writeTo
                    // uses ValueConverter2.format to turn it back.
                    fill = ValueConverter2.parse(reader.getValue());
                    
                    break;
                    
                case 9:
                    
                    stroke = XmlIntegerConverter.parseBoolean(reader.getValue());
                    
                    break;

                case 10:
                    
                    extrusionOk = XmlIntegerConverter.parseBoolean(reader.getValue());
                    
                    break;
                
                default:
                    
                    contentFound = false;
                    
                    break;
            }

            // Trying to parse by qualified name
            if (contentFound)
                continue WHILE;

            // Fallback match on the qualified name; an attribute still unmatched is ignored.
            switch (elementNames.indexOf(readQualifiedName(reader)))
            {
                case 6:

                    width = XmlIntegerConverter.parseDouble(reader.getValue()) / 12700.0;

                    break;

                case 7:

                    height = XmlIntegerConverter.parseDouble(reader.getValue()) / 12700.0;

                    break;

                case 8:

                    fill = ValueConverter2.parse(reader.getValue());

                    break;

                case 9:

                    stroke = XmlIntegerConverter.parseBoolean(reader.getValue());

                    break;

                case 10:

                    extrusionOk = XmlIntegerConverter.parseBoolean(reader.getValue());

                    break;

                default:

                    continue WHILE;
            }
        }
        
        // Returning to the element node
        reader.moveToElement();
    }
    
    public boolean isExtrusionOk()
    { return extrusionOk; }
    
    public boolean isStroke()
    { return stroke; }
    
    public byte getFill()
    { return fill; }
    
    /**
     * Sets the defaults that writeTo treats as absent: zero size, defaultFill, and both flags
     * true. commands is replaced by a new empty list.
     */
    @Override
    protected void reset()
    {
        width = 0.0;
        height = 0.0;
        fill = defaultFill;
        stroke = true;
        extrusionOk = true;
        commands = new List<NamedValue>();
    }
    
    @Override
    protected void parseContent (XmlReader reader)
    {
        // Used to stop the loop at this path's own end tag.
        String endName = reader.getLocalName();
        
        // Parsing attributes
        parseAttributes(reader);
        if (reader.isEmptyElement())
            return;

        START_NODE:
        while (true)
        {
            // After a skip the reader already stands on the next node; 15 is the end element node type
            for (boolean skipped = false;
                 ((skipped && !reader.isEof()) || reader.read())
                 && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), endName));
                 skipped = true)
            {
                // Skipping everything but elements (node type 1)
                if (reader.getNodeType() != 1)
                    continue START_NODE;

                NamedValue command;

                // Each recognised child becomes a NamedValue named after the element and is
                // appended in document order. writeTo replays the commands in that same order.
                switch (elementNames.indexOf(reader.getLocalName()))
                {
                    // 'close'
                    case 0:

                        // Each value object takes the reader and parses its own child element.
                        command = new NamedValue("close", new EmptyElement(reader));

                        commands.addItem(command);

                        // Restarting the outer loop resets skipped, so the next test reads past
                        // the current node.
                        continue START_NODE;

                    // 'moveTo'
                    case 1:

                        command = new NamedValue("moveTo", new MoveToElement(reader));

                        commands.addItem(command);

                        continue START_NODE;

                    // 'lnTo'
                    case 2:

                        command = new NamedValue("lnTo", new LineToElement(reader));

                        commands.addItem(command);

                        continue START_NODE;

                    // 'arcTo'
                    case 3:

                        command = new NamedValue("arcTo", new ArcTo(reader));

                        commands.addItem(command);

                        continue START_NODE;

                    // 'quadBezTo'
                    case 4:

                        command = new NamedValue("quadBezTo", new QuadBezToElement(reader));

                        commands.addItem(command);

                        continue START_NODE;

                    // 'cubicBezTo'
                    case 5:

                        command = new NamedValue("cubicBezTo", new PointList(reader));

                        commands.addItem(command);

                        continue START_NODE;

                    default:

                        // Unknown children are skipped whole. So are attribute names used as
                        // element names, which have indices 6 to 10. The for-update then marks
                        // skipped, so the reader is not advanced a second time.
                        reader.skip();

                        break;
                }
            }

            return;
        }
    }
    
    @Override
    public void writeTo (String prefix, XmlWriter writer, String name)
    {
        writer.writeStartElement(prefix, name, null);
        
        // Size is multiplied by 12700 and rounded to a whole number, so width 10.0 writes
        // w="127000". A zero size is left out.
        if (width != 0.0)
            writer.writeAttributeString("w", XmlIntegerConverter.formatLong(TypeUtil.toLong(MathHelper.round(width * 12700.0), 14)));

        if (height != 0.0)
            writer.writeAttributeString("h", XmlIntegerConverter.formatLong(TypeUtil.toLong(MathHelper.round(height * 12700.0), 14)));
        
        if (fill != defaultFill)
            writer.writeAttributeString("fill", ValueConverter2.format(fill));
        
        // Only a false flag is written, as "0"; true is the reset default and stays implicit.
        if (!stroke)
            writer.writeAttributeString("stroke", (stroke ? "1" : "0"));

        if (!extrusionOk)
            writer.writeAttributeString("extrusionOk", (extrusionOk ? "1" : "0"));
        
        // Writing 'commands'
        List.Enumerator<NamedValue> enumerator = commands.iterator();
        try
        {
            while (enumerator.hasNext())
            {
                NamedValue command = enumerator.next();

                // The command name decides the cast; name and value type were paired when the
                // command was made. A name outside indices 0 to 5 has no case and writes nothing.
                switch (elementNames.indexOf(command.getName()))
                {
                    // 'close' command
                    case 0:
                        
                        EmptyElement closeElement = (EmptyElement)command.getValue();
                        
                        // Each command is written with the a prefix and its own name as the
                        // element name.
                        closeElement.writeTo("a", writer, command.getName());
                        
                        break;
                        
                    // 'moveTo' command
                    case 1:
                        
                        MoveToElement moveToElement = (MoveToElement)command.getValue();
                        
                        moveToElement.writeTo("a", writer, command.getName());
                        
                        break;
                        
                    // 'lnTo' command
                    case 2:
                        
                        LineToElement lineToElement = (LineToElement)command.getValue();
                        
                        lineToElement.writeTo("a", writer, command.getName());
                        
                        break;
                        
                    // 'arcTo' command
                    case 3:
                        
                        ArcTo arcToElement = (ArcTo)command.getValue();
                        
                        arcToElement.writeTo("a", writer, command.getName());
                    
                        break;
                        
                    // 'quadBezTo' command
                    case 4:
                        
                        QuadBezToElement quadBezToElement = (QuadBezToElement)command.getValue();
                        
                        quadBezToElement.writeTo("a", writer, command.getName());
                        
                        break;
                        
                    // 'cubicBezTo' command
                    case 5:
                        
                        PointList cubicBezToElement = (PointList)command.getValue();
                        
                        cubicBezToElement.writeTo("a", writer, command.getName());
                        
                        break;
                }
            }
        }
        finally
        {
            // Runs in finally, so the enumerator is disposed even if a write throws, but only when
            // it implements IDisposable.
            if (TypeUtil.isInstance(enumerator, IDisposable.class))
                enumerator.dispose();
        }
        
        writer.writeEndElement();
    }
    
    @Override
    protected void onInitialized()
    { }
    
    /**
     * Factory that creates a command by name and appends it to this path; see createCommand.
     */
    public NamedValue.NamedValueFactory getCommandFactory()
    { return commandFactory; }
    
    public PathElement (XmlReader reader)
    { parseElement(reader); }
    
    public final void setWidth (double value)
    { width = value; }
    
    public final void setStroke (boolean value)
    { stroke = value; }
    
    public final void setHeight (double value)
    { height = value; }
    
    public final void setExtrusionOk (boolean value)
    { extrusionOk = value; }
    
    public final void setFill (byte value)
    { fill = value; }
    
    /**
     * Appends the command as given, without the name check createCommand applies; writeTo skips
     * names it does not recognise.
     */
    public final void addCommand (NamedValue command)
    { commands.addItem(command); }
    
    /**
     * Returns the commands as an array, in list order.
     */
    public final NamedValue[] getCommandArray()
    { return (NamedValue[])commands.toArray(new NamedValue[]{}); }
    
    /**
     * Delegate type whose invoke forwards to create; PathListElement implements it to hand out new
     * paths.
     */
    public static abstract class PathFactory extends Delegate
    { public abstract PathElement create();
        public final PathElement invoke() { return create(); }
    }
    
    /**
     * Delegate type with no members of its own; PathListElement creates one in initDelegates.
     */
    public static abstract class AppendPathDelegate extends Delegate
    { }
    
    private double width;
    private double height;
    private byte fill;
    private boolean stroke;
    private boolean extrusionOk;
    private List<NamedValue> commands;
    private NamedValue.NamedValueFactory commandFactory;
    
    private static final NameTable elementNames;
    
    static
    {
        defaultFill = ValueConverter2.parse("norm");
        
        // Indices 0 to 5 are commands: close, moveTo, lnTo, arcTo, quadBezTo, cubicBezTo. Indices
        // 6 to 10 are attributes: w, h, fill, stroke, extrusionOk. Every switch in the class
        // relies on this order.
        elementNames = new NameTable (
                "close", "moveTo", "lnTo", "arcTo", "quadBezTo", "cubicBezTo",
                "w", "h", "fill", "stroke", "extrusionOk");
    }
}
