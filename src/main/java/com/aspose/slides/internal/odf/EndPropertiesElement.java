/*
 * Keeps the run-property children of an end-properties element as a list of name/value pairs. Each
 * pair's name is rPr and its value is a RunPropertiesElement. parseContent appends one pair for
 * each rPr child it reads. createRPr, reached through addRPrDelegate, appends an empty one for a
 * caller to fill. writeTo writes back every rPr pair in list order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class EndPropertiesElement extends XmlElementBase
{

	/**
	 * Its create method forwards to createRPr, so a new run-properties entry made through the
	 * delegate lands in runProperties.
	 */
	private NamedValue.NamedValueFactory addRPrDelegate;

	/**
	 * Repeated rPr children are all kept, in the order read or created.
	 */
	private List<NamedValue> runProperties;

	public EndPropertiesElement()
	{
		initialize();
	}

	public EndPropertiesElement(XmlReader reader)
	{
		parseElement(reader);
	}

	@Override
	protected void reset()
	{
		this.runProperties = new List<NamedValue>();
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		boolean branchTrigger;
		final String currentName = reader.getLocalName();
		readChildren(reader);

		if (reader.isEmptyElement())
		{
			return;
		}

		branchTrigger = false;

		do
		{
			// after a skipped element the reader already stands on the next node
			while ((branchTrigger && !reader.isEOF()) || reader.read())
			{
				// node type 15: end element
				if (reader.getNodeType() == 15 && StringHelper.areEqual(reader.getLocalName(), currentName))
				{
					return;
				}

				// node type 1: element
				if (reader.getNodeType() != 1)
				{
					branchTrigger = false;
					continue;
				}
				// Only rPr (index 0) is parsed; every other child is skipped.
				switch (childNames.indexOf(reader.getLocalName()))
				{
					case 0: 
					{
						RunPropertiesElement data;
						data = new RunPropertiesElement(reader);
						this.runProperties.addItem(new NamedValue("rPr", data));
						branchTrigger = false;
						continue;
					}
				}

				reader.skip();
				branchTrigger = true;
			}

			break;
		} while (true);

	}

	@Override
	public void writeTo(String nsPrefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(nsPrefix, localName, null);
		 {
			List.Enumerator<NamedValue> enumerator = this.runProperties.iterator();
			try
			{
				while (enumerator.hasNext())
				{
					NamedValue item = enumerator.next();
					// Entries whose name is not rPr are passed over. The cast relies on every rPr
					// entry holding a RunPropertiesElement, which both parseContent and createRPr
					// ensure.
					if (childNames.indexOf(item.getName()) != 0)
					{
					    continue;
					}
					((RunPropertiesElement)item.getValue()).writeTo("w", writer, item.getName());
				}
			}
			finally
			{
				if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
				{
					enumerator.dispose();
				}
			}
		}

		writer.writeEndElement();
	}

	/**
	 * No attributes are read, so the reader stays on the element.
	 */
	private void readChildren(XmlReader reader)
	{
	}

	@Override
	protected void onInitialized()
	{
		
	}
	
	@Override
	protected void initDelegates()
	{
		addRPrDelegate = new NamedValue.NamedValueFactory()
		{
			@Override
			public NamedValue create(String name)
			{
				return createRPr(name);
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SdtEndPrElementData.AddRPrInternal(System.String)";
			}
		};
	}

	/**
	 * Appends an empty RunPropertiesElement under the name rPr and returns the pair, so the caller
	 * can fill it. For example, createRPr("rPr") grows the list by one. createRPr("b") throws
	 * "Wrong element: b" and leaves the list unchanged.
	 */
	private NamedValue createRPr(String name)
	{
		if (childNames.indexOf(name) == 0)
		{
			NamedValue item;
			item = new NamedValue("rPr", new RunPropertiesElement());
			this.runProperties.addItem(item);
			return item;
		}
		throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
	}

	/**
	 * Empty marker types with no members.
	 */
	public abstract static class AddPropertiesDelegate extends Delegate
	{
	}

	public abstract static class SetPropertiesDelegate extends Delegate
	{
	}

	private static final NameTable childNames = new NameTable(
		"rPr"
		);

}
