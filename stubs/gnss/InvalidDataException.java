// Stand-in for a library internal (an exception for invalid data).
package gnss;

public class InvalidDataException extends Exception {
    public InvalidDataException(String message) {
        super(message);
    }

    public static InvalidDataException create(Throwable cause, String message) {
        return new InvalidDataException(message);
    }
}
