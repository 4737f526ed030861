/*
 * Fills a Connector from a binary shape container. It reuses the connector already on the entry's
 * state or adds a new one, then sets the geometry index mapped from the shape record's instance
 * and reads fill, line and effects. Finally it fills each adjustment value from the property
 * table.
 */
package com.aspose.slides;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.StringHelper;

class ConnectorFormatUpdater extends ShapeHandlerBase
{
	static void updateConnectorFormat(ImageEntry entry)
	{
		GlowAttributes state = entry.getAttributes();

		com.aspose.slides.internal.records.OfficeArtSpContainer container = TypeUtil.tryCast(entry.getRecord(), com.aspose.slides.internal.records.OfficeArtSpContainer.class);

		Connector connector = TypeUtil.tryCast(state.getShape(), Connector.class);

		if (connector == null)
		{
			connector = entry.getShapes().addConnector();
			state.setShape(connector);
		}

		ShapeHandlerBase.readShapeProperties(entry);

		int connectionSite = ConnectionSiteCalculator.mapAutoShapeType(container.getShapeAtom().getRecordInstance());
		connector.getGeometry().setIndex(connectionSite);
		FillFormatBinaryCodec.readFillFormat((FillFormat)connector.getFillFormat(), state);

		IShapeFrame frame = connector.getFrame();
		ILineFormat lineFormat = connector.getLineFormat();

		// The flag passed is true when exactly one of the two flips is set.
		LineFormatBinaryCodec.read(lineFormat, (byte)2, frame.getFlipH() == 1 ^ frame.getFlipV() == 1, state);

		EffectFormatApplier.writeEffects(connector.getEffectFormat(), state);

		if (connector.getGeometry().getDoubleValues() != null)
		{
			for (int i = 0; i < connector.getGeometry().getDoubleValues().length; i++)
			{
				com.aspose.slides.internal.records.FlagsRecord guideValueFlags = null;
				if (container.getOptions() != null)
				{
					// Adjustment i is read from property id 327 + i, and only when the container
					// has options.
					guideValueFlags = TypeUtil.tryCast(container.getOptions().getPropertyTable().getRecord(i + 327), com.aspose.slides.internal.records.FlagsRecord.class);
				}

				AdjustmentValue guideValue = connector.getGeometry().getDoubleValues()[i];
				if (guideValueFlags != null)
				{
					// The raw value is scaled from a 21600 base to a 100000 base, so 10800 becomes
					// 50000; an existing name is kept, otherwise it is named adj followed by the
					// index.
					connector.getGeometry().getDoubleValues()[i] = new AdjustmentValue(guideValue != null ? guideValue.getName() : StringHelper.concat("adj", IntFormatter2.format(i)), TypeUtil.convert((int) guideValueFlags.getValue() / 21600.0 * 100000.0, 14));
				}
				else if (guideValue == null)
				{
					// A missing property with no current value gives a named zero adjustment, so
					// no slot stays null.
					connector.getGeometry().getDoubleValues()[i] = new AdjustmentValue(StringHelper.concat("adj", IntFormatter2.format(i)), 0L);
				}
			}
		}
	}
}
