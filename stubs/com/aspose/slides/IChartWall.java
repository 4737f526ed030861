package com.aspose.slides;

/** Stand-in for the library's public interface of a chart wall or floor (not in the tree): written from its callers
 *  (ChartWallConverter reads and writes it, SeriesBarLayout draws with its format): its format, thickness and picture
 *  type (0xffffffff when none is set). */
public interface IChartWall {
    IFormat getFormat();
    int getThickness();
    void setThickness(int value);
    int getPictureType();
    void setPictureType(int value);
}
