/*
 * Shape container (type 0xF004) giving typed access to its child records. The getters other than
 * getClientAnchor and getClientData look the child up by record type, cache it in a field and,
 * when it is absent and the container is completed, create an empty one and insert it. Before
 * completion a missing child yields null, so callers reading a partly parsed container must handle
 * that. onCompleted drops two of the caches so they are looked up again afterwards.
 */
package com.aspose.slides.internal.records;

public class OfficeArtSpContainer extends OfficeArtContainerBase
{
	private static final int[] childTypes = new int[] { 0xF009, Integer.MAX_VALUE, 0xF00A, Integer.MAX_VALUE, 0xF11D, Integer.MAX_VALUE, 0xF00B, Integer.MAX_VALUE, 0xF121, Integer.MAX_VALUE, 0xF122, Integer.MAX_VALUE, 0xF00F, Integer.MAX_VALUE, 0xF010, Integer.MAX_VALUE, 0xF011, Integer.MAX_VALUE, 0xF00D, Integer.MAX_VALUE, 0xF121, Integer.MAX_VALUE, 0xF122, Integer.MAX_VALUE };

	private OptionsRecord shapeRecord;
	private OfficeArtGroupData groupData;
	private OfficeArtFopt options;
	private ShapeGroupRecord childAnchor = null;
	/**
	 * Package-private, unlike the other caches, so code in this package can read or reset it
	 * directly.
	 */
	ShapePropertiesRecord shapeAtom = null;
	private ObjectTable clientTextbox = null;
	private FontRecord clientRule = null;

	public OfficeArtSpContainer()
	{
		super(0xF004);
	}

	/**
	 * Reads property 260 from the shape record's property table as a FlagsRecord and returns its
	 * bits, or 0 when the shape record or the property is missing; on a completed container this
	 * may create an empty shape record.
	 */
	public final int getShapeId()
	{
		OptionsRecord prop = getShapeRecord();
		if (prop != null)
		{
			FlagsRecord shapeId = com.aspose.slides.internal.util.TypeUtil.tryCast(prop.getProperties().getRecord(260), FlagsRecord.class);
			if (shapeId != null)
			{
				// Narrowing to int keeps the low 32 bits of the flag value.
				return (int)shapeId.getFlagBits();
			}
		}
		return 0;
	}

	@Override
	public OfficeArtFopt getOptions()
	{
		if (options == null)
		{
			if ((options = com.aspose.slides.internal.util.TypeUtil.tryCast(findChild(0xF122), OfficeArtFopt.class)) == null && isCompleted())
			{
				options = new OfficeArtFopt();
				insertChild(options);
			}
		}

		return options;
	}

	@Override
	public BoundsRecord getClientAnchor()
	{
		return com.aspose.slides.internal.util.TypeUtil.tryCast(findChild(0xF00F), BoundsRecord.class);
	}

	@Override
	public BoundsRecord16 getClientData()
	{
		return com.aspose.slides.internal.util.TypeUtil.tryCast(findChild(0xF010), BoundsRecord16.class);
	}

	public void setShapeRecord(OptionsRecord value)
	{
		// Any existing 0xF00B child is removed first so the container never holds two; passing
		// null just removes it and clears the cache.
		if ((shapeRecord = com.aspose.slides.internal.util.TypeUtil.tryCast(findChild(0xF00B), OptionsRecord.class)) != null)
			getChildren().removeItem(shapeRecord);
		shapeRecord = value;
		if (value != null)
			insertChild(value);
	}

	@Override
	public ObjectTable getClientTextbox()
	{
		ObjectTable clientTextbox = this.clientTextbox;
		if (clientTextbox != null)
			return clientTextbox;

		if ((this.clientTextbox = com.aspose.slides.internal.util.TypeUtil.tryCast(findChild(0xF011), ObjectTable.class)) == null && isCompleted())
		{
			this.clientTextbox = new ObjectTable();
			// The newly created text box is marked completed itself, unlike the other children
			// created in this class.
			this.clientTextbox.setCompleted(true);
			insertChild(this.clientTextbox);
		}
		return this.clientTextbox;
	}

	@Override
	protected int[] getTypeTable()
	{
		return childTypes;
	}

	public final FontRecord getClientRule()
	{
		FontRecord clientRule = this.clientRule;
		if (clientRule != null)
			return clientRule;

		if ((this.clientRule = com.aspose.slides.internal.util.TypeUtil.tryCast(findChild(0xF00D), FontRecord.class)) == null && isCompleted())
		{
			this.clientRule = new FontRecord();
			insertChild(this.clientRule);
		}
		return this.clientRule;
	}

	@Override
	public ShapeGroupRecord getShapeData()
	{
		ShapeGroupRecord childAnchor = this.childAnchor;
		if (childAnchor != null)
			return childAnchor;

		if ((this.childAnchor = com.aspose.slides.internal.util.TypeUtil.tryCast(findChild(0xF009), ShapeGroupRecord.class)) == null && isCompleted())
		{
			this.childAnchor = new ShapeGroupRecord();
			insertChild(this.childAnchor);
		}
		return this.childAnchor;
	}

	@Override
	public ShapePropertiesRecord getShapeAtom()
	{
		ShapePropertiesRecord shapeAtom = this.shapeAtom;
		if (shapeAtom != null)
			return shapeAtom;

		if ((this.shapeAtom = com.aspose.slides.internal.util.TypeUtil.tryCast(findChild(0xF00A), ShapePropertiesRecord.class)) == null && isCompleted())
		{
			this.shapeAtom = new ShapePropertiesRecord();
			insertChild(this.shapeAtom);
		}
		return this.shapeAtom;
	}

	@Override
	public OptionsRecord getShapeRecord()
	{
		if (shapeRecord == null)
		{
			if ((shapeRecord = com.aspose.slides.internal.util.TypeUtil.tryCast(findChild(0xF00B), OptionsRecord.class)) == null && isCompleted())
			{
				shapeRecord = new OptionsRecord();
				insertChild(shapeRecord);
			}
		}

		return shapeRecord;
	}

	@Override
	public void onCompleted()
	{
		// Only the text box and rule caches are reset; the other cached children stay as found.
		clientTextbox = null;
		clientRule = null;
	}

	@Override
	public OfficeArtGroupData getGroupData()
	{
		if (groupData == null)
		{
			if ((groupData = com.aspose.slides.internal.util.TypeUtil.tryCast(findChild(0xF121), OfficeArtGroupData.class)) == null && isCompleted())
			{
				groupData = new OfficeArtGroupData();
				insertChild(groupData);
			}
		}

		return groupData;
	}
}
