package com.aspose.slides.internal.records;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.ILoadOptions;
import com.aspose.slides.IWarningCallback;
import com.aspose.slides.IWarningInfo;
import com.aspose.slides.InvalidPasswordException;
import com.aspose.slides.PptCorruptFileException;
import com.aspose.slides.PptException;
import com.aspose.slides.PptReadException;
import com.aspose.slides.PptUnsupportedFormatException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.compoundfile.ByteBlockStream;
import com.aspose.slides.internal.compoundfile.CompoundFileWriter;
import com.aspose.slides.internal.compoundfile.DirectoryNode;
import com.aspose.slides.internal.compoundfile.TreeNode;
import com.aspose.slides.internal.encoding.UnicodeEncoding;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.imageutil.ByteConverter;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.imageutil.SignatureWarning;
import com.aspose.slides.internal.imageutil.WarningException;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import java.util.HashSet;

public final class PptDocument
{
	private DocumentStream recordIndex;

	public final DocumentStream getRecordIndex()
	{
		return recordIndex;
	}

	private PictureStore pictures;

	public final PictureStore getPictures()
	{
		return pictures;
	}

	private SingleAtomContainer currentUser;

	public final SingleAtomContainer getCurrentUser()
	{
		return currentUser;
	}

	private boolean encrypted;

	public final boolean isEncrypted()
	{
		return encrypted;
	}

	private byte[] summaryInfo;

	public final byte[] getSummaryInfo()
	{
		return summaryInfo;
	}

	public final void setSummaryInfo(byte[] value)
	{
		summaryInfo = value;
	}

	private byte[] documentSummaryInfo;

	public final byte[] getDocumentSummaryInfo()
	{
		return documentSummaryInfo;
	}

	public final void setDocumentSummaryInfo(byte[] value)
	{
		documentSummaryInfo = value;
	}

	public PptDocument()
	{
		recordIndex = new DocumentStream();
		recordIndex.setSequenceEnabled(true);
		pictures = new PictureStore();
		currentUser = new SingleAtomContainer();
		encrypted = false;
	}

	private void updateUserEditOffsets()
	{
		long oldIdSeq = recordIndex.getPersistDirectoryOffset();
		recordIndex.getEndDocumentAtom().setLastEditOffset(0);
		recordIndex.getEndDocumentAtom().setPersistDirectoryOffset(recordIndex
				.getSizeBeforePersistDirectory());
		long newIdSeq = oldIdSeq & 0xFF_FF_FF_FFl;
		newIdSeq += 2;
		recordIndex.getEndDocumentAtom().setPersistIdSeq(newIdSeq & 0xFF_FF_FF_FFl);
		getCurrentUser().getItem().setCurrentEditOffset(recordIndex
				.getSizeBeforeEndDocument()
				& 0xFF_FF_FF_FFl);
	}

	private void fixupPictureOffsets()
	{
		PresentationContainer presContainer =
				(PresentationContainer)((recordIndex.getDocumentContainer()
						instanceof PresentationContainer) ? recordIndex.getDocumentContainer() : null);
		if (presContainer != null)
		{
			for (Record record : recordIndex.getRecords())
			{
				BaseContainer container = (BaseContainer)((record instanceof BaseContainer) ? record
						: null);
				if (container != null)
				{
					SlideEntry slideDataContainer = presContainer.getSlideEntries(container
									.getPersistId()).get_Item(0);

					container.setPosition3(slideDataContainer.getHeader().getEndOffset());
				}
			}
		}
	}

	private Record readOptionalRecord(Stream dataSource, long position, boolean isValid,
			Record parent)
	{
		dataSource.setPosition(position);
		short options = ByteConverter.readInt16FromStream(dataSource);
		short type = ByteConverter.readInt16FromStream(dataSource);
		dataSource.setPosition(dataSource.getPosition() - 4l);

		// these record types are only read when isValid is set
		boolean f;
		switch (type)
		{

			case (short)0x03E8:
			case (short)0x03EE:
			case (short)0x03F8:
				f = true;
				break;
			default:
				f = false;
				break;

		}
		if (f && !isValid)
		{
			return null;
		}

		return RecordReader.readRecord(new BinaryReader(dataSource), null, parent);
	}

