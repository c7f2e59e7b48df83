/*
 * Holds a status string and an error code with its description as plain strings; Jackson ignores
 * unknown keys when reading and leaves null ones out when writing.
 */
package ar.com.brarono.teco.shiva.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
class Resultado {
    var estado: String? = null
    var codigoDeError: String? = null
    var descripcionDelError: String? = null

    override fun toString(): String =
        "Resultado(estado=$estado, codigoDeError=$codigoDeError, descripcionDelError=" +
            "$descripcionDelError)"
}
