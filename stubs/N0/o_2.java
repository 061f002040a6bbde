// Stand-in for R8's N0.o: lambdas of androidx.compose.ui.focus that R8 merged into one class, built with
// their arity and told apart by kind. Kind 3 is FocusRequester.focus's { it.requestFocus() }.
package N0;

import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.focus.FocusTransactionsKt;
import kotlin.jvm.functions.Function1;

public final class o_2 implements Function1<Object, Object> {
    private final int kind;

    public o_2(int arity, int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node) {
        switch (kind) {
            case 3:
                return FocusTransactionsKt.requestFocus((FocusTargetNode) node);
            default:
                throw new IllegalArgumentException("N0.o kind " + kind);
        }
    }
}
