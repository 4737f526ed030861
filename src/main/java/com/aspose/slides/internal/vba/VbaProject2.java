/*
 * Models a VBA project storage made of three parts: the _VBA_PROJECT stream, the dir stream held
 * as a PropertyStore, and one CompressedStream per module keyed by stream name. Loading reads the
 * directory entries in that order, because the module list comes from the dir stream's package
 * info. save writes the same three parts as new child streams of the given directory node.
 * addModule and removeModule update both the dir stream and the module map, while addReference
 * changes only the dir stream.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.compoundfile.ByteBlockStream;
import com.aspose.slides.internal.compoundfile.DirectoryNode;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

/**
 Internal class
*/
public class VbaProject2
{

	/**
	 * Keys are stream names taken from each module record's text, and save writes one stream for
	 * each entry.
	 */
	private Dictionary<String, CompressedStream> modulesByName = new Dictionary<String, CompressedStream>();
	private VbaProjectStream projectInfo;
	private PropertyStore dirStream;

	VbaProject2(int codePage, String libid)
	{
		projectInfo = new VbaProjectStream();
		dirStream = new PropertyStore(codePage, libid);
	}

	VbaProject2(DirectoryNode dir)
	{
		if (dir == null)
		{
			throw new ArgumentNullException();
		}

		// Only a directory node named "VBA" is accepted.
		if (!"VBA".equals(dir.getName()))
		{
			throw new InvalidOperationException();
		}

		// The dir stream must be read before the modules, because readModules iterates over its
		// package info.
		readProjectInfo(dir);
		readDirStream(dir);
		readModules(dir);
	}

	/**
	 * Returns the map itself, so changes made through it are written by save.
	 */
	public final Dictionary<String, CompressedStream> getModules()
	{
		return modulesByName;
	}

	private void readProjectInfo(DirectoryNode dir)
	{
		ByteBlockStream bbs = TypeUtil.cast(dir.findByName("_VBA_PROJECT"), ByteBlockStream.class);
		if (bbs == null)
		{
			throw new VbaFormatException("Can't read VBA project");
		}

		if (bbs.getLength() > 0)
		{
			projectInfo = new VbaProjectStream(bbs);
		}
	}

	private void writeProjectInfo(DirectoryNode dir)
	{
		ByteBlockStream bbs = new ByteBlockStream("_VBA_PROJECT");
		projectInfo.write(bbs);
		dir.addChild(bbs);
	}

	private void readDirStream(DirectoryNode dir)
	{
		ByteBlockStream bbs = TypeUtil.cast(dir.findByName("dir"), ByteBlockStream.class);
		if (bbs == null)
		{
			throw new VbaFormatException("Can't read VBA project");
		}

		if (bbs.getLength() > 0)
		{
			dirStream = new PropertyStore(bbs);
		}
	}

	private void writeDirStream(DirectoryNode dir)
	{
		ByteBlockStream bbs = new ByteBlockStream("dir");
		dirStream.saveTo(bbs);
		dir.addChild(bbs);
	}

	private void readModules(DirectoryNode dir)
	{
		List.Enumerator<VbaRecordSet> iterator = dirStream.getPackageInfo().getItems().iterator();
		try
		{
			while (iterator.hasNext())
			{
				VbaRecordSet module = iterator.next();
				// Each module record names its stream. A missing stream raises
				// InvalidOperationException, while an empty stream is skipped and gets no map
				// entry.
				ByteBlockStream bbs = TypeUtil.cast(dir.findByName(module.getThrowRecord().getText()), ByteBlockStream.class);
				if (bbs == null)
				{
					throw new InvalidOperationException();
				}

				if (bbs.getLength() > 0)
				{
					CompressedStream cs = new CompressedStream(bbs, module, dirStream);
					modulesByName.addItem(module.getThrowRecord().getText(), cs);
				}
			}
		}
		finally
		{
			if (TypeUtil.isInstanceOf(iterator, IDisposable.class))
			{
				iterator.dispose();
			}
		}
	}

	private void writeModules(DirectoryNode dir)
	{
        Dictionary.Enumerator iterator = modulesByName.iterator();
        try {
            while (iterator.hasNext()) {
                KeyValuePair<String, CompressedStream> pair = (KeyValuePair<String, CompressedStream>) iterator.next();
                ByteBlockStream bbs = new ByteBlockStream(pair.getKey());
                pair.getValue().writeTo(bbs);
                dir.addChild(bbs);
            }
        } finally {
            if (TypeUtil.isInstanceOf(iterator, IDisposable.class)) {
                iterator.dispose();
            }
        }
	}

	private CompressedStream createModule(VbaRecordSet vbaRecordSet)
	{
		CompressedStream compressedStream = new CompressedStream(vbaRecordSet, dirStream);
		// The map key is the record's text rather than the name that was passed to addModule.
		modulesByName.addItem(vbaRecordSet.getThrowRecord().getText(), compressedStream);
		return compressedStream;
	}

	final CompressedStream addModule(String moduleName)
	{
		// Duplicates are detected against the module map before the dir stream is touched.
		if (modulesByName.containsKey(moduleName))
		{
			throw new ArgumentException((StringHelper.format("Module with name {0} already exists", moduleName)));
		}

		VbaRecordSet module = dirStream.addNode(moduleName);
		return createModule(module);
	}

	/**
	 * Gets DirStream.
	 */
	public final PropertyStore getDirStream()
	{
		return dirStream;
	}

	final void removeModule(String moduleName)
	{
		if (!modulesByName.containsKey(moduleName))
		{
			throw new ArgumentException((StringHelper.format("Module with name {0} is not exists", moduleName)));
		}

		// The dir stream is updated through setName before the map entry is removed; once the
		// entry is gone, the module's stream is not written on the next save.
		dirStream.setName(moduleName);
		modulesByName.removeItemByKey(moduleName);
	}

	final void addReference(String libid, String guid)
	{
		// The code page comes from the low 16 bits of the dir stream's flag type code, and all
		// three new records share it.
		int codepage = dirStream.getFlags().getTypeCode().getValue() & 0xFFFF;

		StorageRecord storage = new StorageRecord(codepage);
		storage.setHeader(new StringRecord(codepage, libid));
		storage.setPayload(new EncodedStringRecord(codepage, guid));
		// The reference record holds the libid as its header and the guid as its encoded payload,
		// and it is appended to the dir stream; the module map does not change.
		dirStream.addRecord(storage);
	}

	final void save(DirectoryNode dir)
	{
		// Parts are added to dir in this order: the project info, then the dir stream, then each
		// module stream.
		writeProjectInfo(dir);
		writeDirStream(dir);
		writeModules(dir);
	}

}
