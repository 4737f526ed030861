/*
 * Serializable receipt line whose equality depends on name, quantity and unit price. The fields
 * are public and mutable, so changing one after the item is put in a hash-based set or map changes
 * its hash and it can no longer be found there.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

/** One line of a receipt: what was sold, how many, and the price of one. */
public final class InvoiceItem implements Serializable {
    public String name;
    public int quantity;
    public double unitPrice;

    public InvoiceItem(String name, int quantity, double unitPrice) {
        this.name = name;
        this.quantity = quantity;
        this.unitPrice = unitPrice;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof InvoiceItem)) {
            return false;
        }
        InvoiceItem other = (InvoiceItem) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees
        // with the boxed Double hashed in hashCode.
        return Objects.equals(name, other.name) && quantity == other.quantity && Double.compare(unitPrice, other.unitPrice) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, quantity, unitPrice);
    }
}
