package D2;

/**
 * A no-argument callback chosen by kind: 8 closes the activity it holds (the QR scanner's close
 * button).
 */
public final class e_2 implements m4.a_2 {
    public final int kind;
    public final Object target;

    public e_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 8:
                ((android.app.Activity) this.target).finish();
                return Y3.y_2.a;
            default:
                throw new IllegalArgumentException("D2.e_2 kind " + this.kind);
        }
    }
}
