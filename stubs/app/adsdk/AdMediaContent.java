package app.adsdk;

/** Stand-in for the ads library's media content of a native ad. */
public class AdMediaContent {
}
