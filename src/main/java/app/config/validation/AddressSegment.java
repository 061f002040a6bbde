package app.config.validation;

/** One step into a nested XHTTP settings object: its downloadSettings or its extra. */
public enum AddressSegment {
    DOWNLOAD, EXTRA
}
