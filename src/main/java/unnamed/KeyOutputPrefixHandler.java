/*
 * Turns a key's stored serialization data into the bytes placed before its output, and exposes the
 * parameters and ID rule that come from that data. The constructor validates the serialization
 * first, then every getter reads from that one stored object.
 */
package unnamed;

public final class KeyOutputPrefixHandler extends KeyBase {
    public final KeySerialization format;

    public KeyOutputPrefixHandler(KeySerialization serialization) {
        checkFormat(serialization);
        this.format = serialization;
    }

    // Reads the material type so a missing value fails early.
    public static void checkFormat(KeySerialization serialization) {
        serialization.materialType.ordinal();
    }

    @Override // unnamed.KeyBase
    public final Integer getIdRequirement() {
        return this.format.idRequirement;
    }

    @Override // unnamed.KeyBase
    public final KeyParameters getSerialization() {
        KeySerialization serialization = this.format;
        // The parameters carry only the type name and prefix type; idRequirement and the material
        // type are left out.
        return new ProtoKeyParameters(serialization.typeName, serialization.prefixType);
    }

    public final ByteSequence createOutputPrefix() {
        KeySerialization serialization = this.format;
        PrefixType prefixType = serialization.prefixType;
        Integer num = serialization.idRequirement;
        // RAW gives an empty prefix, TINK and the LEGACY/CRUNCHY pair each build theirs from the
        // ID requirement, and any other type goes to the security error helper.
        if (prefixType.equals(PrefixType.RAW)) {
            return ByteSequence.copyFrom(new byte[0]);
        }
        if (prefixType.equals(PrefixType.TINK)) {
            return OutputPrefixes.tinkPrefix(num);
        }
        if (prefixType.equals(PrefixType.LEGACY) || prefixType.equals(PrefixType.CRUNCHY)) {
            return OutputPrefixes.legacyPrefix(num);
        }
        SecurityErrors.throwSecurityException("Unknown output prefix type");
        return null;
    }
}
