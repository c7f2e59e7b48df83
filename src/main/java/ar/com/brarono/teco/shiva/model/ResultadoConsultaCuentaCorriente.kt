/*
 * Holds one page of a current-account query result, read from and written to JSON by Jackson:
 * paging markers, the contract results and an error message.
 */
package ar.com.brarono.teco.shiva.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Null fields are omitted on output, and unknown input keys are skipped instead of failing the
 * read.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
class ResultadoConsultaCuentaCorriente{
    var paginaSiguiente: PaginaSiguiente? = null

    var paginaActual: PaginaActual? = null

    var resultado: List<ContratoResultado>? = null

    /**
     * May be the only field set when the query failed.
     */
    var errorMensaje: String? = null

    override fun toString(): String {
        return "ResultadoConsultaCuentaCorriente(paginaSiguiente=$paginaSiguiente, paginaActual=$paginaActual, resultado=$resultado, errorMensaje=$errorMensaje)"
    }
}
