/*
 * Runs when Install is chosen. It copies the downloaded file into a new full-install session of
 * the platform installer and commits that session, with a broadcast to this app's own package as
 * the result. Only after that does it run onDismiss. If any step throws, status gets an ErrorState
 * carrying the message and onDismiss is not run.
 */
package app.media;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The dialog's Install button: hands the downloaded file to the system installer in one session,
 * then closes the dialog. A failure shows its message in the dialog instead.
 */
public final class InstallAction implements Action {
    public final MemoryStore download;
    public final Context context;
    public final Action onDismiss;
    public final MutableState status;
    public final int kind;

    public InstallAction(MemoryStore download, Context context, Action onDismiss, MutableState status, int kind) {
        this.download = download;
        this.context = context;
        this.onDismiss = onDismiss;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        try {
            PackageInstaller installer = context.getPackageManager().getPackageInstaller();
            int id = installer.createSession(new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL));
            try (PackageInstaller.Session session = installer.openSession(id)) {
                try (InputStream in = new FileInputStream(download.file); OutputStream out = session.openWrite("update.apk", 0, download.file.length())) {
                    byte[] buffer = new byte[65536];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    // Makes the written bytes durable before the session is committed.
                    session.fsync(out);
                }
                Intent done = new Intent("app.fluxoplay.tv.UPDATE_INSTALLED").setPackage(context.getPackageName());
                // The session id is also the request code, so each session gets its own
                // PendingIntent; FLAG_MUTABLE lets the installer add its result extras to the
                // broadcast.
                session.commit(PendingIntent.getBroadcast(context, id, done, PendingIntent.FLAG_MUTABLE).getIntentSender());
            } catch (Exception e) {
                // Abandons the failed session so that it does not stay open, then rethrows the
                // exception for the outer handler.
                installer.abandonSession(id);
                throw e;
            }
            onDismiss.invoke();
        } catch (Exception e) {
            // String.valueOf turns a null message into the text "null".
            status.setValue(new ErrorState(String.valueOf(e.getMessage())));
        }
        return UnitObject.INSTANCE;
    }
}
