/*
 * Holds one slide transition in up to four slots: three choice variants keyed by the p159, p15 and
 * p14 prefixes, plus a fallback, each a ContentElement. parseContent sends each incoming element
 * to a slot by its prefix and by whether NamespaceSupport reports the matching namespace as
 * supported. The add methods, reached through the add delegates, create an empty slot and refuse
 * to fill one twice. writeTo emits either a markup-compatibility AlternateContent block holding
 * the present choices and the fallback, or just the bare fallback when no choice slot is filled.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.xml.NamespaceSupport;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AlternateContentTransition extends XmlElementBase
{
    /**
     * Written under the caller's uri, either inside mc:Fallback or on its own when no choice is
     * set. It also receives any element whose prefix does not match a supported choice.
     */
    private ContentElement fallbackElement;
    private ContentElement choiceP159Element;
    private ContentElement choiceP15Element;
    private ContentElement choiceP14Element;

    AlternateContentTransition()
    {
        initialize();
    }

	public final ContentElement getFallback() {
		return fallbackElement;
	}

    AlternateContentTransition(XmlReader reader)
    {
        parseElement(reader);
    }

    /**
     * Nothing to reset here, because a null slot already means absent, and that null state is what
     * writeTo and the add methods test for.
     */
    @Override
    protected void reset()
    {
    }

    @Override
    protected void onInitialized()
    {
    }

    /**
     * Assigned in initDelegates. The add delegate creates the fallback through addFallback, while
     * the set delegate only carries an identifier string.
     */
    public ContentElement.AddDelegate addFallbackDelegate;
    public ContentElement.SetDelegate setFallbackDelegate;
    public abstract static class AddDelegate extends Delegate {
        public abstract AlternateContentTransition create();
    }
    public abstract static class SetDelegate extends Delegate {
    }
    /**
     * Each add delegate forwards create() to the matching private add method, so invoking it a
     * second time on the same instance throws. Every delegate reports a fixed identifier string
     * through getDelegateId.
     */
    @Override
    protected void initDelegates()
    {
        addFallbackDelegate = new ContentElement.AddDelegate() {
            @Override
            public ContentElement create() {
                return addFallback();
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_SlideTransitionElementData.AddFallbackInternal()";
            }
        };
        setFallbackDelegate = new ContentElement.SetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_SlideTransitionElementData.SetFallbackInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideTransitionElementData)";
            }
        };
        addChoiceP159Delegate = new ContentElement.AddDelegate() {
            @Override
            public ContentElement create() {
                return addChoiceP159();
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_SlideTransitionElementData.AddChoice_p159Internal()";
            }
        };
        setChoiceP159Delegate = new ContentElement.SetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_SlideTransitionElementData.SetChoice_p159Internal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideTransitionElementData)";
            }
        };
        addChoiceP15Delegate = new ContentElement.AddDelegate() {
            @Override
            public ContentElement create() {
                return addChoiceP15();
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_SlideTransitionElementData.AddChoice_p15Internal()";
            }
        };
        setChoiceP15Delegate = new ContentElement.SetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_SlideTransitionElementData.SetChoice_p15Internal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideTransitionElementData)";
            }
        };
        addChoiceP14Delegate = new ContentElement.AddDelegate() {
            @Override
            public ContentElement create() {
                return addChoiceP14();
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_SlideTransitionElementData.AddChoice_p14Internal()";
            }
        };
        setChoiceP14Delegate = new ContentElement.SetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_SlideTransitionElementData.SetChoice_p14Internal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideTransitionElementData)";
            }
        };
    }

    /**
     * Tests p159, then p15, then p14, each only while its namespace is supported; anything else
     * goes to the fallback, including a choice whose namespace is off. A second element for the
     * same slot replaces the first rather than throwing. Example: a p14-prefixed element read
     * while p14 support is off lands in fallbackElement.
     */
    @Override
    protected void parseContent(XmlReader reader)
    {
        if (NamespaceSupport.instance.isSupported("http://schemas.microsoft.com/office/powerpoint/2015/09/main") &&
            "p159".equals(reader.getPrefix()))
            choiceP159Element = new ContentElement(reader);
        else if (NamespaceSupport.instance.isSupported("http://schemas.microsoft.com/office/powerpoint/2012/main") &&
            "p15".equals(reader.getPrefix()))
            choiceP15Element = new ContentElement(reader);
        else if (NamespaceSupport.instance.isSupported("http://schemas.microsoft.com/office/powerpoint/2010/main") &&
                 "p14".equals(reader.getPrefix()))
            choiceP14Element = new ContentElement(reader);
        else
            fallbackElement = new ContentElement(reader);
    }

    /**
     * Example: with only the p14 choice and the fallback set, the output is AlternateContent with
     * one Choice carrying Requires="p14", followed by Fallback. With only the fallback set, the
     * transition is written bare. With no slot set, nothing is written.
     */
    @Override
    public void writeTo(String uri, XmlWriter writer, String qualifiedName)
    {
        if (choiceP159Element != null || choiceP15Element != null || choiceP14Element != null)
        {
            // Choices go out in the fixed order p159, p15, p14, then Fallback, whatever order they
            // were parsed or added in.
            writer.writeStartElement("mc", "AlternateContent", "http://schemas.openxmlformats.org/markup-compatibility/2006");
            if (choiceP159Element != null)
            {
                writer.writeStartElement("mc", "Choice", null);
                // Each Choice declares its own prefix namespace on itself, so the prefix named by
                // Requires is in scope right there.
                writer.writePrefixedAttribute("xmlns", "p159", null, "http://schemas.microsoft.com/office/powerpoint/2015/09/main");
                writer.writeAttribute("Requires", "p159");
                // Choice content is always written with "p" as its uri argument, whereas the
                // fallback uses the caller's uri.
                choiceP159Element.writeTo("p", writer, "transition");
                writer.writeEndElement();
            }
            if (choiceP15Element != null)
            {
                writer.writeStartElement("mc", "Choice", null);
                writer.writePrefixedAttribute("xmlns", "p15", null, "http://schemas.microsoft.com/office/powerpoint/2012/main");
                writer.writeAttribute("Requires", "p15");
                choiceP15Element.writeTo("p", writer, "transition");
                writer.writeEndElement();
            }
            if (choiceP14Element != null)
            {
                writer.writeStartElement("mc", "Choice", null);
                writer.writePrefixedAttribute("xmlns", "p14", null, "http://schemas.microsoft.com/office/powerpoint/2010/main");
                writer.writeAttribute("Requires", "p14");
                choiceP14Element.writeTo("p", writer, "transition");
                writer.writeEndElement();
            }
            if (fallbackElement != null)
            {
                writer.writeStartElement("mc", "Fallback", null);
                fallbackElement.writeTo(uri, writer, "transition");
                writer.writeEndElement();
            }
            writer.writeEndElement();
        }
        else if (fallbackElement != null)
        {
            fallbackElement.writeTo(uri, writer, "transition");
        }
    }

    /**
     * Each add method creates an empty ContentElement in its slot and returns it for the caller to
     * fill. If the slot already holds an element, whether parsed or added, the method throws
     * instead of replacing it.
     */
    private ContentElement addFallback()
    { if (fallbackElement != null) throw new com.aspose.slides.exceptions.Exception("Only one <transition> element can be added.");
        return fallbackElement = new ContentElement(); }
    private ContentElement addChoiceP159()
    { if (choiceP159Element != null) throw new com.aspose.slides.exceptions.Exception("Only one <transition> element can be added.");
        return choiceP159Element = new ContentElement(); }
    private ContentElement addChoiceP15()
    { if (choiceP15Element != null) throw new com.aspose.slides.exceptions.Exception("Only one <transition> element can be added.");
        return choiceP15Element = new ContentElement(); }
    private ContentElement addChoiceP14()
    { if (choiceP14Element != null) throw new com.aspose.slides.exceptions.Exception("Only one <transition> element can be added.");
        return choiceP14Element = new ContentElement(); }

	public final ContentElement getChoiceP14() {
		return choiceP14Element;
	}

	public final ContentElement getChoiceP159() {
		return choiceP159Element;
	}

	public final ContentElement getChoiceP15() {
		return choiceP15Element;
	}

	/**
	 * Public choice delegates, assigned in initDelegates and null before that, like any unassigned
	 * Java field.
	 */
	public ContentElement.AddDelegate addChoiceP159Delegate;
	public ContentElement.AddDelegate addChoiceP15Delegate;
	public ContentElement.AddDelegate addChoiceP14Delegate;
	public ContentElement.SetDelegate setChoiceP159Delegate;
	public ContentElement.SetDelegate setChoiceP15Delegate;
	public ContentElement.SetDelegate setChoiceP14Delegate;
}
