/*
 * Builder for an a7 message with one setter: setTimestampMillis stores the value through a7.q
 * after ORing 1 into the value read by a7.k and writing it back with a7.y.
 */
package unnamed;

import ads_mobile_sdk.v01$a;

public final class DurationSetter extends v01$a {
    public DurationSetter(ads_mobile_sdk.v01 defaultInstance) {
        super(defaultInstance);
    }

    public final void setTimestampMillis(long timestamp) {
        d$4();
        ads_mobile_sdk.a7 completedEvent = (ads_mobile_sdk.a7) this.b;
        // bit 0 marks the timestamp as present
        ads_mobile_sdk.a7.y(completedEvent, ads_mobile_sdk.a7.k(completedEvent) | 1);
        ads_mobile_sdk.a7.q(completedEvent, timestamp);
    }
}
