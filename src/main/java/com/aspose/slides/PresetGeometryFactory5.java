/*
 * Builds one fixed preset geometry description from literal constants: two adjustment values, a
 * list of named guides, four handles, two data entries, one path and two connections. Each call
 * constructs a new description object, so callers never share one instance.
 */
package com.aspose.slides;

/** 
 Creates the preset geometry description of a shape.
*/
class PresetGeometryFactory5
{
    /**
     * The adjustment values adj1 and adj2 both default to 25000, and the guide maxAdj carries the
     * literal 50000. Of all the guides, only wd3, hd3, cd4, cd2 and 3cd4 pass true as their last
     * argument; the rest pass false.
     */
    public static Geometry2DPPTXUnsupportedProps create()
    {
        // The single path pairs five command bytes with eight long operands and passes true for
        // both trailing flags. Each of the two data entries fills three of its slots with
        // Long.MAX_VALUE. Guides, handles and data entries are kept in the order written in these
        // arrays.
        return new Geometry2DPPTXUnsupportedProps(new AdjustmentValue[]{ new AdjustmentValue("adj1", 25000L), new AdjustmentValue("adj2", 25000L)
        },new GeometryGuide[]{ new GeometryGuide("maxAdj", (byte)0, 50000L, -27273042329602L, -27273042329604L, false),
        new GeometryGuide("a1", (byte)11, 0L, 27273042316901L, -27273042329612L, false), new GeometryGuide("a2", (byte)11, 0L, 27273042316902L, -27273042329612L, false), new GeometryGuide("x1", (byte)0, -27273042329604L, -27273042329613L, 200000L, false), new GeometryGuide("x2", (byte)0,
        -27273042329604L, -27273042329613L, 100000L, false), new GeometryGuide("dx3", (byte)0, -27273042329604L, -27273042329614L, 100000L, false), new GeometryGuide("x3", (byte)1, -27273042329610L, 0L, -27273042329617L, false), new GeometryGuide("x4", (byte)2,
        -27273042329610L, -27273042329618L, 2L, false), new GeometryGuide("il", (byte)0, -27273042329625L, -27273042329613L, -27273042329612L, false), new GeometryGuide("adjm", (byte)8, -27273042329613L, -27273042329614L, 0L, false),
        new GeometryGuide("it", (byte)0, -27273042329626L, -27273042329621L, -27273042329612L, false), new GeometryGuide("irt", (byte)0, -27273042329625L, -27273042329614L, -27273042329612L, false), new GeometryGuide("ir", (byte)1, -27273042329610L, 0L,
        -27273042329623L, false), new GeometryGuide("wd3", (byte)0, -27273042329602L, 1L, 3L, true), new GeometryGuide("hd3", (byte)0, -27273042329603L, 1L, 3L, true), new GeometryGuide("cd4", (byte)0, -27273042329601L,
        1L, 4L, true), new GeometryGuide("cd2", (byte)0, -27273042329601L, 1L, 2L, true), new GeometryGuide("3cd4", (byte)0,
        -27273042329601L, 3L, 4L, true)
        },new GeometryHandle[]{ new GeometryHandle(-27273042329619L, -27273042329607L, 0L), new GeometryHandle(-27273042329606L, -27273042329611L, -27273042329627L), new GeometryHandle(-27273042329615L,
        -27273042329607L, -27273042329628L), new GeometryHandle(-27273042329606L, -27273042329609L, -27273042329629L)
        },new GeometryData[]{ new GeometryData(false, 27273042316901L, 0L, -27273042329612L, Long.MAX_VALUE, Long.MAX_VALUE,
        Long.MAX_VALUE, -27273042329616L, -27273042329609L), new GeometryData(false, 27273042316902L, 0L,
        -27273042329612L, Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE, -27273042329618L, -27273042329609L)
        },new GeometryPath[]{ new GeometryPath(new byte[]{ (byte)1, (byte)2, (byte)2, (byte)2, (byte)0 }, new long[]{ -27273042329608L,
        -27273042329611L, -27273042329616L, -27273042329609L, -27273042329618L, -27273042329609L, -27273042329610L, -27273042329611L
        }, 0L, 0L, (byte)1, true, true)
        },new GeometryConnection(-27273042329620L, -27273042329622L), new GeometryConnection(-27273042329624L,
        -27273042329611L));
    }


}
