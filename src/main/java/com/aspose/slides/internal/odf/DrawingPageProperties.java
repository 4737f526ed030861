/*
 * Holds the drawing-page properties of an ODF style element: it reads them from an XmlReader and
 * writes them back through an XmlWriter. reset gives every enum-like int 0, every tri-state byte
 * -1, the gradient step count the all-ones 32-bit value, the direction forwardDirection and the
 * duration defaultDuration. writeTo treats exactly these values, and null strings, as unset and
 * omits the matching attribute. parseContent reads the attributes through readAttributes first,
 * then walks the child elements. It keeps one sound child and collects every other child as
 * AnyElementData, and writeTo replays these after the attributes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

public class DrawingPageProperties extends com.aspose.slides.internal.odf.XmlElementBase
{
	/**
	 * Parsed once from the literal direction value; reset uses it as the default smilDirection,
	 * and writeTo omits smil:direction while the field still equals it.
	 */
	public final static int forwardDirection = SmilDirection.parse("forward");
	/**
	 * Zero-length duration that reset copies into duration; writeTo writes presentation:duration
	 * only when duration differs from it.
	 */
	public final static com.aspose.slides.ms.System.TimeSpan defaultDuration =
		com.aspose.slides.ms.System.TimeSpan.Zero.Clone();
	/**
	 * Positions in this table are the case labels in readAttributes and parseContent: index 0 is
	 * the sound child, and indices 1 to 34 are attributes. For example, indexOf("draw:fill-color")
	 * gives 2, which selects the fillColor branch, so reordering the array changes which field
	 * each name is stored in.
	 */
	private static final com.aspose.slides.internal.util.NameTable attributeNames = new
		com.aspose.slides.internal.util.NameTable(new String[]{"sound", "draw:fill", "draw:fill-color",
			"draw:secondary-fill-color", "draw:fill-gradient-name", "draw:gradient-step-count",
			"draw:fill-hatch-name", "draw:fill-hatch-solid", "draw:fill-image-name", "style:repeat",
			"draw:fill-image-width", "draw:fill-image-height", "draw:fill-image-ref-point-x",
			"draw:fill-image-ref-point-y", "draw:fill-image-ref-point", "draw:tile-repeat-offset",
			"draw:opacity", "draw:opacity-name", "svg:fill-rule", "presentation:transition-type",
			"presentation:transition-style", "presentation:transition-speed", "smil:type",
			"smil:subtype", "smil:direction", "smil:fadeColor", "presentation:duration",
			"presentation:visibility", "draw:background-size", "presentation:background-objects-visible",
			"presentation:background-visible", "presentation:display-header",
			"presentation:display-footer", "presentation:display-page-number",
			"presentation:display-date-time"});
	/**
	 * Delegate objects built by initDelegates; of the four, only elementAdder has behaviour in
	 * this class.
	 */
	private SoundElement.AddSoundDelegate soundDelegate;
	private SoundElement.SetSoundDelegate soundSetter;
	private com.aspose.slides.internal.odf.UnsupportedOuterXmlElementData.ObjectDefaultsAdder
		anyElementAdder;
	private com.aspose.slides.internal.odf.AnyElementData.AnyElementAppender elementAdder;
	/**
	 * Single sound child: a later sound element in the input replaces an earlier one, and writeTo
	 * emits it after all attributes.
	 */
	private SoundElement sound;
	private int fill;
	private String fillColor;
	private String secondaryFillColor;
	private String gradientName;
	/**
	 * Held in a long so the full unsigned 32-bit range fits; 4294967295 (all 32 bits set) is the
	 * unset marker that reset assigns and writeTo skips.
	 */
	private long gradientStepCount;
	private String hatchName;
	// Tri-state flags: -1 = not set, 1 = true, anything else = false
	private byte hatchSolid;
	private String fillImageName;
	private int styleRepeat;
	private String fillImageWidth;
	private String fillImageHeight;
	private String fillImageRefPointX;
	private String fillImageRefPointY;
	private int fillImageRefPoint;
	private String tileRepeatOffset;
	private String opacity;
	private String opacityName;
	private int fillRule;
	private int transitionType;
	private int transitionStyle;
	private int transitionSpeed;
	private String smilType;
	private String smilSubtype;
	private int smilDirection;
	private String fadeColor;
	/**
	 * This object's own TimeSpan, which parsed and default values are copied into rather than
	 * assigned to.
	 */
	private com.aspose.slides.ms.System.TimeSpan duration = new com.aspose.slides.ms.System.TimeSpan();
	private int visibility;
	private int backgroundSize;
	private byte backgroundObjectsVisible;
	private byte backgroundVisible;
	private byte displayHeader;
	private byte displayFooter;
	private byte displayPageNumber;
	private byte displayDateTime;
	/**
	 * Child elements other than sound, in input order; reset recreates the list and writeTo writes
	 * each one back in the same order.
	 */
	private List<com.aspose.slides.internal.odf.AnyElementData> elements;

	public final int getFill()
	{
		return fill;
	}

	public final void setFill(int value)
	{
		fill = value;
	}

	public final String getFillColor()
	{
		return fillColor;
	}

	public final void setFillColor(String value)
	{
		fillColor = value;
	}

	public final String getGradientName()
	{
		return gradientName;
	}

	public final void setGradientName(String value)
	{
		gradientName = value;
	}

	public final String getFillImageName()
	{
		return fillImageName;
	}

	public final void setFillImageName(String value)
	{
		fillImageName = value;
	}

	public final int getStyleRepeat()
	{
		return styleRepeat;
	}

	public final void setStyleRepeat(int value)
	{
		styleRepeat = value;
	}

	public final String getFillImageWidth()
	{
		return fillImageWidth;
	}

	public final void setFillImageWidth(String value)
	{
		fillImageWidth = value;
	}

	public final String getFillImageHeight()
	{
		return fillImageHeight;
	}

	public final void setFillImageHeight(String value)
	{
		fillImageHeight = value;
	}

	public final String getFillImageRefPointX()
	{
		return fillImageRefPointX;
	}

	public final void setFillImageRefPointX(String value)
	{
		fillImageRefPointX = value;
	}

	public final String getFillImageRefPointY()
	{
		return fillImageRefPointY;
	}

	public final void setFillImageRefPointY(String value)
	{
		fillImageRefPointY = value;
	}

	public final int getFillImageRefPoint()
	{
		return fillImageRefPoint;
	}

	public final void setFillImageRefPoint(int value)
	{
		fillImageRefPoint = value;
	}

	public final void setTileRepeatOffset(String value)
	{
		tileRepeatOffset = value;
	}

	public final String getOpacity()
	{
		return opacity;
	}

	public final void setOpacity(String value)
	{
		opacity = value;
	}

	public final int getVisibility()
	{
		return visibility;
	}

	public final void setVisibility(int value)
	{
		visibility = value;
	}

	/**
	 * The flag bytes returned and accepted here follow the tri-state convention of the fields, so
	 * callers should compare with 1 and -1 instead of treating the byte as a boolean.
	 */
	public final byte getBackgroundObjectsVisible()
	{
		return backgroundObjectsVisible;
	}

	public final void setBackgroundObjectsVisible(byte value)
	{
		backgroundObjectsVisible = value;
	}

	public final void setDisplayHeader(byte value)
	{
		displayHeader = value;
	}

	public final byte getDisplayFooter()
	{
		return displayFooter;
	}

	public final void setDisplayFooter(byte value)
	{
		displayFooter = value;
	}

	public final byte getDisplayPageNumber()
	{
		return displayPageNumber;
	}

	public final void setDisplayPageNumber(byte value)
	{
		displayPageNumber = value;
	}

	public final byte getDisplayDateTime()
	{
		return displayDateTime;
	}

	public final void setDisplayDateTime(byte value)
	{
		displayDateTime = value;
	}

	public DrawingPageProperties()
	{
		this.initialize();
	}

	public DrawingPageProperties(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		this.parseElement(reader);
	}

	/**
	 * Target of elementAdder's append, so elements appended through the delegate land in the same
	 * list that parseContent fills directly.
	 */
	private void addElement(com.aspose.slides.internal.odf.AnyElementData element)
	{
		elements.addItem(element);
	}

	/**
	 * Restores the unset marker of each non-string field; writeTo compares against these exact
	 * values to decide whether to write an attribute. Changing a default here without changing the
	 * matching test in writeTo would make the attribute appear or vanish on output. A fresh
	 * elements list drops children left from any earlier parse.
	 */
	@Override
	protected void reset()
	{
		fill = 0;
		gradientStepCount = 4294967295L;
		hatchSolid = -1;
		styleRepeat = 0;
		fillImageRefPoint = 0;
		fillRule = 0;
		transitionType = 0;
		transitionStyle = 0;
		transitionSpeed = 0;
		smilDirection = forwardDirection;
		// Copies the default into the field's existing instance instead of assigning the static
		// object to it, so the later copyTo calls in readAttributes write into this object's own
		// TimeSpan.
		defaultDuration.copyTo(duration);
		visibility = 0;
		backgroundSize = 0;
		backgroundObjectsVisible = -1;
		backgroundVisible = -1;
		displayHeader = -1;
		displayFooter = -1;
		displayPageNumber = -1;
		displayDateTime = -1;
		elements = new List<com.aspose.slides.internal.odf.AnyElementData>();
	}

	@Override
	protected void onInitialized()
	{
	}

	/**
	 * soundDelegate, soundSetter and anyElementAdder override only getDelegateId; elementAdder
	 * also forwards append to addElement.
	 */
	@Override
	protected void initDelegates()
	{
		soundDelegate = new SoundElement.AddSoundDelegate()
		{
			@Override
			public String getDelegateId() {
				return
				"Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleDrawingPagePropertiesContentElementData.AddSoundInternal()";
			}
		};
		soundSetter = new SoundElement.SetSoundDelegate()
		{
			@Override
			public String getDelegateId() {
				return
				"Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleDrawingPagePropertiesContentElementData.SetSoundInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfpres_CT_SoundElementData)";
			}
		};
		anyElementAdder = new UnsupportedOuterXmlElementData.ObjectDefaultsAdder()
		{
			@Override
			public String getDelegateId() {
				return
				"Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleDrawingPagePropertiesContentElementData.AddAnyElementInternal()";
			}
		};
		elementAdder = new AnyElementData.AnyElementAppender()
		{
			@Override
			public void append(AnyElementData element)
			{
				addElement(element);
			}

			@Override
			public String getDelegateId() {
				return
				"Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleDrawingPagePropertiesContentElementData.AppendAnyElementInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.AnyElementData)";
			}
		};
	}

	/**
	 * Stops right after the attributes for an empty element, since such an element has no closing
	 * node for the loop to find. Otherwise it reads node by node until a node of type 15 carrying
	 * the starting element's name, and it dispatches nodes of type 1 by name. Example: a sound
	 * child and two other children leave sound set and two entries in elements, in document order.
	 */
	@Override
	protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		// Saved before readAttributes moves the reader, so the loop can recognise this element's
		// own closing node.
		String loopName = reader.getName();
		this.readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		while (reader.read())
		{
			if (reader.getNodeType() == 15 && com.aspose.slides.ms.System.StringExtensions.equals(reader.getName(), loopName))
			{
				return;
			}
			switch (reader.getNodeType())
			{
				case 1:
					switch (attributeNames.indexOf(reader.getName()))
					{
						case 0:
							sound = new SoundElement(reader);
							break;
						// Any name not at index 0 of the table falls here, including names that
						// match attribute entries, and is kept verbatim as AnyElementData.
						default:
						{
							com.aspose.slides.internal.odf.AnyElementData element = new
								com.aspose.slides.internal.odf.AnyElementData(reader);
							elements.addItem(element);
							break;
						}
					}
					break;
			}
		}
	}

	/**
	 * Each attribute is looked up first by its local name and, if that finds no handled entry,
	 * again by the qualified name from readQualifiedName. The two switches set the same fields, so
	 * both must change together when an attribute is added. Namespace declarations are skipped,
	 * unknown attributes are dropped and not written back, and a repeated attribute keeps its last
	 * value.
	 */
	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}
			boolean parsed = false;
			switch (attributeNames.indexOf(reader.getLocalName()))
			{
				case 1:
					fill = DrawFillType.parse(reader.getValue());
					parsed = true;
					break;
				case 2:
					fillColor = reader.getValue();
					parsed = true;
					break;
				case 3:
					secondaryFillColor = reader.getValue();
					parsed = true;
					break;
				case 4:
					gradientName = reader.getValue();
					parsed = true;
					break;
				case 5:
					// Keeps only the low 32 bits, so the stored value lies in 0 to 4294967295; a
					// parsed value whose low 32 bits are all set equals the unset marker and is
					// therefore not written back.
					gradientStepCount = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL;
					parsed = true;
					break;
				case 6:
					hatchName = reader.getValue();
					parsed = true;
					break;
				case 7:
					hatchSolid = parseTriState(reader.getValue());
					parsed = true;
					break;
				case 8:
					fillImageName = reader.getValue();
					parsed = true;
					break;
				case 9:
					styleRepeat = FillImageRepeat.parse(reader.getValue());
					parsed = true;
					break;
				case 10:
					fillImageWidth = reader.getValue();
					parsed = true;
					break;
				case 11:
					fillImageHeight = reader.getValue();
					parsed = true;
					break;
				case 12:
					fillImageRefPointX = reader.getValue();
					parsed = true;
					break;
				case 13:
					fillImageRefPointY = reader.getValue();
					parsed = true;
					break;
				case 14:
					fillImageRefPoint = ImageRefPoint.parse(reader.getValue());
					parsed = true;
					break;
				case 15:
					tileRepeatOffset = reader.getValue();
					parsed = true;
					break;
				case 16:
					opacity = reader.getValue();
					parsed = true;
					break;
				case 17:
					opacityName = reader.getValue();
					parsed = true;
					break;
				case 18:
					fillRule = SvgFillRule.parse(reader.getValue());
					parsed = true;
					break;
				case 19:
					transitionType = AdvanceMode.parse(reader.getValue());
					parsed = true;
					break;
				case 20:
					transitionStyle = TransitionType.parse(reader.getValue());
					parsed = true;
					break;
				case 21:
					transitionSpeed = TransitionSpeed.parse(reader.getValue());
					parsed = true;
					break;
				case 22:
					smilType = reader.getValue();
					parsed = true;
					break;
				case 23:
					smilSubtype = reader.getValue();
					parsed = true;
					break;
				case 24:
					smilDirection = SmilDirection.parse(reader.getValue());
					parsed = true;
					break;
				case 25:
					fadeColor = reader.getValue();
					parsed = true;
					break;
				case 26:
					// The parsed value is copied into this object's duration, leaving the shared
					// defaultDuration as it was.
					parseDuration(reader.getValue()).copyTo(duration);
					parsed = true;
					break;
				case 27:
					visibility = VisibilityState.parse(reader.getValue());
					parsed = true;
					break;
				case 28:
					backgroundSize = BackgroundSizeMode.parse(reader.getValue());
					parsed = true;
					break;
				case 29:
					backgroundObjectsVisible = parseTriState(reader.getValue());
					parsed = true;
					break;
				case 30:
					backgroundVisible = parseTriState(reader.getValue());
					parsed = true;
					break;
				case 31:
					displayHeader = parseTriState(reader.getValue());
					parsed = true;
					break;
				case 32:
					displayFooter = parseTriState(reader.getValue());
					parsed = true;
					break;
				case 33:
					displayPageNumber = parseTriState(reader.getValue());
					parsed = true;
					break;
				case 34:
					displayDateTime = parseTriState(reader.getValue());
					parsed = true;
					break;
			}
			if (parsed)
			{
				continue;
			}
			// Second lookup with the qualified name, reached only when the local-name switch set
			// no field.
			switch (attributeNames.indexOf(readQualifiedName(reader)))
			{
				case 1:
					fill = DrawFillType.parse(reader.getValue());
					break;
				case 2:
					fillColor = reader.getValue();
					break;
				case 3:
					secondaryFillColor = reader.getValue();
					break;
				case 4:
					gradientName = reader.getValue();
					break;
				case 5:
					gradientStepCount = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL;
					break;
				case 6:
					hatchName = reader.getValue();
					break;
				case 7:
					hatchSolid = parseTriState(reader.getValue());
					break;
				case 8:
					fillImageName = reader.getValue();
					break;
				case 9:
					styleRepeat = FillImageRepeat.parse(reader.getValue());
					break;
				case 10:
					fillImageWidth = reader.getValue();
					break;
				case 11:
					fillImageHeight = reader.getValue();
					break;
				case 12:
					fillImageRefPointX = reader.getValue();
					break;
				case 13:
					fillImageRefPointY = reader.getValue();
					break;
				case 14:
					fillImageRefPoint = ImageRefPoint.parse(reader.getValue());
					break;
				case 15:
					tileRepeatOffset = reader.getValue();
					break;
				case 16:
					opacity = reader.getValue();
					break;
				case 17:
					opacityName = reader.getValue();
					break;
				case 18:
					fillRule = SvgFillRule.parse(reader.getValue());
					break;
				case 19:
					transitionType = AdvanceMode.parse(reader.getValue());
					break;
				case 20:
					transitionStyle = TransitionType.parse(reader.getValue());
					break;
				case 21:
					transitionSpeed = TransitionSpeed.parse(reader.getValue());
					break;
				case 22:
					smilType = reader.getValue();
					break;
				case 23:
					smilSubtype = reader.getValue();
					break;
				case 24:
					smilDirection = SmilDirection.parse(reader.getValue());
					break;
				case 25:
					fadeColor = reader.getValue();
					break;
				case 26:
					parseDuration(reader.getValue()).copyTo(duration);
					break;
				case 27:
					visibility = VisibilityState.parse(reader.getValue());
					break;
				case 28:
					backgroundSize = BackgroundSizeMode.parse(reader.getValue());
					break;
				case 29:
					backgroundObjectsVisible = parseTriState(reader.getValue());
					break;
				case 30:
					backgroundVisible = parseTriState(reader.getValue());
					break;
				case 31:
					displayHeader = parseTriState(reader.getValue());
					break;
				case 32:
					displayFooter = parseTriState(reader.getValue());
					break;
				case 33:
					displayPageNumber = parseTriState(reader.getValue());
					break;
				case 34:
					displayDateTime = parseTriState(reader.getValue());
					break;
			}
		}
		// Returns the reader from the last attribute to the element node, so parseContent's
		// isEmptyElement test and the reads that follow start from the element itself.
		reader.moveToElement();
	}

	/**
	 * Writes all attributes before any child content, because an XmlWriter accepts attributes only
	 * while the start tag is still open; the sound child and then the collected elements follow.
	 * Each non-string attribute is written only when it differs from the marker that reset
	 * assigns, and each string attribute only when it is not null.
	 */
	@Override
	public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String
		localName)
	{
		writer.writeStartElement(prefix, localName, null);
		if (fill != 0)
		{
			writer.writeAttributeString("draw:fill", DrawFillType.format(fill));
		}
		if (fillColor != null)
		{
			writer.writeAttributeString("draw:fill-color", fillColor);
		}
		if (secondaryFillColor != null)
		{
			writer.writeAttributeString("draw:secondary-fill-color", secondaryFillColor);
		}
		if (gradientName != null)
		{
			writer.writeAttributeString("draw:fill-gradient-name", gradientName);
		}
		// The mask limits the comparison to the low 32 bits, the same range that readAttributes
		// stores.
		if ((gradientStepCount & 0xFFFFFFFFL) != 4294967295L)
		{
			writer.writeAttributeString("draw:gradient-step-count",
				com.aspose.slides.ms.System.Xml.XmlIntegerConverter.format(gradientStepCount));
		}
		if (hatchName != null)
		{
			writer.writeAttributeString("draw:fill-hatch-name", hatchName);
		}
		// Tri-state output: -1 omits the attribute, 1 writes "true" and any other value writes
		// "false"; for example, 0 gives "false".
		if (hatchSolid != -1)
		{
			writer.writeAttributeString("draw:fill-hatch-solid", hatchSolid == 1 ? "true" : "false");
		}
		if (fillImageName != null)
		{
			writer.writeAttributeString("draw:fill-image-name", fillImageName);
		}
		if (styleRepeat != 0)
		{
			writer.writeAttributeString("style:repeat", FillImageRepeat.format(styleRepeat));
		}
		if (fillImageWidth != null)
		{
			writer.writeAttributeString("draw:fill-image-width", fillImageWidth);
		}
		if (fillImageHeight != null)
		{
			writer.writeAttributeString("draw:fill-image-height", fillImageHeight);
		}
		if (fillImageRefPointX != null)
		{
			writer.writeAttributeString("draw:fill-image-ref-point-x", fillImageRefPointX);
		}
		if (fillImageRefPointY != null)
		{
			writer.writeAttributeString("draw:fill-image-ref-point-y", fillImageRefPointY);
		}
		if (fillImageRefPoint != 0)
		{
			writer.writeAttributeString("draw:fill-image-ref-point", ImageRefPoint.format(fillImageRefPoint));
		}
		if (tileRepeatOffset != null)
		{
			writer.writeAttributeString("draw:tile-repeat-offset", tileRepeatOffset);
		}
		if (opacity != null)
		{
			writer.writeAttributeString("draw:opacity", opacity);
		}
		if (opacityName != null)
		{
			writer.writeAttributeString("draw:opacity-name", opacityName);
		}
		if (fillRule != 0)
		{
			writer.writeAttributeString("svg:fill-rule", SvgFillRule.format(fillRule));
		}
		if (transitionType != 0)
		{
			writer.writeAttributeString("presentation:transition-type", AdvanceMode.format(transitionType));
		}
		if (transitionStyle != 0)
		{
			writer.writeAttributeString("presentation:transition-style", TransitionType.format(transitionStyle));
		}
		if (transitionSpeed != 0)
		{
			writer.writeAttributeString("presentation:transition-speed", TransitionSpeed.format(transitionSpeed));
		}
		if (smilType != null)
		{
			writer.writeAttributeString("smil:type", smilType);
		}
		if (smilSubtype != null)
		{
			writer.writeAttributeString("smil:subtype", smilSubtype);
		}
		// Compared with forwardDirection rather than 0, because that is the value reset assigns.
		if (smilDirection != forwardDirection)
		{
			writer.writeAttributeString("smil:direction", SmilDirection.format(smilDirection));
		}
		if (fadeColor != null)
		{
			writer.writeAttributeString("smil:fadeColor", fadeColor);
		}
		if (com.aspose.slides.ms.System.TimeSpan.isNotEqual(duration, defaultDuration))
		{
			// Passes a copy, so formatDuration works on its own value and not on the field.
			writer.writeAttributeString("presentation:duration", formatDuration(duration.Clone()));
		}
		if (visibility != 0)
		{
			writer.writeAttributeString("presentation:visibility", VisibilityState.format(visibility));
		}
		if (backgroundSize != 0)
		{
			writer.writeAttributeString("draw:background-size", BackgroundSizeMode.format(backgroundSize));
		}
		if (backgroundObjectsVisible != -1)
		{
			writer.writeAttributeString("presentation:background-objects-visible",
				backgroundObjectsVisible == 1 ? "true" : "false");
		}
		if (backgroundVisible != -1)
		{
			writer.writeAttributeString("presentation:background-visible", backgroundVisible == 1 ? "true" : "false");
		}
		if (displayHeader != -1)
		{
			writer.writeAttributeString("presentation:display-header", displayHeader == 1 ? "true" : "false");
		}
		if (displayFooter != -1)
		{
			writer.writeAttributeString("presentation:display-footer", displayFooter == 1 ? "true" : "false");
		}
		if (displayPageNumber != -1)
		{
			writer.writeAttributeString("presentation:display-page-number", displayPageNumber == 1 ? "true" : "false");
		}
		if (displayDateTime != -1)
		{
			writer.writeAttributeString("presentation:display-date-time", displayDateTime == 1 ? "true" : "false");
		}
		if (sound != null)
		{
			// Written under a fixed prefix and name, whatever name the sound element was read
			// with.
			sound.writeTo("presentation", writer, "sound");
		}
		List.Enumerator<AnyElementData> enumerator = elements.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				AnyElementData i = enumerator.next();
				// Each stored element is written with an empty prefix and an empty local name.
				i.writeTo("", writer, "");
			}
		}
		finally
		{
			// Runs in finally so the enumerator is disposed even if writing a child throws, but
			// only when it implements IDisposable.
			if (com.aspose.slides.ms.System.TypeHelper.isInstanceOf(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}
		writer.writeEndElement();
	}
}
