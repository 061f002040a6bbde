/*
 * Stores a section body and its index, and on each k call casts the first argument and forwards
 * both values to ContentSectionKt.ContentSection.
 */
package app.settings;

public final class ContentSectionContent implements m4.e_2 {
    public final ContentSectionBody content;
    public final int index;

    public ContentSectionContent(ContentSectionBody contentSectionContent2, int index, int ignored) {
        this.content = contentSectionContent2;
        this.index = index;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        // The flags come from D(49), not from the second argument, which is never read here.
        int changedFlags = androidx.compose.runtime.b_2.D(49);
        ContentSectionKt.ContentSection(this.content, this.index, composer, changedFlags);
        return Y3.y_2.a;
    }
}
