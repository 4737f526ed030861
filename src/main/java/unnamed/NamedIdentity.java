/*
 * Pairs an object with a label, where equality means the same object instance (by reference, not
 * its own equals) and an equal label. describe returns "label@identityHash", and hashCode mixes
 * that same identity hash with the label's hash, so equal instances always hash alike.
 */
package unnamed;

public final class NamedIdentity {

    public final Object subject;

    public final String label;

    public NamedIdentity(Object subject, String label) {
        this.subject = subject;
        this.label = label;
    }

    public final String describe() {
        int hashCode = System.identityHashCode(subject);
        // The builder is pre-sized to the exact result length: for label "tag" and hash 1234, that
        // is 3 + 1 + 4 = 8 characters.
        return new StringBuilder(label.length() + 1 + String.valueOf(hashCode).length()).append(label).append("@").append(hashCode).toString();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return (object instanceof NamedIdentity)
                && this.subject == ((NamedIdentity) object).subject
                && this.label.equals(((NamedIdentity) object).label);
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(subject) * 31 + label.hashCode();
    }
}
