package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;

/** Stand-in for the library's IConnector interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IConnector extends IGeometryShape {
    PointF2[] getConnectionPoints();
    IConnectorLock getConnectorLock();
    IShape getEndShapeConnectedTo();
    long getEndShapeConnectionSiteIndex();
    IConnectorLock getShapeLock();
    default IShapeStyle getShapeStyle() { throw new UnsupportedOperationException("IConnector.getShapeStyle is not available here"); }
    int getShapeType();
    IShape getStartShapeConnectedTo();
    long getStartShapeConnectionSiteIndex();
    void reroute();
    void setEndShapeConnectedTo(IShape p0);
    void setEndShapeConnectionSiteIndex(long p0);
    void setShapeType(int p0);
    void setStartShapeConnectedTo(IShape p0);
    void setStartShapeConnectionSiteIndex(long p0);
}
