/*
 * Groups seven optional nested sections of one result, each mapped by Jackson to its own type; a
 * section missing from the JSON stays null and is omitted again when the object is written back.
 */
package ar.com.brarono.teco.shiva.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
class DatosResultado {
    var datosGestionCobranza: DatosGestionCobranza? = null
    var datosGestionAdminisrativa: DatosGestionAdminisrativa? = null
    var datosClaveDebito: DatosClaveDebito? = null
    var datosGestionShiva: DatosGestionShiva? = null
    var datosGestionDeimos: DatosGestionDeimos? = null
    var datosOrigenDocumento: DatosOrigenDocumento? = null
    var semaforoGestionabilidad: SemaforoGestionabilidad? = null

    /**
     * Each section prints through its own toString, so the output nests those descriptions and
     * shows null for absent sections.
     */
    override fun toString(): String =
        "DatosResultado(datosGestionCobranza=$datosGestionCobranza, datosGestionAdminisrativa=" +
            "$datosGestionAdminisrativa, datosClaveDebito=$datosClaveDebito, datosGestionShiva=" +
            "$datosGestionShiva, datosGestionDeimos=$datosGestionDeimos, datosOrigenDocumento=" +
            "$datosOrigenDocumento, semaforoGestionabilidad=$semaforoGestionabilidad)"
}
