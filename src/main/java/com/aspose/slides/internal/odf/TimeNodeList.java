/*
 * Holds an ordered list of child elements, each stored as a NamedValue that pairs its tag with a
 * typed object. The tag is one of the thirteen names in childTypes. The same table drives three
 * paths: parseContent constructs the matching type from the reader, createChild builds an empty
 * one on request through the childFactory delegate, and writeTo casts each stored value back by
 * its name and writes it under the p prefix. List order is document order on read and output order
 * on write.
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

public class TimeNodeList extends XmlElementBase
{
	/**
	 * The index order is shared by createChild, parseContent and writeTo; adding a tag means
	 * adding a case at the same index in all three switches.
	 */
	private static final NameTable childTypes = new NameTable("par", "seq", "excl", "anim","animClr", "animEffect", "animMotion", "animRot", "animScale", "cmd", "set", "audio", "video");
	
	/**
	 * Created by reset; addChild, createChild and parseContent all append to it, and none of them
	 * checks for duplicates.
	 */
	private List<NamedValue> children;
	/**
	 * Assigned in initDelegates. Its create(name) calls createChild, so holders of the delegate
	 * can add a blank child by tag name.
	 */
	private NamedValue.NamedValueFactory childFactory;

	public TimeNodeList()
	{
		initialize();
	}

	public final NamedValue.NamedValueFactory getChildFactory()
	{
		return childFactory;
	}

	public TimeNodeList(XmlReader reader)
	{
		parseElement(reader);
	}

	/**
	 * Builds an empty child for a known tag, appends it and returns it so the caller can fill it
	 * in. For example, "animRot" gives index 7 and a new AnimateValueBehavior, while an unknown
	 * name such as "foo" throws "Wrong element: foo" instead of being skipped.
	 */
	private NamedValue createChild(String childName)
	{
		NamedValue namedValue;
		switch (childTypes.indexOf(childName))
		{
			case 0: 
				namedValue = new NamedValue("par", new TimeCtnWrapper());
				break;
			case 1:
				namedValue = new NamedValue("seq", new TimeNodeSequence());
				break;
			case 2:
				namedValue = new NamedValue("excl", new TimeCtnHolder());
				break;
			case 3:
				namedValue = new NamedValue("anim", new AnimateBehaviorData());
				break;
			case 4:
				namedValue = new NamedValue("animClr", new AnimateColorBehaviorData());
				break;
			case 5:
				namedValue = new NamedValue("animEffect", new AnimateEffectBehaviorData());
				break;
			case 6:
				namedValue = new NamedValue("animMotion", new AnimateMotionBehavior());
				break;
			case 7:
				namedValue = new NamedValue("animRot", new AnimateValueBehavior());
				break;
			case 8:
				namedValue = new NamedValue("animScale", new AnimateScaleBehaviorElement());
				break;
			case 9:
				namedValue = new NamedValue("cmd", new CommandBehavior());
				break;
			case 10:
				namedValue = new NamedValue("set", new SetBehavior());
				break;
			case 11:
				namedValue = new NamedValue("audio", new MediaNarrationNode());
				break;
			case 12:
				namedValue = new NamedValue("video", new MediaFullScreenNode());
				break;
			default:
			{
				throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", childName));
			}
		}

		// The child is appended before it is returned, so it is already in the list when the
		// caller populates it.
		children.addItem(namedValue);

		return namedValue;
	}

	/**
	 * This element has no attributes to read.
	 */
	private void readAttributes(XmlReader reader) { }

	@Override
	protected void reset() 
	{
		// Replaces the list with an empty one, dropping any children added before.
		children = new List<NamedValue>();
	}

	public final void addChild(NamedValue namedValue)
	{
		children.addItem(namedValue);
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

		while (((hasContent) && (!reader.isEof())) || (reader.read()))
		{
			int readerNodeType = reader.getNodeType();
			if (readerNodeType == 15 && StringHelper.areEqual(reader.getLocalName(), elementName))
			{
				break;
			}
			if (readerNodeType == 1)
			{
				// Cleared up front because each matched constructor consumes its whole child
				// element; only the default arm sets it back to true after skip().
				hasContent = false;
				switch (childTypes.indexOf(reader.getLocalName()))
				{
					case 0:
						children.addItem(new NamedValue("par", new TimeCtnWrapper(reader)));
						break;
					case 1:
						children.addItem(new NamedValue("seq", new TimeNodeSequence(reader)));
						break;
					case 2:
						children.addItem(new NamedValue("excl", new TimeCtnHolder(reader)));
						break;
					case 3:
						children.addItem(new NamedValue("anim", new AnimateBehaviorData(reader)));
						break;
					case 4:
						children.addItem(new NamedValue("animClr", new AnimateColorBehaviorData(reader)));
						break;
					case 5:
						children.addItem(new NamedValue("animEffect", new AnimateEffectBehaviorData(reader)));
						break;
					case 6:
						children.addItem(new NamedValue("animMotion", new AnimateMotionBehavior(reader)));
						break;
					case 7:
						children.addItem(new NamedValue("animRot", new AnimateValueBehavior(reader)));
						break;
					case 8:
						children.addItem(new NamedValue("animScale", new AnimateScaleBehaviorElement(reader)));
						break;
					case 9:
						children.addItem(new NamedValue("cmd", new CommandBehavior(reader)));
						break;
					case 10:
						children.addItem(new NamedValue("set", new SetBehavior(reader)));
						break;
					case 11:
						children.addItem(new NamedValue("audio", new MediaNarrationNode(reader)));
						break;
					case 12:
						children.addItem(new NamedValue("video", new MediaFullScreenNode(reader)));
						break;
					default:
						// Unknown tags are skipped here while reading, whereas createChild throws
						// for them.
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

	/**
	 * toArray fills a new array, so changing the returned array does not change the list.
	 */
	public final NamedValue[] getChildren()
	{
		return children.toArray(new NamedValue[0]);
	}

	@Override
	public void writeTo(String namespacePrefix, XmlWriter writer, String elementName)
	{
		writer.writeStartElement(namespacePrefix, elementName, (String)null);

		List.Enumerator<NamedValue> childEnum = children.iterator();

		try
		{
			while (childEnum.hasNext())
			{
				NamedValue namedntry = childEnum.next();
				// A name outside the table matches no case, so that entry writes nothing. This can
				// happen for a NamedValue added through addChild with an unrecognized name.
				switch (childTypes.indexOf(namedntry.getName()))
				{
					// Each cast must match the type that createChild or parseContent stores under
					// that name. A value of another type under a known name fails with
					// ClassCastException.
					case 0:
						((TimeCtnWrapper)namedntry.getValue()).writeTo("p", writer, namedntry.getName());
						break;
					case 1:
						((TimeNodeSequence)namedntry.getValue()).writeTo("p", writer, namedntry.getName());
						break;
					case 2:
						((TimeCtnHolder)namedntry.getValue()).writeTo("p", writer, namedntry.getName());
						break;
					case 3:
						((AnimateBehaviorData)namedntry.getValue()).writeTo("p", writer, namedntry.getName());
						break;
					case 4:
						((AnimateColorBehaviorData)namedntry.getValue()).writeTo("p", writer, namedntry.getName());
						break;
					case 5:
						((AnimateEffectBehaviorData)namedntry.getValue()).writeTo("p", writer, namedntry.getName());
						break;
					case 6:
						((AnimateMotionBehavior)namedntry.getValue()).writeTo("p", writer, namedntry.getName());
						break;
					case 7:
						((AnimateValueBehavior)namedntry.getValue()).writeTo("p", writer, namedntry.getName());
						break;
					case 8:
						((AnimateScaleBehaviorElement)namedntry.getValue()).writeTo("p", writer, namedntry.getName());
						break;
					case 9:
						((CommandBehavior)namedntry.getValue()).writeTo("p", writer, namedntry.getName());
						break;
					case 10:
						((SetBehavior)namedntry.getValue()).writeTo("p", writer, namedntry.getName());
						break;
					case 11:
						((MediaNarrationNode)namedntry.getValue()).writeTo("p", writer, namedntry.getName());
						break;
					case 12:
						((MediaFullScreenNode)namedntry.getValue()).writeTo("p", writer, namedntry.getName());
						break;
				}
			}
		}
		finally
		{
			// Runs even if a child's writeTo throws, and disposes the enumerator only when it
			// implements IDisposable.
			if(TypeUtil.isInstanceOf(childEnum, IDisposable.class))
				childEnum.dispose();
		}

		writer.writeEndElement();
	}

	@Override
	protected void initDelegates() 
	{
		// The delegate is bound to this instance: create(name) forwards to createChild, so the new
		// child is both returned and appended to this list.
		childFactory = new NamedValue.NamedValueFactory()
		{
			@Override
			public NamedValue create(String name)
			{
				return createChild(name);
			}
			
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TimeNodeListElementData.AddNodeInternal(System.String)";
			}
		};	
	}

	@Override
	protected void onInitialized()
	{
	}

	/**
	 * A Delegate type for code that produces a TimeNodeList on demand.
	 */
	public static abstract class ChildFactory extends Delegate
	{
		public abstract TimeNodeList create();
	}
	
	/**
	 * visit forwards to set and set forwards to visit, so a subclass has to override at least one
	 * of them for a call to return.
	 */
	public static abstract class ChildVisitor extends Delegate
	{
		public void visit(TimeNodeList instance) {
            set(instance);
        }

        public void set(TimeNodeList childTnLst) {
            visit(childTnLst);
        }
	}

    /**
     * A Delegate type that receives a TimeNodeList through set.
     */
    public abstract static class ChildSetter extends Delegate {
        public abstract void set(TimeNodeList obj);
    }
}
