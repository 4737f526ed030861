/*
 * Maps integer record codes to RecordHandler objects in a static Dictionary filled once, during
 * class initialization, before findToken can run. Each code is bound to a single handler instance,
 * and findToken returns that same shared instance on every lookup, or null when the code has no
 * entry. Nothing shown adds or removes entries after the static block, so the table stays fixed
 * for the life of the class.
 */
package com.aspose.slides.internal.layout4;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.draw.SelectPaletteHandler;
import com.aspose.slides.internal.draw.RealizePaletteHandler;
import com.aspose.slides.internal.draw.SetBkColorHandler;
import com.aspose.slides.internal.draw.PaintRegionHandler;
import com.aspose.slides.internal.draw.DibStretchBltHandler;
import com.aspose.slides.internal.draw.SetBkModeHandler;
import com.aspose.slides.internal.draw.BrushRecordHandler;
import com.aspose.slides.internal.draw.RectangleRecordHandler;
import com.aspose.slides.internal.draw.EndOfFileHandler;
import com.aspose.slides.internal.draw.EllipseRecordHandler;
import com.aspose.slides.internal.draw.BitBltRecordHandler;
import com.aspose.slides.internal.draw.PatBltRecordHandler;
import com.aspose.slides.internal.draw.PolygonRecordHandler;
import com.aspose.slides.internal.draw.SetLayoutRecordHandler;
import com.aspose.slides.internal.draw.ValueRecordHandler;
import com.aspose.slides.internal.draw.ArcRecordHandler;
import com.aspose.slides.internal.draw.ClipRecordHandler;
import com.aspose.slides.internal.draw.EscapeHandler;
import com.aspose.slides.internal.draw.GeometryApplier;
import com.aspose.slides.internal.draw.FillShapeWriter;
import com.aspose.slides.internal.draw.ZeroFlagApplier;
import com.aspose.slides.internal.draw.IntValueApplier;
import com.aspose.slides.internal.draw.ItemArrayUpdater;
import com.aspose.slides.internal.draw.CoordinatePairApplier;
import com.aspose.slides.internal.draw.ScaledPointApplier;
import com.aspose.slides.internal.draw.FloatShapeAppender;
import com.aspose.slides.internal.draw.IndexedFloatApplier;
import com.aspose.slides.internal.draw.RoundRectanglePainter;
import com.aspose.slides.internal.draw.ShadeModeHandler;
import com.aspose.slides.internal.draw.SetRelAbsHandler;
import com.aspose.slides.internal.draw.SetRop2Handler;
import com.aspose.slides.internal.draw.DeleteObjectHandler;
import com.aspose.slides.internal.draw.SetStretchBltModeHandler;
import com.aspose.slides.internal.draw.SetTextAlignHandler;
import com.aspose.slides.internal.draw.InvertRegionHandler;
import com.aspose.slides.internal.draw.SetTextCharExtraHandler;
import com.aspose.slides.internal.draw.SetTextColorHandler;
import com.aspose.slides.internal.draw.PolygonHandler;
import com.aspose.slides.internal.draw.PolylineHandler;
import com.aspose.slides.internal.draw.SaveDcHandler;
import com.aspose.slides.internal.draw.LineToHandler;
import com.aspose.slides.internal.draw.SetTextJustificationHandler;
import com.aspose.slides.internal.draw.SetViewportExtHandler;
import com.aspose.slides.internal.draw.MoveToHandler;
import com.aspose.slides.internal.draw.SetViewportOrgHandler;
import com.aspose.slides.internal.draw.ExtFloodFillHandler;
import com.aspose.slides.internal.draw.OffsetClipRegionHandler;
import com.aspose.slides.internal.draw.ResizePaletteHandler;
import com.aspose.slides.internal.draw.TextRunRenderer;
import com.aspose.slides.internal.draw.SettingHandler;
import com.aspose.slides.internal.draw.ParameterHandler;
import com.aspose.slides.internal.draw.TransformHandler;
import com.aspose.slides.internal.draw.TextRunHandler;
import com.aspose.slides.internal.draw.ConnectorHandler;
import com.aspose.slides.internal.draw.StyleHandler;
import com.aspose.slides.internal.draw.ScaleHandler;
import com.aspose.slides.internal.draw.SetWindowOrgHandler;
import com.aspose.slides.internal.draw.PathHandler;
import com.aspose.slides.internal.draw.FontFamilyHandler;
import com.aspose.slides.internal.draw.BrushHandler;
import com.aspose.slides.internal.draw.GlyphHandler;
import com.aspose.slides.internal.draw.FloodFillRenderer;
import com.aspose.slides.internal.draw.TextOutHandler;
import com.aspose.slides.internal.draw.TransformPathHandler;

