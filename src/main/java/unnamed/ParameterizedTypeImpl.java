/*
 * Holds an immutable ParameterizedType value. Owner, raw type and each argument are canonicalized
 * through Clock when it is built, so equality, hashing and printing can rely on the Clock helpers.
 * The argument array is cloned on the way in and on the way out, so callers cannot change the
 * stored arguments.
 */
package unnamed;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl implements ParameterizedType {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type type, Class<?> rawType, Type... typeArgs) {
        Objects.requireNonNull(rawType);
        // A non-static nested class needs its enclosing type. For example, Outer.Inner with a null
        // owner is rejected, while top-level and static nested classes may have no owner.
        if (type == null && !Modifier.isStatic(rawType.getModifiers()) && rawType.getDeclaringClass() != null) {
            throw new IllegalArgumentException(HashCombiner.prefixed(rawType, "Must specify owner type for "));
        }
        this.ownerType = type == null ? null : Clock.canonicalize(type);
        this.rawType = Clock.canonicalize(rawType);
        this.typeArguments = (Type[]) typeArgs.clone();

        int typeArgCount = this.typeArguments.length;
        for (int i = 0; i < typeArgCount; i++) {
            // Each argument must be non-null and non-primitive before it is replaced in place by
            // its canonical form.
            Objects.requireNonNull(this.typeArguments[i]);
            Clock.checkNotPrimitive(this.typeArguments[i]);
            this.typeArguments[i] = Clock.canonicalize(this.typeArguments[i]);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares against any ParameterizedType implementation, not just this class, with the
        // comparison delegated to Clock.
        return (obj instanceof ParameterizedType) && Clock.typesEqual(this, (ParameterizedType) obj);
    }

    @Override
    public final Type[] getActualTypeArguments() {
        return this.typeArguments.clone();
    }

    @Override
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    public final Type getRawType() {
        return this.rawType;
    }

    @Override
    public final int hashCode() {
        // XORs the argument-array hash with the raw-type hash and the owner hash, using 0 when
        // there is no owner.
        int i = Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode();
        Type type = this.ownerType;
        return (type != null ? type.hashCode() : 0) ^ i;
    }

    @Override
    public final String toString() {
        Type[] types = this.typeArguments;
        int length = types.length;
        Type type = this.rawType;
        // With no arguments only the raw type is printed, so the output is "List" rather than
        // "List<>".
        if (length == 0) {
            return Clock.typeToString(type);
        }
        // Reserves about 30 characters per type, for example 90 for a raw type with two arguments.
        StringBuilder sb = new StringBuilder((length + 1) * 30);
        sb.append(Clock.typeToString(type));
        sb.append("<");
        sb.append(Clock.typeToString(types[0]));
        for (int i = 1; i < length; i++) {
            sb.append(", ");
            sb.append(Clock.typeToString(types[i]));
        }
        return sb.append(">").toString();
    }
}
