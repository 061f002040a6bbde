// Stand-in for okhttp3.Request under the first commit's renamed O4.Request; it is an O4.t_2.
package O4;

public class Request extends t_2 {
    public Request(okhttp3.Request real) {
        super(real);
    }
}
