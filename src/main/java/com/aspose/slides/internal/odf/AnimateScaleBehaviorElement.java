/*
 * Reads and writes a scale animation behavior element: readAttributes fills zoomContents and
 * p14:bounceEnd, parseContent then walks the cBhvr, by, from and to children, and writeTo emits
 * attributes first and children after them. Absent values are marked by sentinels that reset
 * assigns: -1 for zoomContents and NaN for bounceEnd. writeTo leaves out any attribute still
 * holding its sentinel. The by, from and to points can also be created empty through the adder
 * delegates, and each adder throws if its point already exists.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.FloatExtensions;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/** 
 Represents CT_TLAnimateScaleBehaviorElement complex type.
*/
public class AnimateScaleBehaviorElement extends XmlElementBase {
	/**
	 * Tri-state flag where -1 means absent; writeTo writes 1 as "1" and any other non-absent value
	 * as "0".
	 */
	private byte zoomContents;
	/**
	 * Held in percent units, converted from and to thousandths when needed; NaN means absent.
	 */
	private float bounceEnd;
	/**
	 * onInitialized creates an empty one and a parsed cBhvr child replaces it; writeTo calls it
	 * without a null check.
	 */
	private CommonBehavior behavior;
	private PointNode by;
	private PointNode from;
	private PointNode to;

	/**
	 * One table serves both child element names (indices 0 to 3) and attribute names (4 and 5);
	 * the numeric cases in readAttributes and parseContent depend on this order, so reordering or
	 * inserting entries breaks both switches.
	 */
	private static final NameTable attributeNames
		= new NameTable
			(
				"cBhvr",
				"by",
				"from",
				"to",
				"zoomContents",
				"p14:bounceEnd");

	/** 
	 Initializes a new instance of the <see cref="CT_TLAnimateScaleBehaviorElementData"/> class.
	*/
	public AnimateScaleBehaviorElement() {
		initialize();
	}

	/** 
	 Initializes a new instance of the <see cref="CT_TLAnimateScaleBehaviorElementData"/> class.
	 
	 @param reader XmlReader instance to read.
	*/
	public AnimateScaleBehaviorElement(XmlReader reader) {
		parseElement(reader);
	}

	/** 
	 Processes xml element attributes in AnimateScaleBehaviorElement.
	 
	 @param reader XmlReader instance to read.
	*/
	private void readAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			// Namespace declarations are not data attributes and are passed over.
			if ("xmlns".equals(reader.getPrefix())) {
				continue;
			}

			boolean processed = false;

			// The first lookup uses the name as the reader reports it; only if nothing matched is
			// the name from readQualifiedName looked up with the same cases.
			switch (attributeNames.indexOf(reader.getName())) {
				case 4/*"zoomContents"*/:
					zoomContents = parseNullableBoolean(reader.getValue());
					processed = true;
					break;
				case 5/*"p14:bounceEnd"*/:
					// A value ending in '%' is read directly as a percent, so "50%" gives 50.0;
					// otherwise it is an integer in thousandths, so "50000" / 1000 also gives
					// 50.0.
					bounceEnd = reader.getValue()
						.charAt(reader.getValue().length() - 1) == '%' ? 
						(float) XmlIntegerConverter.toDouble(StringHelper.substring(reader.getValue(), 0,
							reader.getValue().length() - 1)) :
						XmlIntegerConverter.toInt32(reader.getValue()) / 1000.0f;
					processed = true;
					break;
			}

			if (processed) {
				continue;
			}

