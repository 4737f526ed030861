/*
 * Interface with three no-argument calls: prepare, commit and close.
 */
package unnamed;

public interface Releasable3 {
    void prepare();

    void commit();

    void close();
}
