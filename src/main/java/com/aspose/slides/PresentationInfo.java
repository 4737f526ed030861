package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.compoundfile.ByteBlockStream;
import com.aspose.slides.internal.compoundfile.CompoundFileWriter;
import com.aspose.slides.internal.loading.LoadOptions;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.FileHandle;
import com.aspose.slides.internal.fileio.FileInfo;
import com.aspose.slides.internal.fileio.PathHelper;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.imageutil.PropertyRecord;
import com.aspose.slides.internal.imageutil.StreamReaders;
import com.aspose.slides.internal.opc.OpcPart;
import com.aspose.slides.internal.opc.DocumentContext;
import com.aspose.slides.internal.opc.OdpPackage;
import com.aspose.slides.internal.opc.OpcPart;
import com.aspose.slides.internal.opc.PackageNode;
import com.aspose.slides.internal.opc.CustomPropertiesContent;
import com.aspose.slides.internal.opc.PresentationPartSorter;
import com.aspose.slides.internal.records.RecordChecks;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.StringHelper;

import java.io.IOException;
import java.io.OutputStream;

/**
*
* Contains base information about presentation format, encryption and provides access to document properties.
**/
public final class PresentationInfo implements IPresentationInfo
{
	private static final NameTable presentationExtensions = new NameTable(".ppsx", ".potx", ".pptm", ".ppsm", ".potm", ".pps", ".pot");

	private DocumentProperties documentProperties;
	private final FileInfo sourceStream;
	private boolean encrypted;
	private boolean passwordProtected;
	private byte writeProtected;
	private int loadFormat;
	private PackageNode compoundFile;
	private CompoundFileWriter compoundStorage;
	private Stream decryptedStream;

	private int detectLoadFormat()
	{
		final int typeCode = NumberUtil.normalize(
				((PresentationPartSorter)compoundFile).getPresentationPart().getFormatInfo().getTypeCode(), 0);
		int loadFormat;

		switch (typeCode)
		{
			case 0:
				loadFormat = 3;
				break;

			case 1:
				loadFormat = 7;
				break;

			case 2:
				loadFormat = 4;
				break;

			case 3:
				loadFormat = 8;
				break;

			case 4:
				loadFormat = 6;
				break;

			case 5:
				loadFormat = 9;
				break;

			default:
				loadFormat = 255;
				break;
		}
		return loadFormat;
	}

	private int detectBinaryFormat(Stream stream)
	{
		FileHandle fileHandle = TypeUtil.tryCast(stream, FileHandle.class);
		if (fileHandle == null)
		{
			return 3;
		}
		String ext = PathHelper.getExtension(fileHandle.getPath());

		int loadFormat;
		switch (presentationExtensions.indexOf(ext))
		{
			case 0:
				loadFormat = 4;
				break;

			case 1:
				loadFormat = 6;
				break;

			case 2:
				loadFormat = 7;
				break;
			case 3:
				loadFormat = 8;
				break;

			case 4:
				loadFormat = 9;
				break;
			default:
				loadFormat = 3;
				break;
		}
		return loadFormat;
	}

	private DocumentProperties readPptProperties()
	{
		DocumentProperties properties = new DocumentProperties();
		PropertyContext context = new PropertyContext();
		PptBinaryProperties.readSummaryInto((PresentationPartSorter)compoundFile, properties, context);
		PptBinaryProperties.readDocumentSummaryInto((PresentationPartSorter)compoundFile, properties, context);
		return properties;
	}

	private DocumentProperties readSummaryProperties()
	{
		DocumentProperties properties = new DocumentProperties();
		FormatDetector.applySummaryStreams(properties, readSummaryStreams());
		return properties;
	}

	private int detectCompoundFormat()
	{
		int loadFormat;
		if (sourceStream == null)
		{
			loadFormat = 1;
		}
		else
		{
			switch (presentationExtensions.indexOf(sourceStream.getExtension()))
			{
				case 5:
					loadFormat = 2;
					break;

				case 6:
					loadFormat = 12;
					break;

				default:
					loadFormat = 1;
					break;
			}
		}
		return loadFormat;
	}

