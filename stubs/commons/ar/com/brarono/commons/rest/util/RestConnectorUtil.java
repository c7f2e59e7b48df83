// Stand-in for the outside library ar.com.brarono.commons, which cannot be had here: only the
// members this project calls.
package ar.com.brarono.commons.rest.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class RestConnectorUtil {

    /** The value of an Authorization header with Basic credentials. */
    public static String getBasicAuthHeader(String user, String pass) {
        return "Basic " + Base64.getEncoder().encodeToString((user + ":" + pass).getBytes(StandardCharsets.UTF_8));
    }
}
