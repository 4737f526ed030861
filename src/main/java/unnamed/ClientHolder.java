/*
 * Wraps the three providers in one PathChipBinding built with the fixed arguments 15 and false.
 */
package unnamed;

public final class ClientHolder {
    public final PathChipBinding holder;

    public ClientHolder(InstanceProvider clientProvider, InstanceProvider clock, ApiClientSource apiClient) {
        this.holder = new PathChipBinding(clientProvider, clock, apiClient, 15, false);
    }
}
