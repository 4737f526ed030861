/*
 * Binder proxy for the text recognizer AIDL interface that passes the remote binder, its interface
 * descriptor and the constant 2 to BaseSession.
 */
package unnamed;

import android.os.IBinder;

public final class TextRecognizerProxy extends BaseSession {
    public TextRecognizerProxy(IBinder remote) {
        super(remote, "com.google.mlkit.vision.text.aidls.ITextRecognizer", 2);
    }
}
