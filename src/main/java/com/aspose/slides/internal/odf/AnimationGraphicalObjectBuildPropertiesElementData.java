/*
 * Holds at most one build-properties child, wrapped in a NamedValue under its tag name. The child
 * is either a bldDgm element backed by BuildReverse or a bldChart element backed by
 * BuildAnimation. It comes in through parseContent, which reads it from an XmlReader, or through
 * addChild, which the childAdder delegate calls. writeTo then emits the wrapper element with that
 * child inside. The element has no attributes of its own, so reset, readAttributes and
 * onInitialized do nothing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AnimationGraphicalObjectBuildPropertiesElementData extends XmlElementBase {
	/**
	 * Position in this table drives every switch below: index 0 is bldDgm and index 1 is bldChart.
	 */
	private static final NameTable childNames = new NameTable(new String[] { "bldDgm", "bldChart" });
	private NamedValue child;
	private NamedValue.NamedValueFactory childAdder;

	public AnimationGraphicalObjectBuildPropertiesElementData() {
		initialize();
	}

	public AnimationGraphicalObjectBuildPropertiesElementData(XmlReader reader) {
		parseElement(reader);
	}

	/**
	 * Builds an empty child for the given tag. It throws if a child already exists or if the name
	 * is not in childNames, so addChild("bldChart") fails when it follows addChild("bldDgm").
	 */
	private NamedValue addChild(String name) {
		if (child != null) {
			throw new Exception("AnimationGraphicalObjectBuildProperties already is initialized.");
		}

		NamedValue child = null;
		int idx = childNames.indexOf(name);
		switch (idx) {
		case 0: {
			child = new NamedValue("bldDgm", new BuildReverse());
			break;
		}
		case 1: {
			child = new NamedValue("bldChart", new BuildAnimation());
			break;
		}
		default: {
			throw new Exception(StringExtensions.concat("Wrong element: ", name));
		}
		}
		this.child = child;
		return child;
	}

	@Override
	protected void reset() {
	}

	@Override
	protected void parseContent(XmlReader reader) {
		String endElem = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}
		// node type 1 is a start element, 15 an end element; after a skip the reader already stands on the next node
		outer: while (true) {
			boolean skipped = false;
			while ((skipped && !reader.isEof() || reader.read()) && (reader.getNodeType() != 15 || !StringExtensions.areEqual(reader.getLocalName(), endElem))) {
				if (reader.getNodeType() != 1) {
					continue outer;
				}
				NamedValue child;
				int idx = childNames.indexOf(reader.getLocalName());
				switch (idx) {
				case 0: {
					child = new NamedValue("bldDgm", new BuildReverse(reader));
					break;
				}
				case 1: {
					child = new NamedValue("bldChart", new BuildAnimation(reader));
					break;
				}
				default: {
					reader.skip();
					skipped = true;
					continue;
				}
				}
				// Unlike addChild, parsing replaces any earlier child, so when two known children
				// appear the last one read is kept.
				this.child = child;
				continue outer;
			}
			return;
		}
	}

	@Override
	public void writeTo(String alias, XmlWriter dst, String ns) {
		dst.writeStartElement(alias, ns, null);
		if (child != null) {
			// child is only ever set with one of the two table names, so one of these cases always
			// matches when child is not null.
			int idx = childNames.indexOf(child.getName());
			switch (idx) {
			case 0: {
				((BuildReverse) child.getValue()).writeTo("a", dst, child.getName());
				break;
			}
			case 1: {
				((BuildAnimation) child.getValue()).writeTo("a", dst, child.getName());
				break;
			}
			}
		}
		dst.writeEndElement();
	}

	private void readAttributes(XmlReader reader) {
	}

	@Override
	protected void onInitialized() {
	}

	@Override
	protected void initDelegates() {
		// Exposes addChild through a factory delegate that carries a fixed id string.
		childAdder = new NamedValue.NamedValueFactory() {
			@Override
			public NamedValue create(String name) {
				return addChild(name);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_AnimationGraphicalObjectBuildPropertiesElementData.AddAnimationGraphicalObjectBuildPropertiesInternal(System.String)";
			}
		};
	}
}
