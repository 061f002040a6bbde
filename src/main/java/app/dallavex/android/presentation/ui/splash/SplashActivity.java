/*
 * Sets up a splash screen whose resources use the context from LanguageManager.wrapContext.
 * onCreate reads the saved theme name, defaulting to "aurora", and sets content built by
 * ComposeScreenLambda from that theme, this activity and the launch Intent.
 */
package app.dallavex.android.presentation.ui.splash;

import E0.g_2;

import app.settings.ComposeScreenLambda;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import c.m_2;
import c.n_2;

import d.e_2;

import app.cache.LanguageManager;

import n4.k_2;

public final class SplashActivity extends m_2 {
    /** The class's stability marker, read by the splash content before it composes. */
    public static final int DEFAULT_FLAG = 0;

    @Override
    public void attachBaseContext(Context newBase) {
        k_2.e(newBase, "newBase");
        // The wrap has to happen in attachBaseContext, because resources read later in onCreate
        // come from this base context.
        super.attachBaseContext(LanguageManager.wrapContext(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        n_2.a(this);
        Intent intent = getIntent();
        SharedPreferences visualPreferences = getSharedPreferences("tellario_visual", MODE_PRIVATE);
        String selectedTheme = visualPreferences.getString("theme", "aurora");
        if (selectedTheme == null) {
            selectedTheme = "aurora";
        }
        // The launch Intent is passed along, so the splash content can act on how the activity was
        // started.
        Object composeObject = new ComposeScreenLambda(selectedTheme, this, intent);
        e_2.a(this, new g_2(-359433348, (ComposeScreenLambda)composeObject, true));
    }
}
