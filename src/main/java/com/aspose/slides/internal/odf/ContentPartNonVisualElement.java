/*
 * Parses the non-visual part of an ink content part. Each of its three children, cNvPr,
 * cNvContentPartPr and nvPr, is built by its own parsing constructor into a field, and other
 * children are skipped. writeTo emits them in that fixed order under the p14 prefix and leaves out
 * cNvContentPartPr when it is null. onInitialized gives a default-built instance empty cNvPr and
 * nvPr objects, but no cNvContentPartPr.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.odf.NonVisualInkContentPartProperties.CpLocksAdder;
import com.aspose.slides.internal.odf.NonVisualInkContentPartProperties.CpLocksSetter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ContentPartNonVisualElement extends XmlElementBase {
	/**
	 * Despite the field name these are child element tags, and the table index selects the case in
	 * parseContent.
	 */
	private static final NameTable attrNames
	= new NameTable(new String[] {"cNvPr", "cNvContentPartPr", "nvPr"});
	public ContentPartNonVisualElement() {
		initialize();
	}

	private CpLocksAdder cNvContentPartPrAdder;
	private CpLocksSetter cNvContentPartPrSetter;

	private NonVisualDrawingProps cNvPr;
	private NonVisualInkContentPartProperties cNvContentPartPr;

	private NvPrElementParser nvPr;
	public ContentPartNonVisualElement(XmlReader reader) {
		parseElement(reader);
	}

	@Override
	protected void reset() {
	}

	@Override
	protected void parseContent(XmlReader reader) {
		String expectedName = reader.getName();

		readAttributes(reader);
		if (reader.isEmptyElement())
			return;

		// set after a skip, which has already moved the reader on
		boolean canRead = false;

		while (canRead && !reader.atEnd() || reader.canRead()) {
			canRead = false;
			if (reader.getNodeType() == 15
					&& StringHelper.equals(reader.getName(), expectedName)) {
				break;
			} else {
				if (reader.getNodeType() != 1) {
					continue;
				}
			}

			String tag = reader.getName();
			// A repeated child overwrites the field, so the last occurrence of each tag wins.
			switch (attrNames.indexOf(tag)) {
			case 0: {
				{
					NonVisualDrawingProps item = new NonVisualDrawingProps(
							reader);

					cNvPr = item;
					continue;
				}
			}

			case 1: {
				{
					NonVisualInkContentPartProperties item = new NonVisualInkContentPartProperties(
							reader);

					cNvContentPartPr = item;
					continue;
				}
			}

			case 2: {
				{
					NvPrElementParser item = new NvPrElementParser(reader);

					nvPr = item;
					continue;
				}
			}

			default: {
				reader.skip();
				canRead = true;
				continue;
			}

			}
		}
	}


	@Override
	public void writeTo(String prefix, XmlWriter writer, String name) {
		writer.writeStartElement(prefix, name, null);
		this.cNvPr.writeTo("p14", writer, "cNvPr");
		// This child is optional: it stays null unless it was parsed, since onInitialized does not
		// create it.
		if (this.cNvContentPartPr != null) {
			this.cNvContentPartPr.writeTo("p14", writer, "cNvContentPartPr");
		}

		this.nvPr.writeTo("p14", writer, "nvPr");
		writer.writeEndElement();
	}

	private void readAttributes(XmlReader reader) {
	}

	@Override
	protected void onInitialized() {
		cNvPr = new NonVisualDrawingProps();

		nvPr = new NvPrElementParser();
	}

	@Override
	protected void initDelegates() {
		// These two delegates only report identifier strings and carry no create or set behaviour.
		cNvContentPartPrAdder = new CpLocksAdder() {
			@Override public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p14_CT_ContentPartNonVisualElementData.AddCNvContentPartPrInternal()";
			}
		};
		cNvContentPartPrSetter = new CpLocksSetter() {
			@Override public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p14_CT_ContentPartNonVisualElementData.SetCNvContentPartPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a14_CT_NonVisualInkContentPartPropertiesElementData)";
			}
		};
	}

	/**
	 * Callback type that takes a ContentPartNonVisualElement, for code that assigns one to a
	 * parent.
	 */
	public static abstract class ContentPartSetter extends Delegate {

		public abstract void set(ContentPartNonVisualElement item);
	}

	public static abstract class ContentPartCreator extends Delegate {

	}

}
