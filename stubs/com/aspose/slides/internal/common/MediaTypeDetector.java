package com.aspose.slides.internal.common;

/** Stand-in for the library's detector of a video file's type from its first bytes (not in the tree): written from Video, its caller. */
public final class MediaTypeDetector {
    private String contentType;
    private String extension;

    public MediaTypeDetector(byte[] header) {
        if (startsWith(header, 4, "ftyp")) {
            String brand = ascii(header, 8, 4);
            if (brand.startsWith("qt"))
                set("video/quicktime", "mov");
            else if (brand.startsWith("3g2"))
                set("video/3gpp2", "3g2");
            else if (brand.startsWith("3g"))
                set("video/3gpp", "3gp");
            else
                set("video/mp4", "mp4");
        } else if (startsWith(header, 0, "RIFF") && startsWith(header, 8, "AVI ")) {
            set("video/x-msvideo", "avi");
        } else if (startsWith(header, 0, new int[] {0x30, 0x26, 0xB2, 0x75, 0x8E, 0x66, 0xCF, 0x11})) {
            set("video/x-ms-wmv", "wmv");
        } else if (startsWith(header, 0, new int[] {0x1A, 0x45, 0xDF, 0xA3})) {
            set("video/x-matroska", "mkv");
        } else if (startsWith(header, 0, "FLV")) {
            set("video/x-flv", "flv");
        } else if (startsWith(header, 0, new int[] {0x00, 0x00, 0x01, 0xBA}) || startsWith(header, 0, new int[] {0x00, 0x00, 0x01, 0xB3})) {
            set("video/mpeg", "mpg");
        } else if (startsWith(header, 0, "OggS")) {
            set("video/ogg", "ogv");
        }
    }

    private void set(String type, String ext) {
        contentType = type;
        extension = ext;
    }

    private static String ascii(byte[] b, int at, int n) {
        StringBuilder s = new StringBuilder();
        for (int i = at; i < at + n && b != null && i < b.length; i++)
            s.append((char) (b[i] & 0xFF));
        return s.toString();
    }

    private static boolean startsWith(byte[] b, int at, String text) {
        return ascii(b, at, text.length()).equals(text);
    }

    private static boolean startsWith(byte[] b, int at, int[] bytes) {
        if (b == null || b.length < at + bytes.length)
            return false;
        for (int i = 0; i < bytes.length; i++)
            if ((b[at + i] & 0xFF) != bytes[i])
                return false;
        return true;
    }

    public boolean isRecognized() {
        return contentType != null;
    }

    public String getContentType() {
        return contentType;
    }

    public String getExtension() {
        return extension;
    }
}
