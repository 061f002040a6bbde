// Stand-in for app.di.ClassKeyedMap, a name the decompiled code gives dagger.internal.LazyClassKeyMap
// (see X3.ClassKeyedMap).
package app.di;

import java.util.Map;

public class ClassKeyedMap extends X3.ClassKeyedMap {
    public ClassKeyedMap(Map classNameKeyedMap) {
        super(classNameKeyedMap);
    }
}
