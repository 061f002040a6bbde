// Stand-in for R8's L4.m: a class R8 merged from several Kotlin lambdas, told apart by the int.
// Kind 8 is CameraX's ProcessCameraProvider.getInstance lambda "{ sAppInstance }" (gives the
// process-wide provider whatever the initialisation result is). Kind 24 is ConnectVpnUseCase's
// joinToString transform of a caller's stack frame (class, method and line).
package L4;

public final class m_2 implements m4.c_2 {
    public final int kind;

    public m_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object o(Object input) {
        if (kind == 24) {
            StackTraceElement frame = (StackTraceElement) input;
            return frame.getClassName() + "." + frame.getMethodName() + ":" + frame.getLineNumber();
        }
        if (kind != 8) {
            throw new UnsupportedOperationException("L4.m_2 kind " + kind);
        }
        return S.g_2.b;
    }
}
