/*
 * Static helpers that forward to the platform Drawable and TypedArray methods. One creates a
 * drawable from the parser's current XML element, one inflates an existing drawable from it, and
 * one reports a TypedArray's changing-configuration mask. The theme may be null in both inflation
 * calls.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class DrawableXmlInflater {
    @NonNull
    public static Drawable createFromXml(@NonNull Resources resources, @NonNull XmlPullParser xmlPullParser, @NonNull AttributeSet attributeSet, @Nullable Resources.Theme theme) throws IOException, XmlPullParserException {
        return Drawable.createFromXmlInner(resources, xmlPullParser, attributeSet, theme);
    }

    public static int changingConfigs(@NonNull TypedArray typedArray) {
        // The returned bit mask tells which configuration changes make the values read from these
        // attributes stale.
        return typedArray.getChangingConfigurations();
    }

    public static void inflateDrawable(@NonNull Drawable drawable, @NonNull Resources resources, @NonNull XmlPullParser xmlPullParser, @NonNull AttributeSet attributeSet, @Nullable Resources.Theme theme) throws IOException, XmlPullParserException {
        drawable.inflate(resources, xmlPullParser, attributeSet, theme);
    }
}
