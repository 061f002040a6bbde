package app.scroll;

import androidx.compose.foundation.relocation.BringIntoViewParent;
import androidx.compose.foundation.relocation.BringIntoViewResponder_androidKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.DelegatableNode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/**
 * The parent used when no ancestor node scrolls: Compose's default, which asks the hosting
 * Android view to bring the rectangle on screen.
 */
public final class DefaultScrollIntoViewParent implements ScrollIntoViewParent {
    private final BringIntoViewParent parent;

    public DefaultScrollIntoViewParent(DelegatableNode node) {
        this.parent = BringIntoViewResponder_androidKt.defaultBringIntoViewParent(node);
    }

    @Override
    public Object bringChildIntoView(LayoutCoordinates childCoordinates, Function0<Rect> boundsProvider, Continuation<? super Unit> continuation) {
        return parent.bringChildIntoView(childCoordinates, boundsProvider, continuation);
    }
}
