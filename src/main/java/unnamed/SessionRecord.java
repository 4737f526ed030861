/*
 * Copies four fields out of a MetadataResult by casting; nulls pass through, while a field of the
 * wrong type throws ClassCastException.
 */
package unnamed;

public final class SessionRecord {
    public final Long id;
    public final ConfigValue config;
    public final LimitValue limit;
    public final Integer count;

    public SessionRecord(MetadataResult metadataResult) {
        this.id = (Long) metadataResult.id;
        this.config = (ConfigValue) metadataResult.config;
        this.limit = (LimitValue) metadataResult.limit;
        this.count = (Integer) metadataResult.count;
    }
}
