package app.config;

/**
 * A server's profile as its fingerprint sees it: the protocol (by id) and the profile's config
 * text (SharedHelpers.profileFingerprint hashes the two, split by a zero byte).
 */
public final class ServerProfile {
    public final Protocol protocol;
    public final String config;

    public ServerProfile(Protocol protocol, String config) {
        this.protocol = protocol;
        this.config = config;
    }

    /** A profile's protocol, named by its id. */
    public static final class Protocol {
        public final String id;

        public Protocol(String id) {
            this.id = id;
        }
    }
}
