/*
 * Declares remote video controls: queries for duration, progress, volume, state and play modes,
 * commands to mute, play, pause and stop, and a slot for lifecycle callbacks.
 */
package app.ads.lite;

import android.os.IInterface;
import android.os.RemoteException;

public interface VideoController extends IInterface {

    float getDuration() throws RemoteException;

    float getProgress() throws RemoteException;

    float getVolume() throws RemoteException;

    int getState() throws RemoteException;

    /**
     * The callback getter and setter are the only members that declare no RemoteException; every
     * other call can fail with one.
     */
    VideoLifecycleCallbacks getVideoLifecycleCallbacks();

    boolean isClickToPlayEnabled() throws RemoteException;

    boolean isLooping() throws RemoteException;

    boolean isPlaying() throws RemoteException;

    void setMuted(boolean muted) throws RemoteException;

    void setVideoLifecycleCallbacks(VideoLifecycleCallbacks videoLifecycleCallbacks);

    void pause() throws RemoteException;

    void play() throws RemoteException;

    void stop() throws RemoteException;

}
