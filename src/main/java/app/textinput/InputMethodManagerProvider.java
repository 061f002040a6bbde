package app.textinput;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * The initializer of the lazy InputMethodManager that {@link Holder} of kind 0 (made from a View)
 * keeps: the system's input method service, looked up through the view's context.
 */
public final class InputMethodManagerProvider implements Function0<Object> {
    public final int kind;
    public final Holder holder;

    public InputMethodManagerProvider(int kind, Holder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        if (kind != 0) {
            throw new IllegalStateException("InputMethodManagerProvider kind " + kind);
        }
        View view = (View) holder.primary;
        return view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
