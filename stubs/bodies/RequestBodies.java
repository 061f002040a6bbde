// Stand-in for bodies.RequestBodies, a name the decompiled code gives okhttp3.RequestBody's
// companion (create(content, contentType), the String.toRequestBody(contentType) form).
package bodies;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class RequestBodies {
    private RequestBodies() {
    }

    /** RequestBody.create(content, contentType). */
    public static RequestBody create(String content, MediaType contentType) {
        return RequestBody.create(content, contentType);
    }
}
