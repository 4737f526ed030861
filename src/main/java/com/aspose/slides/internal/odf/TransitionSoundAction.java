/*
 * Holds at most one sound action, stored as a NamedValue tagged either "stSnd" (a
 * StartSoundAction) or "endSnd" (an IgnoredElement). Parsing keeps the action from a matching
 * child and skips any other child. createAction, reached through the actionFactory delegate,
 * builds an empty action and refuses to make a second one. writeTo emits the wrapper element and,
 * if an action is present, writes it inside under the p prefix and its own tag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TransitionSoundAction extends XmlElementBase
{
	private static final NameTable soundActionNames = new NameTable("stSnd", "endSnd");
	/**
	 * Null until parsed or created. When parsing meets several matching children, each assignment
	 * replaces the previous one, so the last one wins.
	 */
	private NamedValue action;
	/**
	 * Assigned in initDelegates; its create(name) forwards to createAction on this instance.
	 */
	private NamedValue.NamedValueFactory actionFactory;

	public TransitionSoundAction()
	{
		initialize();
	}
	
	public final NamedValue.NamedValueFactory getActionFactory()
	{
		return actionFactory;
	}
	
	public TransitionSoundAction(XmlReader reader)
	{
		parseElement(reader);
	}

	/**
	 * Unlike parsing, this path throws when an action already exists, and also throws for any tag
	 * other than stSnd or endSnd. For example, calling it with "endSnd" after "stSnd" fails with
	 * the already-initialized message.
	 */
	private NamedValue createAction(String actionTag)
	{
		if (action != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Action already is initialized.");
		}

		NamedValue namedValue;
		
		switch (soundActionNames.indexOf(actionTag))
		{
			case 0:
				namedValue = new NamedValue("stSnd", new StartSoundAction());
				break;
			case 1:
				namedValue = new NamedValue("endSnd", new IgnoredElement());
				break;
			default:
				throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", actionTag));
		}
		// The action is stored before it is returned, so the caller fills the same instance that
		// writeTo later emits.
		action = namedValue;
		return action;
	}

	private void readAttributes(XmlReader reader) { }

	/**
	 * Nothing is cleared here, so action keeps whatever it held.
	 */
	@Override
	protected void reset()
	{
	}

	@Override
	protected void parseContent(XmlReader reader) 
	{
		String elementName = reader.getLocalName();

		readAttributes(reader);

		if (reader.isEmptyElement())
		{
			return;
		}
		// true after skip(), which already moves the reader to the next node
		boolean hasContent = false;

		while(((hasContent) && (!reader.isEof())) || (reader.read()))
		{
			int readerNodeType = reader.getNodeType();
			
			if (readerNodeType == 15 && StringHelper.areEqual(reader.getLocalName(), elementName))
			{
				break;
			}
			if (readerNodeType == 1)
			{	
				// Reset to false because both constructors consume their element; only skip() in
				// the default arm sets it to true.
				hasContent = false;
				switch(soundActionNames.indexOf(reader.getLocalName()))
				{
					case 0:
						action = new NamedValue("stSnd", new StartSoundAction(reader));
						break;
					case 1:
						action = new NamedValue("endSnd", new IgnoredElement(reader));
						break;
					default:
						reader.skip();
						hasContent = true;
						break;
				}
			}
			else
			{
				hasContent = false; 
			}
		}
	}

	@Override
	public void writeTo(String namespacePrefix, XmlWriter writer, String elementName) 
	{
		writer.writeStartElement(namespacePrefix, elementName, (String)null);
		// With no action, the element is written with no content.
		if(action != null)
		{
			// An action whose name is outside the table matches no case, so nothing is written
			// between the tags.
			switch(soundActionNames.indexOf(action.getName()))
			{
				case 0:
					((StartSoundAction)action.getValue()).writeTo("p", writer, action.getName());
					break;
				case 1:
					((IgnoredElement)action.getValue()).writeTo("p", writer, action.getName());
					break;
			}
		}
		writer.writeEndElement();
	}

	@Override
	protected void initDelegates() 
	{
		
		actionFactory = new NamedValue.NamedValueFactory()
		{
			@Override
			public NamedValue create(String name)
			{
				return createAction(name);
			}
			
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TransitionSoundActionElementData.AddActionInternal(System.String)";
			}
		};		
	}
	
	@Override
	protected void onInitialized()
	{
	}
	
	public final NamedValue getAction()
	{
		return action;
	}
	
	/**
	 * An empty Delegate type with no members of its own.
	 */
	public static abstract class Handler2 extends Delegate 
	{
		
	}
	
	/**
	 * A Delegate type whose create() lets callers produce a TransitionSoundAction on demand.
	 */
	public static abstract class ElementFactory extends Delegate
	{
		public abstract TransitionSoundAction create();
	}
	
	
}
