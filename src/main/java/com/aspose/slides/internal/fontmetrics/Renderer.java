/*
 * Runs a sequence of render operations over a FontLookup, then writes the lookup through a Writer
 * that is created on first use. Each op's step receives the mode returned by the previous one,
 * starting from 1.
 */
package com.aspose.slides.internal.fontmetrics;

import com.aspose.slides.internal.rendering.Writer;

public class Renderer {
    public static boolean enabled = true;
    private String fontFamily = null;
    private Writer writer = null;
    private boolean closed = false;

    public static RenderMode createOpaque(boolean paint) {
        return new Opaque(paint);
    }

    public final void apply(FontLookup fontLookup, RenderOp[] ops) {
        int execMode = 1;
        for (RenderOp op : ops) {
            execMode = op.step(execMode, fontLookup);
        }
        getWriter().write(fontLookup);
    }

    public final boolean isClosed() {
        return closed;
    }

    protected final Writer getWriter() {
        if (writer == null) {
            writer = new Writer();
        }
        return writer;
    }

    /**
     * Render mode holding a single flag, created through createOpaque.
     */
    public static class Opaque implements RenderMode {
        private boolean flag;

        public Opaque(boolean flag) {
            this.flag = flag;
        }
    }
}
