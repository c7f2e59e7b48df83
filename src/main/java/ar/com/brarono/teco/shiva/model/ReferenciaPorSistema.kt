/*
 * Uses the same key mapping as InicioPorSistema: the upper-case JSON keys OPEN, CBS, NEGOCIO_NET
 * and CALIPSO bind to camel-case string properties, other keys are ignored, and nulls are dropped
 * on output.
 */
package ar.com.brarono.teco.shiva.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
class ReferenciaPorSistema {
    @JsonProperty("OPEN") var open: String? = null
    @JsonProperty("CBS") var cbs: String? = null
    @JsonProperty("NEGOCIO_NET") var negocioNet: String? = null
    @JsonProperty("CALIPSO") var calipso: String? = null

    override fun toString(): String =
        "ReferenciaPorSistema(open=$open, cbs=$cbs, negocioNet=$negocioNet, calipso=$calipso)"
}
