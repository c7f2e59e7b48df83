/*
 * Pairs a field name with a message as plain strings; unknown keys are ignored and nulls are not
 * serialized.
 */
package ar.com.brarono.teco.shiva.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
class DetalleError {
    var campo: String? = null
    var mensaje: String? = null

    override fun toString(): String = "DetalleError(campo=$campo, mensaje=$mensaje)"
}
