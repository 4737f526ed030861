package com.aspose.slides.internal.compression;

import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.gzip.ZipWriter;

/** 
 Provides a mechanism for constructing a ZIP format package.
*/
public class SectionWriter
{
	/**
	 The ZIP package writer
	*/
    private final ZipWriter writer = new ZipWriter();

	/**
	 Finilizes the writing session and flush data in the stream
	*/
    public final void finish()
	{
        // Nothing reaches the target stream until this is called, so finish must follow the last
        // writeEntry.
        writer.closeTo(this.stream);
	}

	/**
	 The stream to write package to
	*/
	private final Stream stream;

	/**
	     Writes a new entry to the zip file
	     @param name The name 
	     @param stream Content of the entry
	    
	*/
    public final void writeEntry(String name, Stream stream)
	{
        writer.addEntry(name, null, stream);
	}

	/**
	 Initializes a new instance of the SectionWriter class
	
	     @param stream The stream to write to.
	*/
    public SectionWriter(Stream stream)
	{
        // All entries are written at compression level 5.
        writer.setCompressionLevel(5);
        this.stream = stream;
	}
}
