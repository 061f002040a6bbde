package app.ondemand;

/** Kind of the underlying network an On-Demand rule or pause refers to ("KIND:handle" keys). */
public enum NetworkKind {
    WIFI,
    CELLULAR,
    OTHER
}
