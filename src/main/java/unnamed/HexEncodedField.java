/*
 * Encodes a field by writing the object's hashCode in hex format under this field's descriptor; a
 * null obj throws NullPointerException.
 */
package unnamed;

public final class HexEncodedField extends BaseField {
    @Override
    public final void encodeField(FieldWriter writer, Object obj) {
        writer.writeField(obj.hashCode(), EncodingFormat.HEX, (FieldDescriptor) descriptor);
    }

    public HexEncodedField(FieldDescriptor desc, int id) {
        super(desc, id);
    }
}
