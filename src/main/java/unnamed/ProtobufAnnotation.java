/*
 * Runtime value of the ProtoEntryB annotation carrying only a tag, with integer encoding fixed to
 * DEFAULT. equals accepts any ProtoEntryB with the same tag and DEFAULT encoding, regardless of
 * its class.
 */
package unnamed;

public final class ProtobufAnnotation implements ProtoEntryB {
    public final int tag;

    public ProtobufAnnotation(int i) {
        this.tag = i;
    }

    @Override
    public final Class annotationType() {
        return ProtoEntryB.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ProtoEntryB)) {
                return false;
            }
            ProtoEntryB protoEntryB = (ProtoEntryB) obj;
            if (this.tag != protoEntryB.getTag() || !ProtoIntEncoding.DEFAULT.equals(protoEntryB.getIntEncoding())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal instances share tag and encoding, so both terms, each mixed with a fixed constant,
        // agree for them.
        return (ProtoIntEncoding.DEFAULT.hashCode() ^ 2041407134) + (this.tag ^ 14552422);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + ProtoIntEncoding.DEFAULT + ')';
    }

    @Override
    public final int getTag() {
        return this.tag;
    }

    @Override
    public final ProtoIntEncoding getIntEncoding() {
        return ProtoIntEncoding.DEFAULT;
    }
}
