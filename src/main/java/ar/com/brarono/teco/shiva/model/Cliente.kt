/*
 * Holds one client record exchanged as JSON: sixteen String properties plus the sistemas list.
 * Every String property is read through TecoStringDeserializer, while sistemas uses Jackson's
 * default list handling. Null properties are dropped on output and unknown input properties are
 * ignored, so a partial record still maps.
 */
package ar.com.brarono.teco.shiva.model

import ar.com.brarono.teco.shiva.util.TecoStringDeserializer

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
class Cliente {
    /**
     * The custom deserializer applies only when reading JSON; writing this field still uses
     * Jackson's default String output.
     */
    @JsonDeserialize(using = TecoStringDeserializer::class)
    var empresasAsociadas: String? = null
    /**
     * No custom deserializer here, so each list element goes through Jackson's standard String
     * handling.
     */
    var sistemas: List<String>? = null

    /**
     * The annotation works per field, so a String property added without it is read by Jackson's
     * default deserializer instead.
     */
    @JsonDeserialize(using = TecoStringDeserializer::class)
    var codigoPostal: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class)
    var clienteOrigen: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class)
    var codigoHolding: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class)
    var agenciaNegocio: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class)
    var segmentoAgencia: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class)
    var idClienteLegado: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class)
    var tipoDocumento: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class)
    var razonSocial: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class)
    var descripcionHolding: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class)
    var descripcionAgenciaNegocio: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class)
    var idProvincia: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class)
    var origen: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class)
    var addressId: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class)
    var numeroDocumento: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class)
    var idClientePerfil: String? = null

    /**
     * Concatenates every property in declaration order, including null ones, which print as the
     * text null, unlike the JSON output where NON_NULL drops them.
     */
    override fun toString(): String {
        return "Cliente(" +
            "empresasAsociadas=$empresasAsociadas, " +
            "sistemas=$sistemas, " +
            "codigoPostal=$codigoPostal, " +
            "clienteOrigen=$clienteOrigen, " +
            "codigoHolding=$codigoHolding, " +
            "agenciaNegocio=$agenciaNegocio, " +
            "segmentoAgencia=$segmentoAgencia, " +
            "idClienteLegado=$idClienteLegado, " +
            "tipoDocumento=$tipoDocumento, " +
            "razonSocial=$razonSocial, " +
            "descripcionHolding=$descripcionHolding, " +
            "descripcionAgenciaNegocio=$descripcionAgenciaNegocio, " +
            "idProvincia=$idProvincia, " +
            "origen=$origen, " +
            "addressId=$addressId, " +
            "numeroDocumento=$numeroDocumento, " +
            "idClientePerfil=$idClientePerfil)"
    }
}
