/*
 * Immutable holder for a throwable, a result object and an extra object; the constructor stores
 * each argument as given, so any of them may be null.
 */
package unnamed;

public final class ResultRecord {
    public final Throwable error;
    public final Object result;
    public final Object extra;

    public ResultRecord(Throwable th, Object obj, Object obj2) {
        this.error = th;
        this.result = obj;
        this.extra = obj2;
    }
}
