/*
 * Models an office scripts element that holds any number of script children and at most one
 * event-listeners child, and reads and writes them as XML. The reader constructor hands the reader
 * to parseElement, while parseContent walks the child nodes up to the element's end tag and picks
 * a branch by looking up each child's local name in a NameTable. Script children are appended to a
 * list, an event-listeners child is stored in a field, and unknown children are skipped. writeTo
 * writes the start tag, then every script, then the event listeners if any, then the end tag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Strings;
import com.aspose.slides.ms.System.Xml.XmlReader;

/// <summary>
/// The ScriptsElement class represents &lt;office:scripts&gt; element.
/// </summary>
public class ScriptsElement extends XmlElementBase
{
	/**
	 * Script children in the order they were read; writeTo writes them out in that same order.
	 */
	private List<ScriptElement> scripts;
	/**
	 * Stays null when no event-listeners child was read, and writeTo then leaves it out.
	 */
	private EventListenersElement eventListeners;


	/**
	 * Index 0 and 1 pick the two branches in parseContent's switch, and any other name falls to
	 * the default branch.
	 */
	private static final NameTable elementNames = new NameTable("script", "event-listeners");


	public ScriptsElement()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		scripts = new List<ScriptElement>();

	}


	public ScriptsElement(XmlReader reader)
	{
		parseElement(reader);
	}


	@Override
	protected void parseContent(XmlReader reader)
	{
		// Kept so that the loop stops at the end tag that carries this element's name.
		String localName = reader.getLocalName();

		readAttributes(reader);

		// An empty element such as a self-closed tag has no children and no separate end tag, so
		// reading on would consume nodes that come after it.
		if (reader.isEmptyElement())
			return;

		// after skip() the reader already stands on the next node, so it is not read again
		boolean skipped = false;
		while (((skipped && !reader.isEof()) || reader.read()) &&
			(reader.getNodeType() != 15 /* end element */ ||
			!Strings.areEqual(reader.getLocalName(), localName)))
		{
			skipped = false;
			if (reader.getNodeType() == 1 /* element */)
			{
				// For example "event-listeners" gives index 1 and is parsed into the
				// eventListeners field.
				switch (elementNames.indexOf(reader.getLocalName()))
				{
					case 0:
						{
							ScriptElement elem = new ScriptElement(reader);
							scripts.addItem(elem);
							break;
						}

					case 1:
						{
							// A second event-listeners child replaces the first, so only the last
							// one read is kept.
							eventListeners = new EventListenersElement(reader);
							break;
						}


					default:
						{
							// skip passes over the whole unknown subtree, so its nested elements
							// are never dispatched here.
							reader.skip();
							skipped = true;
							break;
						}


				}
			}
		}

	}


	@Override
	public void writeTo(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);
		List.Enumerator<ScriptElement> iter = scripts.iterator();
		try
		{
			while (iter.hasNext())
			{
				ScriptElement item = iter.next();
				// Children always get the "office" prefix, whatever prefix was passed for this
				// element.
				item.writeTo("office", writer, "script");
			}
		}
		finally
		{
			// Disposing in finally releases the enumerator even when writing a script throws.
			if (TypeUtil.isInstance(iter, IDisposable.class))
				iter.dispose();
		}


		// Written after all scripts, so the output puts scripts first even if the input had the
		// listeners earlier.
		if (eventListeners != null)
			eventListeners.writeTo("office", writer, "event-listeners");

		writer.writeEndElement();
	}


	private void readAttributes(XmlReader reader)
	{
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
		// Each delegate object here overrides only getDelegateId and returns a fixed identifier
		// string.
		addScriptDelegate = new ScriptElement.CreateDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_ScriptsElementData.AddScriptInternal()";
			}
		};
		appendScriptDelegate = new ScriptElement.AppendDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_ScriptsElementData.AppendScriptInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_ScriptElementData)";
			}
		};
		addEventListenersDelegate = new EventListenersElement.CreateDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_ScriptsElementData.AddEventListenersInternal()";
			}
		};
		setEventListenersDelegate = new EventListenersElement.SetDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_ScriptsElementData.SetEventListenersInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_EventListenersElementData)";
			}
		};
	}

	//#region CreateDelegates

	private ScriptElement.CreateDelegate addScriptDelegate;
	public abstract static class AddScriptDelegate extends Delegate
	{
	}


	private ScriptElement.AppendDelegate appendScriptDelegate;
	public abstract static class AppendScriptDelegate extends Delegate
	{
	}


	private EventListenersElement.CreateDelegate addEventListenersDelegate;
	private EventListenersElement.SetDelegate setEventListenersDelegate;

	//#endregion
}
