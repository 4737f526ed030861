/*
 * Registers each WMF record function name with its numeric value (the decimal form of the
 * hexadecimal values in the published WMF format, for example META_POLYLINE 805 = 0x0325) on this
 * class through EnumHelper as Integer-based constants, not in numeric order; the private
 * constructor leaves the class with no instances.
 */
package com.aspose.slides.internal.wmftypes;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's WmfRecordType enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class WmfRecordType extends EnumHelper {
    static {
        register(new PlainEnumInfo(WmfRecordType.class, Integer.class) {{
            addConstant("META_EOF", 0L);
            addConstant("META_REALIZEPALETTE", 53L);
            addConstant("META_SETPALENTRIES", 55L);
            addConstant("META_SETBKMODE", 258L);
            addConstant("META_SETMAPMODE", 259L);
            addConstant("META_SETROP2", 260L);
            addConstant("META_SETRELABS", 261L);
            addConstant("META_SETPOLYFILLMODE", 262L);
            addConstant("META_SETSTRETCHBLTMODE", 263L);
            addConstant("META_SETTEXTCHAREXTRA", 264L);
            addConstant("META_RESTOREDC", 295L);
            addConstant("META_RESIZEPALETTE", 313L);
            addConstant("META_DIBCREATEPATTERNBRUSH", 322L);
            addConstant("META_SETLAYOUT", 329L);
            addConstant("META_SETBKCOLOR", 513L);
            addConstant("META_SETTEXTCOLOR", 521L);
            addConstant("META_OFFSETVIEWPORTORG", 529L);
            addConstant("META_LINETO", 531L);
            addConstant("META_MOVETO", 532L);
            addConstant("META_OFFSETCLIPRGN", 544L);
            addConstant("META_FILLREGION", 552L);
            addConstant("META_SETMAPPERFLAGS", 561L);
            addConstant("META_SELECTPALETTE", 564L);
            addConstant("META_POLYGON", 804L);
            addConstant("META_POLYLINE", 805L);
            addConstant("META_SETTEXTJUSTIFICATION", 522L);
            addConstant("META_SETWINDOWORG", 523L);
            addConstant("META_SETWINDOWEXT", 524L);
            addConstant("META_SETVIEWPORTORG", 525L);
            addConstant("META_SETVIEWPORTEXT", 526L);
            addConstant("META_OFFSETWINDOWORG", 527L);
            addConstant("META_SCALEWINDOWEXT", 1040L);
            addConstant("META_SCALEVIEWPORTEXT", 1042L);
            addConstant("META_EXCLUDECLIPRECT", 1045L);
            addConstant("META_INTERSECTCLIPRECT", 1046L);
            addConstant("META_ELLIPSE", 1048L);
            addConstant("META_FLOODFILL", 1049L);
            addConstant("META_FRAMEREGION", 1065L);
            addConstant("META_ANIMATEPALETTE", 1078L);
            addConstant("META_TEXTOUT", 1313L);
            addConstant("META_POLYPOLYGON", 1336L);
            addConstant("META_EXTFLOODFILL", 1352L);
            addConstant("META_RECTANGLE", 1051L);
            addConstant("META_SETPIXEL", 1055L);
            addConstant("META_ROUNDRECT", 1564L);
            addConstant("META_PATBLT", 1565L);
            addConstant("META_SAVEDC", 30L);
            addConstant("META_PIE", 2074L);
            addConstant("META_STRETCHBLT", 2851L);
            addConstant("META_ESCAPE", 1574L);
            addConstant("META_INVERTREGION", 298L);
            addConstant("META_PAINTREGION", 299L);
            addConstant("META_SELECTCLIPREGION", 300L);
            addConstant("META_SELECTOBJECT", 301L);
            addConstant("META_SETTEXTALIGN", 302L);
            addConstant("META_ARC", 2071L);
            addConstant("META_CHORD", 2096L);
            addConstant("META_BITBLT", 2338L);
            addConstant("META_EXTTEXTOUT", 2610L);
            addConstant("META_SETDIBTODEV", 3379L);
            addConstant("META_DIBBITBLT", 2368L);
            addConstant("META_DIBSTRETCHBLT", 2881L);
            addConstant("META_STRETCHDIB", 3907L);
            addConstant("META_DELETEOBJECT", 496L);
            addConstant("META_CREATEPALETTE", 247L);
            addConstant("META_CREATEPATTERNBRUSH", 505L);
            addConstant("META_CREATEPENINDIRECT", 762L);
            addConstant("META_CREATEFONTINDIRECT", 763L);
            addConstant("META_CREATEBRUSHINDIRECT", 764L);
            addConstant("META_CREATEREGION", 1791L);
        }});
    }

    private WmfRecordType() {
    }
}
