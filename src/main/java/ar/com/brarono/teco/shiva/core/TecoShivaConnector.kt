/*
 * Calls a remote REST service for customer lookups and debt queries, authenticating each call with
 * a bearer token obtained through an OAuth2 client-credentials grant. The class is the security
 * manager of its own RestConnector, so every request passes through addHeaders. addHeaders asks
 * getAccessToken for a token held in a SimpleCacheManager cache. A new token is fetched from the
 * auth URL with Basic credentials only when that cache is empty or a refresh is forced. When a
 * call fails with an error body whose message contains "Acceso denegado", the token is refreshed
 * by force and the call is repeated once.
 */
package ar.com.brarono.teco.shiva.core

import ar.com.brarono.commons.rest.core.RestConnector
import ar.com.brarono.commons.rest.core.RestConnectorEnvironment
import ar.com.brarono.commons.rest.core.RestConnectorException
import ar.com.brarono.commons.rest.core.RestSecurityManager
import ar.com.brarono.commons.rest.util.QueryBuilder
import ar.com.brarono.commons.rest.util.RestConnectorUtil
import ar.com.brarono.commons.util.SimpleCacheManager
import ar.com.brarono.commons.util.StringUtil
import ar.com.brarono.teco.shiva.io.ConsultaClienteTecoShivaResponse
import ar.com.brarono.teco.shiva.io.ConsultaDeudaTecoShivaRequest
import ar.com.brarono.teco.shiva.io.ConsultaDeudaTecoShivaResponse
import ar.com.brarono.teco.shiva.io.TecoShivaErrorResponse
import ar.com.brarono.teco.shiva.io.TokenOAuth2Shiva
import java.util.Date
import javax.ws.rs.client.Invocation
import javax.ws.rs.core.Form
import org.apache.logging.log4j.LogManager

class TecoShivaConnector(internal val context: TecoShivaConnectorContext): RestSecurityManager {
    /**
     * Instance logger; the companion keeps its own logger of the same name for its static helpers.
     */
    private val log = LogManager.getLogger(TecoShivaConnector::class.java)
    companion object {
        private val log = LogManager.getLogger(TecoShivaConnector::class.java)
        // Held in the companion, so this token and its expiry are shared by every connector
        // instance in the process rather than kept per context.
        var currentToken: TokenOAuth2Shiva? = null
        var currentTokenExpires: Date = Date()
        // Clears the token and sets the expiry to now, so cacheTokenIsExpired reports true until
        // cacheSetToken runs again.
        fun cacheResetToken() {
            log.debug("Reset Token. Timout previo [${currentTokenExpires}]")
            currentToken = null
            currentTokenExpires = Date()
        }
        // True when no token is held or the stored expiry lies in the past; a freshly reset cache
        // counts as expired because the token is null.
        fun cacheTokenIsExpired(): Boolean {
            return (currentToken == null || currentTokenExpires.before(Date()))
        }
        // With an expiresIn of 3600, the expiry becomes now + 3,600,000 - 1,800,000 ms, which is
        // 30 minutes from now; a lifetime of 1800 or less gives an expiry at or before now, so the
        // token counts as expired at once.
        fun cacheSetToken(token: TokenOAuth2Shiva) {
            currentToken = token
            // Expire the cached token 30 minutes before the token itself does
            currentTokenExpires = Date(token.expiresIn.toInt()*1000+System.currentTimeMillis()-1800000)
        }
        // Requires a token to have been set; with none held, the non-null assertion throws
        // NullPointerException, so call cacheTokenIsExpired first.
        fun cacheGetToken(): String {
            return currentToken!!.idToken
        }
    }

    /**
     * Sends Basic credentials from the context instead of a bearer token; a null builder is
     * returned unchanged.
     */
    private class LocalRestSecurityManager(private val context: TecoShivaConnectorContext): RestSecurityManager {
        override fun addHeaders(builder: Invocation.Builder?): Invocation.Builder? {
            if (builder != null) {
                builder.header("Authorization", RestConnectorUtil.getBasicAuthHeader(context.user, context.pass))
            }
            return builder
        }

        override fun getDisableHTTPSErrors(): Boolean {
            return false
        }
    }

    /**
     * Called for each request sent through restConnector; it reuses the cached token when one is
     * present, so a fetch happens only on a cache miss, and any failure from that fetch propagates
     * out of the request.
     */
    @Throws(RestConnectorException::class)
    override fun addHeaders(builder: Invocation.Builder?): Invocation.Builder? {
        val idToken = getAccessToken(false)
        if (builder != null) {
            builder.header("Authorization", "Bearer $idToken")
        }
        return builder
    }

