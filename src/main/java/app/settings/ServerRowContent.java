/*
 * Replays ComposeUi.ServerListRow with a stored title, subtitle, server id and address each time k
 * is called with a composer. The second argument of k is not used.
 */
package app.settings;

public final class ServerRowContent implements m4.e_2 {
    public final String title;
    public final String subtitle;
    public final long serverId;
    public final String address;
    public final int changedBits;
    public final int defaultBits;

    public ServerRowContent(String title, String subtitle, long serverId, String address, int changedBits,
            int defaultBits) {
        this.title = title;
        this.subtitle = subtitle;
        this.serverId = serverId;
        this.address = address;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        // Bit 0 is forced on before b_2.D, so changedBits 0 is passed as 1 and 2 as 3. defaultBits
        // goes through unchanged.
        int changed = androidx.compose.runtime.b_2.D(this.changedBits | 1);
        String title = this.title;
        String address = this.address;
        ComposeUi.ServerListRow(title, this.subtitle, this.serverId, address, composer,
                changed, this.defaultBits);
        return Y3.y_2.a;
    }
}
