/*
 * Turns JSON amount strings written in Argentine number format into BigDecimal, mapping blank or
 * "-" to null.
 */
package ar.com.brarono.teco.shiva.util

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

class TecoAmountDeserializer : StdDeserializer<BigDecimal>(BigDecimal::class.java) {

    override fun deserialize(jsonParser: JsonParser?, deserializationContext: DeserializationContext?): BigDecimal? {
        if (jsonParser == null) {
            throw Exception("jsonParser es null")
        }

        // A JSON null gives a null string here, which the next check turns into a null amount.
        val amountString = jsonParser.readValueAs(String::class.java)

        // Blank or "-" means no amount
        return if (amountString == null || amountString.trim() == "" || amountString.trim() == "-"){
            null
        } else {
            // Amounts come in Argentine format (e.g. "1.234,56")
            val numberFormat       = NumberFormat.getInstance(Locale("es", "AR"))
            // Dots are read as grouping and the comma as the decimal mark, so "1.234,56" parses to
            // 1234.56. "1.234" parses to 1234 as a whole number. Only the leading numeric part is
            // parsed, and text with no number throws ParseException.
            val n = numberFormat.parse(amountString)
            // Goes through the parsed Number's string form, for example "1234.56", to build the
            // BigDecimal.
            BigDecimal(n.toString())
        }
    }
}
