package app.adsdk;

/** Stand-in for the ads library's video options (carried by AdConfig, never read). */
public class AdVideoOptions {
}
