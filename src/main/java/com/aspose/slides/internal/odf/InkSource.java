/*
 * Holds an InkML source element: six string attributes that describe the capturing device,
 * optional traceFormat, sampleRate, latency, activeArea and channelProperties children, and a list
 * of sourceProperty children. parseContent reads the attributes first, then walks the child nodes,
 * handing each known child to its type's reader constructor and skipping the rest. writeTo emits
 * the same structure back, attributes before children. initDelegates builds handler objects, and
 * the setter handlers returned by the getters let outside code assign the private traceFormat,
 * sampleRate, latency, activeArea and channelProperties fields.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 InkML source element: describes the device that captured the ink.
 */
public class InkSource extends XmlElementBase
{
	/**
	 * One table serves two lookups: indices 0 to 5 are child element names matched in
	 * parseContent, and 6 to 11 are attribute names matched in readAttributes. The switch cases
	 * depend on this order, so inserting or reordering a name shifts every later case. Both
	 * lookups search the whole table, so an attribute named like a child (say latency) gets index
	 * 2 and is ignored, and a child element named model gets index 8 and is skipped.
	 */
	private static final NameTable childNames = new NameTable("traceFormat", "sampleRate", 
			"latency", "activeArea", "sourceProperty", "channelProperties", "xml:id", "manufacturer", 
			"model", "serialNo", "specificationRef", "description");

	private SampleRate.SampleRateAdder sampleRateAdder;

	private InkTraceFormat traceFormat;

	/**
	 * The returned handler's handle method stores its argument as traceFormat; the field is null
	 * until initDelegates has run.
	 */
	public final InkTraceFormat.TraceFormatHandler getTraceFormatSetter()
	{
		return traceFormatSetter;
	}

	/**
	 * The returned handler's accept method assigns sampleRate through the private setter.
	 */
	public final SampleRate.SampleRateSetter getSampleRateSetter()
	{
		return sampleRateSetter;
	}

	/**
	 * The returned handler's accept method assigns latency through the private setter.
	 */
	public final Latency.LatencySetter getLatencySetter()
	{
		return latencySetter;
	}

	private SampleRate sampleRate;
	private SampleRate.SampleRateSetter sampleRateSetter;

	private Latency latency;
	private Latency.LatencyAdder latencyAdder;
	private Latency.LatencySetter latencySetter;

	private String xmlId;

	private DspExtentElement activeArea;
	private DspExtentElement.ExtentAdder activeAreaAdder;
	private DspExtentElement.ExtentSetter activeAreaSetter;

	private String model;

	/**
	 * Repeated sourceProperty children in document order; reset creates it, and writeTo and
	 * getSourceProperties use it without a null check.
	 */
	private List<InkProperty> sourceProperties;

	private String manufacturer;

	private String serialNumber;

	private ChannelProperties channelProperties;

	private String specificationRef;

	private InkProperty.PropertyFilter sourcePropertyAdder;

	private InkProperty.PropertyHandler sourcePropertyAppender;

	private InkTraceFormat.TraceFormatFilter traceFormatAdder;

	private ChannelProperties.AddChannelPropertyHandler channelPropertiesAdder;

	private String description;

	private InkTraceFormat.TraceFormatHandler traceFormatSetter;

	private ChannelProperties.AppendChannelPropertyHandler channelPropertiesSetter;

