/*
 * Keeps an ordered list of build entries and reads and writes them as XML. Each entry is a
 * NamedValue that pairs one of four tag names with a matching element object. Entries come from
 * parseContent, which reads child elements; from addBuild, reached through the builder delegate,
 * which creates an empty entry for a tag; or from addChild, which takes a ready-made pair. writeTo
 * replays the list in insertion order and picks the cast for each value by its name.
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

public class BuildListElement extends XmlElementBase
{
	/**
	 * The position in this table drives every switch in the class: 0 is bldP, 1 is bldDgm, 2 is
	 * bldOleChart and 3 is bldGraphic, so the name order and the case order must stay in step.
	 */
	private static final NameTable buildTypeNames = new NameTable("bldP", "bldDgm", "bldOleChart", "bldGraphic");
	private List<NamedValue> children;

	public BuildListElement()
	{
		initialize();
	}

	private NamedValue.NamedValueFactory builder;

	public final NamedValue.NamedValueFactory getBuilder()
	{
		return builder;
	}

	public BuildListElement(XmlReader xmlReader) {
		parseElement(xmlReader);
	}

	/**
	 * Creates an empty element for the tag, appends it to children and returns it. An unknown tag
	 * such as "bldX" throws before anything is appended.
	 */
	private NamedValue addBuild(String tagName) {
		NamedValue result;
		switch (buildTypeNames.indexOf(tagName)) {
		case 0:
			result = new NamedValue("bldP", new BuildParagraphElement());
			break;

		case 1:
			result = new NamedValue("bldDgm", new BuildShapeElement());
			break;

		case 2:
			result = new NamedValue("bldOleChart", new ShapeBuildNode());
			break;

		case 3:
			result = new NamedValue("bldGraphic", new BuildProperties());
			break;

		default:
			throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", tagName));
		}

		children.addItem(result);
		return result;
	}

	private void readAttributes(XmlReader xmlReader) {
	}

	@Override
	protected void reset() {
		children = new List<NamedValue>();
	}

	/**
	 * The value is stored as given, but writeTo casts it by name, so a pair named "bldP" must hold
	 * a BuildParagraphElement or writing fails with a ClassCastException.
	 */
	public final void addChild(NamedValue namedValue) {
		children.addItem(namedValue);
	}

	@Override
	protected void parseContent(XmlReader xmlReader) {
		String tagName = xmlReader.getLocalName();
		readAttributes(xmlReader);

		if (xmlReader.isEmptyElement()) {
			return;
		}

		// After skip() the reader already stands on the next node, so no read is needed then
		boolean skipReading = false;
		// Each pass reads the next node, except right after a skip, when the current node is
		// reused. The loop ends at end of input or at a type 15 node whose local name equals the
		// opening tag.
		while ((skipReading && !xmlReader.isEof() || xmlReader.read())
				&& (xmlReader.getNodeType() != 15
						|| !StringHelper.areEqual(xmlReader.getLocalName(), tagName))) {
			skipReading = false;

			if (xmlReader.getNodeType() != 1) {
				continue;
			}

			NamedValue xmlContent;
			// Known child tags are parsed by the matching element's reader constructor and
			// appended in document order; any other element is skipped whole.
			switch (buildTypeNames.indexOf(xmlReader.getLocalName())) {
			case 0:
				xmlContent = new NamedValue("bldP", new BuildParagraphElement(xmlReader));
				children.addItem(xmlContent);
				break;
			case 1:
				xmlContent = new NamedValue("bldDgm", new BuildShapeElement(xmlReader));
				children.addItem(xmlContent);
				break;
			case 2:
				xmlContent = new NamedValue("bldOleChart", new ShapeBuildNode(xmlReader));
				children.addItem(xmlContent);
				break;
			case 3:
				xmlContent = new NamedValue("bldGraphic", new BuildProperties(xmlReader));
				children.addItem(xmlContent);
				break;
			default:
				xmlReader.skip();
				skipReading = true;
			}
		}
	}

	@Override
	public void writeTo(String nsUri, XmlWriter xmlWriter, String tagName) {
		xmlWriter.writeStartElement(nsUri, tagName, null);
		List.Enumerator<NamedValue> enumerator = children.iterator();
		try {
			while (enumerator.hasNext()) {
				NamedValue child = enumerator.next();
				// A child whose name is not among the four tags matches no case and writes
				// nothing.
				switch (buildTypeNames.indexOf(child.getName())) {
				case 0:
					((BuildParagraphElement) child.getValue()).writeTo("p", xmlWriter, child.getName());
					break;
				case 1:
					((BuildShapeElement) child.getValue()).writeTo("p", xmlWriter, child.getName());
					break;
				case 2:
					((ShapeBuildNode) child.getValue()).writeTo("p", xmlWriter, child.getName());
					break;
				case 3:
					((BuildProperties) child.getValue()).writeTo("p", xmlWriter, child.getName());
					break;
				}
			}
		} finally {
			// Disposing in finally releases the enumerator even when a child's writeTo throws.
			if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
				enumerator.dispose();
			}
		}

		xmlWriter.writeEndElement();
	}

	@Override
	protected void onInitialized() {
	}

	@Override
	protected void initDelegates() {
		builder = new NamedValue.NamedValueFactory() {
			@Override
			public NamedValue create(String tagName) {
				return addBuild(tagName);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_BuildListElementData.AddBuildInternal(System.String)";
			}
		};
	}

	public static abstract class BuilderFactory extends Delegate {
		public abstract BuildListElement create();
	}

	/**
	 * Returns a new array each call, so changing the array leaves the list unchanged, although the
	 * NamedValue objects themselves are shared.
	 */
	public final NamedValue[] getChildren() {
		return children.toArray(new NamedValue[0]);
	}

	public static abstract class ElementSetter extends Delegate {
		public abstract void set(BuildListElement buildListElementData);
	}
}
