/*
 * Moves connector data between a Connector and its shape element in both directions:
 * applyConnectorData fills the element from the connector, and writeConnectorData reads the
 * element into the connector. Both walk the same parts: geometry, common and application
 * non-visual properties, lock flags, style and two extension lists. The extension lists are kept
 * on the connector's ConnectorSerializationState between the two calls, so the lists read in are
 * the ones written out.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.IdIndexElement;
import com.aspose.slides.internal.odf.ConnectorLocking;
import com.aspose.slides.internal.odf.ConnectorShape;
import com.aspose.slides.internal.odf.ContainerElementData;
import com.aspose.slides.internal.xmldom.DrawingConnectorShape;
import com.aspose.slides.internal.odf.NonVisualBase;
import com.aspose.slides.internal.odf.NonVisualConnectorProperties;

class ConnectorDataWriter
{
	public static void applyConnectorData(IConnector connector, ContainerElementData source, SerializationContext context)
	{
		ConnectorSerializationState lock = ((Connector)connector).getLockCore();

		if (source instanceof ConnectorShape)
		{
			ConnectorShape connectorShape = (ConnectorShape)source;
			// Only a ConnectorShape element receives the shape-level extension list; other element
			// types skip it.
			connectorShape.getExtLstSetter().set(lock.getShapeExtensions());
		}
		else
		{
			boolean isDrawingConnector = source instanceof DrawingConnectorShape;
		}

		GeometryShapeHelper.applyGeometryLayout(connector, source.getShapeProperties(), context);

		NonVisualBase nonVisualData = source.getNonVisualProperties();

		ShapeSerializer.writeShapeCommon(connector, nonVisualData.getDrawingProperties(), context);
		ShapeSerializer.writeShape(connector, nonVisualData.getApplicationProperties(), context);

		NonVisualConnectorProperties connectorSnapData = nonVisualData.getConnectorProperties();

		ConnectorLocking.ConnectorLockingFactory connectorLocking = connectorSnapData.getCxnSpLocksFactory();
		IConnectorLock lockExclusions = connector.getConnectorLock();
		ConnectorLockHelper.applyLock(lockExclusions, connectorLocking);

		// Connection references are created only for an end that is glued, and the glued shape
		// must be a Shape, or the cast throws ClassCastException.
		if (connector.getStartShapeConnectedTo() != null)
		{
			IdIndexElement startPoint = connectorSnapData.getStCxnFactory().create();
			startPoint.setIdentifier(((Shape)connector.getStartShapeConnectedTo()).getShapeIdValue());
			startPoint.setIndex(connector.getStartShapeConnectionSiteIndex());
		}

		if (connector.getEndShapeConnectedTo() != null)
		{
			IdIndexElement endPoint = connectorSnapData.getEndCxnFactory().create();
			endPoint.setIdentifier(((Shape)connector.getEndShapeConnectedTo()).getShapeIdValue());
			endPoint.setIndex(connector.getEndShapeConnectionSiteIndex());
		}
		ShapeStyleHelper.write((ShapeStyle) (connector).getShapeStyle(), source.getChildCreator());

		connectorSnapData.getExtLstSetter().set(lock.getNonVisualExtensions());
	}

	public static void writeConnectorData(IConnector connector, ContainerElementData source, SlideContext2 context)
	{
		// A null element leaves the connector untouched.
		if (source == null)
		{
			return;
		}
		ConnectorSerializationState lock = ((Connector)connector).getLockCore();
		GeometryShapeHelper.applyGeometryStyle(connector, source.getShapeProperties(), context.getMode());

		NonVisualBase nonVisualData = source.getNonVisualProperties();

		ShapeSerializer.readShapeCommon(connector, nonVisualData.getDrawingProperties(), context);
		ShapeSerializer.readShape(connector, nonVisualData.getApplicationProperties(), context);

		NonVisualConnectorProperties connectorSnapData = nonVisualData.getConnectorProperties();

		// Records the connector together with its element's connector properties in the context's
		// connector map.
		context.getConnectorMap().addItem(connector, connectorSnapData);

		ConnectorLocking connectorLocking = connectorSnapData.getCxnSpLocks();
		IConnectorLock lockExclusions = connector.getConnectorLock();
		// Lock flags are read only when the element carries a lock element; otherwise the
		// connector's current flags stay as they are.
		ConnectorLockHelper.applyLockIfPresent(lockExclusions, connectorLocking);

		ShapeStyleHelper.read(connector, source.getStyleData());

		// Both extension lists are stored here for applyConnectorData to write back.
		lock.setNonVisualExtensions(connectorSnapData.getExtLst());

		lock.setShapeExtensions(source.getExtLst());
	}
}
