/*
 * Turns legacy diagram records into a group of shapes and the connections between them.
 * buildDiagram adds an auto shape for each child entry of type 3 and a group shape for each entry
 * of type 8, and attaches their records to the new shapes' state. It then names the root group and
 * turns the list in property 1284 into relation entries that refer to shape ids. copyPointFormats
 * copies property records from the source options into the target options and into each child
 * container, and adjusts shape atom record instances.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.crypto.Checksum;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.imageutil.ByteConverter;
import com.aspose.slides.internal.odf.RelationEntry;
import com.aspose.slides.internal.odf.RelationTable;
import com.aspose.slides.internal.records.ExtendedRecord3;
import com.aspose.slides.internal.records.ExtendedRecordC;
import com.aspose.slides.internal.records.FlagsRecord;
import com.aspose.slides.internal.records.OfficeArtFopt;
import com.aspose.slides.internal.records.OfficeArtSpContainer;
import com.aspose.slides.internal.records.PathRecord;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.LongFormatter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;

class DiagramConverter extends ShapeLayoutBridge
{
	static void copyPointFormats(DiagramShapeWriter shapeWriter)
	{
		OfficeArtFopt sourceFopt = shapeWriter.getSourceShape().getGroupShape().getShapeState().getTableWriter();
		// Without source options nothing is copied and no child is touched.
		if (sourceFopt == null)
		{
			return;
		}
		OfficeArtFopt target = shapeWriter.getTargetShape().getOptions();

		IGenericEnumerator<PathRecord> enumerator = sourceFopt.getPropertyTable().iterator();
		try
		{
			while (enumerator.hasNext())
			{
				PathRecord property = enumerator.next();
				target.getPropertyTable().addRecord(property);
			}
		}
		finally
		{
			if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}

		// Update the shape type of the first child
		AnimatedShapeEffect container1 = TypeUtil.<AnimatedShapeEffect>cast(shapeWriter.getChildren().get_Item(0), AnimatedShapeEffect.class);
		// The first child must exist and must be an AnimatedShapeEffect. Its shape atom is set to
		// record instance 75 whatever its type was.
		OfficeArtSpContainer officeArtSpContainer = container1.getEffectData();
		officeArtSpContainer.getShapeAtom().setRecordInstance(75);

		if (officeArtSpContainer.getClientRule() != null)
		{
			officeArtSpContainer.getChildren().removeItem(officeArtSpContainer.getClientRule());
		}

		List.Enumerator<ShapeContainerBase> enumerator1 = shapeWriter.getChildren().iterator();
		try
		{
			while (enumerator1.hasNext())
			{
				// Every child is cast to AnimatedShapeEffect. A container without effect data is
				// skipped entirely, including the property copy below.
				AnimatedShapeEffect container = (AnimatedShapeEffect)enumerator1.next();
				OfficeArtSpContainer shape = container.getEffectData();
				if (shape != null)
				{
					if (shape.getShapeAtom().getType() == 20)
					{
						shape.getShapeAtom().setRecordInstance(32);
					}
					// Derive the shape type from the source flag bits
					if (shape.getShapeAtom().getType() == 0)
					{
						// Only flag values 0x0004 and 0x0006 map to instances 8 and 23. Any other
						// value, or a missing record 1280, leaves the atom unchanged.
						FlagsRecord flagProperty = TypeUtil.<FlagsRecord>cast(sourceFopt.getPropertyTable().getRecord(1280), FlagsRecord.class);
						if (flagProperty != null)
						{
							switch ((int) flagProperty.getFlagBits())
							{
								case 0x0004:
									shape.getShapeAtom().setRecordInstance(8);
									break;
								case 0x0006:
									shape.getShapeAtom().setRecordInstance(23);
									break;
							}
						}
					}
					// When a child has its own shape options, they are appended record by record
					// to that child's effect data options.
					OfficeArtFopt options = container.getShape().getShapeState().getTableWriter();
					if (options != null)
					{
						OfficeArtFopt opt = container.getEffectData().getOptions();
						IGenericEnumerator<PathRecord> enumerator2 = options.getPropertyTable().iterator();
						try
						{
							while (enumerator2.hasNext())
							{
								PathRecord property = enumerator2.next();
								opt.getPropertyTable().addRecord(property);
							}
						}
						finally
						{
							if (TypeUtil.isInstanceOf(enumerator2, IDisposable.class))
							{
								enumerator2.dispose();
							}
						}
					}
				}
			}
		}
		finally
		{
			if (TypeUtil.isInstanceOf(enumerator1, IDisposable.class))
			{
				enumerator1.dispose();
			}
		}
	}

	static void buildDiagram(ImageEntry entry)
	{
		// The entry's attributes must be a DiagramNode. The node bounds give both the diagram
		// geometry and the root group transform, and the entry key gives both the render offset
		// and the group offset.
		DiagramNode node = (DiagramNode) entry.getAttributes();
		com.aspose.slides.LegacyDiagram diagram = node.getDiagram();
		diagram.setGeometry(ShapeGeometryConverter.createRectangle(node.getBounds()));
		diagram.getRenderContext().setOffset(entry.getKey());

		DiagramLayoutHelper.applyLayout(entry);

		GroupShape rootGroup = diagram.getGroupShape();

		rootGroup.initParent(diagram.getShapesCollection());

		rootGroup.copyTransform(ShapeGeometryConverter.createRectangle(node.getBounds()));
		List.Enumerator<ImageEntry> enumerator = node.getChildren().iterator();
		try
		{
			while (enumerator.hasNext())
			{
				ImageEntry child = enumerator.next();
				// A type 3 entry gets its new shape attached before AutoShapeLoader runs. Only a
				// record that is an OfficeArtSpContainer supplies a style writer.
				if (child.getEntryType() == 3)
				{
					Shape shape = ((ShapeCollection) rootGroup.getShapes()).addAutoShape();

					child.getAttributes().setShape(shape);
					AutoShapeLoader.buildAutoShape(child);
					shape.getShapeState().setFrameWriter(child.getRecord().getShapeRecord());
					shape.getShapeState().setTableWriter(child.getRecord().getOptions());

					if (TypeUtil.isAssignableTo(child.getRecord(), OfficeArtSpContainer.class))
						shape.getShapeState().setStyleWriter(((OfficeArtSpContainer) child.getRecord()).getClientRule());
					continue;
				}
				// Type 8 entries become group shapes updated by ConnectorFormatUpdater, and
				// entries of any other type add nothing.
				if (child.getEntryType() == 8)
				{
					Shape connector = ((ShapeCollection) rootGroup.getShapes()).addGroupShape();

					child.getAttributes().setShape(connector);

					ConnectorFormatUpdater.updateConnectorFormat(child);

					connector.getShapeState().setFrameWriter(child.getRecord().getShapeRecord());
				}
			}
		}
		finally
		{
			if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}

		OfficeArtFopt opt = entry.getRecord().getOptions();

		rootGroup.getGroupProps().setOffset(entry.getKey());

		// Property 896 sets the group name only when its data is non-empty. The alternative text
		// below reads the same property and is set even when the data is empty.
		ExtendedRecord3 record = TypeUtil.<ExtendedRecord3>cast(entry.getRecord().getShapeRecord().getProperties().getRecord(896), ExtendedRecord3.class);
		if (record != null && record.getData().length > 0)
		{
			rootGroup.setName(StringCodec.decode(record.getData()));
		}
		ExtendedRecord3 property = TypeUtil.<ExtendedRecord3>cast(entry.getRecord().getShapeRecord().getProperties().getRecord(896), ExtendedRecord3.class);
		if (property != null)
			rootGroup.setAlternativeText(StringCodec.decode(property.getData()));

		rootGroup.getShapeState().setTableWriter(opt);
		rootGroup.getShapeState().setFrameWriter(entry.getRecord().getShapeRecord());

		// Map the checksum of each shape name to the shape id
		Dictionary<Long, Long> shapeMap = new Dictionary<Long, Long>();
		IGenericEnumerator<IShape> enumerator1 = rootGroup.getShapes().iterator();
		try
		{
			while (enumerator1.hasNext())
			{
				Shape shape = (Shape) enumerator1.next();
				// Each name is encoded with the Unicode encoding, its bytes are reversed, and the
				// checksum of that buffer is the key. Empty names are skipped.
				byte[] buffer = Encoding.getUnicode().encodeAll(StringHelper.toCharArray(shape.getName()));
				if (buffer.length > 0)
				{
					SystemArray.reverse(SystemArray.wrapVector(buffer));
					long checkSum = Checksum.computeChecksum(buffer);
					// When two names give the same checksum, the first shape's offset is kept.
					if (!shapeMap.containsKey(checkSum))
					{
						shapeMap.addItem(checkSum, shape.getFrameState().getOffset());
					}
				}
			}
		}
		finally
		{
			if (TypeUtil.isInstanceOf(enumerator1, IDisposable.class))
			{
				enumerator1.dispose();
			}
		}

		RelationTable table = new RelationTable();
		table.setExt(2);

		ExtendedRecordC list = TypeUtil.<ExtendedRecordC>cast(opt.getPropertyTable().getRecord(1284), ExtendedRecordC.class);
		// The count is read as an unsigned 16-bit value. Each entry holds three unsigned 32-bit
		// values at byte offsets 0, 4 and 8, which are looked up as checksums in shapeMap.
		for (int i = 0; i < (list.getCount() & 0xFFFF); i++)
		{
			byte[] entry1 = list.getEntry(i);
			long first = ByteConverter.readUInt32(entry1, 0) & 0xffffffffL;
			long second = ByteConverter.readUInt32(entry1, 4) & 0xffffffffL;
			long third = ByteConverter.readUInt32(entry1, 8) & 0xffffffffL;

			// A relation is created only when both the first and second checksums are known. The
			// third is used only when it is non-zero and known.
			if (shapeMap.containsKey(first) && shapeMap.containsKey(second))
			{
				RelationEntry res = table.getRelFactory().create();
				res.setExt(2);
				res.setSrcId(StringHelper.format("#_s", LongFormatter.toText(shapeMap.get_Item(first))));
				res.setDestId(StringHelper.format("#_s", LongFormatter.toText(shapeMap.get_Item(second))));

				if ((third & 0xffffffffL) > 0 && shapeMap.containsKey(third))
				{
					res.setCenterId(StringHelper.format("#_s", LongFormatter.toText(shapeMap.get_Item(third))));
				}
			}
		}

		// With at least one relation, the table becomes the render context's style sheet;
		// otherwise the diagram is removed from the entry's diagram list.
		if (table.getItems() != null && table.getItems().length >= 1)
		{
			diagram.getRenderContext().setStyleSheet(table);
		}
		else
		{
			entry.getDiagrams().remove(diagram);
		}
	}
}
