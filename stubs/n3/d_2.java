/* Declaration for a shrunk library internal that only unreached library code uses. */
package n3;

public abstract class d_2 extends m3.a_2<android.graphics.Bitmap> {
    public Object b;
}
