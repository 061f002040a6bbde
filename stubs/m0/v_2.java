// Stand-in for R8's m0.v: the Saver class androidx.compose.runtime.saveable.SaverKt.Saver(save,
// restore) makes (S = its restore function). This holds a real Saver and is one itself, handing
// save and restore on to it.
package m0;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class v_2 implements Saver<Object, Object> {
    public final Saver real;
    /** restore. */
    public final Function1<Object, Object> S;

    public v_2(Saver real) {
        this.real = real;
        this.S = value -> real.restore(value);
    }

    @Override
    public Object save(SaverScope scope, Object value) {
        return real.save(scope, value);
    }

    @Override
    public Object restore(Object value) {
        return real.restore(value);
    }
}
