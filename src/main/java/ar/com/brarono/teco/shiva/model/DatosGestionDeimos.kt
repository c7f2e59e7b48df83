/*
 * Holds five fields of a record, all nullable Strings read through TecoStringDeserializer. This
 * includes deimosCantidadDeCuotas and deimosCantidadDeCuotasPagas, so a caller comparing those two
 * must parse them first.
 */
package ar.com.brarono.teco.shiva.model

import ar.com.brarono.teco.shiva.util.TecoStringDeserializer

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * Unknown JSON keys are ignored on reading, and null properties are left out when writing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class DatosGestionDeimos {
		@JsonDeserialize(using = TecoStringDeserializer::class)
		var deimosEstadoTramite: String? = null
		@JsonDeserialize(using = TecoStringDeserializer::class)
		var deimosApropiacionEnDeimos: String? = null
		@JsonDeserialize(using = TecoStringDeserializer::class)
		var deimosCantidadDeCuotas: String? = null
		@JsonDeserialize(using = TecoStringDeserializer::class)
		var deimosCantidadDeCuotasPagas: String? = null
		@JsonDeserialize(using = TecoStringDeserializer::class)
		var deimosNumeroConvenio: String? = null

	/**
	 * Lists the five properties in declaration order and prints null for any property that is
	 * unset.
	 */
	override fun toString(): String {
		return "DatosGestionDeimos(deimosEstadoTramite=" + deimosEstadoTramite +
				", deimosApropiacionEnDeimos=" + deimosApropiacionEnDeimos +
				", deimosCantidadDeCuotas=" + deimosCantidadDeCuotas +
				", deimosCantidadDeCuotasPagas=" + deimosCantidadDeCuotasPagas +
				", deimosNumeroConvenio=" + deimosNumeroConvenio +
				")"
	}
}
