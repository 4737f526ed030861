/*
 * Aspose.Words detects and parses many formats from the file's content, but this stub tells only
 * three cases apart: a zip header is read as .docx text, an OLE header is refused, and anything
 * else, RTF or HTML included, is decoded as UTF-8 plain text.
 */
package com.aspose.words;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Stand-in for Aspose.Words' document (not served here). It reads the text of a plain-text file or
 * of a Word .docx (its paragraphs, in order) and saves it as a text-only PDF; pictures, tables and
 * styling are not kept. The binary Word 97-2003 .doc format cannot be read and is refused.
 */
public class Document {
    private final String text;

    public Document(String fileName) throws Exception {
        File file = new File(fileName);
        byte[] head = new byte[4];
        int read;
        try (InputStream in = new FileInputStream(file)) {
            read = in.read(head);
        }
        if (read >= 2 && head[0] == 'P' && head[1] == 'K') {
            text = readDocx(file);
        } else if (read == 4 && (head[0] & 0xFF) == 0xD0 && (head[1] & 0xFF) == 0xCF
                && (head[2] & 0xFF) == 0x11 && (head[3] & 0xFF) == 0xE0) {
            // Aspose.Words opens Word 97-2003 files, but this stub throws instead.
            throw new UnsupportedOperationException("Word 97-2003 documents cannot be read: " + file.getName());
        } else {
            text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        }
    }

    private static String readDocx(File file) throws Exception {
        StringBuilder out = new StringBuilder();
        try (ZipFile zip = new ZipFile(file)) {
            ZipEntry entry = zip.getEntry("word/document.xml");
            if (entry == null) {
                throw new IllegalArgumentException("Not a Word document: " + file.getName());
            }
            try (InputStream in = zip.getInputStream(entry)) {
                XmlPullParser parser = Xml.newPullParser();
                parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
                parser.setInput(in, "UTF-8");
                boolean inText = false;
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    String name = parser.getName();
                    if (event == XmlPullParser.START_TAG) {
                        if ("w:t".equals(name)) {
                            inText = true;
                        } else if ("w:tab".equals(name)) {
                            out.append('\t');
                        } else if ("w:br".equals(name)) {
                            out.append('\n');
                        }
                    } else if (event == XmlPullParser.END_TAG) {
                        if ("w:t".equals(name)) {
                            inText = false;
                        } else if ("w:p".equals(name)) {
                            out.append('\n');
                        }
                    } else if (event == XmlPullParser.TEXT && inText) {
                        out.append(parser.getText());
                    }
                }
            }
        }
        return out.toString();
    }

    /** Saves the text as a PDF of Letter pages. */
    public void save(String fileName) throws Exception {
        // This always writes a PDF whatever the file name's extension, unlike Aspose.Words, which
        // picks the save format from the extension.
        TextPdfWriter.write(Collections.singletonList(text), 612, 792, 11f, fileName);
    }
}
