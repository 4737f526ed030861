package com.aspose.slides;

import android.util.Xml;

import com.aspose.words.TextPdfWriter;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Stand-in for Aspose.Slides' presentation (not served here; the bundled library's own Presentation
 * does not compile yet). It reads the text of each slide of a PowerPoint .pptx, in slide order, and saves
 * it as a text-only PDF with one landscape page per slide; pictures and layout are not kept. The
 * binary PowerPoint 97-2003 .ppt format cannot be read and is refused.
 */
public class Presentation {
    private static final int SAVE_FORMAT_PDF = 1;
    private final List<String> slides = new ArrayList<>();

    public Presentation(String fileName) {
        File file = new File(fileName);
        try (ZipFile zip = new ZipFile(file)) {
            Pattern slideName = Pattern.compile("ppt/slides/slide(\\d+)\\.xml");
            TreeMap<Integer, ZipEntry> ordered = new TreeMap<>();
            for (Enumeration<? extends ZipEntry> entries = zip.entries(); entries.hasMoreElements(); ) {
                ZipEntry entry = entries.nextElement();
                Matcher matcher = slideName.matcher(entry.getName());
                if (matcher.matches()) {
                    ordered.put(Integer.parseInt(matcher.group(1)), entry);
                }
            }
            for (ZipEntry entry : ordered.values()) {
                try (InputStream in = zip.getInputStream(entry)) {
                    slides.add(readSlide(in));
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Only PowerPoint .pptx presentations can be read: " + file.getName(), e);
        }
    }

    private static String readSlide(InputStream in) throws Exception {
        StringBuilder out = new StringBuilder();
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
        parser.setInput(in, "UTF-8");
        boolean inText = false;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            String name = parser.getName();
            if (event == XmlPullParser.START_TAG && "a:t".equals(name)) {
                inText = true;
            } else if (event == XmlPullParser.END_TAG && "a:t".equals(name)) {
                inText = false;
            } else if (event == XmlPullParser.END_TAG && "a:p".equals(name)) {
                out.append('\n');
            } else if (event == XmlPullParser.TEXT && inText) {
                out.append(parser.getText());
            }
        }
        return out.toString();
    }

    /** Format 1 is PDF, the only one this stand-in writes. */
    public void save(String fileName, int format) throws Exception {
        if (format != SAVE_FORMAT_PDF) {
            throw new IllegalArgumentException("Unsupported save format: " + format);
        }
        TextPdfWriter.write(slides.isEmpty() ? java.util.Collections.singletonList("") : slides, 792, 612, 18f, fileName);
    }
}
