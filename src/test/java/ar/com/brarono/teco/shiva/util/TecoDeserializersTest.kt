/*
 * Reads one DatosGestionCobranza with a plain ObjectMapper, so every conversion checked here comes
 * from the model's own annotations. Amounts use dot thousands separators and a comma decimal, and
 * dates use dd/MM/yyyy. The placeholders "-", blank and empty text become null for amounts, dates
 * and codes alike.
 */
package ar.com.brarono.teco.shiva.util

import ar.com.brarono.teco.shiva.model.DatosGestionCobranza
import com.fasterxml.jackson.databind.ObjectMapper
import java.math.BigDecimal
import java.text.SimpleDateFormat
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class TecoDeserializersTest {

    @Test
    fun theRemoteTextFormatsAreReadThroughTheModelAnnotations() {
        val cobranza = ObjectMapper().readValue(
            """{"importeAPrimerVencimiento": "1.234,56", "importeASegundoVencimiento": "-", "tasaCambio": " ",
               "fechaVencimiento": "31/12/2025", "fechaEmision": "-", "fechaPuestaCobro": "",
               "moneda": "ARS", "tipoCambio": "-", "estadoContrato": " "}""",
            DatosGestionCobranza::class.java
        )
        assertEquals(0, BigDecimal("1234.56").compareTo(cobranza.importeAPrimerVencimiento))
        assertNull(cobranza.importeASegundoVencimiento)
        assertNull(cobranza.tasaCambio)
        assertEquals(SimpleDateFormat("dd/MM/yyyy").parse("31/12/2025"), cobranza.fechaVencimiento)
        assertNull(cobranza.fechaEmision)
        assertNull(cobranza.fechaPuestaCobro)
        // Text that is not a placeholder is kept unchanged.
        assertEquals("ARS", cobranza.moneda)
        assertNull(cobranza.tipoCambio)
        assertNull(cobranza.estadoContrato)
    }
}
