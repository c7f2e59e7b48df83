/*
 * Holds one page of a debit query result for Jackson: paging markers, the list of DatosResultado
 * entries and an error message, all nullable.
 */
package ar.com.brarono.teco.shiva.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * A page carrying only errorMensaje writes just that key, since nulls are dropped and unknown
 * input keys ignored.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
class ResultadoConsultaDebito {
    var paginaSiguiente: PaginaSiguiente? = null

    var paginaActual: PaginaActual? = null

    var resultado: List<DatosResultado>? = null

    var errorMensaje: String? = null

    override fun toString(): String {
        return "ResultadoConsultaDebito(paginaSiguiente=$paginaSiguiente, paginaActual=$paginaActual, resultado=$resultado, errorMensaje=$errorMensaje)"
    }
}
