// Stand-in for R8's i2.v: androidx.emoji2.text.TypefaceEmojiRasterizer, one emoji of a metadata
// repo (app.core.MultiKindHolder kind 10, the merged MetadataRepo: valueR = its MetadataList). The
// real class's constructor is package-private and takes a real MetadataRepo, so a plain stand-in:
// b = getMetadataItem.
package i2;

public final class v_2 {
    /** The metadata repo (app.core.MultiKindHolder kind 10). */
    public final app.core.MultiKindHolder repo;
    /** The index of this emoji in the repo's metadata list. */
    public final int index;

    public v_2(app.core.MultiKindHolder repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    /** getMetadataItem(): the MetadataItem table of this emoji. */
    public j2.b_2 b() {
        return ((j2.b_2) repo.valueR).list(index);
    }

    /** getCodepointAt(index). */
    public int getCodepointAt(int codepointIndex) {
        return b().codepoints(codepointIndex);
    }
}
