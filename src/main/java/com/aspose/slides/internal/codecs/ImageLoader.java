package com.aspose.slides.internal.codecs;

import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.compression.ResourceLoader;
import com.aspose.slides.internal.decoding.GeneralImageDecoder;
import com.aspose.slides.internal.metafile.EmfMetafile;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.metafile5.MetafileBase;
import com.aspose.slides.internal.raster.RasterData;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.binary.BinaryUtils;

public class ImageLoader
{
    
    /**
     * Provides the stream with embedded 'No image bitmap data.
     * 
     * @return The stream with embedded 'No image bitmap data.
     */
	public static Stream getNoImageStream()
	{
		// The result may be null, which is why getNoImageBytes checks before disposing.
		return ResourceLoader.load("/Aspose/Foundation/Resources/NoImage.png");
	}

    
    /**
     * Decodes a byte-map of image data.
     * 
     * @param bytes Encoded image data.
     * @return The actual image data.
     */
    public static RasterData load(byte[] bytes)
    {
        ByteBufferStream stream = new ByteBufferStream(bytes);
        try
        {
            // Only a version 4 EMF takes this path; every other input falls through to the general
            // decoder.
            EmfMetafile metafile = TypeUtil.as(MetafileBase.read(stream), EmfMetafile.class);
            if (metafile != null && metafile.getVersion() == 4)
            {
                return RasterData.create(metafile.getPixelHeight(), metafile.getPixelFormat(), metafile.getRowBytes(), metafile.getPixelWidth(), metafile.getDpiX(), metafile.getDpiY());
            }
            // Reading the metafile header moved the position, so the stream is rewound before the
            // decoder starts.
            stream.seek(0, 0);
            BinaryReader binaryReader = new BinaryReader(stream);
            GeneralImageDecoder imageDecoder = new GeneralImageDecoder();

            imageDecoder.load(binaryReader);

            Rectangle rectangle = imageDecoder.getImage().copy();
            
            return RasterData.create(rectangle.getLeft(), rectangle.getTop(), rectangle.getRight(), rectangle.getBottom(), imageDecoder.getDpiX(), imageDecoder.getDpiY());

        }
        finally
        {
            // The stream is disposed on both paths. The returned data is built from values read
            // beforehand.
            stream.dispose();
        }
    }

    
    /**
     * Gets the byte-map of "No Image" bitmap data.
     * 
     * @return The byte-map of "No Image" bitmap data.
     */
    public static byte[] getNoImageBytes()
    {
        Stream source = getNoImageStream();
        try
        {
            return BinaryUtils.readAllBytes(source);
        }
        finally
        {
            // The resource stream can be null, so it is disposed only when present.
            if (null != source)
            {
                source.dispose();
            }
        }
    }
}
