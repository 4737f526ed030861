/*
 * Carries connector lock flags between the model and their element form, with
 * GroupShapeLockInternal doing the work in both directions.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.ConnectorLocking;

class ConnectorLockHelper
{
	public static void applyLock(IConnectorLock connectorLock, ConnectorLocking.ConnectorLockingFactory source)
	{
		// The interface must be backed by ConnectorLock, or the cast throws.
		ConnectorLock lock = (ConnectorLock)connectorLock;
		GroupShapeLockInternal.write(lock, source);
	}

	public static void applyLockIfPresent(IConnectorLock connectorLock, ConnectorLocking connectorLocking)
	{
		if (connectorLocking == null)
		{
			return;
		}
		GroupShapeLockInternal.read(connectorLock, connectorLocking);
	}
}
