/*
 * Runs one of two deferred steps, chosen by kind, that hand a value to the $onCopy callback. The
 * two Object fields are cast according to kind, so their types must match the kind given to the
 * constructor.
 */
package app.settings;

import app.home.HomeViewModel;
import app.dallavex.android.data.model.ProviderCatalogRow;

public final class DeferredAction implements m4.a_2 {
    public final int kind;
    public final m4.c_2 $onCopy;
    public final Object $onClick;
    public final Object endpoint;

    public DeferredAction(m4.c_2 transform, Object obj, Object obj2, int i) {
        this.kind = i;
        $onCopy = transform;
        $onClick = obj;
        endpoint = obj2;
    }

    @Override
    public final Object b() {
        Y3.y_2 unit = Y3.y_2.a;
        switch (kind) {
            case 0:
                // Kind 0 wraps the view model and group row in a PingGroupAction and passes that
                // to $onCopy.
                $onCopy.o(new PingGroupAction((HomeViewModel) $onClick, (ProviderCatalogRow.ProviderGroup) endpoint));
                return unit;
            default:
                // Other kinds pass the HomeSource key to $onCopy and then set the state held in
                // endpoint to false.
                $onCopy.o(((HomeSource) $onClick).key);
                // static read kept for its class initialization
                v4.l_2 pattern = ScreenPatterns.pattern;
                Boolean b = Boolean.FALSE;
                ((androidx.compose.runtime.X_2) endpoint).setValue(b);
                return unit;
        }
    }
}
