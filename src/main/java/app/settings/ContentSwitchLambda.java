/*
 * Composable lambda object that renders one of two screens around a stored nullary function.
 * Variant 0 passes it to ServerComponentsKt.AddButton, and any other variant passes it to
 * SharedHelpers.splashScreen, each with flags from b_2.D(1).
 */
package app.settings;

import app.media.util.SharedHelpers;
import kotlin.Unit;

public final class ContentSwitchLambda implements m4.e_2 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 content;

    public ContentSwitchLambda(kotlin.jvm.functions.Function0 nullaryFunction, int i, int i2) {
        this.variant = i2;
        this.content = nullaryFunction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        ((Number) obj2).intValue();
        // The variant comes from the last constructor int: only 0 picks AddButton, and every other
        // value, such as 1, falls to the default branch.
        switch (this.variant) {
            case 0:
                ServerComponentsKt.AddButton(this.content, composer, androidx.compose.runtime.b_2.D(1));
                break;
            default:
                SharedHelpers.splashScreen(this.content, composer, androidx.compose.runtime.b_2.D(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
