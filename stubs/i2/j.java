// Stand-in for R8's i2.j: androidx.emoji2.text.EmojiCompat (wraps the real instance; a = get,
// c = getLoadState, h = registerInitCallback).
package i2;

import androidx.emoji2.text.EmojiCompat;

public final class j {
    public final EmojiCompat real;

    private j(EmojiCompat real) {
        this.real = real;
    }

    /** EmojiCompat.get(). */
    public static j a() {
        return new j(EmojiCompat.get());
    }

    /** getLoadState(). */
    public int c() {
        return real.getLoadState();
    }

    /** registerInitCallback(callback). */
    public void h(EmojiCompat.InitCallback callback) {
        real.registerInitCallback(callback);
    }
}
