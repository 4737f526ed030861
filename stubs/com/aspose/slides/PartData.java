package com.aspose.slides;

/** Stand-in for the library's PartData class (not in the tree): the data a new worksheet part's document carries
 *  (ChartDataWorksheetCollection sets it on DrawingXmlDocument.data). */
public class PartData {
    public PartData() {
    }
}
