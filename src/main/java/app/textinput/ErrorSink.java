package app.textinput;

/**
 * The type of AppUtils' shared instance slot (AppUtils.instance). The first commit calls no member
 * of it.
 */
public interface ErrorSink {
}
