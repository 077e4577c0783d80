/*
 * A plain stand-in for the Unity engine's player activity; the engine is not rebuilt. It shows the game view
 * alone: the splash, with the game view's content description. The game itself is the engine's content.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

public class UnityPlayerActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The engine does not know the app's R: it looks its resources up by name.
        Resources res = getResources();
        // The Unity activity sets a UnityPlayer view that runs the engine; this stub shows only a
        // plain view with the splash.
        View game = new View(this);
        game.setContentDescription(res.getString(res.getIdentifier("game_view_content_description", "string", getPackageName())));
        game.setBackgroundResource(res.getIdentifier("unity_static_splash", "drawable", getPackageName()));
        setContentView(game);
    }
}
