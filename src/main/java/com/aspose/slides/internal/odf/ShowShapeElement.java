package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TimeSpan;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
    Data of a show-shape element: the animation attributes of a shape and an
    optional presentation:sound child element.
*/
public class ShowShapeElement extends XmlElementBase
{
    /*
        The attribute @presentation:direction specifies the direction of a
        presentation effect.
    */
    private int direction;

    /**
        The default value of the @presentation:direction attribute.
    */
    public static final int defaultDirection =
        TransitionDirection.parseValue("none");

    /*
        The attribute @presentation:speed specifies the speed of
        presentation effect.
    */
    private int speed;

    /**
        The default value of the @presentation:speed attribute.
    */
    public static final int defaultSpeed = TransitionSpeed.parseValue("medium");

    /*
        The attribute @presentation:start-scale; "100%" is the default and is
        not written.
    */
    private String startScale;

    /*
        The child element presentation:sound.
    */
    private SoundElement sound;

    /*
        The delegate that adds the presentation:sound element.
    */
    private SoundElement.AddSoundDelegate addSoundDelegate;

    /*
        The attribute @draw:shape-id names the animated shape.
    */
    private String shapeId;

    /*
        The attribute @presentation:effect describes the effect of a
        presentation action.
    */
    private int effect;

    /**
        The default value of the @presentation:effect attribute.
    */
    public static final int defaultEffect =
        TransitionEffect.parseValue("none");

    /*
        The delegate that sets the presentation:sound element.
    */
    private SoundElement.SetSoundDelegate setSoundDelegate;

    /*
        The attribute @presentation:delay specifies an additional delay for a
        triggered presentation action.
    */
    private TimeSpan delay = new TimeSpan();

    /**
        The default value of the @presentation:delay attribute.
    */
    public static final TimeSpan defaultDelay = TimeSpan.Zero.Clone();

    // Index 0 is the sound child element, the rest are attribute names
    private static final NameTable attributeNames =
        new NameTable(
            "sound",
            "draw:shape-id",
            "presentation:effect",
            "presentation:direction",
            "presentation:speed",
            "presentation:delay",
            "presentation:start-scale",
            "presentation:path-id");

    /*
        The attribute @presentation:path-id specifies the name of a motion path.
    */
    private String pathId;

    /**
     * Restores the attribute defaults that writeTo compares against, so an attribute left at its
     * default is not written. shapeId, pathId and sound are not touched here.
     */
    @Override
    protected void reset()
    {
        effect = defaultEffect;
        direction = defaultDirection;
        speed = defaultSpeed;
        // Copy into the existing instance instead of assigning it. Assigning would make delay
        // share the static default, and the copyTo in readAttributes would then overwrite
        // defaultDelay for every instance.
        defaultDelay.copyTo(delay);
        startScale = "100%";
    }

    public ShowShapeElement()
    {
        initialize();
    }

