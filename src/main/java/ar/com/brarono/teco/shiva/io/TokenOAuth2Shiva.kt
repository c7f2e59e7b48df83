package ar.com.brarono.teco.shiva.io

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The token endpoint's OAuth2 / OpenID reply. Only the id token and its lifetime are read; the
 * other fields of the reply are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class TokenOAuth2Shiva {
    @JsonProperty("id_token") var idToken: String = ""
    /**
     * Seconds the token is valid for.
     */
    @JsonProperty("expires_in") var expiresIn: Long = 0
}
