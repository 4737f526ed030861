package com.aspose.slides.ms.backend.System.Drawing;

import com.aspose.slides.internal.androidpath.AndroidPathBuilder;
import com.aspose.slides.internal.pathsink.PathSink;

/**
 * Stand-in for the library's drawing backend (not in the tree), written from GraphicsPath's calls: its path factory
 * makes the tree's Android path builder, empty or over a given android.graphics.Path. Its text layout factory (text to
 * path) needs a text shaping engine, which is not available here.
 */
public final class DrawingBackend {
    public interface PathFactory {
        PathSink create(Object nativePath);
    }

    public interface LayoutFactory {
        com.aspose.slides.internal.textoptions.OptionsRecord create(Object font, boolean antiAlias, boolean fractional);
    }

    private static final LayoutFactory LAYOUTS = (font, antiAlias, fractional) -> {
        throw new UnsupportedOperationException("text layout for text outlines is not available here");
    };

    private static final PathFactory PATHS = nativePath -> new AndroidPathBuilder((android.graphics.Path) nativePath);

    private DrawingBackend() {
    }

    public static LayoutFactory getLayoutFactory() {
        return LAYOUTS;
    }

    public static PathFactory getPathFactory() {
        return PATHS;
    }
}