    public ShowShapeElement(XmlReader reader)
    {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        // Take the element name before readAttributes moves the reader onto the attributes. The
        // loop below stops at the end tag with this name.
        String nodeName = reader.getName();
        readAttributes(reader);

        // This test holds only because readAttributes ends with moveToElement, which puts the
        // reader back on the element. An empty element has no end tag, so the loop must not run.
        if (reader.isEmptyElement())
        {
            return;
        }

        // After a skip the reader already stands on the next node
        boolean skipped = false;
        // After skip() the reader already stands on the next node. read() is therefore called only
        // when nothing was skipped or the input has ended. Node type 15 is an end element.
        while ((skipped && !reader.getEOF() || reader.read())
            && (reader.getNodeType() != 15
                || !StringHelper.equals(reader.getName(), nodeName)))
        {
            skipped = false;
            // Only start elements (node type 1) are looked at; text, comments and whitespace pass
            // by.
            if (reader.getNodeType() != 1)
            {
                continue;
            }

            // A child whose name maps to index 0 becomes the sound element. A second such child
            // replaces the first.
            if (attributeNames.get(reader.getName()) == 0)
            {
                sound = new SoundElement(reader);
                continue;
            }

            // Any other child element is skipped together with its whole subtree.
            reader.skip();
            skipped = true;
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);
        writer.writeAttributeString("draw:shape-id", shapeId);
        // An attribute equal to its default is left out, so effect="none" read from input is not
        // written back.
        if (effect != defaultEffect)
        {
            writer.writeAttributeString(
                "presentation:effect",
                TransitionEffect.formatValue(effect));
        }

        if (direction != defaultDirection)
        {
            writer.writeAttributeString(
                "presentation:direction",
                TransitionDirection.formatValue(direction));
        }

        if (speed != defaultSpeed)
        {
            writer.writeAttributeString(
                "presentation:speed",
                TransitionSpeed.formatValue(speed));
        }

        if (TimeSpan.isNotEqual(delay, defaultDelay))
        {
            writer.writeAttributeString("presentation:delay", formatDuration(
                delay.Clone()));
        }

        // This is a plain string test, and only exactly "100%" counts as the default.
        if (!"100%".equals(startScale))
        {
            writer.writeAttributeString(
                "presentation:start-scale",
                startScale);
        }

        // pathId has no default and stays null unless the input carries the attribute.
        if (pathId != null)
        {
            writer.writeAttributeString("presentation:path-id", pathId);
        }

        if (sound != null)
        {
            sound.writeTo("presentation", writer, "sound");
        }

        writer.writeEndElement();
    }

    /**
     * A repeated attribute overwrites the value read earlier.
     */
    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // Namespace declarations are not data attributes.
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }

            // The local name is looked up first. A name that does not match, including index 0,
            // drops to the qualified-name lookup below, and an attribute matched by neither is
            // ignored.
            switch (attributeNames.get(reader.getLocalName()))
            {
                case 1:
                    shapeId = reader.getValue();
                    continue;
                case 2:
                    effect = TransitionEffect.parseValue(
                        reader.getValue());
                    continue;
                case 3:
                    direction = TransitionDirection.parseValue(
                        reader.getValue());
                    continue;
                case 4:
                    speed = TransitionSpeed.parseValue(reader.getValue());
                    continue;
                case 5:
                    parseDuration(reader.getValue()).copyTo(delay);
                    continue;
                case 6:
                    startScale = reader.getValue();
                    continue;
                case 7:
                    pathId = reader.getValue();
                    continue;
                default:
                    break;
            }

            // Not found by local name: try the qualified name
            switch (attributeNames.get(readQualifiedName(reader)))
            {
                case 1:
                    shapeId = reader.getValue();
                    continue;
                case 2:
                    effect = TransitionEffect.parseValue(
                        reader.getValue());
                    continue;
                case 3:
                    direction = TransitionDirection.parseValue(
                        reader.getValue());
                    continue;
                case 4:
                    speed = TransitionSpeed.parseValue(reader.getValue());
                    continue;
                case 5:
                    parseDuration(reader.getValue()).copyTo(delay);
                    continue;
                case 6:
                    startScale = reader.getValue();
                    continue;
                case 7:
                    pathId = reader.getValue();
                    continue;
            }
        }

        // Return to the element so that parseContent's isEmptyElement and its loop act on the
        // element, not on the last attribute.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void initDelegates()
    {
        addSoundDelegate = new SoundElement.AddSoundDelegate() {
            @Override
            public String getDelegateId()
            {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser."
                    + "odfpres_CT_ShowShapeElementData.AddSoundInternal()";
            }
        };

        setSoundDelegate = new SoundElement.SetSoundDelegate() {
            @Override
            public String getDelegateId()
            {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser."
                    + "odfpres_CT_ShowShapeElementData.SetSoundInternal"
                    + "(Aspose.Slides.PptxSerialization.PartParser."
                    + "XmlParser.odfpres_CT_SoundElementData)";
            }
        };
    }
}
