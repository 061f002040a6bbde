/*
 * A failed speed test as a SpeedTestState value whose equality, hash and toString all depend on
 * message alone.
 */
package speedtest;

import app.tellario.presentation.SpeedTestState;

/**
 * A failed speed test; the card shows message as it is.
 */
public final class ErrorState implements SpeedTestState {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ErrorState && java.util.Objects.equals(this.message, ((ErrorState) other).message);
    }

    @Override
    public int hashCode() {
        // A null message hashes to 0, which agrees with equals treating two errors with null
        // messages as equal.
        return this.message == null ? 0 : this.message.hashCode();
    }

    @Override
    public String toString() {
        return "Error(message=" + this.message + ")";
    }
}
