/*
 * Builds, from the decoder's current scan, a per-component copy of quantization values. Each scan
 * component gets a Table keyed by its unsigned component id, filled from the first table whose id
 * matches the component's quantization table id.
 */
package com.aspose.slides.internal.quantization;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.jpeg.ColorComponent;
import com.aspose.slides.internal.jpeg.DecoderState;
import com.aspose.slides.internal.jpeg.QuantTable;
import com.aspose.slides.internal.jpegcommon.JpegConstants;

public class QuantTableSet
{
	private static class Table
	{
		public final int[] values = new int[JpegConstants.BLOCK_SIZE];
	}

	private final DecoderState source;
	private final Dictionary<Integer, Table> tables;

	public QuantTableSet(DecoderState source)
	{
		this.source = source;
		tables = new Dictionary<Integer, Table>();

		// copy the quantization table of each component, keyed by component id
		for (final ColorComponent c : source.getScan().getComponents())
		{
			tables.set_Item(c.getComponentId() & 0xff, new Table());
			for (final QuantTable q : this.source.getQuantTables().getValues())
			{
				// If no table matches, the entry stays all zeros; a repeated component id replaces
				// the earlier entry.
				if (q == null || (q.getTableId() & 0xff) != (c.getQuantTableId() & 0xff))
					continue;

				System.arraycopy(q.quantValues, 0, tables.get_Item(c.getComponentId() & 0xff).values, 0, JpegConstants.BLOCK_SIZE);
				break;
			}
		}
	}

}
