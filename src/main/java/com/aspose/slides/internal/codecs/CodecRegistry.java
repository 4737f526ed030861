package com.aspose.slides.internal.codecs;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.metafile4.EncoderSettings;
import com.aspose.slides.internal.metafile4.ImageFormatType;
import com.aspose.slides.ms.System.Guid;

/**
 * Known encoder settings, looked up by format guid.
 */
public class CodecRegistry
{
    /**
     * Represents the dictionary of encoders by guid.
     */
	private final static Dictionary<Guid, EncoderSettings> codecsByGuid = new Dictionary<Guid, EncoderSettings>();

    static
    {
        // The map is filled once at class load. A later encoder with the same format key
        // overwrites an earlier one.
        for (EncoderSettings encoder : EncoderSettings.getEncoders())
            codecsByGuid.set_Item(encoder.getFormatId(), encoder);
    }

    /**
     * Finds encoder settings by a specified format type.
     * 
     * @param format The type of the format for which settings will be selected.
     * @return The found encoder settings for a specified format type.
     */
    public static EncoderSettings findEncoder(ImageFormatType format)
    {
		// tryGetValue writes into the first slot, so the result stays null when no encoder
		// matches.
		final EncoderSettings[] outputs = new EncoderSettings[] { null };
        
		codecsByGuid.tryGetValue(format.getFormatId(), outputs);

        return outputs[0];
    }
}
