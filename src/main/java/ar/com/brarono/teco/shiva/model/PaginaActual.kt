/*
 * Holds five paging counters as nullable Long, so a counter missing from the JSON stays null
 * rather than becoming zero, and it is omitted when serialized.
 */
package ar.com.brarono.teco.shiva.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
class PaginaActual {
    /**
     * No range or consistency is enforced between these counters; each keeps whatever value the
     * JSON carries.
     */
    var nroPagina: Long? = null
    var totalPaginas: Long? = null
    var cantPorPagina: Long? = null
    var totalRegistros: Long? = null
    var cantRegistrosMostrados: Long? = null

    override fun toString(): String =
        "PaginaActual(nroPagina=$nroPagina, totalPaginas=$totalPaginas, cantPorPagina=" +
            "$cantPorPagina, totalRegistros=$totalRegistros, cantRegistrosMostrados=" +
            "$cantRegistrosMostrados)"
}
