/*
 * Models an office settings element that holds a list of config-item-set children, parsed from and
 * written back to XML. parseContent reads children up to the element's end tag, appending each
 * config-item-set and skipping any other element. writeTo writes every set with the "config"
 * prefix between this element's start and end tags. The delegate returned by
 * getAddConfigItemSetDelegate creates sets in code: its create method appends a new empty set to
 * the same list that parsing fills.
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
/// The SettingsElement class represents &lt;office:settings&gt; element.
/// </summary>
public class SettingsElement extends XmlElementBase
{
	/**
	 * Filled both by parseContent and by addConfigItemSet, in the order the items arrive.
	 */
	private List<ConfigItemSet> configItemSets;

	/**
	 * Only "config-item-set" maps to index 0; every other name takes the default branch.
	 */
	private static final NameTable elementName = new NameTable("config-item-set");


	public SettingsElement()
	{
		initialize();
	}


	/**
	 * Returns the delegate assigned in initDelegates, and null before that method has run.
	 */
	public final ConfigItemSet.CreateItemDelegate getAddConfigItemSetDelegate()
	{
		return addConfigItemSet;
	}



	public SettingsElement(XmlReader reader)
	{
		parseElement(reader);
	}


	private void readAttributes(XmlReader reader)
	{

	}

	@Override
	protected void reset()
	{
		configItemSets = new List<ConfigItemSet>();
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		String localName = reader.getLocalName();

		readAttributes(reader);

		// A self-closed element has no children and no end tag to look for.
		if (reader.isEmptyElement())
			return;

		// after skip() the reader already stands on the next node, so it is not read again
		boolean skipped = false;
		// The loop ends at the end tag with this element's name or when read finds no more input.
		while (((skipped && !reader.isEof()) || reader.read()) &&
			(reader.getNodeType() != 15 /* end element */ ||
			!Strings.areEqual(reader.getLocalName(), localName)))
		{
			skipped = false;
			if (reader.getNodeType() == 1 /* element */)
			{
				switch (elementName.indexOf(reader.getLocalName()))
				{
					case 0:
						{
							ConfigItemSet elem = new ConfigItemSet(reader);
							configItemSets.addItem(elem);
							break;
						}


					default:
						{
							// The whole unknown subtree is passed over, and the flag stops the
							// next pass from reading past the node that skip stopped on.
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
		List.Enumerator<ConfigItemSet> iter = configItemSets.iterator();
		try
		{
			while (iter.hasNext())
			{
				ConfigItemSet item = iter.next();
				// Each set is written with the fixed "config" prefix and element name.
				item.writeTo("config", writer, "config-item-set");
			}
		}
		finally
		{
			// Disposing in finally releases the enumerator even if writing a set throws.
			if (TypeUtil.isInstance(iter, IDisposable.class))
				iter.dispose();
		}

		writer.writeEndElement();
	}


	//#region CreateDelegates

	private ConfigItemSet addConfigItemSet()
	{
		// The new set goes into the list before it is returned, so the caller fills an object that
		// will already be written by writeTo.
		ConfigItemSet item = new ConfigItemSet();
		{
			configItemSets.addItem(item);
			return item;
		}
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
		// create forwards to the private addConfigItemSet, so sets made through this delegate land
		// in configItemSets.
		addConfigItemSet = new ConfigItemSet.CreateItemDelegate()
		{
			@Override
			public ConfigItemSet create()
			{
				return SettingsElement.this.addConfigItemSet();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_SettingsElementData.AddConfigItemSetInternal()";
			}
		};
		// Overrides only getDelegateId and returns a fixed identifier string.
		appendConfigItemSet = new ConfigItemSet.AppendDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_SettingsElementData.AppendConfigItemSetInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfconfig_CT_ConfigItemSetElementData)";
			}
		};
	}

	private ConfigItemSet.CreateItemDelegate addConfigItemSet;
	public abstract static class AddConfigItemSetDelegate extends Delegate
	{
		public abstract SettingsElement createConfigItemSet();
	}



	private ConfigItemSet.AppendDelegate appendConfigItemSet;
	public abstract static class AppendConfigItemSetDelegate extends Delegate
	{
	}


	//#endregion

}
