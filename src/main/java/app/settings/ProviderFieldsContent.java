/*
 * Captures the arguments of a ComposeUi.ProviderFields call and replays that call with them each
 * time k is called with a composer. The second argument of k is not used.
 */
package app.settings;

public final class ProviderFieldsContent implements m4.e_2 {
    public final String label;
    public final String description;
    public final String tag;
    public final V0.f_2 style;
    public final boolean enabled;
    public final m4.c_2 content;
    public final int changedBits;
    public final int defaultBits;

    public ProviderFieldsContent(String label, String description, String tag, V0.f_2 trailing,
            boolean error, m4.c_2 onValueChange, int changedBits, int defaultBits) {
        this.label = label;
        this.description = description;
        this.tag = tag;
        this.style = trailing;
        // Constructor parameter names differ from the fields they fill: trailing becomes style,
        // error becomes enabled and onValueChange becomes content.
        this.enabled = error;
        this.content = onValueChange;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        // Bit 0 is set before b_2.D, so changedBits 6 is passed in as 7. defaultBits goes through
        // unchanged.
        int changed = androidx.compose.runtime.b_2.D(this.changedBits | 1);
        String label = this.label;
        String description = this.description;
        String tag = this.tag;
        ComposeUi.ProviderFields(label, description, tag, this.style, this.enabled, this.content, composer,
                changed, this.defaultBits);
        return Y3.y_2.a;
    }
}
