/*
 * Unchecked exception for failed requests. Its four constructors only forward to RuntimeException,
 * so callers need not declare or catch it.
 */
package ru.zaldanix.radiovera.network.api;

public class RequestException extends RuntimeException {

    public RequestException() {
        super();
    }

    public RequestException(String message) {
        super(message);
    }

    public RequestException(String message, Throwable cause) {
        super(message, cause);
    }

    public RequestException(Throwable cause) {
        super(cause);
    }
}
