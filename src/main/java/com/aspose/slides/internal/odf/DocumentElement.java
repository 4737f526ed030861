/*
 * Reads and writes an OpenDocument office root element that can hold meta, settings, scripts,
 * font-face declarations, styles, automatic styles, master styles and a body, plus mimetype and
 * version attributes. Parsing runs through parseContent, which reads the attributes first and then
 * hands each recognised child element to that child type's reader constructor, keeping the result
 * in the matching field. The add methods are reached through the adder delegates set up in
 * initDelegates; they create a missing child and refuse a second one. writeTo emits the element
 * with its namespace declarations, then each non-null child in a fixed order, and ends with the
 * body.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DocumentElement extends XmlElementBase {
	/**
	 * Lookup table shared by attribute and child parsing: indices 0–7 are child element names in
	 * the order writeTo emits them, and 8 and 9 are the prefixed attribute names. The switch cases
	 * in readAttributes and parseContent depend on these positions, so inserting or reordering
	 * entries shifts every case.
	 */
	private static final NameTable knownNames = new NameTable("meta", "settings", "scripts", "font-face-decls", "styles", "automatic-styles", "master-styles", "body", "office:mimetype", "office:version");
	private StylesElement.StylesElementAdder stylesAdder;
	private StylesElement styles;
	private MetaElement meta;
	private MasterStylesElement.MasterStylesFactory masterStylesAdder;
	private MasterStylesElement.MasterStylesSetter masterStylesSetter;
	private MetaElement.MetaElementAdder metaAdder;
	private SettingsElement.AddConfigItemSetDelegate settingsAdder;
	private MasterStylesElement masterStyles;
	private FontFaceDeclsElement.FontFaceDeclsElementSetter fontFaceDeclsSetter;
	private FontFaceDeclsElement.FontFaceDeclsElementAdder fontFaceDeclsAdder;
	private StylesElement.StylesElementSetter stylesSetter;
	private FontFaceDeclsElement fontFaceDecls;
	private AutomaticStylesElement.AutomaticStylesElementAdder automaticStylesAdder;
	private MetaElement.MetaElementSetter metaSetter;
	private SettingsElement.AppendConfigItemSetDelegate settingsSetter;
	private AutomaticStylesElement.AutomaticStylesElementSetter automaticStylesSetter;
	private SettingsElement settings;
	/**
	 * Values of office:version and office:mimetype; version stays null unless read, and writeTo
	 * leaves it out in that case.
	 */
	private String version;
	private String mimeType;
	private ScriptsElement.AddScriptDelegate scriptsAdder;
	private ScriptsElement.AppendScriptDelegate scriptsSetter;
	private AutomaticStylesElement automaticStyles;
	private ScriptsElement scripts;
	/**
	 * writeTo writes this without a null check, so it must be set before writing, either by
	 * onInitialized or by a parsed <body> child.
	 */
	private BodyElement body;
	/**
	 * Builds a document through the base initialize step; the reader constructor further down goes
	 * through parseElement instead.
	 */
	public DocumentElement() {
		initialize();
	}
	
	/**
	 * Creates the <meta> child on request and throws if one already exists, so repeated adder
	 * calls cannot silently replace it; parseContent assigns the field directly and has no such
	 * check.
	 */
	private MetaElement addMeta() {
		if (meta != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <meta> element can be added.");
		}
		return (meta = new MetaElement());
	}
	
	/**
	 * Same single-instance rule as addMeta, applied to <settings>.
	 */
	private SettingsElement addSettings() {
		if (settings != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <settings> element can be added.");
		}
		return (settings = new SettingsElement());
	}
	
	@Override
	protected void reset() {
	}
	
	/**
	 * Sets an empty body, so writeTo, which writes the body unconditionally, has one to emit even
	 * when no body was parsed.
	 */
	@Override
	protected void onInitialized() {
		body = new BodyElement();
	}
	
	/**
	 * Wires the adder delegates for meta, settings, styles, automatic styles and master styles to
	 * the matching add method of this instance; the scripts and font-face adders and every setter
	 * here only report a fixed identifier string.
	 */
	@Override
	protected void initDelegates() {
		metaAdder = new MetaElement.MetaElementAdder() {
			@Override
			public MetaElement createMeta() {
				return DocumentElement.this.addMeta();
			}
			
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_DocumentElementData.AddMetaInternal()";
			}
		};
		metaSetter = new MetaElement.MetaElementSetter() {
			
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_DocumentElementData.SetMetaInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_OfficeMetaContentElementData)";
			}
		};
		settingsAdder = new SettingsElement.AddConfigItemSetDelegate() {
			@Override
			public SettingsElement createConfigItemSet() {
				return DocumentElement.this.addSettings();
			}
			
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_DocumentElementData.AddSettingsInternal()";
			}
		};
		settingsSetter = new SettingsElement.AppendConfigItemSetDelegate() {
			
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_DocumentElementData.SetSettingsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_SettingsElementData)";
			}
		};
		scriptsAdder = new ScriptsElement.AddScriptDelegate() {
			
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_DocumentElementData.AddScriptsInternal()";
			}
		};
		scriptsSetter = new ScriptsElement.AppendScriptDelegate() {
			
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_DocumentElementData.SetScriptsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_ScriptsElementData)";
			}
		};
		fontFaceDeclsAdder = new FontFaceDeclsElement.FontFaceDeclsElementAdder() {
			
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_DocumentElementData.AddFontFaceDeclsInternal()";
			}
		};
		fontFaceDeclsSetter = new FontFaceDeclsElement.FontFaceDeclsElementSetter() {
			
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_DocumentElementData.SetFontFaceDeclsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_FontFaceDeclsElementData)";
			}
		};
		stylesAdder = new StylesElement.StylesElementAdder() {
			@Override
			public StylesElement createStyles() {
				return DocumentElement.this.addStyles();
			}
			
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_DocumentElementData.AddStylesInternal()";
			}
		};
		stylesSetter = new StylesElement.StylesElementSetter() {
			
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_DocumentElementData.SetStylesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_StylesElementData)";
			}
		};
		automaticStylesAdder = new AutomaticStylesElement.AutomaticStylesElementAdder() {
			@Override
			public AutomaticStylesElement createAutomaticStyles() {
				return DocumentElement.this.addAutomaticStyles();
			}
			
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_DocumentElementData.AddAutomaticStylesInternal()";
			}
		};
		automaticStylesSetter = new AutomaticStylesElement.AutomaticStylesElementSetter() {
			
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_DocumentElementData.SetAutomaticStylesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_AutomaticStylesElementData)";
			}
		};
		// The master-styles factory exposes creation through getOwner, which still goes through
		// addMasterStyles and its single-instance check.
		masterStylesAdder = new MasterStylesElement.MasterStylesFactory() {
			
			@Override
			public MasterStylesElement getOwner() {
				return DocumentElement.this.addMasterStyles();
			}
			
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_DocumentElementData.AddMasterStylesInternal()";
			}
		};
		masterStylesSetter = new MasterStylesElement.MasterStylesSetter() {
			
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_DocumentElementData.SetMasterStylesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_MasterStylesElementData)";
			}
		};
	}
	
	/**
	 * Walks every attribute of the current element, ignoring the plain xmlns declaration and any
	 * name not in the table. Entries 8 and 9 carry the office: prefix, so an attribute whose local
	 * name misses is retried with the name from readQualifiedName; for example,
	 * office:version="1.2" ends up in version by whichever lookup matches.
	 */
	private void readAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getAttributeName())) {
				continue;
			}
			boolean succeeded = false;
			NameTable names = knownNames;
			switch (names.indexOf(reader.getLocalName()))
			{
			case 8:
				mimeType = reader.getValue();
				succeeded = true;
				break;
			case 9:
				version = reader.getValue();
				succeeded = true;
				break;
			}
			if (!succeeded) {
				switch (names.indexOf(readQualifiedName(reader)))
				{
				case 8:
					mimeType = reader.getValue();
					break;
				case 9:
					version = reader.getValue();
					break;
				}
			}
		}
		// Returns the reader from the last attribute to the element node, which parseContent needs
		// before it tests isEmptyElement and reads children.
		reader.moveToElement();
	}
	
	/**
	 * Remembers the element's name before reading attributes so that the loop can stop at the
	 * matching end tag. A self-closing element has no children, so parsing ends after its
	 * attributes. Each recognised child is parsed by its own reader constructor, and a repeated
	 * child, such as a second <styles>, simply replaces the earlier one.
	 */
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
			// Child names are looked up in the same table; indices 0–7 build the child, while a
			// miss or an attribute index (8 or 9) falls to default and the whole subtree is
			// skipped.
			switch (knownNames.indexOf(reader.getName()))
			{
			case 1:
				settings = new SettingsElement(reader);
				break;
			case 2:
				scripts = new ScriptsElement(reader);
				break;
			case 3:
				fontFaceDecls = new FontFaceDeclsElement(reader);
				break;
			case 0:
				meta = new MetaElement(reader);
				break;
			case 4:
				styles = new StylesElement(reader);
				break;
			case 5:
				automaticStyles = new AutomaticStylesElement(reader);
				break;
			case 6:
				masterStyles = new MasterStylesElement(reader);
				break;
			case 7:
				body = new BodyElement(reader);
				break;
			default:
				reader.skip();
				skipRead = true;
				break;
			}
		}
	}
	
	/**
	 * Builds the element from a reader that stands on its start tag, since parseContent takes the
	 * tag name and attributes from the current node.
	 */
	public DocumentElement(XmlReader reader) {
		parseElement(reader);
	}
	
	/**
	 * Writes the root element in the office namespace under the given qualifiedName.
	 */
	@Override
	public void writeTo(String prefix, XmlWriter writer, String qualifiedName) {
		writer.writeStartElement("office", qualifiedName, "urn:oasis:names:tc:opendocument:xmlns:office:1.0");
		// The ooo and officeooo declarations are written on every call; each other namespace is
		// declared only when lookupPrefix finds no prefix already in scope for it, which avoids
		// repeating a declaration that an enclosing element already made.
		writer.writeAttributeString("xmlns", "ooo", null, "http://openoffice.org/2004/office");
		writer.writeAttributeString("xmlns", "officeooo", null, "http://openoffice.org/2009/office");
		if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:meta:1.0") == null) {
			writer.writeAttributeString("xmlns", "meta", null, "urn:oasis:names:tc:opendocument:xmlns:meta:1.0");
		}
		if (writer.lookupPrefix("http://purl.org/dc/elements/1.1/") == null) {
			writer.writeAttributeString("xmlns", "dc", null, "http://purl.org/dc/elements/1.1/");
		}
		if (writer.lookupPrefix("http://www.w3.org/1999/xlink") == null) {
			writer.writeAttributeString("xmlns", "xlink", null, "http://www.w3.org/1999/xlink");
		}
		if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null) {
			writer.writeAttributeString("xmlns", "text", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
		}
		if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:config:1.0") == null) {
			writer.writeAttributeString("xmlns", "config", null, "urn:oasis:names:tc:opendocument:xmlns:config:1.0");
		}
		if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:script:1.0") == null) {
			writer.writeAttributeString("xmlns", "script", null, "urn:oasis:names:tc:opendocument:xmlns:script:1.0");
		}
		if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:presentation:1.0") == null) {
			writer.writeAttributeString("xmlns", "presentation", null, "urn:oasis:names:tc:opendocument:xmlns:presentation:1.0");
		}
		if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:style:1.0") == null) {
			writer.writeAttributeString("xmlns", "style", null, "urn:oasis:names:tc:opendocument:xmlns:style:1.0");
		}
		if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:svg-compatible:1.0") == null) {
			writer.writeAttributeString("xmlns", "svg", null, "urn:oasis:names:tc:opendocument:xmlns:svg-compatible:1.0");
		}
		if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:chart:1.0") == null) {
			writer.writeAttributeString("xmlns", "chart", null, "urn:oasis:names:tc:opendocument:xmlns:chart:1.0");
		}
		if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:drawing:1.0") == null) {
			writer.writeAttributeString("xmlns", "draw", null, "urn:oasis:names:tc:opendocument:xmlns:drawing:1.0");
		}
		if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:xsl-fo-compatible:1.0") == null) {
			writer.writeAttributeString("xmlns", "fo", null, "urn:oasis:names:tc:opendocument:xmlns:xsl-fo-compatible:1.0");
		}
		if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:dr3d:1.0") == null) {
			writer.writeAttributeString("xmlns", "dr3d", null, "urn:oasis:names:tc:opendocument:xmlns:dr3d:1.0");
		}
		if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:table:1.0") == null) {
			writer.writeAttributeString("xmlns", "table", null, "urn:oasis:names:tc:opendocument:xmlns:table:1.0");
		}
		if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:smil-compatible:1.0") == null) {
			writer.writeAttributeString("xmlns", "smil", null, "urn:oasis:names:tc:opendocument:xmlns:smil-compatible:1.0");
		}
		if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:datastyle:1.0") == null) {
			writer.writeAttributeString("xmlns", "number", null, "urn:oasis:names:tc:opendocument:xmlns:datastyle:1.0");
		}
		if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:form:1.0") == null) {
			writer.writeAttributeString("xmlns", "form", null, "urn:oasis:names:tc:opendocument:xmlns:form:1.0");
		}
		if (writer.lookupPrefix("http://www.w3.org/2002/xforms") == null) {
			writer.writeAttributeString("xmlns", "xforms", null, "http://www.w3.org/2002/xforms");
		}
		if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:animation:1.0") == null) {
			writer.writeAttributeString("xmlns", "anim", null, "urn:oasis:names:tc:opendocument:xmlns:animation:1.0");
		}
		// The mimetype attribute is written on every call, while version is written only when set.
		writer.writeAttributeString("office:mimetype", mimeType);
		if (version != null) {
			writer.writeAttributeString("office:version", version);
		}
		// Children follow table order 0–7: meta, settings, scripts, font-face-decls, styles,
		// automatic-styles, master-styles, then body; absent optional children are left out.
		if (meta != null) {
			meta.writeTo("office", writer, "meta");
		}
		if (settings != null) {
			settings.writeTo("office", writer, "settings");
		}
		if (scripts != null) {
			scripts.writeTo("office", writer, "scripts");
		}
		if (fontFaceDecls != null) {
			fontFaceDecls.writeTo("office", writer, "font-face-decls");
		}
		if (styles != null) {
			styles.writeTo("office", writer, "styles");
		}
		if (automaticStyles != null) {
			automaticStyles.writeTo("office", writer, "automatic-styles");
		}
		if (masterStyles != null) {
			masterStyles.writeTo("office", writer, "master-styles");
		}
		body.writeTo("office", writer, "body");
		writer.writeEndElement();
	}
	
	/**
	 * Single-instance creator for <automatic-styles>, reached through automaticStylesAdder; a
	 * second call throws.
	 */
	private AutomaticStylesElement addAutomaticStyles() {
		if (automaticStyles != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <automatic_styles> element can be added.");
		}
		return (automaticStyles = new AutomaticStylesElement());
	}
	
	/**
	 * Single-instance creator for <master-styles>, reached through the factory's getOwner.
	 */
	private MasterStylesElement addMasterStyles() {
		if (masterStyles != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <master_styles> element can be added.");
		}
		return (masterStyles = new MasterStylesElement());
	}
	
	/**
	 * Single-instance creator for <styles>, reached through stylesAdder.
	 */
	private StylesElement addStyles() {
		if (styles != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <styles> element can be added.");
		}
		return (styles = new StylesElement());
	}
}
