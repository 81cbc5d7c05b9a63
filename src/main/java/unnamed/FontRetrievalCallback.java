/*
 * Font callback that, on success, stores a restyled Typeface in the holder and passes it to the
 * listener. On failure it passes the reason code to the listener instead.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontRetrievalCallback extends cm0 {
    public final Zw0 holder;
    public final pM0 listener;

    public FontRetrievalCallback(Zw0 holder, pM0 listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        // The retrieved typeface is combined with holder.d through Typeface.create before it is
        // stored in holder.p.
        holder.p = Typeface.create(typeface, holder.d);

        // holder.n is set to true on both the success and failure paths, always before the
        // listener is called.
        holder.n = true;
        listener.l0(holder.p, false);
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        holder.n = true;
        listener.k0(reason);
    }
}
