/*
 * Abstract RxSingle subtype whose subclasses define bind with a Consumer and a matching unbind.
 */
package unnamed;

public abstract class BindableBase extends RxSingle {
    public abstract void bind(Consumer consumer);

    public abstract void unbind();
}
