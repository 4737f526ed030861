/*
 * Collects the "layer" children of one XML element as LayerElementData objects and writes them
 * back out. The reader constructor hands the reader to parseElement, whose parseContent walks the
 * child nodes up to the element's own end tag, parses each "layer" child into the list and skips
 * every other element. writeTo opens an element with the caller's prefix and name and writes each
 * layer, in list order, as draw:layer. The list is created in reset, and neither parseContent nor
 * writeTo checks it for null.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DrawLayerSetData extends XmlElementBase {

	/**
	 * Layers in document order; getLayers returns them as an array.
	 */
	private List<LayerElementData> layers;
	private LayerElementData.LayerFactory factory;
	private LayerElementData.LayerAppender appender;

	/**
	 * Only "layer" has an index (0); any other child name falls through the switch to skip().
	 */
	private static final NameTable LAYER_NAMES = new NameTable("layer");

	public DrawLayerSetData() {
		initialize();
	}

	private void readAttributes(XmlReader xmlReader) {
	}

	@Override
	protected void reset() {
		layers = new List<LayerElementData>();
	}

	public DrawLayerSetData(XmlReader reader) {
		parseElement(reader);
	}

	@Override
	protected void parseContent(XmlReader reader) {
		boolean skipped = false;
		String startTag = reader.getName();
		readAttributes(reader);
		// A self-closing element has no children, so the list stays empty.
		if (reader.isEmptyElement()) {
			return;
		}
		// after skip() the reader already stands on the next node, so it is not read again
		while (skipped && !reader.isEof() || reader.read()) {
			skipped = false;
			if (reader.getNodeType() == 15
					&& StringHelper.isEqual(reader.getName(), startTag)) {
				break;
			}
			if (reader.getNodeType() != 1) {
				continue;
			}
			switch (LAYER_NAMES.indexOf(reader.getName())) {
				case 0:
					LayerElementData layer = new LayerElementData(reader);
					// No skip here: the layer's own parser stops on its end tag, so the next
					// read() moves past it.
					layers.addItem(layer);
					continue;

			}
			reader.skip();
			skipped = true;
		}
	}

	public final LayerElementData[] getLayers() {
		return layers.toArray(new LayerElementData[0]);
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name) {
		writer.writeStartElement(prefix, name, null);
		List.Enumerator<LayerElementData> enumerator = layers.iterator();
		try {
			while (enumerator.hasNext()) {
				enumerator.next().writeTo("draw", writer, "layer");
			}
		} finally {
			if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
				enumerator.dispose();
			}
		}
		writer.writeEndElement();
	}

	@Override
	protected void onInitialized() {
	}

	@Override
	protected void initDelegates() {
		factory = new LayerElementData.LayerFactory() {

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_LayerSetElementData.AddLayerInternal()";
			}
		};
		appender = new LayerElementData.LayerAppender() {

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_LayerSetElementData.AppendLayerInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_LayerElementData)";
			}
		};
	}
}
