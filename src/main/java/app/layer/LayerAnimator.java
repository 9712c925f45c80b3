/*
 * Runs sliding bitmap overlays. For each of count iterations it picks a start and an end direction
 * (5 means random) and turns both into pixel points with LayerPosition. It scales bitmap by scale,
 * pushes each point off by the scaled size on the side SideIndex gives, and shows the result at
 * the start point through ActivityLayer or ViewLayer. It then starts an endlessly repeating
 * TranslateAnimation toward the end point. The two start methods differ in layer type and in where
 * display metrics come from, and both read changePending and stopPending on each repeat.
 */
package app.layer;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.util.Objects;

import enums.EnumSupport;
import org.greenrobot.eventbus.EventBus;
import random.RandomRange;

public class LayerAnimator {
    /**
     * Receives the "ChangeAnimation" event posted when a pending change is handled.
     */
    public EventBus eventBus = EventBus.getDefault();
    /**
     * Context for the views ViewLayer creates; only the Context constructor sets it, and the
     * Activity constructor leaves it null.
     */
    public Context contextRef;

    public Bitmap bitmap;
    public FrameLayout layout;

    /**
     * 5 selects a random direction per iteration; any other value is passed to LayerPosition as a
     * direction number as given.
     */
    public int startDirection = 5;
    public int endDirection = 5;
    /**
     * Milliseconds; -1 draws a fresh value from RandomRange.between(3500, 8000) for each
     * iteration.
     */
    public int duration = -1;
    /**
     * Number of overlays started per call; zero or less starts none.
     */
    public int count = 1;
    /**
     * Must be above 0. The check runs only after scaling, where Math.max has clamped each side to
     * 1. Its LayerException is swallowed by the outer catch, so with scale 0 no overlay is shown.
     */
    public float scale = 1f;
    public Bitmap scaledBitmap = null;

    /**
     * Points of the latest iteration; each iteration overwrites both.
     */
    public int[] startPosition;
    public int[] endPosition;

    /**
     * Set by callers and consumed on a repeat: the first running overlay to repeat after it is set
     * clears its layer and resets the flag. With several overlays, one set clears one overlay.
     */
    public boolean changePending = false;
    public boolean stopPending = false;

    /**
     * Static, so every instance writes the same slot; each iteration replaces it before starting
     * its own animation.
     */
    public static TranslateAnimation animation;

    /**
     * Reference point handed to each LayerPosition built by the start methods.
     */
    public int originX = 0;
    public int originY = 0;

    /**
     * Only the origin is kept; the activity argument is not stored.
     */
    public LayerAnimator(Activity activity, int x, int y) {
        this.originX = x;
        this.originY = y;
    }

    public LayerAnimator(Context context, int x, int y) {
        this.originX = x;
        this.originY = y;
        this.contextRef = context;
    }

