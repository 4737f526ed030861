/*
 * Reads and writes an office root element holding a <settings> child and an office:version
 * attribute. parseContent reads the attributes, then parses a <settings> child with
 * SettingsElement's reader constructor and skips any other subtree; the adder from
 * getSettingsAdder creates the child through addSettings, which throws if one exists. writeTo
 * declares the config namespace when needed and writes version and settings only when set.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DocumentSettings extends XmlElementBase {
	/**
	 * Same position scheme as the other document tables: 0 is the child element and 1 the prefixed
	 * version attribute.
	 */
	private static final NameTable settingsNames = new NameTable("settings", "office:version");
	private SettingsElement.AddConfigItemSetDelegate settingsAdder;
	private SettingsElement.AppendConfigItemSetDelegate settingsSetter;
	private String version;
	private SettingsElement settings;
	public DocumentSettings() {
		initialize();
	}
	/**
	 * Its createConfigItemSet calls addSettings, so a second creation on the same instance throws.
	 */
	public final SettingsElement.AddConfigItemSetDelegate getSettingsAdder() {
		return settingsAdder;
	}
	
	public DocumentSettings(XmlReader reader) {
		parseElement(reader);
	}
	
	/**
	 * Matches office:version by local name first and by qualified name second; every other
	 * attribute, including xmlns, leaves no trace.
	 */
	private void readAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getAttributeName())) {
				continue;
			}
			boolean succeeded = false;
			NameTable names = settingsNames;
			switch (names.indexOf(reader.getLocalName()))
			{
			case 1:
				version = reader.getValue();
				succeeded = true;
				break;
			}
			if (!succeeded) {
				switch (names.indexOf(readQualifiedName(reader)))
				{
				case 1:
					version = reader.getValue();
					break;
				}
			}
		}
		reader.moveToElement();
	}
	
	@Override
	protected void reset() {
	}
	
	@Override
	protected void parseContent(XmlReader reader) {
		String tagName = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}
		// after skip() the reader already stands on the next node, so no read is needed
		boolean skipRead = false;
		// node type 15 is an end element
		while ((skipRead && !reader.isEof() || reader.hasNextNode())
				&& (reader.getNodeType() != 15 || !StringHelper.equals(reader.getName(), tagName))) {
			skipRead = false;
			// node type 1 is an element
			if (reader.getNodeType() != 1) {
				continue;
			}
			// A second <settings> child overwrites the first; in this class addSettings is the
			// only path that rejects duplicates.
			switch (settingsNames.indexOf(reader.getName()))
			{
			case 0:
				settings = new SettingsElement(reader);
				break;
			default:
				reader.skip();
				skipRead = true;
				break;
			}
		}
	}
	
	@Override
	public void writeTo(String prefix, XmlWriter writer, String qualifiedName) {
		// Unlike the full document, only the config namespace is conditional here, checked with
		// lookupPrefix so that a declaration from an enclosing element is not repeated.
		writer.writeStartElement("office", qualifiedName, "urn:oasis:names:tc:opendocument:xmlns:office:1.0");
		writer.writeAttributeString("xmlns", "ooo", null, "http://openoffice.org/2004/office");
		writer.writeAttributeString("xmlns", "officeooo", null, "http://openoffice.org/2009/office");
		if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:config:1.0") == null) {
			writer.writeAttributeString("xmlns", "config", null, "urn:oasis:names:tc:opendocument:xmlns:config:1.0");
		}
		if (version != null) {
			writer.writeAttributeString("office:version", version);
		}
		if (settings != null) {
			settings.writeTo("office", writer, "settings");
		}
		writer.writeEndElement();
	}
	
	/**
	 * Creates and stores the settings child for the adder delegate, throwing when one is already
	 * present.
	 */
	private SettingsElement addSettings() {
		if (settings != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <settings> element can be added.");
		}
		return (settings = new SettingsElement());
	}
	
	@Override
	protected void onInitialized() {
	}
	
	@Override
	protected void initDelegates() {
		settingsAdder = new SettingsElement.AddConfigItemSetDelegate() {
			@Override
			public SettingsElement createConfigItemSet() {
				return DocumentSettings.this.addSettings();
			}
			
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_DocumentSettingsElementData.AddSettingsInternal()";
			}
		};
		settingsSetter = new SettingsElement.AppendConfigItemSetDelegate() {
			
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_DocumentSettingsElementData.SetSettingsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_SettingsElementData)";
			}
		};
	}
}
