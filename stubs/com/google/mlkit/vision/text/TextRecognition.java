// Stand-in for ML Kit text recognition (not served here): only the members the app calls. No OCR engine is
// served for Android here, so the stand-in recognises no text: every valid image gives an empty Text. It
// keeps the real client's checks (closed recognizer, images under 32 px).
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;

import java.util.Collections;

/** Entry point: hands out text recognizers. */
public final class TextRecognition {
    private TextRecognition() {
    }

    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return new TextRecognizer() {
            private boolean closed;

            @Override
            public synchronized Task<Text> process(InputImage image) {
                if (closed) {
                    return Tasks.forException(new MlKitException("This detector is already closed!",
                            MlKitException.UNAVAILABLE));
                }
                if (image.getWidth() < 32 || image.getHeight() < 32) {
                    return Tasks.forException(new MlKitException(
                            "InputImage width and height should be at least 32!", MlKitException.INVALID_ARGUMENT));
                }
                return Tasks.forResult(new Text("", Collections.<Text.TextBlock>emptyList()));
            }

            @Override
            public synchronized void close() {
                closed = true;
            }
        };
    }
}
