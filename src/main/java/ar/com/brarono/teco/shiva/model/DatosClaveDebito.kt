/*
 * Holds the key fields that identify a debit document, as Jackson maps them from JSON. Every field
 * is a nullable String read through TecoStringDeserializer. With no constructor parameters,
 * Jackson creates the object empty and sets each property found in the input, leaving the rest
 * null. toString prints all fields for logging.
 */
package ar.com.brarono.teco.shiva.model

import ar.com.brarono.teco.shiva.util.TecoStringDeserializer
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * This uses the same Jackson setup as the contract result model: null properties are left out when
 * writing, and unknown input properties are ignored instead of failing the read.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
open class DatosClaveDebito {
    /**
     * numeroReferenciaDuc and numeroReferencia map from separate JSON names; neither is filled
     * from the other here.
     */
    @JsonDeserialize(using = TecoStringDeserializer::class) var numeroReferenciaDuc: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class) var numeroReferencia: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class) var cuenta: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class) var cliente: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class) var claseComprobante: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class) var sucursalComprobante: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class) var idDocumentoCuentaCobranza: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class) var tipoDocumento: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class) var numeroComprobante: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class) var numeroDocumento: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class) var idContrato: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class) var tipoFactura: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class) var tipoComprobanteCodigo: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class) var tipoComprobanteDescripcion: String? = null
    @JsonDeserialize(using = TecoStringDeserializer::class) var numeroDocumentoLegalFormateado: String? = null

    /**
     * Lists all fifteen properties in declaration order; a property added above must also be added
     * here to appear in log output.
     */
    override fun toString(): String =
        "DatosClaveDebito(numeroReferenciaDuc=$numeroReferenciaDuc, numeroReferencia=$numeroReferencia, " +
            "cuenta=$cuenta, cliente=$cliente, claseComprobante=$claseComprobante, " +
            "sucursalComprobante=$sucursalComprobante, idDocumentoCuentaCobranza=$idDocumentoCuentaCobranza, " +
            "tipoDocumento=$tipoDocumento, numeroComprobante=$numeroComprobante, " +
            "numeroDocumento=$numeroDocumento, idContrato=$idContrato, tipoFactura=$tipoFactura, " +
            "tipoComprobanteCodigo=$tipoComprobanteCodigo, tipoComprobanteDescripcion=$tipoComprobanteDescripcion, " +
            "numeroDocumentoLegalFormateado=$numeroDocumentoLegalFormateado)"
}
