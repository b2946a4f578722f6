package result;

/**
 * The contract that a ResultHolder keeps beside its callback.
 */
public interface ResultContract {
}
