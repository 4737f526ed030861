/*
 * Collects "custClr" children into an ordered list of CustomColor objects and writes them back as
 * "a:custClr" children in the same order. Any other child is skipped while parsing. The list is
 * created only in reset(). The factory and appender built in initDelegates override only
 * getDelegateId, so neither delegate adds to the list.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CustomColorList extends XmlElementBase {
	/**
	 * This nested appender type forwards setValue to append, so a list can be passed in through
	 * either method.
	 */
	public static abstract class CustomColorListAppender extends Delegate {
		public abstract void append(CustomColorList item);
        public final void setValue(CustomColorList p) { append(p); }
	}

	public static abstract class CustomColorListFactory extends Delegate {
	}

	private static final NameTable CUST_CLR_ATTRIBUTE_NAMES = new NameTable("custClr");

	/**
	 * Created only in reset(); parseContent adds each parsed color to it directly.
	 */
	private List<CustomColor> customColors;

	private CustomColor.CustomColorAppender appender;

	public CustomColorList() {
		initialize();
	}

	@Override
	protected void reset() {
		customColors = new List<CustomColor>();
	}

	public CustomColorList(XmlReader reader) {
		parseElement(reader);
	}

	@Override
	protected void parseContent(XmlReader reader) {
		// Read all subtree to current element
		String originalName = reader.getLocalName();
		parseAttributes(reader);

		if (reader.isEmptyElement())
			return;

		// After a skipped element the reader already stands on the next node
		boolean skipped = false;
		// After skip() the reader already stands on the next node, so read() is not called again
		// then; only end of input is checked.
		while ((skipped && !reader.isEof() || reader.read())
				&& (reader.getNodeType() != 15 || !StringHelper.equals(reader.getLocalName(), originalName))) {
			skipped = false;
			if (reader.getNodeType() != 1)
				continue;
			switch (CUST_CLR_ATTRIBUTE_NAMES.indexOf(reader.getLocalName())) {
			case 0: {
				// custClr
				CustomColor item = new CustomColor(reader);
				customColors.addItem(item);
				break;
			}
			default: {
				// Skip unknown element
				reader.skip();
				skipped = true;
				break;
			}
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name) {
		writer.writeStartElement(prefix, name, null);

		// The enumerator is disposed in finally when it is IDisposable, so it is released even if
		// writing one color throws.
		List.Enumerator<CustomColor> enumerator = customColors.iterator();
		try {
			while (enumerator.hasNext()) {
				// custClr
				enumerator.next().writeTo("a", writer, "custClr");
			}
		} finally {
			if (TypeUtil.is(enumerator, IDisposable.class)) {
				enumerator.dispose();
			}
		}
		writer.writeEndElement();
	}

	/**
	 * Attributes of the list element are not read; parseContent goes straight to its children.
	 */
	private void parseAttributes(XmlReader reader) {
	}

	@Override
	protected void onInitialized() {
	}

	@Override
	protected void initDelegates() {
		factory = new CustomColor.CustomColorFactory() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_CustomColorListElementData.AddCustClrInternal()";
			}
		};

		appender = new CustomColor.CustomColorAppender() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_CustomColorListElementData.AppendCustClrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_CustomColorElementData)";
			}
		};
	}

	/**
	 * Declared here but, like appender, assigned only in initDelegates.
	 */
	private CustomColor.CustomColorFactory factory;
}
