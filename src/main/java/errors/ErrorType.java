package errors;

/**
 * What failed in a poll: the snapshot or an update (sync), and whether the backend refused the
 * token.
 */
public enum ErrorType {
    SNAPSHOT_AUTH_ERROR,
    SNAPSHOT_ERROR,
    SYNC_AUTH_ERROR,
    SYNC_ERROR
}
