/*
 * Declaration for a Google Mobile Ads internal (not served) under its shrunk name; only the ads lambdas
 * merged into app/dialog/RingCallAnswerer, which no job reaches, use it.
 */
package app.adapter;

public class jf {
}
