/*
 * Turns JSON date strings in day/month/year form into java.util.Date, mapping blank or "-" to
 * null.
 */
package ar.com.brarono.teco.shiva.util

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import java.text.SimpleDateFormat
import java.util.Date

class TecoDateDeserializer : StdDeserializer<Date>(Date::class.java) {

    override fun deserialize(jsonParser: JsonParser?, deserializationContext: DeserializationContext?): Date? {
        if (jsonParser == null) {
            throw Exception("jsonParser es null")
        }

        // A new formatter is built on each call, so concurrent reads never share one
        // SimpleDateFormat.
        val dateFormat  = SimpleDateFormat("dd/MM/yyyy")
        val dateString  = jsonParser.readValueAs(String::class.java)

        // Blank or "-" means no date
        return if (dateString == null || dateString.trim() == "" || dateString.trim() == "-"){
            null
        } else {
            // Parsing is lenient by default, so day 32 rolls into the next month. A string that
            // does not match throws ParseException.
            dateFormat.parse(dateString)
        }
    }

    companion object {
        val dateFormat : SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
    }
}
