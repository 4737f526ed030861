/*
 * Maps each EMF+ record type code to the handler that plays it back. The table is filled once in
 * the static initializer, and getHandler looks up a code, falling back to one shared
 * DefaultRecordHandler for any code without an entry, so callers always get a handler to dispatch
 * to. Each handler is a single instance reused for every record of its type across all playback,
 * so one handler object serves many records and contexts.
 */
package com.aspose.slides.internal.playback;

import com.aspose.slides.internal.drawingrecords.DrawDriverStringHandler;
import com.aspose.slides.internal.drawingrecords.DrawEllipseHandler;
import com.aspose.slides.internal.drawingrecords.DrawImageHandler;
import com.aspose.slides.internal.drawingrecords.DrawImagePointsHandler;
import com.aspose.slides.internal.drawingrecords.DrawLinesHandler;
import com.aspose.slides.internal.drawingrecords.DrawPathHandler;
import com.aspose.slides.internal.drawingrecords.DrawPieHandler;
import com.aspose.slides.internal.drawingrecords.DrawRectsHandler;
import com.aspose.slides.internal.drawingrecords.DrawStringHandler;
import com.aspose.slides.internal.drawingrecords.FillClosedCurveHandler;
import com.aspose.slides.internal.drawingrecords.FillEllipseHandler;
import com.aspose.slides.internal.drawingrecords.FillPathHandler;
import com.aspose.slides.internal.drawingrecords.FillPieHandler;
import com.aspose.slides.internal.drawingrecords.FillPolygonHandler;
import com.aspose.slides.internal.drawingrecords.FillRectsHandler;
import com.aspose.slides.internal.drawingrecords.FillRegionHandler;

public class RecordTable {
    // Handlers keyed by EMF+ record type.
    private static final com.aspose.slides.Collections.Generic.Dictionary<Short, RecordHandler> handlers;

    /**
     * Returned for any code that has no entry, including 0x4005, 0x4006, 0x4007 and 0x4037, which
     * the initializer never adds; being static, it is created once with the class.
     */
    private static final com.aspose.slides.internal.defaultrecords.DefaultRecordHandler fallback = new com.aspose.slides.internal.defaultrecords.DefaultRecordHandler();

    /**
     * Never returns null: 0x4001 gives the HeaderHandler instance, while 0x4005 gives fallback.
     * Keys are boxed Short values, so a lookup matches only when the caller's short equals the
     * key; a code read from unsigned 16-bit data still matches as-is, because every key here is
     * below 0x8000 and stays positive as a short.
     */
    public static final RecordHandler getHandler(short type) {
        RecordHandler empty = fallback;
        // Tests containsKey before get_Item, so an unknown code takes the fallback instead of
        // reaching get_Item with a missing key.
        return handlers.containsKey(type) ? handlers.get_Item(type) : empty;
    }

