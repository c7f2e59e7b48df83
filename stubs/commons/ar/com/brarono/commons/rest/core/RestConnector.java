// Stand-in for the outside library ar.com.brarono.commons, which cannot be had here: only the
// members this project calls. The HTTP work is done by the JAX-RS client (Jersey, with Jackson).
package ar.com.brarono.commons.rest.core;

import javax.ws.rs.ProcessingException;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.Invocation;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

/** Sends requests to the environment's base URL, with the headers of its security manager. */
public class RestConnector {

    private static final Client CLIENT = ClientBuilder.newClient();

    private final RestConnectorEnvironment environment;
    private final RestSecurityManager securityManager;

    public RestConnector(RestConnectorEnvironment environment, RestSecurityManager securityManager) {
        this.environment = environment;
        this.securityManager = securityManager;
    }

    /** GET baseUrl + path; the entity is not sent. */
    public Object genericGet(Object entity, Class<?> responseClass, Class<?> errorClass, String path)
            throws RestConnectorException {
        return read(request(path, MediaType.APPLICATION_JSON).get(), responseClass, errorClass);
    }

    /** POST the entity as JSON to baseUrl + path. */
    public Object genericPost(Object entity, Class<?> responseClass, Class<?> errorClass, String path)
            throws RestConnectorException {
        return read(request(path, MediaType.APPLICATION_JSON).post(Entity.json(entity)), responseClass, errorClass);
    }

    /** POST the entity as contentType to baseUrl + path, accepting accept. */
    public Object genericPost(Object entity, Class<?> responseClass, String path, String accept, String contentType)
            throws RestConnectorException {
        return read(request(path, accept).post(Entity.entity(entity, contentType)), responseClass, null);
    }

    private Invocation.Builder request(String path, String accept) throws RestConnectorException {
        return securityManager.addHeaders(CLIENT.target(environment.getBaseUrl() + path).request(accept));
    }

    private static Object read(Response response, Class<?> responseClass, Class<?> errorClass)
            throws RestConnectorException {
        try (response) {
            if (response.getStatusInfo().getFamily() == Response.Status.Family.SUCCESSFUL) {
                return response.readEntity(responseClass);
            }
            Object entityError = null;
            if (errorClass != null && response.hasEntity()) {
                try {
                    entityError = response.readEntity(errorClass);
                } catch (ProcessingException e) {
                    // not an error body of that class
                }
            }
            throw new RestConnectorException(response.getStatus(),
                    "HTTP " + response.getStatus() + " " + response.getStatusInfo().getReasonPhrase(), entityError);
        }
    }
}
