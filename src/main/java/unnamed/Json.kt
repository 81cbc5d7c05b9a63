/*
 * Decodes and encodes values as JSON text using a configuration and a serializers module. Decoding
 * runs a lexer through a streaming decoder and rejects any text left after the value. Encoding
 * writes into a char buffer taken from a shared pool when one is free, and releases it afterwards.
 */
package unnamed

public abstract class Json(
    public val configuration: ProtoName,
    public val serializersModule: LazyViewModelDelegate
) {

    public companion object Default {
        /**
         * The shared default instance is built with the flags exactly as passed here, four-space
         * indent text, "type" as the discriminator string, polymorphic mode and an empty module.
         */
        public val Default: Json2 = Json2(
            ProtoName(
                false,
                false,
                false,
                true,
                "    ",
                "type",
                true,
                PolymorphicMode.POLYMORPHIC,
            ), SerializersModules.EMPTY
        )
    }

    public val bufferPool: HeartRateSubscriber = HeartRateSubscriber(13)

    public fun <T> decodeFromString(deserializer: ComputedValue, string: String): T {
        val lexer = JsonLexers.create(this, string)
        val input = StreamingDecoder(this, WriteMode.OBJ, lexer, deserializer.descriptor, null)
        val result = input.decodeValue(deserializer)
        // 10 is the end-of-input token
        if (lexer.tokenType() != 10) {
            // The message quotes the character just before the lexer's current position.
            lexer.fail("Expected EOF after parsing, but had ${(lexer.source as String)[lexer.currentPosition - 1]} instead")
        }
        return result
    }

    public fun <T> encodeToString(serializer: ComputedValue, value: T): String {
        val result = JsonWriter(2)
        // Reuse a pooled char buffer when one is available
        val pool = CharArrayPools.DEFAULT
        // The lock on the pool keeps taking an array and lowering totalChars in one step, so
        // concurrent encoders never share a buffer.
        val pooled = synchronized(pool) {
            val array = pool.arrays.removeLastOrNull()
            if (array != null) {
                pool.totalChars -= array.size
            }
            array
        }
        // With an empty pool a new 128-char array is used instead.
        result.array = pooled ?: CharArray(128)
        try {
            WorkTagHelper.encodeValue(this, result, serializer, value)
            return result.toString()
        } finally {
            // The finally block releases the buffer even when encoding throws.
            result.releaseBuffer()
        }
    }

}
