/*
 * Copies a chart trendline between the object model and its element data in both directions.
 * loadTrendline reads the name, format and type, then each optional setting only when it is
 * present, then the label. saveTrendline writes these back: order only for type 4, period only for
 * type 3, and forward, backward and intercept only when they are not NaN. Elements the model does
 * not interpret go through the trendline's TrendlineLabelFormat, so loading and then saving writes
 * them out again.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.TrendlineElementData;
import com.aspose.slides.ms.System.DoubleUtils;

class TrendlineMapper
{
    /**
     * A null lineData leaves the trendline unchanged; the trendline must be a Trendline, because
     * of the cast below.
     */
    public static void loadTrendline(ITrendline trendline, TrendlineElementData lineData, ResourceRegistry context)
    {
        if (lineData == null)
            return;

        TrendlineLabelFormat lbl = ((Trendline)trendline).getRegressionData();
        trendline.setTrendlineName(lineData.getName());
        FormatSerializer.readFormat(trendline.getFormat(), lineData.getSpPr(), context);
        // The type is read unconditionally, so lineData must always carry a type element.
        trendline.setTrendlineType(lineData.getTrendlineType().getVal());
        if (lineData.getOrder() != null)
            trendline.setOrder(lineData.getOrder().getVal());
        if (lineData.getPeriod() != null)
            trendline.setPeriod(lineData.getPeriod().getVal());
        if (lineData.getForward() != null)
            trendline.setForward(lineData.getForward().getVal());
        if (lineData.getBackward() != null)
            trendline.setBackward(lineData.getBackward().getVal());
        if (lineData.getIntercept() != null)
            trendline.setIntercept(lineData.getIntercept().getVal());
        if (lineData.getDispRSqr() != null)
            trendline.setDisplayRSquaredValue(lineData.getDispRSqr().isVal());
        if (lineData.getDispEq() != null)
            trendline.setDisplayEquation(lineData.getDispEq().isVal());
        // Label parts are assigned only when a label element exists; otherwise any values already
        // in lbl stay as they were.
        if (lineData.getTrendlineLbl() != null) {
            OverridableTextHelper.applyTextFromM2(trendline, lineData.getTrendlineLbl().getTx(), lineData.getTrendlineLbl().getTxPr(), context);
            lbl.setFillFormat(lineData.getTrendlineLbl().getLayout());
            lbl.setLineFormat(lineData.getTrendlineLbl().getNumFmt());
            lbl.setShadowFormat(lineData.getTrendlineLbl().getSpPr());
            lbl.setLayoutBox(lineData.getTrendlineLbl().getExtLst());
        }
        // Assigned even when null, so a missing extension list clears the earlier value.
        lbl.setTextBox(lineData.getExtLst());
    }
    /**
     * A null trendline writes nothing; lineData itself must be non-null.
     */
    public static void saveTrendline(ITrendline trendline, com.aspose.slides.internal.odf.TrendlineElementData lineData, SerializationContext context)
    {
        if(trendline == null) {
            return;
        }

        TrendlineLabelFormat lbl = ((Trendline)trendline).getRegressionData();
        lineData.setName(trendline.getTrendlineName());
        FormatSerializer.writeFormat(trendline.getFormat(), lineData.getSpPrAdder(), context, null, false);
        lineData.getTrendlineType().setVal(trendline.getTrendlineType());
        if (trendline.getTrendlineType() == 4) {
            lineData.getOrderAdder().add().setVal(trendline.getOrder());
        }

        if (trendline.getTrendlineType() == 3) {
            lineData.getPeriodAdder().add().setVal(trendline.getPeriod());
        }

        // NaN marks an unset value, so the element is omitted; e.g. forward = 0.5 is written, NaN
        // is not.
        if(!DoubleUtils.isNaN(trendline.getForward())) {
            lineData.getForwardAdder().add().setVal(trendline.getForward());
        }

        if(!DoubleUtils.isNaN(trendline.getBackward()))
        {
            lineData.getBackwardAdder().add().setVal(trendline.getBackward());
        }

        if(!DoubleUtils.isNaN(trendline.getIntercept()))
        {
            lineData.getInterceptAdder().add().setVal(trendline.getIntercept());
        }

        // Both display flags are always written, even when false.
        lineData.getDispRSqrAdder().add().setVal(trendline.getDisplayRSquaredValue());
        lineData.getDispEqAdder().add().setVal(trendline.getDisplayEquation());
        // The label element is written only when it carries text or any own formatting
        if (trendline.getTextFrameForOverriding() != null && trendline.getTextFrameForOverriding().getParagraphs().getCount() != 0 ||
            PortionDefaults.hasOverrides(trendline.getTextFormat()) || lbl.getFillFormat() != null ||
            lbl.getLineFormat() != null || lbl.getShadowFormat() != null || lbl.getLayoutBox() != null)
        {
            // The label element must be added first, because every getTrendlineLbl call below
            // relies on it existing.
            lineData.getTrendlineLblAdder().add();
            OverridableTextHelper.applyRichTextFromM2(trendline, lineData.getTrendlineLbl().getTxAdder(), lineData.getTrendlineLbl().getTxPrAdder(), context);
            lineData.getTrendlineLbl().getLayoutSetter().set(lbl.getFillFormat());
            lineData.getTrendlineLbl().getNumFmtSetter().set(lbl.getLineFormat());
            lineData.getTrendlineLbl().getSpPrSetter().set(lbl.getShadowFormat());
            lineData.getTrendlineLbl().getExtLstSetter().set(lbl.getLayoutBox());
        }
        // The trendline's own extension list is written whether or not a label was emitted.
        lineData.getExtLstSetter().set(lbl.getTextBox());
    }
}