	private SummaryInformation readSummaryStreams()
	{
		PropertyRecord summaryProperties = null;
		PropertyRecord documentSummaryProperties = null;
		ByteBufferStream streamReader;

		ByteBlockStream docInfoStream = (ByteBlockStream)compoundStorage.getRootEntry().findChild("\u0005SummaryInformation");
		ByteBlockStream ds = (ByteBlockStream)compoundStorage.getRootEntry().findChild("\u0005DocumentSummaryInformation");

		if (docInfoStream != null)
		{
			streamReader = new ByteBufferStream(docInfoStream.getBuffer());
			try
			{
				summaryProperties = new PropertyRecord(streamReader);
			}
			finally
			{
				streamReader.dispose();
			}
		}

		if (ds != null)
		{
			streamReader = new ByteBufferStream(ds.getBuffer());
			try
			{
				documentSummaryProperties = new PropertyRecord(streamReader);
			}
			finally
			{
				streamReader.dispose();
			}
		}
		return new SummaryInformation(documentSummaryProperties, summaryProperties);
	}

	@Override
	public final void writeBindedPresentation(OutputStream stream)
	{
		ByteBufferStream bufferStream = new ByteBufferStream();

		try
		{
			writeToStream(bufferStream);
			stream.write(bufferStream.toArray());
		}
		catch (IOException e)
		{
			throw new com.aspose.slides.exceptions.InvalidOperationException("The stream must be writable to write the presentation", e);
		}
		finally
		{
			bufferStream.dispose();
		}
	}

	private void writeStreamEntry(PackageNode.Archive zipStream, String path, byte[] data)
	{
		zipStream.beginEntry(path);
		zipStream.writeEntry(path, null, data);
	}

	private DocumentProperties readFlatProperties()
	{
		DocumentProperties properties = new DocumentProperties();
		OdpPackage document = (OdpPackage)compoundFile;
		(new OdpDocumentMeta(document.getDocumentPart(), new PropertyContext())).readProperties(properties);
		return properties;
	}

	private void writeByFormat(Stream stream)
	{
		switch (getLoadFormat())
		{
			case 1:
			case 2:
			case 12:
				writeSummaryStreams(stream);
				break;

			case 3:
			case 4:
			case 6:
			case 7:
			case 8:
			case 9:
				writeBinaryPresentation(stream);
				break;

			case 5:
			case 10:
			case 13:
				writeFlatPresentation(stream);
				break;

			default:
				throw new com.aspose.slides.exceptions.InvalidOperationException();
		}
	}

	private void writeBinaryPresentation(Stream stream)
	{
		PresentationPartSorter document = (PresentationPartSorter)compoundFile;
		DocumentContext context = new DocumentContext(document);
		(new CorePropertiesReader(document.getCorePropertiesPart(), context)).writeCoreProperties(documentProperties);
		writeStreamEntry(document.getArchive(), document.getCorePropertiesPart().getName(), document.getCorePropertiesPart().getData());
		(new DocumentPropertiesHandler(document.getExtendedPropertiesPart(), context)).writeProperties(documentProperties, null);
		writeStreamEntry(document.getArchive(), document.getExtendedPropertiesPart().getName(), document.getExtendedPropertiesPart().getData());
		writePackage(stream, context);
		stream.setLength(0L);
		document.getArchive().writeTo(stream);
	}

	private void writeSummaryStreams(Stream stream)
	{
		SummaryInformation existProperties = readSummaryStreams();

		byte[] docSummary, summary;

		byte[][] tempByteArray = new byte[][] { null };
		byte[][] tempByteArray2 = new byte[][] { null };
		PresentationSaver.writeCoreProperties(documentProperties, existProperties, tempByteArray, tempByteArray2);
		summary = tempByteArray[0];
		docSummary = tempByteArray2[0];

		if (compoundStorage.getRootEntry().hasChild("\u0005SummaryInformation"))
		{
			compoundStorage.getRootEntry().removeChild("\u0005SummaryInformation");
		}
		if (compoundStorage.getRootEntry().hasChild("\u0005DocumentSummaryInformation"))
		{
			compoundStorage.getRootEntry().removeChild("\u0005DocumentSummaryInformation");
		}

		ByteBlockStream newChild;
		if (summary != null)
		{
			newChild = new ByteBlockStream("\u0005SummaryInformation");
			newChild.write(summary);
			compoundStorage.getRootEntry().addChild(newChild);
		}

		if (docSummary != null)
		{
			newChild = new ByteBlockStream("\u0005DocumentSummaryInformation");
			newChild.write(docSummary);
			compoundStorage.getRootEntry().addChild(newChild);
		}
		stream.setLength(0L);
		compoundStorage.writeTo(stream);
	}