	private void writePowerPointStream(CompoundFileWriter fileSystem)
	{
		int sizeOfStream = recordIndex.getSize();
		byte[] data = new byte[sizeOfStream];
		BinaryWriter dw = new BinaryWriter(new ByteBufferStream(data));
		recordIndex.writeTo(dw);
		for (long i = dw.getBaseStream().getPosition(); i < sizeOfStream; i++)
		{
			data[(int) i] = 0;
		}

		ByteBlockStream pStream = new ByteBlockStream("PowerPoint Document");
		pStream.write(data);
		fileSystem.getRootEntry().addChild(pStream);
	}

	private void writePictures(CompoundFileWriter fileSystem)
	{
		if (pictures.getPictureList().size() > 0)
		{
			byte[] data = new byte[pictures.getSize()];
			BinaryWriter dw = new BinaryWriter(new ByteBufferStream(data));
			for (int i = 0; i < pictures.getPictureList().size(); i++)
			{
				pictures.getPictureAt(i).writeRecord(dw);
			}

			ByteBlockStream pictureStream = new ByteBlockStream("Pictures");
			pictureStream.write(data);
			fileSystem.getRootEntry().addChild(pictureStream);
		}
	}

	public final void save(CompoundFileWriter fileSystem)
	{
		updateUserEditOffsets();
		writePictures(fileSystem);
		writePowerPointStream(fileSystem);
		writeSummaryStreams(fileSystem);
		writeCurrentUserStream(fileSystem);
	}

	public PptDocument(CompoundFileWriter fileSystem)
	{
		this(fileSystem, null);
	}

	public PptDocument(CompoundFileWriter fileSystem, ILoadOptions loadOptions)
	{
		boolean[] encryptedHolder = new boolean[]
		{ encrypted };
		checkFormat(fileSystem, loadOptions, encryptedHolder);
		encrypted = encryptedHolder[0];

		if (isEncrypted())
		{
		}
		else
		{
		}

		ByteBlockStream summaryStream = (ByteBlockStream)fileSystem.getRootEntry()
				.findByName("\u0005SummaryInformation");
		if (summaryStream != null)
		{
			summaryInfo = summaryStream.getBuffer();
		}

		ByteBlockStream documentSummaryStream = (ByteBlockStream)fileSystem.getRootEntry()
				.findByName("\u0005DocumentSummaryInformation");
		if (documentSummaryStream != null)
		{
			documentSummaryInfo = documentSummaryStream.getBuffer();
		}

		if (isEncrypted())
		{
			return;
		}

		pictures = new PictureStore(fileSystem);
		removeSignatures(fileSystem, loadOptions);
		readDocument(fileSystem);
		fixupPictureOffsets();
	}

	/**
	 * Raises the warning. Throws if specified in warningCallback
	 * 
	 * @param warningCallback
	 *            - The warning callback - may be null (nothing) 
	 * @param warningInfo
	 *            - The warning info.
	 * @throws WarningException
	 */
	private static void raiseWarning(IWarningCallback warningCallback, IWarningInfo warningInfo)
	{
		boolean exceptionNeeded = false;

		if (warningCallback != null)
		{
			try
			{
				// 1 asks to abort loading
				if (warningCallback.warning(warningInfo) == 1)
				{
					exceptionNeeded = true;
				}
			}
			catch (RuntimeException ex)
			{
				ExceptionHandler.filterException(ex);
			}
		}

		if (exceptionNeeded)
		{
			throw new WarningException(warningInfo);
		}
	}

	private void removeSignatures(CompoundFileWriter fileSystem, ILoadOptions loadOptions)
	{
		if (fileSystem.getRootEntry().findByName("_xmlsignatures") != null
				|| fileSystem.getRootEntry().findByName("_signatures") != null)
		{
			if (loadOptions != null && loadOptions.getWarningCallback() != null)
			{
				raiseWarning(loadOptions.getWarningCallback(), new SignatureWarning());
			}
			TreeNode node = fileSystem.getRootEntry().findByName("_xmlsignatures");
			if (node != null)
			{
				fileSystem.getRootEntry().removeChild(node);
			}

			node = fileSystem.getRootEntry().findByName("_signatures");
			if (node != null)
			{
				fileSystem.getRootEntry().removeChild(node);
			}
		}
	}

