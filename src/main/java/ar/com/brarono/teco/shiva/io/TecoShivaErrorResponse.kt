/*
 * Maps an error body into a code, a message and a list of DetalleError entries. Properties missing
 * from the JSON stay null, and unknown ones are ignored during deserialization.
 */
package ar.com.brarono.teco.shiva.io

import ar.com.brarono.teco.shiva.model.DetalleError

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
class TecoShivaErrorResponse {
    var codigo: String? = null
    var mensaje: String? = null
    var detalle: List<DetalleError>? = null
    override fun toString(): String {
        return "TecoShivaErrorResponse(codigo=$codigo, mensaje=$mensaje, detalle=$detalle)"
    }


}
