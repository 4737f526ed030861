/*
 * Renders a font entry as readable text: its name, its font type as an enum name, then for each
 * attached file its name, extension and stream kind.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Enum;

public class FontInfoWriter
{
  public static String describe(FontEntry entry)
  {
    CharBuilder writer = new CharBuilder();
    writer.appendFormatted("Font Name: {0}", entry.getName());
    writer.appendFormatted("Font Type: {0}", Enum.toString(FontType.class, entry.getFontType()));

    // A null or empty file array yields a single not-present line instead of per-file details.
    if ((entry.getFiles() != null) && (entry.getFiles().length > 0))
    {
      writer.appendFormatted("Font File Definitions:");
      for (FontFile file : entry.getFiles())
      {
        writer.appendFormatted("File Name: {0}", file.getName());
        writer.appendFormatted("File Extension: {0}", file.getExtension());
        // Any stream source that is not a FileStream is reported as a byte array.
        writer.appendFormatted("Stream Source Type: {0}", (TypeUtil.isInstance(file.getStreamSource(), FileStream.class) ? "file" : "byte array"));
      }
    }
    else
    {
      writer.appendFormatted("Font File Definitions: not present");
    }
    return writer.toString();
  }
}
