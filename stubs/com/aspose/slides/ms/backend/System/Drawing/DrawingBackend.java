package com.aspose.slides.ms.backend.System.Drawing;

import com.aspose.slides.internal.androidpath.AndroidPathBuilder;
import com.aspose.slides.internal.pathsink.PathSink;

/**
 * Stand-in for the library's drawing backend (not in the tree), written from GraphicsPath's calls: its path factory
 * makes the tree's Android path builder, empty or over a given android.graphics.Path.
 */
public final class DrawingBackend {
    public interface PathFactory {
        PathSink create(Object nativePath);
    }

    private static final PathFactory PATHS = nativePath -> new AndroidPathBuilder((android.graphics.Path) nativePath);

    private DrawingBackend() {
    }

    public static PathFactory getPathFactory() {
        return PATHS;
    }
}
