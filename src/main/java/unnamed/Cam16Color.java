package unnamed;

import android.graphics.Color;

/**
 * A color described in the CAM16 appearance model: hue, chroma, lightness and its a/b coordinates.
 */
public final class Cam16Color {
    /**
     * Hue in degrees, within [0, 360) when set by fromArgb.
     */
    public float hue;
    /**
     * Chroma; toArgb treats 0 as achromatic.
     */
    public float chroma;
    /**
     * Lightness J as produced by both factories and read back by toArgb.
     */
    public float jstar;
    /**
     * 1.7J/(0.007J+1); for example, J = 50 gives 85/1.35 ≈ 62.96.
     */
    public float jstarPrime;
    /**
     * M* times the cosine of the hue, where M* = ln(1 + 0.0228M)·43.85965 and 43.85965 ≈ 1/0.0228.
     */
    public float aStar;
    public float bStar;

    public Cam16Color(float cam16Hue, float cam16Chroma, float cam16J, float cam16JPrime, float cam16AStar, float cam16BStar) {
        hue = cam16Hue;
        chroma = cam16Chroma;
        jstar = cam16J;
        jstarPrime = cam16JPrime;
        aStar = cam16AStar;
        bStar = cam16BStar;
    }

    /**
     * Leaves every field at 0, which toArgb treats as zero chroma.
     */
    public Cam16Color() {}

    public static Cam16Color fromArgb(int argb) {
        Cam16ViewingConditions vc = Cam16ViewingConditions.DEFAULT;

        // Each 0–255 channel is linearized before the matrix product, so gamma-encoded values are
        // never combined linearly.
        float rl = ColorSpaceMath.linearized(Color.red(argb));
        float gl = ColorSpaceMath.linearized(Color.green(argb));
        float bl = ColorSpaceMath.linearized(Color.blue(argb));
        float[][] d = ColorSpaceMath.SRGB_TO_XYZ;
        float x = d[0][0] * rl + d[0][1] * gl + d[0][2] * bl;
        float y = d[1][0] * rl + d[1][1] * gl + d[1][2] * bl;
        float z = d[2][0] * rl + d[2][1] * gl + d[2][2] * bl;

        float[][] a = ColorSpaceMath.XYZ_TO_CAM16RGB;
        float rC = a[0][0] * x + a[0][1] * y + a[0][2] * z;
        float gC = a[1][0] * x + a[1][1] * y + a[1][2] * z;
        float bC = a[2][0] * x + a[2][1] * y + a[2][2] * z;
        // Multiplying by rgbD applies the viewing conditions' per-channel chromatic adaptation.
        float rAFD = vc.rgbD[0] * rC;
        float gAFD = vc.rgbD[1] * gC;
        float bAFD = vc.rgbD[2] * bC;
        // The power is taken of the absolute value and the sign is restored on the next lines,
        // because Math.pow with exponent 0.42 returns NaN for a negative base.
        float rAFDFL = (float) Math.pow(Math.abs(rAFD) * vc.fl / 100.0, 0.42);
        float gAFDFL = (float) Math.pow(Math.abs(gAFD) * vc.fl / 100.0, 0.42);
        float bAFDFL = (float) Math.pow(Math.abs(bAFD) * vc.fl / 100.0, 0.42);
        float rA = Math.signum(rAFD) * 400.0f * rAFDFL / (rAFDFL + 27.13f);
        float gA = Math.signum(gAFD) * 400.0f * gAFDFL / (gAFDFL + 27.13f);
        float bA = Math.signum(bAFD) * 400.0f * bAFDFL / (bAFDFL + 27.13f);
        // a2 and b2 are the red–green and yellow–blue opponent axes; u feeds the denominator of t,
        // and p2 is the achromatic response.
        float a2 = (float) (11.0 * rA + -12.0 * gA + bA) / 11.0f;
        float b2 = (float) (rA + gA - 2.0 * bA) / 9.0f;
        float u = (20.0f * rA + 20.0f * gA + 21.0f * bA) / 20.0f;
        float p2 = (40.0f * rA + 20.0f * gA + bA) / 20.0f;
        float atanDegrees = (float) Math.atan2(b2, a2) * 180.0f / 3.1415927f;
        float hue;
        // atan2 gives degrees in (-180, 180], so adding 360 to negatives maps hue into [0, 360);
        // for example, -90 becomes 270.
        if (atanDegrees < 0) {
            hue = atanDegrees + 360.0f;
        } else if (atanDegrees >= 360) {
            hue = atanDegrees - 360.0f;
        } else {
            hue = atanDegrees;
        }
        float hueRadians = (3.1415927f * hue) / 180.0f;
        float ac = p2 * vc.nbb;
        float j = (float) Math.pow(ac / vc.aw, vc.z * vc.surroundFactor) * 100.0f;

        Math.sqrt(j / 100.0f);
        float awPlus4 = vc.aw + 4.0f;

        float huePrime = hue < 20.14 ? hue + 360.0f : hue;
        // Eccentricity factor 0.25·(cos(h + 2 rad) + 3.8), which stays between 0.7 and 1.2 for any
        // hue.
        float eHue = (float) (Math.cos(huePrime * 3.141592653589793 / 180.0 + 2.0) + 3.8) * 0.25f;
        float t = eHue * 3846.1538f * vc.nc * vc.ncb * (float) Math.sqrt(b2 * b2 + a2 * a2) / (u + 0.305f);
        float alpha1 = (float) Math.pow(1.64 - Math.pow(0.29, vc.backgroundRatio), 0.73) * (float) Math.pow(t, 0.9);
        // Chroma is alpha1 scaled by sqrt(J/100); colorfulness M is chroma times flRoot.
        float alpha = alpha1 * (float) Math.sqrt(j / 100.0);
        float m = vc.flRoot * alpha;
        Math.sqrt(alpha1 * vc.surroundFactor / awPlus4);
        float mstar = (float) Math.log(m * 0.0228f + 1.0f) * 43.85965f;
        float aStar = mstar * (float) Math.cos(hueRadians);
        float bStar = mstar * (float) Math.sin(hueRadians);
        float jstar = 1.7f * j / (0.007f * j + 1.0f);

        // The argument order puts J in jstar and the derived value in jstarPrime, matching what
        // toArgb reads.
        return new Cam16Color(hue, alpha, j, jstar, aStar, bStar);
    }

