package handlers;

/**
 * The callback that a ResultHolder keeps beside its contract.
 */
public interface ResultCallback {
}
