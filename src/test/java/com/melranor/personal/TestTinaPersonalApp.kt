package com.melranor.personal

import com.melranor.backend.BackendServer
import com.melranor.backend.RadarSocketServer
import com.melranor.backend.StickCloud

/**
 * Robolectric runs this in place of TinaPersonalApp ("Test" + the manifest's application name):
 * it starts the backend stand-in and points the app's settings at it before the app starts.
 */
class TestTinaPersonalApp : TinaPersonalApp() {
    override fun onCreate() {
        System.setProperty("app.host", BackendServer.start())
        System.setProperty("app.photos.host", BackendServer.photosUrl())
        System.setProperty("app.ws.host", RadarSocketServer.url())
        System.setProperty("app.geocoder.url", BackendServer.start() + "api/geocoder")
        System.setProperty("app.stick.api.host", StickCloud.apiUrl())
        System.setProperty("app.stick.oauth.host", StickCloud.oauthUrl())
        super.onCreate()
    }
}
