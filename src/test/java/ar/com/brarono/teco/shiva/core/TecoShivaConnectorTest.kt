/*
 * Starts one ShivaStandIn server for the whole class, on loopback, and stops it after all tests.
 * Each test builds connectors through connector(), whose URLs follow the port the server actually
 * got. The tests cover keeping and renewing tokens, customer lookup with its error body, two-list
 * debt paging, resending after a denied token, and the companion token cache. One test writes
 * directly into the JVM-wide cache named after TecoShivaConnector, under the accessToken key, and
 * the connector's later behaviour shows it reads that same entry.
 */
package ar.com.brarono.teco.shiva.core

import ar.com.brarono.commons.rest.core.RestConnectorException
import ar.com.brarono.commons.util.SimpleCacheManager
import ar.com.brarono.teco.shiva.io.ConsultaDeudaTecoShivaRequest
import ar.com.brarono.teco.shiva.io.TecoShivaErrorResponse
import ar.com.brarono.teco.shiva.io.TokenOAuth2Shiva
import ar.com.brarono.teco.shiva.model.Cliente
import ar.com.brarono.teco.shiva.standin.ShivaStandIn
import java.math.BigDecimal
import java.text.SimpleDateFormat
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/**
 * Calls the library as a caller does, against the stand-in of the remote service on a free
 * loopback port.
 */
class TecoShivaConnectorTest {
    companion object {
        /**
         * Port 0 lets the system choose a free port. A page size of 2 is what splits customer
         * 1001's three debits into two pages for the paging test.
         */
        private val standIn = ShivaStandIn(0, "shiva", "secret", 2)

        @JvmStatic
        @AfterAll
        fun stop() = standIn.stop()
    }

    private fun connector(pass: String = "secret") = TecoShivaConnector(object : TecoShivaConnectorContext {
        override val endpointUrl = "http://127.0.0.1:${standIn.port}"
        override val authUrl = "http://127.0.0.1:${standIn.port}/token"
        override val user = "shiva"
        // The password defaults to the one the server was started with; any other value is refused
        // at /token.
        override val pass = pass
        override val cookie = ""
    })

    /**
     * single() fails the test unless exactly one customer matches the document.
     */
    private fun cliente(numeroDocumento: String): Cliente =
        connector().consultaCliente("DNI", numeroDocumento).resultadoConsultaClientes!!.resultado!!.single()

    @Test
    fun getAccessTokenKeepsTheTokenUntilForced() {
        val connector = connector()
        val first = connector.getAccessToken(true)
        assertEquals(first, connector.getAccessToken(false))
        assertNotEquals(first, connector.getAccessToken(true))
        // With a wrong password the token endpoint answers 401, which reaches the caller as
        // RestConnectorException.
        assertThrows(RestConnectorException::class.java) { connector("wrong").getAccessToken(true) }
    }

    @Test
    fun consultaClienteFindsTheCustomerOrThrowsTheRemoteError() {
        val cliente = cliente("20123456")
        assertEquals("1001", cliente.idClienteLegado)
        assertEquals("PEREZ JUAN", cliente.razonSocial)
        assertNull(cliente.codigoHolding)

        // A blank numeroDocumento makes the server answer 400 with one detalle entry naming that
        // field, which arrives as the exception's entityError read into TecoShivaErrorResponse.
        val error = assertThrows(RestConnectorException::class.java) { connector().consultaCliente("DNI", " ") }
        val entityError = error.entityError as TecoShivaErrorResponse
        assertEquals("400", entityError.codigo)
        assertEquals("numeroDocumento", entityError.detalle!!.single().campo)
    }

    @Test
    fun consultaDeudaPagesTheDebitsOfTheCustomers() {
        val request = ConsultaDeudaTecoShivaRequest()
        request.clientes = listOf(cliente("20123456"))
        val first = connector().consultaDeuda(request)
        val debitos = first.resultadoConsultaDebito!!
        assertEquals(listOf("9000001", "9000002"), debitos.resultado!!.map { it.datosClaveDebito!!.numeroReferencia })
        val cobranza = debitos.resultado!![0].datosGestionCobranza!!
        // compareTo is used rather than equals because BigDecimal.equals also compares scale.
        assertEquals(0, BigDecimal("1234.56").compareTo(cobranza.importeAPrimerVencimiento))
        assertEquals(SimpleDateFormat("dd/MM/yyyy").parse("31/12/2025"), cobranza.fechaVencimiento)
        assertEquals("C-501", first.resultadoConsultaCuentaCorriente!!.resultado!!.single().contrato)
        // The customer has a single contract, which fits in one page of 2, so there is no next
        // page.
        assertNull(first.resultadoConsultaCuentaCorriente!!.paginaSiguiente)

        // Sending the reply's paginaSiguiente back asks for page 2 of the debits.
        // paginaCuentaCorriente stays null, so that list is served from its first page again.
        request.paginaDebito = debitos.paginaSiguiente
        val last = connector().consultaDeuda(request).resultadoConsultaDebito!!
        // Three debits at 2 per page give (3 + 2 - 1) / 2 = 2 pages, so page 2 holds only the
        // third debit and has no paginaSiguiente.
        assertEquals(2L, last.paginaActual!!.nroPagina)
        assertEquals("9000003", last.resultado!!.single().datosClaveDebito!!.numeroReferencia)
        assertNull(last.paginaSiguiente)
    }

    @Test
    fun aDeniedTokenIsFetchedAnewAndTheRequestSentOnceMore() {
        val cache = SimpleCacheManager.getInstance().getCache(TecoShivaConnector::class.java.name)
        val key = SimpleCacheManager.buildKey("accessToken")
        // A token the server never issued makes the first call get 401. The assertions pass only
        // if the connector fetches a new token, resends the call and stores the new token in place
        // of the bad one.
        cache.put(key, "not-issued", 3600)
        assertEquals("1001", cliente("20123456").idClienteLegado)
        assertNotEquals("not-issued", cache.get(key))

        // The same check for the debt POST. Customer 1002 is given only by idClienteLegado, the
        // one customer field the server matches on.
        cache.put(key, "not-issued", 3600)
        val request = ConsultaDeudaTecoShivaRequest()
        request.clientes = listOf(Cliente().apply { idClienteLegado = "1002" })
        assertEquals(2, connector().consultaDeuda(request).resultadoConsultaCuentaCorriente!!.resultado!!.size)
    }

    @Test
    fun theCompanionTokenExpiresHalfAnHourEarly() {
        // The companion cache counts a token as expired well before expires_in runs out: 3600
        // seconds leaves it valid, while 600 is already expired when stored.
        TecoShivaConnector.cacheResetToken()
        assertTrue(TecoShivaConnector.cacheTokenIsExpired())
        TecoShivaConnector.cacheSetToken(TokenOAuth2Shiva().apply { idToken = "id-3600"; expiresIn = 3600 })
        assertFalse(TecoShivaConnector.cacheTokenIsExpired())
        assertEquals("id-3600", TecoShivaConnector.cacheGetToken())
        TecoShivaConnector.cacheSetToken(TokenOAuth2Shiva().apply { idToken = "id-600"; expiresIn = 600 })
        assertTrue(TecoShivaConnector.cacheTokenIsExpired())
        // Storing a valid token just before the reset shows that cacheResetToken alone makes it
        // expired, not a short lifetime.
        TecoShivaConnector.cacheSetToken(TokenOAuth2Shiva().apply { idToken = "id-3600"; expiresIn = 3600 })
        TecoShivaConnector.cacheResetToken()
        assertTrue(TecoShivaConnector.cacheTokenIsExpired())
    }
}
