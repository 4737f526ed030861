package unnamed;

import android.print.PrintAttributes;

/** Print content taken from a PDF document: where to read it and how to place its pages. */
public final class DocumentPrintSource extends MediaConfig {
    public ScaleMode scaleMode;
    public PrintAttributes.Margins margins;
    public PdfAsset asset;
}
