/*
 * Reads and writes a paragraph build element: readAttributes fills the shape id, group id and
 * build options, parseContent takes an optional tmplLst child as a TemplateList, and writeTo emits
 * them back. reset assigns the defaults for every optional attribute. writeTo leaves out each
 * optional attribute that still equals its default, while spid and grpId are always written. Group
 * id and build level are kept in a long as unsigned 32-bit values. The setters let a caller build
 * an element without parsing one.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/** 
 Represents CT_TLBuildParagraphElement complex type.
*/
public class BuildParagraphElement extends XmlElementBase {
	/**
	 * Stays null unless a tmplLst child is parsed; writeTo then writes it as the only child.
	 */
	private TemplateList templateList;
	private String shapeId;
	/**
	 * Holds an unsigned 32-bit number, as does bldLvl.
	 */
	private long groupId;
	private boolean uiExpand;
	/**
	 * Integer code from ParagraphBuildType; WHOLE is the default and is not written.
	 */
	private int build;
	private long bldLvl;
	private boolean animBg;
	private boolean autoUpdateAnimBg;
	private boolean rev;
	private String advAuto;

	/**
	 * Index 0 is the tmplLst child element and indices 1 to 9 are attributes; the case numbers in
	 * readAttributes and parseContent are tied to this order.
	 */
	private static final NameTable attributeNames
		= new NameTable
			(
				"tmplLst",
				"spid",
				"grpId",
				"uiExpand",
				"build",
				"bldLvl",
				"animBg",
				"autoUpdateAnimBg",
				"rev",
				"advAuto"); // spid, grpId, uiExpand, build, bldLvl, animBg, autoUpdateAnimBg, rev, advAuto

	/** 
	 Initializes a new instance of the <see cref="CT_TLBuildParagraphElementData"/> class.
	*/
	public BuildParagraphElement() {
		initialize();
	}

	/** 
	 Initializes a new instance of the <see cref="CT_TLBuildParagraphElementData"/> class.
	 
	 @param reader XmlReader instance to read.
	*/
	public BuildParagraphElement(XmlReader reader) {
		parseElement(reader);
	}

	public final String getShapeId() {
		return shapeId;
	}

