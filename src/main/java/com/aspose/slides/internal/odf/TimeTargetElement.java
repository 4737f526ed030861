/*
 * Holds the target of a time condition: one of five child kinds, stored as a NamedValue under the
 * child's element name. Parsing keeps the last recognised child. The factory from getTargetFactory
 * builds an empty child through addTarget. writeTo writes the stored child back, picking its
 * concrete type by name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TimeTargetElement extends XmlElementBase 
{

	/**
	 * Null until a target is parsed, created or set; while null, writeTo writes an empty element.
	 */
	private NamedValue target;

	public final NamedValue getTarget() 
	{
		return this.target;
	}

	/**
	 * Unlike addTarget, this setter replaces any existing target without a check.
	 */
	public final void setTarget(NamedValue value) 
	{
		this.target = value;
	}

	private NamedValue.NamedValueFactory targetFactory;

	public final NamedValue.NamedValueFactory getTargetFactory() 
	{
		return this.targetFactory;
	}

	/**
	 * Case numbers in all three switches follow this order.
	 */
	private static final NameTable targetKeys = new NameTable("sldTgt", "sndTgt", "spTgt", "inkTgt", "bmkTgt");

	public TimeTargetElement() 
	{
		initialize();
	}

	public TimeTargetElement(XmlReader reader) 
	{
		parseElement(reader);
	}

	/**
	 * Refuses a second target and any name outside the table. For example, "sldTgt" yields index 0
	 * and an IgnoredElement, while "foo" throws "Wrong element: foo".
	 */
	private NamedValue addTarget(String targetName) 
	{
		if (this.target != null) 
		{
			throw new Exception("Target already is initialized.");
		}
		NamedValue namedValue;
		switch (targetKeys.indexOf(targetName)) 
		{
		case 0:
			namedValue = new NamedValue("sldTgt", new IgnoredElement());
			break;
		case 1:
			namedValue = new NamedValue("sndTgt", new EmbeddedBlip());
			break;
		case 2:
			namedValue = new NamedValue("spTgt", new ShapeTargetElement());
			break;
		case 3:
			namedValue = new NamedValue("inkTgt", new SpidElement());
			break;
		case 4:
			namedValue = new NamedValue("bmkTgt", new BookmarkAttributes());
			break;
		default:
			throw new Exception(StringHelper.concat("Wrong element: ", targetName));
		}
		setTarget(namedValue);
		return getTarget();
	}

	private void parseAttributes(XmlReader reader) 
	{

	}

	@Override
	protected void reset() 
	{

	}

	@Override
	protected void onInitialized() 
	{

	}

	@Override
	protected void initDelegates() 
	{
		// Exposes addTarget to builders, bound to this instance, so its guards apply.
		this.targetFactory = new NamedValue.NamedValueFactory() {
			@Override
			public NamedValue create(String name) {
				return TimeTargetElement.this.addTarget(name);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTimeTargetElementElementData.AddTargetInternal(System.String)";
			}
		};
	}

	@Override
	protected void parseContent(XmlReader reader) 
	{
		String startTag = reader.getLocalName();
		parseAttributes(reader);

		if (reader.isEmptyElement())
			return;

		// After a skip the reader already stands on the next node, so no read is needed.
		boolean handled = false;
		while (true) 
		{
			// A skipped subtree already moved the reader forward, so no read is done then; end of
			// input ends the loop.
			if ((handled && !reader.isEof()) || reader.read()) 
			{
				handled = false;
				// A type-15 node with the start tag's local name closes this element; only type-1
				// nodes reach the switch.
				if (reader.getNodeType() == 15)
				{
					String tag = reader.getLocalName();
					if (StringHelper.equals(tag, startTag))
						break;
				}
				if (reader.getNodeType() != 1)
					continue;

				String tag = reader.getLocalName();
				NamedValue namedValue;

				// A later recognised child replaces an earlier one; unknown children are skipped
				// and leave the target as it was.
				switch (targetKeys.indexOf(tag)) 
				{
				case 0:
					namedValue = new NamedValue("sldTgt", new IgnoredElement(reader));
					break;
				case 1:
					namedValue = new NamedValue("sndTgt", new EmbeddedBlip(reader));
					break;
				case 2:
					namedValue = new NamedValue("spTgt", new ShapeTargetElement(reader));
					break;
				case 3:
					namedValue = new NamedValue("inkTgt", new SpidElement(reader));
					break;
				case 4:
					namedValue = new NamedValue("bmkTgt", new BookmarkAttributes(reader));
					break;
				default:
					reader.skip();
					handled = true;
					continue;
				}
				setTarget(namedValue);
			}
			else 
			{
				break;
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name) 
	{
		writer.writeStartElement(prefix, name, null);
		if (this.target != null) 
		{
			// The name stored with the value decides the cast, so name and value type must stay
			// paired as addTarget and parseContent create them.
			switch (targetKeys.indexOf(this.target.getName())) 
			{
			case 0:
				((IgnoredElement) this.target.getValue()).writeTo("p", writer, this.target.getName());
				break;
			case 1:
				((EmbeddedBlip) this.target.getValue()).writeTo("p", writer, this.target.getName());
				break;
			case 2:
				((ShapeTargetElement) this.target.getValue()).writeTo("p", writer, this.target.getName());
				break;
			case 3:
				((SpidElement) this.target.getValue()).writeTo("p", writer, this.target.getName());
				break;
			// The bmkTgt child is written with prefix p14, while the other four kinds use p.
			case 4:
				((BookmarkAttributes) this.target.getValue()).writeTo("p14", writer, this.target.getName());
				break;
			}
		}
		writer.writeEndElement();
	}

    /** Alias of getTarget() (the chosen target element). */ public final NamedValue getChoice() { return getTarget(); }

    /** Alias of getTargetFactory(). */ public final NamedValue.NamedValueFactory getChoiceFactory() { return getTargetFactory(); }
}
