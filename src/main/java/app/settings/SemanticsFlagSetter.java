package app.settings;

/**
 * Semantics block applied to a p1.j receiver. Both kinds pass value to p1.r_2.f. Kind 0 also calls
 * p1.r_2.e with 4, while any other kind stops after the first call.
 */
public final class SemanticsFlagSetter implements m4.c_2 {
    public final int kind;
    public final boolean value;

    public SemanticsFlagSetter(int i3, boolean z2) {
        this.kind = i3;
        this.value = z2;
    }

    @Override
    public final Object o(Object obj) {
        int i3 = this.kind;
        p1.j semanticsReceiver = (p1.j) obj;
        // Any kind other than 0 takes the default branch, so only kind 0 adds the second call.
        switch (i3) {
            case 0:
                n4.k_2.e(semanticsReceiver, "$this$semantics");
                p1.r_2.f(semanticsReceiver, this.value);
                p1.r_2.e(semanticsReceiver, 4);
                return Y3.y_2.a;
            default:
                n4.k_2.e(semanticsReceiver, "$this$semantics");
                p1.r_2.f(semanticsReceiver, this.value);
                return Y3.y_2.a;
        }
    }
}
