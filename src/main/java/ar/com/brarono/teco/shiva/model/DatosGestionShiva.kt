/*
 * Holds five string properties read from JSON, each through TecoStringDeserializer instead of
 * Jackson's default string handling. Unknown JSON keys are skipped when reading, and properties
 * that are still null are left out when writing, so a field absent on input stays absent on
 * output.
 */
package ar.com.brarono.teco.shiva.model

import ar.com.brarono.teco.shiva.util.TecoStringDeserializer

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
class DatosGestionShiva {
    /**
     * The custom deserializer is set on each property separately, so a new field added here gets
     * it only if it repeats this annotation.
     */
    @JsonDeserialize(using = TecoStringDeserializer::class)
    var marcaPagoCompensacionEnProcesoShiva: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class)
    var documentoIncluidoEnOtraOperacionShivaEnEdicionEnum: String? =
        null
    @JsonDeserialize(using = TecoStringDeserializer::class)
    var marcaReversionDeCobroProcesoPendiente: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class)
    var marcaReversionDeCobroEdicion: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class)
    var operacionesAsociadasAnalista: String? = null

    override fun toString(): String =
        "DatosGestionShiva(marcaPagoCompensacionEnProcesoShiva=$marcaPagoCompensacionEnProcesoShiva" +
            ", documentoIncluidoEnOtraOperacionShivaEnEdicionEnum=$documentoIncluidoEnOtraOperacionShivaEnEdicionEnum" +
            ", marcaReversionDeCobroProcesoPendiente=$marcaReversionDeCobroProcesoPendiente" +
            ", marcaReversionDeCobroEdicion=$marcaReversionDeCobroEdicion" +
            ", operacionesAsociadasAnalista=$operacionesAsociadasAnalista)"
}
