package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's ISO-2022-JP character sets (not in the tree): what an escape sequence switches to. */
enum EscapeCharset {
    ASCII,
    JIS_X_0201,
    JIS_X_0208
}