    /**
     * Takes J, chroma and hue in degrees; M comes from flRoot of the default conditions, and hue
     * and chroma are stored exactly as given.
     */
    public static Cam16Color fromJch(float j, float c, float h) {
        Cam16ViewingConditions vc = Cam16ViewingConditions.DEFAULT;

        double jRatio = j / 100.0;
        Math.sqrt(jRatio);
        float awPlus4 = vc.aw + 4.0f;
        float m = vc.flRoot * c;
        Math.sqrt(c / (float) Math.sqrt(jRatio) * vc.surroundFactor / awPlus4);
        float mstar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965f;

        double hueRadians = (3.1415927f * h) / 180.0f;
        float jstar = 1.7f * j / (0.007f * j + 1.0f);
        float aStar = mstar * (float) Math.cos(hueRadians);
        float bStar = mstar * (float) Math.sin(hueRadians);

        return new Cam16Color(h, c, j, jstar, aStar, bStar);
    }

    /**
     * Reads the first two entries of outOffset as a running offset and overwrites them, so the
     * array needs at least two elements. l and r are first remapped from [0, 1] to [-1, 1]; for
     * example, 0.75 becomes 0.5.
     */
    public void offsetPoint(float l, float r, int magnitude, int angle, float[] outOffset) {
        float iterCamDiffL = outOffset[0];
        float iterCamDiffR = outOffset[1];

        l = (l - 0.5f) * 2;
        r = (r - 0.5f) * 2;

        float camJstar = iterCamDiffL + this.jstar;
        float camChroma = iterCamDiffR + this.jstarPrime;

        float diffL = this.hue * l + camJstar;
        float diffR = this.chroma * r + camChroma;

        float angleToRotate = (float) Math.toRadians(this.bStar);
        float rotationScale = (float) Math.toRadians(this.aStar);

        double angleRadians = angleToRotate;
        double diffSin = Math.sin(angleRadians) * (-magnitude * l);
        double scaleGreen = angle * r;
        // The vector (magnitude·l, angle·r) is rotated by bStar + 90 degrees and scaled by aStar
        // converted to radians. It is then added to hue·l + jstar + old[0] and to chroma·r +
        // jstarPrime + old[1].
        outOffset[0] = (float) (diffSin - Math.cos(angleRadians) * scaleGreen) * rotationScale + diffL;
        outOffset[1] = rotationScale * (float) (Math.cos(angleRadians) * (magnitude * l) - Math.sin(angleRadians) * scaleGreen) + diffR;
    }

