// Stand-in for okhttp3.HttpUrl.Builder under the first commit's renamed http.UrlBuilder.
package http;

import okhttp3.HttpUrl;

public class UrlBuilder {
    public final HttpUrl.Builder real = new HttpUrl.Builder();

    public UrlBuilder parse(O4.n_2 base, String input) {
        real.parse$okhttp(base == null ? null : base.real, input);
        return this;
    }

    public Url build() {
        return new Url(real.build());
    }
}
