/*
 * Copies a geometry path into an ODF path element. It adds a path to the list, then walks the
 * command bytes, creating each command by name and filling its points from the flat values array.
 * Values are consumed in order and each is resolved against the guides and adjustment values by
 * GeometryConverter2.resolve. The size is converted from EMU to points, and the fill, stroke and
 * extrusion flags are copied as they are.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.ArcTo;
import com.aspose.slides.internal.odf.NamedValue;
import com.aspose.slides.internal.odf.LineToElement;
import com.aspose.slides.internal.odf.MoveToElement;
import com.aspose.slides.internal.odf.PathElement;
import com.aspose.slides.internal.odf.PathListElement;
import com.aspose.slides.internal.odf.PointList;
import com.aspose.slides.internal.odf.QuadBezToElement;
import com.aspose.slides.internal.odf.XYValues;

class PathDataConverter
{
    
    static void applyCommands(final GeometryPath pathData, final PathListElement pathListElement, final GeometryGuide[] array, final AdjustmentValue[] array2) {
        final PathElement path = pathListElement.getAddPathDelegate().invoke();
        final byte[] commands = pathData.getCommands();
        // This is the shared cursor into pathData.getValues(). Codes 1 and 2 use 2 values, codes 3
        // and 4 use 4, and code 5 uses 6, so commands 1, 2, 5 consume 10 values. Too few values
        // throw ArrayIndexOutOfBoundsException.
        int i = 0;
        for (final byte b : commands) {
            // b & 0xFF reads the byte as unsigned for the name lookup. Codes outside 1 to 5 still
            // create a command but consume no values and set no points.
            final NamedValue command = path.getCommandFactory().create(GeometryPath.commandTypes.nameAt(b & 0xFF));
            switch (b) {
                case 1: {
                    final MoveToElement moveToElement = (MoveToElement)command.getValueElement();
                    // Java evaluates arguments left to right, so the first i++ supplies X and the
                    // second supplies Y.
                    applyPoint(moveToElement.getPoint(), pathData.getValues()[i++], pathData.getValues()[i++], array, array2);
                    break;
                }
                case 2: {
                    final LineToElement lineToElement = (LineToElement)command.getValueElement();
                    applyPoint(lineToElement.getPoint(), pathData.getValues()[i++], pathData.getValues()[i++], array, array2);
                    break;
                }
                case 3: {
                    final ArcTo arcTo = (ArcTo)command.getValueElement();
                    // The arc takes its four values in a fixed order: width, height, start angle,
                    // then swing angle.
                    arcTo.setWidth(GeometryConverter2.resolve(pathData.getValues()[i++], array, array2));
                    arcTo.setHeight(GeometryConverter2.resolve(pathData.getValues()[i++], array, array2));
                    arcTo.setStartAngle(GeometryConverter2.resolve(pathData.getValues()[i++], array, array2));
                    arcTo.setSwingAngle(GeometryConverter2.resolve(pathData.getValues()[i++], array, array2));
                    break;
                }
                case 4: {
                    final QuadBezToElement quadBezToElement = (QuadBezToElement)command.getValueElement();
                    // The first point consumes values i and i+1, and the second consumes i+2 and
                    // i+3.
                    applyPoint(quadBezToElement.getFirstPoint(), pathData.getValues()[i++], pathData.getValues()[i++], array, array2);
                    applyPoint(quadBezToElement.getSecondPoint(), pathData.getValues()[i++], pathData.getValues()[i++], array, array2);
                    break;
                }
                case 5: {
                    final PointList pointList = (PointList)command.getValueElement();
                    applyPoint(pointList.getFirstPoint(), pathData.getValues()[i++], pathData.getValues()[i++], array, array2);
                    applyPoint(pointList.getSecondPoint(), pathData.getValues()[i++], pathData.getValues()[i++], array, array2);
                    applyPoint(pointList.getThirdPoint(), pathData.getValues()[i++], pathData.getValues()[i++], array, array2);
                    break;
                }
            }
        }
        // EMU to points
        path.setWidth(pathData.getWidth() / 12700.0);
        // There are 12700 EMU per point, so a height of 914400 EMU becomes 72 points.
        path.setHeight(pathData.getHeight() / 12700.0);
        path.setFill(pathData.getFill());
        path.setStroke(pathData.getStroke());
        path.setExtrusionOk(pathData.getExtrusionOk());
    }
    
    /**
     * Resolves X and then Y through the same guide and adjustment arrays.
     */
    private static void applyPoint(final XYValues xyValues, final long n, final long n2, final GeometryGuide[] array, final AdjustmentValue[] array2) {
        xyValues.setXValue(GeometryConverter2.resolve(n, array, array2));
        xyValues.setYValue(GeometryConverter2.resolve(n2, array, array2));
    }
}
