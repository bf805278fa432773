package api;

import common.Result;

/**
 * The pending result of a call, set once it is known.
 */
public class ResultHolder {
    public Result result;

    public void setResult(Result result) {
        this.result = result;
    }
}
