/*
 * Final subclass of wo whose one constructor passes a byte key and an int value straight to the
 * superclass constructor.
 */
package unnamed;

public final class ByteIntKey extends ads_mobile_sdk.wo {
    public ByteIntKey(byte key, int value) {
        super(key, value);
    }
}
