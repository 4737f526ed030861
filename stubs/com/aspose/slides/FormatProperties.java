package com.aspose.slides;

/** Stand-in for the library's FormatProperties class (not in the tree): one of the format holders a chart element keeps
 *  (fill, border, effect, shadow), written from its only caller ChartElementFormats, which creates and hands them out
 *  without reading a member. */
class FormatProperties {
}
