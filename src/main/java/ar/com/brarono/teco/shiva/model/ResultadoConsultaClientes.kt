/*
 * Wraps a list of Cliente read from the JSON key resultado; an absent key leaves the list null
 * rather than empty.
 */
package ar.com.brarono.teco.shiva.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
class ResultadoConsultaClientes {
    var resultado: List<Cliente>? = null

    override fun toString(): String = "ResultadoConsultaClientes(resultado=$resultado)"
}
