package unnamed;

import android.app.Activity;
import android.print.PrintAttributes;

import java.util.HashMap;

/**
 * A print job handed to the Android print framework (AppUtils.printDocument / PdfPrintAdapter):
 * its name, page count, colour mode, content and the attributes the print dialog opens with.
 */
public final class PrintState {
    public String name;
    public int totalPages;
    public boolean isColor;
    public MediaConfig source;
    public Activity activity;
    public PrintAttributes attributes;
    /** Content per media size; null means the same content for every size. */
    public HashMap<PrintAttributes.MediaSize, MediaConfig> mediaConfigs;
}