	private static void checkFormat(CompoundFileWriter fileSystem, ILoadOptions loadOptions, boolean[] encrypted)
	{
		boolean ppt95 = false;
		boolean dualStorage = false;

		boolean[] ppt95Holder = new boolean[]
		{ ppt95 };
		boolean[] dualStorageHolder = new boolean[]
		{ dualStorage };
		scanStreams(fileSystem, ppt95Holder, dualStorageHolder, encrypted);
		ppt95 = ppt95Holder[0];
		dualStorage = dualStorageHolder[0];

		if (ppt95)
		{
			if (dualStorage)
			{
				throw new PptUnsupportedFormatException(
						"Dual Microsoft PowerPoint 97-2002 and 95 presentation format is not supported.");
			}
			throw new PptUnsupportedFormatException(
					"Microsoft PowerPoint 95 presentation format is not supported.");
		}

		if (encrypted[0] && loadOptions != null && !loadOptions.getOnlyLoadDocumentProperties())
		{
			throw new InvalidPasswordException("The password could not be null or empty");
		}
	}

	public static void scanStreams(CompoundFileWriter fileSystem, boolean[] persistDirectory,
			boolean[] dualStorage, boolean[] encryptedSummary)
	{
		persistDirectory[0] = false;
		dualStorage[0] = false;
		encryptedSummary[0] = hasEncryptedSummary(fileSystem);
		for (TreeNode node : (fileSystem.getRootEntry().getChildren()))
		{
			if (((node instanceof ByteBlockStream) ? node : null) != null
					&& "PersistentStorage Directory".equals(node.getName()))
			{
				persistDirectory[0] = true;
			}

			if (((node instanceof DirectoryNode) ? node : null) != null
					&& "PP97_DUALSTORAGE".equals(node.getName()))
			{
				dualStorage[0] = true;
			}
		}
	}

	public static boolean hasEncryptedSummary(CompoundFileWriter fileSystem)
	{
		if (fileSystem == null)
		{
			throw new ArgumentNullException("fileSystem");
		}
		for (TreeNode node : (fileSystem.getRootEntry().getChildren()))
		{
			if ("EncryptedSummary".equals(node.getName()))
			{
				return true;
			}
		}
		return false;
	}

	public static boolean hasEncryptionRecord(CompoundFileWriter fileSystem)
	{
		CurrentUserAtom c = CurrentUserAtom.read(fileSystem);
		ByteBlockStream stream = (ByteBlockStream)fileSystem.getRootEntry().findByName("PowerPoint Document");
		byte[] tmpbuf = stream.getBuffer();
		ByteBufferStream byteStream = new ByteBufferStream(tmpbuf);

		DocumentStream recordIndex;
		recordIndex = new DocumentStream();
		UserEditRecord last = (UserEditRecord)readRecordAt(byteStream, c
				.getOffset() & 0xFF_FF_FF_FFl, recordIndex);

		PersistDirectoryAtom directory = (PersistDirectoryAtom)readRecordAt(byteStream, last
				.getPersistDirectoryOffset(), recordIndex);

		IGenericEnumerator<RecordReference> entryIter = (directory.getEntries()).iterator();

		try
		{
			for (;entryIter.hasNext();)
			{
				RecordReference entry = entryIter.next();
				int recordType = ByteConverter.readUInt16(tmpbuf, (int)((entry.getEnd() & 0xFF_FF_FF_FFl)
						+ 2l)) & 0xFF_FF;
				// record type of the encryption record
				if (recordType == 12052)
				{
					return true;
				}
			}

			return false;
		}
		finally
		{
			if ((entryIter) instanceof IDisposable)
			{
				entryIter.dispose();
			}
		}

	}

	public static Record readRecordAt(ByteBufferStream stream, long offset, Record parent)
	{
		BinaryReader reader = new BinaryReader(stream);
		reader.getBaseStream().setPosition(offset);
		return RecordReader.readRecord(reader, parent);
	}

