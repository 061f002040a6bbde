/*
 * Exposes HomeViewModel.runSpeedTest as a no-argument callback, built as a function reference
 * tagged with a kind.
 */
package actions;

import app.home.HomeViewModel;

/** A no-argument reference to a HomeViewModel method, chosen by kind: 5 is runSpeedTest. */
public final class HomeActionRef extends n4.i_2 implements m4.a_2 {
    public final int kind;

    public HomeActionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object b() {
        // Only kind 5 runs the speed test. Any other kind throws, so callers must pass kind 5 and
        // a HomeViewModel receiver.
        if (this.kind == 5) {
            ((HomeViewModel) this.receiver).runSpeedTest();
            return Y3.y_2.a;
        }
        throw new IllegalArgumentException("actions.HomeActionRef kind " + this.kind);
    }
}
