// Stand-in for payload.RequestPayload (an R8 class under a new name): okhttp3.RequestBody; of(real)
// gives a real body this type.
package payload;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public abstract class RequestPayload extends RequestBody {
    /** The value itself when it already has this type, else a body that hands every call on to it. */
    public static RequestPayload of(RequestBody real) {
        if (real == null || real instanceof RequestPayload) {
            return (RequestPayload) real;
        }
        return new RequestPayload() {
            @Override
            public MediaType contentType() {
                return real.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return real.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                real.writeTo(sink);
            }
        };
    }
}
