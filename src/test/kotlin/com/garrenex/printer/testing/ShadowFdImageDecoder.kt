package com.garrenex.printer.testing

import android.graphics.ImageDecoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowImageDecoder
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.InputStream

/**
 * Test shadow: Robolectric's ImageDecoder shadow lacks the SDK 35 form of the file-descriptor decoder that
 * ImageDecoder.createSource(contentResolver, uri) ends in (the length argument is new), so a content URI
 * decodes to nothing. This one reads the descriptor as a stream with Robolectric's own stream decoder.
 * Use with @Config(shadows = [ShadowFdImageDecoder::class]).
 */
@Implements(ImageDecoder::class)
class ShadowFdImageDecoder : ShadowImageDecoder() {
    companion object {
        @JvmStatic
        @Implementation
        protected fun nCreate(fd: FileDescriptor, length: Long, preferAnimation: Boolean, src: ImageDecoder.Source): ImageDecoder =
            ReflectionHelpers.callStaticMethod(ShadowImageDecoder::class.java, "nCreate",
                ClassParameter.from(InputStream::class.java, FileInputStream(fd)),
                ClassParameter.from(ByteArray::class.java, ByteArray(16 * 1024)),
                ClassParameter.from(Boolean::class.javaPrimitiveType, preferAnimation),
                ClassParameter.from(ImageDecoder.Source::class.java, src))
    }
}
