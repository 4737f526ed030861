/*
 * Maps each 16-bit record type code to the handler that processes records of that type, falling
 * back to one shared default handler for any code not registered. The table is static and filled
 * once when the class initializes, so every lookup of a given code returns the same handler
 * instance. Callers get a handler with getHandler and then run it through OpcodeHandler.applyTo.
 * Because instances are shared, a handler receives its per-record data through the Record and
 * RenderContext arguments.
 */
package com.aspose.slides.internal.codegen;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.clipping.OffsetClipHandler;
import com.aspose.slides.internal.clipping.ResetClipHandler;
import com.aspose.slides.internal.clipping.SetClipPathHandler;
import com.aspose.slides.internal.clipping.SetClipRectHandler;
import com.aspose.slides.internal.clipping.SetClipRegionHandler;
import com.aspose.slides.internal.comment.CommentHandler;
import com.aspose.slides.internal.control.EndOfFileHandler;
import com.aspose.slides.internal.control.GetDCHandler;
import com.aspose.slides.internal.control.HeaderHandler;
import com.aspose.slides.internal.defaults.DefaultHandler;
import com.aspose.slides.internal.emit.ClearHandler;
import com.aspose.slides.internal.emit.DrawArcHandler;
import com.aspose.slides.internal.emit.DrawBeziersHandler;
import com.aspose.slides.internal.emit.DrawClosedCurveHandler;
import com.aspose.slides.internal.emit.DrawCurveHandler;
import com.aspose.slides.internal.emit.DrawDriverStringHandler;
import com.aspose.slides.internal.emit.DrawEllipseHandler;
import com.aspose.slides.internal.emit.DrawImageHandler;
import com.aspose.slides.internal.emit.DrawImagePointsHandler;
import com.aspose.slides.internal.emit.DrawLinesHandler;
import com.aspose.slides.internal.emit.DrawPathHandler;
import com.aspose.slides.internal.emit.DrawPieHandler;
import com.aspose.slides.internal.emit.DrawRectsHandler;
import com.aspose.slides.internal.emit.DrawStringHandler;
import com.aspose.slides.internal.emit.FillClosedCurveHandler;
import com.aspose.slides.internal.emit.FillEllipseHandler;
import com.aspose.slides.internal.emit.FillPathHandler;
import com.aspose.slides.internal.emit.FillPieHandler;
import com.aspose.slides.internal.emit.FillPolygonHandler;
import com.aspose.slides.internal.emit.FillRectsHandler;
import com.aspose.slides.internal.emit.FillRegionHandler;
import com.aspose.slides.internal.objects.ObjectHandler;
import com.aspose.slides.internal.objects.SerializableObjectHandler;
import com.aspose.slides.internal.properties.SetAntiAliasModeHandler;
import com.aspose.slides.internal.properties.SetCompositingModeHandler;
import com.aspose.slides.internal.properties.SetCompositingQualityHandler;
import com.aspose.slides.internal.properties.SetInterpolationModeHandler;
import com.aspose.slides.internal.properties.SetPixelOffsetModeHandler;
import com.aspose.slides.internal.properties.SetRenderingOriginHandler;
import com.aspose.slides.internal.properties.SetTextContrastHandler;
import com.aspose.slides.internal.properties.SetTextRenderingHintHandler;
import com.aspose.slides.internal.state.BeginContainerHandler;
import com.aspose.slides.internal.state.BeginContainerNoParamsHandler;
import com.aspose.slides.internal.state.EndContainerHandler;
import com.aspose.slides.internal.state.RestoreHandler;
import com.aspose.slides.internal.state.SaveHandler;
import com.aspose.slides.internal.terminalserver.SetTSClipHandler;
import com.aspose.slides.internal.terminalserver.SetTSGraphicsHandler;
import com.aspose.slides.internal.transforms.MultiplyWorldTransformHandler;
import com.aspose.slides.internal.transforms.ResetWorldTransformHandler;
import com.aspose.slides.internal.transforms.RotateWorldTransformHandler;
import com.aspose.slides.internal.transforms.ScaleWorldTransformHandler;
import com.aspose.slides.internal.transforms.SetPageTransformHandler;
import com.aspose.slides.internal.transforms.SetWorldTransformHandler;
import com.aspose.slides.internal.transforms.TranslateWorldTransformHandler;

public class OpcodeTable {
    /**
     * Keyed on boxed Short values, so lookups match by numeric value rather than by object
     * identity.
     */
    private static Dictionary<Short, OpcodeHandler> handlers = new Dictionary<Short, OpcodeHandler>();
    /**
     * Declared before the static block, so both fields are set by the time the registrations below
     * run.
     */
    private static OpcodeHandler defaultHandler = new DefaultHandler();

    /**
     * Uses containsKey before get_Item, so a code with no entry, such as 0x4037, returns the
     * default handler rather than a missing value. For example, 0x402F, the type RotatedMatrix
     * sets in its no-argument constructor, returns the RotateWorldTransformHandler registered
     * below.
     */
    public static OpcodeHandler getHandler(short key) {
        // Holds the fallback, which is returned whenever the key is not registered.
        OpcodeHandler handler = defaultHandler;
        return handlers.containsKey(key) ? handlers.get_Item(key) : handler;
    }

