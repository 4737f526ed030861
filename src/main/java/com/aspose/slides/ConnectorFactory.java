/*
 * Builds a Connector from an ODP connector element: it picks a preset from the element type, turns
 * the two end points into a frame with flip flags, applies the named style, and glues either end
 * to a shape already registered by name in the context.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.ConnectorElement;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

class ConnectorFactory
{
	public static Shape createConnector(ShapeCollection collection, ConnectorElement connectorDef, OdpSlideContext context)
	{
		int preset;
		// Types 1 and 2 and any unknown type share preset 98; type 3 maps to 96 and type 4 to 102.
		switch (connectorDef.getType())
		{
		case 1:
		case 2:
			preset = 98;
			break;
		case 3:
			preset = 96;
			break;
		case 4:
			preset = 102;
			break;
		default:
			preset = 98;
			break;
		}

		float startX = (float)OdpHelpers.parseLength(connectorDef.getX1());
		float startY = (float)OdpHelpers.parseLength(connectorDef.getY1());
		float endX = (float)OdpHelpers.parseLength(connectorDef.getX2());
		float endY = (float)OdpHelpers.parseLength(connectorDef.getY2());
		float width = endX - startX;
		float height = endY - startY;

		int flipH;
		// Example: x1 = 5 and x2 = 2 give width -3, so the frame starts at x 2 with width 3 and
		// flipH is set; the same happens vertically.
		if (width < 0.0F)
		{
			startX += width;
			flipH = 1;
		}
		else
		{
			flipH = 0;
		}
		int flipV;
		if (height < 0.0F)
		{
			startY += height;
			flipV = 1;
		}
		else
		{
			flipV = 0;
		}

		Connector connector = (Connector)collection.addConnector(preset, startX, startY, MathHelper.abs(width), MathHelper.abs(height));
		// addConnector takes no flip flags, so the frame is rebuilt with them while its other
		// values are kept.
		if (flipH == 1 || flipV == 1)
		{
			IShapeFrame frame = connector.getFrame();
			connector.setFrame(new ShapeFrame(frame.getX(), frame.getY(), frame.getWidth(), frame.getHeight(), (byte)flipH, (byte)flipV, frame.getRotation()));
		}

		OdpStyleApplier.applyStyle(connector, connectorDef.getStyleName(), context);

		if (!StringHelper.isNullOrEmpty(connectorDef.getStartShape()) && context.getShapesByName().containsKey(connectorDef.getStartShape()))
		{
			Shape startShape = (Shape)context.getShapesByName().get_Item(connectorDef.getStartShape());
			if (startShape.getConnectionSiteCount() > 0)
			{
				connector.setStartShapeConnectedTo(startShape);
				// glue point index is an unsigned value
				long gluePoint = connectorDef.getStartGluePoint() & 0xffffffffL;
				// The site index is counted from the other end: with 4 sites, glue point 1 gives
				// index 3, while glue point 0 or one not below the count leaves the index
				// unchanged.
				if (gluePoint > 0L && gluePoint < startShape.getConnectionSiteCount())
				{
					connector.setStartShapeConnectionSiteIndex((startShape.getConnectionSiteCount() & 0xffffffffL) - gluePoint & 0xffffffffL);
				}
			}
		}
		if (!StringHelper.isNullOrEmpty(connectorDef.getEndShape()) && context.getShapesByName().containsKey(connectorDef.getEndShape()))
		{
			Shape endShape = (Shape)context.getShapesByName().get_Item(connectorDef.getEndShape());
			if (endShape.getConnectionSiteCount() > 0)
			{
				connector.setEndShapeConnectedTo(endShape);
				long gluePoint = connectorDef.getEndGluePoint() & 0xffffffffL;
				if (gluePoint > 0L && gluePoint < endShape.getConnectionSiteCount())
				{
					connector.setEndShapeConnectionSiteIndex((endShape.getConnectionSiteCount() & 0xffffffffL) - gluePoint & 0xffffffffL);
				}
			}
		}

		return connector;
	}
}
