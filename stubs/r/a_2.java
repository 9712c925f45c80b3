/* Stand-in for androidx.browser's CustomTabsIntent.Builder (not served): keeps the toolbar colour. */
package r;

public class a_2 {
    public Integer a;
}
