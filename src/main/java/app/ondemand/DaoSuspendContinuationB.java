package app.ondemand;

// Continuation for the suspending PreferenceReader.emit call
public final class DaoSuspendContinuationB extends e4.c_2 {
    public final PreferenceReader dao;
    public Object result;
    public int label;

    public DaoSuspendContinuationB(PreferenceReader preferenceReader, c4.c_2 continuation) {
        super(continuation);
        this.dao = preferenceReader;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Resuming re-enters emit with this continuation; the sign bit on label marks a resume, not a
        // first call.
        this.label |= Integer.MIN_VALUE;
        return this.dao.emit(null, this);
    }
}
