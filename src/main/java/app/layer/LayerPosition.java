/*
 * Turns direction numbers 1 to 4 into randomized pixel points around an origin, and picks
 * directions at random. DirectionIndex maps direction minus one to a case. Direction 1 gives case
 * 4 (origin x, y 0) and direction 2 gives case 1 (x jittered from origin minus 80 to plus 40).
 * Direction 3 gives case 2 (x from origin to plus 40) and direction 4 gives case 3 (random x
 * across the display, y at display height). Cases 1 and 2 keep the origin's y.
 */
package app.layer;

import android.app.Activity;
import android.content.Context;

import java.util.Random;

import random.RandomRange;

public class LayerPosition {

    public int originX = 0;
    public int originY = 0;

    public LayerPosition(int x, int y) {
        this.originX = x;
        this.originY = y;
    }

    public int randomDirection() {
        // Each of 1 to 4 with equal chance.
        int[] directions = {2, 1, 4, 3};
        int randInt = new Random().nextInt(directions.length);
        return directions[randInt];
    }

    /**
     * Picks uniformly from the three directions other than before: before 1 gives 2, 3 or 4,
     * before 2 gives 1, 3 or 4, and so on. A before whose slot holds 0 takes the default and may
     * return any of the four; before 0 or below throws.
     */
    public int nextDirection(int before) {
        int[] newDirections;
        switch (DirectionIndex.directionOrder[before - 1]) {

            case 1:
                newDirections = new int[]{1, 4, 3};
                break;
            case 2:
                newDirections = new int[]{1, 4, 2};
                break;
            case 3:
                newDirections = new int[]{1, 2, 3};
                break;
            case 4:
                newDirections = new int[]{2, 4, 3};
                break;
            default:
                newDirections = new int[]{2, 1, 4, 3};
        }
        int randInt = new Random().nextInt(newDirections.length);
        return newDirections[randInt];
    }

    /**
     * Only x moves; y passes through unchanged.
     */
    public int[] offsetPosition(int x, int y) {
        int newX, newY;
        newX = RandomRange.between(x - 80, x + 40);
        newY = y;
        return new int[]{newX, newY};
    }

    public int[] positionForActivity(Activity activity, int direction) {
        int x = this.originX;
        int y = this.originY;
        switch (DirectionIndex.directionOrder[direction - 1]) {
            case 1:
                return offsetPosition(x, y);
            case 2:
                return new int[]{RandomRange.between(x, x + 40), y};
            case 3:
                // nextInt requires displayWidth above 0 and yields x from 0 to width minus 1.
                int displayWidth = activity.getResources().getDisplayMetrics().widthPixels;
                int displayHeight = activity.getResources().getDisplayMetrics().heightPixels;
                return new int[]{new Random().nextInt(displayWidth), displayHeight};
            case 4:
                return new int[]{x, 0};
            default:
                // Reached for directions whose slot holds 0. The retry uses 1 to 4, which all hit
                // a case, so the recursion stops after one step.
                int[] newDirections = new int[]{2, 1, 4, 3};
                int randInt = new Random().nextInt(newDirections.length);
                return positionForActivity(activity, newDirections[randInt]);
        }
    }

    public int[] positionForContext(Context context, int direction) {
        int x = this.originX;
        int y = this.originY;
        switch (DirectionIndex.directionOrder[direction - 1]) {
            case 1:
                return offsetPosition(x, y);
            case 2:
                return new int[]{RandomRange.between(x, x + 40), y};
            case 3:
                int displayWidth = context.getResources().getDisplayMetrics().widthPixels;
                int displayHeight = context.getResources().getDisplayMetrics().heightPixels;
                return new int[]{new Random().nextInt(displayWidth), displayHeight};
            case 4:
                return new int[]{x, 0};
            default:
                int[] newDirections = new int[]{2, 1, 4, 3};
                int randInt = new Random().nextInt(newDirections.length);
                return positionForContext(context, newDirections[randInt]);
        }
    }

    // Maps a direction's ordinal to its case number.
    public static class DirectionIndex {
        /**
         * Sized by the default direction count; only indexes 0 to 3 are filled, and any further
         * index stays 0 and takes the default branch.
         */
        public static final int[] directionOrder = new int[LayerUtils.getDefaultDirections().length];

        static {
            try {
                directionOrder[1] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                directionOrder[2] = 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                directionOrder[3] = 3;
            } catch (NoSuchFieldError e) {
            }
            try {
                directionOrder[0] = 4;
            } catch (NoSuchFieldError e) {
            }
        }
    }
}
