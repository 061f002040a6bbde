/*
 * The single success value of ResultType; the private constructor keeps INSTANCE unique.
 */
package app.tunnel;

public final class SuccessResult implements ResultType {
    public static final SuccessResult INSTANCE = new SuccessResult();

    private SuccessResult() {
    }

    @Override
    public String toString() {
        return "Success";
    }
}
