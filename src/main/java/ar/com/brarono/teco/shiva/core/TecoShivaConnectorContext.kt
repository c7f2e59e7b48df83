/*
 * Supplies the service and auth URLs, the Basic credentials and an optional cookie that the
 * connector reads.
 */
package ar.com.brarono.teco.shiva.core

interface TecoShivaConnectorContext {
    val endpointUrl: String
    val authUrl: String
    val user: String
    val pass: String
    val cookie: String
}
