/*
 * Builds one static API descriptor named "Phenotype.API" from a client builder and a key when the
 * class loads.
 */
package unnamed;

/** Holds the Phenotype API descriptor. */
public abstract class PhenotypeConfig {
    public static final VariantHolder API;

    static {
        ApiClientKey clientKey = new ApiClientKey(13);
        ApiClientBuilder clientBuilder = new ApiClientBuilder(8);
        API = new VariantHolder("Phenotype.API", clientBuilder, clientKey);
    }
}
