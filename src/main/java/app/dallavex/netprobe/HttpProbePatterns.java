package app.dallavex.netprobe;


/**
 * Example: "HTTP/1.1 200 OK" matches, while "HTTP/2 200" and "HTTP/1.1 204" do not.
 */
public abstract class HttpProbePatterns {
    // Matches an HTTP/1.0 or HTTP/1.1 status line with code 200
    public static final kotlin.text.Regex HTTP_200_STATUS_REGEX = new kotlin.text.Regex("^HTTP/1\\.[01] 200(?: [\\x20-\\x7e]*)?$");
}
