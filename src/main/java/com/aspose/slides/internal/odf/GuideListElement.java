/*
 * Holds an ordered list of guides parsed from "gd" child elements and writes them back in the same
 * order. parseElement resets the list and then parseContent turns each "gd" child into a
 * GuideElement2 through its reader constructor, skipping other children. For instances built in
 * code, the factory from getAddGuideFactory appends a new empty guide and returns it for the
 * caller to fill in. getGuides hands the current guides back as an array.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MulticastDelegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GuideListElement extends XmlElementBase {
	public static abstract class Delegate extends MulticastDelegate {
	}

	public static abstract class Factory extends MulticastDelegate {
		public abstract GuideListElement create();
	}

	private static final NameTable CHILD_NAMES = new NameTable("gd");

	/**
	 * Replaced with a new list by reset, which runs in both constructors.
	 */
	private List<GuideElement2> guides;

	private GuideElement2.Delegate appendGuideDelegate;

	/**
	 * Built in initDelegates; its create calls addGuide.
	 */
	private GuideElement2.Factory addGuideDelegate;

	public GuideListElement() {
		initialize();
	}

	public final GuideElement2.Factory getAddGuideFactory() {
		return addGuideDelegate;
	}

	public GuideListElement(XmlReader xmlReader) {
		parseElement(xmlReader);
	}

	private void parseAttributes(XmlReader xmlReader) {
	}

	@Override
	protected void reset() {
		guides = new List<GuideElement2>();
	}

	@Override
	protected void parseContent(XmlReader xmlReader) {
		String text = xmlReader.getName();
		parseAttributes(xmlReader);
		if (xmlReader.isEmptyElement()) {
			return;
		}
		// flag marks that skip() just ran and already moved the reader on, so the next read
		// happens only when the reader is at the end.
		boolean flag = false;
		do {
			if (!flag || xmlReader.atEndOfNode()) {
				if (!xmlReader.read()) {
					break;
				}
			}

			// node type 15 is an end element, 1 an element
			if (xmlReader.getNodeType() == 15 && StringHelper.equals(xmlReader.getName(), text)) {
				break;
			}
			if (xmlReader.getNodeType() != 1) {
				flag = false;
				continue;
			}
			// A "gd" child is read to its end tag by GuideElement2's constructor, so flag is
			// cleared and the next pass reads past it; any other child is skipped.
			switch (CHILD_NAMES.indexOf(xmlReader.getName())) {
				case 0:
					GuideElement2 item = new GuideElement2(xmlReader);
					guides.addItem(item);
					flag = false;
					break;
				default:
					xmlReader.skip();
					flag = true;
					break;
			}
		} while (true);
	}

	@Override
	public void writeTo(String modrels, XmlWriter writer, String relID) {
		writer.writeStartElement(modrels, relID, null);
		// Each guide is written as an "a"-prefixed "gd" element, in list order.
		List.Enumerator<GuideElement2> enumerator = guides.iterator();
		try {
			while (enumerator.hasNext()) {
				GuideElement2 current = enumerator.next();
				current.writeTo("a", writer, "gd");
			}
		} finally {
			// Runs in finally, so the enumerator is disposed even if a guide's writeTo throws, and
			// only when it implements IDisposable.
			if (TypeUtil.isInstance(enumerator, IDisposable.class)) {
				enumerator.dispose();
			}
		}
		writer.writeEndElement();
	}

	/**
	 * The guide is appended before it is returned, so values the caller sets on it are included by
	 * later writeTo calls.
	 */
	private GuideElement2 addGuide() {
		GuideElement2 guideElement = new GuideElement2();
		guides.addItem(guideElement);
		return guideElement;
	}

	@Override
	protected void onInitialized() {
	}

	@Override
	protected void initDelegates() {
		addGuideDelegate = new GuideElement2.Factory() {
			@Override
			public GuideElement2 create() {
				return GuideListElement.this.addGuide();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GeomGuideListElementData.AddGdInternal()";
			}

		};
		appendGuideDelegate = new GuideElement2.Delegate() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GeomGuideListElementData.AppendGdInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GeomGuideElementData)";
			}
		};
	}

	public final GuideElement2[] getGuides() {
		return guides.toArray(new GuideElement2[0]);
	}

    public abstract static class Setter extends com.aspose.slides.ms.System.Delegate {
    }
}
