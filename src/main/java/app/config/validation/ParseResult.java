package app.config.validation;

/** Whether an outbound's leg is protected end to end: Accepted, or Rejected at some terminal. */
public interface ParseResult {
}
