// Stand-in for ML Kit text recognition (not served here): only the members the app calls.
package com.google.mlkit.vision.text;

/** Options of a text recognizer (which script it reads). */
public interface TextRecognizerOptionsInterface {
}
