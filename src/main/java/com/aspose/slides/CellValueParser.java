/*
 * Converts a cell's text into a number, trying the forms in a fixed order: a double under one
 * number style, a double under a second style, a time span, then a date and time. The first form
 * that parses decides the result. Time spans become a count of days, and dates become a serial
 * value under the workbook's date system. Text that is empty or matches none of the forms yields
 * null.
 */
package com.aspose.slides;

import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.ms.System.DoubleUtils;

class CellValueParser
{
    public static Double parseCellValue(String value, IWorkbookContext context)
    {
        // An empty string means the cell has no value, so no parsing is attempted and null is
        // returned.
        if (com.aspose.slides.ms.System.StringHelper.isEqual(value, com.aspose.slides.ms.System.StringHelper.EMPTY))
        {
            return null;
        }

        // This one-element array is the out-parameter that both double parses write into and
        // reuse.
        double[] result = {0.0};
        // Both double parses use the invariant culture, so the decimal separator does not depend
        // on the machine's locale.
        boolean isScientificNumber = DoubleUtils.tryParseDouble(value, 167, CultureInfo.getInvariantCulture(), result);

        if (isScientificNumber)
        {
            return new Double(result[0]);
        }

        boolean isDecimalNumber = DoubleUtils.tryParseDouble(value, 111, CultureInfo.getInvariantCulture(), result);

        if (isDecimalNumber)
        {
            return new Double(result[0]);
        }

        com.aspose.slides.ms.System.TimeSpan resultTimeSpan = new com.aspose.slides.ms.System.TimeSpan();
        com.aspose.slides.ms.System.TimeSpan[] timeSpanResult = {resultTimeSpan};

        // The result comes back through the array, and copyTo moves it into the local span; a span
        // of 12 hours then gives totalDays 0.5.
        boolean isTimeSpan = com.aspose.slides.ms.System.TimeSpan.tryParse(value, timeSpanResult);

        timeSpanResult[0].copyTo(resultTimeSpan);

        if (isTimeSpan)
        {
            return new Double(resultTimeSpan.totalDays());
        }

        com.aspose.slides.ms.System.DateTime dateTime = new com.aspose.slides.ms.System.DateTime();
        // The context is read only on this date path, so values that parse as numbers or spans
        // never touch the date settings.
        int mode = context.getDateSettings().getDateSystem();
        com.aspose.slides.ms.System.DateTime[] dateTimeResult = {dateTime};

        boolean isDateTime = com.aspose.slides.ms.System.DateTime.tryParse(value, CultureInfo.getInvariantCulture(), 0, dateTimeResult);

        dateTimeResult[0].copyTo(dateTime);

        if (isDateTime)
        {
            // The same date maps to different serial numbers under different date systems, so the
            // workbook's mode is passed through.
            return ExcelDateUtil.toSerialValue(dateTime.copyValue(), mode);
        }

        return null;
    }
}