	private void writeFlatPresentation(Stream stream)
	{
		OdpPackage document = (OdpPackage)compoundFile;
		(new OdpDocumentMeta(document.getDocumentPart(), new PropertyContext())).writeProperties(documentProperties);
		writeStreamEntry(document.getArchive(), document.getDocumentPart().getName(), document.getDocumentPart().getData());
		stream.setLength(0L);
		document.getArchive().writeTo(stream);
	}

	/**
	*
	* Writes the presentation with applied <see cref="Aspose.Slides.IDocumentProperties"></see> to the specified file.
	* 
	* @param path The path to file.
	**/
	@Override
	public final void writeBindedPresentation(String path)
	{
		FileHandle file = new FileHandle(path, 3, 3);
		try
		{
			writeToStream(file);
		}
		finally
		{
			file.dispose();
		}
	}

	/**
	*
	* The same as <see cref="WriteBindedPresentation(string)"></see>.
	* 
	* @param stream The stream to write to.
	**/
	void writeToStream(Stream stream)
	{
		if (stream == null)
			throw new ArgumentNullException("stream");
		if (!stream.canSeek())
			throw new InvalidOperationException("The stream must be seekable to write the presentation");
		if (!stream.canWrite())
			throw new InvalidOperationException("The stream must be writable to write the presentation");
		if (getLoadFormat() == 255)
			throw new NotImplementedException("The current document format is unknown");
		if (isEncrypted())
			throw new NotImplementedException("The current document is encrypted and can't be written");

		Guid operationId = Guid.newGuid().copy();
		try
		{
			MemoryUsageCalculator.registerEntry(operationId.copy());
			writeByFormat(stream);
			MemoryUsageCalculator.recordStream(operationId.copy(), stream);
		}
		catch (RuntimeException ex)
		{
			MemoryUsageCalculator.removeEntry(operationId.copy());
			throw ex;
		}
	}

	private void writePackage(Stream stream, DocumentContext context)
	{
		PresentationPartSorter document = (PresentationPartSorter)context.getPackage();

		boolean exist = document.getCustomPropertiesPart() != null ? true : false;
		if (!exist)
		{
			OpcPart part = document.addPart("/docProps/custom.xml", null, new CustomPropertiesContent());
			document.getRootRelationships().addPartRelationship(part);
			OpcPart rel = document.findPart("/_rels/.rels");
			document.saveRelationshipsPart(rel);
			writeStreamEntry(document.getArchive(), rel.getName(), rel.getData());

			document.removeContentTypesPart();
			OpcPart types = document.findPart("/[Content_Types].xml");
			writeStreamEntry(document.getArchive(), types.getName(), types.getData());
		}

		(new CustomPropertiesWriter(document.getCustomPropertiesPart(), context)).write(documentProperties);
		if (exist)
		{
			document.getArchive().beginEntry(document.getCustomPropertiesPart().getName());
		}

		document.getArchive().writeEntry(document.getCustomPropertiesPart().getName(), null, document.getCustomPropertiesPart().getData());
	}

