package app.effects;

import androidx.compose.runtime.DisposableEffectResult;

import app.qrscan.BindingPhase;
import app.qrscan.BindingState;

/**
 * What a DisposableEffect leaves behind; kind picks what dispose undoes. Kind 6 ends a camera
 * binding: under the lock the token moves on, so an attempt still in flight no longer counts, the
 * phase goes back to IDLE and a bound session is taken out; that session is then handed to the
 * binding's connector (which unbinds it) after the lock is released.
 */
public final class DisposeHandle implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public DisposeHandle(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 6: {
                BindingState binding = (BindingState) target;
                Object session;
                synchronized (binding.lock) {
                    session = binding.pending;
                    binding.pending = null;
                    binding.state = BindingPhase.IDLE;
                    binding.token = binding.token + 1L;
                }
                if (session != null) {
                    binding.connector.invoke(session);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("DisposeHandle kind " + kind);
        }
    }
}