			switch (attributeNames.indexOf(readQualifiedName(reader))) {
				case 4/*"zoomContents"*/:
					zoomContents = parseNullableBoolean(reader.getValue());
					break;
				case 5/*"p14:bounceEnd"*/:
					bounceEnd = reader.getValue()
						.charAt(reader.getValue().length() - 1) == '%' ? 
						(float) XmlIntegerConverter.toDouble(StringHelper.substring(reader.getValue(), 0,
							reader.getValue().length() - 1)) :
						XmlIntegerConverter.toInt32(reader.getValue()) / 1000.0f;
					break;
			}
		}

		// Returns the reader from the last attribute to the element node, so parseContent can test
		// isEmptyElement and read the children.
		reader.moveToElement();
	}

	@Override
	protected void reset() {
		zoomContents = -1;
		bounceEnd = Float.NaN;
	}

	@Override
	protected void onInitialized() {
		behavior = new CommonBehavior();
	}

	private PointNode.PointFactory byAdder;
	public final PointNode.PointFactory getByAdder() {
		return byAdder;
	}

	private PointNode.PointBase bySetter;
	private PointNode.PointFactory fromAdder;
	private PointNode.PointBase fromSetter;
	private PointNode.PointFactory toAdder;
	private PointNode.PointBase toSetter;

	@Override
	protected void initDelegates() {
		// Each adder delegate goes through addBy, addFrom or addTo and so keeps the one-point
		// rule; the string is only the identifier that getDelegateId returns.
		byAdder = new PointNode.PointFactory() {
			@Override
			public PointNode create() {
				return addBy();
			}
			
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimateScaleBehaviorElementData.AddByInternal()";
			}
		};

		// The setter delegates override only getDelegateId and hold no point logic.
		bySetter = new PointNode.PointBase() {
			
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimateScaleBehaviorElementData.SetByInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLPointElementData)";
			}
		};

		fromAdder = new PointNode.PointFactory() {
			@Override
			public PointNode create() {
				return addFrom();
			}
			
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimateScaleBehaviorElementData.AddFromInternal()";
			}
		};

		fromSetter = new PointNode.PointBase() {
			
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimateScaleBehaviorElementData.SetFromInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLPointElementData)";
			}
		};

		toAdder = new PointNode.PointFactory() {
			@Override
			public PointNode create() {
				return addTo();
			}
			
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimateScaleBehaviorElementData.AddToInternal()";
			}
		};

		toSetter = new PointNode.PointBase() {
			
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimateScaleBehaviorElementData.SetToInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLPointElementData)";
			}
		};
	}

	public final void setZoomContents(byte value) {
		zoomContents = value;
	}

	/** 
	 Process a subtree of inner elements of AnimateScaleBehaviorElement.
	 
	 @param reader XmlReader instance to read.
	*/
	@Override
	protected void parseContent(XmlReader reader) {
		String elementName = reader.getLocalName();

		readAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}

		// true when a skip has already moved the reader to the next node
		boolean readNext = false;

		// After a skip the reader already stands on the next node, so read() is not called again
		// unless input has ended.
		while ((readNext && !reader.isEof()) || reader.read()) {
			readNext = false;

			switch (reader.getNodeType()) {
				case 15 /* EndElement */:
					// Only an end tag with this element's own local name stops parsing; nested end
					// tags fall through.
					if (StringHelper.areEqual(reader.getLocalName(), elementName)) {
						return;
					}
					break;
				case 1 /* Element */:
					switch (attributeNames.indexOf(reader.getLocalName())) {
						// <cBhvr>
						case 0/*"cBhvr"*/:
							// Each known child is parsed by its own constructor; a repeated child
							// replaces the earlier one without error.
							behavior = new CommonBehavior(reader);
							break;
						// <by>
						case 1/*"by"*/:
							by = new PointNode(reader);
							break;
						// <from>
						case 2/*"from"*/:
							from = new PointNode(reader);
							break;
						// <to>
						case 3/*"to"*/:
							to = new PointNode(reader);
							break;
						
						default:
							// Unknown children, and children whose name matches only an attribute
							// entry, are skipped whole.
							reader.skip();
							readNext = true;
							break;
					}
					break;
			}
		}
	}

	
	@Override
	public void writeTo(String writerPrefix, XmlWriter writer, String elementName) {
		writer.writeStartElement(writerPrefix, elementName, null /* default namespace */);

		if (zoomContents != (byte) -1) {
			writer.writeAttributeString("zoomContents", zoomContents == 1 ? "1" :"0");
		}
		// In percent mode the value is written followed by "%"; otherwise it is scaled back to
		// rounded thousandths, so 50.0 is written as 50000.
		if (!FloatExtensions.isNaN(bounceEnd)) {
			writer.writeAttributeString
			(
				"p14:bounceEnd", 
				writer.percentValues ? StringHelper
					.concatValues(XmlIntegerConverter.fromSingle(bounceEnd), "%") : 
					XmlIntegerConverter.formatNumber(TypeUtil.changeType
					(Double.valueOf(MathHelper.round(bounceEnd * 1000.0f)), 14))
			);
		}
		// Children always use the "p" prefix, whatever writerPrefix the element itself was given.
		behavior.writeTo("p", writer, "cBhvr");
		if (by != null) {
			by.writeTo("p", writer, "by");
		}
		if (from != null) {
			from.writeTo("p", writer, "from");
		}
		if (to != null) {
			to.writeTo("p", writer, "to");
		}

		writer.writeEndElement();
	}

	private PointNode addBy() {
		// Only the adder path checks this; parseContent assigns by, from and to directly.
		if (by != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <by> element can be added.");
		}

		by = new PointNode();
		return by;
	}

	private PointNode addFrom() {
		if (from != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <from> element can be added.");
		}

		from = new PointNode();
		return from;
	}

	private PointNode addTo() {
		if (to != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <to> element can be added.");
		}

		to = new PointNode();
		return to;
	}

	public final byte getZoomContents() {
		return zoomContents;
	}

	public final CommonBehavior getBehavior() {
		return behavior;
	}

	public final PointNode getBy() {
		return by;
	}

	public final PointNode getFrom() {
		return from;
	}

	public final PointNode getTo() {
		return to;
	}

	public final PointNode.PointFactory getFromAdder() {
		return fromAdder;
	}

	public final PointNode.PointFactory getToAdder() {
		return toAdder;
	}
}