    /**
     * Inverts fromArgb step by step under the given viewing conditions and packs the XYZ result
     * through ArgbConverter.fromXyz.
     */
    public int toArgb(Cam16ViewingConditions vc) {
        float alpha;

        // Zero chroma or zero J gives alpha 0, which also avoids dividing by sqrt(0) when J is 0.
        if (chroma == 0.0 || jstar == 0.0)
            alpha = 0.0f;
        else alpha = chroma / (float) Math.sqrt(jstar / 100.0);

        // The exponent 1/0.9 undoes pow(t, 0.9) from fromArgb; the exponent 1/surroundFactor/z
        // used for ac undoes the J exponent.
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, vc.backgroundRatio), 0.73), 1.1111111111111112);
        double h = hue * 3.1415927f / 180.0f;
        float eHue = (float) (Math.cos(2.0 + h) + 3.8) * 0.25f;
        float ac = vc.aw * (float) Math.pow(jstar / 100.0, 1.0 / vc.surroundFactor / vc.z);

        float p1 = eHue * 3846.1538f * vc.nc * vc.ncb;

        float p2 = ac / vc.nbb;

        float sin = (float) Math.sin(h);
        float cos = (float) Math.cos(h);

        float gamma =
                (23.0f * (p2 + 0.305f) * t)
                        / ((23.0f * p1) + (11.0f * t * cos) + (108.0f * t * sin));

        float a = gamma * cos;
        float b = gamma * sin;
        float rA = (((460.0f * p2) + (451.0f * a)) + (288.0f * b)) / 1403.0f;
        float gA = (((460.0f * p2) - (891.0f * a)) - (261.0f * b)) / 1403.0f;
        float bA = (((460.0f * p2) - (220.0f * a)) - (6300.0f * b)) / 1403.0f;

        // Inverts the 400·x/(x + 27.13) compression. max(0, …) yields 0 when |rA| exceeds 400 and
        // the denominator turns negative, and 2.380952… is 1/0.42.
        float rCBASE = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float rC = Math.signum(rA) * (100.0f / vc.fl) * (float) Math.pow(rCBASE, 2.380952380952381);
        float gCBASE = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * (100.0f / vc.fl) * (float) Math.pow(gCBASE, 2.380952380952381);
        float bCBASE = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * (100.0f / vc.fl) * (float) Math.pow(bCBASE, 2.380952380952381);
        // Dividing by rgbD undoes the per-channel adaptation before the matrix back to XYZ.
        float rF = rC / vc.rgbD[0];
        float gF = gC / vc.rgbD[1];
        float bF = bC / vc.rgbD[2];

        float[][] matrix = ColorSpaceMath.CAM16RGB_TO_XYZ;
        float x = matrix[0][0] * rF + matrix[0][1] * gF + matrix[0][2] * bF;
        float y = matrix[1][0] * rF + matrix[1][1] * gF + matrix[1][2] * bF;
        float z = matrix[2][0] * rF + matrix[2][1] * gF + matrix[2][2] * bF;

        return ArgbConverter.fromXyz(x, y, z);
    }

}
