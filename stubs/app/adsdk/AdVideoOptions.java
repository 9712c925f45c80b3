/* Stand-in for the ads library's video options (carried by AdConfig, never read). */
package app.adsdk;

public class AdVideoOptions {
}