	public InkSource()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		// Replacing the list drops any properties gathered before, so after a reset the source has
		// none.
		sourceProperties = new List<InkProperty>();
	}

	@Override
	protected void onInitialized()
	{

	}
	@Override
	protected void initDelegates()
	{
		// Every adder built here overrides only getDelegateId. Each setter pairs its identifier
		// with a method that forwards the argument to the matching private setter.
		traceFormatAdder = new InkTraceFormat.TraceFormatFilter() {
			
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser."
						+ "ink_CT_InkSourceElementData.AddTraceFormatInternal()";
			}
		};
		traceFormatSetter = new InkTraceFormat.TraceFormatHandler() {

			@Override
			public String getDelegateId() {
				return  "Aspose.Slides.PptxSerialization.PartParser.XmlParser"
						+ ".ink_CT_InkSourceElementData."
						+ "SetTraceFormatInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser."
						+ "ink_CT_TraceFormatElementData)";
			}

			@Override
			public void handle(InkTraceFormat value) {
				setTraceFormat(value);				
			}
		};
		sampleRateAdder = new SampleRate.SampleRateAdder() {
			
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser."
						+ "ink_CT_InkSourceElementData.AddSampleRateInternal()";
			}
		};
		sampleRateSetter = new SampleRate.SampleRateSetter() {
			
			@Override
			public void accept(SampleRate sampleRate) {
				setSampleRate(sampleRate);
				
			}
			
			@Override
			public String getDelegateId() {
				return  "Aspose.Slides.PptxSerialization.PartParser.XmlParser"
						+ ".ink_CT_InkSourceElementData."
						+ "SetSampleRateInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser."
						+ "ink_CT_SampleRateElementData)";
			}
		};
		latencyAdder = new Latency.LatencyAdder() {
			
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser."
						+ "ink_CT_InkSourceElementData.AddLatencyInternal()";
			}
		};
		latencySetter = new Latency.LatencySetter() {
			
			@Override
			public void accept(Latency type) {
				setLatency(type);
				
			}
			
			@Override
			public String getDelegateId() {
				return  "Aspose.Slides.PptxSerialization.PartParser.XmlParser"
						+ ".ink_CT_InkSourceElementData.SetLatencyInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser."
						+ "ink_CT_LatencyElementData)";
			}
		};

		activeAreaAdder = new DspExtentElement.ExtentAdder() {
			
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser."
						+ "ink_CT_InkSourceElementData.AddActiveAreaInternal()";
			}
		};
		activeAreaSetter = new DspExtentElement.ExtentSetter() {
			
			@Override
			public void accept(DspExtentElement value) {
				setActiveArea(value);
				
			}
			
			@Override
			public String getDelegateId() {
				return  "Aspose.Slides.PptxSerialization.PartParser.XmlParser"
						+ ".ink_CT_InkSourceElementData."
						+ "SetActiveAreaInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser."
						+ "ink_CT_ActiveAreaElementData)";
			}
		};
		sourcePropertyAdder = new InkProperty.PropertyFilter() {
			
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser."
						+ "ink_CT_InkSourceElementData.AddSourcePropertyInternal()";
			}
		};
		sourcePropertyAppender = new InkProperty.PropertyHandler() {
			
			@Override
			public String getDelegateId() {
				return  "Aspose.Slides.PptxSerialization.PartParser.XmlParser"
						+ ".ink_CT_InkSourceElementData."
						+ "AppendSourcePropertyInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser."
						+ "ink_CT_SourcePropertyElementData)";
			}
		};
		channelPropertiesAdder = new ChannelProperties.AddChannelPropertyHandler() {
			
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser."
						+ "ink_CT_InkSourceElementData.AddChannelPropertiesInternal()";
			}
		};
		channelPropertiesSetter = new ChannelProperties.AppendChannelPropertyHandler() {

			@Override
			public String getDelegateId() {
				return  "Aspose.Slides.PptxSerialization.PartParser.XmlParser"
						+ ".ink_CT_InkSourceElementData."
						+ "SetChannelPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser."
						+ "ink_CT_ChannelPropertiesElementData)";
			}

			@Override
			public void invoke(ChannelProperties value) {
				setChannelProperties(value);				
			}
		};

	}
	
	/**
	 * Reads a source from the element under the reader; this constructor does not call initialize
	 * itself, so any setup it needs has to come through parseElement.
	 */
	public InkSource(XmlReader reader)
	{
		parseElement(reader);
	}


	private void setActiveArea(DspExtentElement value)
	{
		activeArea = value;		
	}

	/**
	 * A name is looked up by local name first, and only when that hits no attribute case is it
	 * looked up again by qualified name. That second lookup is how a prefixed name such as xml:id,
	 * whose local part alone is not in the table, reaches case 6 when readQualifiedName supplies
	 * the prefixed form. Attributes named xmlns are passed over, and names that match no case
	 * leave every field unchanged.
	 */
	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getAttributeName())) {
				continue;
			}
			boolean processed = false;

			switch (childNames.indexOf(reader.getAttributeLocalName()))
			{
				case 6:
					xmlId = reader.getValue();
					processed = true;
					break;
				case 7:
					manufacturer = reader.getValue();
					processed = true;
					break;
				case 8:
					model = reader.getValue();
					processed = true;
					break;
				case 9:
					serialNumber = reader.getValue();
					processed = true;
					break;
				case 10:
					specificationRef = reader.getValue();
					processed = true;
					break;
				case 11:
					description = reader.getValue();
					processed = true;
					break;
			}

			if (!processed)
			{
				switch (childNames.indexOf(readQualifiedName(reader)))
				{
					case 6:
						xmlId = reader.getValue();

						break;
					case 7:
						manufacturer = reader.getValue();
						break;
					case 8:
						model = reader.getValue();

						break;
					case 9:
						serialNumber = reader.getValue();
						break;
					case 10:
						specificationRef = reader.getValue();

						break;
					case 11:
						description = reader.getValue();

						break;
				}
			}
		}
		// Moves the reader from the last attribute back to the element itself, so the
		// isEmptyElement check and the next read in parseContent start from the element node.
		reader.moveToElement();
	}

	public final void setModel(String value)
	{
		model = value;
	}

	public final void setManufacturer(String value)
	{
		manufacturer = value;
	}

	public final void setSpecificationRef(String value)
	{
		specificationRef = value;
	}

	public final void setDescription(String value)
	{
		description = value;
	}

	private void setChannelProperties(ChannelProperties value)
	{
		channelProperties = value;
	}

	public final void setSerialNumber(String value)
	{
		serialNumber = value;
	}

	private void setLatency(Latency value)
	{
		latency = value;
	}

	private void setSampleRate(SampleRate value)
	{
		sampleRate = value;
	}

	private void setTraceFormat(InkTraceFormat value)
	{
		traceFormat = value;
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		// The element's own name is captured before the attributes are visited; an end tag with
		// this name is what stops the loop below.
		String endName = reader.getName();
		readAttributes(reader);
		// A self-closing element has no content and no end tag, so reading on would consume the
		// nodes that follow it in the parent.
		if (reader.isEmptyElement()) {
			return;
		}
		// true right after skip(), which has already moved the reader on
		boolean res = false;
		do
		{
			// After a skip the reader already sits on the next node, so that node is examined
			// without another read; otherwise read advances. The method returns when read returns
			// false or when the closing tag named endName is reached.
			if (res && !reader.isDone() || reader.read())
			{
				res = false;
				// node type 15 is an end element, 1 an element
				if (reader.getNodeType() != 15 ||
						!StringHelper.equals(reader.getName(), endName))
				{
					if (reader.getNodeType() != 1)
					{
						continue;
					}
					// A repeated traceFormat, sampleRate, latency, activeArea or channelProperties
					// child replaces the earlier one, while every sourceProperty is kept in order.
					// Unknown names and the attribute indices above 5 fall to default.
					switch (childNames.indexOf(reader.getName()))
					{
						case 0:
							traceFormat = new InkTraceFormat(reader);
							continue;
						case 1:
							sampleRate = new SampleRate(reader);
							continue;
						case 2:
							latency = new Latency(reader);
							continue;
						case 3:
							activeArea = new DspExtentElement(reader);
							continue;
						case 4:
							InkProperty sourceProperty = new InkProperty(reader);
							sourceProperties.addItem(sourceProperty);
							continue;
						case 5:
							channelProperties = new ChannelProperties(reader);
							continue;
						default:
							reader.skip();
							res = true;
							continue;
					}
				}
			}
			return;
		} while (true);
	}

	public final void setXmlId(String value)
	{
		xmlId = value;
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name)
	{
		// The caller chooses this element's prefix and name, but every child below is written with
		// the inkml prefix.
		writer.writeStartElement(prefix, name, null);

		// xml:id is written even when null, and each other attribute only when it is set. All
		// attributes come before any child element because the writer cannot add attributes once
		// child content has started.
		writer.writeAttributeString("xml:id", xmlId);
		if (manufacturer != null)
		{
			writer.writeAttributeString("manufacturer", manufacturer);
		}
		if (model != null)
		{
			writer.writeAttributeString("model", model);
		}
		if (serialNumber != null)
		{
			writer.writeAttributeString("serialNo", serialNumber);
		}

		if (specificationRef != null)
		{
			writer.writeAttributeString("specificationRef", specificationRef);
		}

		if (description != null)
		{
			writer.writeAttributeString("description", description);
		}

		// Children follow the order of indices 0 to 5 in childNames: traceFormat, sampleRate,
		// latency, activeArea, each sourceProperty, then channelProperties.
		if (traceFormat != null)
		{
			traceFormat.writeTo("inkml", writer, "traceFormat");
		}


		if (sampleRate != null)
		{
			sampleRate.writeTo("inkml", writer, "sampleRate");
		}

		if (latency != null)
		{
			latency.writeTo("inkml", writer,"latency");
		}

		if (activeArea != null)
		{
			activeArea.writeTo("inkml", writer,"activeArea");
		}

		// The finally block disposes the enumerator if it implements IDisposable, even when
		// writing one of the properties throws.
		List.Enumerator<InkProperty> enumerator = sourceProperties.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				enumerator.next().writeTo("inkml", writer, "sourceProperty");
			}
		}
		finally
		{
			if (TypeHelper.isInstanceOf(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}
		if (channelProperties != null)
		{
			channelProperties.writeTo("inkml", writer, "channelProperties");
		}

		writer.writeEndElement();
	}

	/**
	 * Delegate type whose accept receives an InkSource, for a parent that holds one.
	 */
	public static abstract class InkSourceSetter
            extends Delegate {
		public abstract void accept(InkSource value);
	}

	public static abstract class InkSourceAdder
            extends Delegate {
	}

	public final InkTraceFormat getTraceFormat()
	{
		return traceFormat;
	}

	/**
	 Get the ActiveAreaSetter value.

	 @return The delegate that provides the handler.
	 */
	public final DspExtentElement.ExtentSetter getActiveAreaSetter()
	{
		return activeAreaSetter;
	}

	/**
	 Get the ChannelPropertiesSetter value.

	 @return The delegate that provides the handler.
	 */
	public final ChannelProperties.AppendChannelPropertyHandler getChannelPropertiesSetter()
	{
		return channelPropertiesSetter;
	}

	public final SampleRate getSampleRate()
	{
		return sampleRate;
	}

	public final String getXmlId()
	{
		return xmlId;
	}

	public final Latency getLatency()
	{
		return latency;
	}

	public final DspExtentElement getActiveArea()
	{
		return activeArea;
	}

	public final String getManufacturer()
	{
		return manufacturer;
	}

	/**
	 * Returns the properties as an array in the order they were parsed.
	 */
	public final InkProperty[] getSourceProperties()
	{
		return sourceProperties.toArray(new InkProperty[0]);
	}

	public final ChannelProperties getChannelProperties()
	{
		return channelProperties;
	}

	public final String getModel()
	{
		return model;
	}

	/**
	 Get the SerialNumber value.

	 @return The value.
	 */
	public final String getSerialNumber()
	{
		return serialNumber;
	}

	public final String getSpecificationRef()
	{
		return specificationRef;
	}

	public final String getDescription()
	{
		return description;
	}
}