	PresentationInfo(Stream stream, FileInfo sourceStream)
	{
		this.sourceStream = sourceStream;
		encrypted = false;
		passwordProtected = false;
		writeProtected = -1;
		Stream stream2 = StreamReaders.bufferedForRead(stream);

		Guid operationId = Guid.newGuid().copy();
		try
		{
			MemoryUsageCalculator.registerEntry(operationId.copy());
			boolean ole;
			int code = stream2.readByte();
			if (code > 0)
			{
				// A leading 'P' (0x50) marks a ZIP package.
				stream2.seek(-1L, 1);
				ole = ((byte)code) == 0x50;
			}
			else
				ole = false;

			if (ole)
			{
				int[] res = new int[] { 0 };
				boolean isEncryptedOle = OleFormatReader.readOleHeader(stream2, res);

				int ft = res[0];
				if (isEncryptedOle)
				{
					seekToStart(stream2);
					encrypted = OleFormatReader.isEncryptedOle(stream2);
					loadFormat = ft;
					if (!encrypted)
					{
						seekToStart(stream2);
						compoundFile = new OdpPackage(stream2, LoadOptions.DEFAULT);
					}
				}
				else
				{
					try
					{
						seekToStart(stream2);
						compoundFile = new PresentationPartSorter(stream2, LoadOptions.DEFAULT);
						loadFormat = detectLoadFormat();
						writeProtected = PptBinaryProperties.hasWriteProtection((PresentationPartSorter)compoundFile) ? (byte)1 : (byte)0;
					}
					catch (RuntimeException e)
					{
						loadFormat = 255;
					}
				}
			}
			else
			{
				if (Presentation.isFlatOdpXml(stream2))
				{
					// Attempt to read the presentation as FlatOpenDocument XML presentation.
					try
					{
						seekToStart(stream2);
						compoundFile = OleFormatReader.openOleStorage(stream2);
						loadFormat = 13;
					}
					catch (RuntimeException e)
					{
						loadFormat = 255;
					}
				}
				else
				{
					try
					{
						seekToStart(stream2);
						compoundStorage = FormatDetector.openCompoundFile(stream2);

						if (FormatDetector.isBinaryPresentation(compoundStorage))
						{
							encrypted = true;
							passwordProtected = FormatDetector.isPasswordProtectedStorage(compoundStorage);
							loadFormat = detectBinaryFormat(stream);
						}
						else
						{
							boolean[] zipFormatTag = new boolean[] { false };
							boolean[] encryptedTag = new boolean[] { false };
							boolean[] readProtectedTag = new boolean[] { false };

							seekToStart(stream2);
							FormatDetector.detectFlags(stream2, zipFormatTag, encryptedTag, readProtectedTag);
							boolean isZipFormat = zipFormatTag[0];
							boolean isEncryptedFormat = encryptedTag[0];
							boolean isReadProtected = readProtectedTag[0];
							if (isZipFormat || isEncryptedFormat)
							{
								loadFormat = 11;
							}
							else if (isReadProtected || FormatDetector.isFlatXmlStream(stream))
							{
								encrypted = true;
								loadFormat = detectCompoundFormat();
								passwordProtected = !RecordChecks.verifyPassword(compoundStorage, "/01Erik Lindqvist/01");
								if (!passwordProtected)
								{
									writeProtected = 1;
								}
							}
							else
							{
								loadFormat = detectCompoundFormat();
								writeProtected = RecordChecks.isPpt97(compoundStorage) ? (byte)1 : (byte)0;
							}
						}
					}
					catch (PptReadException e)
					{
						loadFormat = 255;
					}
					catch (PptxReadException e)
					{
						loadFormat = 255;
					}
				}
			}
			MemoryUsageCalculator.recordStream(operationId.copy(), stream2);
		}
		catch (RuntimeException ex)
		{
			MemoryUsageCalculator.removeEntry(operationId.copy());
			throw ex;
		}
		finally
		{
			if (isEncrypted())
			{
				if (stream2 != stream)
				{
					decryptedStream = stream2;
				}
				else
				{
					seekToStart(stream);
					decryptedStream = StreamReaders.bufferedCopy(stream);
				}
			}
			else
			{
				if (stream2 != stream)
				{
					stream2.dispose();
				}
			}
		}
	}

	private void seekToStart(Stream stream)
	{
		stream.seek(0L, 0);
	}

	/**
	*
	* Checks a document password.
	* 
	* @param password The password to check.
	**/
	@Override
	public final boolean checkPassword(String password)
	{
		// If document has no password to open, return.
		if (!isPasswordProtected() || StringHelper.isNullOrEmpty(password))
		{
			return false;
		}

		boolean result;

		switch (getLoadFormat())
		{
			case 1:
			case 2:
			case 12:
				seekToStart(decryptedStream);
				compoundStorage = FormatDetector.openCompoundFile(decryptedStream);
				result = RecordChecks.verifyPassword(compoundStorage, password);
				break;

			case 3:
			case 4:
			case 6:
			case 7:
			case 8:
			case 9:
				seekToStart(decryptedStream);
				result = OoxmlEncryption.verifyPassword(decryptedStream, password);
				break;

			case 5:
			case 10:
				throw new NotSupportedException("ODF format is not supported to check passwords.");
			default:
				throw new com.aspose.slides.exceptions.InvalidOperationException("An unknown presentation format is encountered.");
		}
		return result;
	}

