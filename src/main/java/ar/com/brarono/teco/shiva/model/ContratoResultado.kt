/*
 * Holds one contract result record that Jackson fills from JSON. Text properties go through
 * TecoStringDeserializer, and saldo, importeEnDolares and tasaCambio go through
 * TecoAmountDeserializer into BigDecimal. The class declares no constructor parameters, so Jackson
 * builds it empty and then sets each property the input carries, leaving the rest null. The class
 * is open so it can be subclassed, and toString prints every field for logging.
 */
package ar.com.brarono.teco.shiva.model

import ar.com.brarono.teco.shiva.util.TecoAmountDeserializer
import ar.com.brarono.teco.shiva.util.TecoStringDeserializer
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import java.math.BigDecimal

/**
 * Include.NON_NULL drops null properties from serialized output, so a record read with missing
 * fields writes back only the ones that were set. ignoreUnknown on the next line lets the input
 * carry fields this class does not declare without Jackson failing the read.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
open class ContratoResultado {
    /**
     * The deserializer annotation is repeated on each text property; a new String property needs
     * its own annotation or Jackson uses its default String handling for it.
     */
    @JsonDeserialize(using = TecoStringDeserializer::class) var contrato: String? = null
    /**
     * saldo uses the amount deserializer rather than the string one, so it arrives as BigDecimal,
     * which keeps decimal digits exactly, unlike Double.
     */
    @JsonDeserialize(using = TecoAmountDeserializer::class) var saldo: BigDecimal? = null
    @JsonDeserialize(using = TecoStringDeserializer::class) var monedaImporteACobrar: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class) var marcaTasaCero: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class) var cantidadDeDias: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class) var marcaDA: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class) var descripcionDA: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class) var operacionAsociada: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class) var numeroReferencia: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class) var marcaReclamo: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class) var estadoOrigen: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class) var cliente: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class) var analista: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class) var fechaValor: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class) var claseComprobante: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class) var tipoComprobante: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class) var sucursalComprobante: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class) var idDocumentoCuentaCobranza: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class) var tipoDocumento: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class) var sistema: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class) var numeroComprobante: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class) var origen: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class) var estadoContrato: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class) var marcaPagoCompensacionEnProcesoShiva: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class) var marcaReversionDeCobroProcesoPendiente: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class) var marcaReversionDeCobroEdicion: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class) var moneda: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class) var sistemaOrigen: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class) var sociedad: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class) var estadoOrigenCodigo: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class) var operacionesAsociadasAnalista: String? = null
    /**
     * Like saldo, importeEnDolares and tasaCambio go through TecoAmountDeserializer; nothing in
     * this class derives one of these amounts from another.
     */
    @JsonDeserialize(using = TecoAmountDeserializer::class) var importeEnDolares: BigDecimal? = null
    @JsonDeserialize(using = TecoAmountDeserializer::class) var tasaCambio: BigDecimal? = null
    /**
     * This is the only property without a custom deserializer, so Jackson maps it with the default
     * or annotated handling of SemaforoGestionabilidad.
     */
    var semaforoGestionabilidad: SemaforoGestionabilidad? = null

    /**
     * Lists every property in declaration order, and a null property prints as the text null. A
     * property added above must be added here too, or it will not show in logs. The class does not
     * override equals or hashCode, so instances compare by identity.
     */
    override fun toString(): String =
        "ContratoResultado(contrato=$contrato, saldo=$saldo, monedaImporteACobrar=$monedaImporteACobrar, " +
            "marcaTasaCero=$marcaTasaCero, cantidadDeDias=$cantidadDeDias, marcaDA=$marcaDA, " +
            "descripcionDA=$descripcionDA, operacionAsociada=$operacionAsociada, " +
            "numeroReferencia=$numeroReferencia, marcaReclamo=$marcaReclamo, estadoOrigen=$estadoOrigen, " +
            "cliente=$cliente, analista=$analista, fechaValor=$fechaValor, claseComprobante=$claseComprobante, " +
            "tipoComprobante=$tipoComprobante, sucursalComprobante=$sucursalComprobante, " +
            "idDocumentoCuentaCobranza=$idDocumentoCuentaCobranza, tipoDocumento=$tipoDocumento, " +
            "sistema=$sistema, numeroComprobante=$numeroComprobante, origen=$origen, " +
            "estadoContrato=$estadoContrato, " +
            "marcaPagoCompensacionEnProcesoShiva=$marcaPagoCompensacionEnProcesoShiva, " +
            "marcaReversionDeCobroProcesoPendiente=$marcaReversionDeCobroProcesoPendiente, " +
            "marcaReversionDeCobroEdicion=$marcaReversionDeCobroEdicion, moneda=$moneda, " +
            "sistemaOrigen=$sistemaOrigen, sociedad=$sociedad, estadoOrigenCodigo=$estadoOrigenCodigo, " +
            "operacionesAsociadasAnalista=$operacionesAsociadasAnalista, importeEnDolares=$importeEnDolares, " +
            "tasaCambio=$tasaCambio, semaforoGestionabilidad=$semaforoGestionabilidad)"
}
