/*
 * Because SplashActivity picks its note by ordinal, inserting or reordering constants shifts the
 * note each stage shows.
 */
package unnamed

/** The splash screen's stages; SplashActivity picks its note by the ordinal. */
enum class SplashState {
    FetchingRemoteConfig,
    WaitingForInternet,
    WaitingForConsent,
    CountdownRunning,
    AdLoaded,
    AdsUnavailable,
    ShowingAd,
    ReadyToEnterApp
}
