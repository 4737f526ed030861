/*
 * Builds, on demand, the files and the native counter that a SharedFileCoordinator needs, with the
 * kind given at construction choosing the action. Kind 0 forms the counter file path from the
 * coordinator's base file and counter suffix and prepares that file, and any kind other than 0 or
 * 1 does the same with the lock suffix. Kind 1 loads the native library, gets the counter file
 * through a new kind 0 instance, opens it and hands its descriptor to NativeSharedCounter, which
 * truncates the file and returns a handle wrapped in a SharedCounter.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import androidx.datastore.core.NativeSharedCounter;

import java.io.File;
import java.io.IOException;

public final class SharedCounterFactory extends LambdaBase implements Action {
    public final int kind;
    public final SharedFileCoordinator coordinator;

    public SharedCounterFactory(SharedFileCoordinator coordinator, int kind) {
        super(0);
        this.kind = kind;
        this.coordinator = coordinator;
    }

    @Override
    public final Object invoke() {
        // Every throwable from the branches below, checked or not, leaves invoke unchanged through
        // sneakyThrow.
        try {
            switch (this.kind) {
                case 0: {
                    SharedFileCoordinator owner = this.coordinator;
                    // The path is the base file's absolute path with the suffix appended as plain
                    // text, so the suffix must carry any separator or extension itself.
                    File counterFile = new File(owner.baseFile.getAbsolutePath() + owner.counterFileSuffix);
                    SharedFileCoordinator.prepareFile(owner, counterFile);
                    return counterFile;
                }
                case 1: {
                    // The library has to be loaded before any NativeSharedCounter call below;
                    // later calls with the same name are ignored by the runtime.
                    System.loadLibrary("datastore_shared_counter");
                    // A kind 0 instance on the same coordinator supplies the prepared counter file
                    // path.
                    File file = (File) new SharedCounterFactory(this.coordinator, 0).invoke();
                    ParcelFileDescriptor descriptor = null;
                    SharedCounter counter;
                    try {
                        // read-write, created if missing
                        descriptor = ParcelFileDescriptor.open(file, 939524096);
                        int fd = descriptor.getFd();
                        NativeSharedCounter nativeSharedCounter = SharedCounter.nativeCounter;
                        // Any nonzero status from the native truncate is treated as failure.
                        if (nativeSharedCounter.nativeTruncateFile(fd) != 0) {
                            throw new IOException("Failed to truncate counter file");
                        }
                        long nativeCreateSharedCounter = nativeSharedCounter.nativeCreateSharedCounter(fd);
                        // A negative handle means the mapping failed; a value of 0 or above is
                        // wrapped as the counter.
                        if (nativeCreateSharedCounter < 0L) {
                            throw new IOException("Failed to mmap counter file");
                        }
                        counter = new SharedCounter(nativeCreateSharedCounter);
                    } catch (Throwable e) {
                        if (descriptor != null) {
                            descriptor.close();
                        }
                        throw e;
                    }
                    // The counter is built from the native handle alone, so the descriptor is
                    // closed before the counter is returned.
                    descriptor.close();
                    return counter;
                }
                default: {
                    SharedFileCoordinator owner = this.coordinator;
                    File lockFile = new File(owner.baseFile.getAbsolutePath() + owner.lockFileSuffix);
                    SharedFileCoordinator.prepareFile(owner, lockFile);
                    return lockFile;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions through invoke(), which declares none
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is not checked at runtime, so the original throwable propagates as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
