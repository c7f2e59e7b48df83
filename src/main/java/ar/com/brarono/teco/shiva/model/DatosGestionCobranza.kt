/*
 * Holds one record of collection-management data that Jackson fills from JSON. Every property is a
 * nullable var that starts as null, so a key missing from the input leaves that property null.
 * Each property names its own deserializer class, chosen by the property's type:
 * TecoAmountDeserializer for BigDecimal, TecoDateDeserializer for Date and TecoStringDeserializer
 * for String, so converting the input text to values happens in those classes and not here.
 * Nothing in the class checks values or links one property to another, so callers read and set
 * them directly in any order, and toString renders them all on one line.
 */
package ar.com.brarono.teco.shiva.model

import ar.com.brarono.teco.shiva.util.TecoAmountDeserializer
import ar.com.brarono.teco.shiva.util.TecoDateDeserializer
import ar.com.brarono.teco.shiva.util.TecoStringDeserializer

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import java.math.BigDecimal
import java.util.Date

/**
 * Unknown JSON properties are skipped instead of failing deserialization, so the input may carry
 * fields beyond those declared here. When the object is written out, NON_NULL leaves out every
 * property that is still null, so the output carries only the values that were set.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class DatosGestionCobranza {
		/**
		 * These annotations act only when reading JSON. Writing falls back to the mapper's own
		 * handling of String, BigDecimal and Date, so a read-then-write round trip may not give
		 * back the original input text.
		 */
		@JsonDeserialize(using = TecoStringDeserializer::class)
		var acuerdoFacturacion: String? = null
		@JsonDeserialize(using = TecoAmountDeserializer::class)
		var saldoPesificadoFechaCotizacion: BigDecimal? = null
		@JsonDeserialize(using = TecoStringDeserializer::class)
		var tipoCambioFechaCotizacion: String? = null
		@JsonDeserialize(using = TecoAmountDeserializer::class)
		var importePagoMinimo: BigDecimal? = null
		@JsonDeserialize(using = TecoDateDeserializer::class)
		var fechaVencimientoMora: Date? = null
		@JsonDeserialize(using = TecoAmountDeserializer::class)
		var saldoPesificado: BigDecimal? = null
		@JsonDeserialize(using = TecoDateDeserializer::class)
		var fechaVencimiento: Date? = null
		@JsonDeserialize(using = TecoStringDeserializer::class)
		var estadoAcuerdoFacturacionCalipso: String? = null
		@JsonDeserialize(using = TecoStringDeserializer::class)
		var estadoAcuerdoFacturacionMic: String? = null
		@JsonDeserialize(using = TecoDateDeserializer::class)
		var fechaEmision: Date? = null
		/**
		 * tipoCambio and tipoCambioFechaCotizacion are held as String, unlike tasaCambio, which is
		 * a BigDecimal. A caller that needs either of these two as a number must parse the text
		 * first.
		 */
		@JsonDeserialize(using = TecoStringDeserializer::class)
		var tipoCambio: String? = null
		@JsonDeserialize(using = TecoStringDeserializer::class)
		var estadoContrato: String? = null
		@JsonDeserialize(using = TecoDateDeserializer::class)
		var fechaTipoCambio: Date? = null
		@JsonDeserialize(using = TecoStringDeserializer::class)
		var destransferirTerceros: String? = null
		@JsonDeserialize(using = TecoDateDeserializer::class)
		var fechaPuestaCobro: Date? = null
		@JsonDeserialize(using = TecoDateDeserializer::class)
		var fechaUltimoPagoParcial: Date? = null
		@JsonDeserialize(using = TecoAmountDeserializer::class)
		var importeTercerosTransferidos: BigDecimal? = null
		@JsonDeserialize(using = TecoAmountDeserializer::class)
		var saldoTerceroFinanciableTransferible: BigDecimal? = null
		@JsonDeserialize(using = TecoStringDeserializer::class)
		var moneda: String? = null
		@JsonDeserialize(using = TecoAmountDeserializer::class)
		var importeAPrimerVencimiento: BigDecimal? = null
		@JsonDeserialize(using = TecoAmountDeserializer::class)
		var importeASegundoVencimiento: BigDecimal? = null
		@JsonDeserialize(using = TecoAmountDeserializer::class)
		var saldoPrimerVencimientoMonedaOrigen: BigDecimal? = null
		@JsonDeserialize(using = TecoAmountDeserializer::class)
		var importePrimerVencimientoPesificado: BigDecimal? = null
		@JsonDeserialize(using = TecoAmountDeserializer::class)
		var importePrimerVencimientoTerceros: BigDecimal? = null
		@JsonDeserialize(using = TecoAmountDeserializer::class)
		var importeSegundoVencimientoTerceros: BigDecimal? = null
		@JsonDeserialize(using = TecoStringDeserializer::class)
		var estadoConceptosDeTerceros: String? = null
		@JsonDeserialize(using = TecoAmountDeserializer::class)
		var importePrimerVencimientoPesificadoAFechaCotizacion: BigDecimal? = null
		@JsonDeserialize(using = TecoAmountDeserializer::class)
		var saldoTerceroFinanciableNoTransferible: BigDecimal? = null
		@JsonDeserialize(using = TecoAmountDeserializer::class)
		var saldoTerceroNoFinanciableTransferible: BigDecimal? = null
		@JsonDeserialize(using = TecoStringDeserializer::class)
		var sinDiferenciaDeCambio: String? = null
		@JsonDeserialize(using = TecoStringDeserializer::class)
		var cobrarAlSegundoVencimiento: String? = null
		@JsonDeserialize(using = TecoAmountDeserializer::class)
		var importeEnDolares: BigDecimal? = null
		@JsonDeserialize(using = TecoAmountDeserializer::class)
		var tasaCambio: BigDecimal? = null

	/**
	 * Builds the text by plain concatenation in declaration order, covering all 33 properties.
	 * Kotlin's String plus turns a null operand into the text null, so unset properties still
	 * appear. Dates print through Date.toString, and BigDecimal uses its own toString, which can
	 * switch to exponent form: unscaled 1 with scale -3 prints as 1E+3, not 1000.
	 */
	override fun toString(): String {
		return "DatosGestionCobranza(acuerdoFacturacion=" + acuerdoFacturacion +
				", saldoPesificadoFechaCotizacion=" + saldoPesificadoFechaCotizacion +
				", tipoCambioFechaCotizacion=" + tipoCambioFechaCotizacion +
				", importePagoMinimo=" + importePagoMinimo +
				", fechaVencimientoMora=" + fechaVencimientoMora +
				", saldoPesificado=" + saldoPesificado +
				", fechaVencimiento=" + fechaVencimiento +
				", estadoAcuerdoFacturacionCalipso=" + estadoAcuerdoFacturacionCalipso +
				", estadoAcuerdoFacturacionMic=" + estadoAcuerdoFacturacionMic +
				", fechaEmision=" + fechaEmision +
				", tipoCambio=" + tipoCambio +
				", estadoContrato=" + estadoContrato +
				", fechaTipoCambio=" + fechaTipoCambio +
				", destransferirTerceros=" + destransferirTerceros +
				", fechaPuestaCobro=" + fechaPuestaCobro +
				", fechaUltimoPagoParcial=" + fechaUltimoPagoParcial +
				", importeTercerosTransferidos=" + importeTercerosTransferidos +
				", saldoTerceroFinanciableTransferible=" + saldoTerceroFinanciableTransferible +
				", moneda=" + moneda +
				", importeAPrimerVencimiento=" + importeAPrimerVencimiento +
				", importeASegundoVencimiento=" + importeASegundoVencimiento +
				", saldoPrimerVencimientoMonedaOrigen=" + saldoPrimerVencimientoMonedaOrigen +
				", importePrimerVencimientoPesificado=" + importePrimerVencimientoPesificado +
				", importePrimerVencimientoTerceros=" + importePrimerVencimientoTerceros +
				", importeSegundoVencimientoTerceros=" + importeSegundoVencimientoTerceros +
				", estadoConceptosDeTerceros=" + estadoConceptosDeTerceros +
				", importePrimerVencimientoPesificadoAFechaCotizacion=" + importePrimerVencimientoPesificadoAFechaCotizacion +
				", saldoTerceroFinanciableNoTransferible=" + saldoTerceroFinanciableNoTransferible +
				", saldoTerceroNoFinanciableTransferible=" + saldoTerceroNoFinanciableTransferible +
				", sinDiferenciaDeCambio=" + sinDiferenciaDeCambio +
				", cobrarAlSegundoVencimiento=" + cobrarAlSegundoVencimiento +
				", importeEnDolares=" + importeEnDolares +
				",tasaCambio=" + tasaCambio +
				")"
	}
}
