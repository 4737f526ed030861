package unnamed;

/** EventBus event posted when the premium state may have changed (a purchase, or a failed restore). */
public final class PurchasePremiumEvent {
}
