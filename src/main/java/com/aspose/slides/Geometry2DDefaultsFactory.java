/*
 * Builds one fixed default geometry and passes it, in constructor order, to
 * Geometry2DPPTXUnsupportedProps. It holds one adjustment value of 25000, nine guides, five
 * connection handles, one adjust handle, no paths and a text rectangle given by two connections.
 * Every call builds fresh arrays, so callers never share them.
 */
package com.aspose.slides;

class Geometry2DDefaultsFactory
{
    public static Geometry2DPPTXUnsupportedProps createDefaultGeometry()
    {
        AdjustmentValue[] adjustmentValuesList = new AdjustmentValue[1];
        adjustmentValuesList[0] = new AdjustmentValue("", 25000);

        GeometryGuide[] guideList = new GeometryGuide[9];
        guideList[0] = new GeometryGuide("", (byte) 0, 50000, -27273042329603L, -27273042329604L, false);
        guideList[1] = new GeometryGuide("", (byte) 11, 0, 27273042316901L, -27273042329612L, false);
        guideList[2] = new GeometryGuide("", (byte) 0, -27273042329604L, -27273042329613L, 200000, false);
        guideList[3] = new GeometryGuide("", (byte) 1, -27273042329614L, -27273042329614L, 0, false);
        guideList[4] = new GeometryGuide("", (byte) 1, -27273042329611L, 0, -27273042329614L, false);
        // The last four guides pass true as the final flag and take small integer pairs 3/4, 1/2,
        // 1/4 and 1/2, unlike the first five guides, which pass false.
        guideList[5] = new GeometryGuide("", (byte) 0, -27273042329601L, 3, 4, true);
        guideList[6] = new GeometryGuide("", (byte) 0, -27273042329601L, 1, 2, true);
        guideList[7] = new GeometryGuide("", (byte) 0, -27273042329601L, 1, 4, true);
        guideList[8] = new GeometryGuide("", (byte) 0, -27273042329602L, 1, 2, true);

        GeometryHandle[] connectionSiteList = new GeometryHandle[5];
        connectionSiteList[0] = new GeometryHandle(-27273042329606L, -27273042329615L, -27273042329617L);
        connectionSiteList[1] = new GeometryHandle(-27273042329606L, -27273042329609L, -27273042329617L);
        connectionSiteList[2] = new GeometryHandle(-27273042329608L, -27273042329607L, -27273042329618L);
        connectionSiteList[3] = new GeometryHandle(-27273042329606L, -27273042329611L, -27273042329619L);
        connectionSiteList[4] = new GeometryHandle(-27273042329610L, -27273042329607L, 0);

        GeometryData[] adjustHandleList = new GeometryData[1];
        // The first three long arguments equal Long.MAX_VALUE.
        adjustHandleList[0] = new GeometryData(false, 9223372036854775807L, 9223372036854775807L, 9223372036854775807L, 27273042316901L, 0, -27273042329612L, -27273042329606L, -27273042329615L);

        // With an empty path array, the returned geometry carries no path of its own.
        GeometryPath[] pathList = new GeometryPath[0];

        GeometryConnection rectStart = new GeometryConnection(-27273042329608L, -27273042329615L);
        GeometryConnection rectEnd = new GeometryConnection(-27273042329610L, -27273042329616L);

        return new Geometry2DPPTXUnsupportedProps(adjustmentValuesList, guideList, connectionSiteList, adjustHandleList, pathList, rectStart, rectEnd);
    }
}
