/*
 * Holds the ordered list of module name records of a VBA project and converts it to and from a
 * binary stream. Reading decodes StringListRecord entries back to back until two bytes remain,
 * then requires a zero 16-bit terminator. writeTo emits the records in list order followed by the
 * same terminator. addModule and removeModule edit the list between those steps, using the code
 * page fixed at construction.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.compoundfile.ByteBlockStream;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Predicate;
import com.aspose.slides.ms.System.StringHelper;

class ModuleTable2
{
	private final List<StringListRecord> modules = new List<StringListRecord>();
	private final int codePage;

	ModuleTable2(int codePage)
	{
		this.codePage = codePage;
	}

	ModuleTable2(final ByteBlockStream stream, int codePage)
	{
		if (stream == null)
		{
			throw new ArgumentNullException();
		}

		this.codePage = codePage;
		byte[] bytes = stream.toByteArray();
		final ByteBufferStream s = new ByteBufferStream(bytes);
		try
		{
			final BinaryReader reader = new BinaryReader(s);
			try
			{
				// Stopping two bytes short leaves exactly the terminator to read; a 2-byte stream
				// gives an empty list.
				while (s.getPosition() < bytes.length - 2)
				{
					final StringListRecord smr = new StringListRecord(this.codePage);
					smr.read(reader);
					modules.addItem(smr);
				}

				// A nonzero terminator means the records did not end where expected, so the stream
				// is rejected.
				int sentinel = reader.readUInt16() & 0xFFFF;
				if (sentinel != 0)
				{
					throw new VbaFormatException();
				}
			}
			finally
			{
				reader.dispose();
			}
		}
		finally
		{
			s.dispose();
		}
	}

	final void writeTo(ByteBlockStream stream)
	{
		ByteBufferStream s = new ByteBufferStream();
		try
		{
			BinaryWriter writer = new BinaryWriter(s);
			try
			{
				List.Enumerator<StringListRecord> i = modules.iterator();
				try
				{
					while (i.hasNext())
					{
						StringListRecord module = i.next();
						module.write(writer);
					}
				}
				finally
				{
					if (TypeUtil.isInstanceOf(i, IDisposable.class))
					{
						i.dispose();
					}
				}

				// This zero terminator is the value the reading constructor checks.
				writer.writeUInt16(0);
				stream.write(s.toArray());
			}
			finally
			{
				writer.dispose();
			}
		}
		finally
		{
			s.dispose();
		}
	}

	final void addModule(String name)
	{
		StringListRecord record = new StringListRecord(codePage, name);
		modules.addItem(record);
	}

	final void removeModule(final String name)
	{
		// The first record whose name matches exactly is removed; a name with no match raises
		// ArgumentException.
		StringListRecord record = modules.find(new RemoveModuleTable2Module(name));
		if (record == null)
		{
			throw new ArgumentException(
				StringHelper.format(
					"NAMEMAP entry for module with name {0} is not exists",
					name));
		}

		modules.removeItem(record);
	}

	private static class RemoveModuleTable2Module extends Predicate
	{
		private String name;

		public RemoveModuleTable2Module(String name)
		{
			this.name = name;
		}

		@Override
		public boolean invoke(Object a)
		{
			StringListRecord module = (StringListRecord) a;
			return StringHelper.equals(module.getName(), name);
		}
	}

}
