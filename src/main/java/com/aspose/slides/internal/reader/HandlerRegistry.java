/*
 * Maps 70 integer record ids to reader objects and returns the matching reader for an id. Any id
 * with no entry gets a single shared FallbackRecordReader. The static initializer fills the table
 * once when the class is initialized, and findHandler only reads it afterwards, so every caller
 * asking for the same id receives the same reader instance. Nothing is added or removed after
 * initialization, so the set of supported ids is fixed by the addItem calls in the static block.
 */
package com.aspose.slides.internal.reader;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.recordreaders.AnimatePaletteReader;
import com.aspose.slides.internal.recordreaders.ArcReader;
import com.aspose.slides.internal.recordreaders.BitBltReader;
import com.aspose.slides.internal.recordreaders.ChordReader;
import com.aspose.slides.internal.recordreaders.CreateBrushIndirectReader;
import com.aspose.slides.internal.recordreaders.CreateFontIndirectReader;
import com.aspose.slides.internal.recordreaders.CreatePaletteReader;
import com.aspose.slides.internal.recordreaders.CreatePatternBrushReader;
import com.aspose.slides.internal.recordreaders.CreatePenIndirectReader;
import com.aspose.slides.internal.recordreaders.CreateRegionReader;
import com.aspose.slides.internal.recordreaders.DeleteObjectReader;
import com.aspose.slides.internal.recordreaders.DibBitBltReader;
import com.aspose.slides.internal.recordreaders.DibCreatePatternBrushReader;
import com.aspose.slides.internal.recordreaders.DibStretchBltReader;
import com.aspose.slides.internal.recordreaders.EllipseReader;
import com.aspose.slides.internal.recordreaders.EofReader;
import com.aspose.slides.internal.recordreaders.EscapeReader;
import com.aspose.slides.internal.recordreaders.ExcludeClipRectReader;
import com.aspose.slides.internal.recordreaders.ExtFloodFillReader;
import com.aspose.slides.internal.recordreaders.ExtTextOutReader;
import com.aspose.slides.internal.recordreaders.FallbackRecordReader;
import com.aspose.slides.internal.recordreaders.FillRegionReader;
import com.aspose.slides.internal.recordreaders.FloodFillReader;
import com.aspose.slides.internal.recordreaders.FrameRegionReader;
import com.aspose.slides.internal.recordreaders.IntersectClipRectReader;
import com.aspose.slides.internal.recordreaders.InvertRegionReader;
import com.aspose.slides.internal.recordreaders.LineToReader;
import com.aspose.slides.internal.recordreaders.MoveToReader;
import com.aspose.slides.internal.recordreaders.OffsetClipRgnReader;
import com.aspose.slides.internal.recordreaders.OffsetViewportOrgReader;
import com.aspose.slides.internal.recordreaders.OffsetWindowOrgReader;
import com.aspose.slides.internal.recordreaders.PaintRegionReader;
import com.aspose.slides.internal.recordreaders.PatBltReader;
import com.aspose.slides.internal.recordreaders.PieReader;
import com.aspose.slides.internal.recordreaders.PolyPolygonReader;
import com.aspose.slides.internal.recordreaders.PolygonReader;
import com.aspose.slides.internal.recordreaders.PolylineReader;
import com.aspose.slides.internal.recordreaders.RealizePaletteReader;
import com.aspose.slides.internal.recordreaders.RectangleReader;
import com.aspose.slides.internal.recordreaders.ResizePaletteReader;
import com.aspose.slides.internal.recordreaders.RestoreDcReader;
import com.aspose.slides.internal.recordreaders.RoundRectReader;
import com.aspose.slides.internal.recordreaders.SaveDcReader;
import com.aspose.slides.internal.recordreaders.ScaleViewportExtReader;
import com.aspose.slides.internal.recordreaders.ScaleWindowExtReader;
import com.aspose.slides.internal.recordreaders.SelectClipRegionReader;
import com.aspose.slides.internal.recordreaders.SelectObjectReader;
import com.aspose.slides.internal.recordreaders.SelectPaletteReader;
import com.aspose.slides.internal.recordreaders.SetBkColorReader;
import com.aspose.slides.internal.recordreaders.SetBkModeReader;
import com.aspose.slides.internal.recordreaders.SetDibToDevReader;
import com.aspose.slides.internal.recordreaders.SetLayoutReader;
import com.aspose.slides.internal.recordreaders.SetMapModeReader;
import com.aspose.slides.internal.recordreaders.SetMapperFlagsReader;
import com.aspose.slides.internal.recordreaders.SetPalEntriesReader;
import com.aspose.slides.internal.recordreaders.SetPixelReader;
import com.aspose.slides.internal.recordreaders.SetPolyFillModeReader;
import com.aspose.slides.internal.recordreaders.SetRelAbsReader;
import com.aspose.slides.internal.recordreaders.SetRop2Reader;
import com.aspose.slides.internal.recordreaders.SetStretchBltModeReader;
import com.aspose.slides.internal.recordreaders.SetTextAlignReader;
import com.aspose.slides.internal.recordreaders.SetTextCharExtraReader;
import com.aspose.slides.internal.recordreaders.SetTextColorReader;
import com.aspose.slides.internal.recordreaders.SetTextJustificationReader;
import com.aspose.slides.internal.recordreaders.SetViewportExtReader;
import com.aspose.slides.internal.recordreaders.SetViewportOrgReader;
import com.aspose.slides.internal.recordreaders.SetWindowExtReader;
import com.aspose.slides.internal.recordreaders.SetWindowOrgReader;
import com.aspose.slides.internal.recordreaders.StretchBltReader;
import com.aspose.slides.internal.recordreaders.StretchDibReader;
import com.aspose.slides.internal.recordreaders.TextOutReader;

