/*
 * Turns a message and cause into an unchecked exception thrown at the call site.
 */
package unnamed;

public abstract class ErrorHelper {

    /**
     * Always throws; the message and cause reach the caller unchanged.
     */
    public static void fail(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
