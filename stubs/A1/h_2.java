// Stand-in for R8's A1.h: the EmojiCompat.InitCallback that Compose's emoji status (DefaultImpl,
// merged into A1.DelegatingHolder) registers: on success the pending state turns true and the
// holder's load state becomes a fixed true; on failure the load state becomes a fixed false.
package A1;

import androidx.emoji2.text.EmojiCompat;

public final class h_2 extends EmojiCompat.InitCallback {
    public final androidx.compose.runtime.X_2 loaded;
    public final DelegatingHolder owner;

    public h_2(androidx.compose.runtime.X_2 loaded, DelegatingHolder owner) {
        this.loaded = loaded;
        this.owner = owner;
    }

    @Override
    public void onInitialized() {
        loaded.setValue(true);
        owner.delegate = new m_2(true);
    }

    @Override
    public void onFailed(Throwable throwable) {
        owner.delegate = new m_2(false);
    }
}
