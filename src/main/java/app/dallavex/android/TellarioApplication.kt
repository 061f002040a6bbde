package app.dallavex.android

import android.app.Application

/** The application: the manifest names it, and every component reaches the app's graph through it. */
class TellarioApplication : Application()
