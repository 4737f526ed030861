/*
 * Loads a compound file into a tree of directory nodes and writes that tree back out. Reading goes
 * through CompoundFileReader: it loads the mini FAT and mini sectors when the header points to
 * them, then fills each stream node from mini sectors or from regular sector chains depending on
 * the size cutoff. Writing rebuilds a fresh header and fresh tables, assigns every stream a start
 * position, builds the mini stream and the directory tree, and writes the header. It then gathers
 * every sector in a SortedList keyed by sector index, so sectors are written in index order.
 */
package com.aspose.slides.internal.compoundfile;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

/**
*
* Represents a compound file in structured storage format version 3. The
* <strong>CompoundFileWriter</strong> class reads a structured storage file
* from an underlying stream and saves it to a stream.
* 
*/
public class CompoundFileWriter
{
	private AllocationTable fat; 	
	private CompoundFileHeader header = null;
	private SlotTable directory = null;
	private DisjointSet miniFat = null;
	private BlockSource chain = null;
	private List<Sector> miniSectors = null;
	private NameTreeBuilder rootEntry;

	public CompoundFileWriter()
	{
		rootEntry = new NameTreeBuilder();
		rootEntry.setRoot(new DirectoryNode("Root Entry"));
	}

	private void writeDirectoryStart()
	{
		// Reserves regular sectors for the mini FAT itself and records the chain start in the
		// header; mapDirectorySectors later reads this start back.
		long startSector = directory.allocateChain(miniFat.getBitsPerItem(header.getSectorSize()));
		header.setMiniFatStartSector(startSector);
	}

	/**
	Gets root DirectoryNode of this CompoundFile. All substorages and streams under
	this CompoundFile can be accessed from that class.
	*/

	public final DirectoryNode getRootEntry()
	{
		return rootEntry.getRootNode();
	}

	/**
	Creates CompoundFile instance from existing stream.
	 <param name="stream">source containg structured storage v3.</param>
	*/

	public CompoundFileWriter(Stream stream)
	{
		read(stream);
	}
	private ByteBlockStream buildMiniStream(List<TreeNode> entries)
	{
		List<ByteBlockStream> small = new List<ByteBlockStream>();
		for (int i = 0; i < entries.size(); i++)
		{
			if (TypeUtil.isInstance(entries.get_Item(i), ByteBlockStream.class))
			{
				
					ByteBlockStream entry = entries.get_Item(i) instanceof ByteBlockStream
						? (ByteBlockStream)entries.get_Item(i) : null;
				// Only streams below the cutoff (4096) go into the mini stream; larger ones are
				// placed by mapLargeEntries.
				if (entry.getSize() < header.getMiniStreamCutoff())
				{
					small.addItem(entry);
				}
			}
		}

		// After the small streams are joined, the mini stream gets its own chain of regular
		// sectors, and the root node records that start and the mini stream's byte size.
		ByteBlockStream miniStream = concatenateChains(small, miniFat, header);
		long startSector = directory.allocateChain(miniStream.computeBlockCount(header.getSectorSize())); 	
		rootEntry.getRootNode().setPosition(startSector);
		rootEntry.getRootNode().setFlags(miniStream.getSize());
		return miniStream;
	}
	private ByteBlockStream concatenateChains(List<ByteBlockStream> streams, DisjointSet chains, CompoundFileHeader header)
	{
		ByteBlockStream result = new ByteBlockStream();
		// Keyed by mini-sector index, so the values come out in mini-stream order whatever order
		// the streams were listed in.
		SortedList<Long, Sector> buffer = new SortedList<Long, Sector>();
		for (int i = 0; i < streams.size(); i++)
		{
			ByteBlockStream current = streams.get_Item(i);
			List<Sector> sectors = current.splitBlocks(header.getMiniSectorSize());
			// Each stream's mini chain must have at least as many entries as the stream has
			// blocks, because items[j] is read for every block.
			long[] items = chains.getChain(current.getStartSector());
			for (int j = 0; j < sectors.size(); j++)
			{
				buffer.addItem(items[j], sectors.get_Item(j));
			}
		}

		IGenericEnumerator<Sector> data = buffer.getValues().iterator();
		try
		{
			while (data.hasNext())
			{
				Sector block = data.next();
				result.write(block.getData());
			}
		}
		finally
		{
			if (TypeUtil.isInstanceOf(data, IDisposable.class))
			{
				data.dispose();
			}
		}
		return result;
	}
	private void splitIntoMiniSectors(long length)
	{
		// Reads the root's mini stream of the given length from the source chain and cuts it into
		// mini-sector-sized pieces, in order, for loadEntry.
		ByteBlockStream miniStream = new ByteBlockStream(length, directory, chain);
		miniSectors = new List<Sector>();
		int miniSectorSize = header.getMiniSectorSize();
		for (int i = 0; i < miniStream.getBuffer().length; i += miniSectorSize)
		{
			byte[] content = new byte[miniSectorSize];
			System.arraycopy(miniStream.getBuffer(), i, content, 0, miniSectorSize);
			Sector sector = new Sector(content);
			miniSectors.addItem(sector);
		}
	}

