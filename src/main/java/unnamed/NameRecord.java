/*
 * Mutable record of one name-table entry: platform, encoding, language and name ids, offset and
 * length, plus the decoded string. toString prints every field except offset and length.
 */
package unnamed;

public final class NameRecord {
    public int encodingId;
    public int languageId;
    public int length;
    public int nameId;
    public int offset;
    public int platformId;
    public String value;

    @Override
    public final String toString() {
        return "platform=" + this.platformId + " pEncoding=" + this.encodingId + " language=" + this.languageId + " name=" + this.nameId + " " + this.value;
    }
}
