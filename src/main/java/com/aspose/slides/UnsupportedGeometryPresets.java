/*
 * Builds, on demand, a fixed description of one preset geometry in the form
 * Geometry2DPPTXUnsupportedProps takes. It holds two named adjustment values, eighteen named
 * guides, six handles, two geometry data entries, one path and two connection points. Every value
 * is a literal, so each call yields an identical set of objects. The arrays and arguments are
 * passed by position, so moving an entry changes which slot or index it fills.
 */
package com.aspose.slides;

/**
 * Holds no fields, only the static factory. Its package-private visibility limits use to code in
 * com.aspose.slides.
 */
class UnsupportedGeometryPresets
{

    /**
     * The arrays and element objects are created anew on every call rather than kept in a shared
     * static, so two calls never get back the same array instances.
     */
    public static Geometry2DPPTXUnsupportedProps createUnsupportedProps()
    {
        // The arguments come in this order: adjustments, guides, handles, data entries, paths,
        // then two connections. adj1 is 23520 and adj2 is 11760, exactly half of it. Each guide
        // takes a name, a byte, three longs and a flag. Only cd4, cd2 and 3cd4 set the flag to
        // true. The path pairs ten command bytes with sixteen coordinate longs, read as the eight
        // points its inline comments number. Both data entries fill their first three long slots
        // with Long.MAX_VALUE.
        return new Geometry2DPPTXUnsupportedProps(
               
                // AdjustmentValues
                new AdjustmentValue[] {
                  new AdjustmentValue("adj1", 23520L),
                  new AdjustmentValue("adj2", 11760L)
                },

                 // Guides
                 new GeometryGuide[] {
                   new GeometryGuide("a1", (byte)11, 0L, 27273042316901L, 36745L, false),
                   new GeometryGuide("2a1", (byte)0, -27273042329612L, 2L, 1L, false),
                   new GeometryGuide("mAdj2", (byte)1, 100000L, 0L, -27273042329613L, false),
                   new GeometryGuide("a2", (byte)11, 0L, 27273042316902L, -27273042329614L, false),
                   new GeometryGuide("dy1", (byte)0, -27273042329603L, -27273042329612L, 100000L, false),
                   new GeometryGuide("dy2", (byte)0, -27273042329603L, -27273042329615L, 200000L, false),
                   new GeometryGuide("dx1", (byte)0, -27273042329602L, 73490L, 200000L, false),
                   new GeometryGuide("y2", (byte)1, -27273042329607L, 0L, -27273042329617L, false),
                   new GeometryGuide("y3", (byte)1, -27273042329607L, -27273042329617L, 0L, false),
                   new GeometryGuide("y1", (byte)1, -27273042329619L, 0L, -27273042329616L, false),
                   new GeometryGuide("y4", (byte)1, -27273042329620L, -27273042329616L, 0L, false),
                   new GeometryGuide("x1", (byte)1, -27273042329606L, 0L, -27273042329618L, false),
                   new GeometryGuide("x2", (byte)1, -27273042329606L, -27273042329618L, 0L, false),
                   new GeometryGuide("yC1", (byte)2, -27273042329621L, -27273042329619L, 2L, false),
                   new GeometryGuide("yC2", (byte)2, -27273042329620L, -27273042329622L, 2L, false),                 
                   new GeometryGuide("cd4", (byte)0, -27273042329601L, 1L, 4L, true),
                   new GeometryGuide("cd2", (byte)0, -27273042329601L, 1L, 2L, true),
                   new GeometryGuide("3cd4", (byte)0, -27273042329601L, 3L, 4L, true), 
                 },  

                 // Geometry Handle
                 new GeometryHandle[] {
                                       new GeometryHandle(
                                            -27273042329624L, -27273042329625L, 0L),
                                       new GeometryHandle(                                                       
                                            -27273042329624L,  -27273042329626L, 0L),
                                       new GeometryHandle(                                                       
                                            -27273042329606L, -27273042329622L, -27273042329627L),
                                       new GeometryHandle(                                                       
                                            -27273042329623L, -27273042329625L, -27273042329628L),
                                       new GeometryHandle(                                                       
                                            -27273042329623L, -27273042329626L, -27273042329628L),
                                       new GeometryHandle(                                                       
                                            -27273042329606L, -27273042329621L, -27273042329629L),   
                },

                // Geometry Data
                new GeometryData[] {
                          new GeometryData(                                             
                          false, 
                          Long.MAX_VALUE, Long.MAX_VALUE,
                          Long.MAX_VALUE, 27273042316901L,
                          0L, 36745L,
                          -27273042329608L, -27273042329621L),
                         new GeometryData(                                             
                          false, 
                          Long.MAX_VALUE, Long.MAX_VALUE,
                          Long.MAX_VALUE, 27273042316902L,
                          0L, -27273042329614L,
                          -27273042329610L, -27273042329619L),
                },

                // Geometry Path
                new GeometryPath[] { new GeometryPath(
                                        new byte[] { 
                                          1, 2, 2, 2, 0, 1, 2, 2, 2, 0
                                        },

                                        new long[] { 
                                               -27273042329623L, -27273042329621L, // point 0   
                                               -27273042329624L, -27273042329621L, // point 1 
                                               -27273042329624L, -27273042329619L, // point 2 
                                               -27273042329623L, -27273042329619L, // point 3 
                                               -27273042329623L, -27273042329620L, // point 4   
                                               -27273042329624L, -27273042329620L, // point 5 
                                               -27273042329624L, -27273042329622L, // point 6 
                                               -27273042329623L, -27273042329622L  // point 7 
                                        }, 

                                        0L, 0L,
                                        (byte)1,
                                        true,
                                        true)

                 },

                 new GeometryConnection(-27273042329623L, -27273042329621L),
                 new GeometryConnection(-27273042329624L, -27273042329622L));
    
    }
}
