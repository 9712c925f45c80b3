package app.adapter;

/** Stand-in for a shrunk Google Mobile Ads name (not served); there is no ad network, so nothing loads. */
public class ea_2 {
}
