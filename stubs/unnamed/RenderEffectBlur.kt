// Plain stand-in for BlurView's RenderEffect algorithm (the library is not served; the app
// imports it under unnamed): blurs nothing.
package unnamed

class RenderEffectBlur : BlurAlgorithm
