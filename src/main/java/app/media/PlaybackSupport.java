/*
 * Static wrappers around single platform calls. They cover the "playback" notification channel and
 * its builder, starting a foreground service, text justification, and java.nio helpers for paths,
 * temp files, POSIX permission sets and ACL entries. All three channel methods use the id
 * "playback", so builders from newPlaybackBuilder post to the channel that createPlaybackChannel
 * makes.
 */
package app.media;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.text.StaticLayout;

import app.tela.player.p2p.KeepAliveService;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.AclEntry;
import java.nio.file.attribute.AclEntryType;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Set;

public abstract class PlaybackSupport {
    public static Notification.Builder newPlaybackBuilder(KeepAliveService playbackService) {
        return new Notification.Builder(playbackService, "playback");
    }

    public static NotificationChannel createPlaybackChannel() {
        // Importance 1 is NotificationManager.IMPORTANCE_MIN, so these notifications show at
        // minimum importance. The display name is Portuguese for "playback".
        return new NotificationChannel("playback", "Reprodução", 1);
    }

    public static NotificationChannel findPlaybackChannel(NotificationManager notificationManager) {
        // Returns null when no channel with this id has been registered yet.
        return notificationManager.getNotificationChannel("playback");
    }

    public static void hideBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }

    public static Path pathOf(String[] strArr, String str) {
        // The last parameter is the first path element and the array supplies the rest, so
        // pathOf({"b","c"}, "a") gives a/b/c.
        return Paths.get(str, strArr);
    }

    public static Path createTempFileIn(Path path, String str, FileAttribute[] fileAttributeArr) throws IOException {
        // A null suffix makes Files.createTempFile use ".tmp". The file is created in the given
        // directory with the given prefix and attributes.
        return Files.createTempFile(path, str, null, fileAttributeArr);
    }

    public static Set ownerReadWrite() {
        // Owner read and write only. ownerAllPerms adds execute for the owner.
        return PosixFilePermissions.fromString("rw-------");
    }

    public static Set ownerAllPerms() {
        return PosixFilePermissions.fromString("rwx------");
    }

    public static AclEntry.Builder allowType(AclEntry.Builder builder) {
        return builder.setType(AclEntryType.ALLOW);
    }

    public static void noop() {
    }

    public static void setJustification(StaticLayout.Builder builder, int i) {
        builder.setJustificationMode(i);
    }

    public static void launchForegroundService(Context context, Intent intent) {
        // The system requires the started service to call startForeground shortly afterwards, or
        // it stops the service.
        context.startForegroundService(intent);
    }
}
