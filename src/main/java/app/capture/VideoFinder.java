package app.capture;

/**
 * Finds the media of the connected action cameras for the import (GoProImport): {@code context}
 * is the app, {@code source} the DeviceConnector that knows the cameras.
 */
public final class VideoFinder {
    public Object context;
    public Object source;
}
