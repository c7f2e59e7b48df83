// Stand-in for the outside library ar.com.brarono.commons, which cannot be had here: only the
// members this project calls.
package ar.com.brarono.commons.rest.core;

import javax.ws.rs.client.Invocation;

/** Adds the headers of a request before {@link RestConnector} sends it. */
public interface RestSecurityManager {

    Invocation.Builder addHeaders(Invocation.Builder builder) throws RestConnectorException;

    boolean getDisableHTTPSErrors();

    /** Whether an unauthorized reply may be sent again; this replacement never retries. */
    default boolean retryOnUnauthorized() {
        return false;
    }
}
