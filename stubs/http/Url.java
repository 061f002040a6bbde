// Stand-in for okhttp3.HttpUrl under the first commit's renamed http.Url; it is an O4.n_2.
package http;

public class Url extends O4.n_2 {
    public Url(okhttp3.HttpUrl real) {
        super(real);
    }
}
