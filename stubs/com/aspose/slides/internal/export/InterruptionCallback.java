package com.aspose.slides.internal.export;

/** Stand-in for the exporter's interruption check (not in the tree): written from its caller SlideRangeExporter.writePdf, which passes a callback that throws when the export is to stop. */
public interface InterruptionCallback {
    void invoke();

    String getDelegateId();
}
