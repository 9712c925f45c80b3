/*
 * Adapts one stored pair of objects to two callbacks. As a grid item factory, it hands each
 * position pair plus a stored Integer to an ItemModel provider. As an ad callback, it starts a
 * prepared intent from the themes screen's activity. A single instance is only usable in the role
 * that its constructor arguments were typed for.
 */
package app.click;

import android.content.Intent;

import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.MainMenuThemesClick;
import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;

import grid.GridSource;
import items.GridItem;
import model.ItemModel;

/**
 * create needs an ItemModel.Provider and an Integer. callbackCall needs a MainMenuThemesClick and an
 * Intent. Other types fail at the cast.
 */
public final class ContentAdCallback implements AdManager.MyCallback, GridSource.ItemFactory {

    public final Object owner;
    public final Object argument;

    public ContentAdCallback(Object owner, Object argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public GridItem create(int i, int i2) {

        ItemModel.Provider provider = (ItemModel.Provider) owner;
        Integer num = (Integer) argument;

        // The two grid ints pass through unchanged, and every call receives the same stored
        // Integer as its third argument.
        return provider.provide(i, i2, num);
    }

    @Override
    public void callbackCall() {

        final MainMenuThemesClick view = (MainMenuThemesClick) owner;
        Intent intent = (Intent) argument;

        view.activity.startActivity(intent);

    }

}