	/**
	Saves underlying sturctured storage file to specified Stream. This method saves
	modified file.
	*/

	public final void writeTo(Stream stream)
	{
		// Order matters: the structures need the header's sizes, positions must be allocated
		// before the mini stream is built from them, and the header counts are known only after
		// all chains are allocated.
		initHeader();
		initStructures();
		updateEntryPositions();
		writeDirectoryStart();
		List<TreeNode> content = rootEntry.getNodes();
		ByteBlockStream miniStream = buildMiniStream(content);
		ByteBlockStream tree = rootEntry.buildTable();
		finalizeEntry(tree);

		// The header counts come from the tables as filled during this write, and the DIFAT start
		// is the sector that append allocated, or 4294967294 if the table never grew.
		header.setFatSectorCount((int)directory.getBitsPerItem(header.getSectorSize()));
		header.setMiniFatSectorCount((int)miniFat.getBitsPerItem(header.getSectorSize()));
		header.setDifatStartSector(fat.getEndOfChain() & 0x00000000FFFFFFFFL);
		header.setDifatSectorCount((int)fat.getBitsPerItem(header.getSectorSize()));
		// The header and the 436-byte DIFAT part written next fill the first 76 + 436 = 512 bytes;
		// everything after that comes from the sorted sectors.
		header.writeHeader(stream);
		SortedList<Long, Sector> sectors = new SortedList<Long, Sector>();
		writeFatSectors(stream, sectors);
		mapFatSectors(sectors);
		mapDirectorySectors(sectors);
		mapEntrySectors(miniStream, sectors);
		mapDirectoryEntries(tree, sectors);
		mapLargeEntries(content, sectors);

		IGenericEnumerator<Sector> sector = sectors.getValues().iterator();
		try
		{
			while (sector.hasNext())
			{
				Sector current = sector.next();
				stream.write(current.getData(), 0, current.getData().length);
			}
		}
		finally
		{
			if (TypeUtil.isInstanceOf(sector, IDisposable.class))
			{
				sector.dispose();
			}
		}
	}
	private void mapLargeEntries(List<TreeNode> entries, SortedList<Long, Sector> sectors)
	{
		for (int i = 0; i < entries.size(); i++)
		{
			if (TypeUtil.isInstance(entries.get_Item(i), ByteBlockStream.class))
			{
				
					ByteBlockStream entry = entries.get_Item(i) instanceof ByteBlockStream
					? (ByteBlockStream)entries.get_Item(i) : null;
				if (entry.getSize() >= header.getMiniStreamCutoff())
				{
					List<Sector> decomposed = entry.splitBlocks(header.getSectorSize());
					long[] indexes = directory.getChain(entry.getStartSector());
					for (int j = 0; j < decomposed.size(); j++)
					{
						sectors.addItem(indexes[j], decomposed.get_Item(j));
					}
				}
			}
		}
	}
	private void mapDirectorySectors(SortedList<Long, Sector> sectors)
	{
		List<Sector> directory = miniFat.splitIntoBlocks(header.getSectorSize());
		long[] indices = this.directory.getChain(header.getMiniFatStartSector());
		for (int i = 0; i < indices.length; i++)
		{
			sectors.addItem(indices[i], directory.get_Item(i));
		}
	}
	private void finalizeEntry(ByteBlockStream tree)
	{
		long startSector = directory.allocateChain(tree.computeBlockCount(header.getSectorSize()));
		header.setDirectoryStartSector(startSector);
		tree.setPosition(startSector);
	}
	private void mapDirectoryEntries(ByteBlockStream tree, SortedList<Long, Sector> sectors)
	{
		List<Sector> table = tree.splitBlocks(header.getSectorSize());
		long[] indeces = directory.getChain(tree.getStartSector());
		for (int i = 0; i < table.size(); i++)
		{
			sectors.addItem(indeces[i], table.get_Item(i));
		}
	}
	
