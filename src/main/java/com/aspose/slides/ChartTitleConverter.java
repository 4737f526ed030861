/*
 * Converts a chart title between the model and its TitleElement form. writeTitle fills a new
 * element from the title's overlay, format, layout, text and stored extension list, and readTitle
 * copies those parts back. Both reach the title's ChartTitleState by casting to ChartTitle, so any
 * other IChartTitle implementation fails with a ClassCastException. The layout and extension list
 * travel through that state, so what readTitle stores is what writeTitle emits again.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.FormatException;
import com.aspose.slides.internal.odf.TitleElement;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.StringHelper;

class ChartTitleConverter {
    public static void writeTitle(IChartTitle iChartTitle, TitleElement.TitleFactory factory, SerializationContext context) {
        TitleElement titleElement = factory.create();
        ChartTitleState state = ((ChartTitle) iChartTitle).getTitleState();
        titleElement.getOverlayFactory().create().setValue(iChartTitle.getOverlay());
        FormatSerializer.writeFormat(iChartTitle.getFormat(), titleElement.getSpPrFactory(), context, null, false);
        PlotAreaLayoutHelper.writeLayout(state, titleElement.getLayoutFactory());

        if (iChartTitle.getTextFrameForOverriding() != null)
            for (IParagraph para : iChartTitle.getTextFrameForOverriding().getParagraphs())
                ((ParagraphFormat) para.getParagraphFormat()).getBulletInternal().setVisible(true);

        OverridableTextHelper.applyRichTextFromTxElement(iChartTitle, titleElement.getTxFactory(), titleElement.getTxPrFactory(), context);
        titleElement.getExtLstSetter().set(state.getLineFormat());
    }

    public static void readTitle(IChartTitle iChartTitle, TitleElement titleElement, ResourceRegistry resources) {
        if (titleElement == null)
            return;

        ChartTitleState state = ((ChartTitle) iChartTitle).getTitleState();

        String ver = ((DocumentProperties) resources.getPresentation().getDocumentProperties()).getAppVersion();
        // True when the major application version is 12 or lower
        boolean isOsoOld = false;
        // Only the part before the first dot counts: "12.0000" gives 12 and marks the file as old,
        // while "16.0" does not. An empty, missing or non-numeric version leaves the flag false,
        // because the FormatException is swallowed.
        if (!StringHelper.isNullOrEmpty(ver)) {
            String[] verParts = StringHelper.split(ver, '.');
            if (verParts.length > 0) {
                try {
                    if (IntFormatter2.parseInt(verParts[0]) <= 12)
                        isOsoOld = true;
                } catch (FormatException e) {
                }
            }
        }

        boolean legacyFlagSet = ((DocumentProperties) resources.getPresentation().getDocumentProperties()).isLegacyFlagSet();
        // A missing overlay element defaults to true unless the legacy flag is set. With the flag
        // set, it is true only for major versions above 12, so a legacy file from version 12.0
        // reads as false. An explicit overlay element always wins.
        if ((titleElement.getOverlay() == null)) {
            if (!legacyFlagSet) {
                iChartTitle.setOverlay((true));
            } else {
                boolean val = !isOsoOld;
                iChartTitle.setOverlay((val));
            }
        } else {
            boolean val = titleElement.getOverlay().getValue();
            iChartTitle.setOverlay((val));
        }

        FormatSerializer.readFormat(iChartTitle.getFormat(), titleElement.getSpPr(), resources);
        PlotAreaLayoutHelper.readLayout(state, titleElement.getLayout());
        OverridableTextHelper.applyTextFromTxElement(iChartTitle, titleElement.getTx(), titleElement.getTxPr(), resources);
        // Keeps the extension list read here so that writeTitle can set it back through
        // getLineFormat.
        state.setLineFormat(titleElement.getExtLst());
    }
}