    /**
     * Shows count overlays over the activity, in group when that is non-null and otherwise in its
     * content view. Any exception, LayerException included, lands in the outer catch and ends the
     * loop, leaving overlays from earlier iterations running.
     */
    public void startWithActivity(Activity activity, ViewGroup group, boolean isReverse) {
        try {
            LayerPosition layerPosition = new LayerPosition(this.originX, this.originY);

            if (this.count > 0) {
                for (int seed = 0; seed < this.count; seed++) {
                    final int finalSeed = seed + 3;

                    int start = this.startDirection == 5 ?
                            layerPosition.randomDirection() : this.startDirection;
                    int end = this.endDirection == 5 ?
                            layerPosition.nextDirection(start) : this.endDirection;
                    // Each call returns a new array, so the in-place edits below touch no shared
                    // state.
                    this.startPosition = layerPosition.positionForActivity(activity, start);
                    this.endPosition = layerPosition.positionForActivity(activity, end);

                    // Sizes are truncated toward zero; for example, width 120 at scale 0.33 gives
                    // 39. Bitmap.createScaledBitmap requires both sizes to be positive, so a side
                    // is at least 1 px.
                    int scaledWidth = Math.max(1, (int) ((float) this.bitmap.getWidth() * scale));
                    int scaledHeight = Math.max(1, (int) ((float) this.bitmap.getHeight() * scale));
                    this.scaledBitmap = Bitmap.createScaledBitmap(this.bitmap, scaledWidth, scaledHeight, false);

                    // SideIndex value 1 moves the point left by the scaled width, 2 right by it, 3
                    // up by the scaled height and 4 down by it; 0 leaves it. For example, a start
                    // x of 200 on side 1 with a 39 px wide bitmap becomes 161.
                    if (SideIndex.sideOrder[EnumSupport.ordinal(start)] == 1) {
                        this.startPosition[0] -= this.scaledBitmap.getWidth();
                    } else if (SideIndex.sideOrder[EnumSupport.ordinal(start)] == 2) {
                        this.startPosition[0] += this.scaledBitmap.getWidth();
                    } else if (SideIndex.sideOrder[EnumSupport.ordinal(start)] == 3) {
                        this.startPosition[1] -= this.scaledBitmap.getHeight();
                    } else if (SideIndex.sideOrder[EnumSupport.ordinal(start)] == 4) {
                        this.startPosition[1] += this.scaledBitmap.getHeight();
                    }
                    // The end point is pushed the same way, keyed on the end direction.
                    if (SideIndex.sideOrder[EnumSupport.ordinal(end)] == 1) {
                        this.endPosition[0] -= this.scaledBitmap.getWidth();
                    } else if (SideIndex.sideOrder[EnumSupport.ordinal(end)] == 2) {
                        this.endPosition[0] += this.scaledBitmap.getWidth();
                    } else if (SideIndex.sideOrder[EnumSupport.ordinal(end)] == 3) {
                        this.endPosition[1] -= this.scaledBitmap.getHeight();
                    } else if (SideIndex.sideOrder[EnumSupport.ordinal(end)] == 4) {
                        this.endPosition[1] += this.scaledBitmap.getHeight();
                    }

                    // A new layer per iteration, so each overlay has its own wrapper and its own
                    // listener.
                    final ActivityLayer layer = new ActivityLayer();
                    layer.activityRef = new WeakReference<>(activity);
                    if (!(this.scale > 0.0F)) {
                        throw new ActivityLayer.LayerException("Scaling should be > 0");
                    }
                    layer.groupRef = new WeakReference<>(group);
                    int[] location = this.startPosition;
                    if (location == null) {
                        location = new int[]{0, 0};
                    } else if (location.length != 2) {
                        throw new ActivityLayer.LayerException("Requires location as an array of length 2 - [x,y]");
                    }
                    layer.bitmap = this.scaledBitmap;
                    layer.position = location;
                    // Keeps only the latest iteration's wrapper; null when show added nothing.
                    this.layout = layer.show();

                    // TranslateAnimation deltas are relative to where the view was laid out, which
                    // is the start point. Only the difference is needed: start (161, 300) and end
                    // (500, 0) give 339 and -300.
                    int xOffset = this.endPosition[0] - this.startPosition[0];
                    int yOffset = this.endPosition[1] - this.startPosition[1];

                    int animationDuration = this.duration == -1 ? RandomRange.between(3500, 8000) : this.duration;

                    // Both sides travel from the start point to the chosen end point.
                    LayerAnimator.animation = new TranslateAnimation(0, xOffset, 0, yOffset);
                    LayerAnimator.animation.setDuration(animationDuration);
                    // With infinite repeats, onAnimationRepeat is where the pending flags take
                    // effect, between cycles rather than mid-slide.
                    LayerAnimator.animation.setRepeatCount(Animation.INFINITE);
                    LayerAnimator.animation.setAnimationListener(new Animation.AnimationListener() {
                        public void onAnimationStart(Animation animation) {
                            if (finalSeed == 0) {
                                Objects.requireNonNull(LayerAnimator.this);
                            }
                        }

                        public void onAnimationEnd(Animation animation) {
                            layer.clear();
                            int remaining = LayerAnimator.this.count;
                        }

                        public void onAnimationRepeat(Animation animation) {
                            // changePending is checked first: with both set, only the change is
                            // handled, and stopPending waits for a later repeat of this or another
                            // overlay.
                            if (LayerAnimator.this.changePending) {
                                layer.clear();
                                LayerAnimator.this.changePending = false;
                                // Posted after the clear, so subscribers see this overlay's views
                                // already removed.
                                LayerAnimator.this.eventBus.post("ChangeAnimation");
                            } else if (LayerAnimator.this.stopPending) {
                                layer.clear();
                                LayerAnimator.this.stopPending = false;
                            }
                        }
                    });

                    // The ImageView is the wrapper's only child; nothing starts when show returned
                    // null.
                    TranslateAnimation current = LayerAnimator.animation;
                    try {
                        FrameLayout layerLayout = layer.layout;
                        if (layerLayout != null) {
                            ((ImageView) layerLayout.getChildAt(0)).startAnimation(current);
                        }
                    } catch (Exception e) { }
                }
            }
        } catch (Exception e) { }
    }

