/*
 * Lets serialization code reject bad input in one call that throws IllegalArgumentException.
 */
package unnamed;

public abstract class SerializationErrors {

    /**
     * Always throws IllegalArgumentException with the given message.
     */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
