package unnamed;

import ads_mobile_sdk.v01$a;

public final class MessageBuilder extends v01$a {
    public final void setEncoding(int i) {
        d$4();
        ads_mobile_sdk.ms0 message = (ads_mobile_sdk.ms0) this.b;
        message.getClass();
        // The number is converted by ArrayHelper.forNumber before being stored. The presence bit
        // is set after the value.
        ads_mobile_sdk.ms0.f(message, ArrayHelper.forNumber(i));
        // Marks the field as present in the message's bit set.
        ads_mobile_sdk.ms0.e(message, ads_mobile_sdk.ms0.d(message) | 8);
    }

    public MessageBuilder(ads_mobile_sdk.v01 message) {
        super(message);
    }
}
