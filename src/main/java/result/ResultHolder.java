/*
 * Pairs a result contract with the callback that receives its result; both are fixed at
 * construction.
 */
package result;

import handlers.ResultCallback;

public final class ResultHolder {
    public final ResultCallback callback;
    public final ResultContract contract;


    public ResultHolder(ResultContract contract, ResultCallback callback) {
        this.contract = contract;
        this.callback = callback;
    }
}
