/*
 * Holds one trigger condition: an optional event type, an optional delay string and at most one
 * trigger child, stored as a NamedValue under the child's element name. The child can be a target
 * element, a long value or an int value. Parsing fills the attributes through parseAttributes and
 * the child through parseContent. Code that builds a condition instead gets the factory from
 * getTargetFactory, which routes to addTrigger. writeTo emits the same data, choosing the child's
 * concrete type from the stored name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 Represents `&lt;p:cond&gt;`.
*/
public class TimeConditionElement extends XmlElementBase
{
	/**
	 * One table serves both children and attributes: the first three names are the accepted child
	 * elements and the last two are attributes, so switch cases 0 to 2 and 3 to 4 follow this
	 * order.
	 */
	private static final NameTable triggerTypes = new NameTable("tgtEl", "tn", "rtn", "evt", "delay");

	public abstract static class ParseDelegateBase extends Delegate
	{
	}

	public abstract static class TriggerFactory extends Delegate
	{
		public abstract TimeConditionElement create();
	}

	public abstract static class TriggerCallback extends Delegate
	{
	}

	/**
	 * A value of -1 means unset; reset stores it, and writeTo then leaves out the evt attribute.
	 */
	private byte eventType;

	/**
	 Gets the `evt` attribute.
	*/
	public final byte getEventType()
	{
		return this.eventType;
	}

	public final void setEventType(byte value)
	{
		this.eventType = value;
	}

	/**
	 * Null means no delay attribute is written.
	 */
	private String delay;

	/**
	 Gets the `delay` attribute.
	*/
	public final String getDelay()
	{
		return this.delay;
	}

	public final void setDelay(String value)
	{
		this.delay = value;
	}

	/**
	 * Holds the single trigger child; its name selects the cast used in writeTo.
	 */
	private NamedValue target;

	/**
	 Gets the trigger element (`tgtEl`, `tn` or `rtn`).
	*/
	public final NamedValue getTarget()
	{
		return this.target;
	}

	/**
	 * Only the three child names are accepted, and the attribute names in the same table fail too:
	 * addTrigger("delay") finds index 4, falls to default and throws "Wrong element: delay". Once
	 * target is set, any further call throws, so a condition built this way carries at most one
	 * trigger.
	 */
	private NamedValue addTrigger(String triggerName)
	{
		if (this.target != null)
			throw new Exception("Trigger already is initialized.");

		NamedValue namedValue;
		switch (triggerTypes.indexOf(triggerName))
		{
			case 0:
				namedValue = new NamedValue("tgtEl", new TimeTargetElement());
				break;
			case 1:
				namedValue = new NamedValue("tn", new LongValueElement());
				break;
			case 2:
				namedValue = new NamedValue("rtn", new IntValueElement());
				break;
			default:
				throw new Exception(StringHelper.concat("Wrong element: ", triggerName));
		}

		this.target = namedValue;
		return this.target;
	}

	private NamedValue.NamedValueFactory targetFactory;

	public final NamedValue.NamedValueFactory getTargetFactory()
	{
		return this.targetFactory;
	}

	/**
	 Initializes a new instance of the {@link TimeConditionElement} class.
	*/
	public TimeConditionElement()
	{
		initialize();
	}

	/**
	 Initializes a new instance of the {@link TimeConditionElement} class.

	 @param reader Source XML reader positioned at `&lt;p:cond&gt;` element
	*/
	public TimeConditionElement(XmlReader reader)
	{
		parseElement(reader);
	}

	private void parseAttributes(XmlReader reader)
	{
		// Each attribute is matched first by its plain name and, if that misses, by
		// readQualifiedName; namespace declarations are skipped and unknown attributes are
		// ignored.
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
				continue;

			boolean handled = false;
			switch (triggerTypes.indexOf(reader.getName()))
			{
				case 3:
					setEventType(EventTypeConverter.parse(reader.getValue()));
					handled = true;
					break;
				case 4:
					setDelay(reader.getValue());
					handled = true;
					break;
			}
			if (!handled)
			{
				switch (triggerTypes.indexOf(readQualifiedName(reader)))
				{
					case 3:
						setEventType(EventTypeConverter.parse(reader.getValue()));
						break;
					case 4:
						setDelay(reader.getValue());
						break;
				}
			}
		}

		// Returns the reader from the last attribute to the element itself, so parseContent can
		// test for an empty element and read its children.
		reader.moveToElement();
	}

	@Override
	protected void reset()
	{
		this.eventType = (byte)-1;

	}

	@Override
	protected void onInitialized()
	{

	}

	@Override
	protected void initDelegates()
	{
		// The factory lets outside code create the trigger only through addTrigger, so the
		// one-trigger rule and the name check hold there too.
		this.targetFactory = new NamedValue.NamedValueFactory() {
			@Override
			public NamedValue create(String namedValue) {
				return addTrigger(namedValue);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTimeConditionElementData.AddTriggerInternal(System.String)";
			}
		};
	}

	@Override
	protected void parseContent(XmlReader parser)
	{
		String startTag = parser.getLocalName();
		parseAttributes(parser);

		if (parser.isEmptyElement())
			return;

		// After a skip the reader already stands on the next node, so no read is needed.
		boolean handled = false;
		while (true)
		{
			// End of input stops the loop; after a skipped subtree the current node is examined
			// without reading past it.
			if (!((handled && !parser.isEof()) || parser.read()))
				break;
			handled = false;
			// A type-15 node with the start tag's local name closes this element and ends the
			// loop; only type-1 nodes are dispatched below.
			if (parser.getNodeType() == 15)
			{
				String tag = parser.getLocalName();
				if (StringHelper.equals(tag, startTag))
					break;
			}
			if (parser.getNodeType() != 1)
				continue;

			String tag = parser.getLocalName();
			NamedValue namedValue;
			// Unlike addTrigger, parsing does not reject a second trigger child: each recognised
			// child replaces the previous one, so the last one wins.
			switch (triggerTypes.indexOf(tag))
			{
			case 0:
				namedValue = new NamedValue("tgtEl", new TimeTargetElement(parser));
				break;
			case 1:
				namedValue = new NamedValue("tn", new LongValueElement(parser));
				break;
			case 2:
				namedValue = new NamedValue("rtn", new IntValueElement(parser));
				break;
			default:
				// Unknown children are skipped whole, and continue leaves the previous target
				// untouched.
				parser.skip();
				handled = true;
				continue;
			}

			this.target = namedValue;
		}

	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);

		// Both attributes are optional: evt is written only when set, delay only when non-null.
		if (this.eventType != (byte)-1)
		{
			writer.writeAttributeString("evt", EventTypeConverter.format(this.eventType));
		}

		if (this.delay != null)
		{
			writer.writeAttributeString("delay", this.delay);
		}

		if (this.target != null)
		{
			// The stored name picks the cast, and each child is written with prefix p whatever
			// prefix this element uses.
			switch(triggerTypes.indexOf(this.target.getName()))
			{
				case 0:
					((TimeTargetElement)this.target.getValue()).writeTo("p", writer, this.target.getName());
					break;
				case 1:
					((LongValueElement)this.target.getValue()).writeTo("p", writer, this.target.getName());
					break;
				case 2:
					((IntValueElement)this.target.getValue()).writeTo("p", writer, this.target.getName());
					break;
			}
		}

		writer.writeEndElement();
	}
}
