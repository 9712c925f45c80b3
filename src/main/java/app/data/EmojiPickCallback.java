/*
 * One callback method receives the tapped emoji's grid position.
 */
package app.data;

/** Told which emoji of the grid was tapped. */
public interface EmojiPickCallback {
    void onEmojiPicked(int position);
}
