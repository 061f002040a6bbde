package config;

/**
 * A HEV config file that could not be written and could not be removed afterwards: carries the
 * path of the file left behind and the failure that interrupted the write.
 */
public final class ConfigCleanupException extends Exception {
    public final String path;

    public ConfigCleanupException(String path, Throwable cause) {
        super("Cannot remove unfinished HEV config " + path, cause);
        this.path = path;
    }
}
