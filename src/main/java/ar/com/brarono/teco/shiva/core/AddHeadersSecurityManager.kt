/*
 * Adds a Basic Authorization header, built from the owning connector's context user and password,
 * to each request, and reports that HTTPS errors are not to be disabled.
 */
package ar.com.brarono.teco.shiva.core

import ar.com.brarono.commons.rest.core.RestSecurityManager
import ar.com.brarono.commons.rest.util.RestConnectorUtil
import javax.ws.rs.client.Invocation

class AddHeadersSecurityManager internal constructor(private val owner: TecoShivaConnector): RestSecurityManager {
    override fun addHeaders(builder: Invocation.Builder): Invocation.Builder {
        builder.header("Authorization", RestConnectorUtil.getBasicAuthHeader(owner.context.user, owner.context.pass))
        return builder

    }
    override fun getDisableHTTPSErrors(): Boolean {
        return false
    }

}
