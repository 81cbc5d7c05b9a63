// Plain stand-in for BlurView's blur algorithm type (the library is not served; the app imports
// it under unnamed).
package unnamed

interface BlurAlgorithm
