/*
 * Runs the connector from the command line, building its context straight from the arguments. It
 * first looks up the customers of one document, then sends all of them in a single debt request.
 * That request object is reused on every call: its paginaDebito and paginaCuentaCorriente are set
 * from each reply's paginaSiguiente, and the loop stops once neither list offers a next page. Too
 * few arguments end the process with status 2, and a RestConnectorException ends it with status 1.
 */
package ar.com.brarono.teco.shiva.example

import ar.com.brarono.commons.rest.core.RestConnectorException
import ar.com.brarono.teco.shiva.core.TecoShivaConnector
import ar.com.brarono.teco.shiva.core.TecoShivaConnectorContext
import ar.com.brarono.teco.shiva.io.ConsultaDeudaTecoShivaRequest
import kotlin.system.exitProcess

/**
 * Looks up the customers of one document and prints them and every page of their debit and
 * current-account records.
 *
 * Arguments: endpointUrl authUrl user pass tipoDocumento numeroDocumento [cookie]
 */
fun main(args: Array<String>) {
    if (args.size < 6) {
        System.err.println("Uso: endpointUrl authUrl user pass tipoDocumento numeroDocumento [cookie]")
        exitProcess(2)
    }
    val context = object : TecoShivaConnectorContext {
        override val endpointUrl = args[0]
        override val authUrl = args[1]
        override val user = args[2]
        override val pass = args[3]
        // The seventh argument is optional; without it the cookie is an empty string.
        override val cookie = args.getOrElse(6) { "" }
    }
    val connector = TecoShivaConnector(context)
    try {
        // A null resultadoConsultaClientes or resultado counts as no customers, so the program
        // prints 0 and returns with status 0 before any debt request.
        val clientes = connector.consultaCliente(args[4], args[5]).resultadoConsultaClientes?.resultado.orEmpty()
        println("Clientes: ${clientes.size}")
        clientes.forEach { println("  $it") }
        if (clientes.isEmpty()) {
            return
        }
        val request = ConsultaDeudaTecoShivaRequest()
        request.clientes = clientes
        var first = true
        do {
            val deuda = connector.consultaDeuda(request)
            val debito = deuda.resultadoConsultaDebito
            val cuentaCorriente = deuda.resultadoConsultaCuentaCorriente
            // A list whose last page was already printed is not printed again.
            if (first || request.paginaDebito != null) {
                println("Debitos ${debito?.paginaActual}")
                debito?.resultado?.forEach { println("  $it") }
            }
            if (first || request.paginaCuentaCorriente != null) {
                println("Cuenta corriente ${cuentaCorriente?.paginaActual}")
                cuentaCorriente?.resultado?.forEach { println("  $it") }
            }
            first = false
            // A null next page marks that list as finished, but the request is still sent while
            // the other list has pages; the checks above then skip printing the finished list.
            request.paginaDebito = debito?.paginaSiguiente
            request.paginaCuentaCorriente = cuentaCorriente?.paginaSiguiente
        } while (request.paginaDebito != null || request.paginaCuentaCorriente != null)
    } catch (e: RestConnectorException) {
        System.err.println("Error ${e.status}: ${e.entityError}")
        exitProcess(1)
    }
}
