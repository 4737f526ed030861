/*
 * Declares an empty package-private class with no members.
 */
package com.aspose.slides.ms.System;

class Reserved {}