	/** 
	 Processes xml element attributes in BuildParagraphElement.
	 
	 @param reader XmlReader instance to read.
	*/
	private void readAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getPrefix())) {
				continue;
			}

			boolean processed = false;

			// The reported name is tried first; if it matches nothing, the name from
			// readQualifiedName goes through the same cases.
			switch (attributeNames.indexOf(reader.getName())) {
				case 1/*"spid"*/:
					shapeId = reader.getValue();
					processed = true;
					break;
				case 2/*"grpId"*/:
					// toInt32 yields a signed int; masking with 0xFFFFFFFF keeps its bit pattern
					// as unsigned, so -1 becomes 4294967295 rather than a negative long.
					groupId = (long) XmlIntegerConverter
						.toInt32(reader.getValue()) & 0xFFFFFFFFL;
					processed = true;
					break;
				case 3/*"uiExpand"*/:
					uiExpand = XmlIntegerConverter.toBoolean(reader.getValue());
					processed = true;
					break;
				case 4/*"build"*/:
					// The keyword becomes an integer code that writeTo turns back into text with
					// ParagraphBuildType.toName.
					build = ParagraphBuildType.parse(reader.getValue());
					processed = true;
					break;
				case 5/*"bldLvl"*/:
					bldLvl = (long) XmlIntegerConverter
						.toInt32(reader.getValue()) & 0xFFFFFFFFL;
					processed = true;
					break;
				case 6/*"animBg"*/:
					animBg = XmlIntegerConverter.toBoolean(reader.getValue());
					processed = true;
					break;
				case 7/*"autoUpdateAnimBg"*/:
					autoUpdateAnimBg = XmlIntegerConverter
						.toBoolean(reader.getValue());
					processed = true;
					break;
				case 8/*"rev"*/:
					rev = XmlIntegerConverter.toBoolean(reader.getValue());
					processed = true;
					break;
				case 9/*"advAuto"*/:
					// Kept as raw attribute text, not parsed.
					advAuto = reader.getValue();
					processed = true;
					break;
			}

			if (processed) {
				continue;
			}

			switch (attributeNames.indexOf(readQualifiedName(reader))) {
				case 1/*"spid"*/:
					shapeId = reader.getValue();
					break;
				case 2/*"grpId"*/:
					groupId = (long) XmlIntegerConverter
						.toInt32(reader.getValue()) & 0xFFFFFFFFL;
					break;
				case 3/*"uiExpand"*/:
					uiExpand = XmlIntegerConverter.toBoolean(reader.getValue());
					break;
				case 4/*"build"*/:
					build = ParagraphBuildType.parse(reader.getValue());
					break;
				case 5/*"bldLvl"*/:
					bldLvl = (long) XmlIntegerConverter
						.toInt32(reader.getValue()) & 0xFFFFFFFFL;
					break;
				case 6/*"animBg"*/:
					animBg = XmlIntegerConverter.toBoolean(reader.getValue());
					break;
				case 7/*"autoUpdateAnimBg"*/:
					autoUpdateAnimBg = XmlIntegerConverter
						.toBoolean(reader.getValue());
					break;
				case 8/*"rev"*/:
					rev = XmlIntegerConverter.toBoolean(reader.getValue());
					break;
				case 9/*"advAuto"*/:
					advAuto = reader.getValue();
					break;
			}
		}

		// Returns the reader to the element node so isEmptyElement and the child loop in
		// parseContent work on the element itself.
		reader.moveToElement();
	}

	@Override
	protected void reset() {
		uiExpand = false;
		// WHOLE is set in the static initializer, which runs before any instance exists, so reset
		// always gets the resolved code.
		build = WHOLE;
		bldLvl = 1;
		animBg = false;
		autoUpdateAnimBg = true;
		rev = false;
		advAuto = "indefinite";
	}

	@Override
	protected void onInitialized() {
	}

	@Override
	protected void initDelegates() {
		// Both template-list delegates override only getDelegateId; the strings are identifiers.
		templateListAdder = new TemplateList.AddTemplateDelegate() {
			
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLBuildParagraphElementData.AddTmplLstInternal()";
			}
		};

		templateListSetter = new TemplateList.AppendTemplateDelegate() {
			
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLBuildParagraphElementData.SetTmplLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTemplateListElementData)";
			}
		};
	}

	/**
	 * Code for "whole", resolved once from ParagraphBuildType and used both as the reset default
	 * and as the value writeTo omits.
	 */
	public static final int WHOLE;

	static {
		WHOLE = ParagraphBuildType.parse("whole");
	}

	private TemplateList.AddTemplateDelegate templateListAdder;
	private TemplateList.AppendTemplateDelegate templateListSetter;

	public final void setBuild(int value) {
		build = value;
	}

	public final void setRev(boolean value) {
		rev = value;
	}

	/**
	 * Stored as given; writeTo masks it to 32 bits before comparing it with the default.
	 */
	public final void setBldLvl(long value) {
		bldLvl = value;
	}

	public final void setGroupId(long value) {
		groupId = value;
	}

	public final void setAdvAuto(String value) {
		advAuto = value;
	}

	/** 
	 Process a subtree of inner elements of BuildParagraphElement.
	 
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

		// When a skip has already advanced the reader, read() is not called again unless input has
		// ended.
		while ((readNext && !reader.isEof()) || reader.read()) {
			readNext = false;

			switch (reader.getNodeType()) {
				case 15 /* EndElement */:
					if (StringHelper.areEqual(reader.getLocalName(), elementName)) {
						return;
					}
					break;
				case 1 /* Element */:
					switch (attributeNames.indexOf(reader.getLocalName())) {
						// <tmplLst>
						case 0/*"tmplLst"*/:
							// A repeated tmplLst replaces the earlier list.
							templateList = new TemplateList(reader);
							break;
						
						default:
							// Any other child, including names that match only attribute entries,
							// is skipped whole.
							reader.skip();
							readNext = true;
							break;
					}
					break;
			}
		}
	}

	public final void setAnimBg(boolean value) {
		animBg = value;
	}

	public final void setShapeId(String value) {
		shapeId = value;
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
		// fromUInt32 writes the long as unsigned text.
		writer.writeAttributeString("grpId", XmlIntegerConverter.fromUInt32(groupId));
		if (uiExpand != false) {
			writer.writeAttributeString("uiExpand", uiExpand ? "1" :"0");
		}
		if (build != WHOLE) {
			writer.writeAttributeString("build", ParagraphBuildType.toName(build));
		}
		// Compares the low 32 bits with 1, matching the unsigned storage the parser produces.
		if ((0xFFFFFFFFL & bldLvl) != 1L) {
			writer.writeAttributeString("bldLvl", XmlIntegerConverter.fromUInt32(bldLvl));
		}
		if (animBg != false) {
			writer.writeAttributeString("animBg", animBg ? "1" :"0");
		}
		// The default is true, so this attribute is only ever written as "0".
		if (autoUpdateAnimBg != true) {
			writer.writeAttributeString("autoUpdateAnimBg",
				autoUpdateAnimBg ? "1" :"0");
		}
		if (rev != false)
			{ // default = "0"
			writer.writeAttributeString("rev", rev ? "1" :"0");
		}
		// Compared by content with the "indefinite" default that reset assigns.
		if (!"indefinite".equals(advAuto)) {
			writer.writeAttributeString("advAuto", advAuto);
		}
		// The child is written only after all attributes, under the "p" prefix.
		if (templateList != null ) {
			templateList.writeTo("p", writer, "tmplLst");
		}

		writer.writeEndElement();
	}

	public final void setUiExpand(boolean value) {
		uiExpand = value;
	}

	public final int getBuild() {
		return build;
	}

	public final long getBldLvl() {
		return bldLvl;
	}

	public final boolean getAnimBg() {
		return animBg;
	}

	public final boolean getAutoUpdateAnimBg() {
		return autoUpdateAnimBg;
	}

	public final boolean getRev() {
		return rev;
	}

	public final String getAdvAuto() {
		return advAuto;
	}

	public final long getGroupId() {
		return groupId;
	}

	public final boolean getUiExpand() {
		return uiExpand;
	}
}