	private void read(Stream stream)
	{
		chain = new CompoundFileReader(stream);
		header = chain.getHeader();
		directory = chain.getDirectory();
		rootEntry = new NameTreeBuilder();
		long tableSize = rootEntry.computeSize(chain);
		// Loads the mini FAT only when the header gives a nonzero count and a start that is
		// neither 0xFFFFFFFF nor 0xFFFFFFFE, and the root size is not 0xFFFFFFFE.
		if (header.getMiniFatSectorCount() > 0 && (header.getMiniFatStartSector() & 0xFFFFFFFFL) != 0xFFFFFFFFL && (header.getMiniFatStartSector() & 0xFFFFFFFFL) != 0xFFFFFFFEL && (tableSize & 0xFFFFFFFFL) != 0xFFFFFFFEL && header.getMiniFatSectorCount() > 0)
		{
			miniFat = new DisjointSet(header.getMiniSectorSize());
			miniFat.build(header.getMiniFatStartSector(), directory, chain);
			splitIntoMiniSectors(tableSize);
		}

		rootEntry.load(chain);
		List<TreeNode> flatList = rootEntry.getNodes();
		for (int i = 0; i < flatList.size(); i++)
		{
			TreeNode node = flatList.get_Item(i);
			if (TypeUtil.isInstance(node, ByteBlockStream.class))
			{
				
					ByteBlockStream block = node instanceof ByteBlockStream ? (ByteBlockStream)node : null;
				long nodeSize = block.getSize();
				long cutoff = header.getMiniStreamCutoff();
				long startSector = block.getStartSector();
				// Streams below the cutoff are read from the mini sectors; all others follow
				// regular sector chains.
				if (nodeSize < cutoff)
				{
					block.loadEntry(startSector, miniFat, miniSectors);
				}
				else
				{
					block.loadBlocks(startSector, directory, chain);
				}
			}
		}
		// Drops the reader and the mini sectors once every node holds its bytes, so they are not
		// kept with the loaded tree.
		chain = null;
		miniSectors = null;
	}
	private void writeFatSectors(Stream stream, SortedList<Long, Sector> sectors)
	{
		// These bytes directly follow the header and are not part of the sector map.
		stream.write(fat.toBytes(), 0, fat.toBytes().length);
		List<Sector> difat = fat.splitIntoBlocks(header.getSectorSize());
		long[] indices = directory.getReservedIndices();
		Sector last = null;
		if (difat.size() > 0)
		{
			last = difat.get_Item(0);
			sectors.addItem(indices[0], difat.get_Item(0));
			int sectorSize = header.getSectorSize();
			for (int i = 1; i < difat.size(); i++)
			{
				sectors.addItem(indices[i], difat.get_Item(i));
				last = difat.get_Item(i);
			}

			// Puts 4294967294 (low byte first) in the last DIFAT sector's link field to end the
			// chain. The change still reaches the output after the sector was added, because
			// Sector returns its own array.
			last.getData()[sectorSize - 4] = -2;
			last.getData()[sectorSize - 3] = -1;
			last.getData()[sectorSize - 2] = -1;
			last.getData()[sectorSize - 1] = -1;
		}
	}
	private void updateEntryPositions()
	{
		List<TreeNode> nodes = rootEntry.getNodes();
		for (int i = 0; i < nodes.size(); i++)
		{
			if (TypeUtil.isInstance(nodes.get_Item(i), ByteBlockStream.class))
			{
				
					ByteBlockStream block = nodes.get_Item(i) instanceof ByteBlockStream ? (ByteBlockStream)nodes.get_Item(i) : null;
				// A small stream gets a free run of mini sectors from miniFat; a large one gets a
				// regular chain, for example a 5000-byte stream at or above the 4096 cutoff.
				block.setPosition(block.getSize() < header.getMiniStreamCutoff() ? miniFat.findNth(block.computeBlockCount(header.getMiniSectorSize())) : directory.allocateChain(block.computeBlockCount(header.getSectorSize())));
			}
		}
	}
	private void initStructures()
	{
		directory = new SlotTable(header.getSectorSize());
		fat = new AllocationTable(header.getSectorSize());
		miniFat = new DisjointSet(header.getMiniSectorSize());
		// Links the two tables both ways, because AllocationTable.append calls back into the
		// directory to allocate sectors when it grows.
		directory.setSource(fat);
		fat.setReader(directory);
	}
	private void initHeader()
	{
		header = new CompoundFileHeader();
		header.setByteOrder((short)0xFFFE);
		header.setMiniStreamCutoff(4096);
		// The setters take sizes and store exponents, so 512 becomes shift 9 and 64 becomes shift
		// 6.
		header.setSectorShift((short)512);
		header.setMiniSectorShift((short)64);
	}
	private void mapFatSectors(SortedList<Long, Sector> sectors)
	{
		// getSectorValues skips the DIFAT link slots, so indices[i] is the sector that holds the
		// i-th block of the table.
		long[] indices = fat.getSectorValues();
		List<Sector> table = directory.splitIntoBlocks(header.getSectorSize());
		for (int i = 0; i < table.size(); i++)
		{
			sectors.addItem(indices[i], table.get_Item(i));
		}
	}
	private void mapEntrySectors(ByteBlockStream miniStream, SortedList<Long, Sector> sectors)
	{
		List<Sector> sorted = miniStream.splitBlocks(header.getSectorSize());
		// The mini stream's sectors follow the chain that starts at the position set on the root
		// node in buildMiniStream.
		long[] indices = directory.getChain(rootEntry.getRootNode().getPosition());
		for (int i = 0; i < sorted.size(); i++)
		{
			sectors.addItem(indices[i], sorted.get_Item(i));
		}
	}
}
