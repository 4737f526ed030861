package com.aspose.slides.internal.compoundfile;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.Stream;

/**
 * Provides access to raw blocks from file.
 */

class CompoundFileReader implements BlockSource
{
	private CompoundFileHeader header = null;
	/**
	 * Gets header of underlying compound file.
	 * @return Compound file header composed from stream.
	 */

	@Override
	public final CompoundFileHeader getHeader()
	{
		return header;
	}
	private List<Sector> sectors = null;
	private AllocationTable fat = null;
	private SlotTable directory = null;
	
	
	private Stream stream;

	/**
	 * Gets single sector from compound file bytes.
	 * @param number Sector number.
	 * @return Returns created Sector instance for chain processing on higher
	 * level.
	 */

	@Override
	public final Sector getSector(int number)
	{
		if (number < sectors.size() - 1)
		{
			return sectors.get_Item(number);
		}
		else
		{
			if (stream.getLength() / directory.getEntrySize() >= sectors.size())
			{
				return null;
			}

				throw new ParseException("Chain of sectors corrupted!");
		}
	}

		/**
		 * Gets directory of compound file parsed from source file.
		 * @return Returns SlotTable instance as directory of file.
		 */

	@Override
	public final SlotTable getDirectory()
	{
			return directory;
	}

	
	public CompoundFileReader(Stream stream)
	{
		this.stream = stream;
		loadStructures();
	}

	private void readSectors()
	{
		int sectorSize = header.getSectorSize();
		sectors = new List<Sector>();
		BinaryReader reader = new BinaryReader(stream);
		boolean canContinue = true;
		while (canContinue)
		{
			byte[] sectorData = reader.readBytes(sectorSize);
			if (sectorData.length < sectorSize)
			{
				if (sectorData.length > 0) 	
				{
					byte[] temp = new byte[sectorSize];
					System.arraycopy(sectorData, 0, temp, 0, sectorData.length);
					sectorData = temp;
				}
				else
				{
					sectorData = new byte[sectorSize];
					canContinue = false;
				}
			}

			sectors.addItem(new Sector(sectorData));
		}
	}

	private void loadStructures()
	{
		readHeader();
		initFat();
		readSectors();
		if (header.getDifatStartSector() != 0xFFFFFFFEL)
		{
			fat.loadChain(this, header.getDifatStartSector() & 0x00000000FFFFFFFFL);
		}

		initDirectory();
	}

	private void initDirectory()
	{
		directory = new SlotTable(header.getSectorSize());
		directory.fill(fat, this);
	}

	private CompoundFileHeader readHeader()
	{
		header = new CompoundFileHeader(stream);
		return header;
	}

	private void initFat()
	{
		fat = new AllocationTable((int)header.getDifatSectorCount(), header.getSectorSize());
		fat.load(stream);
	}
}
