/*
 * One class serves several single-method interfaces and also holds static helpers that build a
 * message and throw. onFailure ignores its argument, apply passes the list to WorkSpec.a, and get
 * always throws IllegalStateException. onComplete logs whether a Crashlytics report was enqueued
 * to DataTransport and deletes the report file on success. create is the only method that reads
 * kind. The static throw helpers never return normally, and several pass checked exceptions
 * through sneakyThrow so they need no throws clause.
 */
package unnamed;

import android.util.Log;

import androidx.work.impl.model.WorkSpec;

import com.google.firebase.datatransport.TransportRegistrar;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import org.bouncycastle.cms.CMSException;
import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.tsp.TSPException;

public final class ExceptionThrower implements FailureListener, ListMapper, TaskContinuation, ValueSupplier, FileEncoder, RegistrarFactory
{

    /**
     * Set by the int constructor, or fixed at 2 by the ComponentContainer one. In create, 16
     * selects TransportRegistrar.c and 17 selects TransportRegistrar.b; every other value,
     * including 2 and 10 to 14, falls through to TransportRegistrar.a.
     */
    public final int kind;
    public static final ExceptionThrower TYPE_10;
    public static final ExceptionThrower TYPE_11;
    public static final ExceptionThrower TYPE_12;
    public static final ExceptionThrower TYPE_13;
    public static final ExceptionThrower TYPE_14;

    @Override
    public void onFailure(final Exception ex) {
    }

    @Override
    public Object apply(final Object o) {
        return WorkSpec.a((List)o);
    }

    @Override
    public Object onComplete(final ResultTask task) {
        // On success it logs, tries to delete sessionReport.reportFile and returns true even if
        // the delete fails, logging only a warning. On failure it logs the task's exception and
        // returns false.
        if (task.isSuccessful()) {
            final ReportWithSession sessionReport = (ReportWithSession)task.getResult();
            final AppUtils logger = AppUtils.DEFAULT_LOGGER;
            logger.logDebug("Crashlytics report successfully enqueued to DataTransport: " + sessionReport.report);
            final File reportFile = sessionReport.reportFile;
            if (reportFile.delete()) {
                logger.logDebug("Deleted report file: " + reportFile.getPath());
            }
            else {
                logger.logWarning("Crashlytics could not delete report file: " + reportFile.getPath(), null);
            }
            return true;
        }
        else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            return false;
        }
    }

    @Override
    public Object get() {
        throw new IllegalStateException();
    }

    public ExceptionThrower(final int kind) {
        this.kind = kind;
    }

    public ExceptionThrower(final ComponentContainer componentContainer) {
        // This constructor does not keep the container; kind 2 makes create use
        // TransportRegistrar.a.
        this.kind = 2;
    }

    @Override
    public final Object create(final ComponentContainer componentContainer) {
        switch (this.kind) {
            default: {
                return TransportRegistrar.a(componentContainer);
            }
            case 16: {
                return TransportRegistrar.c(componentContainer);
            }
            case 17: {
                return TransportRegistrar.b(componentContainer);
            }
        }
    }

    static {
        // Shared instances for kinds 10 to 14; create handles all five through its default case.
        TYPE_10 = new ExceptionThrower(10);
        TYPE_11 = new ExceptionThrower(11);
        TYPE_12 = new ExceptionThrower(12);
        TYPE_13 = new ExceptionThrower(13);
        TYPE_14 = new ExceptionThrower(14);
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwCmsException(String message) {
        // CMSException is checked; passing it through sneakyThrow lets this method throw it
        // without a throws clause.
        throw sneakyThrow(new CMSException(message));
    }

    /**
     * The message is prefix + value + suffix, e.g. ("size ", 4, " too big") gives "size 4 too
     * big".
     */
    public static void throwIllegalArgumentFormatted(String prefix, int value, Object suffix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).append(suffix).toString());
    }

    public static void throwIoException(String prefix, Object first, Object second) {
        throw sneakyThrow(new IOException(new StringBuilder(prefix).append(first).append(second).toString()));
    }

    public static void throwIoExceptionWithIndex(String message, Object a, Object b, int value) throws IOException {
        // Unlike throwIoException, this one declares IOException and appends value last: ("bad ",
        // "a", "b", 3) gives "bad ab3".
        throw new IOException(new StringBuilder(message).append(a).append(b).append(value).toString());
    }

    public static void throwRuntime(Object message) {
        throw new RuntimeException(message.toString());
    }

    public static void throwRuntimeWithCause(String message, Object a, Throwable cause) {
        throw new RuntimeException(new StringBuilder(message).append(a).toString(), cause);
    }

    public static void throwTspException(String prefix, Throwable cause) {
        throw sneakyThrow(new TSPException(new StringBuilder(prefix).append(cause).toString(), cause));
    }

    public static void throwIllegalState(Object value, int prefixLength, int tail) {
        // prefixLength becomes the StringBuilder's initial capacity, not text, so the message is
        // just value followed by tail, e.g. ("x=", 16, 7) gives "x=7".
        throw new IllegalStateException(new StringBuilder(prefixLength).append(value).append(tail).toString());
    }

    public static void throwFileNotFound(Object name, String prefix) throws FileNotFoundException {
        throw new FileNotFoundException(new StringBuilder(prefix).append(name).toString());
    }

    public static void throwWriteIndexOutOfBounds(int value, int index) {
        // value is cast to char, so (65, 3) gives "Failed writing A at index 3".
        throw new ArrayIndexOutOfBoundsException("Failed writing " + (char)value + " at index " + index);
    }

    public static void throwWriteIndexOutOfBoundsLong(int value, long index) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + (char)value + " at index " + index);
    }

    public static void throwWriteIndexOutOfBoundsMessage(int value, int index) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + (char)value + " at index " + index);
    }

    public static void throwIllegalArgumentWithValues(int value, int index, Object a, Object b, Object c) {
        // The message order is a, b, value, c, index: (5, 9, "from ", "x", " to ") gives "from x5
        // to 9".
        throw new IllegalArgumentException("" + a + b + value + c + index);
    }

    public static void throwUtf8LengthOverflow(long value) {
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + value);
    }

    public static void throwDataLength(String message) {
        throw new DataLengthException(message);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op at run time, so any Throwable, checked or not,
        // propagates unchanged; callers write throw sneakyThrow(...) so the compiler sees the call
        // site as terminating.
        throw (T) thrown;
    }
}
