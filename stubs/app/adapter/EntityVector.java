/* Declaration for a shrunk library internal that only PayloadAdapter (reached by no job) uses. */
package app.adapter;

public class EntityVector {
}
