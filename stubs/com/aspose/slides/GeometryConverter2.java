/*
 * Every method here only throws UnsupportedOperationException, so any geometry read, write or
 * conversion that reaches this class fails at run time instead of giving a result.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.odf.AdjustHandleList;
import com.aspose.slides.internal.odf.ConnectionSiteList;
import com.aspose.slides.internal.odf.GuideListElement;
import com.aspose.slides.internal.odf.ShapeProperties;

/** Stand-in for the library's GeometryConverter2 class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class GeometryConverter2 {
    public static void applyProperties(GeometryShape p0, ShapeProperties p1) {
        throw new UnsupportedOperationException("GeometryConverter2.applyProperties is not available here");
    }
    public static List<GeometryGuide> collectGuides(GuideListElement p0, Dictionary p1) {
        throw new UnsupportedOperationException("GeometryConverter2.collectGuides is not available here");
    }
    public static GeometryData[] convertAdjust(AdjustHandleList p0, Dictionary p1, List<GeometryGuide> p2) {
        throw new UnsupportedOperationException("GeometryConverter2.convertAdjust is not available here");
    }
    public static GeometryHandle[] convertConnections(ConnectionSiteList p0, Dictionary p1, List<GeometryGuide> p2) {
        throw new UnsupportedOperationException("GeometryConverter2.convertConnections is not available here");
    }
    /** Writes the adjust handles (ahLst) through the list's adder. */
    public static void convertPathCommands(GeometryData[] p0, GeometryGuide[] p1, AdjustmentValue[] p2, AdjustHandleList.AdjustHandleAdder p3) {
        throw new UnsupportedOperationException("GeometryConverter2.convertPathCommands is not available here");
    }
    /** Writes the connection sites (cxnLst) through the list's adder. */
    public static void convertCommands(GeometryHandle[] p0, GeometryGuide[] p1, AdjustmentValue[] p2, ConnectionSiteList.ConnectionSiteListFactory p3) {
        throw new UnsupportedOperationException("GeometryConverter2.convertCommands is not available here");
    }
    public static String convertCoordinate(Object p0, GeometryGuide[] p1, AdjustmentValue[] p2) {
        throw new UnsupportedOperationException("GeometryConverter2.convertCoordinate is not available here");
    }
    public static void convertPaths(GeometryGuide[] p0, AdjustmentValue[] p1, Object p2) {
        throw new UnsupportedOperationException("GeometryConverter2.convertPaths is not available here");
    }
    public static AdjustmentValue[] readAdjustments(GuideListElement p0, Object p1, Dictionary<String,Integer>[] p2) {
        throw new UnsupportedOperationException("GeometryConverter2.readAdjustments is not available here");
    }
    public static void readGeometry(IGeometryShape p0, ShapeProperties p1) {
        throw new UnsupportedOperationException("GeometryConverter2.readGeometry is not available here");
    }
    public static String resolve(long p0, GeometryGuide[] p1, AdjustmentValue[] p2) {
        throw new UnsupportedOperationException("GeometryConverter2.resolve is not available here");
    }
    public static void saveGeometry(AutoShape p0, ShapeProperties p1) {
        throw new UnsupportedOperationException("GeometryConverter2.saveGeometry is not available here");
    }
    public static void writeGeometry(IGeometryShape p0, ShapeProperties p1) {
        throw new UnsupportedOperationException("GeometryConverter2.writeGeometry is not available here");
    }
    public static void writeAdjustments(AdjustmentValue[] p0, GuideListElement.Factory p1) {
        throw new UnsupportedOperationException("GeometryConverter2.writeAdjustments is not available here");
    }
    public static void fillGuides(AdjustmentValue[] p0, GuideListElement p1) {
        throw new UnsupportedOperationException("GeometryConverter2.fillGuides is not available here");
    }
    public static void convertPathCommands(GeometryData[] p0, GeometryGuide[] p1, AdjustmentValue[] p2, com.aspose.slides.internal.odf.PathListElement p3) {
        throw new UnsupportedOperationException("GeometryConverter2.convertPathCommands is not available here");
    }
    public static void convertCommands(GeometryHandle[] p0, GeometryGuide[] p1, AdjustmentValue[] p2, AdjustHandleList p3) {
        throw new UnsupportedOperationException("GeometryConverter2.convertCommands is not available here");
    }
}