    static {
        // Runs once when the class initializes, after fallback is created and before any
        // getHandler call can read the dictionary.
        handlers = new com.aspose.slides.Collections.Generic.Dictionary<Short, RecordHandler>();

        // All 54 entries have distinct codes in 0x4001–0x403A, and 0x4031–0x4035 go to the
        // cliprecords handlers. The explicit (short) cast is needed because an int hex literal
        // does not autobox to Short in a method argument.
        handlers.addItem((short) 0x4035, new com.aspose.slides.internal.cliprecords.OffsetClipHandler());
        handlers.addItem((short) 0x4031, new com.aspose.slides.internal.cliprecords.ResetClipHandler());
        handlers.addItem((short) 0x4033, new com.aspose.slides.internal.cliprecords.SetClipPathHandler());
        handlers.addItem((short) 0x4032, new com.aspose.slides.internal.cliprecords.SetClipRectHandler());
        handlers.addItem((short) 0x4034, new com.aspose.slides.internal.cliprecords.SetClipRegionHandler());
        // Codes 0x4001 to 0x4004 use the commentrecords and controlrecords handlers.
        handlers.addItem((short) 0x4003, new com.aspose.slides.internal.commentrecords.CommentHandler());
        handlers.addItem((short) 0x4002, new com.aspose.slides.internal.controlrecords.EndOfFileHandler());
        handlers.addItem((short) 0x4004, new com.aspose.slides.internal.controlrecords.GetDcHandler());
        handlers.addItem((short) 0x4001, new com.aspose.slides.internal.controlrecords.HeaderHandler());
        // This block covers every code from 0x4009 to 0x401C, registered out of numeric order;
        // insertion order has no effect on key lookups.
        handlers.addItem((short) 0x4009, new com.aspose.slides.internal.drawingrecords.ClearHandler());
        handlers.addItem((short) 0x4012, new com.aspose.slides.internal.drawingrecords.DrawArcHandler());
        handlers.addItem((short) 0x4019, new com.aspose.slides.internal.drawingrecords.DrawBeziersHandler());
        handlers.addItem((short) 0x4017, new com.aspose.slides.internal.drawingrecords.DrawClosedCurveHandler());
        handlers.addItem((short) 0x4018, new com.aspose.slides.internal.drawingrecords.DrawCurveHandler());
        // 0x4036 is registered among these drawing handlers, although its code lies outside
        // 0x4009–0x401C.
        handlers.addItem((short) 0x4036, new DrawDriverStringHandler());
        handlers.addItem((short) 0x400f, new DrawEllipseHandler());
        handlers.addItem((short) 0x401a, new DrawImageHandler());
        handlers.addItem((short) 0x401b, new DrawImagePointsHandler());
        handlers.addItem((short) 0x400d, new DrawLinesHandler());
        handlers.addItem((short) 0x4015, new DrawPathHandler());
        handlers.addItem((short) 0x4011, new DrawPieHandler());
        handlers.addItem((short) 0x400b, new DrawRectsHandler());
        handlers.addItem((short) 0x401c, new DrawStringHandler());
        handlers.addItem((short) 0x4016, new FillClosedCurveHandler());
        handlers.addItem((short) 0x400e, new FillEllipseHandler());
        handlers.addItem((short) 0x4014, new FillPathHandler());
        handlers.addItem((short) 0x4010, new FillPieHandler());
        handlers.addItem((short) 0x400c, new FillPolygonHandler());
        handlers.addItem((short) 0x400a, new FillRectsHandler());
        handlers.addItem((short) 0x4013, new FillRegionHandler());
        // 0x4008 and 0x4038 go to the objectrecords handlers.
        handlers.addItem((short) 0x4008, new com.aspose.slides.internal.objectrecords.ObjectHandler());
        handlers.addItem((short) 0x4038, new com.aspose.slides.internal.objectrecords.SerializableObjectHandler());
        // 0x401D–0x4024 go to the propertyrecords handlers.
        handlers.addItem((short) 0x401e, new com.aspose.slides.internal.propertyrecords.SetAntiAliasModeHandler());
        handlers.addItem((short) 0x4023, new com.aspose.slides.internal.propertyrecords.SetCompositingModeHandler());
        handlers.addItem((short) 0x4024, new com.aspose.slides.internal.propertyrecords.SetCompositingQualityHandler());
        handlers.addItem((short) 0x4021, new com.aspose.slides.internal.propertyrecords.SetInterpolationModeHandler());
        handlers.addItem((short) 0x4022, new com.aspose.slides.internal.propertyrecords.SetPixelOffsetModeHandler());
        handlers.addItem((short) 0x401d, new com.aspose.slides.internal.propertyrecords.SetRenderingOriginHandler());
        handlers.addItem((short) 0x4020, new com.aspose.slides.internal.propertyrecords.SetTextContrastHandler());
        handlers.addItem((short) 0x401f, new com.aspose.slides.internal.propertyrecords.SetTextRenderingHintHandler());
        // 0x4025–0x4029 go to the staterecords handlers.
        handlers.addItem((short) 0x4027, new com.aspose.slides.internal.staterecords.BeginContainerHandler());
        handlers.addItem((short) 0x4028, new com.aspose.slides.internal.staterecords.BeginContainerNoParamsHandler());
        handlers.addItem((short) 0x4029, new com.aspose.slides.internal.staterecords.EndContainerHandler());
        handlers.addItem((short) 0x4026, new com.aspose.slides.internal.staterecords.RestoreHandler());
        handlers.addItem((short) 0x4025, new com.aspose.slides.internal.staterecords.SaveHandler());
        // 0x4039 and 0x403A go to the terminalserverrecords handlers, and 0x402A–0x4030 go to the
        // transformrecords handlers below.
        handlers.addItem((short) 0x403a, new com.aspose.slides.internal.terminalserverrecords.SetTsClipHandler());
        handlers.addItem((short) 0x4039, new com.aspose.slides.internal.terminalserverrecords.SetTsGraphicsHandler());
        handlers.addItem((short) 0x402c, new com.aspose.slides.internal.transformrecords.MultiplyWorldTransformHandler());
        handlers.addItem((short) 0x402b, new com.aspose.slides.internal.transformrecords.ResetWorldTransformHandler());
        handlers.addItem((short) 0x402f, new com.aspose.slides.internal.transformrecords.RotateWorldTransformHandler());
        handlers.addItem((short) 0x402e, new com.aspose.slides.internal.transformrecords.ScaleWorldTransformHandler());
        handlers.addItem((short) 0x4030, new com.aspose.slides.internal.transformrecords.SetPageTransformHandler());
        handlers.addItem((short) 0x402a, new com.aspose.slides.internal.transformrecords.SetWorldTransformHandler());
        handlers.addItem((short) 0x402d, new com.aspose.slides.internal.transformrecords.TranslateWorldTransformHandler());
    }

    /**
     * All state is static, so an instance adds nothing; getHandler is meant to be called on the
     * class.
     */
    public RecordTable() {
    }
}
