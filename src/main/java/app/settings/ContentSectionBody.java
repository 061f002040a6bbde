package app.settings;

/**
 * A section of screen content drawn part by part: body draws the part at an index (index, composer,
 * changed flags).
 */
public final class ContentSectionBody {
    public final m4.f_2 body;

    public ContentSectionBody(m4.f_2 body) {
        this.body = body;
    }
}
