package r;

/** Stand-in for androidx.browser's CustomTabsIntent.Builder (not served): keeps the toolbar colour. */
public class a_2 {
    public Integer a;
}
