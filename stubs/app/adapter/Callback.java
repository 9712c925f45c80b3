package app.adapter;

/** Declaration for a shrunk library internal that only PayloadAdapter (reached by no job) uses. */
public interface Callback {
    void submitToTail(Object obj);
}
