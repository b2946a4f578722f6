package result;

import handlers.ResultCallback;

/**
 * Holds a contract and its callback together, fixed at construction.
 */
public final class ResultHolder {
    public final ResultCallback callback;
    public final ResultContract contract;


    public ResultHolder(ResultContract callbackCompat, ResultCallback callback) {
        this.contract = callbackCompat;
        this.callback = callback;
    }
}
