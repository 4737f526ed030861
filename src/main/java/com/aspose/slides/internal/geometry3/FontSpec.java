/*
 * Holds a font's name, weight, style and raw byte data; copy and cloneT return a new instance with
 * its own copy of the byte array, while getData hands out the stored array itself.
 */
package com.aspose.slides.internal.geometry3;

import com.aspose.slides.IGenericCloneable;

public final class FontSpec implements IGenericCloneable
{
	private String name;
	private int weight = 1;
	private int style = 0;
	private byte[] data = new byte[0];
	
	public FontSpec(String name)
	{
		setName(name);
	}

	/**
	 * Going through setData gives the new instance its own byte array.
	 */
	private FontSpec(FontSpec font)
	{
		setName(font.getName());
		setWeight(font.getWeight());
		setStyle(font.getStyle());
		setData(font.getData());
	}

	public String getName()
	{
		return name;
	}
	public int getWeight()
	{
		return weight;
	}
	public void setWeight(int value)
	{
		weight = value;
	}
	public void setStyle(int value)
	{
		style = value;
	}
	
	public void setName(String value)
	{
		name = value;
	}
	
	/**
	 * A null array is stored as an empty one, so getData never returns null; any other array is
	 * copied element by element.
	 */
	public void setData(byte[] value)
	{
		if (value == data)
		{
			return;
		}
		if (value == null)
		{
			data = new byte[0];
		}
		else
		{
			data = new byte[value.length];
			for (int i = 0; i < value.length; i++)
			{
				data[i] = value[i];
			}
		}
	}

	public Object cloneT()
	{
		return copy();
	}

	public byte[] getData()
	{
		return data;
	}

	public int getStyle()
	{
		return style;
	}

	public FontSpec copy()
	{
		return new FontSpec(this);
	}
}
