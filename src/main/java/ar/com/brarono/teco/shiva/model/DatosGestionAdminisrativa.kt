/*
 * Holds a flat set of administrative data for a client record as 29 nullable strings, which
 * Jackson fills when JSON is bound to this class and reads back when an instance is serialized.
 * Every property is read through the same custom deserializer. The class-level annotations decide
 * which JSON properties are read and written, and toString renders every field as one line of
 * text.
 */
package ar.com.brarono.teco.shiva.model

import ar.com.brarono.teco.shiva.util.TecoStringDeserializer
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * With NON_NULL, serializing an instance leaves out every property that is still null, so an
 * object with only cuit set produces a JSON object holding just cuit. ignoreUnknown lets extra
 * input properties be skipped instead of failing the whole read.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
class DatosGestionAdminisrativa {
		/**
		 * Each field is a mutable nullable String that defaults to null, and a property missing
		 * from the input JSON keeps that null. A property that is present is converted by
		 * TecoStringDeserializer rather than by Jackson's default String handling. A new field
		 * therefore needs the same annotation to be read the same way, and any change to how
		 * values are read belongs in that deserializer.
		 */
		@JsonDeserialize(using = TecoStringDeserializer::class) var marcaApropiarDeimos: String? = null
		@JsonDeserialize(using = TecoStringDeserializer::class) var cuota: String? = null
		@JsonDeserialize(using = TecoStringDeserializer::class) var marcaTasaCero: String? = null
		@JsonDeserialize(using = TecoStringDeserializer::class) var descripcionDA: String? = null
		@JsonDeserialize(using = TecoStringDeserializer::class) var marcaCyq: String? = null
		@JsonDeserialize(using = TecoStringDeserializer::class) var marcaReclamo: String? = null
		@JsonDeserialize(using = TecoStringDeserializer::class) var codigoTarifa: String? = null
		@JsonDeserialize(using = TecoStringDeserializer::class) var indicadorPeticionCorte: String? = null
		@JsonDeserialize(using = TecoStringDeserializer::class) var marcaMigradoDeimos: String? = null
		@JsonDeserialize(using = TecoStringDeserializer::class) var razonSocialCliente: String? = null
		@JsonDeserialize(using = TecoStringDeserializer::class) var estadoMorosidad: String? = null
		@JsonDeserialize(using = TecoStringDeserializer::class) var estadoOrigen: String? = null
		@JsonDeserialize(using = TecoStringDeserializer::class) var marcaReclamoDescripcion: String? = null
		@JsonDeserialize(using = TecoStringDeserializer::class) var cuit: String? = null
		@JsonDeserialize(using = TecoStringDeserializer::class) var subtipoDocumento: String? = null
		@JsonDeserialize(using = TecoStringDeserializer::class) var subTipoDakota: String? = null
		@JsonDeserialize(using = TecoStringDeserializer::class) var numeroConvenio: String? = null
		@JsonDeserialize(using = TecoStringDeserializer::class) var unidadOperativa: String? = null
		@JsonDeserialize(using = TecoStringDeserializer::class) var holding: String? = null
		@JsonDeserialize(using = TecoStringDeserializer::class) var tipoCliente: String? = null
		@JsonDeserialize(using = TecoStringDeserializer::class) var migradoOrigen: String? = null
		@JsonDeserialize(using = TecoStringDeserializer::class) var cicloFacturacion: String? = null
		@JsonDeserialize(using = TecoStringDeserializer::class) var marketingCustomerGroup: String? = null
		@JsonDeserialize(using = TecoStringDeserializer::class) var tipoDuc: String? = null
		@JsonDeserialize(using = TecoStringDeserializer::class) var posibilidadDestransferencia: String? = null
		@JsonDeserialize(using = TecoStringDeserializer::class) var estadoDeimos: String? = null
		@JsonDeserialize(using = TecoStringDeserializer::class) var subtipoDocumentoDescripcion: String? = null
		@JsonDeserialize(using = TecoStringDeserializer::class) var marcaMigradaOrigen: String? = null
		@JsonDeserialize(using = TecoStringDeserializer::class) var estadoOrigenCodigo: String? = null

	/**
	 * Builds the text by joining every field in declaration order as name=value, and a null field
	 * prints as the word null, so an unset cuota gives cuota=null. A field added to the class
	 * appears here only if it is also added to this string.
	 */
	override fun toString(): String {
		return "DatosGestionAdminisrativa(marcaApropiarDeimos=$marcaApropiarDeimos, " +
				"cuota=$cuota, " +
				"marcaTasaCero=$marcaTasaCero, " +
				"descripcionDA=$descripcionDA, " +
				"marcaCyq=$marcaCyq, " +
				"marcaReclamo=$marcaReclamo, " +
				"codigoTarifa=$codigoTarifa, " +
				"indicadorPeticionCorte=$indicadorPeticionCorte, " +
				"marcaMigradoDeimos=$marcaMigradoDeimos, " +
				"razonSocialCliente=$razonSocialCliente, " +
				"estadoMorosidad=$estadoMorosidad, " +
				"estadoOrigen=$estadoOrigen, " +
				"marcaReclamoDescripcion=$marcaReclamoDescripcion, " +
				"cuit=$cuit, " +
				"subtipoDocumento=$subtipoDocumento, " +
				"subTipoDakota=$subTipoDakota, " +
				"numeroConvenio=$numeroConvenio, " +
				"unidadOperativa=$unidadOperativa, " +
				"holding=$holding, " +
				"tipoCliente=$tipoCliente, " +
				"migradoOrigen=$migradoOrigen, " +
				"cicloFacturacion=$cicloFacturacion, " +
				"marketingCustomerGroup=$marketingCustomerGroup, " +
				"tipoDuc=$tipoDuc, " +
				"posibilidadDestransferencia=$posibilidadDestransferencia, " +
				"estadoDeimos=$estadoDeimos, " +
				"subtipoDocumentoDescripcion=$subtipoDocumentoDescripcion, " +
				"marcaMigradaOrigen=$marcaMigradaOrigen, " +
				"estadoOrigenCodigo=$estadoOrigenCodigo)"
	}

}
