package app.paths;

/**
 * Outlined start of an icon path: a new path builder that has moved to (x, y).
 */
public final class PathHelpers {
    private PathHelpers() {
    }

    public static E.E0_2 startAt(float x, float y) {
        E.E0_2 path = new E.E0_2(2, (byte) 0);
        path.p(x, y);
        return path;
    }
}
