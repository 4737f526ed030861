/*
 * Reports monotonic time since boot, in nanoseconds, using the platform call chosen by the source
 * code set at construction.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedRealtimeClock extends Clock {
    public final int source;

    public ElapsedRealtimeClock(int i) {
        this.source = i;
    }

    @Override // unnamed.Clock
    public final long nanoTime() {
        // Source 0 reads nanoseconds directly; any other value scales milliseconds, so 1500 ms
        // becomes 1,500,000,000 ns.
        switch (this.source) {
            case 0:
                return SystemClock.elapsedRealtimeNanos();
            default:
                // Millisecond precision converted to nanoseconds.
                return SystemClock.elapsedRealtime() * 1000000;
        }
    }
}
