/*
 * Holds the scaling settings of an XML element, namely the optional logBase, orientation, max, min
 * and extLst children, each kept in its own field. parseContent reads these children from an
 * XmlReader into the fields and skips unknown ones, and writeTo writes whichever fields are set
 * back out under the c prefix. The delegates built in initDelegates let other code create a child
 * through the private add methods, each of which refuses to create a second instance of the same
 * child. The reader constructor parses at once, while the no-arg constructor calls the base
 * initialize instead.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ScalingElementParser extends XmlElementBase
{
	private final static NameTable childNames;
	/**
	 * Each child field stays null until it is read or added, and a null field means writeTo leaves
	 * that child out.
	 */
	private MinMax orientation;
	private DoubleValue max;
	private DoubleValue min;
	private ExtensionListElement2 extLst;
	private DoubleValueElement logBase;

	public ScalingElementParser()
	{
		initialize();
	}

	public final DoubleValueElement.DoubleElementFactory getLogBaseAdder()
	{
		return logBaseAdder;
	}

	@Override
	protected void reset()
	{
	}

	@Override
	protected void onInitialized()
	{
	}

	private DoubleValueElement.DoubleElementFactory logBaseAdder;

	@Override
	protected void initDelegates()
	{
		// Every adder delegate forwards create() to the matching add method, so it throws if that
		// child already exists.
		logBaseAdder = new DoubleValueElement.DoubleElementFactory()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ScalingElementData.AddLogBaseInternal()";
			}
			@Override
			public DoubleValueElement create()
			{
				return addLogBase();
			}
		};
		// Of the setter delegates, only extLstSetter defines set, which stores its argument
		// through setExtLst.
		logBaseSetter = new DoubleValueElement.DoubleElementSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ScalingElementData.SetLogBaseInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LogBaseElementData)";
			}
		};
		orientationAdder = new MinMax.Getter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ScalingElementData.AddOrientationInternal()";
			}
			@Override
			public MinMax create()
			{
				return addOrientation();
			}
		};
		orientationSetter = new MinMax.Setter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ScalingElementData.SetOrientationInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_OrientationElementData)";
			}
		};
		maxAdder = new DoubleValue.Getter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ScalingElementData.AddMaxInternal()";
			}
			@Override
			public DoubleValue create()
			{
				return addMax();
			}
		};
		maxSetter = new DoubleValue.Setter2()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ScalingElementData.SetMaxInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DoubleElementData)";
			}
		};
		minAdder = new DoubleValue.Getter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ScalingElementData.AddMinInternal()";
			}
			@Override
			public DoubleValue create()
			{
				return addMin();
			}
		};
		minSetter = new DoubleValue.Setter2()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ScalingElementData.SetMinInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DoubleElementData)";
			}
		};
		extLstAdder = new ExtensibleElementData.ExtensionListFactory()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ScalingElementData.AddExtLstInternal()";
			}
			@Override
			public ExtensibleElementData create()
			{
				return addExtLst();
			}
		};
		extLstSetter = new ExtensibleElementData.ExtensionListSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ScalingElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
			@Override
			public void set(ExtensibleElementData element)
			{
				setExtLst(element);
			}
		};
	}

	/**
	 * These delegate fields are assigned only in initDelegates, so they stay null until it has
	 * run.
	 */
	private DoubleValueElement.DoubleElementSetter logBaseSetter;
	private MinMax.Getter orientationAdder;
	private MinMax.Setter orientationSetter;
	private DoubleValue.Getter maxAdder;
	private DoubleValue.Setter2 maxSetter;
	private DoubleValue.Getter minAdder;
	private DoubleValue.Setter2 minSetter;
	private ExtensibleElementData.ExtensionListFactory extLstAdder;
	private ExtensibleElementData.ExtensionListSetter extLstSetter;

	public final MinMax.Getter getOrientationAdder()
	{
		return orientationAdder;
	}

	private void setExtLst(ExtensibleElementData element)
	{
		// The cast throws ClassCastException when element is some other ExtensibleElementData
		// type; a null argument passes the cast and clears extLst.
		extLst = (ExtensionListElement2)element;
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		// Name of this element, used to stop only at its own closing tag.
		String root = reader.getName();
		readHeader(reader);
		if (reader.isEmptyElement()) return;
		// set after skip(), which already moves the reader to the next node
		boolean isEmpty = false;
		while (true)
		{
			// node type 15 is an end element, 1 an element
			if ((isEmpty && !reader.isEof() || reader.read()) && !(reader.getNodeType() == 15 && StringHelper.equals(reader.getName(), root)))
			{
				if (reader.getNodeType() == 1)
				{
					// Case numbers follow the order of childNames, so a "max" child, at position
					// 2, is read into the max field as a DoubleValue.
					switch (childNames.indexOf(reader.getName()))
					{
						// A repeated child simply replaces the earlier value here, unlike the add
						// methods, which throw.
						case 0:
							logBase = new DoubleValueElement(reader);
							isEmpty = false; break;
						case 1:
							orientation = new MinMax(reader);
							isEmpty = false; break;
						case 2:
							max = new DoubleValue(reader);
							isEmpty = false; break;
						case 3:
							min = new DoubleValue(reader);
							isEmpty = false; break;
						case 4:
							extLst = new ExtensionListElement2(reader);
							isEmpty = false; break;
						default:
							// Unknown children are skipped, so they are dropped when the element
							// is written back out.
							reader.skip();
							isEmpty = true; break;
					}
				}
				else isEmpty = false;
			}
			else break;
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);
		// Children are written in the fixed order logBase, orientation, max, min, extLst, whatever
		// their order was in the input, and unset ones are left out; with none set, the output is
		// an element with no children.
		if (logBase != null) logBase.writeTo("c", writer, "logBase");
		if (orientation != null) orientation.writeTo("c", writer, "orientation");
		if (max != null) max.writeTo("c", writer, "max");
		if (min != null) min.writeTo("c", writer, "min");
		if (extLst != null) extLst.writeTo("c", writer, "extLst");
		writer.writeEndElement();
	}

	/**
	 * Each add method creates its child only once; a second call throws instead of replacing the
	 * existing value.
	 */
	private MinMax addOrientation()
	{
		if (orientation != null) throw new Exception("Only one <orientation> element can be added.");
		orientation = new MinMax();
		return orientation;
	}

	private DoubleValue addMax()
	{
		if (max != null) throw new Exception("Only one <max> element can be added.");
		max = new DoubleValue();
		return max;
	}

	private DoubleValue addMin()
	{
		if (min != null) throw new Exception("Only one <min> element can be added.");
		min = new DoubleValue();
		return min;
	}

	private ExtensibleElementData addExtLst()
	{
		if (extLst != null) throw new Exception("Only one <extLst> element can be added.");
		// The value is stored as an ExtensionListElement2 but returned as its
		// ExtensibleElementData base type, as the extLst factory delegate expects.
		extLst = new ExtensionListElement2();
		return extLst;
	}

	private DoubleValueElement addLogBase()
	{
		if (logBase != null) throw new Exception("Only one <logBase> element can be added.");
		logBase = new DoubleValueElement();
		return logBase;
	}

	private void readHeader(XmlReader reader)
	{
	}

	public final DoubleValue.Getter getMinAdder()
	{
		return minAdder;
	}

	public final ExtensibleElementData.ExtensionListSetter getExtLstSetter()
	{
		return extLstSetter;
	}

	/**
	 * Returns the stored reference itself, so changes made through it show up in what writeTo
	 * writes.
	 */
	public final DoubleValueElement getLogBase()
	{
		return logBase;
	}

	public final MinMax getOrientation()
	{
		return orientation;
	}

	public final DoubleValue getMax()
	{
		return max;
	}

	public final DoubleValue getMin()
	{
		return min;
	}

	public final ExtensibleElementData getExtLst()
	{
		return extLst;
	}

	public final DoubleValue.Getter getMaxAdder()
	{
		return maxAdder;
	}

	static
	{
		// The position of each name here is the case number that parseContent switches on, so
		// reordering this array changes which field a child is read into.
		childNames = new NameTable(new String[] {
			"logBase",
			"orientation",
			"max",
			"min",
			"extLst",
			});
	}

	/**
	 * Builds the object by parsing the reader's current element with parseElement; use the no-arg
	 * constructor to build content through the adder delegates instead.
	 */
	public ScalingElementParser(XmlReader reader)
	{
		parseElement(reader);
	}

    /** Alias of getOrientation(). */ public final MinMax orientation() { return getOrientation(); }

    /** Alias of getLogBase(). */ public final DoubleValueElement logBase() { return getLogBase(); }

    /** Alias of getMin(). */ public final DoubleValue min() { return getMin(); }

    /** Alias of getMax(). */ public final DoubleValue max() { return getMax(); }

    /** Alias of getOrientationAdder(). */ public final MinMax.Getter orientationAdder() { return getOrientationAdder(); }

    /** Alias of getMinAdder(). */ public final DoubleValue.Getter minAdder() { return getMinAdder(); }

    /** Alias of getMaxAdder(). */ public final DoubleValue.Getter maxAdder() { return getMaxAdder(); }

    /** Alias of getLogBaseAdder(). */ public final DoubleValueElement.DoubleElementFactory logBaseAdder() { return getLogBaseAdder(); }
}
