/*
 * Value holder that pairs a default message with an extension registry. It compares both parts for
 * equality, mixes both into the hash and prints both in toString. A null registry is rejected, but
 * the default message is not checked.
 */
package unnamed;

public final class ProtoSerializer {
    public final ProtoMessage defaultValue;
    public final ProtoExtensionRegistry extensionRegistryLite;

    public ProtoSerializer(ProtoMessage defaultValue, ProtoExtensionRegistry extensionRegistryLite) {
        this.defaultValue = defaultValue;
        if (extensionRegistryLite == null) {
            ProtoSerializationDispatcher.throwNullPointer("Null extensionRegistryLite");
            // If the helper returns, throw null still stops construction with a
            // NullPointerException.
            throw null;
        }
        this.extensionRegistryLite = extensionRegistryLite;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProtoSerializer)) {
            return false;
        }
        ProtoSerializer protoSerializer = (ProtoSerializer) obj;
        return this.defaultValue.equals(protoSerializer.defaultValue) && this.extensionRegistryLite.equals(protoSerializer.extensionRegistryLite);
    }

    @Override
    public final int hashCode() {
        // Mixes both hashes with the multiplier 1000003, so equal objects hash alike and swapping
        // the two parts gives a different hash.
        return ((this.defaultValue.hashCode() ^ 1000003) * 1000003) ^ this.extensionRegistryLite.hashCode();
    }

    @Override
    public final String toString() {
        String defaultText = this.defaultValue.toString();
        String registryText = this.extensionRegistryLite.toString();
        // 53 is the length of the two fixed labels (29 for "ProtoSerializer{defaultValue=" and 24
        // for ", extensionRegistryLite="), and 1 is for the closing brace.
        StringBuilder sb = new StringBuilder(defaultText.length() + 53 + registryText.length() + 1);
        StringBuilderUtils.appendAll(sb, "ProtoSerializer{defaultValue=", defaultText, ", extensionRegistryLite=", registryText);
        return sb.append("}").toString();
    }
}
