/*
 * Provides serialization descriptor helpers and a file digest routine. resolveInlineDescriptor
 * strips inline and contextual wrappers. classifyKind relies on it to decide whether a map's key
 * type can be written as a plain key or forces list form. md5Hex stands apart: it streams a file
 * through MD5 and renders the digest as lowercase hex.
 */
package unnamed

import android.text.TextUtils

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

import kotlin.reflect.KClass

object DescriptorHelpers {
    const val DEFAULT_VALUE = 0

    /**
     * Nested inline descriptors are unwrapped through element 0 until a non-inline one remains. A
     * contextual kind takes the descriptor of the serializer the module holds for its captured
     * class, unwrapped the same way, and stays unchanged when there is none.
     */
    fun resolveInlineDescriptor(descriptor: SerialDescriptor, module: SerializerModule): SerialDescriptor {
        if (descriptor.getKind() == PrimitiveSerializers2.INSTANCE) {
            val capturedClass: KClass<*>? = DescriptorSupport.capturedClass(descriptor)
            if (capturedClass != null) {
                SerializerModule.getContextual(module, capturedClass)
                    ?.let { return resolveInlineDescriptor(it.descriptor, module) }
                return descriptor
            }
        } else if (descriptor.isInline()) {
            return resolveInlineDescriptor(descriptor.getElementDescriptor(0), module)
        }
        return descriptor
    }

    /**
     * A path that is not a regular file, such as a directory or a missing path, returns an empty
     * string, as does any exception while reading, so an empty result cannot be told apart by
     * cause.
     */
    fun md5Hex(file: File): String {
        if (!file.isFile) {
            return ""
        }
        val buffer = ByteArray(1024)
        try {
            val messageDigest = MessageDigest.getInstance("MD5")
            val bufferedInputStream = BufferedInputStream(FileInputStream(file))
            while (true) {
                // Reads 1024-byte chunks, and only the read count of each chunk is hashed, so
                // leftover bytes from the previous chunk never enter the digest on a short final
                // read.
                val read = bufferedInputStream.read(buffer, DEFAULT_VALUE, 1024)
                if (read == -1) {
                    break
                }
                messageDigest.update(buffer, DEFAULT_VALUE, read)
            }
            if (!TextUtils.isEmpty(null)) {
                throw NullPointerException()
            }
            bufferedInputStream.close()
            val digest = messageDigest.digest()
            if (digest == null || digest.size <= 0) {
                return ""
            }
            val fixedStr = charArrayOf(
                '0',
                '1',
                '2',
                '3',
                '4',
                '5',
                '6',
                '7',
                '8',
                '9',
                'a',
                'b',
                'c',
                'd',
                'e',
                'f'
            )
            // Each digest byte becomes two characters, giving 32 characters for the 16-byte MD5
            // digest.
            val hexChars = CharArray(digest.size * 2)
            var index = 0
            var charIndex = 0
            while (true) {
                val length = digest.size
                if (index >= length) {
                    break
                }
                val next = charIndex + 1
                // The high nibble comes first; for byte 0xA5, which is -91 as Int, ushr 4 and the
                // mask 15 give 10, so 'a', and the low nibble gives '5'; the mask drops the
                // sign-extended bits.
                hexChars[charIndex] = fixedStr[digest[index].toInt().ushr(4) and 15]
                charIndex = next + 1
                hexChars[next] = fixedStr[digest[index].toInt() and 15]
                index++
            }
            return String(hexChars)
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * Poly kinds are checked first, then lists, then maps; every other kind, including classes and
     * objects, becomes OBJ.
     */
    fun classifyKind(json: Json, desc: SerialDescriptor): WriteMode {
        val kind = desc.getKind()
        if (kind is PolyKind) {
            return WriteMode.POLY_OBJ
        }
        if (kind == StructureKinds.LIST) {
            return WriteMode.LIST
        }
        if (kind == StructureKinds.MAP) {
            // The key descriptor is resolved first, so an inline or contextual key is judged by
            // the descriptor it wraps rather than by its wrapper.
            val keyDescriptor = resolveInlineDescriptor(desc.getElementDescriptor(0), json.serializersModule)
            if (keyDescriptor.getKind() is ScalarKind || keyDescriptor.getKind() == DescriptorKind.INSTANCE) {
                return WriteMode.MAP
            }
            // A structured key is written in list form only when allowStructuredMapKeys is on;
            // otherwise encoding fails here with an invalid key kind error.
            if (!json.configuration.allowStructuredMapKeys) {
                throw JsonErrors.invalidKeyKind(keyDescriptor)
            }
            return WriteMode.LIST
        }
        return WriteMode.OBJ
    }
}
