// The other names under which the app's files call the chart and blur replacements: each points at
// the one class it stands for (chart description, line data, axis side, highlight; the blur
// algorithm, its two kinds and the blur controller).
package unnamed

typealias ChartDescription = com.github.mikephil.charting.components.Description
typealias LineChartData = com.github.mikephil.charting.data.LineData
typealias AxisSide = com.github.mikephil.charting.components.YAxis.AxisDependency
typealias Highlight = com.github.mikephil.charting.highlight.Highlight

typealias BlurEngine = BlurAlgorithm
typealias BlurMethod = BlurAlgorithm
typealias BlurBackend = BlurAlgorithm
typealias BlurAlgo = BlurAlgorithm
typealias RenderEffectBlurEngine = RenderEffectBlur
typealias ModernBlurMethod = RenderEffectBlur
typealias ModernBlurBackend = RenderEffectBlur
typealias EffectBlurAlgo = RenderEffectBlur
typealias RenderScriptBlurEngine = RenderScriptBlur
typealias LegacyBlurMethod = RenderScriptBlur
typealias CompatBlurBackend = RenderScriptBlur
typealias ScriptBlurAlgo = RenderScriptBlur
typealias BlurViewController = eightbitlab.com.blurview.PreDrawBlurController
typealias DrawBlurController = eightbitlab.com.blurview.PreDrawBlurController
typealias ViewBlurController = eightbitlab.com.blurview.PreDrawBlurController
typealias BlurDrawController = eightbitlab.com.blurview.PreDrawBlurController
typealias RootBlurController = eightbitlab.com.blurview.PreDrawBlurController
typealias PreDrawBlurHandler = eightbitlab.com.blurview.PreDrawBlurController
