package u6;

/** Stand-in for Google Maps (not served): OnMapReadyCallback. */
public interface c_2 {
    void b(a_2 map);
}
