/*
 * Operating-system kinds, each carrying an explicit number from 0 to 3 that getNumber returns, so
 * reordering the constants keeps their numbers.
 */
package unnamed;

public enum OsType implements NumberedEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final int number;

    OsType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