    static {
        // Every code registered here lies between 0x4001 and 0x403A. The largest, 0x403A, is
        // 16442, which is below the short maximum of 32767, so each cast keeps its value and stays
        // positive. Entries are grouped by handler package rather than in numeric order. The codes
        // 0x4005 through 0x4007 and 0x4037 are never registered, so getHandler resolves them to
        // the default handler. This first group covers clipping: 0x4031 resets the clip, 0x4032 to
        // 0x4034 set it from a rectangle, a path or a region, and 0x4035 offsets it.
        handlers.addItem((short) 0x4035, new OffsetClipHandler());
        handlers.addItem((short) 0x4031, new ResetClipHandler());
        handlers.addItem((short) 0x4033, new SetClipPathHandler());
        handlers.addItem((short) 0x4032, new SetClipRectHandler());
        handlers.addItem((short) 0x4034, new SetClipRegionHandler());
        // Comment, end-of-file, device-context and header records. The header is 0x4001, the
        // lowest code in the table.
        handlers.addItem((short) 0x4003, new CommentHandler());
        handlers.addItem((short) 0x4002, new EndOfFileHandler());
        handlers.addItem((short) 0x4004, new GetDCHandler());
        handlers.addItem((short) 0x4001, new HeaderHandler());
        // Drawing and filling records, from 0x4009 to 0x401C. ShapePath's no-argument constructor
        // sets 0x400E, so it is routed to FillEllipseHandler here.
        handlers.addItem((short) 0x4009, new ClearHandler());
        handlers.addItem((short) 0x4012, new DrawArcHandler());
        handlers.addItem((short) 0x4019, new DrawBeziersHandler());
        handlers.addItem((short) 0x4017, new DrawClosedCurveHandler());
        handlers.addItem((short) 0x4018, new DrawCurveHandler());
        handlers.addItem((short) 0x4036, new DrawDriverStringHandler());
        handlers.addItem((short) 0x400F, new DrawEllipseHandler());
        handlers.addItem((short) 0x401A, new DrawImageHandler());
        handlers.addItem((short) 0x401B, new DrawImagePointsHandler());
        handlers.addItem((short) 0x400D, new DrawLinesHandler());
        handlers.addItem((short) 0x4015, new DrawPathHandler());
        handlers.addItem((short) 0x4011, new DrawPieHandler());
        handlers.addItem((short) 0x400B, new DrawRectsHandler());
        handlers.addItem((short) 0x401C, new DrawStringHandler());
        handlers.addItem((short) 0x4016, new FillClosedCurveHandler());
        handlers.addItem((short) 0x400E, new FillEllipseHandler());
        handlers.addItem((short) 0x4014, new FillPathHandler());
        handlers.addItem((short) 0x4010, new FillPieHandler());
        handlers.addItem((short) 0x400C, new FillPolygonHandler());
        handlers.addItem((short) 0x400A, new FillRectsHandler());
        handlers.addItem((short) 0x4013, new FillRegionHandler());
        // Object records: 0x4008 for objects and 0x4038 for serializable objects.
        handlers.addItem((short) 0x4008, new ObjectHandler());
        handlers.addItem((short) 0x4038, new SerializableObjectHandler());
        // Setters for rendering properties, covering 0x401D through 0x4024.
        handlers.addItem((short) 0x401E, new SetAntiAliasModeHandler());
        handlers.addItem((short) 0x4023, new SetCompositingModeHandler());
        handlers.addItem((short) 0x4024, new SetCompositingQualityHandler());
        handlers.addItem((short) 0x4021, new SetInterpolationModeHandler());
        handlers.addItem((short) 0x4022, new SetPixelOffsetModeHandler());
        handlers.addItem((short) 0x401D, new SetRenderingOriginHandler());
        handlers.addItem((short) 0x4020, new SetTextContrastHandler());
        handlers.addItem((short) 0x401F, new SetTextRenderingHintHandler());
        // Save and restore, plus begin and end container, at 0x4025 through 0x4029. These pair
        // state pushes with pops.
        handlers.addItem((short) 0x4027, new BeginContainerHandler());
        handlers.addItem((short) 0x4028, new BeginContainerNoParamsHandler());
        handlers.addItem((short) 0x4029, new EndContainerHandler());
        handlers.addItem((short) 0x4026, new RestoreHandler());
        handlers.addItem((short) 0x4025, new SaveHandler());
        // Terminal-server records at 0x4039 and 0x403A.
        handlers.addItem((short) 0x403A, new SetTSClipHandler());
        handlers.addItem((short) 0x4039, new SetTSGraphicsHandler());
        // World and page transform records, 0x402A through 0x4030.
        handlers.addItem((short) 0x402C, new MultiplyWorldTransformHandler());
        handlers.addItem((short) 0x402B, new ResetWorldTransformHandler());
        handlers.addItem((short) 0x402F, new RotateWorldTransformHandler());
        handlers.addItem((short) 0x402E, new ScaleWorldTransformHandler());
        handlers.addItem((short) 0x4030, new SetPageTransformHandler());
        handlers.addItem((short) 0x402A, new SetWorldTransformHandler());
        handlers.addItem((short) 0x402D, new TranslateWorldTransformHandler());
    }
}
