/*
 * Abstract base for shape-level containers: subclasses pass their record type to EscherContainer
 * and supply typed accessors for options, anchors, client data, text box and shape records.
 */
package com.aspose.slides.internal.records;

public abstract class OfficeArtContainerBase extends EscherContainer
{
	OfficeArtContainerBase(int typ)
	{
		super(typ);
	}

	public abstract OfficeArtFopt getOptions();

	public abstract BoundsRecord getClientAnchor();

	public abstract BoundsRecord16 getClientData();

	public abstract ObjectTable getClientTextbox();

	public abstract ShapeGroupRecord getShapeData();

	public abstract ShapePropertiesRecord getShapeAtom();

	public abstract OptionsRecord getShapeRecord();

	public abstract OfficeArtGroupData getGroupData();
}
