// Stand-in for R8's q5.b: SnakeYAML's BaseRepresenter as the first commit reads it (q5.c_2
// implements it over the real representer). a = representers, b = multiRepresenters,
// c = defaultScalarStyle, d = defaultFlowStyle, e = propertyUtils, f = explicitPropertyUtils.
package q5;

import java.util.Map;
import org.yaml.snakeyaml.DumperOptions;

public interface b_2 {
    @SuppressWarnings("rawtypes")
    Map getA();

    @SuppressWarnings("rawtypes")
    Map getB();

    DumperOptions.ScalarStyle getC();

    void setC(DumperOptions.ScalarStyle style);

    DumperOptions.FlowStyle getD();

    void setD(DumperOptions.FlowStyle style);

    Object getE();

    void setE(Object propertyUtils);

    boolean getF();

    void setF(boolean explicit);
}
