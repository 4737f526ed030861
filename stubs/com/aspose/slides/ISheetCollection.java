package com.aspose.slides;

/**
 * Stand-in for the chart workbook's sheet collection interface (not in the tree): WorkbookAdapter hands one out;
 * nothing in the tree calls a member of it.
 */
interface ISheetCollection {
}
