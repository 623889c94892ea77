/*
 * One area of the backend stand-in (stubs/README.md): registers its SP names, fast endpoints and
 * form paths with the server, and loads its seed file. Listed in BackendServer.AREAS.
 */
package com.melranor.backend;

public interface Area {
    void register(BackendServer server);
}
