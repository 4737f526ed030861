/*
 * Registers each EMF+ record type name with its numeric code as a plain, non-flag Integer
 * enumeration; the codes run one apart, from Header at 16385 to SetTSClip at 16442, for 58
 * constants in all.
 */
package com.aspose.slides.internal.emfplusenums;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's EmfPlusRecordType enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class EmfPlusRecordType extends EnumHelper {
    static {
        register(new PlainEnumInfo(EmfPlusRecordType.class, Integer.class) {{
            addConstant("Header", 16385L);
            addConstant("EndOfFile", 16386L);
            addConstant("Comment", 16387L);
            addConstant("GetDC", 16388L);
            addConstant("MultiFormatStart", 16389L);
            addConstant("MultiFormatSection", 16390L);
            addConstant("MultiFormatEnd", 16391L);
            addConstant("Object", 16392L);
            addConstant("Clear", 16393L);
            addConstant("FillRects", 16394L);
            addConstant("DrawRects", 16395L);
            addConstant("FillPolygon", 16396L);
            addConstant("DrawLines", 16397L);
            addConstant("FillEllipse", 16398L);
            addConstant("DrawEllipse", 16399L);
            addConstant("FillPie", 16400L);
            addConstant("DrawPie", 16401L);
            addConstant("DrawArc", 16402L);
            addConstant("FillRegion", 16403L);
            addConstant("FillPath", 16404L);
            addConstant("DrawPath", 16405L);
            addConstant("FillClosedCurve", 16406L);
            addConstant("DrawClosedCurve", 16407L);
            addConstant("DrawCurve", 16408L);
            addConstant("DrawBeziers", 16409L);
            addConstant("DrawImage", 16410L);
            addConstant("DrawImagePoints", 16411L);
            addConstant("DrawString", 16412L);
            addConstant("SetRenderingOrigin", 16413L);
            addConstant("SetAntiAliasMode", 16414L);
            addConstant("SetTextRenderingHint", 16415L);
            addConstant("SetTextContrast", 16416L);
            addConstant("SetInterpolationMode", 16417L);
            addConstant("SetPixelOffsetMode", 16418L);
            addConstant("SetCompositingMode", 16419L);
            addConstant("SetCompositingQuality", 16420L);
            addConstant("Save", 16421L);
            addConstant("Restore", 16422L);
            addConstant("BeginContainer", 16423L);
            addConstant("BeginContainerNoParams", 16424L);
            addConstant("EndContainer", 16425L);
            addConstant("SetWorldTransform", 16426L);
            addConstant("ResetWorldTransform", 16427L);
            addConstant("MultiplyWorldTransform", 16428L);
            addConstant("TranslateWorldTransform", 16429L);
            addConstant("ScaleWorldTransform", 16430L);
            addConstant("RotateWorldTransform", 16431L);
            addConstant("SetPageTransform", 16432L);
            addConstant("ResetClip", 16433L);
            addConstant("SetClipRect", 16434L);
            addConstant("SetClipPath", 16435L);
            addConstant("SetClipRegion", 16436L);
            addConstant("OffsetClip", 16437L);
            addConstant("DrawDriverString", 16438L);
            addConstant("StrokeFillPath", 16439L);
            addConstant("SerializableObject", 16440L);
            addConstant("SetTSGraphics", 16441L);
            addConstant("SetTSClip", 16442L);
        }});
    }

    private EmfPlusRecordType() {
    }
}
