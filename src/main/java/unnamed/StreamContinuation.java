/*
 * Keeps suspended state for FileDataWriter.writeData. On resume it stores the result, sets the
 * sign bit of signature and calls writeData again with itself. By the usual Kotlin coroutine
 * pattern, that flag marks a resumed continuation rather than a fresh call.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;

public final class StreamContinuation extends ContinuationImpl {
    public FileOutputStream descriptorB;
    public FileOutputStream descriptorC;
    public Object result;
    public int signature;
    public final FileDataWriter writer;

    public StreamContinuation(FileDataWriter fileDataWriter, ContinuationImpl completion) {
        super(completion);
        this.writer = fileDataWriter;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        this.signature |= Integer.MIN_VALUE;
        return this.writer.writeData(null, this);
    }
}
