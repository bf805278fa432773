/*
 * Stand-in for the Drive API client's Drive.Builder: transport, JSON factory, credential and the
 * application name.
 */
package drive;

import androidx.appcompat.widget.h4_2;

import http.HttpTransport;
import json.JsonFactoryImpl;

public final class DriveBuilder {
    public final HttpTransport transport;
    public final JsonFactoryImpl jsonFactory;
    public final h4_2 credential;
    public String applicationName;

    public DriveBuilder(HttpTransport transport, JsonFactoryImpl jsonFactory, h4_2 credential) {
        this.transport = transport;
        this.jsonFactory = jsonFactory;
        this.credential = credential;
    }
}
