/*
 * Two prebuilt resolvers over JSON key names: one over six keys, one over just the shapes key.
 */
package unnamed;

public abstract class ShapeKeyPaths {
    public static final Resolver ANIMATION_KEYS = Resolver.toJsonStrings("ch", "size", "w", "style", "fFamily", "data");
    public static final Resolver SHAPE_KEYS = Resolver.toJsonStrings("shapes");
}
