/*
 * Holds a set of record objects plus a count and a flag, each assigned through a setter that
 * stores the given reference or value without checks. Only the frame, list, style and table
 * records can be read back through getters. Setters can be called in any order and accept null,
 * replacing whatever was stored before.
 */
package com.aspose.slides;

import com.aspose.slides.internal.records.BulletRecord;
import com.aspose.slides.internal.records.ByteValueRecord;
import com.aspose.slides.internal.records.ColorIndexStruct;
import com.aspose.slides.internal.records.ConnectorRecord;
import com.aspose.slides.internal.records.FontRecord;
import com.aspose.slides.internal.records.GeometryRecord;
import com.aspose.slides.internal.records.GradientRecord;
import com.aspose.slides.internal.records.LongPairAtom;
import com.aspose.slides.internal.records.OfficeArtFopt;
import com.aspose.slides.internal.records.OptionsRecord;
import com.aspose.slides.internal.records.ShapePropertiesRecord;
import com.aspose.slides.internal.records.ShapeRecordWriter;
import com.aspose.slides.internal.records.TextRecord2;
import com.aspose.slides.internal.records.UInt32FlagsAtom;
import com.aspose.slides.internal.records.UnsignedByteRecord;
import com.aspose.slides.internal.records.Utf16StringRecord;

class ShapeWriterState extends ShapeWriterBase
{

	/**
	 * Assigns the field declared further down, which getStyleWriter returns.
	 */
	public final void setStyleWriter(FontRecord value)
	{
		styleWriter = value;
	}
	/**
	 * Starts at zero and holds whatever byte setFlag last passed.
	 */
	private byte flag;

	private ShapeRecordWriter shapeWriter;

	public final void setShapeWriter(ShapeRecordWriter value)
	{
		shapeWriter = value;
	}
	private TextRecord2 fontWriter;

	public final void setFontWriter(TextRecord2 value)
	{
		fontWriter = value;
	}
	private Utf16StringRecord paragraphWriter;

	public final void setParagraphWriter(Utf16StringRecord value)
	{
		paragraphWriter = value;
	}
	private ByteValueRecord effectWriter;

	private GeometryRecord geometryWriter;
	public final void setGeometryWriter(GeometryRecord value)
	{
		geometryWriter = value;
	}

	private ConnectorRecord connectorWriter;
	public final void setConnectorWriter(ConnectorRecord value)
	{
		connectorWriter = value;
	}

	private OptionsRecord frameWriter;
	/**
	 * Returns whatever setFrameWriter last stored, or null if it was never called.
	 */
	public final OptionsRecord getFrameWriter()
	{
		return frameWriter;
	}
	public final void setFrameWriter(OptionsRecord value)
	{
		frameWriter = value;
	}

	private OfficeArtFopt tableWriter;
	/**
	 * Returns the ShapePropertiesRecord held in listWriter, not the tableWriter declared just
	 * above it.
	 */
	public final ShapePropertiesRecord getListWriter()
	{
		return listWriter;
	}
	public final void setListWriter(ShapePropertiesRecord value)
	{
		listWriter = value;
	}

	/**
	 * Defaults to zero and is set by setCount with no range check, so negative values are stored
	 * as given.
	 */
	private int count;

	private ShapePropertiesRecord listWriter;

	private BulletRecord bulletWriter;

	public final void setBulletWriter(BulletRecord value)
	{
		bulletWriter = value;
	}
	private UnsignedByteRecord hyperlinkWriter;

	private UInt32FlagsAtom imageWriter;

	public final void setImageWriter(UInt32FlagsAtom value)
	{
		imageWriter = value;
	}
	private LongPairAtom lineWriter;

	private FontRecord styleWriter;
	public final FontRecord getStyleWriter()
	{
		return styleWriter;
	}

	private ColorIndexStruct floatWriter;
	private GradientRecord gradientWriter;

	/**
	 * Returns the OfficeArtFopt record last stored by setTableWriter, or null if none was set.
	 */
	public final OfficeArtFopt getTableWriter()
	{
		return tableWriter;
	}
	public final void setTableWriter(OfficeArtFopt value)
	{
		tableWriter = value;
	}

	public final void setLineWriter(LongPairAtom value)
	{
		lineWriter = value;
	}

	public final void setGradientWriter(GradientRecord value)
	{
		gradientWriter = value;
	}

	public final void setFloatWriter(ColorIndexStruct value)
	{
		floatWriter = value;
	}

	public final void setHyperlinkWriter(UnsignedByteRecord value)
	{
		hyperlinkWriter = value;
	}

	public final void setEffectWriter(ByteValueRecord value)
	{
		effectWriter = value;
	}

	public final void setCount(int value)
	{
		count = value;
	}

	public final void setFlag(byte value)
	{
		flag = value;
	}
}
