/*
 * Forwards a tap on an emoji row to the adapter's EmojiPickCallback, passing the position captured
 * when the row was bound.
 */
package app.adapters;

import android.view.View;

public class EmojiClickListener implements View.OnClickListener {

    public final EmojiAdapter adapter;
    public final int position;

    public EmojiClickListener(EmojiAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onEmojiPicked(position);
    }
}
