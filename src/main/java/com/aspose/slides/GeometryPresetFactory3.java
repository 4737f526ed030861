/*
 * Builds one fixed preset shape geometry from constant tables: a single adjustment "adj1"
 * defaulting to 12500, seven named guides, four handles, one data entry, one path and two
 * connection points. Each call constructs a new object, and nothing is cached.
 */
package com.aspose.slides;

class GeometryPresetFactory3 {
   public static Geometry2DPPTXUnsupportedProps createGeometry() {
      // The path's ten command bytes form two identical runs of 1, 2, 2, 2, 0, alongside sixteen
      // coordinate values. Only the last three guides, "3cd4", "cd2" and "cd4", pass true as their
      // final flag.
      return new Geometry2DPPTXUnsupportedProps(
              new AdjustmentValue[]{new AdjustmentValue("adj1", 12500L)},
              new GeometryGuide[]{new GeometryGuide("a1", (byte)11, 0L, 27273042316901L, 50000L, false), new GeometryGuide("x1", (byte)0, -27273042329604L, -27273042329612L, 100000L, false), new GeometryGuide("x4", (byte)1, -27273042329610L, 0L, -27273042329613L, false), new GeometryGuide("y4", (byte)1, -27273042329611L, 0L, -27273042329613L, false), new GeometryGuide("3cd4", (byte)0, -27273042329601L, 3L, 4L, true), new GeometryGuide("cd2", (byte)0, -27273042329601L, 1L, 2L, true), new GeometryGuide("cd4", (byte)0, -27273042329601L, 1L, 4L, true)},
              new GeometryHandle[]{new GeometryHandle(-27273042329606L, -27273042329609L, -27273042329616L), new GeometryHandle(-27273042329608L, -27273042329607L, -27273042329617L), new GeometryHandle(-27273042329606L, -27273042329611L, -27273042329618L), new GeometryHandle(-27273042329610L, -27273042329607L, 0L)},
              new GeometryData[]{new GeometryData(false, 27273042316901L, 0L, 50000L, Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE, -27273042329613L, -27273042329609L)},
              new GeometryPath[]{new GeometryPath(new byte[]{1, 2, 2, 2, 0, 1, 2, 2, 2, 0}, new long[]{-27273042329608L, -27273042329609L, -27273042329610L, -27273042329609L, -27273042329610L, -27273042329611L, -27273042329608L, -27273042329611L, -27273042329613L, -27273042329613L, -27273042329613L, -27273042329615L, -27273042329614L, -27273042329615L, -27273042329614L, -27273042329613L}, 0L, 0L, (byte)1, true, true)},
              new GeometryConnection(-27273042329613L, -27273042329613L),
              new GeometryConnection(-27273042329614L, -27273042329615L));
   }
}
