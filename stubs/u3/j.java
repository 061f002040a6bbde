// Stand-in for R8's u3.j: com.google.zxing.Reader (a = decode(image, hints)).
package u3;

import java.util.Map;

public interface j {
    l_2 a(b_2 image, Map hints) throws c_2, e_2, h_2;

    void reset();
}
