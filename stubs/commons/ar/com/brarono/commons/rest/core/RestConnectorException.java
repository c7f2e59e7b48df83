// Stand-in for the outside library ar.com.brarono.commons, which cannot be had here: only the
// members this project calls.
package ar.com.brarono.commons.rest.core;

/** A reply with a status other than 2xx, with its error body when it could be read. */
public class RestConnectorException extends Exception {

    private final int status;
    private final Object entityError;

    public RestConnectorException(int status, String message, Object entityError) {
        super(message);
        this.status = status;
        this.entityError = entityError;
    }

    public int getStatus() {
        return status;
    }

    public Object getEntityError() {
        return entityError;
    }
}
