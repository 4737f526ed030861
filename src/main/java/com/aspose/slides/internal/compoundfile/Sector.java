package com.aspose.slides.internal.compoundfile;

/**
 *
 * Single raw sector of data.
 * 
 */
public class Sector
{
	private byte[] data;
	/**
	 * Initializes new instance of Sector class
	 * @param sectorData raw data of sector.
	 */
	public Sector(byte[] sectorData)
	{
		data = sectorData;
	}

	public byte[] getData()
	{
		return data;
	}
}
