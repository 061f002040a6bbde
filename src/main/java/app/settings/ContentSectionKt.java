package app.settings;

/** The content section composable that ContentSectionContent replays. */
public final class ContentSectionKt {
    private ContentSectionKt() {
    }

    /** Draws the part of content at index. */
    public static void ContentSection(ContentSectionBody content, int index, androidx.compose.runtime.n_2 composer, int changed) {
        content.body.i(Integer.valueOf(index), composer, Integer.valueOf(changed));
    }
}
