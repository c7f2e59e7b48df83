/*
 * Holds per-system totals whose JSON keys are the upper-case system names, with each count
 * nullable when its key is absent.
 */
package ar.com.brarono.teco.shiva.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
class TotalesPorSistema {
    @JsonProperty("OPEN")
    var open: Long? = null

    @JsonProperty("NEGOCIO_NET")
    var negocioNet: Long? = null

    @JsonProperty("CALIPSO")
    var calipso: Long? = null

    @JsonProperty("CBS")
    var cbs: Long? = null

    override fun toString(): String {
        return "TotalesPorSistema(open=$open, cbs=$cbs, negocioNet=$negocioNet, calipso=$calipso)"
    }
}
