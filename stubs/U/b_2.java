// Stand-in for R8's U.b: a class into which R8 merged several things. Its kind-numbered
// constructor is the app's own U.ProviderHelper (an okhttp3.Dns; kind 25: app/cache/WebpCache's
// background client, kind 26 and others: ProviderLogoLoader's logo client, each keeping only
// public addresses), so this extends it; its static o() is okhttp's
// Platform.Companion.isAndroid (ProviderHelper.isDalvikVm). Its other use (an EnumEntries type)
// belongs to its callers' area.
package U;

public final class b_2 extends ProviderHelper {
    public final int kind;

    private b_2() {
        super(0);
        this.kind = 0;
    }

    /** The lookup of the provider media clients, as ProviderHelper(kind) does it. */
    public b_2(int kind) {
        super(kind);
        this.kind = kind;
    }

    /** okhttp3.internal.platform.Platform.Companion.isAndroid(). */
    public static boolean o() {
        return okhttp3.internal.platform.Platform.Companion.isAndroid();
    }
}
