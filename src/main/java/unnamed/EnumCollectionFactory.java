/*
 * Builds an empty EnumSet (type 0) or EnumMap (any other type) from a generic Type such as
 * EnumSet<Mode>, taking its first type argument as the enum class. The Type must be parameterized
 * and that first argument a plain Class; otherwise InvalidTypeException is thrown, with the Type
 * in its message.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class EnumCollectionFactory implements ConsentFormListener
{
    public final int type;
    
    public final Type value;
    
    public EnumCollectionFactory(final int type, final Type value) {
        this.type = type;
        this.value = value;
    }
    
    @Override
    public final Object construct() {
        switch (this.type) {
            default: {
                final Type type = this.value;
                if (!(type instanceof ParameterizedType)) {
                    throw new InvalidTypeException("Invalid EnumMap type: " + this.value);
                }
                // For EnumMap<K, V> index 0 is the key type K; a wildcard or type variable there
                // is not a Class and falls through to the exception.
                final Type type2 = ((ParameterizedType)type).getActualTypeArguments()[0];
                if (type2 instanceof Class) {
                    return new EnumMap((Class)type2);
                }
                throw new InvalidTypeException("Invalid EnumMap type: " + this.value);
            }
            case 0: {
                final Type value = this.value;
                if (!(value instanceof ParameterizedType)) {
                    throw new InvalidTypeException("Invalid EnumSet type: " + this.value);
                }
                final Type type3 = ((ParameterizedType)value).getActualTypeArguments()[0];
                if (type3 instanceof Class) {
                    // noneOf returns an empty set for that class; EnumSet itself rejects a class
                    // that is not an enum.
                    return EnumSet.noneOf((Class)type3);
                }
                throw new InvalidTypeException("Invalid EnumSet type: " + this.value);
            }
        }
    }
}
