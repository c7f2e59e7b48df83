// Stand-in for the outside library ar.com.brarono.commons, which cannot be had here: only the
// members this project calls.
package ar.com.brarono.commons.rest.core;

/** Where a {@link RestConnector} sends its requests. */
public class RestConnectorEnvironment {

    private String baseUrl;

    public RestConnectorEnvironment() {
    }

    public RestConnectorEnvironment(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
