/*
 * Converts a chart wall between the model and SurfaceElementData. writeWall emits nothing for an
 * unformatted wall. Otherwise it writes the thickness, the picture options kept in ChartWallState
 * with the current picture type merged in, the shape format and the saved extension list. readWall
 * reverses this and saves the raw picture options and extension list into the state, so they are
 * written out again.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.PictureTypeMapper;
import com.aspose.slides.internal.odf.SurfaceElementData;
import com.aspose.slides.ms.System.Xml.XmlDocument;
import com.aspose.slides.ms.System.Xml.XmlElement;

class ChartWallConverter {
    static void writeWall(IChartWall wall, SurfaceElementData.ElementFactory pictureFactory, SerializationContext context) {
        if (!hasWallFormatting(wall)) return;

        SurfaceElementData pictureData = pictureFactory.create();

        ChartWallState state = ((ChartWall) wall).getWallState();

        pictureData.getThicknessFactory().create().setValue(wall.getThickness());
        // Starts from the picture options kept by readWall, so other children of that element
        // survive; the pictureFormat child below is then updated or added.
        pictureData.getPictureOptionsSetter().set(state.getWallProperties());
        if (wall.getPictureType() != 0xffffffff) {
            // With no stored options, a new document with an empty pictureOptions root in the
            // chart namespace is built first.
            if (pictureData.getPictureOptions() == null) {
                pictureData.getPictureOptionsFactory().create();
                pictureData.getPictureOptions().setDocument(new XmlDocument());
                pictureData.getPictureOptions().getDocument().appendChild(pictureData.getPictureOptions().getDocument().createElement("", "pictureOptions", "http://schemas.openxmlformats.org/drawingml/2006/chart"));
            }

            XmlElement pictureFormatElement = (XmlElement) XmlElementHelper.findChild(pictureData.getPictureOptions().getDocument().getDocumentElement(), "pictureFormat", "http://schemas.openxmlformats.org/drawingml/2006/chart");
            // Reusing an existing pictureFormat child keeps the output from holding two of them.
            if (pictureFormatElement == null) {
                pictureFormatElement = pictureData.getPictureOptions().getDocument().createElement("", "pictureFormat", "http://schemas.openxmlformats.org/drawingml/2006/chart");
                pictureData.getPictureOptions().getDocument().getDocumentElement().appendChild(pictureFormatElement);
            }
            pictureFormatElement.setAttribute("val", PictureTypeMapper.toXml(wall.getPictureType()));
        }

        FormatSerializer.writeFormat(wall.getFormat(), pictureData.getSpPrFactory(), context, null, false);
        pictureData.getExtLstSetter().set(state.getWallFormat());
    }

    static void readWall(IChartWall wall, SurfaceElementData pictureData, ResourceRegistry resources) {
        if (pictureData == null) return;

        ChartWallState state = ((ChartWall) wall).getWallState();

        if (pictureData.getThickness() != null)
            wall.setThickness((int) (pictureData.getThickness().getValue() & 0xffffffffL));

        if (pictureData.getPictureOptions() != null) {
            state.setWallProperties(pictureData.getPictureOptions());
            XmlElement pictureFormatElement = (XmlElement) XmlElementHelper.findChild(pictureData.getPictureOptions().getDocument().getDocumentElement(), "pictureFormat", "http://schemas.openxmlformats.org/drawingml/2006/chart");

            if (pictureFormatElement != null) {
                String val = pictureFormatElement.getAttribute("val");
                // An absent or empty val attribute leaves the wall's picture type as it was.
                if (val != null && !"".equals(val))
                    wall.setPictureType(PictureTypeMapper.parser.parse(val));
            }
        }
        FormatSerializer.readFormat(wall.getFormat(), pictureData.getSpPr(), resources);
        state.setWallFormat(pictureData.getExtLst());
    }

    /**
     * A wall counts as formatted when its thickness is positive, its format is defined, or its
     * picture type is anything other than 0xffffffff. A zero or negative thickness on its own does
     * not count.
     */
    static boolean hasWallFormatting(IChartWall wall) {
        return wall.getThickness() > 0 || FormatSerializer.isFormatDefined(wall.getFormat(), null) ||
                wall.getPictureType() != 0xffffffff;
    }
}
