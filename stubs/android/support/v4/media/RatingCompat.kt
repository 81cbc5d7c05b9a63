// Stand-in for androidx.media's RatingCompat (not on the class path).
package android.support.v4.media

class RatingCompat(val ratingStyle: Int, val ratingValue: Float)
