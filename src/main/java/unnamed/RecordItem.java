/*
 * Wraps a print job record as a list row whose equality and hash come only from that record, so
 * two rows holding equal records (or both null) count as one item.
 */
package unnamed;

import com.garrenex.printer.model.PrintJobRecord;

import java.util.Objects;

/**
 * Print job row of the Jobs tab list.
 */
public final class RecordItem implements JobListItem {
    public final PrintJobRecord record;

    public RecordItem(PrintJobRecord record) {
        this.record = record;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RecordItem && Objects.equals(((RecordItem) other).record, record);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(record);
    }
}
