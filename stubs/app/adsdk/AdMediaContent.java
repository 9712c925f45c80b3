/* Stand-in for the ads library's media content of a native ad. */
package app.adsdk;

public class AdMediaContent {
}
