/*
 * Container record of type 0x2EE4 whose children include name strings keyed by their header
 * instance, plus a record of type 0x2EE5 exposed as FontSizeInfo.
 */
package com.aspose.slides.internal.records;

public class OfficeArtDggContainer extends EscherContainer
{
	private static final int[] childTypes = new int[] { 0xFBA, 0x0, (int)0x2EE5, Integer.MAX_VALUE };

	public OfficeArtDggContainer()
	{
		getHeader().setType(0x2EE4);
	}

	/**
	 * Linear scan that returns the text of the first Utf16StringRecord child whose header instance
	 * equals id, or an empty string when none matches.
	 */
	public final String getNameById(short id)
	{
		for (int i = 0; i < getChildren().size(); i++)
		{
			if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(getChildren().get_Item(i), Utf16StringRecord.class) && (((Utf16StringRecord)((getChildren().get_Item(i) instanceof Utf16StringRecord) ? getChildren().get_Item(i) : null)).getHeader().getInstance() == id))
			{
				return (((Utf16StringRecord)((getChildren().get_Item(i) instanceof Utf16StringRecord) ? getChildren().get_Item(i) : null)).getText());
			}
		}
		return "";
	}

	@Override
	protected int[] getTypeTable()
	{
		return childTypes;
	}

	public final String getName()
	{
		return getNameById((short)0);
	}

	public final FontSizeInfo getBlipStoreData()
	{
		return com.aspose.slides.internal.util.TypeUtil.tryCast(findChild(0x2EE5), FontSizeInfo.class);
	}
}