    /**
     * The cache entry is scoped by this class's name and a fixed key, so all instances in the
     * process share one cached token even if their contexts differ; force set to true skips the
     * lookup and always fetches a new token.
     */
    fun getAccessToken(force: Boolean): String {
        val cache = SimpleCacheManager.getInstance().getCache(TecoShivaConnector::class.java.name)
        val cacheKey = SimpleCacheManager.buildKey("accessToken")
        var accessToken = cache.get(cacheKey)
        if (force || accessToken == null) {
            log.debug("Recuperando Token.")
            // Client-credentials grant with the openid scope; the body is sent form-encoded and
            // the response is read as JSON.
            val form = Form()
            form.param("grant_type", "client_credentials")
            form.param("scope", "openid")
            val environment = RestConnectorEnvironment()
            environment.baseUrl = context.authUrl
            // A separate connector with its own security manager is needed here, because using
            // this instance would call addHeaders, which calls getAccessToken again and recurses.
            val connector = RestConnector(environment, object: RestSecurityManager {
                override fun addHeaders(builder: Invocation.Builder): Invocation.Builder {
                    // The Cookie header is added only when the context supplies a non-empty value.
                    if (!StringUtil.isEmpty(context.cookie)) {
                        builder.header("Cookie", context.cookie)
                    }
                    builder.header("Authorization", RestConnectorUtil.getBasicAuthHeader(context.user, context.pass))
                    return builder
                }

                override fun retryOnUnauthorized(): Boolean {
                    return false
                }

                override fun getDisableHTTPSErrors(): Boolean {
                    return false
                }
            })
            // The empty path posts straight to the auth base URL.
            val tokenOAuth2Response = connector.genericPost(form, TokenOAuth2Shiva::class.java, "", "application/json", "application/x-www-form-urlencoded") as TokenOAuth2Shiva
            log.debug("Token recuperado")
            // The id token is what gets cached and later sent as the bearer credential.
            accessToken = tokenOAuth2Response.idToken
            // The expiresIn from the response is passed as the lifetime of the cache entry.
            cache.put(cacheKey, accessToken, tokenOAuth2Response.expiresIn)
        }
        return accessToken as String
    }

    /**
     * Returns false; consultaCliente and consultaDeuda perform their own single retry after
     * forcing a new token.
     */
    override fun retryOnUnauthorized(): Boolean {
        return false
    }

    override fun getDisableHTTPSErrors(): Boolean {
        return false
    }
    /**
     * Assigned in the init block below, which must follow this declaration for the assignment to
     * compile.
     */
    private val restConnector: RestConnector

    init {
        log.debug("Creando TecoShivaConnector para authUrl [${context.authUrl}], endpoint [${context.endpointUrl}], user [${context.user}]")
        // Passing this as the security manager makes every service call go through addHeaders and
        // carry the bearer token.
        val environment = RestConnectorEnvironment(context.endpointUrl)
        restConnector = RestConnector(environment, this)

    }

    @Throws(RestConnectorException::class)
    fun consultaCliente(tipoDocumento: String, numeroDocumento: String): ConsultaClienteTecoShivaResponse {
        // Yields the /cliente path with tipoDocumento and numeroDocumento added as query
        // parameters by QueryBuilder.
        val queryBuilder = QueryBuilder.Builder()
            .path("/cliente")
            .add("tipoDocumento", tipoDocumento)
            .add("numeroDocumento", numeroDocumento)
        val path = queryBuilder.build()
        log.debug("[consultaClientes] Request GET cliente con tipoDocumento [$tipoDocumento], numeroDocumento [$numeroDocumento], path [${path}]")
        try {
            val response = restConnector.genericGet(
                null,
                ConsultaClienteTecoShivaResponse::class.java,
                TecoShivaErrorResponse::class.java,
                path
            ) as ConsultaClienteTecoShivaResponse
            log.debug("[consultaClientes] Response GET cliente [${response}]")

            return response
        } catch (restException: RestConnectorException) {
            // Only failures that carry a parsed error body are inspected; a failure without a body
            // is rethrown unchanged.
            if (restException.entityError != null) {
                val entityError = restException.entityError as TecoShivaErrorResponse
                val mensaje = entityError.mensaje
                // An access-denied message is treated as a stale token: a new token is forced into
                // the cache and the same GET is repeated once, and an exception from that second
                // call propagates to the caller.
                if (mensaje != null && mensaje.contains("Acceso denegado")) {
                    getAccessToken(true)
                    val response = restConnector.genericGet(
                        null,
                        ConsultaClienteTecoShivaResponse::class.java,
                        TecoShivaErrorResponse::class.java,
                        path
                    ) as ConsultaClienteTecoShivaResponse
                    log.debug("[consultaClientes] Response GET cliente 2 [${response}]")

                    return response
                }
            }
            // Rethrows the original exception when the error was not an access denial.
            throw restException
        }
    }

    @Throws(RestConnectorException::class)
    fun consultaDeuda(request: ConsultaDeudaTecoShivaRequest): ConsultaDeudaTecoShivaResponse {
        // The request object is sent as the POST body, and errors are read into the same error
        // type that consultaCliente uses.
        val path = "/deuda"
        log.debug("[consultaDeuda] Request POST deuda con request [$request], path [${path}]")
        try {
            val response = restConnector.genericPost(
                request,
                ConsultaDeudaTecoShivaResponse::class.java,
                TecoShivaErrorResponse::class.java,
                path
            ) as ConsultaDeudaTecoShivaResponse
            log.debug("[consultaDeuda] Response POST deuda [{}]", response)

            return response
        } catch (restException: RestConnectorException) {
            if (restException.entityError != null) {
                val entityError = restException.entityError as TecoShivaErrorResponse
                val mensaje = entityError.mensaje
                // Same single retry as consultaCliente: force a new token, then repeat the POST
                // with the same request object.
                if (mensaje != null && mensaje.contains("Acceso denegado")) {
                    getAccessToken(true)
                    val response = restConnector.genericPost(
                        request,
                        ConsultaDeudaTecoShivaResponse::class.java,
                        TecoShivaErrorResponse::class.java,
                        path
                    ) as ConsultaDeudaTecoShivaResponse
                    log.debug("[consultaDeuda] Response POST deuda 2 [${response}]")

                    return response
                }
            }
            // Any other failure reaches the caller as the original exception.
            throw restException
        }
    }

}
