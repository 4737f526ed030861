/*
 * Holds a point-of-sale bill in final fields: store header text, invoice number and date, line
 * items, tax rate, discount, payment method, footer and QR text. Totals are worked out from items
 * on every call, not stored. Tax applies to the subtotal minus the discount, floored at zero, and
 * the amount due adds that tax to the discounted subtotal and floors the sum at zero again.
 * equals, hashCode and toString cover all twelve fields.
 */
package unnamed;

import java.util.Objects;

import java.io.Serializable;
import java.util.List;

public final class PosBillData implements Serializable {
    public final String address;
    public final String customQrData;
    public final double discountAmount;
    public final String dateTime;
    public final String footerMessage;
    public final String invoiceNo;
    public final List<InvoiceItem> items;
    public final String paymentMethod;
    public final String phone;
    public final double taxRatePercent;
    public final String tagline;
    public final String storeName;

    public PosBillData(String storeName, String tagline, String address, String phone, String invoiceNo, String dateTime, List<InvoiceItem> items, double taxRatePercent, double discountAmount, String paymentMethod, String footerMessage, String customQrData) {
        // Only tagline, address, phone and items are null-checked here. storeName, invoiceNo,
        // dateTime, paymentMethod and footerMessage must also be non-null for equals and hashCode
        // to work, and customQrData alone may be null.
        tagline.getClass();
        address.getClass();
        phone.getClass();
        items.getClass();
        this.storeName = storeName;
        this.tagline = tagline;
        this.address = address;
        this.phone = phone;
        this.invoiceNo = invoiceNo;
        this.dateTime = dateTime;
        this.items = items;
        this.taxRatePercent = taxRatePercent;
        this.discountAmount = discountAmount;
        this.paymentMethod = paymentMethod;
        this.footerMessage = footerMessage;
        this.customQrData = customQrData;
    }

    public final double getAmountDue() {
        // Example: items 2 x 10.0 and 1 x 5.0 give a subtotal of 25.0, and a discount of 5.0
        // leaves 20.0. At 18 percent the tax is 3.6 and the amount due is 23.6.
        double subtotal = getSubtotal() - this.discountAmount;
        double amountDue = getTaxAmount() + subtotal;
        // When the discount exceeds the subtotal, the tax is 0, the sum is negative, and 0 is
        // returned.
        if (amountDue < 0.0d) {
            return 0.0d;
        }
        return amountDue;
    }

    public final double getSubtotal() {
        double subtotal = 0.0;
        for (InvoiceItem invoiceItem : this.items) {
            // Unit price times quantity is summed in double with no rounding, so totals carry
            // ordinary floating-point error.
            subtotal += invoiceItem.unitPrice * invoiceItem.quantity;
        }
        return subtotal;
    }

    public final double getTaxAmount() {
        double subtotal = getSubtotal() - this.discountAmount;
        if (subtotal < 0.0d) {
            subtotal = 0.0d;
        }
        // taxRatePercent is a percentage, so 18.0 means multiplying by 0.18.
        return (this.taxRatePercent / 100.0d) * subtotal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            // Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from
            // -0.0, in line with Double.hashCode below.
            return (obj instanceof PosBillData) && this.storeName.equals(((PosBillData) obj).storeName) && Objects.equals(this.tagline, ((PosBillData) obj).tagline) && Objects.equals(this.address, ((PosBillData) obj).address) && Objects.equals(this.phone, ((PosBillData) obj).phone) && this.invoiceNo.equals(((PosBillData) obj).invoiceNo) && this.dateTime.equals(((PosBillData) obj).dateTime) && Objects.equals(this.items, ((PosBillData) obj).items) && Double.compare(this.taxRatePercent, ((PosBillData) obj).taxRatePercent) == 0 && Double.compare(this.discountAmount, ((PosBillData) obj).discountAmount) == 0 && this.paymentMethod.equals(((PosBillData) obj).paymentMethod) && this.footerMessage.equals(((PosBillData) obj).footerMessage) && Objects.equals(this.customQrData, ((PosBillData) obj).customQrData);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from storeName's hash times 31 and folds each field in declaration order
        // as (acc + hash) * 31. The final customQrData hash is added without multiplying, with
        // null counting as 0.
        int headerHash = combine(combine(combine(this.storeName.hashCode() * 31, 31, this.tagline), 31, this.address), 31, this.phone);
        int textHash = combine(combine(headerHash, 31, this.invoiceNo), 31, this.dateTime);
        int itemsHash = (this.items.hashCode() + textHash) * 31;
        int taxHash = (Double.hashCode(this.taxRatePercent) + itemsHash) * 31;
        return combine(combine((Double.hashCode(this.discountAmount) + taxHash) * 31, 31, this.paymentMethod), 31, this.footerMessage) + (this.customQrData == null ? 0 : this.customQrData.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PosBillData(storeName=");
        sb.append(storeName);
        sb.append(", tagline=");
        sb.append(tagline);
        sb.append(", address=");
        sb.append(address).append(", phone=").append(phone).append(", invoiceNo=");
        sb.append(invoiceNo).append(", dateTime=").append(dateTime).append(", items=");
        sb.append(items);
        sb.append(", taxRatePercent=");
        sb.append(taxRatePercent);
        sb.append(", discountAmount=");
        sb.append(discountAmount);
        sb.append(", paymentMethod=");
        sb.append(paymentMethod).append(", footerMessage=").append(footerMessage).append(", customQrData=");
        return sb.append(customQrData).append(")").toString();
    }

    // Data-class hash step: (acc + hash of value) * multiplier.
    private static int combine(int acc, int multiplier, String value) {
        return (acc + value.hashCode()) * multiplier;
    }
}
