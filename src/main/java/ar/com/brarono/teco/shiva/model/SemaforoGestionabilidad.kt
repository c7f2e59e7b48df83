/*
 * Holds a manageability status read from JSON. Every field passes through TecoStringDeserializer,
 * so blank or "-" input values reach the object as null. Because of NON_NULL, those fields are
 * then left out when the object is written back.
 */
package ar.com.brarono.teco.shiva.model

import ar.com.brarono.teco.shiva.util.TecoStringDeserializer
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
class SemaforoGestionabilidad {
    /**
     * For example, "descripcionError": " - " becomes null here, while "Sin error" is kept as
     * given.
     */
    @JsonDeserialize(using = TecoStringDeserializer::class)
    var descripcionError: String? = null

    @JsonDeserialize(using = TecoStringDeserializer::class)
    var codigoError: String? = null

    @JsonDeserialize(using = TecoStringDeserializer::class)
    var color: String? = null

    @JsonDeserialize(using = TecoStringDeserializer::class)
    var observacion: String? = null

    /**
     * cobrarDeuda and gestionable stay raw strings; no boolean conversion is done on them.
     */
    @JsonDeserialize(using = TecoStringDeserializer::class)
    var cobrarDeuda: String? = null

    @JsonDeserialize(using = TecoStringDeserializer::class)
    var gestionable: String? = null

    override fun toString(): String {
        return "SemaforoGestionabilidad(descripcionError=$descripcionError, codigoError=$codigoError, color=$color, observacion=$observacion, cobrarDeuda=$cobrarDeuda, gestionable=$gestionable)"
    }
}