	public static boolean isPasswordProtected(CompoundFileWriter fileSystem)
	{

		TreeNode node = fileSystem.getRootEntry().findByName("PowerPoint Document");
		if (node == null)
		{
			return false;
		}

		checkFormat(fileSystem, null, new boolean[]
		{ false });

		ByteBufferStream buffer = new ByteBufferStream(((ByteBlockStream)node).getBuffer());

		try
		{
			CurrentUserAtom userAtom = CurrentUserAtom.read(fileSystem);
			UserEditRecord userEdit = (UserEditRecord)readRecordAt(buffer, userAtom.getOffset()
					& 0xFF_FF_FF_FFl, null);
			return ((userEdit.getMaxPersistId()) & 0xFF_FF_FF_FFl) != 0;
		}
		finally
		{
			buffer.dispose();
		}

	}

	private void writeSummaryStreams(CompoundFileWriter fileSystem)
	{
		if (summaryInfo != null)
		{
			ByteBlockStream stream = new ByteBlockStream("\u0005SummaryInformation");
			stream.write(summaryInfo);
			fileSystem.getRootEntry().addChild(stream);
		}

		if (documentSummaryInfo != null)
		{
			ByteBlockStream stream = new ByteBlockStream("\u0005DocumentSummaryInformation");
			stream.write(documentSummaryInfo);
			fileSystem.getRootEntry().addChild(stream);
		}
	}

	private void writeCurrentUserStream(CompoundFileWriter fileSystem)
	{
		byte[] currentUserData = new byte[currentUser.getItem().getSize()
				+ 8 + (currentUser.getItem().getUserName().length() * 2)];

		ByteBufferStream buffer = new ByteBufferStream(currentUserData);
		BinaryWriter writer = new BinaryWriter(buffer);

		currentUser.getItem().writeTo(writer);

		UnicodeEncoding encoding = new UnicodeEncoding();
			writer.write(encoding
					.getBytes(StringHelper
							.toCharArray(currentUser.getItem()
									.getUserName())));

		ByteBlockStream stream = new ByteBlockStream("Current User");
		stream.write(currentUserData);
		fileSystem.getRootEntry().addChild(stream);
	}

