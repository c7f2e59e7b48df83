/*
 * Repeats the paging counters of PaginaActual and adds a list of strings plus three per-system
 * objects keyed by the same four system names. Every field is nullable and omitted from output
 * when null, so a caller sets only the fields that apply.
 */
package ar.com.brarono.teco.shiva.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
class PaginaSiguiente {
    var nroPagina: Long? = null
    /**
     * A null list and an empty list serialize differently: null drops the key, while an empty list
     * writes [].
     */
    var acuerdosCbsSumados: List<String>? = null
    var totalesPorSistema: TotalesPorSistema? = null
    var inicioPorSistema: InicioPorSistema? = null
    var referenciaPorSistema: ReferenciaPorSistema? = null
    var totalPaginas: Long? = null
    var cantPorPagina: Long? = null
    var totalRegistros: Long? = null
    var cantRegistrosMostrados: Long? = null

    override fun toString(): String =
        "PaginaSiguiente(nroPagina=$nroPagina, acuerdosCbsSumados=$acuerdosCbsSumados" +
            ", totalesPorSistema=$totalesPorSistema, inicioPorSistema=$inicioPorSistema" +
            ", referenciaPorSistema=$referenciaPorSistema, totalPaginas=$totalPaginas" +
            ", cantPorPagina=$cantPorPagina, totalRegistros=$totalRegistros" +
            ", cantRegistrosMostrados=$cantRegistrosMostrados)"
}
