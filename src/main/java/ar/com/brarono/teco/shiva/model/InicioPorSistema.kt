/*
 * Maps four upper-case JSON keys to camel-case properties, one string per system key; keys outside
 * these four are ignored and null entries are left out of the written JSON.
 */
package ar.com.brarono.teco.shiva.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
class InicioPorSistema {
    @JsonProperty("OPEN") var open: String? = null
    @JsonProperty("CBS") var cbs: String? = null
    @JsonProperty("NEGOCIO_NET") var negocioNet: String? = null
    @JsonProperty("CALIPSO") var calipso: String? = null

    override fun toString(): String =
        "InicioPorSistema(open=$open, cbs=$cbs, negocioNet=$negocioNet, calipso=$calipso)"
}