	private void readDocument(CompoundFileWriter fileSystem)
	{
		{
			CurrentUserAtom c = CurrentUserAtom.read(fileSystem);
			currentUser = new SingleAtomContainer(c);

			recordIndex = new DocumentStream();
			List<Record> documentRecords = recordIndex.getRecords();

			try
			{
				ByteBufferStream docStream =
						new ByteBufferStream(
								((ByteBlockStream)fileSystem.getRootEntry()
										.findByName("PowerPoint Document"))
												.getBuffer());

				UserEditRecord currentEdit = (UserEditRecord)readRecordAt(docStream, c
						.getOffset() & 0xFF_FF_FF_FFl, recordIndex);

				PersistDirectoryAtom persistSource = (PersistDirectoryAtom)readRecordAt(docStream,
						currentEdit.getPersistDirectoryOffset(), recordIndex);

				SortedList<Long, Record> records = new SortedList<Long, Record>();

				List<RecordReference> entries = persistSource.getEntries();

				IGenericEnumerator<RecordReference> iterator = (entries).iterator();

				try
				{
					for (;iterator.hasNext();)
					{
						RecordReference entry = iterator.next();
						if (entry.getEnd() == 0xFF_FF_FF_FFl)
						{
							continue;
						}
						Record record =
								(readRecordAt(docStream, entry.getEnd()
										& 0xFF_FF_FF_FFl, recordIndex));
						if (record instanceof Writable)
						{
							((Writable)record).setStart(entry.getStart());
							entry.setReferencedRecord((Writable)record);
						}

						if (records.containsKey(entry.getStart()))
						{
							records.removeItemByKey(entry.getStart());
						}
						records.addItem(entry.getStart(), record);
					}
				}
				finally
				{
					if ((iterator) instanceof IDisposable)
					{
						iterator.dispose();
					}
				}

				PresentationContainer mainDocContainer = (PresentationContainer)records
						.get_Item(currentEdit.getDocPersistRef());
				Dictionary<Long, Long> newPeristMap = new Dictionary<Long, Long>();
				newPeristMap.set_Item(currentEdit.getDocPersistRef(), 0L);

				{
					IGenericEnumerator<Record> recordIterator = (mainDocContainer
							.getChildren()).iterator();
					try
					{
						while (recordIterator.hasNext())
						{
							Record record = (Record)(recordIterator.next());
							if (record instanceof RecordHolder)
							{
								List<ExtendedTextHeader> headers =
										((RecordHolder)(record))
												.getHeaderSet()
												.getHeaders();
								if (headers != null)
								{
									IGenericEnumerator<ExtendedTextHeader> headerEnumerator = (headers)
											.iterator();
									try
									{
										while (headerEnumerator.hasNext())
										{
											ExtendedTextHeader header = headerEnumerator.next();
											newPeristMap.set_Item(header.getStartOffset(), 0L);
										}
									}
									finally
									{
										if ((headerEnumerator) instanceof IDisposable)
										{
											headerEnumerator.dispose();
										}
									}
								}
							}

						}
					}
					finally
					{
						if ((recordIterator) instanceof IDisposable)
						{
							recordIterator.dispose();
						}
					}
				}

				UserEditRecord lastUserEdit;
				lastUserEdit = currentEdit;
				HashSet<Long> visitedEditOffsets = new HashSet<Long>();
				visitedEditOffsets.add(c.getOffset() & 0xFF_FF_FF_FFl);
				while ((lastUserEdit.getLastEditOffset() & 0xFF_FF_FF_FFl) > 0)
				{
					long editOffset = lastUserEdit.getLastEditOffset() & 0xFF_FF_FF_FFl;
					if (!visitedEditOffsets.add(editOffset))
					{
						// the chain of user edits refers back to an edit already read
						throw new PptCorruptFileException();
					}

					UserEditRecord temp = (UserEditRecord)readRecordAt(docStream, editOffset,
							recordIndex);

					PersistDirectoryAtom olderSource = (PersistDirectoryAtom)readRecordAt(docStream,
							temp.getPersistDirectoryOffset(), recordIndex);

					IGenericEnumerator<RecordReference> iterator3 = (olderSource
							.getEntries()).iterator();
					try
					{
						for (;iterator3.hasNext();)
						{
							RecordReference entry = iterator3.next();
							if ((persistSource.findRecord(entry.getStart())) == null)
							{
								Record rec =
										readOptionalRecord(
												docStream, entry.getEnd()
														& 0xFF_FF_FF_FFl,
												newPeristMap.containsKey(entry.getStart()),
												recordIndex);

								if (rec != null && !(rec instanceof RawDataRecord))
								{
									RecordReference reference = new RecordReference(entry.getStart(),
											entry.getEnd());
									entries.addItem(reference);
									reference.setReferencedRecord((Writable)rec);
									((Writable)rec).setStart(entry.getStart());
									records.addItem(entry.getStart(), rec);
								}
							}
						}
					}
					finally
					{
						if ((iterator3) instanceof IDisposable)
						{
							iterator3.dispose();
						}
					}

					if (lastUserEdit.getLastEditOffset() == temp.getLastEditOffset())
					{
						// or it will loop.
						throw new PptCorruptFileException();
					}

					lastUserEdit = temp;
				}

				{
					IGenericEnumerator<KeyValuePair<Long, Record>> recordIterator2 = (records)
							.iterator();
					try
					{
						while (recordIterator2.hasNext())
						{
							KeyValuePair<Long, Record> pair2 = recordIterator2.next();
							if ((pair2.getValue() instanceof PresentationContainer)
									|| (pair2.getValue() instanceof TextDefaults)
									|| (pair2.getValue() instanceof ShapeContainer))
							{
								continue;
							}
							newPeristMap.set_Item(pair2.getKey(), 0L);
						}
					}
					finally
					{
						if ((recordIterator2) instanceof IDisposable)
						{
							recordIterator2.dispose();
						}
					}
				}

				{
					IGenericEnumerator<KeyValuePair<Long, Record>> recordIterator3 = (records)
							.iterator();
					try
					{
						while (recordIterator3.hasNext())
						{
							KeyValuePair<Long, Record> pair3 = recordIterator3.next();
							if (newPeristMap.containsKey(pair3.getKey()))
							{
								documentRecords.addItem(pair3.getValue());
							}
						}
					}
					finally
					{
						if ((recordIterator3) instanceof IDisposable)
						{
							recordIterator3.dispose();
						}
					}
				}

				documentRecords.addItem(persistSource);

				
				documentRecords.addItem(currentEdit);
			}
			catch (PptException e)
			{
				throw e;
			}
			catch (RuntimeException f)
			{
				throw new PptReadException("Couldn't read \"PowerPoint Document\" record.", f);
			}
		}
	}
}
