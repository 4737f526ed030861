/*
 * Loads classpath resources as library Streams or whole byte arrays, and builds a Guid from a
 * resource's bytes. Every loader goes through loadResourceFrom, which tries two locations before
 * failing.
 */
package com.aspose.slides.internal.fk;

import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.StringHelper;

import java.io.IOException;
import java.io.InputStream;

public class ResourceLoader {
    public static Stream loadResource(String name) {
        return loadResourceFrom("resources", name);
    }

    /**
     * Dots in the folder become slashes. The path is tried first relative to this class's package,
     * then absolute under /com/aspose/slides/. Folder a.b and name x.bin give a/b/x.bin, then
     * /com/aspose/slides/a/b/x.bin. If neither exists, an IllegalStateException is thrown.
     */
    public static Stream loadResourceFrom(String folder, String name) {
        InputStream input = null;

        Stream result;
        try {
            // first relative to this class's package, then under the product root
            String path = folder.replace('.', '/');
            input = ResourceLoader.class.getResourceAsStream(path + "/" + name);
            if (input == null) {
                path = folder.replace('.', '/');
                input = ResourceLoader.class.getResourceAsStream("/com/aspose/slides/" + path + "/" + name);
                if (input == null) {
                    throw new IllegalStateException(StringHelper.format("Resource file {0} not found in assembly.", name));
                }
            }

            result = Stream.fromJava(input);
        } finally {
            // The InputStream is closed before returning, and a close failure goes to
            // ExceptionHandler instead of propagating.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    ExceptionHandler.handle(e);
                }
            }

        }

        return result;
    }

    /**
     * Copies in 16384-byte chunks until read returns 0 or less; the source is not closed here.
     */
    private static byte[] readAllBytes(Stream source) {
        byte[] buffer = new byte[16384];
        ByteBufferStream output = new ByteBufferStream();

        byte[] bytes;
        try {
            int read;
            while ((read = source.read(buffer, 0, 16384)) > 0) {
                output.write(buffer, 0, read);
            }

            bytes = output.toArray();
        } finally {
            output.dispose();
        }

        return bytes;
    }

    public static Guid loadPrivateResource(String folder, String name) {
        byte[] bytes = readResourceBytes(folder, name);
        Guid result = new Guid(bytes);
        return result;
    }

    public static byte[] readResourceBytes(String folder, String name) {
        return readAllBytes(loadResourceFrom(folder, name));
    }
}
