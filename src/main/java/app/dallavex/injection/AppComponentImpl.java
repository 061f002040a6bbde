/*
 * Exposes the view model class names this component may create, as a read-only map from each name
 * to TRUE wrapped in a ClassKeyedMap.
 */
package app.dallavex.injection;

import java.util.Collections;
import java.util.Map;

import app.di.ClassKeyedMap;
import app.di.MapBuilder;
import app.generated.GeneratedComponent;
import app.viewmodel.FactoryKey;
import app.viewmodel.ViewModelKeys;

public final class AppComponentImpl implements BooleanTrueContinuation, ViewModelKeys, FactoryKey, GeneratedComponent {
    public final SingletonCImpl singletonCImpl;
    public final ViewModelCImpl viewModelComponent;

    public AppComponentImpl(SingletonCImpl singletonCImpl, ViewModelCImpl viewModelComponent) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelComponent = viewModelComponent;
    }

    // Keys are the class names of the view models this activity can create.
    public final ClassKeyedMap viewModelKeys() {
        MapBuilder builder = new MapBuilder(0);
        Boolean trueValue = Boolean.TRUE;
        builder.put(trueValue, "app.home.HomeViewModel");
        builder.put(trueValue, "app.home.M0");
        builder.put(trueValue, "app.home.SettingsViewModel");
        Map entries = builder.entries;
        // An empty builder would give the shared empty map. With the three names above the builder
        // is non-empty, so callers get an unmodifiable view they cannot change.
        Map map = entries.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(entries);
        return new ClassKeyedMap(map);
    }
}
