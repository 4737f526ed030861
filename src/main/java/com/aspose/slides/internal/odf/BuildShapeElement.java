package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/** 
 Represents CT_TLBuildShapeElement complex type.
*/
public class BuildShapeElement extends XmlElementBase {
	private String shapeId;
	private long groupId;
	private boolean uiExpand;
	private int build;

	/** 
	 Initializes a new instance of the <see cref="CT_TLBuildShapeElementData"/> class.
	*/
	public BuildShapeElement() {
		initialize();
	}

	/** 
	 Initializes a new instance of the <see cref="CT_TLBuildShapeElementData"/> class.
	 
	 @param reader XmlReader instance to read.
	*/
	public BuildShapeElement(XmlReader reader) {
		parseElement(reader);
	}

	public final String getShapeId() {
		return shapeId;
	}

	/** 
	 Processes xml element attributes in BuildShapeElement.
	 
	 @param reader XmlReader instance to read.
	*/
	private void readAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getPrefix())) {
				continue;
			}

			boolean processed = false;

			switch (attributeNames.indexOf(reader.getName())) {
				case 0/*"spid"*/:
					shapeId = reader.getValue();
					processed = true;
					break;
				case 1/*"grpId"*/:
					// The value is parsed as signed 32-bit and then masked to its unsigned value,
					// so "-1" becomes 4294967295.
					groupId = (long) XmlIntegerConverter
						.toInt32(reader.getValue()) & 0xFFFFFFFFL;
					processed = true;
					break;
				case 2/*"uiExpand"*/:
					uiExpand = XmlIntegerConverter.toBoolean(reader.getValue());
					processed = true;
					break;
				case 3/*"bld"*/:
					build = DiagramTraversalType.parse(reader.getValue());
					processed = true;
					break;
			}

			if (processed) {
				continue;
			}

			switch (attributeNames.indexOf(readQualifiedName(reader))) {
				case 0/*"spid"*/:
					shapeId = reader.getValue();
					break;
				case 1/*"grpId"*/:
					groupId = (long) XmlIntegerConverter
						.toInt32(reader.getValue()) & 0xFFFFFFFFL;
					break;
				case 2/*"uiExpand"*/:
					uiExpand = XmlIntegerConverter.toBoolean(reader.getValue());
					break;
				case 3/*"bld"*/:
					build = DiagramTraversalType.parse(reader.getValue());
					break;
			}
		}

		reader.moveToElement();
	}

	@Override
	protected void reset() {
		// Only the optional attributes get defaults. spid and grpId are always written by writeTo.
		uiExpand = false;
		build = WHOLE;
	}

	@Override
	protected void onInitialized() {
	}

	@Override
	protected void initDelegates() {
	}

	/**
	 * This is the default build type, resolved from "whole" once per class. An element whose build
	 * equals it omits bld on write.
	 */
	public static final int WHOLE;

	static {
		WHOLE = DiagramTraversalType.parse("whole");
	}

	public final void setBuild(int value) {
		build = value;
	}

	public final void setShapeId(String value) {
		shapeId = value;
	}

	/**
	 * Index order must match the case numbers in readAttributes.
	 */
	private static final NameTable attributeNames
		= new NameTable
			(
				"spid",
				"grpId",
				"uiExpand",
				"bld");

	/** 
	 Process a subtree of inner elements of BuildShapeElement.
	 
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

		while ((readNext && !reader.isEof()) || reader.read()) {
			readNext = false;

			switch (reader.getNodeType()) {
				case 15 /* EndElement */:
					if (StringHelper.areEqual(reader.getLocalName(), elementName)) {
						return;
					}
					break;
				case 1 /* Element */:
					// Child elements carry no data here. Every child is skipped, and the lookup
					// result is discarded.
					attributeNames.indexOf(reader.getLocalName());
					reader.skip();
					readNext = true;
					break;
			}
		}
	}

	/** 
	
	 <summary>Serializes object.<summary>
	 
	 @param writerPrefix Name of XML-writer instance.
	 @param writer XmlWriter instance to write serialized element to.
	 @param elementName Element tag name.
	*/
	@Override
	public void writeTo(String writerPrefix, XmlWriter writer, String elementName) {
		writer.writeStartElement(writerPrefix, elementName, null /* default namespace */);

		writer.writeAttributeString("spid", shapeId);
		// groupId is written as an unsigned 32-bit value, the inverse of the mask applied when
		// reading.
		writer.writeAttributeString("grpId", XmlIntegerConverter.fromUInt32(groupId));
		if (uiExpand != false) {
			writer.writeAttributeString("uiExpand", uiExpand ? "1" :"0");
		}
		// bld is written only when it differs from the default, so reading and writing back an
		// element without bld does not add one.
		if (build != WHOLE) {
			writer.writeAttributeString("bld", DiagramTraversalType.toName(build));
		}

		writer.writeEndElement();
	}

	public final int getBuild() {
		return build;
	}
}
