package com.aspose.slides;

/** Stand-in for the library's PackageParts class (not in the tree): the parts list a ChartDataWorkbook keeps
 *  (ChartDataWorkbook.getPackageParts); no member is called in the tree. */
class PackageParts {
}
