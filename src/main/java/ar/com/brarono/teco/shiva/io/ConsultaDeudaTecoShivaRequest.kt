/*
 * Request bean that pairs a list of Cliente entries with two independent PaginaSiguiente markers,
 * paginaCuentaCorriente and paginaDebito. Jackson omits whichever one is null, so leaving a marker
 * unset drops it from the JSON.
 */
package ar.com.brarono.teco.shiva.io

import ar.com.brarono.teco.shiva.model.Cliente
import ar.com.brarono.teco.shiva.model.PaginaSiguiente

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
class ConsultaDeudaTecoShivaRequest {
    /**
     * Each Cliente is itself NON_NULL-filtered, so only its set fields go out.
     */
    var clientes: List<Cliente>? = null
    var paginaCuentaCorriente: PaginaSiguiente? = null
    var paginaDebito: PaginaSiguiente? = null

    override fun toString(): String {
        return "ConsultaDeudaTecoShivaRequest(clientes=$clientes, paginaCuentaCorriente=$paginaCuentaCorriente, paginaDebito=$paginaDebito)"
    }
}
