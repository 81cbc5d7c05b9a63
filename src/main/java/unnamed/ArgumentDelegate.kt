/*
 * Keeps fragment properties in the fragment's argument Bundle, keyed by the property name.
 * setValue creates the Bundle when it is absent and picks the typed put from the value's runtime
 * type. getValue reads the key back untyped and throws when nothing is stored, so each property
 * must be written before it is read.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A fragment property kept in the fragment's arguments under the property's name. */
class ArgumentDelegate<T : Any>(val kind: Int) : ReadWriteProperty<Fragment, T> {

    /**
     * Reads the fragment argument named after the property. A missing value or null arguments
     * throws.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val name = property.name
        val arguments = thisRef.arguments
        // A null arguments Bundle and a missing key both give null here, and the return below
        // turns that null into the exception.
        val value = arguments?.get(name)
        // The cast is unchecked, so a stored value of another type is not caught here; it fails
        // only where the property is used as its declared type.
        @Suppress("UNCHECKED_CAST")
        return value as T? ?: throw IllegalStateException("Property ${property.name} could not be read")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        var arguments = thisRef.arguments
        // The first write creates the arguments bundle.
        if (arguments == null) {
            arguments = Bundle()
            thisRef.arguments = arguments
        }
        // The key is the property name, as in getValue. For example, a StringBuilder is a
        // CharSequence but not a String, so it goes to putCharSequence.
        val name = property.name
        // Order matters. String is matched before CharSequence, and Bundle before Parcelable.
        // Objects that are both Parcelable and Serializable are stored as Parcelable. Types not
        // listed, such as Double, throw.
        when (value) {
            is Boolean -> arguments.putBoolean(name, value)
            is String -> arguments.putString(name, value)
            is Int -> arguments.putInt(name, value)
            is Short -> arguments.putShort(name, value)
            is Long -> arguments.putLong(name, value)
            is Byte -> arguments.putByte(name, value)
            is ByteArray -> arguments.putByteArray(name, value)
            is Char -> arguments.putChar(name, value)
            is CharArray -> arguments.putCharArray(name, value)
            is CharSequence -> arguments.putCharSequence(name, value)
            is Float -> arguments.putFloat(name, value)
            is Bundle -> arguments.putBundle(name, value)
            is Parcelable -> arguments.putParcelable(name, value)
            is Serializable -> arguments.putSerializable(name, value)
            else -> throw IllegalStateException("Type of property $name is not supported")
        }
    }
}
