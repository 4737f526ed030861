/*
 * Holds an ordered list of condition elements and reads and writes them as repeated cond children.
 * Parsing appends one TimeConditionElement per cond child in document order and skips anything
 * else. Code that builds a list uses the factory from getAddCondFactory, which appends a fresh
 * empty condition and returns it for the caller to fill. writeTo replays the list in the same
 * order, each entry as p:cond.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 Represents a time condition list element (`CT_TLTimeConditionList`).
*/
public class TimeConditionList extends XmlElementBase
{
	/**
	 * The only accepted child name, so index 0 is the only matched case in parseContent.
	 */
	private static final NameTable condTypes = new NameTable("cond");

	public abstract static class ConditionFactory extends Delegate
	{
		public abstract TimeConditionList create();
        public final TimeConditionList addNew() { return create(); }
	}

	public abstract static class ConditionSetter extends Delegate
	{
		public abstract void set(TimeConditionList condition);
	}

	/**
	 * Replaced with an empty list by reset; this class only ever appends to it.
	 */
	private List<TimeConditionElement> conditions;

	/**
	 Gets the array of included `&lt;p:cond&gt;` elements.
	*/
	public final TimeConditionElement[] getConditions()
	{
		// Entries come back in parse or insertion order.
		return conditions.toArray(new TimeConditionElement[0]);
	}

	/**
	 * The condition is appended before it is returned, so a caller that fills it afterwards
	 * changes the stored entry; the list has no upper bound.
	 */
	private TimeConditionElement addCondition()
	{
		TimeConditionElement condition = new TimeConditionElement();
		this.conditions.addItem(condition);
		return condition;
	}

	private TimeConditionElement.TriggerCallback appendCondFactory;

	private TimeConditionElement.TriggerFactory addCondFactory;

	public final TimeConditionElement.TriggerFactory getAddCondFactory()
	{
		return this.addCondFactory;
	}

	/**
	 Initializes a new instance of the {@link TimeConditionList} class.
	*/
	public TimeConditionList()
	{
		initialize();
	}

	/**
	 Initializes a new instance of the {@link TimeConditionList} class.

	 @param reader Source XML reader positioned at the condition list element
	*/
	public TimeConditionList(XmlReader reader)
	{
		parseElement(reader);
	}

	private void parseAttributes(XmlReader reader)
	{

	}

	@Override
	protected void reset()
	{
		this.conditions = new List<TimeConditionElement>();
	}

	@Override
	protected void onInitialized()
	{

	}

	@Override
	protected void initDelegates()
	{
		// Each create call adds one more condition: two calls give getConditions() a length of
		// two.
		this.addCondFactory = new TimeConditionElement.TriggerFactory() {
			@Override
			public TimeConditionElement create() {
				return addCondition();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTimeConditionListElementData.AddCondInternal()";
			}
		};
		this.appendCondFactory = new TimeConditionElement.TriggerCallback() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTimeConditionListElementData.AppendCondInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTimeConditionElementData)";
			}
		};
	}

	@Override
	protected void parseContent(XmlReader parser)
	{
		String startTag = parser.getLocalName();
		parseAttributes(parser);

		// A self-closed list element leaves the condition list empty.
		if (parser.isEmptyElement())
			return;

		// After a skip the reader already stands on the next node, so no read is needed.
		boolean handled = false;
		while (true)
		{
			// End of input stops the loop; after a skipped subtree the current node is examined
			// without another read.
			if (!((handled && !parser.isEof()) || parser.read()))
				break;
			handled = false;
			// A type-15 node with the start tag's local name closes the list; only type-1 nodes go
			// on to the switch.
			if (parser.getNodeType() == 15)
			{
				String tag = parser.getLocalName();
				if (StringHelper.equals(tag, startTag))
					break;
			}
			if (parser.getNodeType() != 1)
				continue;

			String tag = parser.getLocalName();
			// Each cond child becomes a new TimeConditionElement appended in document order; other
			// children are skipped whole.
			switch (condTypes.indexOf(tag))
			{
				case 0:
					TimeConditionElement cond = new TimeConditionElement(parser);
					this.conditions.addItem(cond);
					break;
				default:
					parser.skip();
					handled = true;
					break;
			}
		}

	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);

		// An empty list still writes the start and end of the wrapper element.
		List.Enumerator<TimeConditionElement> enumerator = this.conditions.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				enumerator.next().writeTo("p", writer, "cond");
			}
		}
		finally
		{
			// Disposal sits in finally, so a failing child write still releases the enumerator,
			// and only when it implements IDisposable.
			if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}
		writer.writeEndElement();
	}

    /** Alias of getAddCondFactory() (adds a p:cond). */ public final TimeConditionElement.TriggerFactory getTriggerFactory() { return getAddCondFactory(); }

    /** Alias of getAddCondFactory() (adds a p:cond). */ public final TimeConditionElement.TriggerFactory getChildFactory() { return getAddCondFactory(); }
}
