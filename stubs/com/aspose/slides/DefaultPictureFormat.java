package com.aspose.slides;

/** Stand-in for the library's DefaultPictureFormat class (not in the tree): the defaults of a picture fill as
 *  PictureFillFormatHelper reads and writes them; the default DPI is -1, stored as 0xFFFFFFFF. */
class DefaultPictureFormat {
    static final DefaultPictureFormat defaultFormat = new DefaultPictureFormat();

    int getDpi() {
        return -1;
    }
}
