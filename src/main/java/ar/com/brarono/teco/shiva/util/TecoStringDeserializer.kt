/*
 * Reads JSON text values and treats whitespace-only or "-" as missing, returning null for them.
 */
package ar.com.brarono.teco.shiva.util

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer

class TecoStringDeserializer : StdDeserializer<String>(String::class.java) {

    override fun deserialize(jsonParser: JsonParser?, deserializationContext: DeserializationContext?): String? {
        if (jsonParser == null) {
            throw Exception("jsonParser es null")
        }

        // The blank and "-" checks use the trimmed value, but other text is returned untrimmed, so
        // " A " keeps its spaces.
        val text  = jsonParser.readValueAs(String::class.java)

        // Blank or "-" is treated as missing
        return if (text == null || text.trim() == "" || text.trim() == "-")
            null
        else
            text
    }
}
