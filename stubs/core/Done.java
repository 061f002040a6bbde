// Stand-in for a renamed kotlin.Unit (R8 Y3.y): INSTANCE is Unit.INSTANCE itself.
package core;

public final class Done {
    private Done() {
    }

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
