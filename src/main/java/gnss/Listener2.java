package gnss;

/**
 * Callback interface receiving one ResultData per call and returning nothing.
 */
public interface Listener2 {

    /**
     * Called with a result.
     *
     * @param result the result
     */
    void onResult(ResultData result);
}
