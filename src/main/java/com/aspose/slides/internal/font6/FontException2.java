package com.aspose.slides.internal.font6;

/**
 * Adds no state of its own, and both constructors defer to the base.
 */
public class FontException2 extends FontBaseException2 {
    /// <summary>
    /// Initializes a new instance of the <see cref="FontException2" /> class.
    /// </summary>
    /// <param name="message">The message.</param>
    /// <param name="inner">The inner exception.</param>


    public FontException2(String message, RuntimeException inner) {
        // Message and inner exception pass straight to the base.
        super(message, inner);
    }

    /// <summary>
    /// Initializes a new instance of the <see cref="FontException2" /> class.
    /// </summary>


    public FontException2() {
    }
}
