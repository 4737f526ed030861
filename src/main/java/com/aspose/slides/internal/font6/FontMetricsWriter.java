/*
 * Collects font metrics text sections, between the StartFontMetrics and EndFontMetrics markers,
 * into a CompositeList. The constructor registers four sub-parsers that share the state and this
 * object. When visit receives one of them, it appends the header's items, or named records for
 * char metrics, composites, kern pairs and track kern, to the writer, then runs the base visit.
 * reset or setWriter must run before visit, because the writer is null until then.
 * processStartMetrics finds the first start marker and parses from it.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.util.TypeUtil;

public class FontMetricsWriter extends AbstractParser {
	private com.aspose.slides.internal.font6.CompositeList writer;

	public final com.aspose.slides.internal.font6.CompositeList getWriter() {
		return writer;
	}

	@Override
	protected void onEmit(int offset) {
		super.onEmit(offset);
	}

	public final void setWriter(com.aspose.slides.internal.font6.CompositeList value) {
		writer = value;
	}

	@Override
	public void visit(Object instance) {
		FontHeader header = TypeUtil.castAs(instance, FontHeader.class);
		if (header != null) {
			getWriter().getItems().add(header.getItems());
		} else {
			CharMetrics metrics = TypeUtil.castAs(instance, CharMetrics.class);

			FontRecord record = null;
			if (metrics != null) {
				record = new FontRecord();
				record.setName("StartCharMetrics");
				record.setValue(metrics.getMetrics());
				// Every section record gets index 3, so within this class the records differ only
				// by name and value.
				record.setIndex(3);
				getWriter().getItems().add(record);
			} else {
				CompositeSectionReader sectionReader = TypeUtil.castAs(instance,
						CompositeSectionReader.class);
				if (sectionReader != null) {
					record = new FontRecord();
					record.setName("StartComposites");
					record.setValue(sectionReader.getComposites());
					record.setIndex(3);
					getWriter().getItems().add(record);
				} else {
					// Kern data yields two records in a fixed order: the pairs, then the track
					// kern.
					KernPairs del = TypeUtil.castAs(instance, KernPairs.class);
					if (del != null) {
						record = new FontRecord();

						record.setName("StartKernPairs");
						record.setValue(del.getPairs());
						record.setIndex(3);
						getWriter().getItems().add(record);

						record = new FontRecord();
						record.setName("StartTrackKern");
						record.setValue(del.getTrackKern());
						record.setIndex(3);
						getWriter().getItems().add(record);
					}
				}
			}
		}
		super.visit(instance);
	}

	private byte[] buffer;

	public final void setBuffer(byte[] value) {
		buffer = value;
	}

	public FontMetricsWriter(FontState state) {
		super(state, null);
		super.setParsers(new ParserCore[] { new CharMetrics(state, this), new KernPairs(state, this),
				new CompositeSectionReader(state, this), new FontHeader(state, this) });

		this.startMarkers = new byte[1][];
		this.startMarkers[0] = Encoding.getAscii().encode("StartFontMetrics");

		this.endMarkers = new byte[1][];
		this.endMarkers[0] = Encoding.getAscii().encode("EndFontMetrics");
	}

	@Override
	public void reset() {
		setWriter(new CompositeList());
		setBuffer(null);
		super.reset();
	}

	public final void processStartMetrics() {
		byte[][] startMarker = new byte[1][];
		int[] startIndex = new int[1];

		boolean headerFound = findMarker(0, startMarker, startIndex);

		int upperLimit = 0;
		int endIndex = startIndex[0];
		if (headerFound) {
			// Parsing starts at the marker's index with an upper limit of zero; if no marker is
			// found, nothing is parsed.
			super.parseAt(endIndex, new int[] { upperLimit });
		}
	}
}
