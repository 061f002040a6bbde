// Stand-in for R8's g5.h: SnakeYAML's SafeConstructor (the constructor the app builds its Yaml
// with; which of SafeConstructor and Constructor R8 named g5.h is not visible in the first commit,
// and the app reads only plain YAML). Properties as the first commit reads them: m =
// getLoadingConfig, h = propertyUtils, i = explicitPropertyUtils, j = allowDuplicateKeys,
// k = wrappedToRootException, l = typeDefinitions; and BaseConstructor's members of g5.b_2. The
// private members are reached by reflection.
package g5;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.constructor.BaseConstructor;
import org.yaml.snakeyaml.constructor.Construct;
import org.yaml.snakeyaml.constructor.SafeConstructor;
import org.yaml.snakeyaml.introspector.PropertyUtils;

public class h_2 extends SafeConstructor implements b_2 {
    private static final Field EXPLICIT_PROPERTY_UTILS = field("explicitPropertyUtils");
    private static final Field CONSTRUCTED_OBJECTS = field("constructedObjects");
    private static final Field RECURSIVE_OBJECTS = field("recursiveObjects");
    private static final Method FILL_RECURSIVE;

    static {
        try {
            FILL_RECURSIVE = BaseConstructor.class.getDeclaredMethod("fillRecursive");
            FILL_RECURSIVE.setAccessible(true);
        } catch (NoSuchMethodException e) {
            throw new LinkageError("BaseConstructor.fillRecursive", e);
        }
    }

    public h_2(d5.d_2 options) {
        // When options is null this falls back to a default LoaderOptions, whereas SnakeYAML's
        // BaseConstructor throws a NullPointerException for null LoaderOptions.
        super(options != null ? options.real : new LoaderOptions());
    }

    // ---- properties ----

    /** getLoadingConfig(). */
    public d5.d_2 getM() {
        return d5.d_2.of(getLoadingConfig());
    }

    /** propertyUtils. */
    public Object getH() {
        return getPropertyUtils();
    }

    /** setPropertyUtils(propertyUtils). */
    public void setH(Object propertyUtils) {
        setPropertyUtils((PropertyUtils) propertyUtils);
    }

    /** explicitPropertyUtils. */
    public boolean getI() {
        return isExplicitPropertyUtils();
    }

    public void setI(boolean explicit) {
        try {
            EXPLICIT_PROPERTY_UTILS.setBoolean(this, explicit);
        } catch (IllegalAccessException e) {
            throw new LinkageError("BaseConstructor.explicitPropertyUtils", e);
        }
    }

    /** allowDuplicateKeys. */
    public boolean getJ() {
        return isAllowDuplicateKeys();
    }

    public void setJ(boolean allow) {
        setAllowDuplicateKeys(allow);
    }

    /** wrappedToRootException. */
    public boolean getK() {
        return isWrappedToRootException();
    }

    public void setK(boolean wrapped) {
        setWrappedToRootException(wrapped);
    }

    /** typeDefinitions. */
    public Map<Class<?>, org.yaml.snakeyaml.TypeDescription> getL() {
        return typeDefinitions;
    }

    // ---- g5.b_2 ----

    /** constructObject(node). */
    @Override
    public Object a(n5.d_2 node) {
        return constructObject(node == null ? null : node.real());
    }

    /** fillRecursive(). */
    @Override
    public void b() {
        try {
            FILL_RECURSIVE.invoke(this);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new LinkageError("BaseConstructor.fillRecursive", e);
        }
    }

    /** yamlConstructors, its Constructs seen as g5.c_2 (writes hand the real Construct on). */
    @Override
    public Map<Object, c_2> getB() {
        Map<org.yaml.snakeyaml.nodes.Tag, Construct> real = yamlConstructors;
        return new AbstractMap<Object, c_2>() {
            @Override
            public c_2 get(Object key) {
                return c_2.of(real.get(key));
            }

            @Override
            public boolean containsKey(Object key) {
                return real.containsKey(key);
            }

            @Override
            public c_2 put(Object key, c_2 value) {
                return c_2.of(real.put((org.yaml.snakeyaml.nodes.Tag) key, value == null ? null : value.real()));
            }

            @Override
            public Set<Map.Entry<Object, c_2>> entrySet() {
                return new AbstractSet<Map.Entry<Object, c_2>>() {
                    @Override
                    public Iterator<Map.Entry<Object, c_2>> iterator() {
                        Iterator<Map.Entry<org.yaml.snakeyaml.nodes.Tag, Construct>> it = real.entrySet().iterator();
                        return new Iterator<Map.Entry<Object, c_2>>() {
                            @Override
                            public boolean hasNext() {
                                return it.hasNext();
                            }

                            @Override
                            public Map.Entry<Object, c_2> next() {
                                Map.Entry<org.yaml.snakeyaml.nodes.Tag, Construct> e = it.next();
                                // Entries of this view are immutable, so setValue throws
                                // UnsupportedOperationException, unlike entries of the real
                                // yamlConstructors HashMap, which write through. Each read wraps
                                // the stored Construct in a fresh c_2.
                                return new AbstractMap.SimpleImmutableEntry<>(e.getKey(), c_2.of(e.getValue()));
                            }

                            @Override
                            public void remove() {
                                it.remove();
                            }
                        };
                    }

                    @Override
                    public int size() {
                        return real.size();
                    }
                };
            }
        };
    }

    /** constructedObjects. */
    @Override
    public Map<?, ?> getD() {
        return (Map<?, ?>) read(CONSTRUCTED_OBJECTS);
    }

    /** recursiveObjects. */
    @Override
    public Set<?> getE() {
        return (Set<?>) read(RECURSIVE_OBJECTS);
    }

    private Object read(Field field) {
        try {
            return field.get(this);
        } catch (IllegalAccessException e) {
            throw new LinkageError("BaseConstructor." + field.getName(), e);
        }
    }

    private static Field field(String name) {
        try {
            Field field = BaseConstructor.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new LinkageError("BaseConstructor." + name, e);
        }
    }
}
