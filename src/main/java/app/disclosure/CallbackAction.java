/*
 * One Function1 serves several UI callbacks: kind selects the branch in invoke, and state is the
 * Compose state that branch reads or writes. Kind 0 runs a stored action after an activity result.
 * Kinds 1, 2, 3, 6 and any other value write a name or string into the state. Kind 4 writes a
 * focus flag, and kind 5 sets a graphics layer's alpha from the state.
 */
package app.disclosure;

import kotlin.Unit;

import android.graphics.Bitmap;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import app.connection.WidgetClickAction;


import androidx.compose.ui.focus.FocusState;

import app.settings.NavigationCallbacks;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackAction implements m4.c_2 {
    public final MutableState state;
    /**
     * Chooses the branch in invoke; any value outside 0 to 6 falls to the default branch, which
     * expects a String.
     */
    public final int kind;

    public CallbackAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    /** Function1's invoke under R8's name (the settings screens call it as m4.c_2). */
    @Override
    public final Object o(Object object) {
        return invoke(object);
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                ActivityResult result = (ActivityResult)object;
                Intrinsics.checkNotNullParameter((Object)result, (String)"result");
                MutableState mutableState = this.state;
                // The pending action is read and cleared before the result is checked. It
                // therefore runs at most once, and a cancelled activity still drops it.
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0)mutableState.getValue();
                mutableState.setValue(null);
                // -1 is Activity.RESULT_OK; any other result code only clears the action.
                if (result.getResultCode() == -1 && action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                WidgetClickAction next = (WidgetClickAction)object;
                Intrinsics.checkNotNullParameter((Object)next, (String)"next");
                // Stores the enum constant's name, so the state holds a String rather than the
                // constant.
                this.state.setValue(next.name());
                return Unit.INSTANCE;
            }
            case 2: {
                NavigationCallbacks it = (NavigationCallbacks)object;
                Intrinsics.checkNotNullParameter((Object)it, (String)"it");
                this.state.setValue(it.name());
                return Unit.INSTANCE;
            }
            case 3: {
                WidgetClickAction next = (WidgetClickAction)object;
                Intrinsics.checkNotNullParameter((Object)next, (String)"next");
                this.state.setValue(next.name());
                return Unit.INSTANCE;
            }
            case 4: {
                FocusState it = (FocusState)object;
                Intrinsics.checkNotNullParameter((Object)it, (String)"it");
                FocusState interactionState = (FocusState)it;
                // isFocused covers this node and getHasFocus also covers its children, so the
                // state is true when focus is anywhere inside.
                Boolean active = interactionState.isFocused() || interactionState.getHasFocus();
                this.state.setValue(active);
                return Unit.INSTANCE;
            }
            case 5: {
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope)object;
                Intrinsics.checkNotNullParameter((Object)graphicsLayer, (String)"$this$graphicsLayer");
                // The state holds a Bitmap or null: with a bitmap the layer alpha is 0.16, without
                // one 0.24.
                graphicsLayer.setAlpha((Bitmap)this.state.getValue() != null ? 0.16f : 0.24f);
                return Unit.INSTANCE;
            }
            case 6: {
                String it = (String)object;
                Intrinsics.checkNotNullParameter((Object)it, (String)"it");
                this.state.setValue(it);
                return Unit.INSTANCE;
            }
            default: {
                String it = (String)object;
                Intrinsics.checkNotNullParameter((Object)it, (String)"it");
                this.state.setValue(it);
                return Unit.INSTANCE;
            }
        }
    }
}
