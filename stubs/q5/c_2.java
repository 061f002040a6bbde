// Stand-in for R8's q5.c: SnakeYAML's Representer (with default DumperOptions), seen through
// q5.b_2. The maps a and b are the real representer's own; explicitPropertyUtils is private, so it
// is reached by reflection.
package q5;

import java.lang.reflect.Field;
import java.util.Map;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.introspector.PropertyUtils;
import org.yaml.snakeyaml.representer.BaseRepresenter;
import org.yaml.snakeyaml.representer.Representer;

/**
 * Exposes a SnakeYAML Representer built with default DumperOptions through b_2; each accessor
 * forwards to the representer, and setF writes the private explicitPropertyUtils field by
 * reflection, with the Field opened once at class load.
 */
public class c_2 extends Representer implements b_2 {
    private static final Field EXPLICIT_PROPERTY_UTILS;

    static {
        try {
            EXPLICIT_PROPERTY_UTILS = BaseRepresenter.class.getDeclaredField("explicitPropertyUtils");
            EXPLICIT_PROPERTY_UTILS.setAccessible(true);
        } catch (NoSuchFieldException e) {
            throw new LinkageError("BaseRepresenter.explicitPropertyUtils", e);
        }
    }

    public c_2() {
        super(new DumperOptions());
    }

    @Override
    @SuppressWarnings("rawtypes")
    public Map getA() {
        return representers;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public Map getB() {
        return multiRepresenters;
    }

    @Override
    public DumperOptions.ScalarStyle getC() {
        return getDefaultScalarStyle();
    }

    @Override
    public void setC(DumperOptions.ScalarStyle style) {
        setDefaultScalarStyle(style);
    }

    @Override
    public DumperOptions.FlowStyle getD() {
        return getDefaultFlowStyle();
    }

    @Override
    public void setD(DumperOptions.FlowStyle style) {
        setDefaultFlowStyle(style);
    }

    @Override
    public Object getE() {
        return getPropertyUtils();
    }

    @Override
    public void setE(Object propertyUtils) {
        setPropertyUtils((PropertyUtils) propertyUtils);
    }

    @Override
    public boolean getF() {
        return isExplicitPropertyUtils();
    }

    @Override
    public void setF(boolean explicit) {
        try {
            EXPLICIT_PROPERTY_UTILS.setBoolean(this, explicit);
        } catch (IllegalAccessException e) {
            throw new LinkageError("BaseRepresenter.explicitPropertyUtils", e);
        }
    }
}
