/* Stand-in for Google Maps (not served): OnMapReadyCallback. */
package u6;

public interface c_2 {
    void b(a_2 map);
}
