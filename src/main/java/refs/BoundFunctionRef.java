package refs;

import app.dallavex.android.data.model.Server;
import app.home.HomeViewModel;

/**
 * Bound one-argument references on the app's objects (Kotlin's FunctionReferenceImpl, the target
 * told apart by kind); kind 9 is HomeViewModel::connectToServer.
 */
@SuppressWarnings("rawtypes")
public final class BoundFunctionRef extends kotlin.jvm.internal.FunctionReferenceImpl implements m4.c_2 {
    public final int kind;

    public BoundFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object o(Object value) {
        if (kind == 9) {
            ((HomeViewModel) this.receiver).connectToServer((Server) value);
            return Y3.y_2.a;
        }
        throw new IllegalStateException("BoundFunctionRef kind " + kind);
    }
}