public class HandlerRegistry
{
	/**
	 * Keyed by the record id as a boxed Integer and written only inside the static block. Each
	 * value is created once and reused for every record with that id. If a reader kept state
	 * between reads, that state would carry from one record to the next.
	 */
	private static Dictionary<Integer, TagReader> handlers = new Dictionary<Integer, TagReader>();
	/**
	 * One instance serves every unregistered id, including negative ids and anything above 3907,
	 * the largest key. It is never put into handlers, so containsKey stays false for those ids.
	 */
	private static FallbackRecordReader fallbackHandler = new FallbackRecordReader();

	/**
	 * Runs once when the JVM initializes the class, so a completed findHandler call never sees a
	 * half-filled table. Entries are not in numeric order, and since lookup is by key, the order
	 * of these calls has no effect on results. Every key below is distinct; a new reader must use
	 * a key not already present so it does not clash with an existing entry.
	 */
	static
	{
		// Keys are plain int literals matched exactly against the id passed to findHandler. No
		// masking or range conversion happens here, so callers must pass the id in the same
		// numeric form.
		handlers.addItem(2338, new BitBltReader());
		handlers.addItem(2368, new DibBitBltReader());
		handlers.addItem(2881, new DibStretchBltReader());
		handlers.addItem(3379, new SetDibToDevReader());
		handlers.addItem(2851, new StretchBltReader());
		handlers.addItem(3907, new StretchDibReader());
		// Zero is an ordinary key: a record whose id is 0 gets the EofReader rather than the
		// fallback, even though 0 is below every other registered id.
		handlers.addItem(0, new EofReader());
		handlers.addItem(2071, new ArcReader());
		handlers.addItem(2096, new ChordReader());
		handlers.addItem(1048, new EllipseReader());
		handlers.addItem(1352, new ExtFloodFillReader());
		handlers.addItem(2610, new ExtTextOutReader());
		handlers.addItem(552, new FillRegionReader());
		handlers.addItem(1049, new FloodFillReader());
		handlers.addItem(1065, new FrameRegionReader());
		handlers.addItem(298, new InvertRegionReader());
		handlers.addItem(531, new LineToReader());
		handlers.addItem(299, new PaintRegionReader());
		handlers.addItem(1565, new PatBltReader());
		handlers.addItem(2074, new PieReader());
		handlers.addItem(805, new PolylineReader());
		handlers.addItem(804, new PolygonReader());
		handlers.addItem(1336, new PolyPolygonReader());
		handlers.addItem(1051, new RectangleReader());
		handlers.addItem(1564, new RoundRectReader());
		handlers.addItem(1055, new SetPixelReader());
		handlers.addItem(1313, new TextOutReader());
		handlers.addItem(764, new CreateBrushIndirectReader());
		handlers.addItem(763, new CreateFontIndirectReader());
		handlers.addItem(247, new CreatePaletteReader());
		handlers.addItem(505, new CreatePatternBrushReader());
		handlers.addItem(762, new CreatePenIndirectReader());
		handlers.addItem(1791, new CreateRegionReader());
		handlers.addItem(496, new DeleteObjectReader());
		handlers.addItem(322, new DibCreatePatternBrushReader());
		handlers.addItem(300, new SelectClipRegionReader());
		handlers.addItem(301, new SelectObjectReader());
		handlers.addItem(564, new SelectPaletteReader());
		handlers.addItem(1078, new AnimatePaletteReader());
		handlers.addItem(1045, new ExcludeClipRectReader());
		handlers.addItem(1046, new IntersectClipRectReader());
		handlers.addItem(532, new MoveToReader());
		handlers.addItem(544, new OffsetClipRgnReader());
		handlers.addItem(529, new OffsetViewportOrgReader());
		handlers.addItem(527, new OffsetWindowOrgReader());
		handlers.addItem(53, new RealizePaletteReader());
		handlers.addItem(313, new ResizePaletteReader());
		handlers.addItem(295, new RestoreDcReader());
		handlers.addItem(30, new SaveDcReader());
		handlers.addItem(1042, new ScaleViewportExtReader());
		handlers.addItem(1040, new ScaleWindowExtReader());
		handlers.addItem(513, new SetBkColorReader());
		handlers.addItem(258, new SetBkModeReader());
		handlers.addItem(329, new SetLayoutReader());
		handlers.addItem(259, new SetMapModeReader());
		handlers.addItem(561, new SetMapperFlagsReader());
		handlers.addItem(55, new SetPalEntriesReader());
		handlers.addItem(262, new SetPolyFillModeReader());
		handlers.addItem(261, new SetRelAbsReader());
		handlers.addItem(260, new SetRop2Reader());
		handlers.addItem(263, new SetStretchBltModeReader());
		handlers.addItem(302, new SetTextAlignReader());
		handlers.addItem(264, new SetTextCharExtraReader());
		handlers.addItem(521, new SetTextColorReader());
		handlers.addItem(522, new SetTextJustificationReader());
		handlers.addItem(526, new SetViewportExtReader());
		handlers.addItem(525, new SetViewportOrgReader());
		handlers.addItem(524, new SetWindowExtReader());
		handlers.addItem(523, new SetWindowOrgReader());
		// This is the last entry. The table now holds 70 keys from 0 to 3907, and any id outside
		// this set goes to fallbackHandler.
		handlers.addItem(1574, new EscapeReader());
	}

	/**
	 Returns the reader registered for the record id, or the fallback reader when none is registered.
	*/
	public static TagReader findHandler(int tagId)
	{
		// Both branches yield an object created during class initialization, and every stored
		// value was built with new, so this method never returns null.
		TagReader unknownHandler = HandlerRegistry.fallbackHandler;
		// containsKey is checked first so an unregistered id never reaches get_Item.
		// findHandler(0) returns the EofReader, findHandler(1574) returns the EscapeReader, and
		// findHandler(1), which has no entry, returns the FallbackRecordReader.
		return handlers.containsKey(tagId) ? handlers.get_Item(tagId) : unknownHandler;
	}
}
