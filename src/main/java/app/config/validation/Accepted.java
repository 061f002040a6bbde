package app.config.validation;

/** The outbound's leg is protected by its protocol or its stream security. */
public final class Accepted implements ParseResult {
    public static final Accepted INSTANCE = new Accepted();

    private Accepted() {
    }

    @Override
    public String toString() {
        return "Accepted";
    }
}
