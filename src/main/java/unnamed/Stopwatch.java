/*
 * Measures elapsed time from a Ticker and formats it for display. start records the current tick
 * and sets running, and only reports an error if the stopwatch is already running. While running,
 * toString adds the time since start to the accumulated elapsedNanos. The total is shown with four
 * significant digits in the largest unit that holds at least one whole unit.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class Stopwatch {
    public boolean running;
    public long elapsedNanos;
    public final Ticker ticker;
    public long startTicks;

    public Stopwatch(final Ticker ticker) {
        if (ticker == null) {
            ProtoSerializationDispatcher.throwNullPointer("ticker");
            throw null;
        }
        this.ticker = ticker;
    }

    public final void start() {
        if (!running) {
            running = true;
            startTicks = ticker.read();
        } else {
            ErrorLogger.report("This stopwatch is already running.");
        }
    }

    @Override
    public final String toString() {
        long elapsed;
        if (running) {
            elapsed = (ticker.read() - startTicks) + elapsedNanos;
        } else {
            elapsed = elapsedNanos;
        }
        // 86400000000000 ns is one day; the divisors below are one hour, minute, second,
        // millisecond and microsecond in nanoseconds.
        long days = elapsed / 86400000000000L;
        // Pick the largest unit in which the elapsed time is at least one.
        TimeUnit unit = TimeUnit.NANOSECONDS;
        if (days > 0L) {
            unit = TimeUnit.DAYS;
        } else if (elapsed / 3600000000000L > 0) {
            unit = TimeUnit.HOURS;
        } else if (elapsed / 60000000000L > 0) {
            unit = TimeUnit.MINUTES;
        } else if (elapsed / 1000000000L > 0) {
            unit = TimeUnit.SECONDS;
        } else if (elapsed / 1000000L > 0) {
            unit = TimeUnit.MILLISECONDS;
        } else if (elapsed / 1000L > 0) {
            unit = TimeUnit.MICROSECONDS;
        }
        // Example: 1,500,000 ns selects MILLISECONDS with a scale of 1,000,000, and formats as
        // 1.500 ms.
        double scale = TimeUnit.NANOSECONDS.convert(1L, unit);
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps a dot as the decimal separator whatever the device locale is.
        String formatted = String.format(locale, "%.4g", elapsed / scale);
        switch (unit) {
            case NANOSECONDS:
                return HashCombiner2.concat(formatted, " ", "ns");
            case MICROSECONDS:
                return HashCombiner2.concat(formatted, " ", "\u03bcs");
            case MILLISECONDS:
                return HashCombiner2.concat(formatted, " ", "ms");
            case SECONDS:
                return HashCombiner2.concat(formatted, " ", "s");
            case MINUTES:
                return HashCombiner2.concat(formatted, " ", "min");
            case HOURS:
                return HashCombiner2.concat(formatted, " ", "h");
            case DAYS:
                return HashCombiner2.concat(formatted, " ", "d");
            // Cannot be reached, since unit is only ever set to one of the seven handled values.
            default:
                throw new AssertionError();
        }
    }
}
