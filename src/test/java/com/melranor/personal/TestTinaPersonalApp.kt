package com.melranor.personal

import com.melranor.backend.BackendServer
import com.melranor.backend.RadarSocketServer
import com.melranor.backend.StickCloud
import org.greenrobot.eventbus.EventBus
import org.robolectric.util.ReflectionHelpers

/**
 * Robolectric runs this in place of TinaPersonalApp ("Test" + the manifest's application name):
 * it starts the backend stand-in and points the app's settings at it before the app starts.
 * Each test gets a new EventBus: a main-thread event still queued when the last test ended is
 * dropped with the looper's queue, and would leave the old bus's main-thread poster stuck.
 */
class TestTinaPersonalApp : TinaPersonalApp() {
    override fun onCreate() {
        System.setProperty("app.host", BackendServer.start())
        System.setProperty("app.photos.host", BackendServer.photosUrl())
        System.setProperty("app.ws.host", RadarSocketServer.url())
        System.setProperty("app.geocoder.url", BackendServer.start() + "api/geocoder")
        System.setProperty("app.stick.api.host", StickCloud.apiUrl())
        System.setProperty("app.stick.oauth.host", StickCloud.oauthUrl())
        ReflectionHelpers.setStaticField(EventBus::class.java, "defaultInstance", null)
        super.onCreate()
    }
}
