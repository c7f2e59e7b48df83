/*
 * Carries four string fields read from JSON through TecoStringDeserializer; unknown keys are
 * ignored on input and null fields are dropped on output.
 */
package ar.com.brarono.teco.shiva.model

import ar.com.brarono.teco.shiva.util.TecoStringDeserializer

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
class DatosOrigenDocumento {
    @JsonDeserialize(using = TecoStringDeserializer::class)
    var sistemaDescripcion: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class)
    var origen: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class)
    var sistemaOrigen: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class)
    var sociedad: String? = null

    /**
     * Lists every property, null ones included, so this log text can differ from the serialized
     * JSON, which omits nulls.
     */
    override fun toString(): String =
        "DatosOrigenDocumento(sistemaDescripcion=$sistemaDescripcion, origen=$origen" +
            ", sistemaOrigen=$sistemaOrigen, sociedad=$sociedad)"
}
