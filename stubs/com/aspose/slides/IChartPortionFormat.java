package com.aspose.slides;

/** Stand-in for the library's IChartPortionFormat interface (not in the tree): a chart text portion's format, which has
 *  the members of the base portion format (underline, its line and fill, ...) that its callers read; DefaultChartPortionFormat
 *  implements it through AbstractPortionFormat. */
public interface IChartPortionFormat extends IBasePortionFormat {
}