    /**
     * Same flow as startWithActivity, with three differences. Views are created with contextRef,
     * positions use the context's display metrics, and the root comes from group, so a null group
     * shows nothing and clear(group) does nothing.
     */
    public void startWithContext(Context context, ViewGroup group, boolean isReverse) {
        try {
            LayerPosition layerPosition = new LayerPosition(this.originX, this.originY);

            if (this.count > 0) {
                for (int seed = 0; seed < this.count; seed++) {
                    final int finalSeed = seed + 3;

                    int start = this.startDirection == 5 ?
                            layerPosition.randomDirection() : this.startDirection;
                    int end = this.endDirection == 5 ?
                            layerPosition.nextDirection(start) : this.endDirection;
                    this.startPosition = layerPosition.positionForContext(context, start);
                    this.endPosition = layerPosition.positionForContext(context, end);

                    int scaledWidth = Math.max(1, (int) ((float) this.bitmap.getWidth() * scale));
                    int scaledHeight = Math.max(1, (int) ((float) this.bitmap.getHeight() * scale));
                    this.scaledBitmap = Bitmap.createScaledBitmap(this.bitmap, scaledWidth, scaledHeight, false);

                    if (SideIndex.sideOrder[EnumSupport.ordinal(start)] == 1) {
                        this.startPosition[0] -= this.scaledBitmap.getWidth();
                    } else if (SideIndex.sideOrder[EnumSupport.ordinal(start)] == 2) {
                        this.startPosition[0] += this.scaledBitmap.getWidth();
                    } else if (SideIndex.sideOrder[EnumSupport.ordinal(start)] == 3) {
                        this.startPosition[1] -= this.scaledBitmap.getHeight();
                    } else if (SideIndex.sideOrder[EnumSupport.ordinal(start)] == 4) {
                        this.startPosition[1] += this.scaledBitmap.getHeight();
                    }
                    if (SideIndex.sideOrder[EnumSupport.ordinal(end)] == 1) {
                        this.endPosition[0] -= this.scaledBitmap.getWidth();
                    } else if (SideIndex.sideOrder[EnumSupport.ordinal(end)] == 2) {
                        this.endPosition[0] += this.scaledBitmap.getWidth();
                    } else if (SideIndex.sideOrder[EnumSupport.ordinal(end)] == 3) {
                        this.endPosition[1] -= this.scaledBitmap.getHeight();
                    } else if (SideIndex.sideOrder[EnumSupport.ordinal(end)] == 4) {
                        this.endPosition[1] += this.scaledBitmap.getHeight();
                    }

                    // Needs no activity; group is both stored in groupRef and passed to show and
                    // clear.
                    final ViewLayer layer = new ViewLayer();
                    if (!(this.scale > 0.0F)) {
                        throw new ViewLayer.LayerException("Scaling should be > 0");
                    }
                    layer.groupRef = new WeakReference<>(group);
                    int[] location = this.startPosition;
                    if (location == null) {
                        location = new int[]{0, 0};
                    } else if (location.length != 2) {
                        throw new ViewLayer.LayerException("Requires location as an array of length 2 - [x,y]");
                    }
                    layer.bitmap = this.scaledBitmap;
                    layer.position = location;
                    this.layout = layer.show(group, this.contextRef);

                    int xOffset = this.endPosition[0] - this.startPosition[0];
                    int yOffset = this.endPosition[1] - this.startPosition[1];

                    int animationDuration = this.duration == -1 ? RandomRange.between(3500, 8000) : this.duration;

                    LayerAnimator.animation = new TranslateAnimation(0, xOffset, 0, yOffset);
                    LayerAnimator.animation.setDuration(animationDuration);
                    LayerAnimator.animation.setRepeatCount(Animation.INFINITE);
                    LayerAnimator.animation.setAnimationListener(new Animation.AnimationListener() {
                        public void onAnimationStart(Animation animation) {
                            if (finalSeed == 0) {
                                Objects.requireNonNull(LayerAnimator.this);
                            }
                        }

                        public void onAnimationEnd(Animation animation) {
                            layer.clear(group);
                            int remaining = LayerAnimator.this.count;
                        }

                        public void onAnimationRepeat(Animation animation) {
                            if (LayerAnimator.this.changePending) {
                                layer.clear(group);
                                LayerAnimator.this.changePending = false;
                                LayerAnimator.this.eventBus.post("ChangeAnimation");
                            } else if (LayerAnimator.this.stopPending) {
                                layer.clear(group);
                                LayerAnimator.this.stopPending = false;
                            }
                        }
                    });

                    TranslateAnimation current = LayerAnimator.animation;
                    try {
                        FrameLayout layerLayout = layer.layout;
                        if (layerLayout != null) {
                            ((ImageView) layerLayout.getChildAt(0)).startAnimation(current);
                        }
                    } catch (Exception e) { }
                }
            }
        } catch (Exception e) { }
    }

    // Maps a direction's ordinal to the side it is adjusted on.
    public static class SideIndex {
        /**
         * Sized by the default direction count. Index 0 gets 3, 1 gets 1, 2 gets 2 and 3 gets 4;
         * any further index stays 0, which means no push.
         */
        public static final int[] sideOrder = new int[LayerUtils.getDefaultDirections().length];

        static {
            try {
                sideOrder[1] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                sideOrder[2] = 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                sideOrder[0] = 3;
            } catch (NoSuchFieldError e) {
            }
            try {
                sideOrder[3] = 4;
            } catch (NoSuchFieldError e) {
            }
        }
    }
}
