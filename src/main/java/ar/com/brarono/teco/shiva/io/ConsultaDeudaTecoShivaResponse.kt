/*
 * Receives the reply as a shared Resultado and idMensaje plus separate debit and current-account
 * result blocks. Any of these may be absent, because every property is nullable and unknown JSON
 * properties are ignored.
 */
package ar.com.brarono.teco.shiva.io

import ar.com.brarono.teco.shiva.model.Resultado
import ar.com.brarono.teco.shiva.model.ResultadoConsultaCuentaCorriente
import ar.com.brarono.teco.shiva.model.ResultadoConsultaDebito

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
class ConsultaDeudaTecoShivaResponse {
    var resultado: Resultado? = null
    var resultadoConsultaDebito: ResultadoConsultaDebito? = null
    var resultadoConsultaCuentaCorriente: ResultadoConsultaCuentaCorriente? = null
    var idMensaje: Long? = null

    /**
     * The two result blocks are not printed, so the string holds only resultado and idMensaje.
     */
    override fun toString(): String {
        return "ConsultaDeudaTecoShivaResponse(resultado=$resultado, idMensaje=$idMensaje)"
    }
}
