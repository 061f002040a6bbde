package app.outbound;

/**
 * A sing-box selector or urltest outbound waiting to be turned into a provider group once every
 * proxy outbound is known: its index in the outbounds array, its type, its tag and its JSON.
 */
public final class WebpSpec {
    public final int index;
    public final String type;
    public final String tag;
    public final L4.x_2 json;

    public WebpSpec(int index, String type, String tag, L4.x_2 json) {
        this.index = index;
        this.type = type;
        this.tag = tag;
        this.json = json;
    }
}
