/*
 * Carries a client-lookup reply as a Jackson bean: null properties are left out when it is
 * written, and unrecognised incoming JSON properties are skipped rather than raising an error.
 */
package ar.com.brarono.teco.shiva.io

import ar.com.brarono.teco.shiva.model.Resultado
import ar.com.brarono.teco.shiva.model.ResultadoConsultaClientes

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
class ConsultaClienteTecoShivaResponse {
    var idMensaje: Long? = null
    var resultado: Resultado? = null
    var resultadoConsultaClientes: ResultadoConsultaClientes? = null

    /**
     * Leaves out resultadoConsultaClientes, so the string shows only idMensaje and resultado.
     */
    override fun toString(): String {
        return "ConsultaClienteTecoShivaResponse(idMensaje=$idMensaje, resultado=$resultado)"
    }
}
