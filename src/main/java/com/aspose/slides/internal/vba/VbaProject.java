/*
 * Loads and saves a VBA project held in a compound file. Reading first parses the VBA storage into
 * a VbaProject2, then uses that object's record sets to find module storages, the PROJECT stream
 * and the optional PROJECTwm stream. The optional PROJECTlk stream is kept unchanged. Writing
 * builds a new compound file from these parts. Module additions and removals go to the VBA part,
 * the PROJECT properties and the PROJECTwm table together, so the three stay in step.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.compoundfile.ByteBlockStream;
import com.aspose.slides.internal.compoundfile.CompoundFileWriter;
import com.aspose.slides.internal.compoundfile.DirectoryNode;
import com.aspose.slides.internal.compoundfile.InvalidFormatException;

import java.util.Iterator;

public final class VbaProject
{
	/**
	 * Raw PROJECTlk stream kept unchanged from the source file. It is null when absent, and then
	 * nothing is written for it.
	 */
	private ByteBlockStream projectRecord;
	/**
	 * Module storages keyed by module name. The map is filled only while reading and is written
	 * back in iteration order.
	 */
	private Dictionary<String, VbaProjectFrame> moduleMap = new Dictionary<String, VbaProjectFrame>();
	private VbaProject2 dirStream;
	private ModuleTable2 projectProperties;
	private ProjectPropertiesStream projectReferences;
	
	/**
	 * Builds a new project from scratch, creating all three parts for the given code page and name
	 * instead of reading them.
	 */
	public VbaProject(int codePage, String name)
	{
		this.dirStream = new VbaProject2(codePage, name);
		this.projectProperties = new ModuleTable2(TypeUtil.toInt(Integer.valueOf(codePage), 8));
		this.projectReferences = new ProjectPropertiesStream(TypeUtil.toInt(Integer.valueOf(codePage), 8), name);
	}

	/**
	 * Opens the compound file, reporting any read failure as a VBA format error.
	 */
	private static CompoundFileWriter openReader(Stream stream)
	{
		CompoundFileWriter result;
		result = null;
		try
		{
			result = new CompoundFileWriter(stream);
		}
		catch (InvalidFormatException formatException)
		{
			// Container format errors are passed on directly as the cause, while any other runtime
			// failure is wrapped through its own cause.
			throw new VbaFormatException("Can't read VBA project", formatException);
		}
		catch (RuntimeException e)
		{
			throw new VbaFormatException("Can't read VBA project.", new com.aspose.slides.exceptions.Exception(e.getCause()));
		}
		return result;
	}
	
	public CompressedStream removeModule(String name)
	{
		// Registers the name in the VBA part, the PROJECT properties and the PROJECTwm table, and
		// returns the stream created by the VBA part.
		CompressedStream module = this.dirStream.addModule(name);
		this.projectReferences.getPropertyData().insertModule(name);
		this.projectProperties.addModule(name);
		return module;
	}
	
	public VbaProject(CompoundFileWriter compoundFile)
	{
	    readAll(compoundFile);
	}

	private void readAll(CompoundFileWriter compoundFile)
	{
		// The VBA storage must be read first, because module, PROJECT and PROJECTwm reading all
		// take names from the parsed dirStream.
		readVbaHeader(compoundFile);
	    readModules(compoundFile);
	    readProjectRecord(compoundFile);
	    readProjectLock(compoundFile);
	    readProjectWm(compoundFile);
	}

	public VbaProject2 getProjectInfo()
	{
		return this.dirStream;
	}
	
	public VbaProject(byte[] data)
	{
	    ByteBufferStream stream = new ByteBufferStream(data);
	    try
	    {
			readAll(openReader(stream));
	    }
	    finally
	    {
	        // The stream is disposed even if openReader or any read step throws.
	        stream.dispose();
	    }
	}
	private void readVbaHeader(CompoundFileWriter compoundFile)
	{
		Object entry = compoundFile.getRootEntry().findByName("VBA");
		Object directory = ((entry instanceof DirectoryNode) ? entry : null);
		DirectoryNode vbaStream = (DirectoryNode) ((directory instanceof DirectoryNode) ? directory : null);
		// A missing VBA entry, or one that is not a storage, makes the file unreadable as a
		// project.
		if (vbaStream == null)


			throw new VbaFormatException("Can't read VBA project");

		this.dirStream = new VbaProject2(vbaStream);
	}

	void writeTo(Stream stream)
	{
		CompoundFileWriter compoundFile = new CompoundFileWriter();

		// Parts are added to a fresh container in a fixed order: the VBA storage, module storages,
		// PROJECT, PROJECTlk if kept, then PROJECTwm if present.
		writeVbaHeader(compoundFile);
		writeModuleRecords(compoundFile);
		writeProjectRecord(compoundFile);
		writeVbaRecord(compoundFile);
		writeProjectWm(compoundFile);

		compoundFile.writeTo(stream);
	}

	public void setModuleName(String name, String newName)
	{
		this.dirStream.addReference(name, newName);
	}
	public void setCodeName(String name)
	{
		// Removes the name from all three parts, mirroring removeModule.
		this.dirStream.removeModule(name);
		this.projectReferences.getPropertyData().removeModule(name);
		this.projectProperties.removeModule(name);
	}

	public byte[] toBytes()
	{
		ByteBufferStream stream = new ByteBufferStream();
		try
		{
			writeTo(stream);
			// The array is taken before the memory stream is disposed.
			return stream.toArray();
		}
		finally
		{
			stream.dispose();
		}
	}
	private void writeProjectRecord(CompoundFileWriter compoundFile)
	{
	    ByteBlockStream projectStream = new ByteBlockStream("PROJECT");

		this.projectReferences.writeTo(projectStream);

		compoundFile.getRootEntry().addChild(projectStream);
	}

	private void readProjectLock(CompoundFileWriter compoundFile)
	{
		Object entry = compoundFile.getRootEntry().findByName("PROJECTlk");
		this.projectRecord = (ByteBlockStream) ((entry instanceof ByteBlockStream) ? entry : null);
	}

	private void writeVbaRecord(CompoundFileWriter compoundFile)
	{
		if (this.projectRecord == null)
		{
			return;
		}
		// The same stream object read from the source file is attached to the new container.
		compoundFile.getRootEntry().addChild(this.projectRecord);
	}

	private void readProjectWm(CompoundFileWriter compoundFile)
	{
		Object entry = compoundFile.getRootEntry().findByName("PROJECTwm");
		ByteBlockStream projectWmStream = (ByteBlockStream) ((entry instanceof ByteBlockStream) ? entry : null);
		// When a project is loaded from a file without a PROJECTwm stream, projectProperties stays
		// null and writeProjectWm skips it.
		if (projectWmStream != null)
		{
			this.projectProperties = new ModuleTable2(projectWmStream, this.dirStream.getDirStream().getRecordSet().getThrowRecord().getName());
		}
	}

	private void writeVbaHeader(CompoundFileWriter compoundFile)
	{
	    DirectoryNode vbaDirectoryEntry = new DirectoryNode("VBA");
	    dirStream.save(vbaDirectoryEntry);
		compoundFile.getRootEntry().addChild(vbaDirectoryEntry);
	}

	private void writeProjectWm(CompoundFileWriter compoundFile)
	{
		if (this.projectProperties == null)
		{
			return;
		}
		ByteBlockStream projectWmStream = new ByteBlockStream("PROJECTwm");

		this.projectProperties.writeTo(projectWmStream);

		compoundFile.getRootEntry().addChild(projectWmStream);
	}
	
	private void readModules(CompoundFileWriter compoundFile)
	{
	    Iterator iterator = this.dirStream.getDirStream().getModuleInfo().getRecords().iterator();
	    while(iterator.hasNext())
	    {
	        VbaRecordSet recordSet = (VbaRecordSet)iterator.next();
	        // Only module record sets whose module-type record reports type code 0x22 are looked
	        // up. Other record sets, and those without a matching storage, get no entry in
	        // moduleMap.
	        if (recordSet.getWhileRecord().getTypeCode() == 0x22)
	        {
	            Object entry = compoundFile.getRootEntry().findByName(recordSet.getThrowRecord().getName());
	            Object directory = ((entry instanceof DirectoryNode) ? entry : null);
	            DirectoryNode moduleEntry = (DirectoryNode)((directory instanceof DirectoryNode) ? directory : null);
	            if (moduleEntry != null)
	            {
	                // Each frame receives the module storage plus the name from the top-level
	                // record set's ThrowRecord, which is the same string passed when reading
	                // PROJECT and PROJECTwm.
	                VbaProjectFrame module = new VbaProjectFrame(moduleEntry, this.dirStream.getDirStream().getRecordSet().getThrowRecord().getName());
	                this.moduleMap.addItem(recordSet.getThrowRecord().getName(), module);
	            }
	        }
	    }
	
	}
	
	private void writeModuleRecords(CompoundFileWriter compoundFile)
	{
	    Iterator<KeyValuePair<String, VbaProjectFrame>> iterator = this.moduleMap.iterator();
	
	    while(iterator.hasNext())
	    {
	        KeyValuePair<String, VbaProjectFrame> pair = iterator.next();
	        pair.getValue().writeTo(compoundFile.getRootEntry());
	    }
	
	}
	
	private void readProjectRecord(CompoundFileWriter compoundFile)
	{
	
	    // The PROJECT stream is required, and reading fails with a format error without it.
	    if (compoundFile.getRootEntry().findByName("PROJECT") == null)
	    {
	        throw new VbaFormatException("Can't read VBA project");
	    }
	    else
	    {
	        Object entry = compoundFile.getRootEntry().findByName("PROJECT");
	        ByteBlockStream projectStream = (ByteBlockStream)((entry instanceof ByteBlockStream) ? entry : null);
	        this.projectReferences = new ProjectPropertiesStream(projectStream, this.dirStream.getDirStream().getRecordSet().getThrowRecord().getName());
	    }
	}
}
