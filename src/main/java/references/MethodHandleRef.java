package references;

import app.tunnel.XraySessionManager;

/**
 * R8's merged class of the app's bound callable references (Kotlin's FunctionReferenceImpl with
 * the target told apart by kind); only the kind the first commit builds under this name is here:
 * 4 is XraySessionManager::packagedAssetIdentitySha256, 7 is HomeViewModel::fastConnect.
 */
@SuppressWarnings("rawtypes")
public final class MethodHandleRef extends kotlin.jvm.internal.FunctionReferenceImpl implements m4.a_2 {
    public final int kind;

    public MethodHandleRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (kind == 4) {
            return ((XraySessionManager) this.receiver).packagedAssetIdentitySha256();
        }
        if (kind == 7) {
            ((app.home.HomeViewModel) this.receiver).fastConnect();
            return Y3.y_2.a;
        }
        throw new IllegalStateException("MethodHandleRef kind " + kind);
    }
}
