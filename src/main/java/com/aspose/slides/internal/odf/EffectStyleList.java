/*
 * Holds an ordered list of effect-style items that are read from XML and written back to it.
 * parseContent turns each effectStyle child into an EffectStyleItem and appends it. Any other
 * child is skipped. writeTo writes the items back as a:effectStyle children in the same order. The
 * factory built in initDelegates, which addNew uses, appends new empty items to the same list, and
 * getEffectStyles returns its current contents as an array.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

//
// Represents the following complex type: CT_EffectStyleList
//
public class EffectStyleList extends XmlElementBase
{
	// Child elements' names:
	private static final NameTable childNames = new NameTable(
			"effectStyle");

	/**
	 * Items in document order. reset replaces it with an empty list, and both parseContent and
	 * addEffectStyle append to it.
	 */
	private List<EffectStyleItem> effectStyles;

	private EffectStyleItem.EffectStyleAppender appender;
	private EffectStyleItem.EffectStyleFactory factory;
	public final EffectStyleItem.EffectStyleFactory getFactory()
	{
		return this.factory;
	}

	public EffectStyleList()
	{
		initialize();
	}

	public EffectStyleList(XmlReader reader)
	{
		parseElement(reader);
	}

	private void readAttributes(XmlReader reader)
	{
	}

	@Override
	protected void reset()
	{
		this.effectStyles = new List<EffectStyleItem>();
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

		// After a skip the reader already stands on the next node.
		boolean skipped = false;
		// The loop ends at end of input or at a node of type 15 whose local name equals this
		// element's own name. A nested child with a different name therefore does not end it
		// early.
		while ((skipped && !reader.isEof() || reader.read())
				&& (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(),
						elementName)))
		{
			skipped = false;
			switch (reader.getNodeType())
			{
				case 1:

					// Only effectStyle has index 0 in the table. Any other child element is
					// skipped together with its subtree.
					switch (childNames.indexOf(reader.getLocalName()))
					{
						case 0:
							EffectStyleItem item = new EffectStyleItem(
									reader);
							// Items are appended in the order they appear, which is the order
							// writeTo later reproduces.
							this.effectStyles.addItem(item);


							break;

						default:
							reader.skip();
							skipped = true;
							break;
					}


					break;

				default:
					break;
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);

		List.Enumerator<EffectStyleItem> enumerator = this.effectStyles.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				enumerator.next().writeTo("a", writer, "effectStyle");
			}
		}
		finally
		{
			// dispose runs only when the enumerator implements IDisposable. Because it sits in the
			// finally block, it also runs when writing an item throws.
			if (TypeUtil.isInstance(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}

		writer.writeEndElement();
	}

	/**
	 * Appends an empty item and hands it back so the caller can fill it in. This is what the
	 * factory's create() returns.
	 */
	private EffectStyleItem addEffectStyle()
	{
		EffectStyleItem item = new EffectStyleItem();

		this.effectStyles.addItem(item);

		return item;
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
		this.factory = new EffectStyleItem.EffectStyleFactory()
		{
			@Override
			public EffectStyleItem create()
			{
				return addEffectStyle();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectStyleListElementData.AddEffectStyleInternal()";
			}
		};
		this.appender = new EffectStyleItem.EffectStyleAppender()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectStyleListElementData.AppendEffectStyleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectStyleItemElementData)";
			}
		};
	}

	public final EffectStyleItem[] getEffectStyles()
	{
		// Returns the items in list order. An empty list gives a zero-length array.
		return this.effectStyles.toArray(new EffectStyleItem[0]);
	}

    /** Alias of getEffectStyles() (a:effectStyle). */ public final EffectStyleItem[] getItems() { return getEffectStyles(); }

    /** Adds a new a:effectStyle (through getFactory()). */ public final EffectStyleItem addNew() { return getFactory().create(); }
}
