package com.aspose.slides.ms.System;

/**
 * Stand-in for the library's built-in URI scheme parser type (not in the tree): written from its callers under
 * com/aspose. UriScheme keeps an instance of this type as given when it is registered.
 */
class BuiltInUriScheme extends UriScheme {
}