	/**
	*
	* Checks a document write-protection password.
	* 
	* @param password The password to check.
	**/
	@Override
	public final boolean checkWriteProtection(String password)
	{
		if (StringHelper.isNullOrEmpty(password))
		{
			return false;
		}
		boolean checkResult;
		switch (getLoadFormat())
		{
			case 1:
			case 2:
			case 12:
				if (isPasswordProtected())
				{
					throw new com.aspose.slides.exceptions.InvalidOperationException("A presentation is protected by a password to open.");
				}
				if (isEncrypted())
				{
					seekToStart(decryptedStream);
					compoundStorage = FormatDetector.openCompoundFile(decryptedStream);
					checkResult = RecordChecks.verifyWriteProtection(compoundStorage, password);
				}
				else
				{
					checkResult = RecordChecks.verifyWriteProtection(compoundStorage, password);
				}
				break;

			case 3:
			case 4:
			case 6:
			case 7:
			case 8:
			case 9:
				if (!isEncrypted() || compoundFile != null)
				{
					checkResult = PptBinaryProperties.verifyWriteProtection((PresentationPartSorter)compoundFile, password);
				}
				else
				{
					throw new com.aspose.slides.exceptions.InvalidOperationException("A presentation is protected by a password to open.");
				}
				break;

			case 5:
			case 10:
				throw new com.aspose.slides.exceptions.InvalidOperationException("ODF format does not support write protection.");
			case 13:
				throw new com.aspose.slides.exceptions.InvalidOperationException("FODP format does not support write protection.");
			default:
				throw new com.aspose.slides.exceptions.InvalidOperationException("An unknown presentation format is encountered.");
		}
		return checkResult;
	}

	/**
	*
	* Returns a file format.
	* 
	* @return One of the <see cref="LoadFormat" /> values.
	**/
	@Override
	public final int getLoadFormat()
	{
		return loadFormat;
	}

	/**
	*
	* Returns true if document is encrypted.
	**/
	@Override
	public final boolean isEncrypted()
	{
		return encrypted;
	}

	/**
	*
	* Returns true if document is protected by a password to open.
	**/
	@Override
	public final boolean isPasswordProtected()
	{
		return passwordProtected;
	}

	/**
	*
	* Returns True if document is protected by a password for writing; otherwise, False. Unknown for encrypted documents.
	**/
	@Override
	public final byte isWriteProtected()
	{
		return writeProtected;
	}

	/**
	*
	* Reads the document properties.
	* 
	* @return A clone of a current <see cref="Aspose.Slides.IDocumentProperties"></see> object.
	**/
	@Override
	public final IDocumentProperties readDocumentProperties()
	{
		if (getLoadFormat() == 255)
		{
			throw new NotImplementedException("The document format is unknown");
		}
		if (isEncrypted())
		{
			throw new NotImplementedException("Can't read properties of encrypted document");
		}

		if (documentProperties == null)
		{
			DocumentProperties sourceProperties;
			switch (getLoadFormat())
			{
				case 1:
				case 2:
				case 12:
					sourceProperties = readSummaryProperties();
					break;

				case 3:
				case 4:
				case 6:
				case 7:
				case 8:
				case 9:
					sourceProperties = readPptProperties();
					break;

				case 5:
				case 10:
				case 13:
					sourceProperties = readFlatProperties();
					break;

				default:
					throw new NotImplementedException();
			}
			documentProperties = sourceProperties;
		}
		return documentProperties.cloneT();
	}

	/**
	*
	* Replaces with new document properties.
	* 
	* @param documentProperties The new properties.
	**/
	@Override
	public final void updateDocumentProperties(IDocumentProperties documentProperties)
	{
		if (documentProperties == null)
		{
			throw new ArgumentNullException("documentProperties");
		}
		if (getLoadFormat() == 255)
		{
			throw new NotImplementedException("The document format is unknown");
		}
		if (isEncrypted())
		{
			throw new NotImplementedException("Can't update properties of encrypted document");
		}

		this.documentProperties = (DocumentProperties)((DocumentProperties)(documentProperties)).cloneT();
	}

}