public class TokenTable {
    /**
     * Keyed by boxed Integer, one RecordHandler instance per key. Because that instance is shared,
     * any field a handler keeps is seen by every caller that looks up its code.
     */
    private static Dictionary<Integer, RecordHandler> tokenTypes
            = new Dictionary<Integer, RecordHandler>();

    static {
        // The order of these lines carries no meaning. No key is registered twice, so each line
        // binds a distinct code and entries can be listed or added in any order.
        tokenTypes.addItem(Integer.valueOf(0x922), new TransformPathHandler());
        tokenTypes.addItem(Integer.valueOf(0x940), new TextRunHandler());
        tokenTypes.addItem(Integer.valueOf(0xb41), new DibStretchBltHandler());
        tokenTypes.addItem(Integer.valueOf(0xd33), new BitBltRecordHandler());
        tokenTypes.addItem(Integer.valueOf(0xb23), new PathHandler());
        tokenTypes.addItem(Integer.valueOf(0xf43), new GlyphHandler());
        // Code 0x0 has an entry, so a lookup of zero returns EndOfFileHandler rather than null.
        tokenTypes.addItem(Integer.valueOf(0x0), new EndOfFileHandler());
        // Handlers written with their full package name belong to the same draw package as the
        // imported ones; they are simply not in the import list.
        tokenTypes.addItem(Integer.valueOf(0x817), new com.aspose.slides.internal.draw.ArcSegmentHandler());
        tokenTypes.addItem(Integer.valueOf(0x830), new com.aspose.slides.internal.draw.ChordHandler());
        tokenTypes.addItem(Integer.valueOf(0x418), new RectangleRecordHandler());
        tokenTypes.addItem(Integer.valueOf(0x548), new ExtFloodFillHandler());
        tokenTypes.addItem(Integer.valueOf(0xa32), new TextRunRenderer());
        tokenTypes.addItem(Integer.valueOf(0x228), new ConnectorHandler());
        tokenTypes.addItem(Integer.valueOf(0x419), new FloodFillRenderer());
        tokenTypes.addItem(Integer.valueOf(0x429), new PolygonRecordHandler());
        tokenTypes.addItem(Integer.valueOf(0x12a), new InvertRegionHandler());
        tokenTypes.addItem(Integer.valueOf(0x213), new LineToHandler());
        tokenTypes.addItem(Integer.valueOf(0x12b), new PaintRegionHandler());
        tokenTypes.addItem(Integer.valueOf(0x61d), new PatBltRecordHandler());
        tokenTypes.addItem(Integer.valueOf(0x81a), new ArcRecordHandler());
        tokenTypes.addItem(Integer.valueOf(0x325), new PolylineHandler());
        tokenTypes.addItem(Integer.valueOf(0x324), new PolygonHandler());
        tokenTypes.addItem(Integer.valueOf(0x538), new GeometryApplier());
        tokenTypes.addItem(Integer.valueOf(0x41b), new EllipseRecordHandler());
        tokenTypes.addItem(Integer.valueOf(0x61c), new RoundRectanglePainter());
        tokenTypes.addItem(Integer.valueOf(0x41f), new CoordinatePairApplier());
        tokenTypes.addItem(Integer.valueOf(0x521), new TextOutHandler());
        tokenTypes.addItem(Integer.valueOf(0x2fc), new com.aspose.slides.internal.draw.ImageHandler());
        tokenTypes.addItem(Integer.valueOf(0x2fb), new com.aspose.slides.internal.draw.CreateFontIndirectHandler());
        tokenTypes.addItem(Integer.valueOf(0xf7), new com.aspose.slides.internal.draw.CreatePaletteHandler());
        tokenTypes.addItem(Integer.valueOf(0x1f9), new BrushRecordHandler());
        tokenTypes.addItem(Integer.valueOf(0x2fa), new ValueRecordHandler());
        tokenTypes.addItem(Integer.valueOf(0x6ff), new IntValueApplier());
        tokenTypes.addItem(Integer.valueOf(0x1f0), new DeleteObjectHandler());
        tokenTypes.addItem(Integer.valueOf(0x142), new FontFamilyHandler());
        tokenTypes.addItem(Integer.valueOf(0x12c), new IndexedFloatApplier());
        tokenTypes.addItem(Integer.valueOf(0x12d), new ParameterHandler());
        tokenTypes.addItem(Integer.valueOf(0x234), new SelectPaletteHandler());
        tokenTypes.addItem(Integer.valueOf(0x436), new com.aspose.slides.internal.draw.PaletteRecordHandler());
        tokenTypes.addItem(Integer.valueOf(0x415), new FillShapeWriter());
        tokenTypes.addItem(Integer.valueOf(0x416), new FloatShapeAppender());
        tokenTypes.addItem(Integer.valueOf(0x214), new MoveToHandler());
        tokenTypes.addItem(Integer.valueOf(0x220), new OffsetClipRegionHandler());
        tokenTypes.addItem(Integer.valueOf(0x211), new SettingHandler());
        tokenTypes.addItem(Integer.valueOf(0x20f), new StyleHandler());
        tokenTypes.addItem(Integer.valueOf(0x35), new RealizePaletteHandler());
        tokenTypes.addItem(Integer.valueOf(0x139), new ResizePaletteHandler());
        tokenTypes.addItem(Integer.valueOf(0x127), new BrushHandler());
        tokenTypes.addItem(Integer.valueOf(0x1e), new SaveDcHandler());
        tokenTypes.addItem(Integer.valueOf(0x412), new ScaleHandler());
        tokenTypes.addItem(Integer.valueOf(0x410), new ScaledPointApplier());
        tokenTypes.addItem(Integer.valueOf(0x201), new SetBkColorHandler());
        tokenTypes.addItem(Integer.valueOf(0x102), new SetBkModeHandler());
        tokenTypes.addItem(Integer.valueOf(0x149), new SetLayoutRecordHandler());
        tokenTypes.addItem(Integer.valueOf(0x103), new ClipRecordHandler());
        tokenTypes.addItem(Integer.valueOf(0x231), new ZeroFlagApplier());
        tokenTypes.addItem(Integer.valueOf(0x37), new ItemArrayUpdater());
        tokenTypes.addItem(Integer.valueOf(0x106), new ShadeModeHandler());
        tokenTypes.addItem(Integer.valueOf(0x105), new SetRelAbsHandler());
        tokenTypes.addItem(Integer.valueOf(0x104), new SetRop2Handler());
        tokenTypes.addItem(Integer.valueOf(0x107), new SetStretchBltModeHandler());
        tokenTypes.addItem(Integer.valueOf(0x12e), new SetTextAlignHandler());
        tokenTypes.addItem(Integer.valueOf(0x108), new SetTextCharExtraHandler());
        tokenTypes.addItem(Integer.valueOf(0x209), new SetTextColorHandler());
        tokenTypes.addItem(Integer.valueOf(0x20a), new SetTextJustificationHandler());
        tokenTypes.addItem(Integer.valueOf(0x20e), new SetViewportExtHandler());
        tokenTypes.addItem(Integer.valueOf(0x20d), new SetViewportOrgHandler());
        tokenTypes.addItem(Integer.valueOf(0x20c), new TransformHandler());
        tokenTypes.addItem(Integer.valueOf(0x20b), new SetWindowOrgHandler());
        // A new code is supported by adding one more addItem line in this block with a handler
        // assignable to RecordHandler and a key not already used above.
        tokenTypes.addItem(Integer.valueOf(0x626), new EscapeHandler());
    }

    /**
     * The int is boxed to Integer to match the keys. containsKey is checked first, so get_Item is
     * reached only for a code that is present; any other code, negative ones included, gives null,
     * which callers must handle.
     */
    public static RecordHandler findToken(int token) {
        return (tokenTypes.containsKey(token) ? tokenTypes.get_Item(token) : null);
    }
}
